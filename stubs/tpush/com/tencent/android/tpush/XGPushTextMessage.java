// Stand-in for the XG push SDK: a parameter type only.
package com.tencent.android.tpush;

/**
 * Unlike the SDK class, this stub has no getContent().
 */
public class XGPushTextMessage {
}
