/*
 * Drives sign-in. When the screen opens it fetches the areas and preselects the first; the user
 * can pick another from a dialog. On 登录 it checks the input, encrypts the account and password
 * with Triple DES, and sends them with the app's version name. A successful answer copies the
 * user's details into AppCache, registers the account for push, fetches the departments, then
 * opens MainActivity and finishes. The fields areas and area are shared by the loading callback,
 * the dialog and login; login will not send anything while area is null.
 */
package com.bribetor.wwxq.sys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bribetor.wwxq.AppCache;
import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.MainActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.searching.SearchingHandler;
import com.bribetor.wwxq.biz.sys.SysHandle;
import com.bribetor.wwxq.model.searching.DeptList;
import com.bribetor.wwxq.model.sys.LocateInfo;
import com.bribetor.wwxq.model.sys.LoginInfo;
import com.bribetor.wwxq.utils.ThreeDES;
import com.bribetor.wwxq.utils.retrofit.RetrofitGenerator;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登录：选择地区，输入账号密码
 */
public class LoginActivity extends BaseActivity {
    /**
     * Key passed to ThreeDES for both the account and the password. Its UTF-8 bytes form the
     * DESede key.
     */
    private static final String KEY = "YWFjJPMkX1juocytiL4bdYJy";

    private EditText accountEt;
    private EditText pwdEt;
    private TextView areaTv;
    /**
     * Starts empty so the dialog can open before the areas arrive. loadAreas replaces it with the
     * server's list.
     */
    private List<LocateInfo.ContentBean.AreaListBean> areas = new ArrayList<>();
    /**
     * Null until the areas load with at least one entry, or until the user picks one.
     */
    private LocateInfo.ContentBean.AreaListBean area;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        accountEt = (EditText) findViewById(R.id.account_et);
        pwdEt = (EditText) findViewById(R.id.pwd_et);
        areaTv = (TextView) findViewById(R.id.area_tv);
        areaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseArea();
            }
        });
        findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        // The area request starts as soon as the screen opens, and its callback selects the first
        // area.
        loadAreas();
    }

    private void loadAreas() {
        SysHandle.getLocateInfo(getString(R.string.server_url)).enqueue(new Callback<LocateInfo>() {
            @Override
            public void onResponse(Call<LocateInfo> call, Response<LocateInfo> response) {
                LocateInfo info = response.body();
                // A ret of "0" marks success. Any other ret shows the server's msg, and a missing
                // body shows 获取地区失败. An empty list leaves area null, so login will ask for a
                // choice.
                if (info != null && "0".equals(info.getRet())) {
                    areas = info.getContent().getAreaList();
                    if (!areas.isEmpty()) setArea(areas.get(0));
                } else {
                    showToast(info == null ? "获取地区失败" : info.getMsg());
                }
            }

            @Override
            public void onFailure(Call<LocateInfo> call, Throwable t) {
                showToast("网络异常");
            }
        });
    }

    private void setArea(LocateInfo.ContentBean.AreaListBean area) {
        this.area = area;
        areaTv.setText(area.getAreaName());
    }

    /**
     * A new adapter is built over the current areas each time the dialog opens. which indexes that
     * same list, so tapping the third row picks areas.get(2).
     */
    private void chooseArea() {
        new AlertDialog.Builder(this).setTitle("选择地区")
                .setAdapter(new LocateSelectAdapter(this, areas), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setArea(areas.get(which));
                    }
                }).show();
    }

    private void login() {
        String account = accountEt.getText().toString().trim();
        // Unlike the account, the password is not trimmed, so leading and trailing spaces are sent
        // as part of it.
        String pwd = pwdEt.getText().toString();
        if (TextUtils.isEmpty(account)) {
            showToast("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码");
            return;
        }
        if (area == null) {
            showToast("请选择地区");
            return;
        }
        // The chosen area's URL is set as the base URL before the login call is built.
        RetrofitGenerator.setBaseUrl(area.getUrl());
        Call<LoginInfo> call;
        // Both the version lookup and the encryption can throw. Any exception shows 登录失败 and sends
        // nothing; the progress dialog is not up yet, so nothing needs closing.
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // false means the Base64 text is used as is, with no URL encoding.
            call = SysHandle.login(ThreeDES.encryptThreeDESECB(account, KEY, false),
                    ThreeDES.encryptThreeDESECB(pwd, KEY, false), version);
        } catch (Exception e) {
            showToast("登录失败");
            return;
        }
        // The dialog is shown only once the call exists. Each path below closes it: the failure
        // branches directly, and success through openMain.
        showDialog("登录中...", false);
        call.enqueue(new Callback<LoginInfo>() {
            @Override
            public void onResponse(Call<LoginInfo> call, Response<LoginInfo> response) {
                LoginInfo info = response.body();
                // Same success rule as the area request: a ret of "0", otherwise the server's msg,
                // or 登录失败 when there is no body.
                if (info != null && "0".equals(info.getRet())) {
                    LoginInfo.ContentBean user = info.getContent();
                    AppCache.USER_ACCOUNT = user.getUserAccount();
                    AppCache.USER_NAME = user.getUserName();
                    AppCache.USER_SEX = user.getUserSex();
                    AppCache.DEPT_NAME = user.getDeptName();
                    AppCache.USER_TELE = user.getUserTele();
                    AppCache.IS_ENTER = user.getIsEnter();
                    // Both push callbacks are empty, so login continues whether registration
                    // succeeds or fails.
                    XGPushManager.registerPush(getApplicationContext(), user.getUserAccount(), new XGIOperateCallback() {
                        @Override
                        public void onSuccess(Object data, int flag) {
                        }

                        @Override
                        public void onFail(Object data, int errCode, String msg) {
                        }
                    });
                    // The progress dialog stays up through the department request, and openMain
                    // closes it.
                    loadDepts();
                } else {
                    cancelDialog();
                    showToast(info == null ? "登录失败" : info.getMsg());
                }
            }

            @Override
            public void onFailure(Call<LoginInfo> call, Throwable t) {
                cancelDialog();
                showToast("网络异常");
            }
        });
    }

    /** The departments the search filters offer; the home menu opens once they are in. */
    private void loadDepts() {
        SearchingHandler.getDeptList("").enqueue(new Callback<DeptList>() {
            @Override
            public void onResponse(Call<DeptList> call, Response<DeptList> response) {
                DeptList list = response.body();
                // A missing body or content stores an empty list rather than null, and a network
                // failure does the same. The home menu opens in every case.
                AppCache.DEPT_LIST = list != null && list.getContent() != null
                        ? list.getContent().getDeptList() : new ArrayList<DeptList.ContentBean.DeptListBean>();
                openMain();
            }

            @Override
            public void onFailure(Call<DeptList> call, Throwable t) {
                AppCache.DEPT_LIST = new ArrayList<>();
                openMain();
            }
        });
    }

    private void openMain() {
        cancelDialog();
        // finish takes the login screen off the back stack, so pressing back from the home menu
        // does not return to it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
