/*
 * Shows a paged, pull-to-refresh list of cases for a date range and department passed in the
 * Intent, and opens a detail screen for a tapped row. The int extra tag picks which of four list
 * queries runs. Each reply goes through dealData, which converts its rows into the adapter's row
 * type and appends them. Pulling down resets to page 1 and clears the rows; pulling up asks for
 * the next page, and a failed request steps the page back.
 */
package com.bribetor.wwxq.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetor.wwxq.AppConstants;
import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.acceptandaccomplish.AcceptedEventHandle;
import com.bribetor.wwxq.biz.acceptandaccomplish.AccomplishEventHandle;
import com.bribetor.wwxq.biz.acceptandaccomplish.HAcceptedEventHandle;
import com.bribetor.wwxq.biz.acceptandaccomplish.HAccomplishEventHandle;
import com.bribetor.wwxq.data_query.DataQueryAdapter;
import com.bribetor.wwxq.model.data_query.DQList;
import com.bribetor.wwxq.model.data_query.DQList1;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DataListBaseActivity extends BaseActivity
{

	@BindView(R.id.list)
	PullToRefreshListView list;
	private DataQueryAdapter adapter;
	/**
	 * Rows from every loaded page accumulate here; the adapter is built on this same list, so
	 * changes show after notifyDataSetChanged.
	 */
	private List<DQList.ContentBean.BjListBean> listArr = new ArrayList<>();
	/**
	 * 1-based page number sent with each request.
	 */
	private int pageNo = 1;
	private String caseName = "";
	private String startTime = "";
	private String endTime = "";
	private String deptCode = "";
	String title = "";
	String second_title="";
	/**
	 * Selects the query: 0, 1, 4 or 5. The default -1, or any other value, makes dataAccess send
	 * nothing.
	 */
	private int tag = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_event_todo);
		ButterKnife.bind(this);
		// init must run before dataAccess, which reads the dates, department and tag that init
		// copies from the Intent.
		init();

		dataAccess();
	}

	private void init()
	{
		Intent intent = getIntent();
		// getStringExtra returns null for a missing extra, which replaces the empty-string
		// defaults.
		this.startTime = intent.getStringExtra("startTime");
		this.endTime = intent.getStringExtra("endTime");
		this.deptCode = intent.getStringExtra("deptCode");
		this.title = intent.getStringExtra("title");
		this.second_title = intent.getStringExtra("second_title");
		this.tag = intent.getIntExtra("tag", -1);
		// 头部初始化
		initTopPanel(R.id.topPanel, title, 0, 2);
		//初始化没有数据时的显示
		setListEmptyView(this , list , "您好，暂无统计");
		list.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				Intent detailIntent = new Intent(DataListBaseActivity.this , DataListBaseDetailActivity.class);
				// The wrapped ListView counts the pull-to-refresh header row, so the first case
				// arrives as position 1 and maps to index 0.
				detailIntent.putExtra("caseNo" , listArr.get(position - 1).getCaseNo());
				detailIntent.putExtra("second_title" , second_title);
				startActivity(detailIntent);
			}
		});
		// BOTH enables pull-down and pull-up; onRefresh tells them apart by the current mode name.
		list.setMode(PullToRefreshBase.Mode.BOTH);
		list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>()
		{
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView)
			{
				if (list.getCurrentMode().name().equals("PULL_FROM_START"))
				{// 下拉
					pageNo = 1;
					// Rows are cleared and the adapter notified before the request, so old rows
					// vanish even if the request fails.
					listArr.clear();
					if (adapter != null)
						adapter.notifyDataSetChanged();
					dataAccess();
				}
				else
				{// 上拉
					// The page is incremented before the request and rolled back when it fails.
					pageNo = pageNo + 1;
					dataAccess();
				}
			}
		});
	}

	/**
	 * 界面上的数据交换
	 */
	private void dataAccess()
	{
		if(tag == 0){
			dataAccessTag0();
		}else if(tag == 1){
			dataAccessTag1();
		}
		else if (tag == 4){
			dataAccessTag4();
		}else if(tag == 5){
			dataAccessTag5();
		}
	}


	private void dataAccessTag1()
	{
		showDialog("获取列表信息...", false);
		// Page size and page number are sent as strings. All four query methods share this shape
		// and differ only in the handle called.
		AccomplishEventHandle.getAccomplishEventBean(startTime, endTime, deptCode, "" + AppConstants.PAGE_SIZE, "" + pageNo).enqueue(new Callback<DQList1>()
		{
			@Override
			public void onResponse(Call<DQList1> call, Response<DQList1> response)
			{
				dealData(response);
			}

			@Override
			public void onFailure(Call<DQList1> call, Throwable t)
			{
				// Rolls the page back on failure but never below 1, so after a failed load of page
				// 3 the next pull-up asks for page 3 again.
				if (pageNo > 1) pageNo--;
				cancelDialog();
				list.onRefreshComplete();
				showToast("网络异常");
			}
		});
	}

	private void dataAccessTag0()
	{
		showDialog("获取列表信息...", false);
		AcceptedEventHandle.getAcceptedEventBean(startTime, endTime, deptCode, "" + AppConstants.PAGE_SIZE, "" + pageNo).enqueue(new Callback<DQList1>()
		{
			@Override
			public void onResponse(Call<DQList1> call, Response<DQList1> response)
			{
				dealData(response);
			}

			@Override
			public void onFailure(Call<DQList1> call, Throwable t)
			{
				if (pageNo > 1) pageNo--;
				cancelDialog();
				list.onRefreshComplete();
				showToast("网络异常");
			}
		});
	}

	private void dataAccessTag5()
	{
		showDialog("获取列表信息...", false);
		HAccomplishEventHandle.getHAccomplishEventBean(startTime, endTime, deptCode, "" + AppConstants.PAGE_SIZE, "" + pageNo).enqueue(new Callback<DQList1>()
		{
			@Override
			public void onResponse(Call<DQList1> call, Response<DQList1> response)
			{
				dealData(response);
			}

			@Override
			public void onFailure(Call<DQList1> call, Throwable t)
			{
				if (pageNo > 1) pageNo--;
				cancelDialog();
				list.onRefreshComplete();
				showToast("网络异常");
			}
		});
	}

	private void dataAccessTag4()
	{
		showDialog("获取列表信息...", false);
		HAcceptedEventHandle.getHAcceptedEventBean(startTime, endTime, deptCode, "" + AppConstants.PAGE_SIZE, "" + pageNo).enqueue(new Callback<DQList1>()
		{
			@Override
			public void onResponse(Call<DQList1> call, Response<DQList1> response)
			{
				dealData(response);
			}

			@Override
			public void onFailure(Call<DQList1> call, Throwable t)
			{
				if (pageNo > 1) pageNo--;
				cancelDialog();
				list.onRefreshComplete();
				showToast("网络异常");
			}
		});
	}



	private void dealData(Response<DQList1> response)
	{
		if (response.isSuccessful())
		{
			DQList1 result = response.body();
			// A ret of "0" marks success; "405" goes to showOverTimeWindow, and any other ret
			// shows the server's msg.
			if (result != null && result.getRet().equals("0"))
			{
				List<DQList1.ContentBean> content = result.getContent();
				if (content != null && content.size() > 0)
				{
					for (DQList1.ContentBean bean : content)
					{
						// Each DQList1 item is copied into a DQList row, the type DataQueryAdapter
						// is built with, keeping apply time, name, case number and status.
						DQList.ContentBean.BjListBean row = new DQList.ContentBean.BjListBean();
						row.setApplyTime(bean.getApplyTime());
						row.setCaseName(bean.getCaseName());
						row.setCaseNo(bean.getCaseNo());
						row.setStatus(bean.getStatus());
						listArr.add(row);
					}
				}
				// The adapter is created on the first successful reply, even when that reply
				// brings no rows, and is reused after that.
				if (adapter == null)
				{
					adapter = new DataQueryAdapter(activity, listArr);
					list.setAdapter(adapter);
				}
				else
					adapter.notifyDataSetChanged();
			}
			else if (result != null && result.getRet().equals("405"))
			{
				// This branch leaves the page number as it is.
				showOverTimeWindow(result.getMsg());
			}
			else if (result == null)
			{
				if (pageNo > 1) pageNo--;
				showToast("获取数据失败");
			}
			else
			{
				if (pageNo > 1) pageNo--;
				showToast(result.getMsg());
			}
		}
		else
		{
			if (pageNo > 1) pageNo--;
			showToast("获取数据失败");
		}
		// Every branch ends here, so the refresh indicator and loading dialog always close once a
		// reply arrives.
		list.onRefreshComplete();
		cancelDialog();

	}

}
