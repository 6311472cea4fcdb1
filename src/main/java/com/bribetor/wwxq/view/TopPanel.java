/*
 * The top bar inflates its layout into itself. The back and search buttons are public so screens
 * can wire or hide them, and setTitle sets the title text.
 */
package com.bribetor.wwxq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribetor.wwxq.R;

/**
 * The screens' top bar: back button, title and search button.
 */
public class TopPanel extends LinearLayout {
    public View backBtn;
    public View searchBtn;
    private TextView titleTv;

    public TopPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true puts the layout's views inside this LinearLayout, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.top_panel, this, true);
        backBtn = findViewById(R.id.back_btn);
        searchBtn = findViewById(R.id.search_btn);
        titleTv = (TextView) findViewById(R.id.title_tv);
        // Set after the super constructor runs, so it replaces any background given in the XML
        // attributes.
        setBackgroundResource(R.color.primary);
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }
}
