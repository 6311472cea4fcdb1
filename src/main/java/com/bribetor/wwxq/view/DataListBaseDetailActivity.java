package com.bribetor.wwxq.view;

import android.os.Bundle;

import com.bribetor.wwxq.data_query.DataQueryDetailActivity;

/**
 * The read-only detail of a case from a statistics list ("caseNo"), titled by the "second_title" extra.
 */
public class DataListBaseDetailActivity extends DataQueryDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the title after super.onCreate; if the extra is missing the title is cleared.
        topPanel_.setTitle(getIntent().getStringExtra("second_title"));
    }
}
