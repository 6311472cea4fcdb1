/*
 * Shows per-department statistics in an ExpandableListView. Each item of dataList becomes a group
 * row holding a name, two counts and an expand/collapse label, plus one child row with further
 * counts and rates. Rows are inflated once and then reused, with their view holders stored as view
 * tags. Tapping either count in a group row opens DataListBaseActivity for that department,
 * passing the time range given to the constructor. The adapter reads dataList directly on every
 * draw, and it keeps the tv_2 of the last drawn group row, which onGroupExpanded and
 * onGroupCollapsed write to.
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
import com.bribetor.wwxq.model.wholeevent.WholeEventBean;
import com.bribetor.wwxq.view.DataListBaseActivity;

import java.util.List;

/**
 * Expandable list of department statistics: one group row per item of dataList, each with exactly one
 * detail child row.
 */
public class PCWholeEventAdapter implements ExpandableListAdapter {

    /**
     * Used both to inflate rows and as the context that starts DataListBaseActivity.
     */
    private Context context;
    private List<WholeEventBean.ContentBean.BjtjListBean> dataList;
    /**
     * Reassigned on every getGroupView call, so it points at the label of the group row drawn most
     * recently, not at a fixed row.
     */
    private TextView tv_2;
    /**
     * The two-argument constructor leaves both times as empty strings, and the click extras then
     * carry those empty values.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * dataList must be non-null, because getGroupCount and every view method read it without a
     * check.
     */
    public PCWholeEventAdapter(Context context, List<WholeEventBean.ContentBean.BjtjListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }
    public PCWholeEventAdapter(Context context, List<WholeEventBean.ContentBean.BjtjListBean> dataList, String startTime, String endTime) {
        this.context = context;
        this.dataList = dataList;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Observers are never stored, so changing dataList and calling notify methods won't refresh the
     * list; it has to be given a new adapter.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getGroupCount() {
        // One group per list item; an empty list yields no rows at all.
        return dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child, so getChildView always sees childPosition 0 and
        // isLastChild true.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null because getChildView reads dataList by groupPosition and never uses the child
        // object.
        return null;
    }

    @Override
    public long getGroupId(final int groupPosition) {
        // Ids are plain positions, and hasStableIds returns false, so the list does not rely on
        // them surviving data changes.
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupViewHolder holder;
        // A recycled row already carries its GroupViewHolder as its tag, so inflation and view
        // lookup happen only for new rows.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.whole_event_out, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (GroupViewHolder) convertView.getTag();
        }

        // Fetched from the row being drawn so that the onGroupExpanded or onGroupCollapsed call
        // below writes into this row's label.
        tv_2 = (TextView) convertView.findViewById(R.id.tv_2);

        // Only the first group shows view_1: position 0 shows it, positions 1, 2 and later hide
        // it. Setting GONE explicitly matters because a recycled row may have been drawn at
        // position 0 before.
        if(groupPosition == 0){
            holder.view_1.setVisibility(View.VISIBLE);
        }else{
            holder.view_1.setVisibility(View.GONE);
        }

        // The expand and collapse callbacks are called here to set the label text, so the label
        // matches isExpanded each time the row is drawn. view_2 shows only under a collapsed
        // group.
        if(isExpanded){
            onGroupExpanded(groupPosition);
            holder.view_2.setVisibility(View.GONE);
        }else{
            onGroupCollapsed(groupPosition);
            holder.view_2.setVisibility(View.VISIBLE);
        }

        holder.tv_deptName.setText(dataList.get(groupPosition).getDeptName());
        holder.tv_slNum.setText(dataList.get(groupPosition).getSlNum());
        holder.tv_bjNum.setText(dataList.get(groupPosition).getBjNum());

        // A new listener is attached on every bind and captures this groupPosition, so a recycled
        // row opens the department it now shows, not the one it showed before.
        holder.tv_slNum.setOnClickListener(new View.OnClickListener() {
            //受理办件
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DataListBaseActivity.class);
                // tag is 0 here and 1 in the listener below, which tells DataListBaseActivity
                // which of the two detail lists to load. The title is the department name plus a
                // suffix.
                intent.putExtra("tag",0);
                intent.putExtra("startTime",startTime);
                intent.putExtra("endTime",endTime);
                intent.putExtra("deptCode",dataList.get(groupPosition).getDeptCode());
                intent.putExtra("title",dataList.get(groupPosition).getDeptName()+"受理详情");
                intent.putExtra("second_title","受理办件详情");
                context.startActivity(intent);
            }
        });

        holder.tv_bjNum.setOnClickListener(new View.OnClickListener() {
            //办结办件
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DataListBaseActivity.class);
                intent.putExtra("tag",1);
                intent.putExtra("startTime",startTime);
                intent.putExtra("endTime",endTime);
                intent.putExtra("deptCode",dataList.get(groupPosition).getDeptCode());
                intent.putExtra("title",dataList.get(groupPosition).getDeptName()+"办结详情");
                intent.putExtra("second_title","办结办件详情");
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.whole_event_in, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ChildViewHolder) convertView.getTag();
        }

        // With one child per group, both checks below always choose VISIBLE: childPosition is 0,
        // so view_1 shows, and isLastChild is true, so view_2 shows.
        if(childPosition == 0){
            holder.view_1.setVisibility(View.VISIBLE);
        }else{
            holder.view_1.setVisibility(View.GONE);
        }

        if(isLastChild){
            holder.view_2.setVisibility(View.VISIBLE);
        }else{
            holder.view_2.setVisibility(View.GONE);
        }

        // The child's figures are read from the group's own item in dataList, so getChild
        // returning null has no effect here.
        holder.tv_jbnum.setText(dataList.get(groupPosition).getJbNum());
        holder.tv_cnnum.setText(dataList.get(groupPosition).getCnNum());
        holder.tv_sbnum.setText(dataList.get(groupPosition).getSbNum());
        holder.tv_qtnum.setText(dataList.get(groupPosition).getQtNum());
        holder.tv_jbrate.setText(dataList.get(groupPosition).getJbRate());
        holder.tv_cnrate.setText(dataList.get(groupPosition).getCnRate());
        holder.tv_cntqrate.setText(dataList.get(groupPosition).getCntqRate());
        holder.bjl_tv.setText(dataList.get(groupPosition).getBjRate());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows only display figures and cannot be selected.
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Always false, even when dataList is empty, so the list's empty view is never shown through this
     * adapter.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        // Writes to whichever row tv_2 last pointed to. getGroupView sets that field just before
        // calling here, so those calls reach the right row.
        tv_2.setText("收起");
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        tv_2.setText("展开");
    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    /**
     * Holds the six views of a group row. The constructor binds them through ButterKnife, runs
     * once per inflated row, and the holder is then kept as that row's tag.
     */
    public static class GroupViewHolder{
        @BindView(R.id.tv_deptName)
        TextView tv_deptName;
        @BindView(R.id.tv_2)
        TextView tv_2;
        @BindView(R.id.tv_slNum)
        TextView tv_slNum;
        @BindView(R.id.tv_bjNum)
        TextView tv_bjNum;
        @BindView(R.id.view_1)
        View view_1;
        @BindView(R.id.view_2)
        View view_2;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Holds the ten views of a child row. It is bound once at inflation and reused through the
     * row's tag, so getChildView only sets text and visibility.
     */
    public static class ChildViewHolder{
        @BindView(R.id.tv_jbnum)
        TextView tv_jbnum;
        @BindView(R.id.tv_cnnum)
        TextView tv_cnnum;
        @BindView(R.id.tv_sbnum)
        TextView tv_sbnum;
        @BindView(R.id.tv_qtnum)
        TextView tv_qtnum;
        @BindView(R.id.tv_jbrate)
        TextView tv_jbrate;
        @BindView(R.id.tv_cnrate)
        TextView tv_cnrate;
        @BindView(R.id.tv_cntqrate)
        TextView tv_cntqrate;
        @BindView(R.id.bjl_tv)
        TextView bjl_tv;
        @BindView(R.id.view_1)
        View view_1;
        @BindView(R.id.view_2)
        View view_2;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
