/*
 * Robolectric tests of the notice screen reached from the home menu's 通知公告 row. Appraisal rows
 * open department or staff ranking screens, news rows open a notice, and reading a notice must
 * lower only the reading account's unread count. The helpers mirror LeaveManageTest's but are
 * private: menuRow stores the row's position in its tag for tap, while row and rows read the
 * refreshable ListView's header-wrapping adapter, so position 0 is the header. Tests set slow or
 * pull up before reading rows and call settle after each action that starts a request.
 */
package com.bribetor.wwxq.notification;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bribetor.wwxq.AppTestBase;
import com.bribetor.wwxq.MainActivity;
import com.bribetor.wwxq.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NotificationTest extends AppTestBase {

    private static View menuRow(MainActivity main) {
        ListView list = (ListView) main.findViewById(R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            if ("通知公告".equals(text(v, R.id.title_tv))) {
                v.setTag(R.id.list, i);
                return v;
            }
        }
        // Unlike LeaveManageTest.row, the loop is bounded and a missing row fails with a named
        // assertion.
        throw new AssertionError("no 通知公告 row");
    }

    /** Taps 通知公告 on the home menu; returns the intent of the screen it starts. */
    private static Intent tap(MainActivity main) {
        int pos = (Integer) menuRow(main).getTag(R.id.list);
        ((ListView) main.findViewById(R.id.list)).performItemClick(null, pos, pos);
        // Peeking leaves the intent queued, so open's later next call can still find the started
        // screen.
        return shadowOf(main).peekNextStartedActivity();
    }

    private static NotificationActivity open(MainActivity main) {
        tap(main);
        return next(main, NotificationActivity.class);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static ListView list(NotificationActivity n) {
        return ((PullToRefreshListView) n.findViewById(R.id.listView)).getRefreshableView();
    }

    /** The shown row at list position pos (1 = first data row). */
    private static View row(ListView lv, int pos) {
        // Reads through the header-wrapping adapter, so pos counts the header.
        return lv.getAdapter().getView(pos, null, lv);
    }

    private static int rows(ListView lv) {
        // An adapter count of 5 with one header and one footer gives 3 data rows.
        return lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
    }

    @Test
    public void appraisalsOpenTheDepartmentAndStaffRankingsInScoreOrder() {
        NotificationActivity n = open(login("admin"));
        ListView lv = list(n);
        assertEquals(3, rows(lv));
        assertEquals("2026年第三季度部门绩效考评结果", text(row(lv, 1), R.id.title_tv));
        assertEquals("个人考评", text(row(lv, 2), R.id.state_tv));

        // Position 1 is the department appraisal, which opens the department ranking.
        lv.performItemClick(null, 1, 1);
        ExpandableListView ev = (ExpandableListView) next(n, EvaluationContentActivity.class).findViewById(R.id.expand_lv);
        ExpandableListAdapter a = ev.getExpandableListAdapter();
        String[] names = {"政务服务管理办公室", "自然资源和规划局", "市场监督管理局", "卫生健康委员会", "住房和城乡建设局"};
        String[] levels = {"优秀", "优秀", "良好", "合格", "合格"};
        assertEquals(names.length, a.getGroupCount());
        for (int i = 0; i < names.length; i++) {
            View g = a.getGroupView(i, false, null, ev);
            assertEquals(names[i], text(g, R.id.tv_1));
            assertEquals(levels[i], text(g, R.id.tv_3));
            View parts = a.getChildView(i, 0, true, null, ev);
            // tv_zhdf_score must equal tv_jbdf_score plus tv_fhdf_score. The comparison is done in
            // doubles with zero tolerance, because the total prints with a decimal, as in 94.0.
            assertEquals(Double.parseDouble(text(parts, R.id.tv_zhdf_score)),
                    Integer.parseInt(text(parts, R.id.tv_jbdf_score)) + Integer.parseInt(text(parts, R.id.tv_fhdf_score)), 0);
            TextView rank = (TextView) g.findViewById(R.id.tv_5);
            // The first three groups show an icon on tv_1 instead of rank text. From the fourth
            // group on, tv_5 shows the rank i + 1, so index 3 reads "4".
            if (i < 3) {
                assertEquals(View.GONE, rank.getVisibility());
                assertNotNull(((TextView) g.findViewById(R.id.tv_1)).getCompoundDrawables()[0]);
            } else {
                assertEquals(View.VISIBLE, rank.getVisibility());
                assertEquals("" + (i + 1), rank.getText().toString());
            }
        }
        assertEquals("94.0", text(a.getChildView(0, 0, true, null, ev), R.id.tv_zhdf_score));

        // Row 2, labelled 个人考评, opens the staff ranking, ordered by falling score: 93, 90, 89, 72.
        lv.performItemClick(null, 2, 2);
        ev = (ExpandableListView) next(n, UserEvaluationContentActivity.class).findViewById(R.id.expand_lv);
        a = ev.getExpandableListAdapter();
        String[][] staff = {{"陈静", "93"}, {"刘洋", "90"}, {"王磊", "89"}, {"孙浩", "72"}};
        assertEquals(staff.length, a.getGroupCount());
        for (int i = 0; i < staff.length; i++) {
            View g = a.getGroupView(i, false, null, ev);
            assertEquals(staff[i][0], text(g, R.id.tv_1));
            assertEquals(staff[i][1], text(g, R.id.tv_3));
        }
        assertEquals("自然资源和规划局", text(a.getChildView(0, 0, true, null, ev), R.id.tv_dwmc_score));
    }

    @Test
    public void aRefusedRankingShowsTheServersMessage() {
        login("admin");
        // The screen is built directly with checkId JX002, which the server refuses; its message
        // must reach the toast unchanged.
        Robolectric.buildActivity(EvaluationContentActivity.class, new Intent().putExtra("checkId", "JX002")).setup();
        settle();
        assertEquals("该考评不是部门考评", toast());
    }

    @Test
    public void theNewsTabKeepsItsListWhenTheAppraisalsComeBackLate() {
        MainActivity main = login("admin");
        // slow names the appraisal list request, so that reply arrives after the switch to the
        // news tab.
        slow = "appraisal/getList";
        NotificationActivity n = Robolectric.buildActivity(NotificationActivity.class, tap(main)).setup().get();
        ((RadioButton) n.findViewById(R.id.bt2)).setChecked(true);
        settle();
        // After the late appraisal reply has landed, row 2 still holds a news title, so the reply
        // did not replace the news list.
        assertEquals("政务服务大厅窗口作风整顿的通知", text(row(list(n), 2), R.id.title_tv));
    }

    @Test
    public void readingANoticeAfterAPullUpShowsItsTextAndLowersOnlyThatAccountsUnreadCount() {
        MainActivity main = login("admin");
        assertEquals("3", text(menuRow(main), R.id.count_tv));
        NotificationActivity n = open(main);
        ((RadioButton) n.findViewById(R.id.bt2)).setChecked(true);
        settle();
        ListView lv = list(n);
        // The pull-up loads a further page, growing the list to four rows.
        pullUp((PullToRefreshListView) n.findViewById(R.id.listView));
        assertEquals(4, rows(lv));
        // The unread marker state_tv is hidden on the read row 1 and shown on the unread row 2.
        assertEquals(View.GONE, row(lv, 1).findViewById(R.id.state_tv).getVisibility());
        assertEquals(View.VISIBLE, row(lv, 2).findViewById(R.id.state_tv).getVisibility());

        lv.performItemClick(null, 2, 2);
        NewContentActivity c = next(n, NewContentActivity.class);
        assertEquals("政务服务大厅窗口作风整顿的通知", text(c.getWindow().getDecorView(), R.id.notice_title_tv));
        assertTrue(text(c.getWindow().getDecorView(), R.id.notice_content_tv).startsWith("即日起开展窗口作风整顿"));

        c.finish();
        // The notice screen's result is delivered by hand with code 0 after it finishes.
        shadowOf(n).receiveResult(c.getIntent(), 0, null);
        settle();
        assertEquals(4, rows(lv));
        assertEquals(View.GONE, row(lv, 2).findViewById(R.id.state_tv).getVisibility());
        // Resuming the home screen makes it fetch the badge again, which drops from 3 to 2.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        settle();
        assertEquals("2", text(menuRow(main), R.id.count_tv));
        assertNull(toast());
        // liuyang's badge reads 2 after admin's read.
        assertEquals("2", text(menuRow(login("liuyang")), R.id.count_tv));
    }
}
