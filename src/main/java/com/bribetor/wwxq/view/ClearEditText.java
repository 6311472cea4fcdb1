/*
 * An EditText that shows a clear icon at its right end while it has focus and holds text, and
 * empties the field when that icon is tapped. It installs itself as its own touch, focus and text
 * listener. The overridden setters store any listener set from outside in a field instead, and the
 * view passes focus changes, and touches outside the icon, on to that listener.
 */
package com.bribetor.wwxq.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bribetor.wwxq.R;

public class ClearEditText extends AppCompatEditText
        implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {
    private Drawable mClearTextIcon;
    private View.OnFocusChangeListener mOnFocusChangeListener;
    private View.OnTouchListener mOnTouchListener;

    public ClearEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mClearTextIcon = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.mipmap.login_clear));
        // Bounds use the intrinsic height for both sides, so the icon is drawn as a square
        // whatever its intrinsic width.
        mClearTextIcon.setBounds(0, 0, mClearTextIcon.getIntrinsicHeight(), mClearTextIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        // Calls go to super because this class's own setters only store an outside listener and
        // would not register the view itself.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        mOnFocusChangeListener = onFocusChangeListener;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        mOnTouchListener = onTouchListener;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        if (mOnFocusChangeListener != null) {
            mOnFocusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        boolean keepOn;
        int x = (int) motionEvent.getX();
        // The hit zone is the icon's width inside the right padding. With width 600, right padding
        // 20 and icon width 48, only x above 532 counts. isVisible() mirrors setClearIconVisible,
        // so a hidden icon leaves the whole view to the outside listener.
        if (mClearTextIcon.isVisible() &&
                x > getWidth() - getPaddingRight() - mClearTextIcon.getIntrinsicWidth()) {
            // Every event in the zone is consumed, and the text and any error are cleared only on
            // ACTION_UP.
            keepOn = true;
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                setError(null);
                setText("");
            }
        } else {
            // Without an outside listener, touches outside the zone return false.
            keepOn = mOnTouchListener != null && mOnTouchListener.onTouch(view, motionEvent);
        }
        return keepOn;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text changes while unfocused leave the icon alone, since onFocusChange sets visibility
        // when focus arrives.
        if (isFocused()) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void setClearIconVisible(boolean visible) {
        // Updates the drawable's visible flag, which onTouch tests, then swaps only the right
        // compound drawable and keeps the left, top and bottom ones.
        mClearTextIcon.setVisible(visible, false);
        final Drawable[] compoundDrawables = getCompoundDrawables();
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1],
                visible ? mClearTextIcon : null, compoundDrawables[3]);
    }

}
