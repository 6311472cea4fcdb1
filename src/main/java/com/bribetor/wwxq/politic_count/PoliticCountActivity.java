/*
 * Shows a fixed menu of three statistics entries in a ListView and opens a different activity when
 * an entry is tapped. dataAccess builds the entries locally as LocateInfo area beans so that
 * LocateSelectAdapter can display them. The click handler in init maps positions 0, 1 and 2 to
 * PCWholeEventActivity, PCRightActivity and DepartmentEvaluationActivity. The order of entries in
 * dataAccess and the position checks in init must stay in step.
 */
package com.bribetor.wwxq.politic_count;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.model.sys.LocateInfo;
import com.bribetor.wwxq.sys.LocateSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 行政审批统计
 */
public class PoliticCountActivity extends BaseActivity {
    @BindView(R.id.list)
    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks up list in
        // this layout.
        setContentView(R.layout.activity_login_locate);
        ButterKnife.bind(this);
        init();
        dataAccess();
    }

    private void init() {
        initTopPanel(R.id.topPanel, "行政审批统计", 0, 2);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions outside 0 to 2 match no branch, so such a click does nothing.
                if (position == 0) {
                    //跳转至综合办件统计
                    startActivity(new Intent(PoliticCountActivity.this, PCWholeEventActivity.class));
                } else if (position == 1) {
                    //跳转至权力事项统计
                    startActivity(new Intent(PoliticCountActivity.this, PCRightActivity.class));
                } else if (position == 2) {
                    //跳转至部门评价统计
                    startActivity(new Intent(PoliticCountActivity.this, DepartmentEvaluationActivity.class));
                }

            }
        });
    }

    private void dataAccess() {
        // This local list shadows the ListView field, which is why the adapter is set through
        // this.list below.
        List<LocateInfo.ContentBean.AreaListBean> list = new ArrayList<>();
        LocateInfo.ContentBean.AreaListBean bean1 = new LocateInfo.ContentBean.AreaListBean();
        bean1.setAreaName("综合办件统计");
        LocateInfo.ContentBean.AreaListBean bean2 = new LocateInfo.ContentBean.AreaListBean();
        bean2.setAreaName("权力事项统计");
        LocateInfo.ContentBean.AreaListBean bean3 = new LocateInfo.ContentBean.AreaListBean();
        bean3.setAreaName("部门评价统计");
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        LocateSelectAdapter adapter = new LocateSelectAdapter(activity, list);
        this.list.setAdapter(adapter);
    }
}
