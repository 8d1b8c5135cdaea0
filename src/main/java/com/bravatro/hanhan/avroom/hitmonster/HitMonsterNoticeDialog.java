/*
 * Non-modal banner dialog pinned near the top of the screen. It plays an SVGA animation loaded
 * from the notice's URL and closes itself after the notice's duration in seconds. All setup runs
 * in the constructor: the window is made transparent, full width and non-focusable, and a timer is
 * queued in a CompositeDisposable. Tapping the animation enters the notice's room. A failure to
 * parse the URL or load the animation also closes the dialog, and dismiss clears the pending
 * timer.
 */
package com.bravatro.hanhan.avroom.hitmonster;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.DialogHitMonsterNoticeBinding;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.xchat_android_core.room.bean.HitMonsterNoticeInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.net.URL;
import java.util.concurrent.TimeUnit;

public class HitMonsterNoticeDialog extends BaseDialog {

    private CompositeDisposable compositeDisposable;
    private HitMonsterNoticeInfo noticeInfo;

    private DialogHitMonsterNoticeBinding binding;
    public HitMonsterNoticeDialog(Context context , HitMonsterNoticeInfo noticeInfo){
        super(context , R.style.common_dialog_theme);
        this.noticeInfo = noticeInfo ;
        init();
    }

    private void init(){
        // A null notice closes at once and skips the rest of setup, leaving binding and the
        // container unset; dismiss checks the container for null.
        if (noticeInfo == null){
            this.dismisDialog();
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_hit_monster_notice , null  );
        setContentView(view.getRootView());
        binding = DataBindingUtil.bind(view);
        compositeDisposable = new CompositeDisposable();

        Window window = getWindow();
        if(null != window){
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.FILL_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.dimAmount = 0f;
            params.gravity = Gravity.TOP;
            params.x = 0 ;
            params.y = DisplayUtils.dip2px(30.0f);
            // Not touch-modal and not focusable, so touches outside the banner and key input still
            // reach the screen underneath.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.setAttributes(params);
            window.setWindowAnimations(R.style.anim_left);
        }

        final int duration = noticeInfo.getDuration() ;
        final String svgUrl = noticeInfo.getSvgUrl() ;

        // Auto-close timer: a duration of 5 fires once after 5 seconds. Keeping it in the
        // composite lets an earlier dismiss cancel it.
        final Disposable disposable = Observable.timer(duration , TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                dismisDialog();
            }
        });
        compositeDisposable.add(disposable);

        binding.svgaNotice.setOnClickListener(v -> {
            EnterRoomHelper.getInstance().enterRoomWithType(getContext() , noticeInfo.getRoomUid() , 7 , 20 , -1);
        });

        try {
            // new URL throws on a malformed or null string, and the catch turns that into a
            // dismissal, so a bad URL never leaves an empty banner on screen.
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(svgUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // Loops forever, so the timer, not the animation, decides when the banner
                    // closes.
                    binding.svgaNotice.setLoops(-1 );
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    binding.svgaNotice.setImageDrawable(drawable);
                    binding.svgaNotice.setClearsAfterStop(true);
                    binding.svgaNotice.startAnimation();
                }
                @Override
                public void onError() {
                    binding.svgaNotice.clearAnimation();
                    dismisDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismisDialog();
        }

    }

    @Override
    public void dismiss() {
        if (compositeDisposable != null) {
            // clear disposes the pending timer so it cannot fire after the dialog is gone.
            compositeDisposable.clear();
        }
        super.dismiss();
    }


}
