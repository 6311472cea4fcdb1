/*
 * Read-only profile screen. After binding, initData copies the name, sex, department, phone and
 * residency status from AppCache into five TextViews, and nothing is edited or sent.
 */
package com.bribetor.wwxq.sys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetor.wwxq.AppCache;
import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.model.sys.LoginInfo;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_is_in_hall)
    TextView tvIsInHall;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_user_info );
        ButterKnife.bind( this);
        initTopPanel( R.id.topPanel , "个人信息" , 0 , 2 );

        initData(  );
    }

    /**
     * Values are read once at creation, so later AppCache changes show only when the screen is
     * opened again.
     */
    private void initData( ) {
        tvName.setText( AppCache.USER_NAME );
        // Only the exact string "0" shows male; any other value, including null, shows female.
        tvSex.setText(TextUtils.equals( "0", AppCache.USER_SEX ) ? "男" : "女");
        tvDept.setText( AppCache.DEPT_NAME );
        tvPhone.setText( AppCache.USER_TELE );
        //IsEnter.是.getCode() 用于判断是否是进驻状态
        tvIsInHall.setText( TextUtils.equals(LoginInfo.IsEnter.是.getCode(), AppCache.IS_ENTER ) ? "是" : "否");
    }

    /**
     * Static launcher used by PersonalCenterActivity. It passes no extras, because all the data
     * comes from AppCache.
     */
    public static void actionStart( Context ctx ) {
        Intent i = new Intent( ctx, UserInfoActivity.class);
        ctx.startActivity(i);
    }
}
