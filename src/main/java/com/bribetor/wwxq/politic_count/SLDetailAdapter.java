package com.bribetor.wwxq.politic_count;

import android.widget.BaseAdapter;

/**
 * 受理 (tag 0) list of DetailInformationActivity, which only declares it and refreshes it when set: that
 * list is shown by view.DataListBaseActivity.
 */
public abstract class SLDetailAdapter extends BaseAdapter {
}
