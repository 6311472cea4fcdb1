/*
 * Lets the signed-in user change their password. submitClick checks the three fields in a fixed
 * order and stops at the first failing rule with a toast. Only when every rule passes does commit
 * encrypt the account, old password and new password with ThreeDES and send them through
 * SysHandle.modifyPassword. The Retrofit callback then closes the progress dialog and either
 * returns to LoginActivity or reports the result.
 */
package com.bribetor.wwxq.sys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetor.wwxq.AppCache;
import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.sys.SysHandle;
import com.bribetor.wwxq.model.BaseModel;
import com.bribetor.wwxq.utils.ThreeDES;
import com.bribetor.wwxq.view.CompleteQuit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyPasswordActivity extends BaseActivity {
    @BindView(R.id.old_pwd_et)
    EditText                       old_pwd_et;
    @BindView(R.id.new_pwd_et)
    EditText                       new_pwd_et;
    @BindView(R.id.confirm_pwd_et)
    EditText                       confirm_pwd_et;


    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_modify_password );
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind( this );
        init( );
    }


    private void init( ) {
        initTopPanel( R.id.topPanel , "修改密码" , 0 , 2 );
    }


    @OnClick(R.id.submit_btn)
    public void submitClick( View view ) {
        // Checks compare raw text without trimming, so a field of only spaces counts as filled. An
        // empty new password is caught first, so the length check only sees non-empty input; for
        // example "abc12" has length 5 and is rejected.
        if ( old_pwd_et.getText( ).toString( ).equals( "" ) ) {
            showToast( "请输入原密码" );
            return;
        }
        if ( new_pwd_et.getText( ).toString( ).equals( "" ) ) {
            showToast( "请输入新密码" );
            return;
        }
        if ( new_pwd_et.getText( ).toString( ).length( ) < 6) {
            showToast( "新密码至少为6位" );
            return;
        }
        if ( confirm_pwd_et.getText( ).toString( ).equals( "" ) ) {
            showToast( "请输入确认密码" );
            return;
        }
        if ( !new_pwd_et.getText( ).toString( ).equals( confirm_pwd_et.getText( ).toString( )) ) {
            showToast( "输入的新密码不一致" );
            return;
        }
        // Reached only when new and confirm match, so comparing old with new is enough to block
        // reuse of the old password.
        if ( old_pwd_et.getText( ).toString( ).equals( new_pwd_et.getText( ).toString( )) ) {
            showToast( "新密码不能与原密码一样" );
            return;
        }
        // Any exception thrown while commit builds or enqueues the request is only printed, and
        // the user sees no message for it.
        try {
            commit( );
        } catch ( Exception e ) {
            e.printStackTrace( );
        }

    }


    private void commit( ) throws Exception {
        showDialog( "提交中..." , Boolean.FALSE );
        // The account comes from AppCache, and all three values use the same key string and flag.
        Call< BaseModel > call = SysHandle.modifyPassword( ThreeDES.encryptThreeDESECB( AppCache.USER_ACCOUNT , "YWPyMRFsZ3fqndkzzK1cgLUr" , false ) , ThreeDES.encryptThreeDESECB( old_pwd_et.getText( ).toString( ) , "YWPyMRFsZ3fqndkzzK1cgLUr" , false ) , ThreeDES.encryptThreeDESECB( new_pwd_et.getText( ).toString( ) , "YWPyMRFsZ3fqndkzzK1cgLUr" , false ) );
        call.enqueue( new Callback< BaseModel >( ) {
            @Override
            public void onResponse( Call< BaseModel > call , Response< BaseModel > response ) {
                // Dismissed first so the progress dialog closes on every branch below.
                cancelDialog( );
                if ( response.isSuccessful( ) ) {
                    BaseModel baseModel = response.body( );
                    // If ret is "0", this screen finishes, LoginActivity starts with from=modify,
                    // and then CompleteQuit.exit runs. If ret is "405", the server message goes to
                    // showOverTimeWindow. Any other ret shows the server message, while a null
                    // body or a non-2xx status shows a generic failure toast.
                    if ( baseModel != null && baseModel.getRet( ).equals( "0" ) ) {
                        showToast( "修改成功" );
                        ModifyPasswordActivity.this.finish( );
                        Intent intent = new Intent( ModifyPasswordActivity.this , LoginActivity.class );
                        intent.putExtra( "from" , "modify" );
                        startActivity( intent );
                        CompleteQuit.getInstance().exit();
                    } else if ( baseModel != null && baseModel.getRet( ).equals( "405" ) ) {
                        showOverTimeWindow( baseModel.getMsg( ) );

                    } else {
                        if ( baseModel == null ) {
                            showToast( "修改失败" );
                        } else {
                            showToast( baseModel.getMsg( ) );
                        }
                    }
                } else {
                    showToast( "修改失败" );
                }
            }


            @Override
            public void onFailure( Call< BaseModel > call , Throwable t ) {
                cancelDialog( );
                showToast( "网络异常" );
            }
        } );
    }
}
