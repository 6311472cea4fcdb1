/*
 * Shows three pages of leave requests for approval behind a tab bar, one LeaveApprovalFrament per
 * tab, and routes searches to the page currently shown. init builds the fragments with a type
 * argument equal to the tab index and hands them to a pager adapter that never destroys pages. It
 * then links tabs and pager and loads the first page after a short delay. The position field is
 * the shared state: the tab listener updates it and the search callback reads it to choose which
 * fragment reloads.
 */
package com.bribetor.wwxq.leave;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.utils.SearchingFilterShower;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LeaveApprovalActivity extends BaseActivity {
	@BindView(R.id.tabs)
	TabLayout tabs;
	@BindView(R.id.vp_view)
	ViewPager vpView;
	/**
	 * Order fixes each tab's index, which is also the type string given to the matching fragment.
	 */
	private String[] tabTitles = new String[]{"待审批", "审批不通过", "审批通过"};
	/**
	 * Index of the selected tab, read by the search callback.
	 */
	private int position = 0;

	private List<LeaveApprovalFrament> pagerList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_leave_approval);
		// Views must be bound before init, which uses tabs and vpView right away.
		ButterKnife.bind(this);
		init();
	}

	private void init() {
		initTopPanel(R.id.topPanel, "请假审批", 4, 2);
		topPanel_.searchBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A filter panel opens on each tap of the search button; its callback receives the
				// values the user entered.
				new SearchingFilterShower(LeaveApprovalActivity.this, topPanel_.searchBtn, "SEARCH_CASENAME|SEARCH_DATE", new SearchingFilterShower.SearchListener() {
					@Override
					public void finish(HashMap<String, String> searchData) {
						// A null or empty result means there is nothing to search, so no page
						// reloads.
						if (searchData == null || searchData.size() <= 0) {
							return;
						} else {
							// String.valueOf turns an absent key into the text "null" rather than
							// passing null to refreshList.
							pagerList.get(position).refreshList(String.valueOf(searchData.get("SEARCH_CASENAME")), String.valueOf(searchData.get("SEARCH_DATE_START")), String.valueOf(searchData.get("SEARCH_DATE_END")));
						}
					}
				}).setCaseHint("请输入请假标题");
			}
		});

		for (int i = 0; i < tabTitles.length; i++) {
			LeaveApprovalFrament leaveApprovalFrament = new LeaveApprovalFrament();
			Bundle bundle = new Bundle();
			// Tab 0 gets type "0", tab 1 gets "1" and tab 2 gets "2".
			bundle.putString("type", i + "");
			leaveApprovalFrament.setArguments(bundle);
			pagerList.add(leaveApprovalFrament);
			tabs.addTab(tabs.newTab().setText(tabTitles[i]));
		}

		tabs.setTabMode(TabLayout.MODE_FIXED);
		LeaveApprovalActivity.MyPagerAdapter<LeaveApprovalFrament> adapter = new LeaveApprovalActivity.MyPagerAdapter<>(getSupportFragmentManager(), pagerList, tabTitles);
		vpView.setAdapter(adapter);
		// setupWithViewPager rebuilds the tabs from the adapter's page titles, replacing the ones
		// added in the loop.
		tabs.setupWithViewPager(vpView);
		// Each selection reloads the chosen page with empty filters, so an earlier search result
		// is not kept when switching tabs.
		tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				position = tab.getPosition();
				vpView.setCurrentItem(position);
				pagerList.get(position).refreshList("", "", "");
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});

		// The first page is loaded here with empty filters, posted 300 ms after init on this
		// thread's Handler rather than run immediately.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				pagerList.get(0).refreshList("", "", "");
			}
		}, 300);
	}


	/**
	 * Pages come straight from the caller's list, and titles come from the parallel array, falling
	 * back to the superclass title when the array is null.
	 */
	public class MyPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {

		private List<T> mList;
		private String[] mStrings;

		public MyPagerAdapter(FragmentManager fm, List<T> list, String[] strings) {
			super(fm);
			this.mList = list;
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
			}
			return mStrings[position];
		}

		/**
		 * Leaving both overloads empty means the superclass never removes a fragment, so all three
		 * pages stay reachable for refreshList.
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Pages are kept alive instead of being destroyed
		}
	}

	/**
	 * Fixes the empty-list message used for this screen's lists; the other wrappers pass straight
	 * through to BaseActivity's toast and dialog helpers.
	 */
	protected void setsetListEmptyView(PullToRefreshListView listView) {
		setListEmptyView(this, listView, "您好，暂无请假审批");
	}

	protected void setshowToast(String msg) {
		showToast(msg);
	}

	protected void setshowDialog(String msg, boolean cancelable) {
		showDialog(msg, cancelable);
	}

	protected void setcancelDialog() {
		cancelDialog();
	}
}
