/*
 * Drives the service statistics screen end to end: open() logs in as admin, taps the home row
 * titled 服务效能统计 and switches to its 全部 tab, then each test reads the expandable list of
 * departments. The first test checks the totals, one department's group row and its child row of
 * kinds. The other two tap a department's request or reply count, count the rows of the list that
 * opens through rows(), and open one row's record to check its fields.
 */
package com.bribetor.wwxq.serverstatistics;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bribetor.wwxq.AppTestBase;
import com.bribetor.wwxq.MainActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.politic_count.DetailInformationActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ServerStatisticsTest extends AppTestBase {

    /**
     * The cast throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Opens 服务效能统计 from the home menu on its 全部 tab. */
    private static ServerStatisticsActivity open() {
        MainActivity main = login("admin");
        ListView menu = (ListView) main.findViewById(R.id.list);
        // Every row is checked without stopping, so a second row with the same title would be
        // clicked too; getView with a null convert view builds a fresh row just to read its title.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (text(menu.getAdapter().getView(i, null, menu), R.id.title_tv).equals("服务效能统计")) {
                menu.performItemClick(null, i, i);
            }
        }
        ServerStatisticsActivity s = next(main, ServerStatisticsActivity.class);
        s.findViewById(R.id.all_tv).performClick();
        // settle() runs after the tab click and before any test reads the list.
        settle();
        return s;
    }

    /** The list's rows, without the pull-to-refresh header. */
    private static int rows(DetailInformationActivity d) {
        // With the header added, the inner ListView's adapter is a HeaderViewListAdapter whose own
        // count includes the header, so the wrapped adapter's count gives the data rows only: 4
        // requests give 4, not 5.
        ListView lv = ((PullToRefreshListView) d.findViewById(R.id.list_view)).getRefreshableView();
        return ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter().getCount();
    }

    @Test
    public void listsDepartmentsWithRequestsRepliesAndTheirKinds() {
        ServerStatisticsActivity s = open();
        ExpandableListView lv = (ExpandableListView) s.findViewById(R.id.expand_lv);
        // The back end lists only departments with requests or replies in the range, in department
        // table order, so four groups means four such departments.
        assertEquals(4, lv.getExpandableListAdapter().getGroupCount());
        assertEquals("诉求数：12", text(s.getWindow().getDecorView(), R.id.summary1_tv));
        assertEquals("回复数：7", text(s.getWindow().getDecorView(), R.id.summary2_tv));
        // Group 0's 5 requests split by kind in the child below as 2 投诉, 1 举报 and 0 求助, which
        // leaves 2 among the kinds not checked; 1 request was extended.
        View group = lv.getExpandableListAdapter().getGroupView(0, false, null, lv);
        assertEquals("市场监督管理局", text(group, R.id.tv_deptName));
        assertEquals("5", text(group, R.id.tv_sqNum));
        assertEquals("3", text(group, R.id.tv_hfNum));
        View child = lv.getExpandableListAdapter().getChildView(0, 0, true, null, lv);
        assertEquals("2", text(child, R.id.tv_tsNum));
        assertEquals("1", text(child, R.id.tv_jbNum));
        assertEquals("0", text(child, R.id.tv_qzNum));
        assertEquals("1", text(child, R.id.tv_yqNum));
    }

    @Test
    public void aDepartmentsRequestCountListsItsRequestsAndOneOpensItsRecord() {
        ServerStatisticsActivity s = open();
        ExpandableListView lv = (ExpandableListView) s.findViewById(R.id.expand_lv);
        View group = lv.getExpandableListAdapter().getGroupView(1, false, null, lv);
        group.findViewById(R.id.tv_sqNum).performClick();
        DetailInformationActivity d = next(s, DetailInformationActivity.class);
        // Group 1's request count opens 4 rows, which are its requests in the range, newest first.
        assertEquals(4, rows(d));
        assertEquals(2, pageAfterAFailedPullUp((PullToRefreshListView) d.findViewById(R.id.list_view)));
        // a reply list opened over it leaves this one listing requests
        group.findViewById(R.id.tv_hfNum).performClick();
        next(s, DetailInformationActivity.class);
        ((PullToRefreshListView) d.findViewById(R.id.list_view)).getRefreshableView().performItemClick(null, 1, 1);
        APDetailActivity ap = next(d, APDetailActivity.class);
        View v = ap.getWindow().getDecorView();
        assertEquals("GD202612100009", text(v, R.id.sqNo_tv));
        assertEquals("工地夜间施工噪音", text(v, R.id.sqTitle_tv));
        assertEquals("住房和城乡建设局", text(v, R.id.zbDepartName_tv));
        assertEquals("", text(v, R.id.replyContent_tv));
    }

    @Test
    public void aDepartmentsReplyCountListsItsReplies() {
        ServerStatisticsActivity s = open();
        ExpandableListView lv = (ExpandableListView) s.findViewById(R.id.expand_lv);
        lv.getExpandableListAdapter().getGroupView(0, false, null, lv).findViewById(R.id.tv_hfNum).performClick();
        DetailInformationActivity d = next(s, DetailInformationActivity.class);
        // Three rows, matching the reply count of 3 that the first test reads for group 0.
        assertEquals(3, rows(d));
        ((PullToRefreshListView) d.findViewById(R.id.list_view)).getRefreshableView().performItemClick(null, 1, 1);
        View v = next(d, APDetailActivity.class).getWindow().getDecorView();
        // Replies come newest reply date first, so position 1 opens the latest reply, and its
        // reply text is filled in.
        assertEquals("无证经营餐馆", text(v, R.id.sqTitle_tv));
        assertEquals("已核实，责令停业并办理证照。", text(v, R.id.replyContent_tv));
    }
}
