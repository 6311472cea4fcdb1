/*
 * Robolectric tests of the 行政审批统计 screens reached from admin's home menu. They cover the three-row
 * menu, whole-event counts with period tabs and a search popup, power-item counts per department,
 * and department satisfaction for a chosen period. groups reads each group row of an
 * ExpandableListView as texts by view id. wholeEventRows also checks that the two summary lines
 * equal the column sums, so every period switch rechecks the totals. The last test derives its
 * expected rows from stubs/server/seed.json, keeping only evaluations inside the current year's
 * date range.
 */
package com.bribetor.wwxq.politic_count;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bribetor.wwxq.AppConstants;
import com.bribetor.wwxq.AppTestBase;
import com.bribetor.wwxq.MainActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.view.DataListBaseActivity;
import com.bribetor.wwxq.view.DataListBaseDetailActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PoliticCountTest extends AppTestBase {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Taps the row with the title in a plain list, whose rows show it in title_tv. */
    private static void tap(ListView list, String title) {
        // Bounded, unlike LeaveManageTest.row. This list has no header, so the adapter index is
        // also the click position.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text(list.getAdapter().getView(i, null, list), R.id.title_tv).equals(title)) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static PoliticCountActivity menu() {
        MainActivity main = login("admin");
        tap((ListView) main.findViewById(R.id.list), "行政审批统计");
        return next(main, PoliticCountActivity.class);
    }

    /** Each group row of the list as the texts of the ids. */
    private static List<List<String>> groups(ExpandableListView lv, int... ids) {
        ExpandableListAdapter a = lv.getExpandableListAdapter();
        List<List<String>> out = new ArrayList<>();
        // Each group view is inflated fresh, with isExpanded false and a null convertView.
        for (int i = 0; i < a.getGroupCount(); i++) {
            View v = a.getGroupView(i, false, null, lv);
            List<String> row = new ArrayList<>();
            for (int id : ids) row.add(text(v, id));
            out.add(row);
        }
        return out;
    }

    /** The totals line and the sums of the rows' 受理/办结 agree; returns the rows. */
    private static List<List<String>> wholeEventRows(PCWholeEventActivity w) {
        List<List<String>> rows = groups((ExpandableListView) w.findViewById(R.id.expand_lv), R.id.tv_deptName, R.id.tv_slNum, R.id.tv_bjNum);
        int sl = 0, bj = 0;
        // Sums the columns as ints: rows 3/1 and 2/0 give 受理数：5 and 办结数：1.
        for (List<String> r : rows) {
            sl += Integer.parseInt(r.get(1));
            bj += Integer.parseInt(r.get(2));
        }
        assertEquals("受理数：" + sl, text(w, R.id.summary1_tv));
        assertEquals("办结数：" + bj, text(w, R.id.summary2_tv));
        return rows;
    }

    private static void pick(View chooser, int position) {
        chooser.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ListView l = d.findViewById(R.id.filter_list);
        // The click goes to the row's text_filter_list view rather than through performItemClick,
        // so that view's own listener makes the choice.
        l.getAdapter().getView(position, null, l).findViewById(R.id.text_filter_list).performClick();
    }

    @Test
    public void menuShowsThreeRowsAndWholeEventTotalsAgreeWithRows() {
        PoliticCountActivity pc = menu();
        ListView list = pc.findViewById(R.id.list);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("部门评价统计", text(list.getAdapter().getView(2, null, list), R.id.title_tv));
        tap(list, "综合办件统计");
        PCWholeEventActivity w = next(pc, PCWholeEventActivity.class);
        // today_v is visible while today's period is selected and turns INVISIBLE once 本年 is
        // chosen.
        assertEquals(View.VISIBLE, w.findViewById(R.id.today_v).getVisibility());
        wholeEventRows(w);

        w.findViewById(R.id.year_tv).performClick();
        settle();
        assertEquals(View.INVISIBLE, w.findViewById(R.id.today_v).getVisibility());
        wholeEventRows(w);

        w.findViewById(R.id.all_tv).performClick();
        settle();
        List<List<String>> rows = wholeEventRows(w);
        assertEquals("受理数：19", text(w, R.id.summary1_tv));
        assertEquals("办结数：6", text(w, R.id.summary2_tv));
        assertEquals(6, rows.size());
        // Over all periods there are 19 accepted and 6 finished across six departments; row 1 has
        // 4 accepted and 1 finished.
        assertEquals(Arrays.asList("市场监督管理局", "4", "1"), rows.get(1));
        ExpandableListView lv = w.findViewById(R.id.expand_lv);
        View child = lv.getExpandableListAdapter().getChildView(1, 0, true, null, lv);
        // The rates agree with the row's 4 accepted: 3 and 1 of 4 give 75.00% and 25.00%, and 0 of
        // 4 gives 0.00%.
        assertEquals(Arrays.asList("0", "3", "1", "0", "0.00%", "75.00%", "100.00%", "25.00%"), Arrays.asList(
                text(child, R.id.tv_jbnum), text(child, R.id.tv_cnnum), text(child, R.id.tv_sbnum), text(child, R.id.tv_qtnum),
                text(child, R.id.tv_jbrate), text(child, R.id.tv_cnrate), text(child, R.id.tv_cntqrate), text(child, R.id.bjl_tv)));

        // its 受理 count opens as many cases, and one of them its detail
        lv.getExpandableListAdapter().getGroupView(1, false, null, lv).findViewById(R.id.tv_slNum).performClick();
        DataListBaseActivity l = next(w, DataListBaseActivity.class);
        ListView cases = ((PullToRefreshListView) l.findViewById(R.id.list)).getRefreshableView();
        // Tapping the 受理 count of 4 lists exactly 4 cases.
        assertEquals(4, ((HeaderViewListAdapter) cases.getAdapter()).getWrappedAdapter().getCount());
        assertEquals(2, pageAfterAFailedPullUp((PullToRefreshListView) l.findViewById(R.id.list)));
        // Position 1 is the first case after the list header.
        cases.performItemClick(null, 1, 1);
        assertEquals("BJ20261211001", text(next(l, DataListBaseDetailActivity.class), R.id.bjbh_tv));
    }

    @Test
    public void anItemTypeAndDepartmentSearchNarrowsTheCounts() {
        PoliticCountActivity pc = menu();
        tap((ListView) pc.findViewById(R.id.list), "综合办件统计");
        PCWholeEventActivity w = next(pc, PCWholeEventActivity.class);
        w.findViewById(R.id.search_btn).performClick();
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pick(panel.findViewById(R.id.event_chooser), 0);  // 行政许可
        pick(panel.findViewById(R.id.more_filter), 1);    // 市场监督管理局
        pick(panel.findViewById(R.id.more_filter), 2);    // 自然资源和规划局
        panel.findViewById(R.id.confirm_filter_btn).performClick();
        settle();
        // A search clears the period choice, so all_v is hidden too.
        assertEquals(View.INVISIBLE, w.findViewById(R.id.all_v).getVisibility());
        // Choosing two departments keeps only their rows, and the totals still equal the column
        // sums.
        assertEquals(Arrays.asList(Arrays.asList("市场监督管理局", "3", "1"), Arrays.asList("自然资源和规划局", "2", "0")), wholeEventRows(w));
    }

    @Test
    public void powerItemsListDepartmentsAndExpandingOneListsItsItemsByType() {
        PoliticCountActivity pc = menu();
        tap((ListView) pc.findViewById(R.id.list), "权力事项统计");
        PCRightActivity r = next(pc, PCRightActivity.class);
        assertEquals("事项在用数：23", text(r, R.id.summary1_tv));
        // The handled total of 19 matches the all-period accepted total on the whole-event screen.
        assertEquals("事项办件数：19", text(r, R.id.summary2_tv));
        ExpandableListView lv = r.findViewById(R.id.expand_lv);
        List<List<String>> rows = groups(lv, R.id.title_tv, R.id.zy_tv, R.id.bj_tv);
        assertEquals(6, rows.size());
        assertEquals(Arrays.asList("市场监督管理局", "6", "4"), rows.get(1));

        lv.expandGroup(1);
        ExpandableListAdapter a = lv.getExpandableListAdapter();
        View child = a.getChildView(1, 0, true, null, lv);
        // The child's item rows arrive asynchronously, so settle comes before they are read.
        settle();
        // The type counts add up to the group row: 4 + 1 + 1 = 6 in use and 3 + 0 + 1 = 4 handled.
        assertEquals(Arrays.asList("【行政许可】4/3", "【行政处罚】1/0", "【行政监督】1/1"), items(child));

        // the view drawn again for the next department before this one's items come back shows the next one's
        slow = "deptCode=002";
        // Passing child as convertView reuses one view, first for group 1 and then for group 2,
        // while the delayed reply is still pending.
        a.getChildView(1, 0, true, child, lv);
        a.getChildView(2, 0, true, child, lv);
        settle();
        // slow is cleared before fresh is built, so fresh's own request is not named by it.
        slow = null;
        View fresh = a.getChildView(2, 0, true, null, lv);
        settle();
        assertEquals(items(fresh), items(child));
    }

    /** The item-type rows of a department's child view, as "【type】in use/handled". */
    private static List<String> items(View child) {
        ViewGroup items = child.findViewById(R.id.contain_ll);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            View v = items.getChildAt(i);
            shown.add(text(v, R.id.name_tv) + text(v, R.id.sx_tv) + "/" + text(v, R.id.bj_tv));
        }
        return shown;
    }

    @Test
    public void departmentEvaluationShowsSatisfactionForTheChosenPeriod() throws Exception {
        PoliticCountActivity pc = menu();
        tap((ListView) pc.findViewById(R.id.list), "部门评价统计");
        // the user goes on to 本年 before the first pages' answers are in, and they find those pages gone
        slow = "deptApply/stat";
        DepartmentEvaluationActivity d = Robolectric.buildActivity(DepartmentEvaluationActivity.class,
                shadowOf(pc).getNextStartedActivity()).setup().get();
        // Runs queued main-looper tasks so the first pages start their requests before the pager
        // moves.
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewPager) d.findViewById(R.id.vp_view)).setCurrentItem(3, false);
        settle();

        // What the seed holds for this year: per department name, counts of 非常满意/基本满意/不满意.
        List<String> year = AppConstants.getCurrentYearRange();
        Map<String, int[]> want = new HashMap<>();
        Map<String, String> names = new HashMap<>();
        JsonObject seed = new JsonParser().parse(new FileReader("stubs/server/seed.json")).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("departments")) {
            names.put(e.getAsJsonObject().get("deptCode").getAsString(), e.getAsJsonObject().get("deptName").getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("evaluations")) {
            JsonObject o = e.getAsJsonObject();
            String day = o.get("evalTime").getAsString().substring(0, 10);
            if (day.compareTo(year.get(0)) < 0 || day.compareTo(year.get(1)) > 0) continue;
            String name = names.get(o.get("deptCode").getAsString());
            if (!want.containsKey(name)) want.put(name, new int[4]);
            // The array is indexed by satisfaction directly; only indexes 1 to 3 enter the sums
            // below.
            want.get(name)[o.get("satisfaction").getAsInt()]++;
        }

        Fragment page = (Fragment) d.fragments.get(3);
        ExpandableListView lv = page.getView().findViewById(R.id.expand_lv);
        // empty_tv shows only when no evaluation falls in the year, and then no rows are read.
        assertEquals(want.isEmpty() ? View.VISIBLE : View.GONE, page.getView().findViewById(R.id.empty_tv).getVisibility());
        List<List<String>> rows = want.isEmpty() ? new ArrayList<List<String>>()
                : groups(lv, R.id.tv_deptname, R.id.tv_pjnum, R.id.tv_myrate);
        assertEquals(want.size(), rows.size());
        for (int i = 0; i < rows.size(); i++) {
            // Expected counts are looked up by the row's department name, so row order does not
            // matter.
            int[] n = want.get(rows.get(i).get(0));
            int pj = n[1] + n[2] + n[3];
            assertEquals("" + pj, rows.get(i).get(1));
            // The satisfaction rate counts levels 1 and 2: counts 3, 1, 1 give 5 evaluations and
            // 80.00%, with 20.00% unsatisfied in the child view.
            assertEquals(String.format("%.2f%%", (n[1] + n[2]) * 100.0 / pj), rows.get(i).get(2));
            View child = lv.getExpandableListAdapter().getChildView(i, 0, true, null, lv);
            assertEquals(Arrays.asList("" + n[1], "" + n[2], "" + n[3], String.format("%.2f%%", n[3] * 100.0 / pj)),
                    Arrays.asList(text(child, R.id.tv_fcmynum), text(child, R.id.tv_jbmynum), text(child, R.id.tv_bmynum),
                            text(child, R.id.tv_bmyrate)));
        }
    }
}
