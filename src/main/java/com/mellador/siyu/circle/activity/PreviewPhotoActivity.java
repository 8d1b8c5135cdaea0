/*
 * Full-screen image gallery. launch puts a URL list, a start index, a download flag and a key type
 * into the Intent, and init builds a PhotoAdapter pager from them. currentIndex follows the
 * visible page, drives the "n/total" counter, and is the index the save button downloads. Saving
 * loads the chosen URL as a Bitmap, writes it as a JPEG under the public DCIM folder and asks the
 * media scanner to index it, with a toast on success or failure.
 */
package com.mellador.siyu.circle.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.StatusBarUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityPreviewPhotoBinding;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.file.FileUtils2;
import com.bravatro.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.adapter.PhotoAdapter;

import java.io.File;
import java.util.ArrayList;

@LayoutId(R.layout.activity_preview_photo)
public class PreviewPhotoActivity extends BaseVmActivity<ActivityPreviewPhotoBinding, BaseViewModel> {
    private ArrayList<String> imageUrls;
    /**
     * Zero-based index of the visible image; it starts at initialPosition and is updated on every
     * page selection.
     */
    private int currentIndex;
    private int keyType;
    private int initialPosition;


    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        StatusBarUtil.StatusBarLightMode(this,false);
        // The download button shows unless the caller passes false.
        final boolean showDownload = getIntent().getBooleanExtra("showDownload", true);
        mBinding.downloadView.setVisibility(showDownload ? View.VISIBLE : View.GONE);
        // The counter text below calls size() on this list, so the extra must be present.
        imageUrls = getIntent().getStringArrayListExtra("imgUrlList");
        initialPosition = getIntent().getIntExtra("currentPosition", 0);
        keyType = getIntent().getIntExtra("key_type", 0);
        

        PhotoAdapter photoAdapter = new PhotoAdapter(this, imageUrls);
        // Hands key_type to the adapter before the adapter is attached to the pager.
        photoAdapter.onPageSelected(keyType);
        mBinding.viewPager.setAdapter(photoAdapter);
        mBinding.viewPager.setCurrentItem(initialPosition);
        currentIndex = initialPosition;
        // The counter is one-based: initialPosition 2 with five URLs shows "3/5".
        mBinding.positionText.setText((currentIndex + 1) + "/" + imageUrls.size());
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                mBinding.positionText.setText((position+1)+"/"+imageUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // img_cancel acts like the back button; img_save saves the image at currentIndex.
        if (id == R.id.img_cancel) {
            onBackPressed();
        } else if (id == R.id.img_save) {
            saveImage(currentIndex);
        }
    }

    /**
     * The argument is an index into imageUrls, not a URI.
     */
    private void saveImage(int uri) {
        ImageLoadUtils.loadUrl2Bitmap(this, imageUrls.get(uri), new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                try {
                    // Named by the current millisecond time, so each save gets a new file unless
                    // two saves land in the same millisecond.
                    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + System.currentTimeMillis() + ".jpg";
                    FileUtils2.saveBitmap(resource, path);
                    // The scan broadcast makes the new file visible to gallery apps.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(new File(path)));
                    context.sendBroadcast(intent);
                    ToastUtils.showCenteredToast(PreviewPhotoActivity.this, "已保存");
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showCenteredToast(PreviewPhotoActivity.this, "保存图片失败");
                }
            }
        });
    }


    /**
     * currentPosition should be a valid index into imgUrls, since the pager and counter use it as
     * given.
     */
    public static void launch(Context context, View view, ArrayList<String> imgUrls, int currentPosition, boolean showDownload, int key_type) {
        Intent intent = new Intent(context, PreviewPhotoActivity.class);
        intent.putExtra("currentPosition", currentPosition);
        intent.putExtra("showDownload", showDownload);
        intent.putStringArrayListExtra("imgUrlList", imgUrls);
        intent.putExtra("key_type", key_type);
        context.startActivity(intent);
        
    }
}
