// Stand-in for the XG push SDK, which can't be had here: no push service, it only keeps the account
// the app binds, with just the members the app calls.
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;

public class XGPushManager {
    private static String account;

    /** The notification click that opened the activity; the stand-in shows none. */
    public static XGPushClickedResult onActivityStarted(Activity activity) {
        return null;
    }

    public static void registerPush(Context context, String account, XGIOperateCallback callback) {
        XGPushManager.account = account;
        // Always succeeds here; the XG SDK can call onFail.
        callback.onSuccess(account, 0);
    }

    public static void delAccount(Context context, String account, XGIOperateCallback callback) {
        if (account != null && account.equals(XGPushManager.account)) XGPushManager.account = null;
        callback.onSuccess(account, 0);
    }

    /** The account bound to this device, or null. */
    public static String getAccount() {
        return account;
    }
}
