/*
 * Supplies list rows for leave requests, each row drawn from one string map in the caller's list.
 * getView inflates a row once and caches a ViewHolder in the view's tag for reuse. It then maps
 * the leaveType and leaveStatus codes to an icon and a status label, flattens the info text to one
 * line and joins the start and end times. The adapter reads the caller's list directly rather than
 * copying it.
 */
package com.bribetor.wwxq.leave;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetor.wwxq.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LeaveAdapter extends BaseAdapter {
	/**
	 * The empty list is replaced by the constructor's argument; a null argument makes getCount
	 * throw.
	 */
	private List<Map<String, String>> data = new ArrayList<Map<String, String>>();
	private LayoutInflater infalter;
	private Context context;

	public LeaveAdapter(Context context, List<Map<String, String>> data) {
		super();
		this.context = context;
		this.infalter = LayoutInflater.from(context);
		this.data = data;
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
		// Ids are positions, so they do not follow an item when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		final Map<String, String> map = data.get(position);
		final ViewHolder viewHolder;
		if (view == null) {
			// Inflating with a null parent means the row root's XML layout params are not resolved
			// against the list.
			view = infalter.inflate(R.layout.item_leave_manage, null);
			viewHolder = new ViewHolder(view);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		viewHolder.title_tv.setText(map.get("title"));
		String leaveType = map.get("leaveType");
		// leaveType must be present, since a missing key gives null and equals throws; codes 1 to
		// 6 pick distinct icons and any other value falls back to the code 1 icon.
		if (leaveType.equals("1")) {
			viewHolder.type_iv.setBackgroundResource(R.mipmap.lm_sj);
		} else if (leaveType.equals("2")) {
			viewHolder.type_iv.setBackgroundResource(R.mipmap.lm_bj);
		} else if (leaveType.equals("3")) {
			viewHolder.type_iv.setBackgroundResource(R.mipmap.lm_hj);
		} else if (leaveType.equals("4")) {
			viewHolder.type_iv.setBackgroundResource(R.mipmap.lm_nj);
		} else if (leaveType.equals("5")) {
			viewHolder.type_iv.setBackgroundResource(R.mipmap.lm_xj);
		} else if (leaveType.equals("6")) {
			viewHolder.type_iv.setBackgroundResource(R.mipmap.lm_gc);
		} else {
			viewHolder.type_iv.setBackgroundResource(R.mipmap.lm_sj);
		}
		// A missing info key throws here. "&nbsp;" entities are removed before the HTML check so
		// they never reach the text.
		String info = map.get("info").replace("&nbsp;", "");
		// Text counts as HTML when both angle brackets appear anywhere, so "a<b and c>d" is also
		// parsed as HTML.
		if (info.contains("<") && info.contains(">")) {
			Spanned spanned = Html.fromHtml(info, null, null);
			String plainInfo = spanned.toString();
			// Html.fromHtml turns block tags into line breaks and can leave non-breaking spaces;
			// stripping these and other whitespace control characters keeps the row to one run of
			// text.
			plainInfo = plainInfo.replace("\u00A0", "");
			plainInfo = plainInfo.replace("\n", "");
			plainInfo = plainInfo.replace("\r", "");
			plainInfo = plainInfo.replace("\t", "");
			viewHolder.info_tv.setText(plainInfo);
		} else {
			// Plain text loses every ordinary space, not just leading and trailing ones.
			info = info.replace(" ", "");
			viewHolder.info_tv.setText(info);
		}
		String leaveStatus = map.get("leaveStatus");
		// leaveStatus must be present as well; 0 and 3 share the pending label, and codes outside
		// 0 to 3 get a grey label.
		if (leaveStatus.equals("0") || leaveStatus.equals("3")) {
			viewHolder.state_tv.setBackgroundResource(R.mipmap.yellow_left_lab);
			viewHolder.state_tv.setText("待审批");
		} else if (leaveStatus.equals("1")) {
			viewHolder.state_tv.setBackgroundResource(R.mipmap.gray_left_lab);
			viewHolder.state_tv.setText("审批不通过");
		} else if (leaveStatus.equals("2")) {
			viewHolder.state_tv.setBackgroundResource(R.mipmap.green_left_lab);
			viewHolder.state_tv.setText("审批通过");
		} else {
			viewHolder.state_tv.setBackgroundResource(R.mipmap.gray_left_lab);
			viewHolder.state_tv.setText("未知");
		}
		// A missing start or end time prints as "null", since string concatenation turns null into
		// that text.
		viewHolder.date_tv.setText(map.get("starttime") + "至" + map.get("endtime"));
		return view;
	}

	/**
	 * Fields are package visible so LeaveAdapter$ViewHolder_ViewBinding can assign them.
	 */
	class ViewHolder {
		@BindView(R.id.title_tv)
		TextView title_tv;
		@BindView(R.id.type_iv)
		ImageView type_iv;
		@BindView(R.id.info_tv)
		TextView info_tv;
		@BindView(R.id.state_tv)
		TextView state_tv;
		@BindView(R.id.date_tv)
		TextView date_tv;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
