package com.bravatro.hanhan.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.audio.AudioRecordActivity;
import com.bravatro.hanhan.avroom.RoomExtrasJobTest;
import com.bravatro.hanhan.avroom.gift.GiftDialogV2;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.databinding.ItemCircleVideoBinding;
import com.bravatro.hanhan.databinding.LayoutRefreshRvBinding;
import com.bravatro.hanhan.decoration.view.SelectFriendActivity;
import com.bravatro.hanhan.matisse.MatisseActivity;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallAitFriendsActivity;
import com.bravatro.hanhan.public_chat_hall.fragment.PublicChatHallAttentionFragment;
import com.bravatro.hanhan.public_chat_hall.fragment.PublicChatHallFansListFragment;
import com.bravatro.hanhan.team.view.NimTeamMessageActivity;
import com.bravatro.hanhan.team.view.TeamListFragment;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.search.SearchActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.MainTabLayout;
import com.bravatro.localserver.LocalServer;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_core.team.model.TeamModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.CircleVideoActivity;
import com.mellador.siyu.circle.activity.PreviewPhotoActivity;
import com.mellador.siyu.circle.activity.PreviewVideoActivity;
import com.mellador.siyu.circle.activity.PublishActivity;
import com.mellador.siyu.circle.activity.ReciveOrderActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;
import com.mellador.siyu.circle.adapter.CircleAdapter;
import com.mellador.siyu.circle.fragment.CirclePlazaChildFragment;
import com.mellador.siyu.circle.fragment.CirclePlazaFragment;
import com.mellador.siyu.circle.viewmodel.CircleListVm;
import com.mellador.siyu.circle.viewmodel.CommentVm;
import com.mellador.siyu.circle.widget.DiyPriceTimeDialog;
import com.mellador.siyu.circle.widget.WhoCanSeeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** Jobs 37 (open a moment, like it, comment, a topic's page) and 38 (publish a moment with a photo and a topic). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class MomentJobTest {

    @Before
    public void agree() {
        XChatApplication.getInstance().onPrivacyAgreed();
    }

    /** A picture file as the gallery picker hands it over. */
    public static String photo() {
        try {
            File f = File.createTempFile("moment", ".png");
            Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.rgb(0xFF, 0x8A, 0x3D));
            try (FileOutputStream out = new FileOutputStream(f)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return f.getAbsolutePath();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A video file as the gallery picker hands it over, with a frame for the thumbnail the publish
     * screen takes; its bytes are a picture's, so Glide previews it without a video decoder.
     */
    static String clip() {
        File photo = new File(photo()), clip = new File(photo.getPath() + ".mp4");
        assertTrue(photo.renameTo(clip));
        ShadowMediaMetadataRetriever.addFrame(clip.getAbsolutePath(), 0, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        return clip.getAbsolutePath();
    }

    /** The main screen on its moments tab. */
    static MainActivity openMomentsTab() {
        MainActivity main = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((MainTabLayout) main.findViewById(R.id.main_tab_layout)).mCircleTab.performClick();
        AppRun.idle();
        return main;
    }

    /**
     * The publish screen as the logged-in user reaches it: the moments tab's publish button opens the
     * gallery picker, whose picked picture goes to the publish screen; the text typed there.
     */
    static PublishActivity openPublish(String text) {
        return openPublish(text, photo());
    }

    /** The publish screen as {@link #openPublish(String)} reaches it, with the file picked in the gallery (a picture or a video). */
    static PublishActivity openPublish(String text, String picked) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = openMomentsTab();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.getSupportFragmentManager().findFragmentByTag("CircleFindFragment").requireView()
                .findViewById(R.id.send_circle_button).performClick();
        AppRun.idle();
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MatisseActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(Collections.singletonList(picked))));
        AppRun.idle();
        PublishActivity publish = AppRun.openNext();
        ((EditText) publish.findViewById(R.id.content_edit)).setText(text);
        return publish;
    }

    /** Picks who can see the moment (谁可以看: 公开, 仅关注, 仅好友 or 仅自己) and taps 发布; returns the moment published. */
    static MeCircleBean publish(PublishActivity publish, String whoCanSee) {
        publish.findViewById(R.id.tv_bottom_who_see).performClick();
        WhoCanSeeDialog audience = AppRun.shown(WhoCanSeeDialog.class);
        AppRun.show(audience);
        assertTrue(AppRun.clickText(audience.getWindow().getDecorView(), whoCanSee));
        AppRun.idle();
        assertEquals(whoCanSee, ((TextView) publish.findViewById(R.id.tv_bottom_who_see)).getText().toString());
        publish.findViewById(R.id.tv_publish).performClick();
        AppRun.idle();
        assertTrue(publish.isFinishing());
        CircleListVm<MeCircleBean> mine = new CircleListVm<>();
        mine.targetUid = AuthModel.get().getCurrentUid();
        return LocalApp.await(mine.loadData(false)).get(0);
    }

    /** A moment with a photo published by the logged-in user from the publish screen, seen by whoCanSee (see {@link #publish(PublishActivity, String)}). */
    public static MeCircleBean publish(String text, String whoCanSee) {
        return publish(openPublish(text), whoCanSee);
    }

    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView t = find(((ViewGroup) view).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * A list of the moments tab's "发现" page (0 recommended, 1 latest, 2 videos; the page swiped to
     * that list), once it shows the moment's text.
     */
    static View findPage(String text, int list) {
        MainActivity main = openMomentsTab();
        Fragment find = main.getSupportFragmentManager().findFragmentByTag("CircleFindFragment");
        Fragment plaza = find.getChildFragmentManager().getFragments().stream().filter(CirclePlazaFragment.class::isInstance).findFirst().get();
        ((ViewPager) ((ViewGroup) plaza.requireView()).getChildAt(0)).setCurrentItem(list);
        AppRun.idle();
        View page = plaza.getChildFragmentManager().getFragments().get(list).requireView();
        LocalApp.waitFor(() -> AppRun.texts(page).contains(text));
        AppRun.show(main);
        return page;
    }

    /** The moment's row on a list of the "发现" page (see {@link #findPage}), tapped: the screen it opens. */
    static <T extends Activity> T openFromFindPage(String text, int list) {
        View page = findPage(text, list);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(AppRun.clickText(page, text));
        return AppRun.openNext();
    }

    @Test
    public void viewerOpensAMomentLikesItAndComments() {
        LocalApp.login(LocalApp.newPhone(), "Poster");
        publish("Notes to myself", "仅自己");
        MeCircleBean moment = publish("Picnic by the lake", "公开");
        LocalApp.login(LocalApp.newPhone(), "Viewer");

        // the public moment is listed for others, the one seen by its author only is not
        assertFalse(AppRun.texts(findPage(moment.getText(), 0)).contains("Notes to myself"));
        CircleDetailActivity detail = openFromFindPage(moment.getText(), 0);
        LocalApp.waitFor(() -> AppRun.texts(detail.getWindow().getDecorView()).contains(moment.getText()));
        AppRun.idle();
        // opening the detail likes nothing; the viewer's tap on its like button does
        assertEquals(0, LocalApp.await(new CommentVm().getMomentById(moment.getId())).getIsThumbsup());
        detail.findViewById(R.id.tv_circle_fans).performClick();
        AppRun.idle(); // the page drops a tap within 0.5 s of the last
        EditText input = detail.findViewById(R.id.et_send_message);
        input.setText("Looks lovely");
        detail.findViewById(R.id.tv_circle_send).performClick();
        AppRun.idle();
        AppRun.show(detail);

        // a level-1 account without real-name certification is asked to certify before its comment is sent
        MeCircleBean stored = LocalApp.await(new CommentVm().getMomentById(moment.getId()));
        assertEquals(1, stored.getIsThumbsup());
        assertEquals(1, stored.getThumbsup());
        assertEquals(0, stored.getCommentCount());
        Dialog prompt = AppRun.dialogWith(R.id.tv_circle_save);
        AppRun.show(prompt);
        assertTrue("the certification prompt shows", prompt.isShowing());
        List<String> words = AppRun.texts(prompt.getWindow().getDecorView());
        assertTrue(words.contains(detail.getString(R.string.tips_need_to_certification)));
        assertTrue(words.contains(detail.getString(R.string.go_to_certification)));
        // its button opens the real-name page
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(AppRun.clickText(prompt.getWindow().getDecorView(), detail.getString(R.string.go_to_certification)));
        assertEquals(CommonWebViewActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // the back arrow closes the detail, which is destroyed as on the phone (issue 67.1)
        detail.findViewById(R.id.ib_back).performClick();
        assertTrue(detail.isFinishing());
        AppRun.close(detail);
    }

    /** The author deletes an own moment from its detail: 分享, 删除动态, confirmed; it leaves the author's moments. */
    @Test
    public void anAuthorDeletesAMoment() {
        LocalApp.login(LocalApp.newPhone(), "Poster");
        MeCircleBean moment = publish("Blurry photo", "仅自己");

        CircleDetailActivity detail = openFromFindPage(moment.getText(), 0);
        assertTrue(AppRun.clickText(detail.getWindow().getDecorView(), "分享"));
        AppRun.idle();
        AppRun.show(detail);
        Dialog share = AppRun.dialogWith("删除动态");
        AppRun.show(share);
        assertTrue(AppRun.clickText(share.getWindow().getDecorView(), "删除动态"));
        Dialog confirm = AppRun.dialogWith("确认删除该动态？");
        AppRun.show(confirm);
        assertTrue(AppRun.clickText(confirm.getWindow().getDecorView(), "确定"));
        AppRun.idle();
        assertTrue(detail.isFinishing());
        CircleListVm<MeCircleBean> mine = new CircleListVm<>();
        mine.targetUid = moment.getMe().getUid();
        assertTrue(LocalApp.await(mine.loadData(false)).stream().noneMatch(m -> m.getId().equals(moment.getId())));
    }

    /**
     * Issue 51.4: a moment's 更多, 分享给站内好友, the friend picker's search: its screen shows back, the
     * field and 搜索 on top; 搜索 lists the author the typed name finds, the back arrow leaves.
     * Issue 82.1: the group's other member opens its chat from the message tab; the share shows as a card
     * with the moment's picture and text, and a touch on the card opens the moment.
     * The sharer's own chat draws the card's words white on the dark bubble of a sent message.
     */
    @Test
    public void aViewerSearchesTheFriendToShareAMomentWith() {
        LocalApp.login(LocalApp.newPhone(), "Quinn Writer");
        MeCircleBean moment = publish("Harbour lights", "公开");
        String matePhone = LocalApp.newPhone();
        long mate = LocalApp.login(matePhone, "Crew mate"); // a member of the family, in its group
        String owls = LocalApp.await(FamilyModel.Instance().searchFamilyInfos("Night", 1)).getFamilys().get(0).getFamilyId();
        LocalApp.await(FamilyModel.Instance().applyJoinFamily(owls, "hi"));
        long viewer = LocalApp.login("13800000001", "Host A"); // the seed's Night Owls' leader, in a group of the family
        LocalApp.await(FamilyModel.Instance().loadFamilyHomeInfo(owls));
        LocalApp.await(TeamModel.get().createTeam(owls, String.valueOf(viewer), LocalServer.baseUrl() + "/avatar.png", "Harbour crew", false, new String[]{String.valueOf(mate)}));
        RecyclerView list = ((LayoutRefreshRvBinding) DataBindingUtil.findBinding(findPage(moment.getText(), 1))).recyclerView; // 最新, whose rows have 更多
        View row = null;
        for (int i = 0; row == null; i++) if (AppRun.texts(AppRun.row(list, i)).contains(moment.getText())) row = AppRun.row(list, i);
        row.findViewById(R.id.iv_more).performClick();
        AppRun.idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(AppRun.clickText(AppRun.dialogWith("分享给站内好友").getWindow().getDecorView(), "分享给站内好友"));
        AppRun.idle();
        SelectFriendActivity friends = AppRun.openNext();
        // the picker's tabs under its title bar: 群组 lists the family group, whose row asks to share the moment there
        AppRun.touch(find(friends.findViewById(R.id.magic_indicator), "群组"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pager's page turn
        View groups = friends.getSupportFragmentManager().getFragments().stream().filter(TeamListFragment.class::isInstance).findFirst().get().requireView();
        LocalApp.waitFor(() -> find(groups, "Harbour crew") != null);
        AppRun.show(friends);
        AppRun.touch(find(groups, "Harbour crew"));
        Dialog ask = AppRun.dialogWith("Harbour crew"); // issue 78.5: the group's name and avatar over 取消 and 发送
        AppRun.show(ask);
        assertTrue("取消 and 发送 shown: " + AppRun.texts(ask.getWindow().getDecorView()), AppRun.texts(ask.getWindow().getDecorView()).containsAll(List.of("取消", "发送")));
        AppRun.touch(ask.findViewById(R.id.btn_cancel));
        assertFalse(ask.isShowing());
        AppRun.touch(((ViewGroup) ((ViewGroup) friends.findViewById(R.id.title_bar)).getChildAt(2)).getChildAt(0)); // the title bar's search
        SearchActivity search = AppRun.openNext();

        View back = search.findViewById(R.id.iv_back), go = search.findViewById(R.id.tv_search);
        ((EditText) search.findViewById(R.id.search_edit)).setText("Quinn");
        go.performClick();
        AppRun.idle();
        AppRun.show(search);
        Rect screen = new Rect(0, 0, 1080, 1920), backAt = new Rect(), goAt = new Rect(), resultsAt = new Rect();
        assertTrue(back.getGlobalVisibleRect(backAt) && screen.contains(backAt) && !backAt.isEmpty());
        assertTrue(go.getGlobalVisibleRect(goAt) && screen.contains(goAt) && !goAt.isEmpty());
        assertEquals("搜索", ((TextView) go).getText().toString());
        RecyclerView results = search.findViewById(R.id.recycler_view);
        assertTrue(results.getGlobalVisibleRect(resultsAt) && resultsAt.top >= goAt.bottom); // the results under the field
        assertTrue(AppRun.texts(AppRun.row(results, 0)).contains("Quinn Writer"));
        back.performClick();
        assertTrue(search.isFinishing());
        AppRun.close(search);

        // 发送 on the group shares the moment there (the group's answer carries the share's type, as a friend's does)
        AppRun.touch(find(groups, "Harbour crew"));
        AppRun.touch(AppRun.dialogWith("Harbour crew").findViewById(R.id.btn_ok));
        assertTrue(friends.isFinishing());
        Activity main = (Activity) list.getContext();
        shadowOf(main).receiveResult(friends.getIntent(), shadowOf(friends).getResultCode(), shadowOf(friends).getResultIntent());
        LocalApp.waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));

        LocalApp.login(matePhone, "Crew mate");
        TextView text = find(openGroupChat("Harbour crew").getWindow().getDecorView(), moment.getText());
        View card = (View) text.getParent(); // the card: the picture and the text
        assertNotNull(((ImageView) card.findViewById(R.id.iv_avatar)).getDrawable()); // the moment's picture
        AppRun.touch(card);
        CircleDetailActivity opened = AppRun.openStarted();
        assertEquals(moment.getId(), opened.getIntent().getStringExtra("meCircle"));

        LocalApp.login("13800000001", "Host A"); // the sharer's own chat: the card's words white on the dark bubble of a sent message
        TextView words = find(openGroupChat("Harbour crew").getWindow().getDecorView(), moment.getText());
        assertEquals(Color.WHITE, words.getCurrentTextColor());
        assertTrue("dark behind the words", Color.luminance(RoomExtrasJobTest.colourBehind(words)) < 0.3f);
    }

    /** The chat of the group of that name, opened from the logged-in user's message tab. */
    private static NimTeamMessageActivity openGroupChat(String name) {
        MainActivity inbox = AppRun.openMsgTab();
        RecyclerView chats = inbox.getSupportFragmentManager().findFragmentByTag("MsgRootFragment").requireView().findViewById(R.id.recycler_view);
        View group = null;
        for (int i = 0; group == null; i++) if (AppRun.texts(AppRun.row(chats, i)).contains(name)) group = AppRun.row(chats, i);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppRun.touch(group);
        return AppRun.openNext();
    }

    /**
     * A certified viewer's comment (an account made by phone and SMS code has its phone bound) is sent
     * and listed in the detail; 回复 on it sends a reply that shows under it. A second comment's row
     * sits right below the first. The moment's author deletes the first comment, with its reply.
     */
    @Test
    public void aCertifiedViewerCommentsOnAMomentAndReplies() {
        String poster = LocalApp.newPhone();
        LocalApp.login(poster, "Poster");
        MeCircleBean moment = publish("Harbour lights", "公开");
        LocalApp.login("13800000002", "Host B"); // the seed's Host B, certified

        CircleDetailActivity detail = openFromFindPage(moment.getText(), 0);
        EditText input = detail.findViewById(R.id.et_send_message);
        input.setText("Great shot");
        detail.findViewById(R.id.tv_circle_send).performClick();
        LocalApp.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the list reloads half a second after 评论成功
        View screen = detail.getWindow().getDecorView();
        LocalApp.waitFor(() -> AppRun.texts(screen).containsAll(List.of("评论 1", "Great shot")));
        AppRun.show(detail);
        assertEquals(1, LocalApp.await(new CommentVm().getMomentById(moment.getId())).getCommentCount());

        // the writer's own comment, tapped, offers 回复 (and 删除); the reply shows under it, also when the detail is opened again
        assertTrue(AppRun.clickText(screen, "Great shot"));
        assertTrue(AppRun.clickText(AppRun.dialogWith("回复").getWindow().getDecorView(), "回复"));
        assertEquals("回复@Host B", input.getHint().toString());
        AppRun.idle(); // typing takes a moment (the page drops a tap within 0.5 s of the last)
        input.setText("Which pier?");
        detail.findViewById(R.id.tv_circle_send).performClick();
        LocalApp.waitFor(() -> AppRun.texts(screen).contains("Host B 回复 Host B: Which pier?"));
        CircleDetailActivity reopened = openFromFindPage(moment.getText(), 0);
        View again = reopened.getWindow().getDecorView();
        LocalApp.waitFor(() -> AppRun.texts(again).contains("Host B 回复 Host B: Which pier?"));

        // a second comment: each row takes its own height, the second right below the first, both on the screen
        ((EditText) reopened.findViewById(R.id.et_send_message)).setText("Lovely colours");
        reopened.findViewById(R.id.tv_circle_send).performClick();
        LocalApp.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        LocalApp.waitFor(() -> AppRun.texts(again).containsAll(List.of("Great shot", "Lovely colours")));
        AppRun.show(reopened);
        RecyclerView comments = (RecyclerView) rowOf(find(again, "Lovely colours")).getParent();
        View first = comments.getChildAt(0), second = comments.getChildAt(1);
        assertEquals(first.getBottom(), second.getTop());
        assertTrue(second.getBottom() < comments.getHeight());

        // the moment's author is offered 删除 on Host B's comment; confirmed, it leaves with its reply
        LocalApp.login(poster, "Poster");
        CircleDetailActivity authors = openFromFindPage(moment.getText(), 0);
        View own = authors.getWindow().getDecorView();
        LocalApp.waitFor(() -> AppRun.texts(own).contains("Host B 回复 Host B: Which pier?"));
        assertTrue(AppRun.clickText(own, "Great shot"));
        assertTrue(AppRun.clickText(AppRun.dialogWith("删除").getWindow().getDecorView(), "删除"));
        Dialog confirm = AppRun.dialogWith("确定删除这条评论吗？");
        AppRun.show(confirm);
        assertTrue(AppRun.clickText(confirm.getWindow().getDecorView(), "确定"));
        LocalApp.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        AppRun.show(authors);
        List<String> left = AppRun.texts(own);
        assertTrue(left.contains("Lovely colours"));
        assertFalse(left.contains("Great shot"));
        assertFalse(left.contains("Host B 回复 Host B: Which pier?"));
        CommentVm stored = new CommentVm();
        stored.setMomentId(moment.getId());
        stored.setIsRoot(1);
        assertEquals(List.of("Lovely colours"), LocalApp.await(stored.loadData(false)).stream().map(CommentsBean::getText).collect(Collectors.toList()));
        LocalApp.waitFor(() -> AppRun.texts(own).contains("评论 1")); // the detail's tab re-counts
    }

    /**
     * Issue 70.5: a certified viewer's comment @s two followed users: the comment's @ opens the
     * picker, whose tabs turn its pages; two picked on 关注 count in the title, and 确定 puts both
     * @nicks into the comment. The picker's back arrow closes it.
     */
    @Test
    public void aCertifiedViewerAtsTwoFollowedUsersInAComment() {
        long poster = LocalApp.login(LocalApp.newPhone(), "Ait Poster");
        MeCircleBean moment = publish("Paper boats", "公开");
        long pal = LocalApp.login(LocalApp.newPhone(), "Ait Pal");
        long viewer = LocalApp.login("13800000002", "Host B"); // the seed's Host B, certified
        LocalApp.await(AttentionModel.get().addAttention(viewer, poster));
        LocalApp.await(AttentionModel.get().addAttention(viewer, pal));

        CircleDetailActivity detail = openFromFindPage(moment.getText(), 0);
        PublicChatHallAitFriendsActivity picker = openAitPicker(detail);
        ViewPager pages = picker.findViewById(R.id.view_pager);
        View window = picker.getWindow().getDecorView();
        for (String tab : new String[]{"粉丝", "关注"}) { // a finger on the tab
            Rect at = new Rect();
            assertTrue(find(picker.findViewById(R.id.tab_layout), tab).getGlobalVisibleRect(at));
            window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0));
            window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0));
            AppRun.idle();
            assertEquals(tab.equals("粉丝") ? 2 : 1, pages.getCurrentItem());
        }
        View page = picker.getSupportFragmentManager().getFragments().stream().filter(PublicChatHallAttentionFragment.class::isInstance).findFirst().get().requireView();
        View fans = picker.getSupportFragmentManager().getFragments().stream().filter(PublicChatHallFansListFragment.class::isInstance).findFirst().get().requireView();
        assertEquals(View.GONE, fans.findViewById(R.id.cb_friend).getVisibility()); // no stray check box under 搜索
        LocalApp.waitFor(() -> AppRun.texts(page).containsAll(List.of("Ait Poster", "Ait Pal")));
        assertTrue(AppRun.clickText(page, "Ait Poster"));
        assertTrue(AppRun.clickText(page, "Ait Pal"));
        AppRun.show(picker);
        assertTrue(AppRun.texts(window).contains("@好友（2）"));
        picker.findViewById(R.id.btn_confirm).performClick();
        assertTrue(picker.isFinishing());
        AppRun.close(picker);
        String typed = ((EditText) detail.findViewById(R.id.et_send_message)).getText().toString();
        assertTrue(typed, typed.contains("@Ait Poster") && typed.contains("@Ait Pal"));

        PublicChatHallAitFriendsActivity again = openAitPicker(detail);
        again.findViewById(R.id.iv_back).performClick();
        assertTrue(again.isFinishing());
        AppRun.close(again);
    }

    /** The @ picker that the @ of a moment's comment input opens. */
    static PublicChatHallAitFriendsActivity openAitPicker(CircleDetailActivity detail) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        detail.findViewById(R.id.rl_ait).performClick();
        AppRun.idle();
        return AppRun.openNext();
    }

    /**
     * Issue 54.3: a comment's writer who lets others follow (跟随进房) is in the seed's room: the
     * comment's row in a viewer's detail shows them live; once they have left, the detail opened
     * again shows them out of rooms.
     */
    @Test
    public void aCommentRowShowsItsWriterLiveWhileTheyAreInARoom() throws IOException {
        long host = LocalApp.login("13800000001", "Host A"); // the seed's room "Evening songs"
        LocalApp.login(LocalApp.newPhone(), "Poster");
        MeCircleBean moment = publish("Lanterns at dusk", "公开");
        long writer = LocalApp.login("13800000002", "Host B"); // certified, so the comment is sent
        LocalApp.await(UserModel.get().setIsFollowInRoom(1));
        LocalApp.post("/userroom/in", "uid=" + writer + "&roomUid=" + host); // the writer's own app enters
        CircleDetailActivity detail = openFromFindPage(moment.getText(), 0);
        ((EditText) detail.findViewById(R.id.et_send_message)).setText("Pretty lights");
        detail.findViewById(R.id.tv_circle_send).performClick();
        LocalApp.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));

        LocalApp.login(LocalApp.newPhone(), "Viewer");
        assertEquals(View.VISIBLE, writersLiveMark(moment.getText(), "Pretty lights"));
        LocalApp.post("/userroom/out", "uid=" + writer + "&roomUid=" + host); // the writer's own app leaves
        assertEquals(View.GONE, writersLiveMark(moment.getText(), "Pretty lights"));
        LocalApp.post("/user/isFollowInRoom", "uid=" + writer + "&isFollow=0");
    }

    /** The visibility of the live mark on the writer's avatar in the comment's row, in the moment's detail opened anew. */
    static int writersLiveMark(String moment, String comment) {
        CircleDetailActivity detail = openFromFindPage(moment, 0);
        View screen = detail.getWindow().getDecorView();
        LocalApp.waitFor(() -> find(screen, comment) != null);
        AppRun.show(detail);
        return rowOf(find(screen, comment)).findViewById(R.id.avatar_view).findViewById(R.id.iv_live_icon).getVisibility();
    }

    /** The list row that holds the view. */
    static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /**
     * The publish screen's picked video plays, and its delete drops it; the videos list lists the video
     * moments; a row there, or the moment's card on 推荐, opens the video player on that moment; its
     * comment bar opens the comment box.
     */
    @Test
    public void aVideoListRowOpensThePlayer() {
        LocalApp.login(LocalApp.newPhone(), "Poster");
        publish("Kite string", "公开");
        PublishActivity publish = openPublish("Kite festival", clip());
        AppRun.show(publish);
        // the picked video's cover shows its play and delete (issue 78.7); its play opens its preview: its close goes back, its delete drops the video (result 32)
        for (int control : new int[]{R.id.img_cancel, R.id.img_delete}) {
            AppRun.touch(publish.findViewById(R.id.iv_play_video));
            PreviewVideoActivity preview = AppRun.openNext();
            AppRun.touch(preview.findViewById(control));
            assertTrue(preview.isFinishing());
            assertEquals(control == R.id.img_delete ? 32 : Activity.RESULT_CANCELED, shadowOf(preview).getResultCode());
        }
        // the cover's delete drops the video: 发布 then asks for a picture in the OK dialog (issue 78.6), whose 确定 closes it
        AppRun.touch(publish.findViewById(R.id.iv_video_delete));
        assertEquals(View.GONE, publish.findViewById(R.id.fl_video).getVisibility());
        AppRun.touch(publish.findViewById(R.id.tv_publish));
        Dialog noPicture = AppRun.dialogWith("至少要有一张图片哦");
        AppRun.show(noPicture);
        assertEquals("确定", ((TextView) noPicture.findViewById(R.id.tv_ok)).getText().toString());
        AppRun.touch(noPicture.findViewById(R.id.tv_ok));
        assertFalse(noPicture.isShowing());
        // the video picked again from the add cell (storage granted)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppRun.touch(((RecyclerView) publish.findViewById(R.id.rv_image)).getChildAt(0));
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(Collections.singletonList(clip()))));
        AppRun.idle();
        assertEquals(View.VISIBLE, publish.findViewById(R.id.fl_video).getVisibility());
        MeCircleBean moment = publish(publish, "公开");
        LocalApp.login(LocalApp.newPhone(), "Viewer");

        // issue 78.8: the video moment's card on 推荐, touched, opens the player on it
        View recommended = findPage(moment.getText(), 0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppRun.touch(find(recommended, moment.getText()));
        CircleVideoActivity fromRecommended = AppRun.openNext();
        AppRun.idle();
        AppRun.show(fromRecommended);
        assertTrue(AppRun.texts(fromRecommended.getWindow().getDecorView()).contains(moment.getText()));
        AppRun.close(fromRecommended);

        assertFalse(AppRun.texts(findPage(moment.getText(), 2)).contains("Kite string"));
        CircleVideoActivity player = openFromFindPage(moment.getText(), 2);
        AppRun.idle();
        assertTrue(AppRun.texts(player.getWindow().getDecorView()).contains(moment.getText()));
        player.findViewById(R.id.tv_add_comment).performClick();
        AppRun.idle();
        AppRun.show(player);
        assertEquals(View.VISIBLE, player.findViewById(R.id.box_circle_comment).getVisibility());
    }

    /** The moments tab's interest page (关注, its first): its list, once shown. */
    static RecyclerView openInterestPage() {
        Fragment find = openMomentsTab().getSupportFragmentManager().findFragmentByTag("CircleFindFragment");
        assertTrue(AppRun.clickText(find.requireView(), " 关注 "));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pager's page turn
        View page = find.getChildFragmentManager().getFragments().stream().filter(CirclePlazaChildFragment.class::isInstance).findFirst().get().requireView();
        return ((LayoutRefreshRvBinding) DataBindingUtil.findBinding(page)).recyclerView;
    }

    /** The interest page's row of the item type (1001: no followed author has a moment; 1003: after their moments) shows its line, one row high. */
    static void assertLine(RecyclerView list, int type, String line) {
        CircleAdapter rows = (CircleAdapter) list.getAdapter();
        LocalApp.waitFor(() -> rows.getData().stream().anyMatch(r -> r.getItemType() == type));
        int at = rows.getData().indexOf(rows.getData().stream().filter(r -> r.getItemType() == type).findFirst().get()) + rows.getHeaderLayoutCount();
        list.scrollToPosition(at);
        AppRun.idle();
        AppRun.show((Activity) list.getContext());
        View row = AppRun.row(list, at);
        assertEquals(List.of(line), AppRun.texts(row));
        assertTrue("a row, not a screen: " + row.getHeight(), row.getHeight() < 1920 / 4);
    }

    /**
     * A new user's interest page (the moments tab's first) lists no moment of authors the user does
     * not follow, a line saying so, and recommends the authors who posted; 关注 follows one, and the
     * page then lists that author's moments only, a line after them before the recommended authors.
     */
    @Test
    public void theInterestPageRecommendsAnAuthorToFollow() {
        LocalApp.login(LocalApp.newPhone(), "Potter");
        publish("Clay bowls", "公开");
        LocalApp.login(LocalApp.newPhone(), "Painter");
        publish("Watercolours", "公开");
        LocalApp.login(LocalApp.newPhone(), "Newcomer");

        RecyclerView list = openInterestPage();
        CircleAdapter rows = (CircleAdapter) list.getAdapter();
        LocalApp.waitFor(() -> rows.getData().stream().anyMatch(r -> r instanceof RecommendUserCircle && "Painter".equals(((RecommendUserCircle) r).getNick())));
        assertTrue(rows.getData().stream().noneMatch(MeCircleBean.class::isInstance));
        assertLine(list, 1001, "你关注的人还没有发布动态");
        int at = rows.getData().indexOf(rows.getData().stream().filter(r -> r instanceof RecommendUserCircle && "Painter".equals(((RecommendUserCircle) r).getNick())).findFirst().get());
        list.scrollToPosition(at + rows.getHeaderLayoutCount());
        AppRun.idle();
        AppRun.show((Activity) list.getContext());
        View follow = AppRun.row(list, at + rows.getHeaderLayoutCount()).findViewById(R.id.tv_attention);
        assertEquals(list.getContext().getString(R.string.label_attention), ((TextView) follow).getText().toString());
        follow.performClick();
        LocalApp.waitFor(() -> ((RecommendUserCircle) rows.getData().get(at)).isLike() == 1);

        RecyclerView followed = openInterestPage();
        assertLine(followed, 1003, "关注的动态已看完，为你推荐以下作者");
        List<MultiItemEntity> shown = ((CircleAdapter) followed.getAdapter()).getData();
        assertEquals(List.of("Watercolours"), shown.stream().filter(MeCircleBean.class::isInstance).map(m -> ((MeCircleBean) m).getText()).collect(Collectors.toList()));
        assertEquals(1003, shown.get(1).getItemType());
        // the followed author's row reads 已关注 for this viewer, whatever others' views of them were
        int row = ((CircleAdapter) followed.getAdapter()).getHeaderLayoutCount();
        followed.scrollToPosition(row);
        AppRun.idle();
        assertEquals("已关注", ((TextView) AppRun.row(followed, row).findViewById(R.id.tv_attention)).getText().toString());
    }

    /** Publishes with a topic picked on the publish screen's topic panel; its cards and the topic's page show it. */
    @Test
    public void userPublishesAMomentWithAPhotoAndATopic() {
        LocalApp.login(LocalApp.newPhone(), "Writer");
        String text = "Sunset over the hills";
        PublishActivity publish = openPublish(text);
        // the picked photo, tapped, shows full screen; its close goes back
        AppRun.touch(((RecyclerView) publish.findViewById(R.id.rv_image)).getChildAt(0));
        PreviewPhotoActivity photo = AppRun.openNext();
        AppRun.touch(photo.findViewById(R.id.img_cancel));
        assertTrue(photo.isFinishing());
        // the topic panel lists the seed's categories as tabs and a category's topics as rows
        publish.findViewById(R.id.iv_bottom_topic).performClick();
        AppRun.idle();
        View panel = publish.findViewById(R.id.root_frame);
        LocalApp.waitFor(() -> AppRun.texts(panel).contains("开黑组队"));
        AppRun.show(publish);
        assertTrue(AppRun.clickText(panel, "游戏"));
        AppRun.idle();
        assertTrue(AppRun.clickText(panel, "开黑组队"));
        AppRun.idle();
        panel.performClick(); // the backdrop closes the panel
        AppRun.idle();
        AppRun.show(publish);
        assertEquals(View.GONE, panel.getVisibility());
        assertTrue(AppRun.texts(publish.getWindow().getDecorView()).contains("开黑组队"));
        MeCircleBean moment = publish(publish, "公开");
        assertEquals(text, moment.getText());
        assertEquals(1, moment.getAttachmentsUrl().size());
        assertEquals("开黑组队", moment.getFirstTopic());

        // the 推荐 list's card shows the topic on its blue line, and no order line (none was added)
        ItemCircleVideoBinding card = DataBindingUtil.findBinding(find(findPage(text, 0), text));
        assertEquals("开黑组队", card.topicText.getText().toString());
        assertEquals(View.VISIBLE, card.topicText.getVisibility());
        assertEquals(View.GONE, card.orderLayout.getVisibility());
        // its cover is the photo, loaded from where the upload put it
        LocalApp.waitFor(() -> card.coverImage.getDrawable() != null);
        AppRun.show((Activity) card.getRoot().getContext());
        // the 最新 list's row shows the text once, in its expandable text
        assertEquals(1, Collections.frequency(AppRun.texts(findPage(text, 1)), text));
        // the moment's topic opens the topic's page, which lists the moment
        CircleDetailActivity detail = openFromFindPage(text, 0);
        // its photo, tapped, shows full screen with a save, which saves it
        AppRun.touch(detail.findViewById(R.id.iv_single_image));
        PreviewPhotoActivity full = AppRun.openNext();
        AppRun.touch(full.findViewById(R.id.img_save));
        LocalApp.waitFor(() -> "已保存".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(AppRun.clickText(detail.getWindow().getDecorView(), "开黑组队"));
        TopicDetailActivity topic = AppRun.openNext();
        LocalApp.waitFor(() -> AppRun.texts(topic.getWindow().getDecorView()).contains(text));
        AppRun.show(topic);
        assertTrue(AppRun.texts(topic.getWindow().getDecorView()).contains("开黑组队"));
        assertEquals(1, Collections.frequency(AppRun.texts(topic.getWindow().getDecorView()), text));
    }

    /**
     * 接单 on the publish screen lists the seed's order tags; with a price type, play time and valid
     * time picked and a tag chosen, 保存 closes it and the publish screen shows the order. Published,
     * the order runs for its valid time; another user sees its tag and countdown on 推荐, 最新 and the
     * detail, where a tap opens the chat with the (logged-in, so online) writer.
     */
    @Test
    public void aWriterAddsAnOrderToTheMoment() {
        LocalApp.login(LocalApp.newPhone(), "Writer");
        String text = "Anyone up for a game tonight";
        PublishActivity publish = openPublish(text);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        publish.findViewById(R.id.iv_bottom_deal).performClick();
        ReciveOrderActivity order = AppRun.openNext();
        View form = order.getWindow().getDecorView();
        LocalApp.waitFor(() -> AppRun.texts(form).contains("连麦聊天"));
        order.findViewById(R.id.fl_order).performClick();
        assertTrue(AppRun.clickText(AppRun.dialogWith("免费").getWindow().getDecorView(), "免费"));
        order.findViewById(R.id.fl_play_time).performClick();
        DiyPriceTimeDialog time = AppRun.shown(DiyPriceTimeDialog.class);
        ((EditText) time.findViewById(R.id.price_input)).setText("30");
        time.findViewById(R.id.confirm_button).performClick();
        order.findViewById(R.id.fl_valid_time).performClick();
        assertTrue(AppRun.clickText(AppRun.dialogWith("15min").getWindow().getDecorView(), "15min"));
        assertTrue(AppRun.clickText(form, "连麦聊天"));
        AppRun.idle();
        AppRun.show(order);
        order.findViewById(R.id.tv_save).performClick();
        assertTrue(order.isFinishing());

        AppRun.backTo(publish);
        AppRun.show(publish);
        List<String> shown = AppRun.texts(publish.getWindow().getDecorView());
        assertTrue(shown.contains("连麦聊天"));
        assertTrue(shown.contains("30min"));
        MeCircleBean moment = publish(publish, "公开");
        assertEquals("连麦聊天", moment.getOrderTag());
        assertEquals(15 * 60_000L, moment.getOrderEndTime() - moment.createAt);

        LocalApp.login(LocalApp.newPhone(), "Gamer");
        for (int list = 0; list < 2; list++) { // 推荐, 最新
            View row = DataBindingUtil.findBinding(find(findPage(text, list), text)).getRoot();
            LocalApp.waitFor(() -> ((TextView) row.findViewById(R.id.tv_time)).getText().toString().matches("\\d\\d:\\d\\d"));
            assertTrue(AppRun.texts(row).contains("连麦聊天"));
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            assertTrue(AppRun.clickText(row, "连麦聊天"));
            assertEquals(NimP2PMessageActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
        CircleDetailActivity detail = openFromFindPage(text, 0);
        LocalApp.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_countdown)).getText().toString().matches("\\d\\d:\\d\\d"));
        AppRun.show(detail);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(AppRun.clickText(detail.getWindow().getDecorView(), "连麦聊天"));
        assertEquals(NimP2PMessageActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The music box of the moments tab (its ivMusic, outside a room; see {@link #openMomentsTab}), tapped: the screen it plays on. */
    static MainActivity tapMusicBox(MainActivity main) {
        main.getSupportFragmentManager().findFragmentByTag("CircleFindFragment").requireView().findViewById(R.id.iv_music).performClick();
        AppRun.idle();
        AppRun.show(main);
        return main;
    }

    /**
     * A public moment with a voice of that many seconds (at least 5) recorded on the publish screen
     * (needs the MicRecorder shadow). Robolectric's player knows the uploaded take by its URL; it is
     * given a length that lasts past a test's steps.
     */
    static MeCircleBean publishVoice(String text, int seconds) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PublishActivity publish = openPublish(text);
        publish.findViewById(R.id.iv_bottom_voice).performClick();
        AudioRecordActivity record = AppRun.openNext();
        record.findViewById(R.id.iv_record).performClick();
        AppRun.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        record.findViewById(R.id.iv_stop_record).performClick();
        AppRun.idle();
        record.findViewById(R.id.tv_record_save).performClick();
        LocalApp.waitFor(record::isFinishing);
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent,
                shadowOf(record).getResultCode(), shadowOf(record).getResultIntent());
        // the clip's bar shows its play, length and delete apart; the delete asks first, 保留 keeps the clip
        AppRun.show(publish);
        AppRun.touch(publish.findViewById(R.id.iv_voice_delete));
        Dialog ask = AppRun.dialogWith("确定删除这段录音吗？");
        AppRun.show(ask);
        assertTrue(AppRun.clickText(ask.getWindow().getDecorView(), "保留"));
        MeCircleBean moment = publish(publish, "公开");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(moment.getSound()), new ShadowMediaPlayer.MediaInfo(600000, 0));
        return moment;
    }

    /**
     * The music box's control unfolded as a tap on its disc does, if it has folded (3 s after its last
     * tap; here each time it starts to play, as Robolectric runs the disc's endless 9 s turn as two
     * turns at once and so moves the looper's clock 18 s).
     */
    static void unfold(MainActivity main) {
        AppRun.show(main);
        if (main.findViewById(R.id.ivGift).getGlobalVisibleRect(new Rect())) return;
        View disc = main.findViewById(R.id.fl_circle), root = main.getWindow().getDecorView();
        int[] at = new int[2];
        disc.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + disc.getWidth() / 2f, at[1] + disc.getHeight() / 2f, 0));
        }
        AppRun.idle();
        AppRun.show(main);
    }

    /**
     * The music box says so while no voice moment is published; a moment with a voice recorded on the
     * publish screen is then what another user's music box plays, newest first. Its control shows the
     * disc, buttons and times apart: play/pause pauses and resumes, next plays the next voice moment,
     * like likes it and gift opens the gift panel for its author.
     */
    @Test
    @Config(shadows = ProfileJobTest.MicRecorder.class, instrumentedPackages = {"com.bravatro.hanhan.audio", "com.bravatro.xchat_android_core.audio"})
    public void theMusicBoxPlaysAVoiceMoment() {
        LocalApp.login(LocalApp.newPhone(), "Singer");
        tapMusicBox(openMomentsTab());
        assertEquals("暂时没有可播放的语音", ShadowToast.getTextOfLatestToast());

        MeCircleBean hum = publishVoice("Humming by the window", 6);
        assertEquals(6, hum.getSoundDuration());
        LocalApp.login(LocalApp.newPhone(), "Drummer");
        publishVoice("Drum roll", 5);

        LocalApp.login(LocalApp.newPhone(), "Listener");
        MainActivity main = tapMusicBox(openMomentsTab());
        TextView total = main.findViewById(R.id.tvTotalDuration), current = main.findViewById(R.id.tvCurDuration);
        assertEquals("0:05", total.getText().toString());
        unfold(main);
        List<Rect> taken = new ArrayList<>();
        for (int id : new int[]{R.id.fl_circle, R.id.ivControl, R.id.ivNext, R.id.ivLike, R.id.ivGift, R.id.pbProgress, R.id.tvCurDuration, R.id.tvTotalDuration}) {
            Rect at = new Rect();
            assertTrue(main.findViewById(id).getGlobalVisibleRect(at));
            assertTrue(taken.stream().noneMatch(r -> Rect.intersects(r, at)));
            taken.add(at);
        }

        ImageView play = main.findViewById(R.id.ivControl);
        play.performClick();
        String pausedAt = current.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(pausedAt, current.getText().toString());
        assertEquals(R.drawable.ic_float_music_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(pausedAt, current.getText().toString());
        assertEquals(R.drawable.ic_float_music_stop, shadowOf(play.getDrawable()).getCreatedFromResId());

        unfold(main);
        main.findViewById(R.id.ivNext).performClick();
        LocalApp.waitFor(() -> "0:06".equals(total.getText().toString()));
        unfold(main);
        ImageView like = main.findViewById(R.id.ivLike);
        like.performClick();
        LocalApp.waitFor(() -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.drawable.ic_music_box_like_s);
        assertEquals(1, LocalApp.await(new CommentVm().getMomentById(hum.getId())).getIsThumbsup());
        unfold(main);
        main.findViewById(R.id.ivGift).performClick();
        GiftDialogV2 panel = AppRun.shown(GiftDialogV2.class);
        LocalApp.waitFor(() -> AppRun.texts(panel.getWindow().getDecorView()).contains("Singer"));
        AppRun.show(panel);
        panel.findViewById(R.id.tv_click_send).performClick();
        LocalApp.waitFor(() -> "打赏成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
