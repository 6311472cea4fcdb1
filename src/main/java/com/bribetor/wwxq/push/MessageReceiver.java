/*
 * Receives push service broadcasts by extending the push SDK's base receiver and overriding seven
 * callbacks: tag set and delete results, notification shown and clicked, registration and
 * unregistration results, and text messages. Every override has an empty body, so these events
 * arrive but nothing is stored, shown or acted on.
 */
package com.bribetor.wwxq.push;

import android.content.Context;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

/**
 * 信鸽推送的广播接收器，各回调均不做处理
 */
public class MessageReceiver extends XGPushBaseReceiver {

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {

    }

    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult result) {

    }

    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult result) {

    }

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result) {

    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {

    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {

    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {

    }
}
