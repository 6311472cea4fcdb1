/*
 * Feeds an ExpandableListView from a list of department evaluation records. Each group row shows a
 * record's name, evaluation count and rate. Its single child row shows three further
 * count-and-rate pairs, read from the same record by group position. Rows are recycled through
 * view holders kept in each view's tag. Expand and collapse labels are written through the shared
 * tv_2 field, which getGroupView sets just before it calls onGroupExpanded or onGroupCollapsed.
 * Data observers are ignored, so new data is shown by setting a new adapter.
 */
package com.bribetor.wwxq.politic_count;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetor.wwxq.R;
import com.bribetor.wwxq.model.departmentevaluation.DepartmentEvaluationBean;

import java.util.List;

/**
 * Each group row is one department from dataList, with exactly one child row showing its detailed
 * breakdown.
 */
public class DepartmentEvaluationAdapter implements ExpandableListAdapter {
    private Context context;
    private String[] data;
    /**
     * Held as given, not copied, and read on every row draw, so the group count and row contents
     * follow this list's current size and items.
     */
    List<DepartmentEvaluationBean.ContentBean.PjListBean> dataList;
    public DepartmentEvaluationAdapter(Context context, List<DepartmentEvaluationBean.ContentBean.PjListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        // This array is never read; names shown come from dataList.
        data = new String[]{"住建局", "国土局", "税务局", "农牧局"};
    }

    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, whatever its data.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null, so callers cannot get a child object; getChildView reads dataList directly
        // instead.
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }
    /**
     * Points at the label of whichever group row getGroupView handled last; onGroupExpanded and
     * onGroupCollapsed dereference it, so they rely on getGroupView having run first.
     */
    private TextView tv_2;
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A new row gets a holder stored in the view's tag, and a recycled row reads it back, so
        // view binding happens once per inflated row.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.department_evaluation_out, null);
            groupViewHolder = new GroupViewHolder(convertView);

            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // Must be assigned before the expand and collapse calls below, which write the state label
        // into this row through the field.
        tv_2 = convertView.findViewById(R.id.tv_2);
        // view_1 shows only on the first group and view_2 only on the last. With three groups, row
        // 0 shows view_1 and row 2 shows view_2; with one group, both show.
        if(groupPosition == getGroupCount()-1){
            groupViewHolder.view_2.setVisibility(View.VISIBLE);
        }else {
            groupViewHolder.view_2.setVisibility(View.GONE);
        }
        if(groupPosition == 0){
            groupViewHolder.view_1.setVisibility(View.VISIBLE);
        }else {
            groupViewHolder.view_1.setVisibility(View.GONE);
        }
        // Each redraw resets this row's label to match isExpanded, so a recycled view never keeps
        // another row's label.
        if(isExpanded){
            onGroupExpanded(groupPosition);
        }else {
            onGroupCollapsed(groupPosition);
        }
        groupViewHolder.tv_deptname.setText(dataList.get(groupPosition).getDeptName());
        groupViewHolder.tv_pjnum.setText(dataList.get(groupPosition).getPjNum());
        groupViewHolder.tv_myrate.setText(dataList.get(groupPosition).getMyRate());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {

            convertView = View.inflate(context, R.layout.department_evaluation_in, null);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);

        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();

        }
        // With one child per group, childPosition is 0 and isLastChild is true, so both dividers
        // show on every child row.
        if(childPosition==0){
            childViewHolder.view_1.setVisibility(View.VISIBLE);
        }else {
            childViewHolder.view_1.setVisibility(View.GONE);
        }
        if(isLastChild){
            childViewHolder.view_2.setVisibility(View.VISIBLE);
        }else {
            childViewHolder.view_2.setVisibility(View.GONE);
        }
        // Child content is read by groupPosition; the child index is used only for the view_1
        // visibility check.
        childViewHolder.tv_fcmynum.setText(dataList.get(groupPosition).getFcmyNum());
        childViewHolder.tv_fcmyrate.setText(dataList.get(groupPosition).getFcmyRate());
        childViewHolder.tv_jbmynum.setText(dataList.get(groupPosition).getJbmyNum());
        childViewHolder.tv_jbmyrate.setText(dataList.get(groupPosition).getJbmyRate());
        childViewHolder.tv_bmynum.setText(dataList.get(groupPosition).getBmyNum());
        childViewHolder.tv_bmyrate.setText(dataList.get(groupPosition).getBmyRate());


        return convertView;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids only need to be unique inside one group, and each group has one child, so
        // childPosition is always 0 here.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they are not stable across data changes.
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Always reports non-empty, even when dataList is empty.
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        // Sets text on the last row drawn, not on row groupPosition, since the shared field is
        // used.
        tv_2.setText("收起");
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        tv_2.setText("展开");
    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        // The combined id is 0 for every row.
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    /**
     * Observers are not kept, so changes to dataList are not announced; the list shows new data
     * only when it is given a new adapter.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

    }

    /**
     * Child rows report as not selectable.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    public static class GroupViewHolder {
        @BindView(R.id.tv_deptname)
        TextView tv_deptname;
        @BindView(R.id.tv_2)
        TextView tv_2;
        @BindView(R.id.tv_pjnum)
        TextView tv_pjnum;
        @BindView(R.id.tv_myrate)
        TextView tv_myrate;
        @BindView(R.id.view_1)
        View view_1;
        @BindView(R.id.view_2)
        View view_2;
        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public static class ChildViewHolder {
        @BindView(R.id.tv_fcmynum)
        TextView tv_fcmynum;
        @BindView(R.id.tv_fcmyrate)
        TextView tv_fcmyrate;
        @BindView(R.id.tv_jbmynum)
        TextView tv_jbmynum;
        @BindView(R.id.tv_jbmyrate)
        TextView tv_jbmyrate;
        @BindView(R.id.tv_bmynum)
        TextView tv_bmynum;
        @BindView(R.id.tv_bmyrate)
        TextView tv_bmyrate;
        @BindView(R.id.view_1)
        View view_1;
        @BindView(R.id.view_2)
        View view_2;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
