/*
 * Supplies an ExpandableListView with one group per dczbList.ContentBean and exactly one child per
 * group. The group row shows the department name and total, and the child row shows nine counts
 * read from the same bean. Both row kinds reuse convertView, with a holder stored in its tag whose
 * fields ButterKnife fills. The tv_2 field is shared state. getGroupView points it at the current
 * group row's label before calling onGroupExpanded or onGroupCollapsed, which write the label text
 * through it, so those two methods rely on getGroupView having run first.
 */
package com.bribetor.wwxq.e_vision_count;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetor.wwxq.R;
import com.bribetor.wwxq.model.e_vision_count.dczbList;

import java.util.List;

public class duChaReportAdapter implements ExpandableListAdapter {
    private Context context;
    /**
     * Held by reference and read directly by position for every group and child row.
     */
    private List<dczbList.ContentBean> dataList;
    /**
     * Label of the group row most recently bound by getGroupView; it stays null until the first
     * such call.
     */
    private TextView tv_2;


    public duChaReportAdapter(Context context, List<dczbList.ContentBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * 分组的数目
     */
    @Override
    public int getGroupCount() {


        // One group per bean; an empty list yields no groups.
        return dataList.size();
    }

    /**
     * 返回孩子节点的数量
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, so getChildView sees childPosition 0 and isLastChild
        // true.
        return 1;
    }

    /**
     * 返回当前组的对象
     */
    @Override
    public Object getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    /**
     * 返回当前children position对应的数据对象
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    /**
     * 每一组数据的ID
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * child的ID
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 获得组的View
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;

        // Inflates only when no recycled row is offered. A recycled row already carries its
        // GroupViewHolder in the tag, so no lookups are repeated.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.ducha_report_out, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // Reassigned on every call, recycled or not, so tv_2 refers to this row before the expand
        // and collapse handlers below write to it.
        tv_2 = convertView.findViewById(R.id.tv_2);
        // view_2 shows only on the last group and view_1 only on the first. For example, with 3
        // groups, group 0 shows view_1 and group 2 shows view_2, while a single group shows both.
        if (groupPosition == getGroupCount() - 1) {
            holder.view_2.setVisibility(View.VISIBLE);
        } else {
            holder.view_2.setVisibility(View.GONE);
        }

        if (groupPosition == 0) {
            holder.view_1.setVisibility(View.VISIBLE);
        } else {
            holder.view_1.setVisibility(View.GONE);
        }
        // 根据展开状态切换 tv_2 的文字
        if (isExpanded) {//ture is Expanded or false is not isExpanded
            onGroupExpanded(groupPosition);
        } else {
            onGroupCollapsed(groupPosition);
        }
        // Name and total come straight from the bean at this position.
        holder.tv_deptname.setText(dataList.get(groupPosition).getDeptname());
        holder.tv_bjnum.setText(dataList.get(groupPosition).getTotal());


        return convertView;
    }

    /**
     * child的view
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Fills the single detail row from the group's own bean, not from getChild, which returns
        // null.
        duChaReportAdapter.ChildViewHolder holder;

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.ducha_report_in, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // With one child per group, childPosition is 0 and isLastChild is true, so both view_1 and
        // view_2 are visible on every child row.
        if (childPosition == 0) {
            holder.view_1.setVisibility(View.VISIBLE);
        } else {
            holder.view_1.setVisibility(View.GONE);
        }
        if (isLastChild == true) {
            holder.view_2.setVisibility(View.VISIBLE);
        } else {
            holder.view_2.setVisibility(View.GONE);
        }
        //界面数据初始化
        holder.tvJdcq.setText(dataList.get(groupPosition).getJdcqNum() );
        holder.tvClcq.setText(dataList.get(groupPosition).getClcqNum() );
        holder.tvClbq.setText(dataList.get(groupPosition).getClbqNum() );
        holder.tvZtgq.setText( dataList.get(groupPosition).getGqztNum());
        holder.tvYjbt.setText(dataList.get(groupPosition).getYjbtNum() );
        holder.tvDcbz.setText(dataList.get(groupPosition).getDcbzNum() );
        holder.tvLcyc.setText(dataList.get(groupPosition).getLcycNum() );
        holder.tvSxcq.setText(dataList.get(groupPosition).getSxcqNum() );
        holder.tvZqgd.setText(dataList.get(groupPosition).getZqgdNum() );

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows cannot be selected, so the detail row is display only.
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {  //收起
        // Writes to whichever group row getGroupView last bound, which is the row at groupPosition
        // when called from there.
        tv_2.setText("收起");
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {   //展开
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

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }


    public static class GroupViewHolder {
        @BindView(R.id.tv_deptname)
        TextView tv_deptname;
        @BindView(R.id.tv_2)
        TextView tv_2;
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
     * Holds one child row's views, filled by ButterKnife.bind through the generated
     * ChildViewHolder binding.
     */
    public static class ChildViewHolder {
        @BindView(R.id.view_1)
        View view_1;
        @BindView(R.id.view_2)
        View view_2;

        @BindView(R.id.tv_jdcq)
        TextView tvJdcq;
        @BindView(R.id.tv_clcq)
        TextView tvClcq;
        @BindView(R.id.tv_clbq)
        TextView tvClbq;
        @BindView(R.id.tv_ztgq)
        TextView tvZtgq;
        @BindView(R.id.tv_yjbt)
        TextView tvYjbt;
        @BindView(R.id.tv_dcbz)
        TextView tvDcbz;
        @BindView(R.id.tv_lcyc)
        TextView tvLcyc;
        @BindView(R.id.tv_sxcq)
        TextView tvSxcq;
        @BindView(R.id.tv_zqgd)
        TextView tvZqgd;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
