/*
 * Handles row recycling for list adapters. getView inflates the subclass's layout only when no row
 * is offered for reuse; it then has setHolder fill a fresh ViewHolder and stores that holder as
 * the row's tag. A reused row gets its holder back from the tag instead. Either way, the field
 * holder then points at that row's views and setWidget fills them. getCount is zero unless a
 * subclass overrides it.
 */
package com.bribetor.wwxq.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * A list adapter whose rows hold up to six text views: a subclass names the row layout, finds the
 * views into holder and fills them.
 */
public abstract class LBaseAdapter extends BaseAdapter {

    /**
     * Reassigned on every getView call. It refers to the current row only inside setHolder and
     * setWidget.
     */
    protected ViewHolder holder;

    public abstract int setLayoutId();

    public abstract void setHolder(View convertView);

    public abstract View setWidget(int position, View convertView, ViewGroup parent);

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not a data item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against parent with attachToRoot false keeps the layout's own layout
            // parameters, while leaving the list to add the row itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(setLayoutId(), parent, false);
            holder = new ViewHolder();
            setHolder(convertView);
            // The tag lets a recycled row skip setHolder the next time it is shown.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        return setWidget(position, convertView, parent);
    }

    public static class ViewHolder {
        public TextView tv_01, tv_02, tv_03, tv_04, tv_05, tv_06;
    }
}
