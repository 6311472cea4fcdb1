package com.bribetor.wwxq.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * A chosen filter shown as a chip; tapping it removes the choice.
 */
public class FilterTextView extends TextView {
    public FilterTextView(Context context) {
        super(context);
        // Padding is in pixels, not dp, so chips look smaller on dense screens.
        setPadding(20, 10, 20, 10);
        setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
        setTextColor(Color.WHITE);
    }
}
