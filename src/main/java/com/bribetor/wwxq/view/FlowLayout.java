/*
 * Places its children in rows. onMeasure and onLayout walk the children with the same wrap rule,
 * starting a new row when the next child would pass the right edge, with GAP pixels between
 * children and between rows. onMeasure takes the whole width it is given and adds up the row
 * heights for its own height, and onLayout places each child using the measured sizes. The two
 * passes must keep the same rule, or the measured height will not match where the children end up.
 */
package com.bribetor.wwxq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, wrapping to a new row when one is full.
 */
public class FlowLayout extends ViewGroup {
    /**
     * In raw pixels, not density-scaled.
     */
    private static final int GAP = 10;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // x > 0 stops a child wider than the row from leaving an empty row before it. For
            // example, with width 300 and children of 120, 120 and 80: x reaches 130, then 260,
            // and 260 + 80 > 300 moves the third child to a new row.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight + GAP;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + GAP;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The height is the sum of the row heights plus the gaps between rows. resolveSize applies
        // an exact or at-most height from the parent.
        setMeasuredDimension(width, resolveSize(y + rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > 0 && x + w > width) {
                x = 0;
                y += rowHeight + GAP;
                rowHeight = 0;
            }
            // Positions are relative to this view, and padding is not applied.
            child.layout(x, y, x + w, y + h);
            x += w + GAP;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
