/*
 * Adapts a list of supervision items to rows built from item_event_todo, one row per item. It
 * reads from the same list object it is given, so it sees any changes made to that list once
 * notifyDataSetChanged is called. Row views are reused through a ViewHolder kept in each view's
 * tag, and each row shows the case name, the apply time and a label with the dbNum count.
 */
package com.bribetor.wwxq.event;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetor.wwxq.R;
import com.bribetor.wwxq.model.event.SupervisionList;

import java.util.List;

public class SupervisionAdapter extends BaseAdapter {

	private LayoutInflater infalter;
	/**
	 * The list reference passed in is stored directly and is not copied.
	 */
	private List<SupervisionList.ContentBean> data;
	private Context context;
	private String type;

	public SupervisionAdapter(Context context, List<SupervisionList.ContentBean> data, String type) {
		this.context = context;
		this.infalter = LayoutInflater.from(context);
		this.data = data;
		this.type = type;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so they are not stable across data changes.
		return position;
	}

	class ViewHolder {
		@BindView(R.id.title_tv)
		TextView title_tv;
		@BindView(R.id.state_tv)
		TextView state_tv;
		@BindView(R.id.date_tv)
		TextView date_tv;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		SupervisionList.ContentBean item = data.get(position);
		// A new row is inflated and given its holder once, and recycled views get their holder
		// back from the tag.
		if (convertView == null) {
			convertView = infalter.inflate(R.layout.item_event_todo, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.title_tv.setText(item.getCaseName());
		holder.date_tv.setText(item.getApplyTime());
		holder.state_tv.setVisibility(View.VISIBLE);
		// dbNum must be a decimal integer string, because Integer.parseInt throws
		// NumberFormatException otherwise.
		int dbNum = Integer.parseInt(item.getDbNum());

		// Either branch uses the green label and text of the form 督办N次, so a dbNum of 2 shows
		// 督办2次.
		if (dbNum <= 0) {
			holder.state_tv.setBackgroundResource(R.mipmap.green_left_lab);
			holder.state_tv.setText("督办" + dbNum + "次");
		} else {
			holder.state_tv.setBackgroundResource(R.mipmap.green_left_lab);
			holder.state_tv.setText("督办" + dbNum + "次");
		}

		return convertView;
	}
}
