/*
 * Home screen: onCreate builds a list from the rows table, opens the matching screen on tap and
 * fires three push requests whose results are ignored. onResume fetches unread counts each time
 * the screen comes back, stores them by row title and redraws the list, or shows the
 * session-expired prompt on ret "405".
 */
package com.bribetor.wwxq;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bribetor.wwxq.biz.sys.SysHandle;
import com.bribetor.wwxq.data_query.DataQueryActivity;
import com.bribetor.wwxq.event.SupervisionActivity;
import com.bribetor.wwxq.event.TODOActivity;
import com.bribetor.wwxq.leave.LeaveApprovalActivity;
import com.bribetor.wwxq.leave.LeaveManageActivity;
import com.bribetor.wwxq.e_supervision.ElectronicSupervisionActivity;
import com.bribetor.wwxq.e_vision_count.EVisionCountActivity;
import com.bribetor.wwxq.model.BaseModel;
import com.bribetor.wwxq.model.sys.UnRead;
import com.bribetor.wwxq.notification.NotificationActivity;
import com.bribetor.wwxq.serverstatistics.ServerStatisticsActivity;
import com.bribetor.wwxq.politic_count.PoliticCountActivity;
import com.bribetor.wwxq.sys.PersonalCenterActivity;
import com.bribetor.wwxq.sys.QRCodeActivity;
import com.bribetor.wwxq.utils.LBaseAdapter;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 首页：各功能入口，待办、请假审批和通知的未读数
 */
public class MainActivity extends BaseActivity {

    /** Each row: its title and the screen it opens. */
    private final Object[][] rows = {
            {"待办事项", TODOActivity.class},
            {"督察督办", SupervisionActivity.class},
            {"请假管理", LeaveManageActivity.class},
            {"请假审批", LeaveApprovalActivity.class},
            {"通知公告", NotificationActivity.class},
            {"数据查询", DataQueryActivity.class},
            {"行政审批统计", PoliticCountActivity.class},
            {"电子监察统计", EVisionCountActivity.class},
            {"督办催办", ElectronicSupervisionActivity.class},
            {"服务效能统计", ServerStatisticsActivity.class},
            {"个人中心", PersonalCenterActivity.class},
            {"下载二维码", QRCodeActivity.class},
    };

    /**
     * Unread counts keyed by row title; only the three titles put in onResume get entries, so each
     * key must match its row's title exactly for a badge to show.
     */
    private final Map<String, Integer> counts = new HashMap<>();
    private MListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_locate);
        // Modes 0 and 0: neither search nor back button on the home screen.
        initTopPanel(R.id.topPanel, getString(R.string.app_name), 0, 0);
        ListView list = (ListView) findViewById(R.id.list);
        adapter = new MListAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position indexes rows directly, so the adapter and the rows table share
                // one order.
                startActivity(new Intent(MainActivity.this, (Class<?>) rows[position][1]));
            }
        });
        // One shared callback that discards both responses and failures, so the push calls give
        // the user no feedback.
        Callback<BaseModel> ignore = new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
            }
        };
        // Sent once per creation, not on resume, with the cached account.
        SysHandle.callPush(AppCache.USER_ACCOUNT).enqueue(ignore);
        SysHandle.callPushNotice(AppCache.USER_ACCOUNT).enqueue(ignore);
        SysHandle.callPushLeave(AppCache.USER_ACCOUNT).enqueue(ignore);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so badges refresh whenever the user returns here.
        SysHandle.getUnRead(AppCache.USER_ACCOUNT).enqueue(new Callback<UnRead>() {
            @Override
            public void onResponse(Call<UnRead> call, Response<UnRead> response) {
                UnRead unRead = response.body();
                // Only ret "0" updates the counts; "405" opens the re-login prompt, and any other
                // ret or a null body leaves the old badges in place.
                if (unRead != null && "0".equals(unRead.getRet())) {
                    counts.put("待办事项", unRead.getContent().getBjCase());
                    counts.put("请假审批", unRead.getContent().getSysLeave());
                    counts.put("通知公告", unRead.getContent().getNoticeNews());
                    // Redraws the rows so setWidget reads the new counts.
                    adapter.notifyDataSetChanged();
                } else if (unRead != null && "405".equals(unRead.getRet())) {
                    showOverTimeWindow(unRead.getMsg());
                }
            }

            @Override
            public void onFailure(Call<UnRead> call, Throwable t) {
                showToast("网络异常");
            }
        });
    }

    /**
     * Binds each entry of the rows table: tv_01 shows the title and tv_02 the unread badge stored
     * under that title in counts.
     */
    class MListAdapter extends LBaseAdapter {

        @Override
        public int getCount() {
            return rows.length;
        }

        @Override
        public int setLayoutId() {
            return R.layout.item_locate_select;
        }

        @Override
        public View setWidget(int position, View converView, ViewGroup parent) {
            Integer count = counts.get(rows[position][0]);
            holder.tv_01.setText((String) rows[position][0]);
            // A missing or zero count hides the badge, e.g. 待办事项 with 3 shows "3" and with 0 shows
            // nothing.
            boolean shown = count != null && count > 0;
            holder.tv_02.setText(shown ? String.valueOf(count) : "");
            holder.tv_02.setVisibility(shown ? View.VISIBLE : View.GONE);
            return converView;
        }

        @Override
        public void setHolder(View converView) {
            holder.tv_01 = (TextView) converView.findViewById(R.id.title_tv);
            holder.tv_02 = (TextView) converView.findViewById(R.id.count_tv);
        }
    }
}
