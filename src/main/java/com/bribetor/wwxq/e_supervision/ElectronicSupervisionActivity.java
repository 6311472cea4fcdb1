/*
 * Two-tab screen of supervised cases: one ElectronicSupervisionFragment per ESListType is built
 * once and handed to a FragmentPagerAdapter, with tab titles from a parallel array. The search
 * button opens a case-name and date filter and passes the result only to the fragment on the
 * current page.
 */
package com.bribetor.wwxq.e_supervision;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.utils.SearchingFilterShower;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 督办催办：督办、催办两页逾期办件，搜索刷新当前页
 */
public class ElectronicSupervisionActivity extends BaseActivity {

    /**
     * Declaration order sets page order: DUBAN is page 0 under "督办", CUIBAN page 1 under "催办".
     */
    public enum ESListType {DUBAN, CUIBAN}

    private final List<ElectronicSupervisionFragment> fragments = new ArrayList<>();
    private ViewPager vpView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_supervision);
        TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        vpView = (ViewPager) findViewById(R.id.vp_view);

        final String[] titles = {"督办", "催办"};
        for (ESListType type : ESListType.values()) {
            ElectronicSupervisionFragment fragment = new ElectronicSupervisionFragment();
            Bundle bundle = new Bundle();
            // The list type travels to the fragment in its arguments under "type".
            bundle.putSerializable("type", type);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        vpView.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // titles is indexed by page, so it needs one entry per ESListType value.
                return titles[position];
            }
        });
        tabs.setupWithViewPager(vpView);

        // Must run before the search listener is set, because initTopPanel is where topPanel_ gets
        // assigned.
        initTopPanel(R.id.topPanel, "督办催办", 4, 2);
        topPanel_.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SearchingFilterShower(activity, topPanel_.searchBtn, "SEARCH_CASENAME|SEARCH_DATE", new SearchingFilterShower.SearchListener() {
                    @Override
                    public void finish(HashMap<String, String> map) {
                        // A null map is ignored; otherwise the case name, null for the second
                        // filter and the date range go to the visible page, e.g. on page 1 only
                        // the 催办 list refreshes.
                        if (map != null) {
                            fragments.get(vpView.getCurrentItem()).searchingRefresh(map.get("SEARCH_CASENAME"), null,
                                    map.get("SEARCH_DATE_START"), map.get("SEARCH_DATE_END"));
                        }
                    }
                });
            }
        });
    }
}
