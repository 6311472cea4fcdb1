/*
 * Feeds the login screen's area dialog with one row per area in the given list, setting each row's
 * title text view to the area's name. LBaseAdapter builds or recovers the row's holder before each
 * setWidget call, and this class only says which layout to use and which views to fill.
 */
package com.bribetor.wwxq.sys;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribetor.wwxq.R;
import com.bribetor.wwxq.model.sys.LocateInfo;
import com.bribetor.wwxq.utils.LBaseAdapter;

import java.util.List;

/**
 * One row per area, showing its name.
 */
public class LocateSelectAdapter extends LBaseAdapter {

    /**
     * Kept by reference, so the caller's list supplies both the row count and the names.
     */
    private List<LocateInfo.ContentBean.AreaListBean> list;

    public LocateSelectAdapter(Context context, List<LocateInfo.ContentBean.AreaListBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // Overrides the base's zero so rows appear at all. A null list throws a
        // NullPointerException here.
        return list.size();
    }

    @Override
    public int setLayoutId() {
        return R.layout.item_locate_select;
    }

    @Override
    public void setHolder(View convertView) {
        holder.tv_01 = (TextView) convertView.findViewById(R.id.title_tv);
    }

    @Override
    public View setWidget(int position, View convertView, ViewGroup parent) {
        // holder was set by LBaseAdapter.getView just before this call. It was either filled by
        // setHolder for a new row or taken from a recycled row's tag.
        holder.tv_01.setText(list.get(position).getAreaName());
        return convertView;
    }
}
