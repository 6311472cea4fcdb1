/*
 * Wraps one reusable toast made on the application context. setText changes the message, and
 * showToast shows it and then cancels it after the given number of milliseconds.
 */
package com.bribetor.wwxq.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

/**
 * A toast shown for a given number of milliseconds.
 */
public class ToastUtil {
    private final Toast toast;

    public ToastUtil(Context context) {
        toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
    }

    public void setText(String text) {
        toast.setText(text);
    }

    public void showToast(long ms) {
        // Above 2000 ms the longer built-in duration is chosen. For example, 3000 picks
        // LENGTH_LONG, which is cut at 3 s; 1500 picks LENGTH_SHORT.
        toast.setDuration(ms > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
        // The Handler binds to the calling thread's looper, so call this from a thread that has
        // one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, ms);
    }
}
