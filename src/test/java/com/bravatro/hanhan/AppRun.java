package com.bravatro.hanhan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.goldbox.PubTopLineDialog;
import com.bravatro.hanhan.home.activity.HeadLinesRecordActivity;
import com.bravatro.hanhan.ui.widget.MainTabLayout;
import com.bravatro.localserver.LocalServer;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.KeyInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;

/**
 * Runs the app's screens under Robolectric the way a phone shows them: opens the activity an
 * intent names, lets the main thread run, prints the screen and its visible texts, and saves a
 * picture of it under target/screens/.
 */
public final class AppRun {

    private AppRun() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
            T activity = screen.get();
            screens.put(activity, screen);
            idle();
            show(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final Map<Activity, ActivityController<?>> screens = new WeakHashMap<>();

    /** Back on a screen once the screen over it has closed: it pauses and resumes, as on the phone. */
    public static void backTo(Activity activity) {
        screens.get(activity).pause().resume();
        idle();
    }

    /** Under a screen opened over it: it pauses and stops, as on the phone. */
    public static void covered(Activity activity) {
        screens.get(activity).pause().stop();
    }

    /** Closed: it pauses, stops and is destroyed, as on the phone once it finishes. */
    public static void close(Activity activity) {
        screens.get(activity).pause().stop().destroy();
    }

    /** The next activity the app started, opened. */
    public static <T extends Activity> T openNext() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) throw new AssertionError("no screen was started");
        return open(next);
    }

    public static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void show(Activity activity) {
        View root = activity.getWindow().getDecorView();
        if (root.isLayoutRequested()) { // changed since the last frame: laid out as the phone's next frame would
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        }
        System.out.println("[screen] " + activity.getClass().getSimpleName() + " " + texts(root));
        picture(activity.getClass().getSimpleName(), root);
    }

    /** Prints and saves a dialog's window as {@link #show(Activity)} does a screen (laid out on the phone's screen first if it has not been). */
    public static void show(Dialog dialog) {
        View root = dialog.getWindow().getDecorView();
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        System.out.println("[screen] " + dialog.getClass().getSimpleName() + " " + texts(root));
        picture(dialog.getClass().getSimpleName(), root);
    }

    /** A finger's tap at the middle of the view's shown part of its window: it reaches whichever view lies on top there. */
    public static void touch(View view) {
        Rect at = new Rect();
        if (!view.getGlobalVisibleRect(at)) throw new AssertionError("not shown: " + view);
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0));
        idle();
    }

    /** Taps the view showing the text (or its nearest clickable parent); false if none shows it. */
    public static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View v = view;
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            return v.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** MainActivity with the tab of that text ("首页" or "派对") picked, from the other one whichever shows first. */
    public static MainActivity openMainOn(String tab) {
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        for (String t : tab.equals("首页") ? new String[]{"派对", "首页"} : new String[]{"首页", "派对"}) {
            if (!clickText(main.getWindow().getDecorView(), t) && t.equals("首页")) clickText(main.getWindow().getDecorView(), "Home");
            idle();
        }
        return main;
    }

    /** The row at an adapter position, after a layout pass (the list shows what the adapter holds). */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Gives the logged-in user uid an avatar, as AddUserInfoActivity asks for (no own room without one); returns uid. */
    public static long setAvatar(long uid) {
        UserInfo profile = new UserInfo();
        profile.setUid(uid);
        profile.setAvatar(LocalServer.baseUrl() + "/medal.png"); // a picture the stand-in serves (the seed's medal)
        LocalApp.await(UserModel.get().requestUpdateUserInfo(profile));
        return uid;
    }

    /** Waits until the picture {@link #setAvatar} gives (the gold medal) replaces the placeholder head in an avatar. */
    public static void waitForTheMedal(ImageView avatar) {
        LocalApp.waitFor(() -> showsTheMedal(avatar));
    }

    public static boolean showsTheMedal(ImageView avatar) {
        return shows(avatar, Color.rgb(245, 185, 0));
    }

    /** Whether the view shows a loaded picture of that colour at its middle. */
    public static boolean shows(ImageView view, int colour) {
        Drawable shown = view.getDrawable();
        if (shown instanceof TransitionDrawable) shown = ((TransitionDrawable) shown).getDrawable(1);
        if (!(shown instanceof BitmapDrawable)) return false;
        Bitmap picture = ((BitmapDrawable) shown).getBitmap();
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2) == colour;
    }

    /** The logged-in uid's own room with the first play tag: see {@link #openOwnRoom(long, int)}. */
    public static AVRoomActivity openOwnRoom(long uid) {
        return openOwnRoom(uid, 0);
    }

    /**
     * The logged-in uid's own room as the party tab opens it: an avatar, MainActivity, the party
     * tab's "my room", the play tag at that position in the tag dialog (no room yet), the room screen.
     */
    public static AVRoomActivity openOwnRoom(long uid, int tag) {
        setAvatar(uid);
        return openOwnRoom(open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)), tag);
    }

    /** The logged-in user's own room from the main screen's party tab, with the play tag at that position (no room yet). */
    public static AVRoomActivity openOwnRoom(MainActivity main, int tag) {
        ((MainTabLayout) main.findViewById(R.id.main_tab_layout)).mPartyTab.performClick();
        idle();
        main.findViewById(R.id.iv_mine_room).performClick();
        RecyclerView tags = dialogWith(R.id.rv_list).findViewById(R.id.rv_list);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row(tags, tag).performClick();
        AVRoomActivity room = openStarted();
        idle();
        return room;
    }

    /** The logged-in user's room, which exists, from the party tab's "my room" (straight in, no tag dialog): the room screen. */
    public static AVRoomActivity enterOwnRoom() {
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((MainTabLayout) main.findViewById(R.id.main_tab_layout)).mPartyTab.performClick();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.iv_mine_room).performClick();
        LocalApp.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        AVRoomActivity room = openNext();
        idle();
        return room;
    }

    /** The room of that title on the party tab, entered as a visitor: the room screen. */
    public static AVRoomActivity visitRoom(String title) {
        MainActivity main = openMainOn("派对");
        View party = main.getSupportFragmentManager().findFragmentByTag("EntertainFragment").requireView();
        LocalApp.waitFor(() -> texts(party).contains(title));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        if (!clickText(party, title)) throw new AssertionError(title + " is not on the party tab");
        AVRoomActivity room = openStarted();
        idle();
        return room;
    }

    /** The main screen with its "me" tab shown. */
    public static MainActivity openMeTab() {
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((MainTabLayout) main.findViewById(R.id.main_tab_layout)).mMeTab.performClick();
        idle();
        show(main);
        return main;
    }

    /** The main screen with its message tab shown (its list loads 250 ms after it is made). */
    public static MainActivity openMsgTab() {
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((MainTabLayout) main.findViewById(R.id.main_tab_layout)).mMsgTab.performClick();
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idle();
        show(main);
        return main;
    }

    /** The screen an entry of the "me" tab opens (e.g. R.id.me_item_setting). */
    public static <T extends Activity> T openFromMeTab(int entry) {
        MainActivity main = openMeTab();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(entry).performClick();
        return openNext();
    }

    /**
     * The next screen the app starts, opened as soon as it is started: the main looper runs one
     * message at a time until then, as a phone launches the screen before the app's later messages
     * (the voice room's answer to the login that comes with the room screen).
     */
    public static <T extends Activity> T openStarted() {
        long end = System.currentTimeMillis() + 15000;
        while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no screen was started");
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        return openNext();
    }

    /**
     * The logged-in uid's room opened through the model (with that title) as the current room, and
     * the headline record screen up: a screen of the app to host the room dialogs.
     */
    public static HeadLinesRecordActivity openRoomDialogHost(long uid, String title) {
        LocalApp.await(AvRoomModel.get().openRoom(uid, 3, title, "", "", "", ""));
        HeadLinesRecordActivity host = open(new Intent(RuntimeEnvironment.getApplication(), HeadLinesRecordActivity.class));
        AvRoomDataManager.get().mCurrentRoomInfo = LocalApp.call(cb -> AvRoomModel.get().requestRoomInfoFromService(String.valueOf(uid), cb));
        return host;
    }

    /** The room's balloon entry with ten bought wands: key info, the headline dialog, its "use wands"; the box shown. */
    public static Dialog openBalloonBox(Activity host) {
        LocalApp.await(BoxModel.get().buyKey(BoxModel.BOX_TYPE_GOLD, 10, ""));
        KeyInfo keys = LocalApp.await(BoxModel.get().getKeyInfo(BoxModel.BOX_TYPE_GOLD));
        new PubTopLineDialog(host, keys.getKeyPrice(), keys.getKeyNum()).openDialog();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_key_use).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The showing dialog that holds a view of that id, once it shows. The main screen opens dialogs
     * of its own on timers (sign-in, teen mode, the nearby page's location prompt), so the latest
     * dialog may be one of those.
     */
    public static Dialog dialogWith(int viewId) {
        return dialog(d -> d.findViewById(viewId) != null);
    }

    /** The showing dialog of that type, once it shows (see {@link #dialogWith(int)}). */
    public static <T extends Dialog> T shown(Class<T> type) {
        return type.cast(dialog(type::isInstance));
    }

    /** The showing dialog that shows that text, once it shows (see {@link #dialogWith(int)}). */
    public static Dialog dialogWith(String text) {
        return dialog(d -> texts(d.getWindow().getDecorView()).contains(text));
    }

    private static Dialog dialog(Predicate<Dialog> match) {
        Dialog[] found = new Dialog[1];
        LocalApp.waitFor(() -> {
            for (Dialog shown : ShadowDialog.getShownDialogs()) if (shown.isShowing() && match.test(shown)) found[0] = shown;
            return found[0] != null;
        });
        return found[0];
    }

    /** Types the six digits into the payment password dialog (PassWordFragment) the screen shows. */
    public static void typePaymentPassword(FragmentActivity screen, String digits) {
        View password = screen.getSupportFragmentManager().findFragmentByTag("PassWordFragment").requireView();
        ((EditText) ((ViewGroup) password).getChildAt(1)).setText(digits);
        idle();
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    private static void picture(String name, View root) {
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // a pager's pending page turn runs while the pager is drawn, after the tab strip above it; the phone's next frame shows the strip's indicator under the new tab: draw that frame
        root.draw(new Canvas(bitmap));
        bitmap.eraseColor(0);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
