package com.bravatro.hanhan.decoration;

import static com.bravatro.xchat_android_core.LocalApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.databinding.FragmentMyBgWallBinding;
import com.bravatro.hanhan.databinding.FragmentMyCarBinding;
import com.bravatro.hanhan.databinding.FragmentMyHeadWearBinding;
import com.bravatro.hanhan.databinding.FragmentMyPlateBinding;
import com.bravatro.hanhan.databinding.FragmentRexylerviewBindBinding;
import com.bravatro.hanhan.decoration.view.BgShopFragment;
import com.bravatro.hanhan.decoration.view.CarShopFragment;
import com.bravatro.hanhan.decoration.view.DecorationStoreActivity;
import com.bravatro.hanhan.decoration.view.HeadWearFragment;
import com.bravatro.hanhan.decoration.view.MyBgWallFragment;
import com.bravatro.hanhan.decoration.view.MyCarFragment;
import com.bravatro.hanhan.decoration.view.MyDecorationActivity;
import com.bravatro.hanhan.decoration.view.MyHeadWearFragment;
import com.bravatro.hanhan.decoration.view.MyPlateFragment;
import com.bravatro.hanhan.decoration.view.widgets.NewPlateDialog;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.netease.nimlib.impl.NimStore;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Job 45: buy a headwear in the decoration store, then put it on in my decorations; put a held name plate and a held background wall in use; buy a car and a room background. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class DecorationStoreJobTest {

    /** The row at an adapter position, after a layout pass. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A car preview shows, has played its effect (the stand-in's blank two-second animation) and ended it as after a real one. */
    static boolean played(View preview) {
        SVGAImageView svga = preview.findViewById(R.id.svga_car_play);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // Robolectric plays a looping animation twice
        return preview.getVisibility() == View.VISIBLE && svga.getDrawable() instanceof SVGADrawable && !svga.isAnimating();
    }

    /** The car has played on the room screen and hidden again, and the room holds that many car messages. */
    static AVRoomActivity drove(AVRoomActivity room, int cars) {
        SVGAImageView car = room.findViewById(R.id.room_car_svg); // its frames run at once here: played and hidden by now
        LocalApp.waitFor(() -> car.getDrawable() instanceof SVGADrawable && !car.isAnimating() && car.getVisibility() == View.GONE && carsSent().size() >= cars);
        AppRun.idle();
        assertEquals(cars, carsSent().size());
        return room;
    }

    /** The user leaves the room, and its screen closes. */
    static void leave(AVRoomActivity room) {
        LocalApp.<String>call(AvRoomModel.get()::exitRoom);
        AppRun.close(room);
    }

    /** The car messages the current room holds: what the drivers' apps sent it. */
    static List<ChatRoomMessage> carsSent() {
        List<ChatRoomMessage> sent = new ArrayList<>();
        NIMChatRoomSDK.getChatRoomService().pullMessageHistory(String.valueOf(AvRoomDataManager.get().getRoomId()), System.currentTimeMillis(), 100)
                .setCallback(new RequestCallbackWrapper<List<ChatRoomMessage>>() {
                    @Override
                    public void onResult(int code, List<ChatRoomMessage> messages, Throwable exception) {
                        messages.stream().filter(m -> m.getAttachment() instanceof CarAttachment).forEach(sent::add);
                    }
                });
        return sent;
    }

    @Test
    public void buyAHeadwearInTheStoreAndWearIt() {
        XChatApplication.getInstance().onPrivacyAgreed();
        long me = LocalApp.login(LocalApp.newPhone(), "Dresser");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DecorationStoreActivity.class)
                .putExtra("userId", me).putExtra("position", 1);
        DecorationStoreActivity store = AppRun.open(intent);

        HeadWearFragment headwear = fragment(store, HeadWearFragment.class);
        row(((FragmentRexylerviewBindBinding) DataBindingUtil.findBinding(headwear.getView())).recyclerView, 0).performClick();
        store.findViewById(R.id.tv_buy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        AppRun.idle();
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("购买成功", ((TextView) done.findViewById(R.id.tv_msg)).getText().toString());

        store.findViewById(R.id.tv_edit).performClick();
        MyDecorationActivity mine = AppRun.openNext();
        assertTrue(AppRun.texts(mine.findViewById(R.id.title_bar)).contains("我的装扮"));
        MyHeadWearFragment myHeadwear = fragment(mine, MyHeadWearFragment.class);
        FragmentMyHeadWearBinding views = DataBindingUtil.findBinding(myHeadwear.getView());
        assertFalse(views.useButton.isShown()); // 使用 shows once a headwear is picked
        assertTrue(AppRun.clickText(mine.getWindow().getDecorView(), "头饰"));
        row(views.recyclerView, 0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page turn, and the pick's rebind
        AppRun.show(mine);
        AppRun.touch(views.useButton);
        AppRun.idle();

        assertEquals("已装扮", ShadowToast.getTextOfLatestToast());
        assertEquals(1, await(UserModel.get().getUserInfo(me, true)).getUserHeadwear().getHeadwearId());

        // the name plate every user holds: put in use on its tab, it shows in use when my decorations open again
        assertTrue(AppRun.clickText(mine.getWindow().getDecorView(), "铭牌"));
        FragmentMyPlateBinding plates = DataBindingUtil.findBinding(fragment(mine, MyPlateFragment.class).getView());
        row(plates.recyclerView, 0).performClick();
        plates.useButton.performClick();
        AppRun.idle();
        AppRun.touch(((ViewGroup) mine.findViewById(R.id.title_bar)).getChildAt(0)); // the title bar's back arrow
        assertTrue(mine.isFinishing());
        store.findViewById(R.id.tv_edit).performClick();
        mine = AppRun.openNext();
        plates = DataBindingUtil.findBinding(fragment(mine, MyPlateFragment.class).getView());
        assertEquals(View.VISIBLE, row(plates.recyclerView, 0).findViewById(R.id.iv_select).getVisibility());
        assertEquals(View.INVISIBLE, row(plates.recyclerView, 1).findViewById(R.id.iv_select).getVisibility());
        assertEquals("取消使用", plates.useButton.getText().toString());
        assertEquals("Gold plate", await(UserModel.get().getUserInfo(me, true)).getUserNamePlate().getNamePlateName());

        // the Silver plate has no words yet: tapped, it asks for them; a tap in the middle of the screen leaves it open, its ✕ closes it
        row(plates.recyclerView, 1).performClick();
        NewPlateDialog making = AppRun.shown(NewPlateDialog.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // its first frame
        AppRun.touch(making.getWindow().getDecorView());
        assertTrue(making.isShowing());
        AppRun.touch(making.findViewById(R.id.close_image));
        assertFalse(making.isShowing());
        // tapped again, she types her words and taps 确定, and confirms: the plate is made and is picked like the others
        row(plates.recyclerView, 1).performClick();
        making = AppRun.shown(NewPlateDialog.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((EditText) making.findViewById(R.id.plate_input)).setText("Moon");
        AppRun.show(making);
        AppRun.touch(making.findViewById(R.id.submit_button));
        assertTrue(AppRun.clickText(AppRun.dialogWith("确定要制作该铭牌吗？制作后将不可更改。").getWindow().getDecorView(), "确定"));
        AppRun.idle();
        row(plates.recyclerView, 1).performClick();
        assertEquals(View.VISIBLE, row(plates.recyclerView, 1).findViewById(R.id.view).getVisibility());

        // a held background wall: its row shows its name, and tapped and used on its tab it is the user's background
        assertTrue(AppRun.clickText(mine.getWindow().getDecorView(), "背景墙"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page turn
        FragmentMyBgWallBinding walls = DataBindingUtil.findBinding(fragment(mine, MyBgWallFragment.class).getView());
        View wall = row(walls.recyclerView, 1);
        assertTrue(AppRun.texts(wall).contains("Sunset wall"));
        wall.performClick();
        walls.titleView.performClick();
        AppRun.idle();
        AppRun.show(mine);
        assertEquals(View.VISIBLE, row(walls.recyclerView, 1).findViewById(R.id.iv_select).getVisibility());
        assertEquals("Sunset wall", await(UserModel.get().getUserInfo(me, true)).getPersonalBackground().getPersonalBackgroundName());

        // the headwear in use shows on my avatar on the Me tab, and on my seat once I take it in my room
        MainActivity main = AppRun.openMeTab();
        LocalApp.waitFor(() -> showsTheStarHalo(main.findViewById(R.id.avatar).findViewById(R.id.iv_head_wear)));
        AppRun.show(main);
        AVRoomActivity room = AppRun.openOwnRoom(me);
        AppRun.row(room.findViewById(R.id.recycler_view), 0).findViewById(R.id.up_image).performClick(); // the host seat
        AppRun.idle();
        assertTrue(AppRun.clickText(AppRun.dialogWith("上麦").getWindow().getDecorView(), "上麦"));
        LocalApp.waitFor(() -> showsTheStarHalo(AppRun.row(room.findViewById(R.id.recycler_view), 0).findViewById(R.id.iv_head_wear)));
        AppRun.show(room);
        LocalApp.<String>call(AvRoomModel.get()::exitRoom);
    }

    /** A headwear view shows the Star halo's placeholder picture (a purple ring round the avatar). */
    static boolean showsTheStarHalo(ImageView headwear) {
        AppRun.idle();
        Drawable shown = headwear.getDrawable();
        if (shown instanceof TransitionDrawable) shown = ((TransitionDrawable) shown).getDrawable(1);
        if (!(shown instanceof BitmapDrawable)) return false;
        Bitmap picture = ((BitmapDrawable) shown).getBitmap();
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 10) == Color.rgb(142, 68, 173);
    }

    /** A bought car shows its days left in my decorations and can be driven; buying it again renews it at its renewal price. A room background is bought from its tab. */
    @Test
    public void driveABoughtCarAndRenewIt() {
        XChatApplication.getInstance().onPrivacyAgreed();
        long me = LocalApp.login(LocalApp.newPhone(), "Driver");
        double gold = await(PayModel.get().getWalletInfo(me)).getGoldNum();
        DecorationStoreActivity store = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), DecorationStoreActivity.class)
                .putExtra("userId", me).putExtra("position", 0));
        RecyclerView cars = ((FragmentRexylerviewBindBinding) DataBindingUtil.findBinding(fragment(store, CarShopFragment.class).getView())).recyclerView;
        row(cars, 0).findViewById(R.id.tv_try_drive).performClick(); // 试驾: the car's effect plays over the store, closed by back
        assertTrue(played(store.findViewById(R.id.rl_car_detail)));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppRun.touch(store.findViewById(R.id.tv_buy_now)); // the preview takes its own taps: none reaches 去赠送 under it
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        store.onBackPressed();
        assertEquals(View.GONE, store.findViewById(R.id.rl_car_detail).getVisibility());
        row(cars, 0).performClick(); // the Scooter: 200 gold for 7 days, renewed for 150
        store.findViewById(R.id.tv_buy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        AppRun.idle();
        assertEquals("购买成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());

        store.findViewById(R.id.tv_edit).performClick();
        MyDecorationActivity mine = AppRun.openNext();
        FragmentMyCarBinding myCars = DataBindingUtil.findBinding(fragment(mine, MyCarFragment.class).getView());
        View scooter = row(myCars.recyclerView, 0);
        assertTrue(AppRun.texts(scooter).toString(), AppRun.texts(scooter).containsAll(List.of("续费", "剩余", "7", "天")));
        scooter.findViewById(R.id.tv_try_drive).performClick(); // 试驾 in my decorations: the same preview, closed by its ✕
        View preview = (View) mine.findViewById(R.id.svga_car_play).getParent();
        assertTrue(played(preview));
        AppRun.show(mine);
        preview.findViewById(R.id.iv_close).performClick();
        assertEquals(View.GONE, preview.getVisibility());
        assertFalse(myCars.useButton.isShown()); // 使用 shows once a car is picked
        scooter.performClick();
        AppRun.idle(); // the pick's rebind
        AppRun.show(mine);
        AppRun.touch(myCars.useButton);
        AppRun.idle();
        assertEquals("取消使用", myCars.useButton.getText().toString()); // not the toast: ToastUtils drops a repeat of the last test's 已装扮 by the reset clock
        assertEquals(1, await(UserModel.get().getUserInfo(me, true)).getCarInfo().getCarId());

        store.findViewById(R.id.tv_buy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        AppRun.idle();
        assertEquals("续费成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());
        assertTrue(AppRun.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(gold - 200 - 150, await(PayModel.get().getWalletInfo(me)).getGoldNum(), 0.001);

        assertTrue(AppRun.clickText(store.getWindow().getDecorView(), "背景"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page turn
        View night = row(((FragmentRexylerviewBindBinding) DataBindingUtil.findBinding(fragment(store, BgShopFragment.class).getView())).recyclerView, 0);
        assertTrue(AppRun.texts(night).toString(), AppRun.texts(night).containsAll(List.of("Night sky", "100", "预览")));
        night.performClick();
        AppRun.show(store);
        store.findViewById(R.id.tv_buy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        AppRun.idle();
        assertEquals("购买成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());
        assertEquals(gold - 200 - 150 - 100, await(PayModel.get().getWalletInfo(me)).getGoldNum(), 0.001);

        // in use, the car drives its owner into their room: it plays on their screen, then hides, and the entry line names it; a new user is not welcomed
        AVRoomActivity room = AppRun.openOwnRoom(me);
        drove(room, 1);
        View lines = room.findViewById(R.id.message_view);
        LocalApp.waitFor(() -> { // the list takes new rows in on a timer
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return AppRun.texts(lines).stream().anyMatch(t -> t.contains("Driver 驾着 \"Scooter\" 进入房间"));
        });
        assertFalse(AppRun.texts(room.findViewById(R.id.noble_welcome_view)).contains("Driver进入了房间"));
        leave(room);
        // it drives her into her room again through 我的房间, and into Host B's from the 派对 list: each time it plays on her screen and goes once to the room
        AppRun.close(drove(AppRun.enterOwnRoom(), 2)); // then, the room kept, back to the main screen
        room = AppRun.enterOwnRoom(); // and into it again: the same entry, no car
        assertFalse(((SVGAImageView) room.findViewById(R.id.room_car_svg)).getDrawable() instanceof SVGADrawable);
        assertEquals(2, carsSent().size());
        leave(room);
        room = drove(AppRun.visitRoom("Game night"), 1);
        List<ChatRoomMessage> sent = carsSent();
        leave(room);

        // the seed's 金主, whose wealth level has a welcome background, is welcomed on entering Host B's room; the driver's car, entering it too, plays on his screen
        LocalApp.login("13800000005", "金主");
        room = AppRun.visitRoom("Game night");
        View welcome = room.findViewById(R.id.noble_welcome_view);
        LocalApp.waitFor(() -> AppRun.texts(welcome).contains("金主进入了房间") && AppRun.shows(welcome.findViewById(R.id.bg_noble_welcome), Color.rgb(0xD4, 0xA0, 0x17)));
        ChatRoomMessage driven = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), sent.get(0).getAttachment());
        driven.setFromAccount(String.valueOf(me));
        NimStore.get().receive(driven); // the car the driver's app sent this room, as it reaches a member already there
        SVGAImageView hisCar = room.findViewById(R.id.room_car_svg);
        for (int task = 0; task < 1000 && hisCar.getVisibility() != View.VISIBLE; task++) {
            shadowOf(Looper.getMainLooper()).runOneTask(); // a task at a time, as the phone's frames come, so that its two seconds can be looked at
        }
        assertTrue(hisCar.isAnimating());
        AppRun.show(room);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, hisCar.getVisibility());
        LocalApp.<String>call(AvRoomModel.get()::exitRoom);
    }
}
