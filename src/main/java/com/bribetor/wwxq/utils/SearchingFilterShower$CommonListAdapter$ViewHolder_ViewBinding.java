/*
 * Binds and releases the row text view for the view holder of SearchingFilterShower's list
 * adapter. The constructor finds R.id.text_filter_list in the row view and stores it on the
 * holder. unbind clears that field and the stored target.
 */
package com.bribetor.wwxq.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class SearchingFilterShower$CommonListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchingFilterShower.CommonListAdapter.ViewHolder target;

    @UiThread
    public SearchingFilterShower$CommonListAdapter$ViewHolder_ViewBinding(SearchingFilterShower.CommonListAdapter.ViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the row layout lacks this id or the view is not a
        // TextView, and the quoted field name goes into the error message.
        target.text_filter_list = Utils.findRequiredViewAsType(source, R.id.text_filter_list, "field 'text_filter_list'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchingFilterShower.CommonListAdapter.ViewHolder target = this.target;
        // target is nulled below, so unbind may run once per binding, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_filter_list = null;
    }
}
