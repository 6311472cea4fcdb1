/*
 * Robolectric tests of an applicant filing and withdrawing leave, plus static helpers that
 * LeaveApprovalTest imports. The helpers read a text view, find and open a home-menu row, list a
 * pull-to-refresh list as "title state" strings, tap a data row, choose from a dialog, pick a date
 * in a popup, and pass a finished screen's result back. open relies on row storing the found
 * position in the view's tag. back must run after the child screen has finished, since it asserts
 * that and then delivers that screen's result code.
 */
package com.bribetor.wwxq.leave;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bribetor.wwxq.AppTestBase;
import com.bribetor.wwxq.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LeaveManageTest extends AppTestBase {

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The home menu's row view of title. */
    static View row(Activity main, String title) {
        ListView rows = (ListView) main.findViewById(R.id.list);
        // The loop has no upper bound, so a title that is absent fails only through whatever
        // getView throws past the last row.
        for (int i = 0; ; i++) {
            // Each row is built afresh with a null convertView, so it is not the on-screen view;
            // its tag only carries the position to open.
            View v = rows.getAdapter().getView(i, null, rows);
            if (text(v, R.id.title_tv).equals(title)) {
                v.setTag(R.id.list, i);
                return v;
            }
        }
    }

    static <T extends Activity> T open(Activity main, String title, Class<T> type) {
        int i = (Integer) row(main, title).getTag(R.id.list);
        ((ListView) main.findViewById(R.id.list)).performItemClick(null, i, i);
        return next(main, type);
    }

    /** The rows shown, as "title state". */
    static List<String> shown(PullToRefreshListView list) {
        ListView lv = list.getRefreshableView();
        // The pull-to-refresh list wraps its adapter in a HeaderViewListAdapter; reading the
        // wrapped adapter skips header and footer, so index 0 is the first data row.
        ListAdapter a = ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.getCount(); i++) {
            View v = a.getView(i, null, lv);
            out.add(text(v, R.id.title_tv) + " " + text(v, R.id.state_tv));
        }
        return out;
    }

    static void tap(PullToRefreshListView list, int row) {
        // The refreshable view has a header at position 0, so row 0 of shown is list position 1.
        list.getRefreshableView().performItemClick(null, row + 1, row + 1);
    }

    static void choose(View chooser, int item) {
        chooser.performClick();
        // Assumes the chooser's click opened an item dialog; the item index picks among its
        // entries.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    static void pick(View dateView, int year, int month, int day) {
        dateView.performClick();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((DatePicker) picker.findViewById(R.id.date_picker)).updateDate(year, month, day);
        picker.findViewById(R.id.btn_submit).performClick();
    }

    /** Hands the result of the finished screen next back to manage. */
    static void back(Activity manage, Intent request, Activity next) {
        assertTrue(next.isFinishing());
        // request identifies the started screen to receiveResult; the data intent is null.
        shadowOf(manage).receiveResult(request, shadowOf(next).getResultCode(), null);
        settle();
    }

    @Test
    public void aRequestMissingAFieldOrEndingBeforeItStartsIsRefused() {
        LeaveManageActivity manage = open(login("liuyang"), "请假管理", LeaveManageActivity.class);
        manage.findViewById(R.id.new_tv).performClick();
        LeaveManageNewActivity form = next(manage, LeaveManageNewActivity.class);
        form.findViewById(R.id.commit_tv).performClick();
        // With every field empty, the title is reported first.
        assertEquals("请输入请假标题", toast());
        ((EditText) form.findViewById(R.id.title_et)).setText("外出办事");
        choose(form.findViewById(R.id.type_tv), 0);
        pick(form.findViewById(R.id.start_tv), 2026, 11, 20);
        // An end day of 18 against a start day of 20 is refused, and the form stays open.
        pick(form.findViewById(R.id.end_tv), 2026, 11, 18);
        form.findViewById(R.id.commit_tv).performClick();
        assertEquals("结束日期不能早于开始日期", toast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aFullRequestIsListedAsPendingAndQueuedForItsApprover() {
        LeaveManageActivity manage = open(login("liuyang"), "请假管理", LeaveManageActivity.class);
        manage.findViewById(R.id.new_tv).performClick();
        // Peeking before next keeps the started intent for back later.
        Intent request = shadowOf(manage).peekNextStartedActivity();
        LeaveManageNewActivity form = next(manage, LeaveManageNewActivity.class);
        ((EditText) form.findViewById(R.id.title_et)).setText("外出办事");
        choose(form.findViewById(R.id.type_tv), 5);
        pick(form.findViewById(R.id.start_tv), 2026, 11, 18);
        // A start and end on the same day is accepted.
        pick(form.findViewById(R.id.end_tv), 2026, 11, 18);
        choose(form.findViewById(R.id.approver_tv), 0);
        ((EditText) form.findViewById(R.id.content_et)).setText("到区政务中心协调窗口事宜");
        form.findViewById(R.id.commit_tv).performClick();
        settle();
        back(manage, request, form);
        // The new leave is listed first as pending.
        assertEquals(Arrays.asList("外出办事 待审批", "家中有事请假 待审批", "赴省厅公出 审批通过"), shown(manage.list));

        LeaveApprovalActivity approval = open(login("wanglei"), "请假审批", LeaveApprovalActivity.class);
        assertTrue(LeaveApprovalTest.tab(approval, 0).contains("外出办事 待审批"));
    }

    @Test
    public void aPendingLeaveCanBeWithdrawnAndADecidedOneCannot() {
        LeaveManageActivity manage = open(login("liuyang"), "请假管理", LeaveManageActivity.class);
        tap(manage.list, 1);
        LeaveManageDetailActivity done = next(manage, LeaveManageDetailActivity.class);
        // Row 1 is already decided, so its withdraw control is hidden; row 0 is pending and shows
        // it.
        assertEquals("审批通过", text(done.getWindow().getDecorView(), R.id.state_tv));
        assertEquals(View.GONE, done.revoke_tv.getVisibility());

        tap(manage.list, 0);
        Intent request = shadowOf(manage).peekNextStartedActivity();
        LeaveManageDetailActivity detail = next(manage, LeaveManageDetailActivity.class);
        assertEquals(View.VISIBLE, detail.revoke_tv.getVisibility());
        detail.revoke_tv.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("撤回成功", toast());
        back(manage, request, detail);
        assertEquals(Arrays.asList("赴省厅公出 审批通过"), shown(manage.list));
        assertEquals(2, pageAfterAFailedPullUp(manage.list));
        // With the withdrawn leave gone, the approver's pending badge falls from 3 to 2.
        assertEquals("2", text(row(login("wanglei"), "请假审批"), R.id.count_tv));
    }
}
