/*
 * Hosts a four-page tabbed pager of department evaluation statistics, with one
 * DepartmentEvaluationFrament for each period label (today, this week, this month, this year).
 * onCreate binds the views first and then runs init, because init uses tabs and vpView. Each
 * fragment learns its period from its "check" argument, which equals its tab index. The fragments
 * call back into the setshow and setcancel methods here to show dialogs and toasts.
 */
package com.bribetor.wwxq.politic_count;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;

import java.util.ArrayList;
import java.util.List;

public class DepartmentEvaluationActivity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    /**
     * Pages in tab order; index i holds the fragment whose "check" argument is i.
     */
    List fragments = new ArrayList();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department_evaluation);
        ButterKnife.bind(this);

        init();


    }

    private void init() {
        String[] description = {"当天","本周","当月","本年"};

        for (int i = 0; i < description.length; i++) {
            DepartmentEvaluationFrament departmentEvaluationFrament = new DepartmentEvaluationFrament();
            Bundle bundle = new Bundle();
            bundle.putInt("check",i);
            departmentEvaluationFrament.setArguments(bundle);

            fragments.add(departmentEvaluationFrament);
            // setupWithViewPager below rebuilds the tabs from the adapter's page titles, which are
            // these same labels.
            tabs.addTab(tabs.newTab().setText(description[i]));
        }
        tabs.setTabMode(TabLayout.MODE_FIXED);
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(this.getSupportFragmentManager(), fragments, description);
        vpView.setAdapter(myPagerAdapter);
        tabs.setupWithViewPager(vpView);
        initTopPanel(R.id.topPanel,"部门评价统计",0,2);

    }

    /**
     * Serves pages straight from the shared list and takes titles from mStrings by position, so it
     * needs at least as many strings as fragments, or getPageTitle throws.
     */
    public class MyPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {
        private List<T> mList;
        private String[] mStrings;
        public MyPagerAdapter(FragmentManager fm, List<T> list, String[] strings) {
            super(fm);

            mList = list;
            mStrings = strings;
        }

        @Override
        public Fragment getItem(int position) {
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (mStrings == null) {
                return super.getPageTitle(position);
            } else {
                return mStrings[position];
            }
        }
    }

    /**
     * Shows the fragments' messages as toasts.
     */
    protected void setshowToast(String message) {
        showToast(message);
    }

    /**
     * Wraps the BaseActivity dialog so fragments can open it; the fragment passes cancelable false
     * while its request runs.
     */
    protected void setshowDialog(String message,boolean cancelable) {
        showDialog(message,cancelable);
    }

    protected void setcancelDialog() {
        cancelDialog();
    }
}
