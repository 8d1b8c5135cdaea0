/*
 * Shows a centred, dismissible dialog that describes one medal and its row of tiers. The id passed
 * in is sent to PersonalMedalVm to load the medal list. That list goes to the StepView and also
 * fills the header image, name, rule text and up to three gift prizes from the entry whose medal
 * id matches. Tapping another step in the StepView refills the same views through its
 * StepListener. Both paths share updateLimitText and the same show-or-hide rule for the gift area,
 * so a change to one usually needs the same change in the other.
 */
package com.bravatro.hanhan.user.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.user.viewmodel.PersonalMedalVm;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.xchat_android_core.user.bean.MedalDesInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

public class MedalDialog extends AppCompatDialog {

    /**
     * Medal id the dialog opens on. It is both the argument of the list request and the key that
     * bindMedalList compares against each entry's medal id.
     */
    private int targetMedalId;

    private StepView stepView;
    private RecyclerView giftList;
    private PrizeAdapter prizeAdapter;
    private TextView medalNameView;
    private TextView countText;
    private ImageView medalImage;
    private TextView ruleText;
    private ConstraintLayout giftBg;

    public MedalDialog(Context context,  int objectId) {
        super(context, R.style.CommonDialog);
        // Stored before init runs, because init issues the list request with this value.
        this.targetMedalId = objectId;
        setContentView(R.layout.dialog_medal);
        init();
    }

    private void init() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Width is fixed at 300 dp and height wraps the content, while the screen behind the
        // window is dimmed to half.
        params.width = DisplayUtils.dp2px(300);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialogWindow.setDimAmount(0.5f);
        dialogWindow.setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // A new view model is made for each dialog, and it is used only for the single list
        // request below.
        PersonalMedalVm vm = new PersonalMedalVm();

        medalImage = findViewById(R.id.iv_medal);

        medalNameView = findViewById(R.id.tv_medal_name);
        ruleText = findViewById(R.id.tv_get_rule);

        stepView = findViewById(R.id.stepView);

        ImageView giftImage = findViewById(R.id.iv_gift);
        countText = findViewById(R.id.tv_count);
        giftList = findViewById(R.id.rv_gift_list);
        giftBg = findViewById(R.id.cl_gift_bg);

        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        giftList.setLayoutManager(manager1);
        // The prize row scrolls horizontally, and PrizeAdapter limits it to three items.
        prizeAdapter = new PrizeAdapter(R.layout.itemview_medal_gift_share);
        giftList.setAdapter(prizeAdapter);

        // The result arrives through bindMedalList, which then picks the target entry out of the
        // full list.
        vm.getMedalList(String.valueOf(targetMedalId)).subscribe(this::bindMedalList);

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        stepView.setStepListener(new StepView.StepListener() {
            @Override
            public void onStepSelected(MedalDesInfo medalInfo) {
                MedalDesInfo.UserMedalVoBean medal = medalInfo.getUserMedalVo();
                if (medal != null) {
                    ruleText.setText(medal.getMedalDesc());
                    ImageLoadUtils.loadImage(getContext(), medal.getPicUrl(), medalImage);
                    String currentGivenValue = medal.getMedalName();
                    medalNameView.setText(currentGivenValue);
                } else {
                    ImageLoadUtils.loadImage(getContext(), "", medalImage);
                    medalNameView.setText("");
                    ruleText.setText("");
                }
                MedalDesInfo.GiftPackVOBean giftPackVO = medalInfo.getGiftPackVO();
                // The gift area shows only when the pack exists and holds at least one prize.
                // INVISIBLE, unlike GONE, keeps its space in the layout.
                if (giftPackVO != null && !ListUtils.isListEmpty(giftPackVO.getPrizes())) {
                    giftBg.setVisibility(View.VISIBLE);
                    countText.setVisibility(View.VISIBLE);
                    updateLimitText(medalInfo);
                    prizeAdapter.setNewData(giftPackVO.getPrizes());
                } else {
                    // Emptying the adapter keeps the previous step's prizes from staying bound
                    // while the area is hidden, and the count text is still updated.
                    prizeAdapter.setNewData(null);
                    updateLimitText(medalInfo);
                    giftBg.setVisibility(View.INVISIBLE);
                    countText.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Hands the whole list to the step row, then fills the header from entries whose medal id
     * equals targetMedalId. Entries without a medal are skipped. The loop has no break, so when
     * two entries match, the later one's values remain. When none match, the header and gift views
     * keep whatever they showed before.
     */
    private void bindMedalList(List<MedalDesInfo> medals) {
        stepView.setData(medals);
        for (int i = 0; i < medals.size(); i++) {
            MedalDesInfo medalInfo = medals.get(i);
            MedalDesInfo.UserMedalVoBean medal = medalInfo.getUserMedalVo();
            if (medal == null) continue;
            int medalId = medal.getMedalId();
            if (targetMedalId == medalId) {
                ImageLoadUtils.loadImage(getContext(), medal.getPicUrl(), medalImage);
                String currentGivenValue = medal.getMedalName();
                medalNameView.setText(currentGivenValue);

                String ruleTextValue = medal.getMedalDesc();
                ruleText.setText(ruleTextValue);

                MedalDesInfo.GiftPackVOBean subPackVO = medalInfo.getGiftPackVO();
                if (subPackVO != null && !ListUtils.isListEmpty(subPackVO.getPrizes())) {
                    List<MedalDesInfo.GiftPackVOBean.PrizesBean> prizes = subPackVO.getPrizes();
                    updateLimitText(medalInfo);
                    giftBg.setVisibility(View.VISIBLE);
                    countText.setVisibility(View.VISIBLE);
                    prizeAdapter.setNewData(prizes);
                } else {
                    prizeAdapter.setNewData(null);
                    updateLimitText(medalInfo);
                    giftBg.setVisibility(View.INVISIBLE);
                    countText.setVisibility(View.INVISIBLE);
                }

            }
        }
    }

    /**
     * Picks the count hint from the medal's condition type: 2 gives the once-per-day text, 4 gives
     * the twice-per-day cumulative text, and any other value gives an empty string. With a null
     * item or null medal it returns early and the previous text stays.
     */
    private void updateLimitText(MedalDesInfo item) {
        if (item == null || item.getUserMedalVo() == null) return;
        int wearRule = item.getUserMedalVo().getType(); // 条件类型（2每日 4累计）
        if (wearRule == 2) {
            countText.setText("每日最多计数1次");
        } else if (wearRule == 4) {
            countText.setText("每日最多只能累计2次");
        } else {
            countText.setText("");
        }
    }

    /**
     * Binds each prize's name and image into one gift row item, passing default_cover to the image
     * loader.
     */
    private static class PrizeAdapter extends BaseQuickAdapter<MedalDesInfo.GiftPackVOBean.PrizesBean, BaseViewHolder> {

        public PrizeAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MedalDesInfo.GiftPackVOBean.PrizesBean prizesBean) {
            String giftName = prizesBean.getPrizeName();
            String giftPicUrl = prizesBean.getPrizeImgUrl();
            baseViewHolder.setText(R.id.tv_gift_name, giftName);
            TextView giftTxt = baseViewHolder.getView(R.id.tv_gift_name);
            // The text size is set to 12 in code on every bind, whatever the item layout declares.
            giftTxt.setTextSize(12);
            ImageView giftIv = baseViewHolder.getView(R.id.iv_gift);
            ImageLoadUtils.loadImage(mContext, giftPicUrl, giftIv, R.drawable.default_cover);
        }

        /**
         * Caps the bound count at three, so with five prizes only the first three are shown. It
         * reads mData directly rather than the base count.
         */
        @Override
        public int getItemCount() {
            if (mData.size() > 3) return 3;
            return mData.size();
        }
    }

}
