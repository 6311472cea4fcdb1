/*
 * Feeds an ExpandableListView with one group row per score bean and a single detail row under each
 * group. A group row shows the user name and result score, with a position-specific icon for the
 * first three entries and a 1-based rank number after that. The detail row shows the same bean's
 * department and per-item scores. Rows are recycled through holders stored in each view's tag.
 * getGroupView stores the current row's tv_4 in a shared field before it calls onGroupExpanded or
 * onGroupCollapsed, and those callbacks write the label into that field, so they rely on
 * getGroupView having run first.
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
import com.bribetor.wwxq.model.notification.UserEvaluationContentListBean;

import java.util.List;

public class UserEvaluationContentAdapter implements ExpandableListAdapter {

    /**
     * Used to inflate rows and to load drawables.
     */
    private Context context;

    /**
     * Held by reference as passed in; its order is the display order and sets the rank, so index 0
     * gets the first ranking icon.
     */
    private List<UserEvaluationContentListBean.ContentBean.PersonCheckDataBean> dataList;
    /**
     * Label of the group row most recently built by getGroupView; every call overwrites it, and
     * the expand and collapse callbacks read it.
     */
    private TextView tv_4;


    public UserEvaluationContentAdapter(Context context, List<UserEvaluationContentListBean.ContentBean.PersonCheckDataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public int getGroupCount() {
        // An empty list gives zero groups; a null list fails here.
        return dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, so getChildView always sees childPosition 0.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child has no data of its own and returns the same bean as its group.
        return dataList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Always 0 in practice, since each group has only one child.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;

        // A recycled row already carries its holder in the tag. A new row is inflated, bound and
        // tagged, so the view lookups happen once per row view.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.user_expandable_outdata_layout, null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        // Looked up on every call, for recycled rows as well, and stored in the shared field
        // before the expand callbacks below run.
        tv_4 = (TextView) convertView.findViewById(R.id.tv_4);

        // Both branches set visibility because recycled rows keep their last state. view_2 shows
        // only on the last group and view_1 only on the first, so a one-item list shows both on
        // the same row.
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

        // Relabels the row just stored in tv_4 to match its expanded state.
        if (isExpanded) {
            onGroupExpanded(groupPosition);
        } else {
            onGroupCollapsed(groupPosition);
        }

        // Positions 0 to 2 get their own icon and hide the rank text; later positions show a rank
        // number instead. For example, groupPosition 4 sets tv_5 to "5".
        switch (groupPosition) {
            case 0:
                Drawable drawable0 = context.getResources().getDrawable(R.mipmap.ranking_one);
                // setCompoundDrawables draws nothing without bounds, so each drawable is first
                // sized to its minimum width and height.
                drawable0.setBounds(0, 0, drawable0.getMinimumWidth(), drawable0.getMinimumHeight());
                groupViewHolder.tv_1.setCompoundDrawables(drawable0, null, null, null);
                groupViewHolder.tv_5.setVisibility(View.GONE);
                groupViewHolder.tv_1.setText(dataList.get(groupPosition).getUserName());
                // Concatenating with an empty string turns the score into text for setText.
                groupViewHolder.tv_3.setText(dataList.get(groupPosition).getResultScore() + "");
                break;
            case 1:
                Drawable drawable1 = context.getResources().getDrawable(R.mipmap.ranking_two);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                groupViewHolder.tv_1.setCompoundDrawables(drawable1, null, null, null);
                groupViewHolder.tv_5.setVisibility(View.GONE);
                groupViewHolder.tv_1.setText(dataList.get(groupPosition).getUserName());
                groupViewHolder.tv_3.setText(dataList.get(groupPosition).getResultScore() + "");
                break;
            case 2:
                Drawable drawable2 = context.getResources().getDrawable(R.mipmap.ranking_three);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                groupViewHolder.tv_1.setCompoundDrawables(drawable2, null, null, null);
                groupViewHolder.tv_5.setVisibility(View.GONE);
                groupViewHolder.tv_1.setText(dataList.get(groupPosition).getUserName());
                groupViewHolder.tv_3.setText(dataList.get(groupPosition).getResultScore() + "");
                break;
            default:
                // The color drawable replaces any ranking icon left on a recycled row.
                Drawable drawable3 = context.getResources().getDrawable(R.color.white);
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                groupViewHolder.tv_1.setCompoundDrawables(drawable3, null, null, null);
                // Adds 1 because positions start at 0; the text is set before tv_5 is made
                // visible.
                groupViewHolder.tv_5.setText(groupPosition + 1 + "");
                groupViewHolder.tv_5.setVisibility(View.VISIBLE);
                groupViewHolder.tv_1.setText(dataList.get(groupPosition).getUserName());
                groupViewHolder.tv_3.setText(dataList.get(groupPosition).getResultScore() + "");
                break;
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;
        // Same recycling pattern as the group rows: inflate and bind once, then reuse the holder
        // from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.user_expandable_indata_layout, null);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // With one child per group, childPosition is 0 and isLastChild is true here, so both views
        // are shown on every child row.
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
        // Every field is rewritten on each call, so a recycled row shows nothing from its previous
        // group.
        childViewHolder.tv_dwmc_score.setText(dataList.get(groupPosition).getDeptName() + "");
        childViewHolder.tv_jbdf_score.setText(dataList.get(groupPosition).getP0002() + "");
        childViewHolder.tv_gzsj_score.setText(dataList.get(groupPosition).getP01() + "");
        childViewHolder.tv_fwtd_score.setText(dataList.get(groupPosition).getP02() + "");
        childViewHolder.tv_gzjv_score.setText(dataList.get(groupPosition).getP03() + "");
        childViewHolder.tv_kqgl_score.setText(dataList.get(groupPosition).getP04() + "");
        childViewHolder.tv_xcgl_score.setText(dataList.get(groupPosition).getP05() + "");
        childViewHolder.tv_wsbj_score.setText(dataList.get(groupPosition).getP07() + "");
        childViewHolder.tv_xxpx_score.setText(dataList.get(groupPosition).getP06() + "");
        childViewHolder.tv_pxsy_score.setText(dataList.get(groupPosition).getP08() + "");
        childViewHolder.tv_jfhj_score.setText(dataList.get(groupPosition).getPlusScore() + "");
        childViewHolder.tv_kfhj_score.setText(dataList.get(groupPosition).getReduceScore() + "");

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Detail rows cannot be selected or clicked.
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Reports non-empty even when dataList has no items.
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        // Writes the expanded-state label into whichever row tv_4 last pointed to; it throws if no
        // group row has been built yet, because tv_4 is then null.
        tv_4.setText("收起");
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        // Same as onGroupExpanded, but with the collapsed-state label.
        tv_4.setText("展开");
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
     * Caches one group row's views; ButterKnife.bind fills the annotated fields through the
     * generated binding class.
     */
    public static class GroupViewHolder {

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

        /**
         * Binding throws if the row lacks one of the ids, so the view must be inflated from the
         * group layout.
         */
        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Caches the detail row's twelve score labels and its two edge views.
     */
    public static class ChildViewHolder {
        @BindView(R.id.tv_dwmc_score)
        TextView tv_dwmc_score;
        @BindView(R.id.tv_jbdf_score)
        TextView tv_jbdf_score;
        @BindView(R.id.tv_gzsj_score)
        TextView tv_gzsj_score;
        @BindView(R.id.tv_fwtd_score)
        TextView tv_fwtd_score;
        @BindView(R.id.tv_gzjv_score)
        TextView tv_gzjv_score;
        @BindView(R.id.tv_kqgl_score)
        TextView tv_kqgl_score;
        @BindView(R.id.tv_xcgl_score)
        TextView tv_xcgl_score;
        @BindView(R.id.tv_wsbj_score)
        TextView tv_wsbj_score;
        @BindView(R.id.tv_xxpx_score)
        TextView tv_xxpx_score;
        @BindView(R.id.tv_pxsy_score)
        TextView tv_pxsy_score;
        @BindView(R.id.tv_jfhj_score)
        TextView tv_jfhj_score;
        @BindView(R.id.tv_kfhj_score)
        TextView tv_kfhj_score;
        @BindView(R.id.view_1)
        View view_1;
        @BindView(R.id.view_2)
        View view_2;

        /**
         * Expects a view from the child layout; a missing id makes bind throw.
         */
        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
