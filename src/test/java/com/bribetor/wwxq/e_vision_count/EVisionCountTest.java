/*
 * Exercises the three reports under 电子监察统计: red and yellow card counts per department, the office
 * summary of accepted and finished cases, and the 督察 report. menu logs in, opens that menu and
 * taps one of its entries. Each test then takes the screen that entry starts and reads its list or
 * expandable list back through the adapter. Numbers shown on a report are checked against the rows
 * they open, so totals, per-department figures and the case lists behind them must agree.
 */
package com.bribetor.wwxq.e_vision_count;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bribetor.wwxq.AppTestBase;
import com.bribetor.wwxq.MainActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.model.e_vision_count.dczbList;
import com.bribetor.wwxq.model.officesummary.OffficeSummaryBean;
import com.bribetor.wwxq.view.DataListBaseActivity;
import com.bribetor.wwxq.view.DataListBaseDetailActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EVisionCountTest extends AppTestBase {

    /** The 电子监察统计 menu, its row pos tapped. */
    private static EVisionCountActivity menu(int pos) {
        MainActivity main = login("admin");
        ListView rows = (ListView) main.findViewById(R.id.list);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            TextView title = (TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.title_tv);
            if (title.getText().toString().equals("电子监察统计")) rows.performItemClick(null, i, i);
        }
        EVisionCountActivity ev = next(main, EVisionCountActivity.class);
        ListView list = (ListView) ev.findViewById(R.id.list);
        // The sub-menu must have exactly three entries, so pos 0, 1 and 2 pick the three reports
        // tested below.
        assertEquals(3, list.getAdapter().getCount());
        list.performItemClick(null, pos, pos);
        return ev;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void monitoringListsDepartmentsWithCardsAndACountOpensItsRedCards() {
        EVisionCountActivity ev = menu(0);
        ECSupervisionActivity sup = next(ev, ECSupervisionActivity.class);
        ListView list = (ListView) sup.findViewById(R.id.list);
        StringBuilder all = new StringBuilder();
        View market = null;
        // Each department row is read as "name red yellow;". The row at index 1, 市场监督管理局, is kept
        // so its red count can be clicked.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            all.append(text(row, R.id.dept_tv)).append(' ').append(text(row, R.id.red_tv)).append(' ').append(text(row, R.id.yellow_tv)).append(';');
            if (i == 1) market = row;
        }
        assertEquals("政务服务管理办公室 红牌 1 黄牌 0;市场监督管理局 红牌 1 黄牌 1;自然资源和规划局 红牌 0 黄牌 1;"
                + "住房和城乡建设局 红牌 0 黄牌 0;卫生健康委员会 红牌 1 黄牌 2;生态环境局 红牌 1 黄牌 1;", all.toString());

        // Clicking that row's red count opens the card detail with department code 002 and an
        // empty start time.
        market.findViewById(R.id.red_tv).performClick();
        EVCountDetailActivity detail = next(sup, EVCountDetailActivity.class);
        assertEquals("002", detail.getIntent().getStringExtra("deptCode"));
        assertEquals("", detail.getIntent().getStringExtra("startTime"));
        // The pager opens on its first page.
        assertEquals(0, detail.vpView.getCurrentItem());
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            // Fragments whose "type" argument is not the Red card type are skipped.
            if (f.getArguments().getSerializable("type") != EVCountDetailActivity.cardType.Red) continue;
            ListView lv = ((PullToRefreshListView) f.getView().findViewById(R.id.list)).getRefreshableView();
            ListAdapter a = ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
            assertEquals(1, a.getCount());
            View row = a.getView(0, null, lv);
            // The single red card row joins check type, date and item: 时限超期 2026-12-11 商标侵权纠纷裁决.
            assertEquals("时限超期 2026-12-11 商标侵权纠纷裁决", text(row, R.id.jclx_tv) + " " + text(row, R.id.time_tv) + " " + text(row, R.id.sbxm_tv));
            assertEquals(2, pageAfterAFailedPullUp((PullToRefreshListView) f.getView().findViewById(R.id.list)));
            // The test ends on the first Red page found.
            return;
        }
        // Reached only if no fragment carried the Red type.
        throw new AssertionError("no 红牌 page");
    }

    @Test
    public void officeSummaryOfASearchedMonthTotalsAgreeWithItsRows() {
        EVisionCountActivity ev = menu(1);
        ECOfficeSummaryActivity os = next(ev, ECOfficeSummaryActivity.class);
        os.findViewById(R.id.search_btn).performClick();
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) panel.findViewById(R.id.date_start)).setText("2026-12-01");
        ((TextView) panel.findViewById(R.id.date_end)).setText("2026-12-31");
        panel.findViewById(R.id.confirm_filter_btn).performClick();
        settle();
        ExpandableListAdapter a = os.expand_lv.getExpandableListAdapter();
        int sl = 0, bj = 0;
        // Summing slNum and bjNum over every group must give the two header totals. A count that
        // is not a number makes parseInt throw.
        for (int i = 0; i < a.getGroupCount(); i++) {
            OffficeSummaryBean.ContentBean.DcListBean row = (OffficeSummaryBean.ContentBean.DcListBean) a.getGroup(i);
            sl += Integer.parseInt(row.getSlNum());
            bj += Integer.parseInt(row.getBjNum());
        }
        assertEquals("受理数：" + sl + " 办结数：" + bj, os.summary1_tv.getText() + " " + os.summary2_tv.getText());

        // the first department with accepted cases: its count opens as many, and one of them its detail
        int g = 0;
        while (((OffficeSummaryBean.ContentBean.DcListBean) a.getGroup(g)).getSlNum().equals("0")) g++;
        View group = a.getGroupView(g, false, null, os.expand_lv);
        group.findViewById(R.id.tv_slnum).performClick();
        DataListBaseActivity l = next(os, DataListBaseActivity.class);
        // Tapping the accepted count opens the generic case list, which is started with tag 4.
        assertEquals(4, l.getIntent().getIntExtra("tag", -1));
        ListView cases = ((PullToRefreshListView) l.findViewById(R.id.list)).getRefreshableView();
        // The number on the group row must equal the number of cases in the opened list, counted
        // without header rows.
        assertEquals(text(group, R.id.tv_slnum), "" + ((HeaderViewListAdapter) cases.getAdapter()).getWrappedAdapter().getCount());
        cases.performItemClick(null, 1, 1);
        DataListBaseDetailActivity d = next(l, DataListBaseDetailActivity.class);
        assertTrue(((TextView) d.findViewById(R.id.slrq_tv)).getText().toString().contains("2026-12"));
    }

    @Test
    public void duchaReportOpensFromTheMenuWithDepartmentTotals() {
        EVisionCountActivity ev = menu(2);
        duChaReportActivity dc = next(ev, duChaReportActivity.class);
        dc.findViewById(R.id.all_tv).performClick();
        // The groups are read only after all_tv is clicked and settle() has run.
        settle();
        ExpandableListAdapter a = dc.expandLv.getExpandableListAdapter();
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < a.getGroupCount(); i++) {
            dczbList.ContentBean row = (dczbList.ContentBean) a.getGroup(i);
            // Each group gives name, total and sxcqNum; for example, 卫生健康委员会 has 3 in total and 0
            // in the last count.
            all.append(row.getDeptname()).append(' ').append(row.getTotal()).append(' ').append(row.getSxcqNum()).append(';');
        }
        assertEquals("政务服务管理办公室 1 1;市场监督管理局 2 1;自然资源和规划局 1 0;住房和城乡建设局 0 0;卫生健康委员会 3 0;生态环境局 2 1;",
                all.toString());
    }
}
