/*
 * Supplies an expandable list with one group per entry in dataList and one child per group. The
 * group row shows the entry's tv_deptName, tv_sqNum and tv_hfNum values, and tapping either count
 * opens DetailInformationActivity with tag 2 or 3, the constructor's date range and the entry's
 * deptCode. The child row shows eight further counts from the same entry. Rows are reused through
 * view holders kept in each view's tag, and the tv_2 label is switched between 展开 and 收起 through a
 * field that getGroupView points at the current row. Observers passed to the adapter are ignored.
 */
package com.bribetor.wwxq.serverstatistics;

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
import com.bribetor.wwxq.model.serverstatistics.ServerStatisticsBean;
import com.bribetor.wwxq.politic_count.DetailInformationActivity;

import java.util.List;

/**
 * 功能：服务效能统计的适配器
 */

@SuppressWarnings("deprecation")
public class ServerAdapter implements ExpandableListAdapter {
    /**
     * Read only by getGroup and filled only by the one-argument constructor.
     */
    private String[] data;
    private Context context;
    private List<ServerStatisticsBean.ContentBean.BmListBean> dataList;
    /**
     * Holds the tv_2 of the group row most recently handled by getGroupView; onGroupExpanded and
     * onGroupCollapsed write to whichever row that is.
     */
    private TextView tv_2;
    /**
     * Date range forwarded as extras when a count is tapped; empty strings unless the
     * four-argument constructor sets them.
     */
    private String startTime = "";
    private String endTime = "";

    public ServerAdapter(Context context) {
        this.context = context;
        data = new String[]{"住建局", "国土局", "税务局", "农牧局"};
    }

    /**
     * dataList is stored by reference, so the caller's later changes to that list are seen the
     * next time rows are built.
     */
    public ServerAdapter(Context context, List<ServerStatisticsBean.ContentBean.BmListBean> dataList, String startTime, String endTime) {
        this.context = context;
        this.dataList = dataList;
        this.startTime = startTime;
        this.endTime = endTime;

    }

    @Override
    public boolean areAllItemsEnabled() {

        return false;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        // Returns null because child rows read dataList by group position directly instead of through
        // getChild.
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        // Always 0, because getChildrenCount gives each group exactly one child.
        return childPosition;
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;

        // A null convertView means no row to reuse, so one is inflated and its holder stored in
        // the tag; later reuse reads the holder back without new view lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.server_in, null);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // view_1 appears on the first child and view_2 on the last; with a single child per group,
        // both are visible on every child row.
        if (childPosition == 0) {
            childViewHolder.view_1.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.view_1.setVisibility(View.GONE);
        }
        if (isLastChild) {
            childViewHolder.view_2.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.view_2.setVisibility(View.GONE);
        }
        // Reads the group's entry by groupPosition; childPosition plays no part because each group
        // has one child.
        childViewHolder.tv_tsNum.setText(dataList.get(groupPosition).getTsNum());//投诉
        childViewHolder.tv_zxNum.setText(dataList.get(groupPosition).getZxNum());//咨询
        childViewHolder.tv_jyNum.setText(dataList.get(groupPosition).getJyNum());//建议
        childViewHolder.tv_qzNum.setText(dataList.get(groupPosition).getQzNum());//求助
        childViewHolder.tv_jbNum.setText(dataList.get(groupPosition).getJbNum());//举报
        childViewHolder.tv_qtNum.setText(dataList.get(groupPosition).getQtNum());//其他
        childViewHolder.tv_yqNum.setText(dataList.get(groupPosition).getYqNum());//延期
        childViewHolder.tv_cxpzNum.setText(dataList.get(groupPosition).getCxpzNum());//撤销批准

        return convertView;
    }

    public static class ChildViewHolder {
        @BindView(R.id.tv_tsNum)
        TextView tv_tsNum;
        @BindView(R.id.tv_zxNum)
        TextView tv_zxNum;
        @BindView(R.id.tv_jyNum)
        TextView tv_jyNum;
        @BindView(R.id.tv_qzNum)
        TextView tv_qzNum;
        @BindView(R.id.tv_jbNum)
        TextView tv_jbNum;
        @BindView(R.id.tv_qtNum)
        TextView tv_qtNum;
        @BindView(R.id.tv_yqNum)
        TextView tv_yqNum;
        @BindView(R.id.tv_cxpzNum)
        TextView tv_cxpzNum;
        @BindView(R.id.view_1)
        View view_1;
        @BindView(R.id.view_2)
        View view_2;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public long getCombinedChildId(long groupId, long childId) {

        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {

        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Fixed at one, so every group expands to a single row with the extra counts for its
        // entry.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {

        // Takes a name from data, not from dataList, and data is set only by the one-argument
        // constructor.
        return data[groupPosition];
    }

    @Override
    public int getGroupCount() {

        // One group per dataList entry; for example, three entries give groups 0, 1 and 2.
        return dataList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {

        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.server_out, null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // Fetched again on every call so the shared field points at this row before
        // onGroupExpanded or onGroupCollapsed runs below.
        tv_2 = (TextView) convertView.findViewById(R.id.tv_2);

        // view_2 shows only under the last group and view_1 only above the first; with three
        // groups, group 0 shows view_1, group 2 shows view_2 and group 1 shows neither.
        if (groupPosition == getGroupCount() - 1) {
            groupViewHolder.view_2.setVisibility(View.VISIBLE);
        } else {
            groupViewHolder.view_2.setVisibility(View.GONE);
        }
        if (groupPosition == 0) {
            groupViewHolder.view_1.setVisibility(View.VISIBLE);
        } else {
            groupViewHolder.view_1.setVisibility(View.GONE);
        }

        // Sets the tv_2 label from the current expand state each time the row is drawn.
        if (isExpanded) {
            onGroupExpanded(groupPosition);
        } else {
            onGroupCollapsed(groupPosition);
        }
        groupViewHolder.tv_deptName.setText(dataList.get(groupPosition).getDeptName());
        groupViewHolder.tv_sqNum.setText(dataList.get(groupPosition).getSqNum());
        groupViewHolder.tv_hfNum.setText(dataList.get(groupPosition).getHfNum());

        //申请数点击
        groupViewHolder.tv_sqNum.setOnClickListener(new View.OnClickListener() {

            // A new listener replaces the old one on each bind, so a reused row always opens the
            // entry for its current groupPosition.
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(context, DetailInformationActivity.class);
                // Tag 2 is sent for the tv_sqNum tap and tag 3 for the tv_hfNum tap below; the
                // date range and deptCode are passed the same way in both.
                intent.putExtra("tag", 2);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("deptCode", dataList.get(groupPosition).getDeptCode());
                context.startActivity(intent);

            }
        });
        //回复数点击
        groupViewHolder.tv_hfNum.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                Intent intent = new Intent(context, DetailInformationActivity.class);
                intent.putExtra("tag", 3);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("deptCode", dataList.get(groupPosition).getDeptCode());
                context.startActivity(intent);

            }
        });

        return convertView;
    }

    public static class GroupViewHolder {
        @BindView(R.id.tv_deptName)
        TextView tv_deptName;
        @BindView(R.id.tv_2)
        TextView tv_2;
        @BindView(R.id.tv_sqNum)
        TextView tv_sqNum;
        @BindView(R.id.tv_hfNum)
        TextView tv_hfNum;
        @BindView(R.id.view_1)
        View view_1;
        @BindView(R.id.view_2)
        View view_2;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public boolean hasStableIds() {

        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        // The only click handlers this adapter sets are those on the two group counts.
        return false;
    }

    @Override
    public boolean isEmpty() {

        // Always reports non-empty, even when dataList holds no entries.
        return false;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        // tv_2 starts null, so this needs getGroupView to have run at least once first.
        tv_2.setText("展开");

    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        tv_2.setText("收起");
    }

    /**
     * Observers are neither stored nor notified.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }
}
