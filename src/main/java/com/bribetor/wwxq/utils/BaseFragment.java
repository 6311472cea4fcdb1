package com.bribetor.wwxq.utils;

import android.support.v4.app.Fragment;

import com.bribetor.wwxq.BaseActivity;

/**
 * Base of the app's pages: dialogs, toasts and the over-time window go through the host screen.
 */
public class BaseFragment extends Fragment {

    private BaseActivity host() {
        // The host must be a BaseActivity; getActivity() is null once the fragment is detached.
        return (BaseActivity) getActivity();
    }

    public void showDialog(String msg, boolean cancelable) {
        // No null check, so this needs an attached fragment.
        host().showDialog(msg, cancelable);
    }

    public void cancelDialog() {
        // Network callbacks can arrive after detach; these three calls do nothing then.
        if (getActivity() != null) host().cancelDialog();
    }

    public void showToast(String msg) {
        if (getActivity() != null) host().showToast(msg);
    }

    public void showOverTimeWindow(String msg) {
        if (getActivity() != null) host().showOverTimeWindow(msg);
    }
}
