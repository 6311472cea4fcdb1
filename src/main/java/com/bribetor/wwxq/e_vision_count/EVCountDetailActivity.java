/*
 * Two-tab card detail: one EVCountFragment per cardType, Red then Yellow, paged under "红牌" and
 * "黄牌", with the opening page chosen from the Intent's int "type".
 */
package com.bribetor.wwxq.e_vision_count;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.view.TopPanel;

import java.util.ArrayList;
import java.util.List;

/**
 * 监察详情：红牌、黄牌两页，条件（deptCode、startTime、endTime）由启动的 Intent 给出；"type" 选中打开的页
 */
public class EVCountDetailActivity extends BaseActivity {

    /**
     * Declaration order sets page order, so Red is page 0 and matches the int 0 sent by the
     * statistics list.
     */
    public enum cardType {Red, Yellow}

    @BindView(R.id.topPanel)
    TopPanel topPanel;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_view)
    ViewPager vpView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ev_count_detail);
        // Must follow setContentView, because ButterKnife looks the @BindView fields up in the
        // inflated layout.
        ButterKnife.bind(this);

        final String[] titles = {"红牌", "黄牌"};
        final List<EVCountFragment> fragments = new ArrayList<>();
        for (cardType type : cardType.values()) {
            EVCountFragment fragment = new EVCountFragment();
            Bundle bundle = new Bundle();
            // Each fragment gets only its card type in its arguments.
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
                return titles[position];
            }
        });
        tabs.setupWithViewPager(vpView);
        // 0 opens 红牌 and 1 黄牌; a missing extra defaults to 0.
        vpView.setCurrentItem(getIntent().getIntExtra("type", 0));
        // initTopPanel finds the same topPanel view again into topPanel_ and shows only the back
        // button.
        initTopPanel(R.id.topPanel, "监察详情", 0, 2);
    }
}
