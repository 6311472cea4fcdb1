/*
 * Shows the app's name and its installed version name on a screen titled 关于, and actionStart opens
 * it from any context.
 */
package com.bribetor.wwxq.sys;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;

/**
 * 关于：应用名称和版本
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initTopPanel(R.id.topPanel, "关于", 0, 2);
        ((TextView) findViewById(R.id.app_name_tv)).setText(R.string.app_name);
        String version;
        try {
            // The version comes from the package manager's record of this package. If the lookup
            // fails, the label reads just "版本 " with an empty version.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        ((TextView) findViewById(R.id.version_tv)).setText("版本 " + version);
    }

    /**
     * Opens this screen from ctx, with no extras in the intent.
     */
    public static void actionStart(Context ctx) {
        Intent i = new Intent(ctx, AboutActivity.class);
        ctx.startActivity(i);
    }
}
