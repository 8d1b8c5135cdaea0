/*
 * Drives the recommendation card flow under Robolectric. A new user opens their card list, taps
 * the first card and confirms its use on the next screen. The test then asks the model for in-use
 * cards and checks that exactly one has a start time on an hour boundary. Last, it goes back to
 * the list and checks that the in-use tab shows a use date.
 */
package com.bravatro.hanhan.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.recommend.RecommendCard;
import com.bravatro.xchat_android_core.recommend.RecommendModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/** Job 12: my recommendation cards, and using one for the next hour. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class RecommendCardJobTest {

    @Test
    public void unusedCardIsUsedForTheNextHour() {
        XChatApplication.getInstance().onPrivacyAgreed();
        LocalApp.login(LocalApp.newPhone(), "Promoter");

        MyRecommendActivity mine = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MyRecommendActivity.class));
        assertTrue(AppRun.texts(mine.getWindow().getDecorView()).contains("Home recommend card"));
        RecyclerView list = mine.findViewById(R.id.recycler_view);
        // Position 0 must already be bound, or findViewHolderForAdapterPosition returns null and
        // the click throws.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        UseRecommendCardActivity use = AppRun.openNext();
        assertTrue(AppRun.texts(use.getWindow().getDecorView()).contains("温馨提示：此时间段还剩余10个推荐位"));
        // Read before the commit, so the start time can be shown to fall after it.
        long before = System.currentTimeMillis();
        use.findViewById(R.id.stv_commit).performClick();
        // Lets the commit's pending work run before the finish check.
        AppRun.idle();

        assertTrue(use.isFinishing());
        // Only the card just used is expected back from this query.
        List<RecommendCard> inUse = LocalApp.await(RecommendModel.get().backpackRecommend(2, 1, 20));
        assertEquals(1, inUse.size());
        long start = inUse.get(0).getUseStartTime(); // the start of the hour after the use
        // An exact hour leaves no remainder modulo 3,600,000 ms, so 11:00:00.000 passes and
        // 11:00:00.001 fails.
        assertEquals(0, start % 3600000L);
        // The next hour boundary is at most one hour past the use, so a use at 10:20 gives 11:00,
        // which is later than before and no more than an hour past now.
        assertTrue(start > before && start <= System.currentTimeMillis() + 3600000L);

        // back on my cards, the in-use tab lists the card with its use time
        AppRun.backTo(mine);
        AppRun.clickText(mine.getWindow().getDecorView(), "使用中");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pager slides to the tab
        AppRun.show(mine);
        assertTrue(AppRun.texts(mine.getWindow().getDecorView()).contains("使用日期:"));
    }
}
