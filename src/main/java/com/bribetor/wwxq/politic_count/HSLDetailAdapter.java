package com.bribetor.wwxq.politic_count;

import android.widget.BaseAdapter;

/**
 * 汇总受理 (tag 4) list of DetailInformationActivity, which only declares it and refreshes it when set: that
 * list is shown by view.DataListBaseActivity.
 */
public abstract class HSLDetailAdapter extends BaseAdapter {
}
