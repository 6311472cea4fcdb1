/*
 * Static screen that shows the download QR code layout and sets its top panel title; it binds
 * views but declares no fields or handlers.
 */
package com.bribetor.wwxq.sys;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;

public class QRCodeActivity extends BaseActivity {
    
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_qrcode );
        ButterKnife.bind( this );
        init( );
    }

    
    private void init( ) {
        initTopPanel( R.id.topPanel , "下载二维码" , 0 , 2 );
    }
}
