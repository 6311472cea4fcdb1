/*
 * Robolectric tests drive the leave-approval screen from the home menu and check what each account
 * sees after a decision. page, tab, detail and submit reach into the ViewPager's tab fragments and
 * the detail screen. Tab selection idles the main looper first, and submit settles before and
 * after its click so the reloaded list is in place before rows are read. Several tests log in a
 * second account afterwards, so they depend on a decision made earlier in the same test still
 * being held by the stub server.
 */
package com.bribetor.wwxq.leave;

import android.view.View;
import android.widget.EditText;

import com.bribetor.wwxq.AppTestBase;
import com.bribetor.wwxq.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.bribetor.wwxq.leave.LeaveManageTest.open;
import static com.bribetor.wwxq.leave.LeaveManageTest.row;
import static com.bribetor.wwxq.leave.LeaveManageTest.shown;
import static com.bribetor.wwxq.leave.LeaveManageTest.tap;
import static com.bribetor.wwxq.leave.LeaveManageTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LeaveApprovalTest extends AppTestBase {

    /**
     * Finds the page by the tag format FragmentPagerAdapter gives its fragments,
     * "android:switcher:" plus the pager id and the position, so this returns null until tab i's
     * page exists.
     */
    static LeaveApprovalFrament page(LeaveApprovalActivity approval, int i) {
        return (LeaveApprovalFrament) approval.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_view + ":" + i);
    }

    /** Selects tab i (tab 0 is loaded on its own) and returns its rows. */
    static List<String> tab(LeaveApprovalActivity approval, int i) {
        // Advances the main looper by 300 ms so tasks posted while the screen started have run
        // before the tabs are touched.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // Selecting only on a change matters for tab 0, which is already selected and loaded at
        // start; select on the current tab would not switch pages or trigger a fresh load.
        if (approval.tabs.getSelectedTabPosition() != i) approval.tabs.getTabAt(i).select();
        settle();
        return shown(page(approval, i).list);
    }

    static LeaveApprovalDetailActivity detail(LeaveApprovalActivity approval, int tab, int row) {
        // row counts data rows only; tap shifts it past the list's header position.
        tap(page(approval, tab).list, row);
        return next(approval, LeaveApprovalDetailActivity.class);
    }

    static void submit(LeaveApprovalDetailActivity d, String opinion, View button) {
        // Settling first lets the detail screen finish its own loading before the opinion is
        // typed, so that text is not overwritten.
        settle();
        d.yjsr_et.setText(opinion);
        button.performClick();
        settle();
        // The detail screen stays open when a submission is refused (see the empty-opinion case
        // below), so isFinishing serves as the success check.
        assertTrue(d.isFinishing());
    }

    @Test
    public void theTabsSplitTheLeavesByStatusAndTheTitleFilterNarrowsOne() {
        // wanglei's menu badge reads 3, matching the three pending rows expected in tab 0.
        assertEquals("3", text(row(login("wanglei"), "请假审批"), R.id.count_tv));
        LeaveApprovalActivity approval = open(login("wanglei"), "请假审批", LeaveApprovalActivity.class);
        assertEquals(Arrays.asList("家中有事请假 待审批", "婚假申请 待审批", "年假休息 待审批"), tab(approval, 0));
        assertEquals(Arrays.asList("调休请假 审批不通过"), tab(approval, 1));
        assertEquals(Arrays.asList("赴省厅公出 审批通过"), tab(approval, 2));
        tab(approval, 0);
        approval.findViewById(R.id.search_btn).performClick();
        // The search button opens a PopupWindow; its content view holds the title field and the
        // confirm button.
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) filter.findViewById(R.id.case_et)).setText("假申");
        filter.findViewById(R.id.confirm_filter_btn).performClick();
        settle();
        // The filter text matches as a substring, so only the one title containing it stays in tab
        // 0.
        assertEquals(Arrays.asList("婚假申请 待审批"), shown(page(approval, 0).list));
    }

    @Test
    public void leavingBeforeTheListArrivesClosesQuietly() throws InterruptedException {
        login("wanglei");
        // slow is set before the screen is built, so it names the /sysleave/ list request.
        slow = "/sysleave/";
        ActivityController<LeaveApprovalActivity> approval = Robolectric.buildActivity(LeaveApprovalActivity.class).setup();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // the request leaves on OkHttp's own thread: give it the time a busy machine takes
        for (int i = 0; i < 200 && !lastSent().startsWith("/sysleave/"); i++) Thread.sleep(10);
        assertTrue(lastSent(), lastSent().startsWith("/sysleave/"));
        // The screen is torn down while that reply is still outstanding; the test passes if the
        // following settle completes without an exception.
        approval.pause().stop().destroy();
        settle();
    }

    @Test
    public void approvingNeedsAnOpinionAndReachesTheApplicant() {
        LeaveApprovalActivity approval = open(login("wanglei"), "请假审批", LeaveApprovalActivity.class);
        tab(approval, 0);
        LeaveApprovalDetailActivity d = detail(approval, 0, 0);
        // wanglei approves rather than audits, so the audit button sh_tv is hidden.
        assertEquals(View.GONE, d.sh_tv.getVisibility());
        d.sp_tv.performClick();
        // An empty opinion yields a prompt toast, and the screen stays open.
        assertEquals("请输入审批意见", toast());
        assertFalse(d.isFinishing());
        submit(d, "同意", d.sp_tv);
        assertEquals("审批成功", toast());
        // The approved leave now heads tab 2, ahead of the leave that was already approved.
        assertEquals(Arrays.asList("家中有事请假 审批通过", "赴省厅公出 审批通过"), tab(approval, 2));

        // The applicant's own list shows the new status, so the decision was stored on the server,
        // not only in the approver's view.
        LeaveManageActivity manage = open(login("liuyang"), "请假管理", LeaveManageActivity.class);
        assertEquals("家中有事请假 审批通过", shown(manage.list).get(0));
    }

    @Test
    public void rejectingMovesALeaveToTheRejectedTab() {
        LeaveApprovalActivity approval = open(login("wanglei"), "请假审批", LeaveApprovalActivity.class);
        tab(approval, 0);
        // Row 2 is the third pending leave; its detail shows the audit opinion recorded earlier.
        LeaveApprovalDetailActivity d = detail(approval, 0, 2);
        assertEquals("同意，请王磊审批", d.shyj_contnt_tv.getText().toString());
        d.findViewById(R.id.disagree_rb).performClick();
        submit(d, "年底工作繁忙", d.sp_tv);
        // The rejected leave heads tab 1, and tab 0 drops from three rows to two.
        assertEquals(Arrays.asList("年假休息 审批不通过", "调休请假 审批不通过"), tab(approval, 1));
        assertEquals(2, tab(approval, 0).size());
    }

    @Test
    public void anAuditOnlyApproverHandsTheLeaveToItsApprover() {
        LeaveApprovalActivity approval = open(login("zhaomin"), "请假审批", LeaveApprovalActivity.class);
        assertEquals(Arrays.asList("感冒发烧请病假 待审批"), tab(approval, 0));
        LeaveApprovalDetailActivity d = detail(approval, 0, 0);
        // zhaomin only audits, so the approve button and the result choice are hidden, and the
        // hint asks for an audit opinion.
        assertEquals(View.GONE, d.sp_tv.getVisibility());
        assertEquals(View.GONE, d.spjg_ll.getVisibility());
        assertEquals("请输入审核意见", d.yjsr_et.getHint().toString());
        submit(d, "情况属实", d.sh_tv);
        assertEquals("审核成功", toast());
        // Switching to tab 1 first makes the next tab(approval, 0) select tab 0 anew instead of
        // skipping the select, so its rows are reloaded.
        tab(approval, 1);
        assertEquals(0, tab(approval, 0).size());

        approval = open(login("wanglei"), "请假审批", LeaveApprovalActivity.class);
        assertTrue(tab(approval, 0).contains("感冒发烧请病假 待审批"));
        d = detail(approval, 0, 0);
        assertEquals("情况属实", d.shyj_contnt_tv.getText().toString());
        // After the audit the leave waits on wanglei, who sees zhaomin's opinion and the approve
        // button but not the audit one.
        assertEquals(View.VISIBLE, d.sp_tv.getVisibility());
        assertEquals(View.GONE, d.sh_tv.getVisibility());
    }
}
