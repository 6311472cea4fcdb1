/*
 * An EditText that calls its listener when the back key is released, before the input method
 * handles that key. The key is then passed on as usual.
 */
package com.bribetor.wwxq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * An EditText that tells its listener when the back key hides the soft keyboard.
 */
public class KeyboardEditText extends EditText {
    /**
     * Optional; while it is null, the back key only takes its normal path.
     */
    private keyboardListener mListener;

    public KeyboardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmListener(keyboardListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP is checked, so one press gives one call rather than one for down and one
        // for up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && mListener != null) {
            mListener.keyboardHidden();
        }
        // Passing the key on lets the keyboard still close.
        return super.onKeyPreIme(keyCode, event);
    }

    public interface keyboardListener {
        void keyboardHidden();
    }
}
