/*
 * Lists request rows from RequestEventBean, using the same item_server_detail layout and view ids
 * as HFDetailAdapter. For each position of the list given to the constructor, it fills in the
 * title, type, source and request time.
 */
package com.bribetor.wwxq.politic_count;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribetor.wwxq.R;
import com.bribetor.wwxq.model.detailinformation.RequestEventBean;
import com.bribetor.wwxq.utils.LBaseAdapter;

import java.util.List;

/**
 * 诉求明细的适配器：each row shows a request's title, type, source and time.
 */
public class SQDetailAdapter extends LBaseAdapter {

    private List<RequestEventBean.ContentBean.BmslListBean> list;

    public SQDetailAdapter(Context context, List<RequestEventBean.ContentBean.BmslListBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list passed to the constructor fails here on the first count.
        return list.size();
    }

    @Override
    public int setLayoutId() {
        return R.layout.item_server_detail;
    }

    @Override
    public void setHolder(View convertView) {
        holder.tv_01 = (TextView) convertView.findViewById(R.id.title_tv);
        holder.tv_02 = (TextView) convertView.findViewById(R.id.type_tv);
        holder.tv_03 = (TextView) convertView.findViewById(R.id.resource_tv);
        holder.tv_04 = (TextView) convertView.findViewById(R.id.time_tv);
    }

    @Override
    public View setWidget(int position, View convertView, ViewGroup parent) {
        // Reads by position straight from the held list, so the list must not shrink between
        // getCount and this call.
        RequestEventBean.ContentBean.BmslListBean bean = list.get(position);
        holder.tv_01.setText(bean.getSqTitle());
        holder.tv_02.setText("诉求类型：" + bean.getSqType());
        holder.tv_03.setText("诉求来源：" + bean.getSqResource());
        // A null field prints as "null" after its label, because the label is joined by string
        // concatenation.
        holder.tv_04.setText("诉求时间：" + bean.getSqTime());
        return convertView;
    }
}
