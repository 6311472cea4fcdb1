package com.bribetor.wwxq.event;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bribetor.wwxq.AppTestBase;
import com.bribetor.wwxq.MainActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.e_supervision.ESupervisionDetailActivity;
import com.bribetor.wwxq.e_supervision.ElectronicSupervisionActivity;
import com.bribetor.wwxq.e_supervision.ElectronicSupervisionTest;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static com.bribetor.wwxq.event.TODOTest.open;
import static com.bribetor.wwxq.event.TODOTest.rows;
import static com.bribetor.wwxq.event.TODOTest.search;
import static com.bribetor.wwxq.event.TODOTest.send;
import static com.bribetor.wwxq.event.TODOTest.tap;
import static com.bribetor.wwxq.event.TODOTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SupervisionTest extends AppTestBase {

    @Test
    public void theListShowsOnlyOverdueCasesWithTheirCountsAndTheNameFilterNarrowsIt() {
        SupervisionActivity s = open(login("admin"), "督察督办", SupervisionActivity.class);
        // Admin sees six overdue cases, each labelled with its 督办 count.
        assertEquals(Arrays.asList("医疗机构执业登记 督办1次", "商标侵权纠纷裁决 督办1次", "建筑工地扬尘污染处罚 督办2次",
                "过期药品查封扣押 督办1次", "政务服务事项目录调整 督办1次", "土地闲置费征收 督办1次"), rows(s));
        // Only the name field is set, and 建筑 leaves the one case with two notes.
        search(s, R.id.case_et, "建筑");
        assertEquals(Collections.singletonList("建筑工地扬尘污染处罚 督办2次"), rows(s));
        assertEquals(2, pageAfterAFailedPullUp((PullToRefreshListView) s.findViewById(R.id.list)));
        // outside the supervision office an account sees its own department's cases only
        assertEquals(Collections.singletonList("商标侵权纠纷裁决 督办1次"),
                rows(open(login("liuyang"), "督察督办", SupervisionActivity.class)));
    }

    @Test
    public void aNoteNeedsAnOpinionAndRaisesTheCountThatTheDubanDetailShowsWithIt() {
        MainActivity main = login("admin");
        SupervisionActivity s = open(main, "督察督办", SupervisionActivity.class);
        // Data row 3 is 建筑工地扬尘污染处罚, the case numbered BJ20261120005.
        SupervisionDetailActivity d = tap(s, 3, SupervisionDetailActivity.class);
        View page = d.findViewById(R.id.scroll);
        assertEquals("BJ20261120005", text(page, R.id.bjbh_tv));
        assertEquals("督办2次", text(page, R.id.state_tv));
        // An empty opinion keeps the detail open, so send returns false and only a toast appears.
        assertFalse(send(s, d, "", R.id.commit_tv));
        assertEquals("请输入督察意见", toast());
        assertTrue(send(s, d, "请本周内办结", R.id.commit_tv));
        assertEquals("督办成功", toast());
        // After the list reloads, the third row shows the count raised from 2 to 3.
        assertEquals("建筑工地扬尘污染处罚 督办3次", rows(s).get(2));
        // 督办催办 reads the same notes: its detail of the case counts them and ends with this one
        ElectronicSupervisionActivity e = open(main, "督办催办", ElectronicSupervisionActivity.class);
        ListView lv = ElectronicSupervisionTest.rows(e, ElectronicSupervisionActivity.ESListType.DUBAN);
        // DUBAN row 1 is the same case, BJ20261120005.
        ElectronicSupervisionTest.adapter(lv).getView(1, null, lv).performClick();
        ESupervisionDetailActivity ed = next(e, ESupervisionDetailActivity.class);
        assertEquals("督办3次", text(ed.getWindow().getDecorView(), R.id.state_tv));
        LinearLayout yj = (LinearLayout) ed.findViewById(R.id.yj_ll);
        String last = ((TextView) yj.getChildAt(yj.getChildCount() - 1)).getText().toString();
        // Messages are numbered in order, so the newest is the third and ends with the text just
        // sent.
        assertTrue(last, last.startsWith("3.") && last.endsWith("：请本周内办结"));
    }
}
