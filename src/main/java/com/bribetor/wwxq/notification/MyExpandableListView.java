/*
 * Subclasses ExpandableListView with only the three standard view constructors, each passing
 * straight to the parent. It therefore behaves as a plain ExpandableListView and can be inflated
 * from layout XML.
 */
package com.bribetor.wwxq.notification;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * The list type MyExpandListViewAdapter holds.
 */
public class MyExpandableListView extends ExpandableListView {

    public MyExpandableListView(Context context) {
        super(context);
    }

    public MyExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
