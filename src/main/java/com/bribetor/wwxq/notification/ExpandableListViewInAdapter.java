/*
 * Adapts a list of evaluation records to an ExpandableListView. Each record is one group row
 * showing rank, department name and check level, with exactly one child row showing its scores.
 * Every count, item and view method reads only dataList, which only the two-argument constructor
 * sets. Rows are recycled through holders stored in each view's tag and bound by ButterKnife. The
 * tv_4 field is shared state: each getGroupView call points it at that row's expand label, then
 * calls onGroupExpanded or onGroupCollapsed, which write into whatever row it last pointed to.
 */
package com.bribetor.wwxq.notification;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetor.wwxq.R;
import com.bribetor.wwxq.model.notification.EvaluationContentListBean;

import java.util.List;
import java.util.Map;

public class ExpandableListViewInAdapter implements ExpandableListAdapter {
    /**
     * Used to inflate rows and to load drawables from resources.
     */
    private Context context;
    private List<Map<String, String>> groups;
    private List<List<Map<String, String>>> childs;
    /**
     * Expand label of the group row most recently bound; the expand and collapse callbacks write
     * to it.
     */
    private TextView tv_4;
    private String[] data;
    private String[] data2;
    /**
     * One record per group; the position passed to each method indexes it directly.
     */
    private List<EvaluationContentListBean.ContentBean.DataListBean> dataList;

    public ExpandableListViewInAdapter(Context context, List<Map<String, String>> groups, List<List<Map<String, String>>> childs) {
        this.context = context;
        this.childs = childs;
        this.groups = groups;
        data = new String[]{"政务公开", "办事效率", "监督检查", "满意评价", "额外加分"};
        data2 = new String[]{"流程规范", "职责履行", "廉洁行政", "工作纪律", "日常考评"};
    }

    /**
     * Keeps the caller's list itself; since observers are never registered, a changed list is
     * shown only after a redraw or a new adapter.
     */
    public ExpandableListViewInAdapter(Context context, List<EvaluationContentListBean.ContentBean.DataListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }


    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        //只有一条one child
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    /**
     * The child is the group's own record, because the one child row shows that record's scores.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // 获得child的内容
        return dataList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, so they shift when the list changes; hasStableIds reports that.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Always 0 here, as each group has one child.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    //ButterKnife静态绑定内部类
    public static class GroupViewHolder {
        /**
         * Each annotated id is filled by the generated GroupViewHolder binding when the
         * constructor runs.
         */
        @BindView(R.id.tv_1)
        TextView tv_1;
        @BindView(R.id.tv_2)
        TextView tv_2;
        @BindView(R.id.tv_3)
        TextView tv_3;
        @BindView(R.id.tv_5)
        TextView tv_5;
        @BindView(R.id.view_1)
        View view_1;
        @BindView(R.id.view_2)
        View view_2;

        //构造函数、进行绑定
        public GroupViewHolder(View view) {
            // Finds the generated binding class for this holder and runs it on the row.
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Holds the score views of a child row, filled the same way by its own generated binding.
     */
    public static class ChildViewHolder {

        @BindView(R.id.tv_rydg_score)
        TextView tv_rydg_score;
        @BindView(R.id.tv_sxjz_score)
        TextView tv_sxjz_score;
        @BindView(R.id.tv_zcxxxc_score)
        TextView tv_zcxxxc_score;
        @BindView(R.id.tv_ckfw_score)
        TextView tv_ckfw_score;
        @BindView(R.id.tv_yhbslc_score)
        TextView tv_yhbslc_score;
        @BindView(R.id.tv_tsjb_score)
        TextView tv_tsjb_score;
        @BindView(R.id.tv_ysblsx_score)
        TextView tv_ysblsx_score;
        @BindView(R.id.tv_wsys_score)
        TextView tv_wsys_score;
        @BindView(R.id.tv_bjl_score)
        TextView tv_bjl_score;
        @BindView(R.id.tv_pxsy_score)
        TextView tv_pxsy_score;
        @BindView(R.id.tv_jbdf_score)
        TextView tv_jbdf_score;
        @BindView(R.id.tv_fhdf_score)
        TextView tv_fhdf_score;
        @BindView(R.id.tv_zhdf_score)
        TextView tv_zhdf_score;
        @BindView(R.id.view_1)
        View view_1;
        @BindView(R.id.view_2)
        View view_2;

        public ChildViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // 组的视图
        if (convertView == null){
            // Inflating with no parent means the layout attributes on the file's root are ignored.
            convertView = View.inflate(context, R.layout.expandable_outdata_layout, null);
            holder = new GroupViewHolder(convertView);
            // The holder travels with the view, so a recycled row skips the id lookups.
            convertView.setTag(holder);
        }else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        //获取展开文字
        tv_4 = (TextView) convertView.findViewById(R.id.tv_4);
        //判断位置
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

        //每个group的内容显示
        //expand  展开    collapse     收起
        if (isExpanded) {
            // Called directly so the label follows the isExpanded state the list passes in.
            onGroupExpanded(groupPosition);
        } else {
            onGroupCollapsed(groupPosition);
        }
        //对排序序号进行判断
        switch (groupPosition) {
            case 0:
                Drawable drawable1 = context.getResources().getDrawable(R.mipmap.ranking_one);
                //这一步必须要做,否则不会显示.
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                holder.tv_1.setCompoundDrawables(drawable1, null, null, null);
                holder.tv_5.setVisibility(View.GONE);

                holder.tv_1.setText(dataList.get(groupPosition).getDeptName());
                holder.tv_3.setText(dataList.get(groupPosition).getCheckLevel());
                break;
            case 1:
                Drawable drawable2 = context.getResources().getDrawable(R.mipmap.ranking_two);
                //这一步必须要做,否则不会显示.
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                holder.tv_1.setCompoundDrawables(drawable2, null, null, null);
                holder.tv_5.setVisibility(View.GONE);
                holder.tv_1.setText(dataList.get(groupPosition).getDeptName());
                holder.tv_3.setText(dataList.get(groupPosition).getCheckLevel());
                break;
            case 2:
                Drawable drawable3 = context.getResources().getDrawable(R.mipmap.ranking_three);
                //这一步必须要做,否则不会显示.
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                holder.tv_1.setCompoundDrawables(drawable3, null, null, null);
                holder.tv_5.setVisibility(View.GONE);
                holder.tv_1.setText(dataList.get(groupPosition).getDeptName());
                holder.tv_3.setText(dataList.get(groupPosition).getCheckLevel());
                break;
            default:
                // A color drawable has no intrinsic size, so its minimum size is 0 and the bounds
                // are empty. It shows nothing but replaces a ranking image left on a recycled row.
                Drawable drablewhite = context.getResources().getDrawable(R.color.white);
                //这一步必须要做,否则不会显示.
                drablewhite.setBounds(0, 0, drablewhite.getMinimumWidth(), drablewhite.getMinimumHeight());
                holder.tv_1.setCompoundDrawables(drablewhite, null, null, null);
                holder.tv_5.setText(""+(groupPosition+1));
                // Visible only in this branch; the other cases hide it again for recycled rows.
                holder.tv_5.setVisibility(View.VISIBLE);

                holder.tv_1.setText(dataList.get(groupPosition).getDeptName());
                holder.tv_3.setText(dataList.get(groupPosition).getCheckLevel());
                break;
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null){
            convertView = View.inflate(context, R.layout.expandable_indata_layout, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // With one child per group, childPosition is always 0 and isLastChild is true, so both
        // separators always show.
        if (childPosition == 0) {
            holder.view_1.setVisibility(View.VISIBLE);
        } else {
            holder.view_1.setVisibility(View.GONE);
        }

        if (isLastChild) {
            holder.view_2.setVisibility(View.VISIBLE);
        } else {
            holder.view_2.setVisibility(View.GONE);
        }

        // Concatenating with an empty string turns any value, including null, into text; null
        // shows as "null".
        holder.tv_rydg_score.setText(""+dataList.get(groupPosition).getD01());
        holder.tv_sxjz_score.setText(""+dataList.get(groupPosition).getD02());
        holder.tv_zcxxxc_score.setText(""+dataList.get(groupPosition).getD03());
        holder.tv_ckfw_score.setText(""+dataList.get(groupPosition).getD04());
        holder.tv_yhbslc_score.setText(""+dataList.get(groupPosition).getD05());
        // The getters are not in numeric order: this view reads D08, the next two read D06 and
        // D07, then D010 and D09 follow. Each view shows exactly the getter on its line.
        holder.tv_tsjb_score.setText(""+dataList.get(groupPosition).getD08());
        holder.tv_ysblsx_score.setText(""+dataList.get(groupPosition).getD06());
        holder.tv_wsys_score.setText(""+dataList.get(groupPosition).getD07());
        holder.tv_bjl_score.setText(""+dataList.get(groupPosition).getD010());
        holder.tv_pxsy_score.setText(""+dataList.get(groupPosition).getD09());

        // The last three views show values taken from their own fields; nothing here sums the
        // scores above.
        holder.tv_jbdf_score.setText(""+dataList.get(groupPosition).getP0003());
        holder.tv_fhdf_score.setText(""+dataList.get(groupPosition).getChargeScore());
        holder.tv_zhdf_score.setText(""+dataList.get(groupPosition).getResultScore());
        return convertView;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        // Writes the collapse text into tv_4, so getGroupView must have set tv_4 first; any caller
        // changes the most recently bound row.
        tv_4.setText("收起");
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        // Writes the expand text, with the same dependence on tv_4.
        tv_4.setText("展开");
    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        // Every child and every group gets combined id 0.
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

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the list check isChildSelectable for each child.
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Reports non-empty even for an empty list; the activity attaches this adapter only when
        // the list has entries.
        return false;
    }

    /**
     * @param groupPosition group.
     * @param childPosition child.
     * @return 如果返回true，表示child可选可进行相应操作（选中状态）
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows count as disabled, so the list does not treat taps on them as item clicks;
        // group rows still expand and collapse.
        return false;
    }
}
