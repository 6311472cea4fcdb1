/*
 * Launch screen that fades the root layout from transparent to opaque over 2000 ms, then opens
 * LoginActivity and finishes itself. Whether XGPushManager.onActivityStarted returned non-null is
 * passed along as the isNotiClick extra.
 */
package com.bribetor.wwxq.sys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import com.bribetor.wwxq.R;
import com.tencent.android.tpush.XGPushManager;

/**
 * 启动页，展示2S后自动跳转至登录界面
 */
public class SplashActivity extends Activity {
    private LinearLayout llGroup;


    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_splash );
        llGroup = ( LinearLayout ) findViewById( R.id.root );
        // Evaluated once here, before the animation starts, and captured by the listener as a
        // final parameter.
        beginAnimation( XGPushManager.onActivityStarted( this ) != null );
    }


    private void beginAnimation( final boolean isNotiClick ) {
        // The false argument lets each child animation keep its own interpolator; the set holds
        // only the alpha fade.
        AnimationSet set = new AnimationSet( false );
        AlphaAnimation alpha = new AlphaAnimation( 0.0f , 1.0f );
        alpha.setDuration( 2000 );
        set.addAnimation( alpha );
        set.setAnimationListener( new Animation.AnimationListener( ) {
            @Override
            public void onAnimationStart( Animation animation ) {
            }


            @Override
            public void onAnimationEnd( Animation animation ) {
                Intent intent = new Intent( SplashActivity.this , LoginActivity.class );
                intent.putExtra( "isNotiClick" , isNotiClick );
                startActivity( intent );
                // Finishing after the start call removes the splash from the back stack, so
                // pressing Back from login does not return here.
                finish( );
            }


            @Override
            public void onAnimationRepeat( Animation animation ) {
            }
        } );
        llGroup.startAnimation( set );
    }
}
