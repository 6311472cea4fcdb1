/*
 * Lists performance-review notices. It supplies LBaseAdapter's overrides for the row layout, for
 * binding three text views into holder, and for filling those views at each position from the list
 * given to the constructor.
 */
package com.bribetor.wwxq.notification;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribetor.wwxq.R;
import com.bribetor.wwxq.model.notification.NotiJXList;
import com.bribetor.wwxq.utils.LBaseAdapter;

import java.util.List;

/**
 * 绩效考评列表：标题、考评对象（部门/个人）和考评时间
 */
public class NotiJXAdapter extends LBaseAdapter {

    private List<NotiJXList.ContentBean.NoticeListBean> data;

    /**
     * The context is not kept. The list is held by reference, so the caller's later changes to it
     * reach getCount and setWidget.
     */
    public NotiJXAdapter(Context context, List<NotiJXList.ContentBean.NoticeListBean> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // Throws if the constructor received a null list.
        return data.size();
    }

    @Override
    public int setLayoutId() {
        return R.layout.item_notification;
    }

    @Override
    public void setHolder(View convertView) {
        holder.tv_01 = (TextView) convertView.findViewById(R.id.title_tv);
        holder.tv_02 = (TextView) convertView.findViewById(R.id.state_tv);
        holder.tv_03 = (TextView) convertView.findViewById(R.id.date_tv);
    }

    @Override
    public View setWidget(int position, View convertView, ViewGroup parent) {
        NotiJXList.ContentBean.NoticeListBean item = data.get(position);
        holder.tv_01.setText(item.getTitle());
        holder.tv_03.setText(item.getCheckTime());
        // Only "02" gives 个人考评. Because the comparison starts from the literal, "03", any other
        // code, or null all fall to 部门考评 without throwing.
        holder.tv_02.setText("02".equals(item.getParamObject()) ? "个人考评" : "部门考评");
        return convertView;
    }
}
