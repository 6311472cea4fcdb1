/*
 * Checks that the date filter popup refuses a start date later than the chosen end, then reports
 * the corrected range to its listener. pick() taps a date field, then sets and submits the date
 * picker popup that the tap opens. The test builds the filter on the home screen's top panel and
 * copies the listener's map into result.
 */
package com.bribetor.wwxq.utils;

import android.view.View;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bribetor.wwxq.AppTestBase;
import com.bribetor.wwxq.MainActivity;
import com.bribetor.wwxq.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SearchingFilterShowerTest extends AppTestBase {

    private static void pick(View dateView, int year, int month, int day) {
        dateView.performClick();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((DatePicker) picker.findViewById(R.id.date_picker)).updateDate(year, month, day);
        picker.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void aStartAfterTheChosenEndIsRefused() {
        MainActivity main = login("admin");
        // It is final so the anonymous listener can fill it with every entry it receives.
        final HashMap<String, String> result = new HashMap<>();
        new SearchingFilterShower(main, main.findViewById(R.id.topPanel), "SEARCH_DATE", new SearchingFilterShower.SearchListener() {
            @Override
            public void finish(HashMap<String, String> resultMap) {
                result.putAll(resultMap);
            }
        });
        // Building the filter is expected to have shown its popup already, so that popup is the
        // latest one.
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = filter.getContentView();
        TextView start = (TextView) content.findViewById(R.id.date_start);
        TextView end = (TextView) content.findViewById(R.id.date_end);
        // The end is set first so that the start has an end to compare with: 20 January is refused
        // and the start field cleared, while 5 January is kept.
        pick(end, 2026, 0, 10);
        pick(start, 2026, 0, 20);
        assertEquals("请重新选择,开始日期不能晚于结束日期", toast());
        assertEquals("", start.getText().toString());
        pick(start, 2026, 0, 5);
        content.findViewById(R.id.confirm_filter_btn).performClick();
        assertEquals("2026-01-05", result.get(SearchingFilterShower.SEARCH_DATE_START));
        assertEquals("2026-01-10", result.get(SearchingFilterShower.SEARCH_DATE_END));
    }
}
