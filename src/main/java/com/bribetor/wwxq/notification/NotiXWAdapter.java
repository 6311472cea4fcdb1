package com.bribetor.wwxq.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bribetor.wwxq.R;
import com.bribetor.wwxq.model.notification.NotiXWList;

import java.util.List;

/**
 * 部门资讯列表：标题、发布时间，未读的标“未读”
 */
public class NotiXWAdapter extends BaseAdapter {

    private List<NotiXWList.ContentBean.NoticeListBean> data;
    private LayoutInflater infalter;

    public NotiXWAdapter(Context context, List<NotiXWList.ContentBean.NoticeListBean> data) {
        infalter = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        NotiXWList.ContentBean.NoticeListBean item = data.get(position);
        if (convertView == null) {
            convertView = infalter.inflate(R.layout.item_notification, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title_tv.setText(item.getTitle());
        holder.date_tv.setText(item.getCreateTime());
        holder.state_tv.setText("未读");
        holder.state_tv.setVisibility("1".equals(item.getIsRead()) ? View.GONE : View.VISIBLE);
        return convertView;
    }

    class ViewHolder {
        TextView title_tv;
        TextView state_tv;
        TextView date_tv;

        ViewHolder(View v) {
            title_tv = (TextView) v.findViewById(R.id.title_tv);
            state_tv = (TextView) v.findViewById(R.id.state_tv);
            date_tv = (TextView) v.findViewById(R.id.date_tv);
        }
    }
}
