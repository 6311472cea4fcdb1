/*
 * Read-only detail of one supervised case: the Intent's "type" picks the 督办 or 催办 request and
 * labels, and "caseNo" names the case. The reply is first read as JSON to check ret, then mapped
 * with Gson to EDetail, and setUIData writes case fields, materials, fees, process steps and
 * opinions as text rows into five LinearLayouts.
 */
package com.bribetor.wwxq.e_supervision;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribetor.wwxq.AppConstants;
import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.e_supervision.E_SuperVisionHandler;
import com.bribetor.wwxq.model.e_supervision.EDetail;
import com.google.gson.Gson;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 督办/催办详情（只读）：办件信息、材料、收费、流程和督办/催办意见。type "JD" 督办，"DC" 催办
 */
public class ESupervisionDetailActivity extends BaseActivity {

    /**
     * "督办" or "催办", chosen once in onCreate and reused in the title, the count line and the
     * opinions heading.
     */
    private String label;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_supervision_detail);
        // Only exactly "JD" selects 督办; "DC", any other value or no extra falls through to 催办.
        boolean duban = "JD".equals(getIntent().getStringExtra("type"));
        label = duban ? "督办" : "催办";
        initTopPanel(R.id.topPanel, label + "详情", 0, 2);
        String caseNo = getIntent().getStringExtra("caseNo");
        // Not cancelable, so the screen waits until onResponse or onFailure dismisses it.
        showDialog("获取详情信息...", false);
        (duban ? E_SuperVisionHandler.getDBDetail(caseNo) : E_SuperVisionHandler.getCBDetail(caseNo))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        cancelDialog();
                        try {
                            // Kept as text because it is parsed twice, once for ret and once by
                            // Gson; a null body throws here and is reported as 数据出错.
                            String bodyText = response.body().string();
                            JSONObject json = new JSONObject(bodyText);
                            // "405" means the session ended; a missing ret reads as "" and is
                            // handled like any other non-"0" code, showing msg as a toast.
                            if (TextUtils.equals(json.optString("ret"), "405")) {
                                showOverTimeWindow(json.getString("msg"));
                            } else if (!TextUtils.equals(json.optString("ret"), "0")) {
                                showToast(json.optString("msg"));
                            } else {
                                setUIData(new Gson().fromJson(bodyText, EDetail.class).getContent());
                            }
                        } catch (Exception e) {
                            showToast("数据出错");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        cancelDialog();
                        showToast("网络异常");
                    }
                });
    }

    /**
     * The count line reads e.g. "督办3次" for three opinions, and every list below is numbered from
     * 1.
     */
    private void setUIData(EDetail.ContentBean content) {
        ((TextView) findViewById(R.id.state_tv)).setText(label + content.getYjList().size() + "次");
        // Code fields go through AppConstants, so applicant type "1" shows 个人 and an unknown code
        // shows an empty value.
        String[] detail = {"事项名称：" + content.getServName(), "申报项目：" + content.getApplyItemName(), "办件编号：" + content.getCaseNo(),
                "受理日期：" + content.getAcceptTime(), "承诺日期：" + content.getPromiseTime(), "法定日期：" + content.getLegalTime(),
                "申请者：" + content.getApplicant(), "申请人类型：" + AppConstants.getAPPLY_TYPE(content.getApplicantType()),
                "申请者证件类型：" + AppConstants.getPAPER(content.getApplicantPaperType()), "申请者证件号码：" + content.getApplicantPaperNo(),
                "申请办件量：" + content.getBjNum(), "联系人：" + content.getLinkman(), "联系人地址：" + content.getLinkmanAddr(),
                "联系人证件类型：" + AppConstants.getPAPER(content.getLinkmanPaperType()), "联系人证件号码：" + content.getLinkmanPaperNo(),
                "联系人手机：" + content.getLinkmanPhone()};
        LinearLayout detailLl = (LinearLayout) findViewById(R.id.detail_ll);
        for (String s : detail) addRow(detailLl, s);

        LinearLayout annexLl = (LinearLayout) findViewById(R.id.annex_ll);
        for (int i = 0; i < content.getClList().size(); i++) {
            EDetail.ContentBean.ClListBean bean = content.getClList().get(i);
            // Each material line is name, source, necessity and receipt state; mateState "1" shows
            // 已收件 and anything else 未收件.
            addRow(annexLl, (i + 1) + "." + bean.getMatename() + "【" + AppConstants.getMATERIAL_FROM(bean.getTaketype()) + "】【"
                    + AppConstants.getMATERIAL_NECESSARY(bean.getNecessity()) + "】【" + ("1".equals(bean.getMateState()) ? "已收件" : "未收件") + "】");
        }
        LinearLayout chargeLl = (LinearLayout) findViewById(R.id.charge_ll);
        for (int i = 0; i < content.getSfList().size(); i++) {
            EDetail.ContentBean.SfListBean bean = content.getSfList().get(i);
            addRow(chargeLl, (i + 1) + "." + bean.getChargeitemname() + "【" + bean.getChargemoney() + bean.getChargemoneyunit() + "】");
        }
        LinearLayout processLl = (LinearLayout) findViewById(R.id.process_ll);
        for (int i = 0; i < content.getHjList().size(); i++) {
            EDetail.ContentBean.HjListBean bean = content.getHjList().get(i);
            // An empty end time shows the step as 未审核; otherwise getInterva gives the duration,
            // and for the second step a bad stamp reads "过程信息2:时间有误".
            addRow(processLl, (i + 1) + "." + bean.getTacheName() + (bean.getTacheEndTime().length() > 0
                    ? "：【" + bean.getUserName() + "】于" + bean.getTacheEndTime() + "审核，用时【"
                    + getInterva(bean.getTacheStartTime(), bean.getTacheEndTime(), "过程信息" + (i + 1) + ":") + "】，并留言：" + bean.getTacheNote()
                    : "：【" + bean.getUserName() + "】未审核"));
        }
        // The opinions heading stays visible even with no opinions, unlike the three headings
        // hidden below.
        LinearLayout yjLl = (LinearLayout) findViewById(R.id.yj_ll);
        ((TextView) findViewById(R.id.yj_title_tv)).setText(label + "意见");
        for (int i = 0; i < content.getYjList().size(); i++) {
            EDetail.ContentBean.YjListBean bean = content.getYjList().get(i);
            addRow(yjLl, (i + 1) + "." + bean.getCreateTime() + "：" + bean.getUrgeMsg());
        }
        // Each heading is hidden when its list is empty so no bare title remains.
        findViewById(R.id.annex_title_tv).setVisibility(content.getClList().isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.charge_title_tv).setVisibility(content.getSfList().isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.process_title_tv).setVisibility(content.getHjList().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * setPadding takes raw pixels, so rows get 16 and 8 pixels whatever the screen density.
     */
    private void addRow(LinearLayout ll, String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextColor(getResources().getColor(R.color.text));
        tv.setPadding(16, 8, 16, 8);
        ll.addView(tv);
    }
}
