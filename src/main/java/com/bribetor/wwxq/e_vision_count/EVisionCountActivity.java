/*
 * Shows a fixed menu of three rows and opens the screen the tapped row names. The list adapter
 * draws one row per entry of titles, and the item-click switch maps the clicked position to an
 * activity, so titles and the switch cases must stay in the same order.
 */
package com.bribetor.wwxq.e_vision_count;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.utils.LBaseAdapter;

public class EVisionCountActivity extends BaseActivity {

    /**
     * One title per row, in the order of the click switch's positions.
     */
    String[] titles = new String[]{"监察情况统计", "办件汇总统计", "督察专报"};

    @BindView(R.id.list)
    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_vision_count);
        // Binding must come before init, which uses the list field at once.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initTopPanel(R.id.topPanel, "电子监察统计", 0, 2);
        // The adapter reads titles directly, so editing that array changes the rows with no other
        // update.
        MListAdapter adapter = new MListAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of titles: 0 opens supervision stats, 1 the office
                // summary and 2 the ducha report.
                switch (position) {
                    case 0:
                        startActivity(new Intent(EVisionCountActivity.this, ECSupervisionActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(EVisionCountActivity.this, ECOfficeSummaryActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(EVisionCountActivity.this, duChaReportActivity.class));
                        break;
                }
            }
        });
    }

    /**
     * One text row per entry of titles, using the title_tv view of the item layout.
     */
    class MListAdapter extends LBaseAdapter {

        @Override
        public int getCount() {
            // The row count comes straight from titles; a title added without a matching switch
            // case shows a row whose tap does nothing.
            return titles.length;
        }

        @Override
        public int setLayoutId() {
            return R.layout.item_locate_select;
        }

        @Override
        public View setWidget(int position, View converView, ViewGroup parent) {
            // Position indexes titles safely because getCount limits positions to titles.length.
            holder.tv_01.setText(titles[position]);
            return converView;
        }

        @Override
        public void setHolder(View converView) {
            // Binds the row's single text view, title_tv of item_locate_select, into the holder
            // that setWidget then fills.
            holder.tv_01 = (TextView) converView.findViewById(R.id.title_tv);
        }
    }
}
