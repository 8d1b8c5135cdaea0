/*
 * Handles the result of a sign-in request as an RxJava BiConsumer. On error it shows the
 * throwable's message in a long toast and dismisses the owning dialog. On success it hides the
 * dialog's content area, pops in a result panel with a scale animation, plays two SVGA effects
 * above and below it, fills the reward text and sets the large day icon. Every view it touches is
 * passed to the constructor and kept in final fields, so nothing is looked up inside the dialog.
 */
package com.bravatro.hanhan.home.weight;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.home.adapter.SignInAdapter;
import com.bravatro.hanhan.utils.SvgaUtils;
import com.bravatro.xchat_android_core.home.bean.SignInListBean;
import com.bravatro.xchat_android_core.home.bean.SignInSetBean;

import io.reactivex.functions.BiConsumer;

class SignInResultHandler implements BiConsumer<SignInSetBean, Throwable> {

    final LinearLayout contentLayout;
    final RelativeLayout resultLayout;
    final SVGAImageView topAnimView;
    final SVGAImageView bottomAnimView;
    final TextView rewardText;
    final ImageView dayIcon;
    final SignInDialog dialog;

    SignInResultHandler(SignInDialog dialog, LinearLayout contentLayout, RelativeLayout resultLayout, SVGAImageView topAnimView, SVGAImageView bottomAnimView, TextView rewardText, ImageView dayIcon) {
        this.dialog = dialog;
        this.contentLayout = contentLayout;
        this.resultLayout = resultLayout;
        this.topAnimView = topAnimView;
        this.bottomAnimView = bottomAnimView;
        this.rewardText = rewardText;
        this.dayIcon = dayIcon;
    }

    @Override
    public void accept(SignInSetBean result, Throwable throwable) throws Exception {
        // The error path wins; when a throwable is present, result is never read.
        if (throwable != null) {
            Toast.makeText(dialog.context, throwable.getMessage(), Toast.LENGTH_LONG).show();
            dialog.dismisDialog();
        } else {
            // Lets a tap outside the dialog close it once the result panel is shown.
            dialog.setCanceledOnTouchOutside(true);
            contentLayout.setVisibility(View.GONE);
            resultLayout.setVisibility(View.VISIBLE);

            // Scales from 0 to 1 on both axes around the panel's own centre (pivot 0.5 of its
            // width and height), so the panel grows out of its middle over 200 ms.
            ScaleAnimation showAnim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            showAnim.setDuration(200);
            resultLayout.startAnimation(showAnim);

            //上面的SVGA特效动画
            SvgaUtils.parseSvga("sign_succeed_top.svga")
                    .subscribe(new BiConsumer<SVGAVideoEntity, Throwable>() {
                @Override
                public void accept(SVGAVideoEntity svgaVideoEntity, Throwable t) throws Exception {
                    // A null entity leaves the top view unchanged; the error argument t is not
                    // looked at.
                    if (svgaVideoEntity != null) {
                        // Stops any running animation before the drawable is replaced, so the new
                        // effect starts on a view that is not mid-playback.
                        if (topAnimView.isAnimating()) {
                            topAnimView.stopAnimation();
                        }
                        SVGADrawable topDrawable = new SVGADrawable(svgaVideoEntity);
                        topAnimView.setImageDrawable(topDrawable);
                        topAnimView.startAnimation();
                    }
                }
            });

            //下面的SVGA特效动画
            SvgaUtils.parseSvga("sign_succeed_bottom.svga")
                    .subscribe(new BiConsumer<SVGAVideoEntity, Throwable>() {
                @Override
                public void accept(SVGAVideoEntity svgaVideoEntity, Throwable t) throws Exception {
                    // Same handling as the top effect: a null entity leaves the bottom view
                    // untouched, and any running animation is stopped before the new drawable
                    // starts.
                    if (svgaVideoEntity != null) {
                        if (bottomAnimView.isAnimating()) {
                            bottomAnimView.stopAnimation();
                        }
                        SVGADrawable bottomDrawable = new SVGADrawable(svgaVideoEntity);
                        bottomAnimView.setImageDrawable(bottomDrawable);
                        bottomAnimView.startAnimation();
                    }
                }
            });

            // The reward line is rebuilt only when the config is present; otherwise rewardText
            // keeps its previous text.
            SignInListBean listBean = result.getCheckInConfig();
            if (listBean != null) {
                SpannableStringBuilder span = new SpannableStringBuilder();
                int redDiamond = listBean.getRedDiamond();
                // Each part is added only when its value is positive, and the separator belongs to
                // the diamond part. Example: diamonds 5 and experience 20 give "红钻+5  |   经验+20";
                // diamonds 0 and experience 20 give " 经验+20".
                if (redDiamond > 0) {
                    span.append("红钻+");
                    span.append(String.valueOf(redDiamond));
                    span.append("  |  ");
                }
                long experience = listBean.getExperience();
                if (experience > 0) {
                    span.append(" 经验+" + experience);
                }
                rewardText.setText(span);
            }

            // The icon index is loginDay - 1, so loginDay must lie between 1 and the length of
            // dayIconsLarge, or the array access throws. Example: loginDay 3 picks
            // dayIconsLarge[2], and the fallback value of 1 picks index 0.
            int loginDay = result != null ? result.getLoginDay() : 1;
            dayIcon.setImageResource(SignInAdapter.dayIconsLarge[loginDay - 1]);
        }
    }
}
