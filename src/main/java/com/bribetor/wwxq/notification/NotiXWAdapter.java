package com.bribetor.wwxq.notification;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribetor.wwxq.R;
import com.bribetor.wwxq.model.notification.NotiXWList;
import com.bribetor.wwxq.utils.LBaseAdapter;

import java.util.List;

/**
 * 部门资讯列表：标题、发布时间，未读的标“未读”
 */
public class NotiXWAdapter extends LBaseAdapter {

    private List<NotiXWList.ContentBean.NoticeListBean> data;

    /**
     * The context is not kept. The list is held by reference and must not be null, because
     * getCount calls size() on it.
     */
    public NotiXWAdapter(Context context, List<NotiXWList.ContentBean.NoticeListBean> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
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
        NotiXWList.ContentBean.NoticeListBean item = data.get(position);
        holder.tv_01.setText(item.getTitle());
        holder.tv_03.setText(item.getCreateTime());
        // Row views are reused, so the text and the visibility are both set for every row.
        holder.tv_02.setText("未读");
        // Only "1" hides the label. Null or "0" shows 未读.
        holder.tv_02.setVisibility("1".equals(item.getIsRead()) ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
