/*
 * Displays DQList rows in a ListView. Each row shows the record name, the apply time, an optional
 * date label and a status badge whose background depends on the status text. The adapter reads
 * straight from the list it was given, so the owner adds or clears rows in that list and then
 * calls notifyDataSetChanged.
 */
package com.bribetor.wwxq.data_query;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetor.wwxq.R;
import com.bribetor.wwxq.model.data_query.DQList;

import java.util.List;

public class DataQueryAdapter extends BaseAdapter
{
    private Context context;
    private LayoutInflater infalter;
    private List<DQList.ContentBean.BjListBean> data;
    private String dateDescribe = "";    //标记date_describe_tv文字内容

    /**
     * Leaves dateDescribe empty, so getView never sets the date label.
     */
    public DataQueryAdapter(Context context, List<DQList.ContentBean.BjListBean> data)
    {
        this.context = context;
        this.infalter = LayoutInflater.from(context);
        this.data = data;
    }

    public DataQueryAdapter(Context context, List<DQList.ContentBean.BjListBean> data, String dateDescribe)
    {
        this.context = context;
        this.infalter = LayoutInflater.from(context);
        this.data = data;
        this.dateDescribe=dateDescribe;
    }

    @Override
    public int getCount(){
        return this.data.size();
    }

    @Override
    public Object getItem(int position){
        return this.data.get(position);
    }

    @Override
    public long getItemId(int position){
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        DQList.ContentBean.BjListBean item = data.get(position);
        ViewHolder holder = null;
        // Rows are recycled. A new view is inflated and tagged with its holder only when
        // convertView is null; otherwise the tagged holder is reused and the fields below are
        // written again.
        if(convertView == null){
            convertView = infalter.inflate(R.layout.item_event_todo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        holder.title_tv.setText(item.getCaseName());
        holder.date_tv.setText(item.getApplyTime());
        if (dateDescribe!=null && dateDescribe.length()>0)
        {
            holder.date_describe_tv.setText(dateDescribe);
        }

        String status = item.getStatus();

        // 待办, 补正 and 已暂停 get the yellow badge, 登记 gets the gray one and any other status gets the
        // green one. Each branch sets a background, so a recycled row never keeps an old colour.
        if(status.equals("待办") || status.equals("补正") || status.equals("已暂停"))
            holder.state_tv.setBackgroundResource(R.mipmap.yellow_left_lab);
        else if(status.equals("登记")) holder.state_tv.setBackgroundResource(R.mipmap.gray_left_lab);
        else holder.state_tv.setBackgroundResource(R.mipmap.green_left_lab);

        holder.state_tv.setText(status);

        return convertView;
    }

    class ViewHolder{
        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.state_tv)
        TextView state_tv;
        @BindView(R.id.date_tv)
        TextView date_tv;
        @BindView(R.id.date_describe_tv)
        TextView date_describe_tv;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }

    }

}
