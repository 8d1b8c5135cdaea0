/*
 * Shows a full-screen dialog announcing a medal, with a blurred snapshot of the host activity as
 * its backdrop, the medal image and name, and up to three prize items. The constructor sets up the
 * window, then init finds the views and captures the backdrop. After that, setData fills the
 * visible card and also a share card (share_medal), which additionally carries the current user's
 * nick and avatar and a blurred copy of the medal image. The WeChat, QQ and save buttons render
 * that share card to a PNG through saveMyBitmap, and share hands the file to ShareSDK. Every
 * button click first reports a statistic event tagged with the current main tab.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.GiftPrizeBean;
import com.bravatro.xchat_android_core.im.custom.bean.GetMedalAttachment;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

public class GetMedalDialog extends AppCompatDialog implements View.OnClickListener {
    /**
     * Medal to display; when it is null, setData returns at once and leaves every view unfilled.
     */
    private  GetMedalAttachment.MedalData medalData;
    private ImageView ivMedal;
    private TextView tvMedalName;
    private LinearLayout ivWeChat;
    private LinearLayout ivSave;
    private LinearLayout  ivQQ;
    private ImageView ivClose;
    private ImageView iv_bg;
    /**
     * Context passed to the constructor; getBgBitMap casts it to AppCompatActivity to reach the
     * activity window behind the dialog.
     */
    private Context context;
    private RecyclerView rvGiftList;
    private Adapter adapter;
    /**
     * Same Adapter class as adapter but built with the share item layout, filling the gift row on
     * the share card.
     */
    private Adapter shareGiftAdapter;
    /**
     * Root of the share card; its measured size sets the size of the exported image.
     */
    private ViewGroup share_medal;
    private ImageView share_iv_bg;
    private ImageView share_iv_medal;
    private TextView share_tv_medal_name;
    private ImageView share_iv_avatar;
    private TextView share_tv_name;
    private RecyclerView share_rv_gift_list;

    public GetMedalDialog(Context context, GetMedalAttachment.MedalData medalData) {
        super(context, R.style.common_dialog_theme);
        this.context = context;
        this.medalData = medalData;
        // The content must be set before init, because init and setData look up their views with
        // findViewById.
        setContentView(R.layout.dialog_getmedal);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // -1 is MATCH_PARENT, so the dialog window covers the whole screen.
        lp.width = -1;
        lp.height = -1;
        lp.gravity = Gravity.CENTER;
        getWindow().setDimAmount(0.5f);
        getWindow().setAttributes(lp);
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        getWindow().setLayout(-1, -1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // On Android N and later the status bar tint is also cleared through reflection on a
            // private DecorView field; any failure there is swallowed and the default tint stays.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                    Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                    field.setAccessible(true);
                    field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
                } catch (Exception e) {
                }
            }
        }
        setCancelable(true);
        // Back cancels the dialog, but taps outside its content do not.
        setCanceledOnTouchOutside(false);
        getWindow().getDecorView().setDrawingCacheEnabled(true);
        getWindow().getDecorView().buildDrawingCache();
        // init must run before setData, which writes into the views and adapters that init and
        // initShareView create.
        init();
        setData();
    }

    /**
     * Returns a filtered copy scaled four times in each direction, e.g. a 100x50 bitmap becomes
     * 400x200.
     */
    private static Bitmap big(Bitmap map){
        Matrix matrix = new Matrix();
        //重设大小
        matrix.postScale(4,4);
        return Bitmap.createBitmap(map,0,0,map.getWidth(),map.getHeight(),matrix,true);
    }

    /**
     * Maps the main tab index 0 to 4 to an event type name; any other index leaves eventType empty
     * and nothing is reported.
     */
    private void buryingPoint(String event){
        String eventType = "";
        switch (MainActivity.getCurrentTab()){
            case 0:
                eventType = "home";
                break;
            case 1:
                eventType = "party";
                break;
            case 2:
                eventType = "circle";
                break;
            case 3:
                eventType = "news";
                break;
            case 4:
                eventType = "mine";
                break;
        }
        if (StringUtil.isEmpty(eventType)) return;
        StatisticPointUtils.reportEventWithDuration("medal_b", eventType , event, 1, "0");
    }

    //获取背景Bitmap
    private Bitmap getBgBitMap(){
        // Draws the activity's decor view into a screen-sized ARGB_8888 bitmap and blurs it with
        // radius 20; any exception, including a context that is not an AppCompatActivity, yields
        // null and the backdrop is left unset.
        try {
            View decorview = ((AppCompatActivity)context).getWindow().getDecorView();
            Bitmap temp = Bitmap.createBitmap(DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(temp);
            decorview.draw(c);
            return getFastBlur(temp, 20.0f, true);
        }catch (Exception e){
            return null;
        }
    }

    /**
     * 高斯模糊Bitmap
     * @param sentBitmap 原图
     * @param radius 模糊度
     * @param canReuseInBitmap 是否先缩放到屏幕尺寸，否则保持原图尺寸
     */
    private Bitmap getFastBlur(Bitmap sentBitmap, float radius, boolean canReuseInBitmap) {
        // With canReuseInBitmap true the input is stretched to the screen size, otherwise it keeps
        // its own size; getBgBitMap uses the first mode and the medal blur in setData uses the
        // second.
        int mWidth;
        int mHeight;
        if (canReuseInBitmap) {
            mWidth = Math.round(DisplayUtils.getScreenWidth());
            mHeight = Math.round(DisplayUtils.getScreenHeight());
        } else {
            mWidth = sentBitmap.getWidth();
            mHeight = sentBitmap.getHeight();
        }
        Bitmap scaled = Bitmap.createScaledBitmap(sentBitmap, mWidth, mHeight, false);
        Bitmap temp = Bitmap.createBitmap(scaled);

        // 初始化RenderScript
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation blurInput = Allocation.createFromBitmap(rs, scaled);
        Allocation allOut = Allocation.createFromBitmap(rs, temp);
        // 设置模糊半径，范围0f < radius <= 25f，设置到Script上
        blurScript.setRadius(radius);
        // 设置Script的输入和输出
        blurScript.setInput(blurInput);
        // forEach writes the blurred pixels into the output allocation, and copyTo moves them into
        // temp, which is the bitmap returned.
        blurScript.forEach(allOut);
        allOut.copyTo(temp);
        // The allocations, the script and the RenderScript context are released on every call, so
        // each blur builds a fresh context.
        blurInput.destroy();
        allOut.destroy();
        blurScript.destroy();
        rs.destroy();
        return temp;
    }

    /**
     * Renders the share card at its measured size; if share_medal has not been measured, a zero
     * width or height makes Bitmap.createBitmap throw, which saveMyBitmap turns into a failure
     * toast and an empty path.
     */
    private Bitmap getShareViewBitMap() {
        //定义Bitmap
        // createBitmap()方法中定义的参数和我们要截取的大小一样
        Bitmap bitmap = Bitmap.createBitmap(share_medal.getMeasuredWidth(), share_medal.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        share_medal.draw(canvas);
        return bitmap;
    }

    /**
     * Sets up the visible gift row as a horizontal list and routes all four buttons to onClick;
     * the backdrop is captured here while the dialog is being built, so it shows the activity as
     * it looked at that moment.
     */
    private void init(){
        ivMedal = findViewById(R.id.iv_medal);
        tvMedalName = findViewById(R.id.tv_medal_name);
        ivWeChat = findViewById(R.id.iv_we_chat);
        ivQQ = findViewById(R.id.iv_QQ);
        iv_bg = findViewById(R.id.iv_bg);
        ivSave = findViewById(R.id.iv_save);
        ivClose = findViewById(R.id.iv_close);
        share_medal = findViewById(R.id.share_medal);
        rvGiftList = findViewById(R.id.rv_gift_list);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGiftList.setLayoutManager(llm);
        adapter = new Adapter(R.layout.itemview_medal_gift);
        rvGiftList.setAdapter(adapter);
        ivWeChat.setOnClickListener(this);
        ivQQ.setOnClickListener(this);
        ivSave.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        Bitmap bitMap = getBgBitMap();
        if (bitMap != null){
            ImageLoadUtils.loadImage(iv_bg, bitMap);
        }

        initShareView();
    }

    /**
     * Looks up the share card's views and gives its gift row its own horizontal list and adapter.
     */
    private void initShareView(){
        share_tv_name = findViewById(R.id.share_tv_name);
        share_tv_medal_name = findViewById(R.id.share_tv_medal_name);
        share_iv_medal = findViewById(R.id.share_iv_medal);
        share_iv_bg = findViewById(R.id.share_iv_bg);
        share_iv_avatar = findViewById(R.id.share_iv_avatar);
        share_rv_gift_list = findViewById(R.id.share_rv_gift_list);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        share_rv_gift_list.setLayoutManager(llm);
        shareGiftAdapter = new Adapter(R.layout.itemview_medal_gift_share);
        share_rv_gift_list.setAdapter(shareGiftAdapter);
    }

    /**
     * 保存
     */
    private String saveMyBitmap(boolean isShowToast, boolean isShare) {
        // Writes the share card as a PNG at quality 100 into a folder under the public Pictures
        // directory and returns the absolute path; any exception reaching the outer catch shows a
        // toast with the error and returns an empty string, which share checks for.
        try {
            File dirFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "siyu");//保存在公共图片目录下
            if (!dirFile.exists()) {
                dirFile.mkdir();//新建文件夹
            }
            FileOutputStream fOut = null;
            // Shares reuse the fixed name medalShare.png, so each share overwrites the previous
            // file; plain saves get a millisecond timestamp name and accumulate.
            String fileName = isShare ? "medalShare.png" : System.currentTimeMillis() + ".png";
            File file = new File(dirFile, fileName);//将要保存图片的路径
            try {
                file.createNewFile();
            } catch (IOException e) {
            }
            try {
                fOut = new FileOutputStream(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap bitmap;
            // If rendering or compressing fails, the stream is closed and the partial file deleted
            // before the exception is rethrown to the outer catch.
            try {
                bitmap = getShareViewBitMap();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            } catch (Exception e) {
                try {
                    fOut.close();
                } catch (Exception ignored) {
                }
                file.delete();
                throw e;
            }
            try {
                fOut.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (isShowToast){
                ToastUtil.showCenteredToast(context, "图片保存到了" + file.getAbsolutePath());
            }
            // Asks the media scanner to index the new file so gallery apps can list it.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
            return file.getAbsolutePath();
        } catch (Exception e) {
            ToastUtil.showCenteredToast(context,"保存失败+\n" + e.toString());
        }
        return  "";
    }

    /**
     * Fills the visible card and the share card from the same name, picture and prize list.
     */
    private void setData() {
        if (medalData == null) return;
        String name = medalData.getName();
        String pic = medalData.getPic();
        List<GiftPrizeBean> prizes = medalData.getPrizes();
        tvMedalName.setText(name);
        ImageLoadUtils.loadImageForBitmap( getContext(), pic, ivMedal, R.drawable.default_avatar);
        adapter.setNewData(prizes);
        // The nick and avatar arrive asynchronously, so a share started before this callback runs
        // renders the card before they are set.
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid()).subscribe(new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo userInfo) throws Exception {
                share_tv_name.setText(userInfo.getNick());
                ImageLoadUtils.loadAvatar(getContext(), userInfo.getAvatar(), share_iv_avatar) ;
            }
        });
        ImageLoadUtils.loadImage(getContext(), pic, share_iv_medal, R.drawable.default_avatar);
        share_tv_medal_name.setText(name);
        shareGiftAdapter.setNewData(prizes);
        // The medal picture is loaded as a bitmap and blurred with radius 15 at its own size to
        // become the share card's background.
        ImageLoadUtils.loadUrl2Bitmap(context, pic, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Bitmap bitmap = getFastBlur(resource, 15.0f, false);
                ImageLoadUtils.loadImage(share_iv_bg, bitmap);
            }
        });
    }

    /**
     * Saves the card first and returns if that gave an empty path; 0 selects WeChat and any other
     * value QQ, and a platform that is null or has no valid client shows a toast and stops.
     */
    private void share(int shareToWechat) {
        String path = saveMyBitmap(false, true);
        if (StringUtil.isEmpty(path)) return;
        Platform plat;
        if (shareToWechat == 0) {
            plat = ShareSDK.getPlatform(Wechat.NAME);
            if (plat == null || !plat.isClientValid()){
                ToastUtil.showCenteredToast(context, "未安装微信");
                return;
            }
        }else {
            plat = ShareSDK.getPlatform(QQ.NAME);
            if (plat == null || !plat.isClientValid()){
                ToastUtil.showCenteredToast(context, "未安装QQ");
                return;
            }
        }
        // Only a completed share dismisses the dialog; an error or a cancel leaves it open.
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                dismiss();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });

        Platform.ShareParams sp = new Platform.ShareParams();
        // path points to the saved share image.
        sp.setImagePath(path);
        // Sends the saved file as an image share.
        sp.setShareType(Platform.SHARE_IMAGE);
        plat.share(sp);
    }

    @Override
    public void onClick(View v) {
        // Each branch reports its statistic event before acting; save dismisses the dialog
        // whatever saveMyBitmap returned, and saveMyBitmap's own toast reports either the path or
        // the error.
        switch (v.getId()) {
            case R.id.iv_we_chat:
                buryingPoint("share_wechat");
                share(0);
                break;
            case R.id.iv_QQ:
                buryingPoint("share_qq");
                share(1);
                break;
            case R.id.iv_save:
                buryingPoint("save_picture");
                saveMyBitmap(true, false);
                dismiss();
                break;
            case R.id.iv_close:
                buryingPoint("closure");
                dismiss();
                break;
        }
    }

    /**
     * Serves both gift rows and caps each at three items, e.g. with five prizes only the first
     * three are shown.
     */
    private static class Adapter extends BaseQuickAdapter<GiftPrizeBean, BaseViewHolder> {

        public Adapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        @Override
        public int getItemCount() {
            if (mData.size() > 3){
                return 3;
            }
            return mData.size();
        }

        @Override
        protected void convert(BaseViewHolder helper, GiftPrizeBean item) {
            // Each item shows the prize name and its image, with default_cover as the placeholder.
            String giftName = item.getPrizeName();
            String icon = item.getPrizeImgUrl();

            helper.setText(R.id.tv_gift_name, giftName);
            ImageView ivGift = helper.getView(R.id.iv_gift);
            ImageLoadUtils.loadImageForBitmap( mContext, icon, ivGift, R.drawable.default_cover);
        }
    }
}
