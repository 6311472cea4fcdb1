package com.bribetor.wwxq.politic_count;

import android.widget.BaseAdapter;

/**
 * 办结 (tag 1) list of DetailInformationActivity, which only declares it and refreshes it when set: that
 * list is shown by view.DataListBaseActivity.
 */
public abstract class BJDetailAdapter extends BaseAdapter {
}
