/*
 * Shows a paged, pull-to-refresh list of supervision items loaded from the server, optionally
 * filtered by case name and a date range. Each load goes through dataAccess, which requests page
 * pageNo with the current filters and appends the returned rows to listArr. A new search, a pull
 * from the top and a RESULT_OK return from the detail screen all reset pageNo to 1 and clear
 * listArr before loading, while a pull from the end asks for the next page. The adapter is built
 * on the first successful response and wraps listArr itself, so later loads only need
 * notifyDataSetChanged.
 */
package com.bribetor.wwxq.event;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetor.wwxq.AppCache;
import com.bribetor.wwxq.AppConstants;
import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.event.EventHandle;
import com.bribetor.wwxq.model.event.SupervisionList;
import com.bribetor.wwxq.utils.SearchingFilterShower;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupervisionActivity extends BaseActivity {

	@BindView(R.id.list)
	PullToRefreshListView list;

	/**
	 * The adapter keeps this same list object, so every clear or addAll here changes what the list
	 * shows and must be followed by notifyDataSetChanged.
	 */
	private List<SupervisionList.ContentBean> listArr = new ArrayList<
			SupervisionList.ContentBean>();
	private SupervisionAdapter adapter;
	/**
	 * One-based page number, sent to the server as a string.
	 */
	private int pageNo = 1;
	/**
	 * The filters start as empty strings; a search replaces them with the map values, which are
	 * null for any key the map lacks.
	 */
	private String caseName = "";
	private String startTime = "";
	private String endTime = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_event_todo);
		ButterKnife.bind(this);
		init();
		dataAccess();
	}

	private void init() {
		initTopPanel(R.id.topPanel, "督察督办", 4, 2);
		topPanel_.searchBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new SearchingFilterShower(SupervisionActivity.this,
						topPanel_.searchBtn, "SEARCH_CASENAME|SEARCH_DATE",
						new SearchingFilterShower.SearchListener() {

							@Override
							public void finish(HashMap<String, String> map) {
								// A null or empty result keeps the current filters, page and rows
								// as they are.
								if (map != null && map.size() > 0) {
									caseName = map.get("SEARCH_CASENAME");
									startTime = map.get("SEARCH_DATE_START");
									endTime = map.get("SEARCH_DATE_END");
									pageNo = 1;
									// Clearing before the request keeps rows from the old filters
									// off the screen, and the adapter is null until the first load
									// succeeds.
									listArr.clear();
									if (adapter != null) {
										adapter.notifyDataSetChanged();
									}
									dataAccess();
								}
							}

						});
			}

		});

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(SupervisionActivity.this,
						SupervisionDetailActivity.class);
				// The pull-to-refresh header takes position 0, so the row at position n is listArr
				// entry n-1.
				intent.putExtra("dbNum", listArr.get(position - 1).getDbNum());
				intent.putExtra("caseNo", listArr.get(position - 1).getCaseNo());
				// Request code 1001 is matched in onActivityResult to reload the list.
				startActivityForResult(intent, 1001);
			}
		});

		// BOTH turns on the pull from the start, which refreshes, and the pull from the end, which
		// loads the next page.
		list.setMode(PullToRefreshBase.Mode.BOTH);

		list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				if (list.getCurrentMode().name().equals("PULL_FROM_START")) {
					pageNo = 1;
					listArr.clear();
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}
					dataAccess();
				} else {
					// pageNo is advanced before the request and rolled back when the request
					// fails.
					pageNo++;
					dataAccess();
				}
			}

		});
	}

	private void dataAccess() {
		showDialog("获取列表信息...", false);
		// Page and size go out as strings, so page 3 is sent as "3". New rows are appended to what
		// listArr already holds.
		EventHandle.getSupervisionList(pageNo + "",
				AppConstants.PAGE_SIZE + "",
				AppCache.USER_ACCOUNT, caseName, startTime, endTime)
				.enqueue(new Callback<SupervisionList>() {

					@Override
					public void onResponse(Call<SupervisionList> call, Response<SupervisionList> response) {
						SupervisionList body;
						if (response.isSuccessful()) {
							body = response.body();
							// A ret of "0" means success. An empty or missing content list adds no
							// rows but still refreshes or creates the adapter.
							if (body != null && body.getRet().equals("0")) {
								List<SupervisionList.ContentBean> content =
										body.getContent();
								if (content != null && content.size() > 0) {
									listArr.addAll(content);
								}
								// The first success creates the adapter around listArr and sets
								// the empty-list message.
								if (adapter == null) {
									adapter = new SupervisionAdapter(activity, listArr, "1");
									setListEmptyView(
											SupervisionActivity.this,
											list, "您好，因无逾期办件，暂无督办数据！");
									list.setAdapter(adapter);
								} else {
									adapter.notifyDataSetChanged();
								}
							} else if (body != null && body.getRet().equals("405")) {
								showOverTimeWindow(body.getMsg());
							} else if (body == null) {
								// The guard keeps pageNo at 1 or more, so a failed pull from page
								// 2 to page 3 goes back to 2.
								if (pageNo > 1) pageNo--;
								showToast("获取数据失败");
							} else {
								if (pageNo > 1) pageNo--;
								showToast(body.getMsg());
							}
						} else {
							if (pageNo > 1) pageNo--;
							showToast("获取数据失败");
						}
						// This runs on every response path, so the loading dialog and the refresh
						// indicator always stop.
						cancelDialog();
						list.onRefreshComplete();
					}

					@Override
					public void onFailure(Call<SupervisionList> call, Throwable t) {
						if (pageNo > 1) pageNo--;
						cancelDialog();
						list.onRefreshComplete();
						showToast("网络异常");
					}
				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a RESULT_OK return from the detail screen reloads from page 1, and the current
		// filters are kept.
		if (requestCode == 1001 && resultCode == RESULT_OK) {
			pageNo = 1;
			listArr.clear();
			adapter.notifyDataSetChanged();
			dataAccess();
		}
	}
}
