/*
 * Personal center menu. viewClick routes three rows by view id to the user info, change password
 * and about screens. exitClick asks for confirmation before logging out; on confirm it calls
 * CompleteQuit.exit, opens LoginActivity tagged from=setting, and removes the account from XG
 * push.
 */
package com.bribetor.wwxq.sys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetor.wwxq.AppCache;
import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.view.CompleteQuit;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

public class PersonalCenterActivity extends BaseActivity {
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_personal_center );
        ButterKnife.bind( this );
        init( );
    }


    private void init( ) {
        initTopPanel( R.id.topPanel , "个人中心" , 0 , 2 );

    }


    /**
     * One handler serves three rows, and an id not listed falls through every branch and does
     * nothing.
     */
    @OnClick({R.id.ll_user_info , R.id.password_ll , R.id.ll_about})
    public void viewClick( View view ) {
        if ( view.getId( ) == R.id.ll_user_info ) {
            UserInfoActivity.actionStart( this );
        } else if ( view.getId( ) == R.id.password_ll ) {
            startActivity( new Intent( PersonalCenterActivity.this , ModifyPasswordActivity.class ) );
        } else if ( view.getId( ) == R.id.ll_about ) {
            AboutActivity.actionStart( this );
        }

    }


    @OnClick(R.id.exit_tv)
    public void exitClick( View view ) {
        // A new dialog is built and shown on each click of the exit text, and nothing is kept
        // between clicks.
        new AlertDialog.Builder( PersonalCenterActivity.this ).setTitle( "提示" ).setMessage( "您确定要注销吗？" ).setIcon( null ).
                setPositiveButton( "确定" , new DialogInterface.OnClickListener( ) {
                    @Override
                    public void onClick( DialogInterface dialog , int which ) {
                        // Exit runs before LoginActivity starts, the reverse of the order used
                        // after a password change.
                        CompleteQuit.getInstance().exit();
                        Intent intent = new Intent( PersonalCenterActivity.this , LoginActivity.class );
                        intent.putExtra( "from" , "setting" );
                        startActivity( intent );
                        // Removes AppCache.USER_ACCOUNT from push. Both callbacks are empty, so
                        // success and failure are ignored alike.
                        XGPushManager.delAccount( PersonalCenterActivity.this.activity , AppCache.USER_ACCOUNT , new XGIOperateCallback(

                        ) {
                            @Override
                            public void onSuccess( Object arg0 , int arg1 ) {

                            }


                            @Override
                            public void onFail( Object arg0 , int arg1 , String arg2 ) {

                            }
                        } );
                    }
                } ).setNegativeButton( "取消" , new DialogInterface.OnClickListener( ) {
            // Cancel only closes the dialog and changes no state.
            @Override
            public void onClick( DialogInterface dialog , int which ) {
            }
        } ).create( ).show( );
    }
}
