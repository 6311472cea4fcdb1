/*
 * Drives the 数据查询 screen through its UI as the admin account. It opens the screen from the home
 * menu and reads the list rows back as text. It fills the search popup with a name, a date range
 * picked in the date popup and, optionally, a department from a dialog, then opens one case and
 * reads its detail page. Each helper fetches the newest popup or dialog right after the click that
 * shows it, so it must run straight after that click.
 */
package com.bribetor.wwxq.data_query;

import android.app.Activity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bribetor.wwxq.AppTestBase;
import com.bribetor.wwxq.MainActivity;
import com.bribetor.wwxq.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DataQueryTest extends AppTestBase {

    private static DataQueryActivity open() {
        MainActivity main = login("admin");
        ListView menu = (ListView) main.findViewById(R.id.list);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            View row = menu.getAdapter().getView(i, null, menu);
            // The loop does not stop at a match, so every row titled 数据查询 is clicked before next
            // is handed the expected screen class.
            if (((TextView) row.findViewById(R.id.title_tv)).getText().toString().equals("数据查询")) menu.performItemClick(row, i, i);
        }
        return next(main, DataQueryActivity.class);
    }

    /** The rows shown, as "caseName status". */
    private static List<String> rows(Activity a) {
        // The list is a pull-to-refresh view whose inner ListView wraps the data adapter with
        // header views.
        ListView lv = ((PullToRefreshListView) a.findViewById(R.id.list)).getRefreshableView();
        // getWrappedAdapter gives only the data rows, so index 0 is the first case and getCount
        // excludes headers and footers.
        ListAdapter ad = ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < ad.getCount(); i++) {
            View row = ad.getView(i, null, lv);
            // Each row becomes "title state", e.g. "政务公开申请 登记".
            out.add(text(row, R.id.title_tv) + " " + text(row, R.id.state_tv));
        }
        return out;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void pick(View dateView, String day) {
        // A day such as "2026-12-04" splits into 2026, 12 and 04. DatePicker months start at 0, so
        // updateDate receives 2026, 11, 4.
        String[] d = day.split("-");
        dateView.performClick();
        // Clicking the date field shows the picker as a popup, so the latest popup window is taken
        // as that picker.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((DatePicker) picker.findViewById(R.id.date_picker)).updateDate(Integer.parseInt(d[0]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[2]));
        // The picked day reaches the field only once the picker's submit button is clicked.
        picker.findViewById(R.id.btn_submit).performClick();
    }

    /** Fills the search popup (dept: a position in the department dialog, -1 none) and confirms. */
    private static void search(DataQueryActivity q, String name, String from, String to, int dept) {
        q.findViewById(R.id.search_btn).performClick();
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) filter.findViewById(R.id.case_et)).setText(name);
        // A null bound leaves that date field untouched.
        if (from != null) pick(filter.findViewById(R.id.date_start), from);
        if (to != null) pick(filter.findViewById(R.id.date_end), to);
        if (dept >= 0) {
            // The department choice comes from a dialog opened by more_filter.
            filter.findViewById(R.id.more_filter).performClick();
            ListView depts = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.filter_list);
            // The row view at position dept is clicked directly, so the row's own click handler
            // records the choice.
            depts.getAdapter().getView(dept, null, depts).performClick();
        }
        filter.findViewById(R.id.confirm_filter_btn).performClick();
        // Rows are read only after settle(), once the confirmed filter has been applied to the
        // list.
        settle();
    }

    @Test
    public void theQueryListsTheNewestCasesFirst() {
        List<String> rows = rows(open());
        // Ten cases in all; the first three and the eighth (index 7) fix the order shown.
        assertEquals(10, rows.size());
        assertEquals(Arrays.asList("政务公开申请 登记", "个体工商户设立登记 待办", "建设用地规划许可 待办"), rows.subList(0, 3));
        assertEquals("乡村建设规划许可 已暂停", rows.get(7));
    }

    @Test
    public void nameDateAndDepartmentFiltersNarrowTheList() {
        DataQueryActivity q = open();
        // Name only: five of the cases contain 许可.
        search(q, "许可", null, null, -1);
        assertEquals(Arrays.asList("建设用地规划许可 待办", "食品经营许可 待办", "乡村建设规划许可 已暂停",
                "建筑工程施工许可 办结", "药品零售企业许可 办结"), rows(q));
        // Each step repeats the earlier filters and adds one more. The date range cuts the five
        // down to three, and the department at dialog position 2 then cuts them to two.
        search(q, "许可", "2026-12-04", "2026-12-10", -1);
        assertEquals(Arrays.asList("建设用地规划许可 待办", "食品经营许可 待办", "乡村建设规划许可 已暂停"), rows(q));
        search(q, "许可", "2026-12-04", "2026-12-10", 2);
        assertEquals(Arrays.asList("建设用地规划许可 待办", "乡村建设规划许可 已暂停"), rows(q));
    }

    @Test
    public void aCaseShowsItsFieldsMaterialsChargesAndProcess() {
        DataQueryActivity q = open();
        ((PullToRefreshListView) q.findViewById(R.id.list)).getRefreshableView().performItemClick(null, 6, 6);
        DataQueryDetailActivity d = next(q, DataQueryDetailActivity.class);
        assertEquals("BJ20261208003", text(d, R.id.bjbh_tv));
        assertEquals("房屋租赁合同登记备案 法人 营业执照 身份证 13911110003", text(d, R.id.sxmc_tv) + " " + text(d, R.id.sqrlx_tv)
                + " " + text(d, R.id.sqzzjlx_tv) + " " + text(d, R.id.lxrzjlx_tv) + " " + text(d, R.id.lxrsj_tv));
        // Materials, charges and process steps are each added as child views of these three
        // layouts, one child per entry.
        LinearLayout annex = (LinearLayout) d.findViewById(R.id.annex_ll), charge = (LinearLayout) d.findViewById(R.id.charge_ll),
                process = (LinearLayout) d.findViewById(R.id.process_ll);
        assertEquals(4, annex.getChildCount());
        View a = annex.getChildAt(0);
        // A material row is checked as its title and three bracketed info labels joined together.
        assertEquals("1.营业执照副本【政府部门核发】【必要】【已收件】", text(a, R.id.title_tv) + text(a, R.id.info1_tv) + text(a, R.id.info2_tv) + text(a, R.id.info3_tv));
        assertEquals("1.工本费【20元】", text(charge.getChildAt(0), R.id.title_tv));
        assertEquals("【孙浩】于2026-12-08 15:39:00审核通过，用时【0天5小时34分】，并留言：材料齐全，予以受理", text(process.getChildAt(0), R.id.info_tv));
        assertEquals("2.审批【张明】未审核", text(process.getChildAt(1), R.id.title_tv) + text(process.getChildAt(1), R.id.info_tv));
        // The process steps start collapsed, and clicking the arrow row makes them visible.
        assertEquals(View.GONE, process.getVisibility());
        d.findViewById(R.id.process_arrow_ll).performClick();
        assertEquals(View.VISIBLE, process.getVisibility());
    }

    /**
     * Overload of text for views found on the activity itself, used for the detail screen's
     * fields.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
