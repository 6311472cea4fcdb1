/*
 * Turns the shared list of pending items into list rows, each showing its case name and apply time
 * under the label 受理时间 with the state text hidden. Rows are reused: a row is inflated and given a
 * ViewHolder in its tag only when no recycled view is passed in.
 */
package com.bribetor.wwxq.event;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetor.wwxq.R;
import com.bribetor.wwxq.model.event.TODOList;

import java.util.List;

public class TODOAdapter extends BaseAdapter{

    /**
     * Same list object the activity appends to, so getCount tracks it after notifyDataSetChanged.
     */
    private List<TODOList.ContentBean.BjListBean> data;
    private LayoutInflater infalter;
    private Context context;

    public TODOAdapter(Context context, List<TODOList.ContentBean.BjListBean> data) {
        this.context = context;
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
        // The position doubles as the id, so an id changes whenever rows before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        TODOList.ContentBean.BjListBean item = data.get(position);
        if (convertView == null) {
            // Inflated without a parent; the new holder binds to this row and is stored as the tag
            // for later reuse.
            convertView = infalter.inflate(R.layout.item_event_todo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title_tv.setText(item.getCaseName());
        holder.date_tv.setText(item.getApplyTime());
        holder.date_describe_tv.setText("受理时间");
        // Hidden on every call, so a recycled row never shows a state.
        holder.state_tv.setVisibility(View.GONE);
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.state_tv)
        TextView state_tv;
        @BindView(R.id.date_tv)
        TextView date_tv;
        @BindView(R.id.date_describe_tv)
        TextView date_describe_tv;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
