/*
 * Adapts a list of department summaries to an expandable list. Each entry is one group row showing
 * the name and two counts, with exactly one child row showing that department's rates and figures.
 * Getting a group row also switches the tv_2 label between "收起" and "展开" through onGroupExpanded
 * and onGroupCollapsed. Tapping either count opens DataListBaseActivity for that department with
 * tag 4 or 5. Both row kinds reuse recycled views through a holder stored in the view tag.
 */
package com.bribetor.wwxq.politic_count;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetor.wwxq.R;
import com.bribetor.wwxq.model.officesummary.OffficeSummaryBean;
import com.bribetor.wwxq.view.DataListBaseActivity;

import java.util.List;

/**
 * 按部门分组的办件汇总列表适配器
 **/
public class OfficeSummaryAdapter implements ExpandableListAdapter {
    /**
     * dataList is kept by reference, not copied. startTime and endTime are only forwarded as
     * extras when a count is tapped.
     */
    private List<OffficeSummaryBean.ContentBean.DcListBean> dataList;
    private Context context;
    private String startTime = "";
    private String endTime = "";
    /**
     * Holds the label of the group row most recently passed through getGroupView. onGroupExpanded
     * and onGroupCollapsed write to it, so they rely on getGroupView having set it first.
     */
    private TextView tv_2;

    public OfficeSummaryAdapter(Context context, List<OffficeSummaryBean.ContentBean.DcListBean> dataList, String startTime, String endTime) {
        this.context = context;
        this.dataList = dataList;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * The observer methods do nothing, so the list view is never told when dataList changes; it has
     * to be given a new adapter to show a change.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child. Its content comes from the group's own entry in
        // dataList.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // No child object exists; getChildView reads from dataList by group position.
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, matching hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        OfficeSummaryAdapter.GroupViewHolder holder;
        if (convertView == null) {
            // Inflation uses a null parent, and the holder is attached as the view's tag so a
            // recycled view can skip the lookups.
            convertView = View.inflate(context, R.layout.office_summary_out, null);
            holder = new OfficeSummaryAdapter.GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (OfficeSummaryAdapter.GroupViewHolder) convertView.getTag();
        }
        // The label is stored in the field so that the expand or collapse call below writes to
        // this row. If group 2 is bound while expanded, group 2's tv_2 shows "收起".
        tv_2 = (TextView) convertView.findViewById(R.id.tv_2);
        // view_2 is shown only on the last group and view_1 only on the first. With 3 groups,
        // group 0 shows view_1, group 2 shows view_2, and group 1 shows neither.
        if(groupPosition==getGroupCount()-1)
        {
            holder.view_2.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.view_2.setVisibility(View.GONE);
        }
        if(groupPosition==0)
        {
            holder.view_1.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.view_1.setVisibility(View.GONE);
        }
        // Calling the adapter's own callbacks on every bind makes the label match the current
        // state even when the row view was recycled from a group in the other state.
        if(isExpanded)
        {
            onGroupExpanded(groupPosition);
        }
        else
        {
            onGroupCollapsed(groupPosition);
        }
        holder.tv_deptname.setText(dataList.get(groupPosition).getDeptName());
        holder.tv_slnum.setText(dataList.get(groupPosition).getSlNum());
        holder.tv_bjnum.setText(dataList.get(groupPosition).getBjNum());
        //4代表全部受理数明细
        holder.tv_slnum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DataListBaseActivity.class);
                intent.putExtra("tag", 4);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                // The detail screen receives the department code, the same date range this adapter
                // was built with, and titles made from the department name.
                intent.putExtra("deptCode", dataList.get(groupPosition).getDeptCode());
                intent.putExtra("title", dataList.get(groupPosition).getDeptName() + "受理详情");
                intent.putExtra("second_title","受理办件详情");
                context.startActivity(intent);
            }
        });
        //5代表全部办结数明细
        holder.tv_bjnum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DataListBaseActivity.class);
                // Tag 5 leads to the completed-items list, with extras built in the same way as
                // for tag 4.
                intent.putExtra("tag", 5);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("deptCode", dataList.get(groupPosition).getDeptCode());
                intent.putExtra("title", dataList.get(groupPosition).getDeptName() + "办结详情");
                intent.putExtra("second_title","办结办件详情");
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.office_summary_in, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // getChildrenCount is 1, so childPosition is always 0 and isLastChild always true. Every
        // child row therefore shows both view_1 and view_2.
        if(childPosition==0)
        {
            holder.view_1.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.view_1.setVisibility(View.GONE);
        }
        if(isLastChild)
        {
            holder.view_2.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.view_2.setVisibility(View.GONE);
        }
        // Values come straight from the group's entry, since getChild returns null.
        holder.tv_bjrate.setText(dataList.get(groupPosition).getBjRate());
        holder.tv_bjtqrate.setText(dataList.get(groupPosition).getBjtqRate());
        holder.tv_cntqrate.setText(dataList.get(groupPosition).getCntqRate());
        holder.tv_cqnum.setText(dataList.get(groupPosition).getCqNum());
        holder.tv_jbbjrate.setText(dataList.get(groupPosition).getJbbjRate());
        holder.tv_cnbjrate.setText(dataList.get(groupPosition).getCnbjRate());
        holder.tv_ystime.setText(dataList.get(groupPosition).getYsTime());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows cannot be selected, and areAllItemsEnabled reports the same.
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Always false, so the list never shows an empty view even when dataList has no entries.
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        tv_2.setText("收起");
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        tv_2.setText("展开");
    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        // Every group and child gets combined id 0.
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    /**
     * Holds the group row's views, which ButterKnife.bind fills from the inflated view in the
     * constructor. A layout missing any of the bound ids fails at that point.
     */
    public static class GroupViewHolder {
        @BindView(R.id.tv_deptname)
        TextView tv_deptname;
        @BindView(R.id.tv_2)
        TextView tv_2;
        @BindView(R.id.tv_slnum)
        TextView tv_slnum;
        @BindView(R.id.tv_bjnum)
        TextView tv_bjnum;
        @BindView(R.id.view_1)
        View view_1;
        @BindView(R.id.view_2)
        View view_2;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the child row's views, bound the same way. view_1 and view_2 carry the same ids as in
     * the group row but are looked up within the child layout.
     */
    static public class ChildViewHolder {
        @BindView(R.id.tv_bjrate)
        TextView tv_bjrate;
        @BindView(R.id.tv_bjtqrate)
        TextView tv_bjtqrate;
        @BindView(R.id.tv_cntqrate)
        TextView tv_cntqrate;
        @BindView(R.id.tv_cqnum)
        TextView tv_cqnum;
        @BindView(R.id.tv_jbbjrate)
        TextView tv_jbbjrate;
        @BindView(R.id.tv_cnbjrate)
        TextView tv_cnbjrate;
        @BindView(R.id.tv_ystime)
        TextView tv_ystime;
        @BindView(R.id.view_1)
        View view_1;
        @BindView(R.id.view_2)
        View view_2;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
