/*
 * Tests the 督办催办 screen, which holds one list fragment per ESListType behind tabs. list finds a
 * tab's pull-to-refresh view by its fragment's type, texts renders each data row as text, and
 * search drives the shared filter popup. The rows and adapter helpers are public because
 * SupervisionTest reuses them on the same screen after adding a note. A search applies to
 * whichever tab is selected, so the test switches tabs before searching the second list.
 */
package com.bribetor.wwxq.e_supervision;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bribetor.wwxq.AppTestBase;
import com.bribetor.wwxq.MainActivity;
import com.bribetor.wwxq.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ElectronicSupervisionTest extends AppTestBase {

    private ElectronicSupervisionActivity open() {
        MainActivity main = login("admin");
        ListView menu = (ListView) main.findViewById(R.id.list);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            TextView title = (TextView) menu.getAdapter().getView(i, null, menu).findViewById(R.id.title_tv);
            // performItemClick gets a null view, so the menu's item click handler is what opens
            // the screen. The loop keeps going after a match.
            if (title.getText().toString().equals("督办催办")) menu.performItemClick(null, i, i);
        }
        return next(main, ElectronicSupervisionActivity.class);
    }

    private static PullToRefreshListView list(ElectronicSupervisionActivity act, ElectronicSupervisionActivity.ESListType type) {
        // Each fragment is cast to ElectronicSupervisionFragment and matched on its type field.
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (((ElectronicSupervisionFragment) f).type == type) return (PullToRefreshListView) f.getView().findViewById(R.id.list);
        }
        // Reached only when no fragment has that type; the AssertionError names the missing type.
        throw new AssertionError(type);
    }

    public static ListView rows(ElectronicSupervisionActivity act, ElectronicSupervisionActivity.ESListType type) {
        return list(act, type).getRefreshableView();
    }

    /** "caseNo caseName status" of every row. */
    private static List<String> texts(ListView lv) {
        ListAdapter a = adapter(lv);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < a.getCount(); i++) {
            android.view.View v = a.getView(i, null, lv);
            // Labels are read in the order t_3, t_1, t_2, giving e.g. "BJ20261202004 医疗机构执业登记 待办".
            l.add(((TextView) v.findViewById(R.id.t_3)).getText() + " " + ((TextView) v.findViewById(R.id.t_1)).getText()
                    + " " + ((TextView) v.findViewById(R.id.t_2)).getText());
        }
        return l;
    }

    public static ListAdapter adapter(ListView lv) {
        // Removes the pull-to-refresh header wrapping, so getCount covers only data rows.
        return ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
    }

    private static void search(ElectronicSupervisionActivity act, String name, String start, String end) {
        act.findViewById(R.id.search_btn).performClick();
        // The dates are typed straight into the popup's date labels instead of going through a
        // picker. An empty string leaves that bound open, as the 药品 search below relies on.
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) w.getContentView().findViewById(R.id.case_et)).setText(name);
        ((TextView) w.getContentView().findViewById(R.id.date_start)).setText(start);
        ((TextView) w.getContentView().findViewById(R.id.date_end)).setText(end);
        w.getContentView().findViewById(R.id.confirm_filter_btn).performClick();
        settle();
    }

    @Test
    public void bothTabsListTheAccountsOverdueCasesWithStatusLabels() {
        ElectronicSupervisionActivity act = open();
        // DUBAN lists five overdue cases, and CUIBAN holds two of them, BJ20261120005 and
        // BJ20260618009.
        assertEquals("[BJ20261202004 医疗机构执业登记 待办, BJ20261120005 建筑工地扬尘污染处罚 待办, "
                        + "BJ20261009011 过期药品查封扣押 补正, BJ20260915006 政务服务事项目录调整 待办, BJ20260618009 土地闲置费征收 待办]",
                texts(rows(act, ElectronicSupervisionActivity.ESListType.DUBAN)).toString());
        assertEquals("[BJ20261120005 建筑工地扬尘污染处罚 待办, BJ20260618009 土地闲置费征收 待办]",
                texts(rows(act, ElectronicSupervisionActivity.ESListType.CUIBAN)).toString());
    }

    @Test
    public void aNameOrDateSearchNarrowsTheCurrentTabOnly() {
        ElectronicSupervisionActivity act = open();
        // Between 2026-10-01 and 2026-11-30, only two of the five DUBAN cases remain.
        search(act, "", "2026-10-01", "2026-11-30");
        assertEquals("[BJ20261120005 建筑工地扬尘污染处罚 待办, BJ20261009011 过期药品查封扣押 补正]",
                texts(rows(act, ElectronicSupervisionActivity.ESListType.DUBAN)).toString());
        // A new name search with empty dates replaces the range, leaving the single 药品 case.
        search(act, "药品", "", "");
        assertEquals("[BJ20261009011 过期药品查封扣押 补正]", texts(rows(act, ElectronicSupervisionActivity.ESListType.DUBAN)).toString());
        // the next page keeps to the search, and one that fails is asked for again
        assertEquals(2, pageAfterAFailedPullUp(list(act, ElectronicSupervisionActivity.ESListType.DUBAN)));
        assertTrue(lastSent(), lastSent().contains("caseName=药品"));
        ((TabLayout) act.findViewById(R.id.tabs)).getTabAt(1).select();
        settle();
        search(act, "土地", "", "");
        assertEquals("[BJ20260618009 土地闲置费征收 待办]", texts(rows(act, ElectronicSupervisionActivity.ESListType.CUIBAN)).toString());
        // The DUBAN list still has its one 药品 row, which shows the CUIBAN search left the other
        // tab alone.
        assertEquals(1, adapter(rows(act, ElectronicSupervisionActivity.ESListType.DUBAN)).getCount());
    }

    @Test
    public void aRowOpensItsDetailWithTheMessagesOfItsList() {
        ElectronicSupervisionActivity act = open();
        // Each pair holds the expected state label and last message, first for DUBAN and then for
        // CUIBAN.
        String[][] expect = {{"督办2次", "2.2026-12-09 15:00:00：再次督办，请说明进展"}, {"催办1次", "1.2026-12-07 09:00:00：该办件已超期，请尽快办理"}};
        // values() follows declaration order, and index 0 is taken as DUBAN to match the first
        // expected pair.
        ElectronicSupervisionActivity.ESListType[] types = ElectronicSupervisionActivity.ESListType.values();
        for (int t = 0; t < 2; t++) {
            ListView lv = rows(act, types[t]);
            // DUBAN's row 1 and CUIBAN's row 0 are both BJ20261120005, so the same case opens from
            // either list. The row view is clicked directly, so its own click handler starts the
            // detail.
            adapter(lv).getView(t == 0 ? 1 : 0, null, lv).performClick();
            ESupervisionDetailActivity d = next(act, ESupervisionDetailActivity.class);
            assertEquals(expect[t][0], ((TextView) d.findViewById(R.id.state_tv)).getText().toString());
            LinearLayout yj = (LinearLayout) d.findViewById(R.id.yj_ll);
            // The last child of yj_ll is the newest message, numbered by its place in the list:
            // "2." for the second 督办 note.
            assertEquals(expect[t][1], ((TextView) yj.getChildAt(yj.getChildCount() - 1)).getText().toString());
            // The third child of detail_ll carries the case number, which is the same in both
            // passes.
            assertEquals("办件编号：BJ20261120005", ((TextView) ((LinearLayout) d.findViewById(R.id.detail_ll)).getChildAt(2)).getText().toString());
        }
    }
}
