package com.bribetor.wwxq.sys;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bribetor.wwxq.R;
import com.bribetor.wwxq.model.sys.LocateInfo;

import java.util.List;

/**
 * One row per area, showing its name.
 */
public class LocateSelectAdapter extends BaseAdapter {
    private final Context context;
    private final List<LocateInfo.ContentBean.AreaListBean> list;

    public LocateSelectAdapter(Context context, List<LocateInfo.ContentBean.AreaListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_locate_select, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.title_tv)).setText(list.get(position).getAreaName());
        return convertView;
    }
}
