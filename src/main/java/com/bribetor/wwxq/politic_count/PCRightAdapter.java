/*
 * Adapts the department list to an ExpandableListView in which every group has exactly one child.
 * A group row shows the department name and two counts. The child row is a container that, each
 * time it is bound, requests that department's item breakdown and fills it with one inflated row
 * per item from the reply. Group and child views keep their holders in their tags, so recycled
 * rows are rebound without new lookups. The tv_2 field holds the toggle label of the group view
 * bound most recently, and onGroupExpanded and onGroupCollapsed write to that label.
 */
package com.bribetor.wwxq.politic_count;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.politic_count.PoliticCountHandle;
import com.bribetor.wwxq.model.politic_count.PCRightList1;
import com.bribetor.wwxq.model.politic_count.PCRightList2;
import com.bribetor.wwxq.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PCRightAdapter implements ExpandableListAdapter {
    private BaseActivity context;
    private List<PCRightList1.ContentBean.QlListBean> data;
    /**
     * getGroupView sets this before it calls onGroupExpanded or onGroupCollapsed. Both write
     * through it, so a group view must have been bound before either one runs.
     */
    private TextView tv_2;

    public PCRightAdapter(BaseActivity context, List<PCRightList1.ContentBean.QlListBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Observers are not kept, so the list picks up new data only when a new adapter is set.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    /**
     * One child per group: that single child row holds all of the department's detail rows inside
     * its container.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    /**
     * There is no child object; getChildView reads the group's entry in data instead.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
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
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_pc_right1, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // Looked up on every bind instead of read from the holder, so tv_2 points at the row being
        // bound before the toggle text is set below.
        tv_2 = convertView.findViewById(R.id.tv_2);
        // An expanded group hides the spacer and reads "收起"; a collapsed group shows the spacer
        // and reads "展开".
        if (isExpanded) {
            holder.space.setVisibility(View.GONE);
            onGroupExpanded(groupPosition);
        } else {
            holder.space.setVisibility(View.VISIBLE);
            onGroupCollapsed(groupPosition);
        }
        PCRightList1.ContentBean.QlListBean bean = data.get(groupPosition);
        holder.title_tv.setText(bean.getDeptName());
        holder.zy_tv.setText(bean.getSxzyNum() + "");
        holder.bj_tv.setText(bean.getSxbjNum() + "");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_pc_right2, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // With one child per group, childPosition is always 0 and isLastChild is always true, so
        // both markers are shown.
        if (childPosition == 0)
            holder.view_1.setVisibility(View.VISIBLE);
        else
            holder.view_1.setVisibility(View.GONE);
        if (isLastChild)
            holder.view_2.setVisibility(View.VISIBLE);
        else
            holder.view_2.setVisibility(View.GONE);

        // A request is sent on every bind of the child view, so redraws and scrolling send it
        // again; the reply fills the holder given here only while the view still shows that
        // group.
        dataAccess(groupPosition, holder);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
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
    public void onGroupExpanded(int groupPosition) {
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


    private void dataAccess(int groupPosition, final ChildViewHolder holder) {
        final String deptCode = data.get(groupPosition).getDeptCode();
        // The tag records which department the container now belongs to. Each rebind overwrites it
        // before sending a new request.
        holder.contain_ll.setTag(deptCode);
        PoliticCountHandle.getPCRightList2(deptCode).enqueue(new Callback<PCRightList2>() {
            @Override
            public void onResponse(Call<PCRightList2> call, Response<PCRightList2> response) {
                if (response.isSuccessful()) {
                    PCRightList2 pcRightList2 = response.body();
                    if (pcRightList2 != null && pcRightList2.getRet().equals("0")) {
                        List<PCRightList2.ContentBean.SxListBean> sxList = pcRightList2.getContent().getSxList();
                        // A null list leaves the old rows in the container unchanged.
                        if (sxList != null && deptCode.equals(holder.contain_ll.getTag())) {
                            setUIData(holder, sxList);
                        }
                    } else if (pcRightList2 != null && pcRightList2.getRet().equals("405")) {
                        context.showOverTimeWindow(pcRightList2.getMsg());
                    } else {
                        if (pcRightList2 == null)
                            showToast("获取数据失败");
                        else
                            showToast(pcRightList2.getMsg());
                    }
                } else {
                    showToast("获取数据失败");
                }
            }

            // A network failure only shows a toast; the container keeps its previous rows.
            @Override
            public void onFailure(Call<PCRightList2> call, Throwable t) {
                showToast("网络异常");
            }
        });
    }

    /**
     * Clearing first stops repeated replies for the same container from stacking rows, and an
     * empty sxList leaves it with no rows. Each item adds one inflated row showing its type inside
     * 【】 and its item and handled counts.
     */
    private void setUIData(ChildViewHolder holder, List<PCRightList2.ContentBean.SxListBean> sxList) {
        holder.contain_ll.removeAllViews();
        for(PCRightList2.ContentBean.SxListBean bean : sxList){
            View view = View.inflate(context, R.layout.item_pc_right2_item, null);
            TextView name_tv = view.findViewById(R.id.name_tv);
            TextView sx_tv = view.findViewById(R.id.sx_tv);
            TextView bj_tv = view.findViewById(R.id.bj_tv);

            name_tv.setText("【" + bean.getSxType() + "】");
            sx_tv.setText(bean.getSxNum() + "");
            bj_tv.setText(bean.getBjNum() + "");

            holder.contain_ll.addView(view);
        }
    }

    /**
     * Builds a new ToastUtil on the activity for every message.
     */
    protected void showToast(String msg) {
        ToastUtil toast = new ToastUtil(context);
        toast.setText(msg);
        toast.showToast(2000);
    }

    /**
     * Created once per inflated group row and kept in its tag. getGroupView looks up tv_2 itself
     * and does not read this holder's tv_2.
     */
    public static class GroupViewHolder {
        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.tv_2)
        TextView tv_2;
        @BindView(R.id.zy_tv)
        TextView zy_tv;
        @BindView(R.id.bj_tv)
        TextView bj_tv;
        @BindView(R.id.space)
        View space;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Kept in the child row's tag. contain_ll receives the detail rows, and view_1 and view_2 are
     * the markers that getChildView shows for the first and the last child.
     */
    public static class ChildViewHolder {
        @BindView(R.id.contain_ll)
        LinearLayout contain_ll;
        @BindView(R.id.view_1)
        View view_1;
        @BindView(R.id.view_2)
        View view_2;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
