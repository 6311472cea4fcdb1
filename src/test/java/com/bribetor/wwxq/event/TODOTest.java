/*
 * Holds the shared helpers for the event screens and uses them to test the 待办事项 list and detail.
 * open, tap and search drive the home menu, the list and its search popup. send types an opinion,
 * presses a detail button and, once the detail finishes with RESULT_OK, hands that result back to
 * the list so it reloads. detail fetches a case directly so a test can check the process steps a
 * commit or rollback wrote. SupervisionTest imports these static helpers, which is why they are
 * package-visible rather than private.
 */
package com.bribetor.wwxq.event;

import android.app.Activity;
import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bribetor.wwxq.AppTestBase;
import com.bribetor.wwxq.MainActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.event.EventHandle;
import com.bribetor.wwxq.model.event.TODODetail;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TODOTest extends AppTestBase {

    /** Taps the home menu's row with that title. */
    static <T extends Activity> T open(MainActivity main, String title, Class<T> type) {
        ListView menu = (ListView) main.findViewById(R.id.list);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            View row = menu.getAdapter().getView(i, null, menu);
            if (title.equals(((TextView) row.findViewById(R.id.title_tv)).getText().toString())) {
                // Only the first row with that title is clicked, and the screen it starts is
                // returned at once.
                menu.performItemClick(row, i, i);
                return next(main, type);
            }
        }
        // Reached when no menu row has the title.
        throw new AssertionError("no row " + title);
    }

    /** The list's rows as "title state" text. */
    static List<String> rows(Activity screen) {
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.list)).getRefreshableView();
        Adapter a = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.getCount(); i++) {
            View v = a.getView(i, null, list);
            // trim drops the trailing space when a row has no state text, so a 待办事项 row reads as
            // just its title.
            out.add((text(v, R.id.title_tv) + " " + text(v, R.id.state_tv)).trim());
        }
        return out;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Opens the search popup, fills one field of it and confirms. */
    static void search(Activity screen, int field, String value) {
        screen.findViewById(R.id.search_btn).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) popup.findViewById(field)).setText(value);
        popup.findViewById(R.id.confirm_filter_btn).performClick();
        settle();
    }

    /** Taps data row n (1-based) of the list and returns the screen it opens. */
    static <T extends Activity> T tap(Activity screen, int n, Class<T> type) {
        ((PullToRefreshListView) screen.findViewById(R.id.list)).getRefreshableView().performItemClick(null, n, n);
        return next(screen, type);
    }

    /** Taps the button (after typing the opinion, if any); true when the screen closed with RESULT_OK and its list reloaded. */
    static boolean send(Activity list, Activity detail, String opinion, int button) {
        // A null opinion skips typing and leaves whatever the field already holds.
        if (opinion != null) ((EditText) detail.findViewById(R.id.shyj_et)).setText(opinion);
        detail.findViewById(button).performClick();
        settle();
        // A detail that rejects the input, such as a blank opinion, stays open, and false is
        // returned without touching the list.
        if (!detail.isFinishing()) return false;
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Robolectric matches the detail's intent to the list's startActivityForResult call and
        // delivers RESULT_OK to its onActivityResult, as a real return would.
        shadowOf(list).receiveResult(detail.getIntent(), Activity.RESULT_OK, null);
        // settle() runs again so the reloaded rows are in place before the caller reads them.
        settle();
        return true;
    }

    static TODODetail.ContentBean detail(String caseNo) throws Exception {
        // Runs the detail request synchronously with execute() and returns the content of its
        // body, bypassing the screens.
        return EventHandle.getTODODetail(caseNo).execute().body().getContent();
    }

    @Test
    public void theListShowsTheAccountsCasesAndTheDateFilterNarrowsIt() {
        TODOActivity todo = open(login("admin"), "待办事项", TODOActivity.class);
        assertEquals(Arrays.asList("个体工商户设立登记", "建设用地规划许可", "房屋租赁登记备案", "医疗机构执业登记",
                "政务服务事项目录调整"), rows(todo));
        // Setting only the start date to 2026-12-05 keeps three of the five cases.
        search(todo, R.id.date_start, "2026-12-05");
        assertEquals(Arrays.asList("个体工商户设立登记", "建设用地规划许可", "房屋租赁登记备案"), rows(todo));
        // a pull-up that fails asks for the same page again on the next one
        assertEquals(2, pageAfterAFailedPullUp((PullToRefreshListView) todo.findViewById(R.id.list)));
    }

    @Test
    public void commitNeedsAnOpinionThenMovesTheCaseOn() throws Exception {
        TODOActivity todo = open(login("admin"), "待办事项", TODOActivity.class);
        TODODetailActivity d = tap(todo, 1, TODODetailActivity.class);
        assertEquals("BJ20261211001", text(d.findViewById(R.id.scroll), R.id.bjbh_tv));
        assertEquals(View.GONE, d.findViewById(R.id.check_ll).getVisibility());
        // An opinion of spaces only counts as blank and is refused.
        assertFalse(send(todo, d, "  ", R.id.commit_tv));
        assertEquals("请输入审核意见", toast());
        assertTrue(send(todo, d, "材料无误，同意", R.id.commit_tv));
        assertEquals("审批成功", toast());
        // The committed case leaves the admin's list, so five rows become four.
        assertEquals(4, rows(todo).size());
        assertFalse(rows(todo).contains("个体工商户设立登记"));
        // hj lists the process steps in order. The opinion lands on step 1, and step 2 is the next
        // 审批 step, assigned to 王磊 and not yet ended, as its empty end time shows.
        List<TODODetail.ContentBean.HjListBean> hj = detail("BJ20261211001").getHjList();
        assertEquals("材料无误，同意", hj.get(1).getTacheNote());
        assertEquals("审批", hj.get(2).getTacheName());
        assertEquals("王磊", hj.get(2).getUserName());
        assertEquals("", hj.get(2).getTacheEndTime());
    }

    @Test
    public void rollBackSendsAnotherCaseBack() throws Exception {
        TODOActivity todo = open(login("admin"), "待办事项", TODOActivity.class);
        // Data row 4 is 医疗机构执业登记, case BJ20261202004.
        TODODetailActivity d = tap(todo, 4, TODODetailActivity.class);
        // back_tv sends the case back instead of committing it, and the opinion is kept as the
        // note of step 1.
        assertTrue(send(todo, d, "缺少执业许可证明", R.id.back_tv));
        assertEquals("回退成功", toast());
        assertFalse(rows(todo).contains("医疗机构执业登记"));
        TODODetail.ContentBean c = detail("BJ20261202004");
        assertEquals("缺少执业许可证明", c.getHjList().get(1).getTacheNote());
        // After the rollback, step 2 is held by 赵敏, while getNextRunner reports admin.
        assertEquals("赵敏", c.getHjList().get(2).getUserName());
        assertEquals("admin", c.getNextRunner());
    }
}
