/*
 * Builds and publishes a circle post: text plus either up to nine images or one video, with an
 * optional voice clip, topic, location, privacy and order fields. Draft state lives in fields
 * reached through PublishVm.get(), and init reads it back, so a draft kept on exit reappears on
 * the next open. Picked media arrive through onActivityResult or launch extras and all go through
 * handlePathResult. That method either inserts images before the trailing empty placeholder in
 * imagePaths or switches the post to video. The grid, the drag helper and the publish step all
 * rely on that placeholder being the last list entry, and location updates reach onChanged once
 * startLocating runs.
 */
package com.mellador.siyu.circle.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.common.util.media.BitmapUtil;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.orhanobut.logger.Logger;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.audio.AudioRecordActivity;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.common.permission.PermissionActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityPublishBinding;
import com.bravatro.hanhan.databinding.DialogSelectTopicBinding;
import com.bravatro.hanhan.databinding.ItemPublishImageBinding;
import com.bravatro.hanhan.matisse.MatisseBuilder;
import com.bravatro.hanhan.matisse.MimeType;
import com.bravatro.hanhan.matisse.SelectionBuilder;
import com.bravatro.hanhan.matisse.filter.Filter;
import com.bravatro.hanhan.matisse.internal.entity.IncapableCause;
import com.bravatro.hanhan.matisse.internal.entity.Item;
import com.bravatro.hanhan.service.PushLocationService;
import com.bravatro.hanhan.utils.LocationManager;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.TopicListBean;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.common.util.log.LogUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.fragment.TopicListFragment;
import com.mellador.siyu.circle.viewmodel.PublishVm;
import com.mellador.siyu.circle.widget.WhoCanSeeDialog;

import app.module.circle.model.TopicPresenter;
import com.mellador.siyu.circle.util.ImageBinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Serves both as the callback for the location permission request and as the observer of location
 * updates; its layout comes from the LayoutId annotation.
 */
@LayoutId(R.layout.activity_publish)
public class PublishActivity extends BaseVmActivity<ActivityPublishBinding, PublishVm> implements PermissionActivity.PermissionCallback, Observer<AMapLocation> {
    /**
     * Grid adapter over imagePaths; its visible count is capped at nine, which hides the add cell
     * once nine images are present.
     */
    private BaseAdapter<String> imageAdapter;
    /**
     * Picked image paths followed by one empty-string entry that the grid draws as the add-photo
     * cell. After init this can be the same list object as PublishVm.get().imagePathList, so
     * changes land in the draft directly.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Local copies of the draft video and cover paths; an empty string means no video, and these
     * fields are never set to null here.
     */
    private String videoPath = "";
    private String coverPath = "";
    /**
     * True only when neither a video nor a voice clip is attached; it gates the voice button.
     */
    private boolean canRecordVoice = true;
    /**
     * Set when the recorder is launched and cleared on every activity result, so the record layout
     * shows only while the recorder is open.
     */
    private boolean recordingVoice = false;
    /**
     * Inflated lazily from the topic ViewStub on the first topic tap; it is null until then, and
     * showTopicSelector assumes it is already set.
     */
    private DialogSelectTopicBinding topicBinding;

    /**
     * Resizes the record layout when the navigation-bar setting changes; init registers it and
     * onDestroy unregisters it.
     */
    ContentObserver navBarObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            ViewGroup.LayoutParams layoutParams = mBinding.recordLayout.getLayoutParams();
            // The layout is 258dp without a navigation bar; with one, the bar height is
            // subtracted, e.g. at 3x density 774px minus a 48px bar gives 726px.
            if (!DisplayUtils.hasNavigationBar(PublishActivity.this)) {
                layoutParams.height = ScreenUtil.dip2px(258);
            } else {
                layoutParams.height = ScreenUtil.dip2px(258) - DisplayUtils.getNavigationBarHeight(PublishActivity.this);
            }
            mBinding.recordLayout.setLayoutParams(layoutParams);
        }
    };

    /**
     * Long-press drag reordering for the image grid; no swipe flags are ever returned, so onSwiped
     * is never used.
     */
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            int adapterPosition = viewHolder.getAdapterPosition();
            // The last position is the add placeholder, so it can never be picked up.
            if (adapterPosition == imagePaths.size() - 1) {
                return 0;
            }

            int flags = 0;

            // The grid check must come first because GridLayoutManager extends
            // LinearLayoutManager: a grid allows any direction, a plain list only up and down, and
            // any other manager gets no flags.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                flags = ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                flags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }

            return ItemTouchHelper.Callback.makeMovementFlags(flags, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder viewHolder1) {

            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = viewHolder1.getAdapterPosition();

            // Refusing moves onto or off the placeholder keeps it last in imagePaths.
            if (fromPosition == imagePaths.size() - 1 || toPosition == imagePaths.size() - 1) {
                return false;
            }
            // Adjacent swaps shift the dragged entry while keeping the others in order: moving 0
            // to 2 on [a, b, c, ""] swaps (0,1) then (1,2) and gives [b, c, a, ""].
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(imagePaths, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(imagePaths, i, i - 1);
                }
            }

            // The first image decides the published resource width and height, so they are re-read
            // whenever the head of the list changes.
            if (imagePaths.size() > 1 && (toPosition == 0 || fromPosition == 0)) {
                updatePublishResourceSize(imagePaths.get(0));
            }

            imageAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        }

        // Dragging starts on long press, which is what the one-time hint in handlePathResult tells
        // the user.
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }


        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // A full refresh after the drop rebinds every cell, so each one reflects its final
            // position, including which cell shows the add layout.
            imageAdapter.notifyDataSetChanged();
        }
    });

    /**
     * Removing this observer first keeps repeated calls from registering it twice; the location
     * service is then started.
     */
    private void startLocating() {
        LocationManager.getInstance().getLocation().removeObserver(this);
        LocationManager.getInstance().getLocation().observe(this, this);
        PushLocationService.startLocationService(this);
    }

    /**
     * Wires the three-column grid to imagePaths, including tap, delete and drag handling; init
     * calls it before handlePathResult, which needs imageAdapter.
     */
    private void setupImageAdapter() {
        // Scrolling is turned off so the grid itself never scrolls vertically.
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(this, 3);
        gridLayoutManager.setScrollEnabled(false);
        mBinding.imageRecyclerView.setLayoutManager(gridLayoutManager);
        (imageAdapter = new BaseAdapter<String>(R.layout.item_publish_image, 82, R.id.iv_delete) {
            @Override
            protected void convert(BindingViewHolder helper, String item) {
                super.convert(helper, item);
                ItemPublishImageBinding itemPublishImageBinding = (ItemPublishImageBinding) helper.getBinding();

                // super.getItemCount() is the uncapped size, so only the trailing placeholder gets
                // the add layout; with nine images plus the placeholder, the capped count is nine
                // and the placeholder is not shown at all.
                if (helper.getAdapterPosition() == super.getItemCount() - 1) {
                    itemPublishImageBinding.addPhotoLayout.setVisibility(View.VISIBLE);
                    itemPublishImageBinding.deleteButton.setVisibility(View.GONE);
                } else {
                    itemPublishImageBinding.addPhotoLayout.setVisibility(View.GONE);
                    ImageLoadUtils.loadBannerImg(PublishActivity.this.context, item, itemPublishImageBinding.imageView, PublishActivity.this.getResources().getDimensionPixelOffset(R.dimen.common_cover_round_size));
                    itemPublishImageBinding.deleteButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public int getItemCount() {
                // Caps the grid at nine cells: with nine images the tenth entry, the placeholder,
                // is dropped, so nothing more can be added.
                return Math.min(super.getItemCount(), 9);
            }

        }).setNewData(imagePaths);

        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // An empty item is the add cell. When images are present (count above one), the picker
            // offers images only; when there are none, it also allows a video.
            if (TextUtils.isEmpty(imageAdapter.getItem(position))) {
                if (imageAdapter.getItemCount() > 1) {
                    pickPhotos(false);
                } else {
                    pickPhotos(true);
                }
            } else {
                View imageView = view.findViewById(com.sdk.R.id.image);
                // The preview gets a copy without the trailing placeholder, so positions still
                // match the tapped image.
                ArrayList<String> newList = new ArrayList<>(imagePaths);
                newList.remove(newList.get(newList.size() - 1));
                PreviewPhotoActivity.launch(this, imageView, newList, position, false, 0);
            }

        });

        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                // Removes the entry from imagePaths, writes the list back to the draft, then
                // refreshes the voice state.
                imagePaths.remove(position);
                PublishVm.get().imagePathList = imagePaths;
                imageAdapter.notifyItemRemoved(position);
                refreshViews();
            }
        });

        mBinding.imageRecyclerView.setAdapter(imageAdapter);
        itemTouchHelper.attachToRecyclerView(mBinding.imageRecyclerView);
    }

    /**
     * Shows the draft location name and a clear button only when location permission is granted
     * and the view model reports location enabled; otherwise the row is clickable and shows the
     * no-location text.
     */
    private void updateLocationView() {
        if (hasLocationPermission() && viewModel.isLocationEnabled()) {
            mBinding.locationText.setClickable(false);
            mBinding.locationText.setText(viewModel.locationName);
            mBinding.locationText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_publish_location, 0, 0, 0);
            mBinding.clearLocation.setVisibility(View.VISIBLE);
        } else {
            mBinding.locationText.setClickable(true);
            mBinding.locationText.setText(getString(R.string.no_location));
            mBinding.locationText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_publish_location_gray, 0, 0, 0);
            mBinding.clearLocation.setVisibility(View.GONE);
        }
    }

    /**
     * Both fine and coarse location must be granted.
     */
    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Same test that updateLocationView uses; init relies on it to decide whether to start
     * locating at once.
     */
    private boolean canLocate() {
        return hasLocationPermission() && viewModel.isLocationEnabled();
    }

    /**
     * Drops the attached video and cover from both the draft and the local fields and returns the
     * post to image type; callers refresh views afterwards.
     */
    private void resetPublishState() {
        mBinding.videoLayout.setVisibility(View.GONE);
        PublishVm.get().fileType = "file_type_image";
        PublishVm.get().videoPath = "";
        PublishVm.get().coverPath = "";
        videoPath = "";
        coverPath = "";
        if (!TextUtils.isEmpty(((PublishVm) getViewModel()).text.get())) {
        }
    }

    final void refreshViews() {
        // Recording is allowed only when neither a video nor a voice clip is attached.
        canRecordVoice = TextUtils.isEmpty(videoPath) && TextUtils.isEmpty(PublishVm.get().voicePath);
        mBinding.recordLayout.setVisibility(recordingVoice ? View.VISIBLE : View.GONE);
        updateVoiceIcon();
    }

    private void updateVoiceIcon() {
        // 更新音频按钮图标
        Drawable draw = canRecordVoice ?
                getResources().getDrawable(R.drawable.ic_circle_voice_checked) :
                getResources().getDrawable(R.drawable.ic_circle_voice_normal);
        mBinding.voiceIcon.setImageDrawable(draw);
    }

    /**
     * Called once location permission is granted: stores the show-location preference, then starts
     * locating unless no cached user exists.
     */
    @Override
    public void superPermission() {
        boolean isPreferenceUpdated = updateLocationPreference(true);
        if (isPreferenceUpdated) return;

        startLocating();
    }

    /**
     * Plays the exit slide animation after every finish, including those from publish and from
     * exit confirmation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.pubactivity_push_up_silent, R.anim.pubactivity_push_up_out);
    }

    /**
     * Setup order matters: the draft is loaded from an optional bean and topic extras, imagePaths
     * is restored or seeded with the placeholder, and the adapter is created. Only then are launch
     * paths handled, since handlePathResult calls imageAdapter.
     */
    @Override
    protected void init() {
        // Watches the global navigation-bar setting so the record layout height follows it.
        getContentResolver().registerContentObserver(Settings.Global.getUriFor("navigationbar_is_min"), true, navBarObserver);
        // A passed MeCircleBean is loaded into the draft before anything below reads it.
        MeCircleBean bean = (MeCircleBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            PublishVm.get().loadFromCircle(bean);
        }
        String topic = getIntent().getStringExtra("topic");
        if (!TextUtils.isEmpty(topic)) {
            // A topic such as "#music#" splits into ["", "music"], so index 1 is the bare name.
            if (topic.contains("#")){
                topic = topic.split("#")[1];
            }
            PublishVm.get().topicName.set(topic);
            PublishVm.get().topicId = getIntent().getStringExtra("topicId");
            AbsNimLog.e(PublishVm.get().topicName.get()+"===="+PublishVm.get().topicId);
        }
        //图片资源
        if (ListUtils.isEmpty(PublishVm.get().imagePathList)) {
            // An empty draft gets only the placeholder, so the grid shows just the add cell.
            imagePaths.add("");
        } else {
            // Reuses the draft list itself, so later edits to imagePaths also change the draft.
            imagePaths = PublishVm.get().imagePathList;
        }

        //视频及封面
        videoPath = TextUtils.isEmpty(PublishVm.get().videoPath) ? "" : PublishVm.get().videoPath;
        coverPath = TextUtils.isEmpty(PublishVm.get().coverPath) ? "" : PublishVm.get().coverPath;

        setupImageAdapter();

        // A type of 23 means images and 101 means a video, as handlePathResult handles them; the
        // default 0 skips this step.
        int type = getIntent().getIntExtra("type", 0);
        ArrayList<String> resultPathList = getIntent().getStringArrayListExtra("pathResult");
        if (type != 0 && !ListUtils.isEmpty(resultPathList)) {
            handlePathResult(type, resultPathList);
        }

        refreshViews();

        // 绑定视频
        if (null != PublishVm.get().fileType && PublishVm.get().fileType.equals("file_type_video")) {
            // A restored video draft shows its cover and gets the same delete and play handlers
            // that handlePathResult sets for a newly picked video.
            mBinding.videoLayout.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadKtvRoundBackground(context, coverPath, mBinding.videoCover);

            mBinding.deleteVideo.setOnClickListener(view -> {
                resetPublishState();
                refreshViews();
            });

            mBinding.playVideo.setOnClickListener(v -> {
                PreviewVideoActivity.launchForResult(this, 100, videoPath);
            });

        }

        // The voice view is shown only for a draft that already has a voice path.
        if (TextUtils.isEmpty(PublishVm.get().voicePath)) {
            mBinding.voiceView.setVisibility(View.GONE);
        } else {
            mBinding.voiceView.setVisibility(View.VISIBLE);
            // 绑定语音
            mBinding.voiceView.bindVoice(PublishVm.get().voicePath, PublishVm.get().voiceDuration);
        }
        // Deleting the voice goes through a confirm dialog handled by DeleteVoiceListener.
        mBinding.voiceView.setOnChildClickListener(() -> {
            getDialogManager().showOkCancelDialog(getString(R.string.circle_dialog_del_voice_tips),
                    getString(R.string.circle_dialog_del_voice_ok),
                    getString(R.string.circle_dialog_del_voice_cancel),
                    new DeleteVoiceListener(this));
        });
        // 显示风险警告弹框
        getDialogManager().showRiskWarningDialog((DialogManager.OkCancelDialogListener) null);

        // 显示键盘的
        requestFocusAndShowKeyboard();

        //开始定位
        if (canLocate()) {
            startLocating();
        }

        mBinding.locationText.setOnClickListener(v -> {

            // With permission, the tap stores the show-location preference and starts locating.
            // Without it, permission is requested with rationale and denial texts, and
            // superPermission continues on success.
            if (hasLocationPermission()) {
                boolean isPreferenceUpdated = updateLocationPreference(true);
                if (isPreferenceUpdated) return;

                startLocating();
                String position = "0";
                StatisticPointUtils.reportEventWithDuration("circle_b", "next", "select_positioning", 1, position);

            } else {
                String part = "为了方便附近的用户发现您，请授权我们使用您的地理位置信息。";
                String ban = "获取定位权限失败，请在[设置-应用-权限]中开启定位权限";

                checkPermission(part, ban,
                        this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        });

        // Turns the show-location preference off, then redraws the location row; nothing changes
        // when no cached user exists.
        mBinding.clearLocation.setOnClickListener(v -> {
            boolean isPreferenceUpdated = updateLocationPreference(false);
            if (isPreferenceUpdated) return;

            updateLocationView();
        });

    }

    /**
     * Stores the show-location flag under the current user's key. Returns true only when there is
     * no cached login user; in that case nothing is stored, and every caller stops early.
     */
    private boolean updateLocationPreference(boolean locationFlag) {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null) {
            LogUtil.warn(PublishActivity.class.getSimpleName(), "updateShowLocationSpValue return as getCacheLoginUserInfo is null");
            return true;
        }
        SharedPreferenceUtils.put(userInfo.getSpShowLocationKey(), locationFlag);
        return false;
    }

    /**
     * Shows the topic overlay, which a tap on its root hides, then loads topics and builds one
     * page and tab per topic; topicBinding must already be inflated.
     */
    protected void showTopicSelector() {
        topicBinding.rootFrame.setVisibility(View.VISIBLE);
        topicBinding.rootFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topicBinding.rootFrame.setVisibility(View.GONE);
            }
        });
        TopicPresenter topicPresenter = TopicPresenter.get();
        topicPresenter.getTopicList().subscribe(new Consumer<List<TopicListBean.RowsBean>>() {
            @Override
            public void accept(List<TopicListBean.RowsBean> rowsBeans) throws Exception {
                // A null list leaves the overlay with whatever pages it already had.
                if (rowsBeans == null){
                    return;
                }
                List<Fragment> fragmentList = new ArrayList<>();
                String[] topicTitle = new String[rowsBeans.size()];
                for (int i = 0; i < rowsBeans.size(); i++) {
                    fragmentList.add(TopicListFragment.newInstance(rowsBeans.get(i).getId(), rowsBeans.get(i).getName()));
                    topicTitle[i] = rowsBeans.get(i).getName();
                }
                // Keeps every topic page alive off screen; with six topics the limit is six.
                topicBinding.viewPager.setOffscreenPageLimit(rowsBeans.size());
                ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, topicTitle);
                topicBinding.viewPager.setAdapter(adapter);
                topicBinding.tabLayout.setViewPager(topicBinding.viewPager, topicTitle);
            }
        });

    }

    /**
     * Handles results of the media picker (23), the voice recorder (102), topic choice (100) and
     * place choice (103), plus result code 32 from any request, which removes the video. Every
     * result, cancels included, ends the voice recording state and refreshes views.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23 && resultCode == RESULT_OK) {
            if (data != null) {
                List<String> selectedList = MatisseBuilder.obtainPathResult(data);
                if (!ListUtils.isEmpty(selectedList)) {
                    String path = selectedList.get(0);
                    if (!TextUtils.isEmpty(path)) {
                        // Only the first selected path decides the kind, and it is lowercased just
                        // for the extension test: "IMG.JPG" counts as an image, while the original
                        // list is passed on unchanged.
                        path = path.toLowerCase(Locale.ROOT);
                        // Any other extension is treated as a video and handled as type 101.
                        if (path.endsWith(".jpg") || path.endsWith(".gif") || path.endsWith(".png")
                                || path.endsWith(".bmp") || path.endsWith(".jpeg") || path.endsWith(".webp")) {
                            handlePathResult(23, selectedList);
                        } else {
                            handlePathResult(101, selectedList);
                        }
                    }

                }
            }
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            // 成功录制语音
            if (data != null) {
                String voiceFilePath = data.getStringExtra("AUDIO_FILE");
                int duration = data.getIntExtra("AUDIO_DURA", 0);
                // Clips with an empty path or with a duration of 1 or less are ignored.
                if (!TextUtils.isEmpty(voiceFilePath) && duration > 1) {
                    mBinding.voiceView.bindVoice(voiceFilePath, duration);
                    mBinding.voiceView.setVisibility(View.VISIBLE);
                    PublishVm.get().voicePath = voiceFilePath;
                    PublishVm.get().voiceDuration = duration;
                }
            }
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            //话题选择
            if (data != null) {
                String topic = data.getStringExtra("topic");
                if (topic.contains("#")){
                    topic = topic.split("#")[1];
                }
                PublishVm.get().topicName.set(topic);
            }
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            //位置选择
            if (data != null) {
                String locationName = data.getStringExtra("location_name");
                // Missing coordinates default to -1.
                double latitude = data.getDoubleExtra("latitude", -1);
                double longitude = data.getDoubleExtra("longitude", -1);
                // Starting location updates here means a later update through onChanged can
                // overwrite the picked place.
                startLocating();
                updateLocation(locationName, latitude, longitude);
                updateLocationView();
            }

        } else if (resultCode == 32) {
            resetPublishState();
        }
        // Runs for every request and result, so the record layout closes even when the recorder
        // was cancelled.
        recordingVoice = false;
        refreshViews();
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Dispatches the bottom-bar and header buttons after the base handler; ids not listed here do
     * nothing more.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_bottom_topic: { // 话题选择
                StatisticPointUtils.reportEventWithDuration("circle_b", "next", "choose_topic", 1, "0");
                //添加话题
                if (topicBinding == null){
                    // The topic stub is inflated once; later taps reuse the binding.
                    topicBinding = DataBindingUtil.bind(mBinding.topicStub.getViewStub().inflate());
                }
                hideIME();
                showTopicSelector();
            }
            break;
            case R.id.img_topic_delete: {
                //删除话题
                PublishVm.get().topicName.set("");
                PublishVm.get().topicId = "";
            }
            break;
            case R.id.iv_bottom_voice: {
                // 录制音频
                if (canRecordVoice) {
                    StatisticPointUtils.reportEventWithDuration("circle_b", "next", "record_voice", 1, "0");

                    // Shows the record layout before the recorder opens; onActivityResult clears
                    // the flag again.
                    recordingVoice = true;
                    refreshViews();
                    Intent intent = new Intent(PublishActivity.this, AudioRecordActivity.class);
                    intent.putExtra("is_publish", true);
                    startActivityForResult(intent, 102);
                } else {
                    ToastUtils.showResToast(this, R.string.can_not_select_multi_media);
                }
            }
            break;
            case R.id.iv_bottom_deal: {
                StatisticPointUtils.reportEventWithDuration("circle_b", "next", "order", 1, "0");

                start(ReciveOrderActivity.class);
            }
            break;
            case R.id.tv_bottom_who_see: {
                WhoCanSeeDialog whoCanSeeDialog = new WhoCanSeeDialog(PublishActivity.this);
                // The dialog starts on the current privacy value and writes the chosen value back
                // before closing.
                whoCanSeeDialog.setCheckedId(((PublishVm) getViewModel()).privacy);
                whoCanSeeDialog.setListener((privacy, privacyName) -> {
                    mBinding.whoCanSeeText.setText(privacyName);
                    ((PublishVm) getViewModel()).privacy = privacy;
                    whoCanSeeDialog.dismiss();
                });
                whoCanSeeDialog.show();
            }
            break;
            case R.id.fl_clear: {
                getViewModel().resetOrderFields();
            }
            break;

            case R.id.tv_cancel: {
                confirmExit();
            }
            break;

            case R.id.tv_publish: {
                // Publishing needs the network, at least five non-blank characters, and either a
                // video or at least one image.
                if (!NetworkUtil.isNetAvailable(this)) {
                    toast("网络错误，请稍后再试");
                    return;
                }

                StatisticPointUtils.reportEventWithDuration("circle_b", "next", "release", 1, "0");
                // Length is counted after trimming, so "  abcd  " counts as 4 characters and is
                // rejected.
                if (mBinding.contentEdit.getText().toString().trim().length() < 5) {
                    getDialogManager().showOkDialog("动态内容至少要有5个字哦", ContentTooShortListener.INSTANCE);
                    return;
                }

                List<String> pathList = new ArrayList<>();

                // A video post sends the cover path first and the video path second.
                if (null != PublishVm.get().fileType && PublishVm.get().fileType.equals("file_type_video")) {
                    pathList.add(coverPath);
                    pathList.add(videoPath);
                } else {
                    // A size of one means only the placeholder is left, i.e. there is no image.
                    if (imagePaths.size() == 1) {
                        getDialogManager().showOkDialog("至少要有一张图片哦", NoImageListener.INSTANCE);
                        return;
                    }
                    pathList.addAll(imagePaths);
                    // Drops the trailing placeholder so only real image paths are uploaded.
                    pathList.remove(pathList.size() - 1);
                }

                // The progress dialog stays up until one of the callbacks below dismisses it.
                getDialogManager().showProgressDialogWithText(PublishActivity.this, "请稍后...");
                ((PublishVm) getViewModel()).publish(pathList)
                        .doOnError(throwable -> {
                            getDialogManager().dismissDialog();
                            if (null != throwable) {
                                // A ServerException leads to a real-name certification prompt;
                                // other errors toast their message, or a generic failure text when
                                // the message is empty.
                                if (throwable instanceof ServerException) {
                                    getDialogManager().showMessageConfirmDialog(getString(R.string.tips_need_to_certification), getString(R.string.go_to_certification), new RealNameDialogListener(this));
                                }else if (TextUtils.isEmpty(throwable.getMessage())){
                                    toast("发布失败");
                                }else {
                                    toast(throwable.getMessage());
                                }
                            }
                        })
                        .doOnSuccess(list -> {
                            getDialogManager().dismissDialog();
                            toast("发布成功");
                            // After a successful publish the generated cover file is deleted and
                            // the draft is cleared, so the next open starts empty.
                            if (!TextUtils.isEmpty(coverPath)) {
                                BitmapUtil.deleteFile(coverPath);
                            }
                            PublishVm.get().clearDraft();
                            setResult(RESULT_OK);
                            finish();
                        })
                        .subscribe();
            }
            break;
        }
    }

    /**
     * Grid manager whose vertical scrolling can be switched off; scrolling is on by default.
     */
    public class MyGridLayoutManager extends GridLayoutManager {

        private boolean scrollEnabled = true;

        public MyGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public void setScrollEnabled(boolean flag) {
            this.scrollEnabled = flag;
        }

        @Override
        public boolean canScrollVertically() {
            // Scrolls only when enabled and when the base manager also allows it.
            return scrollEnabled && super.canScrollVertically();
        }
    }
    /**
     * Undoes the setup from init: the settings observer, the voice view and the location service.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getContentResolver().unregisterContentObserver(navBarObserver);
        mBinding.voiceView.release();
        PushLocationService.stopLocationService(this);
        
    }

    /**
     * Opens the media picker with request code 23. With includeVideo, storage permission is asked
     * first and either images or a video may be picked; otherwise only images fill the free grid
     * slots.
     */
    private void pickPhotos(boolean includeVideo) {

        if (includeVideo) {
            checkPermission(getString(R.string.tip_open_read_storage_permission), getString(R.string.tip_open_read_storage_permission_fail), new PermissionActivity.PermissionCallback() {
            @Override
            public void superPermission() {
                    SelectionBuilder matisse = MatisseBuilder.from(PublishActivity.this).choose(MimeType.ofAll());
                    matisse.theme(R.style.Matisse_Zhihu);
                    // At most nine images, or one video, per pick.
                    matisse.maxSelectablePerMediaType(9,1);
                    matisse.countable(true);
                    matisse.gridExpectedSize(250);
                    matisse.imageEngine(new ImageBinder());
                    matisse.addFilter(new Filter() {
                        @Override
                        public IncapableCause filter(Context context, Item item) {
                            // Shifting item.size right by 10 divides it by 1024; an item is
                            // refused when that result exceeds 256000 or its duration exceeds
                            // 300000. A 314572800-byte file gives 307200 and is refused.
                            long size256mb = item.size >> 10;
                            long duration5m = item.duration;
                            if (size256mb > 256000 || duration5m > 300000) {
                                return new IncapableCause("视频时长不能超过5分钟，文件小于250M");
                            }
                            return null;
                        }
                    });

                    matisse.forResult(23);
                    return;

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            SelectionBuilder matisse = MatisseBuilder.from(PublishActivity.this).choose(MimeType.ofImage());
            matisse.showSingleMediaType(true);
            matisse.theme(R.style.Matisse_Zhihu);
            matisse.capture(false);
            // Fills up to nine images: with three images the capped count is 4 (three plus the
            // placeholder), so 10 - 4 = 6 more may be picked.
            matisse.maxSelectable(10 - imageAdapter.getItemCount());
            matisse.countable(true);
            matisse.gridExpectedSize(10);
            matisse.imageEngine(new ImageBinder());
            matisse.forResult(23);

        }
    }

    /**
     * Closes directly when the draft is empty: no text, only the placeholder in the grid, no video
     * and no voice. Otherwise it asks whether to keep the draft.
     */
    private void confirmExit() {
        if (TextUtils.isEmpty(((PublishVm) getViewModel()).text.get())
                && imageAdapter.getData().size() == 1 && TextUtils.isEmpty(PublishVm.get().videoPath)
                && TextUtils.isEmpty(PublishVm.get().voicePath)) {
            finish();
        } else {
            getDialogManager().showOkCancelDialog("保留此次编辑？", "保留", "不保留", new DialogManager.OkCancelDialogListener() {
                @Override
                public void onCancel() {
                    HashMap<String, String> type = new HashMap<>(1);
                    type.put("IsRetain", "No");
                    // The don't-keep answer clears the draft before closing.
                    PublishVm.get().clearDraft();
                    PublishActivity.this.finish();
                }

                @Override
                public void onOk() {
                    HashMap<String, String> type = new HashMap<>(1);
                    type.put("IsRetain", "Yes");
                    // The keep answer closes without clearing, leaving the draft fields that init
                    // reads back.
                    PublishActivity.this.finish();
                }
            });
        }
    }

    /** Drops the shared draft (the "don't keep" answer of the draft dialog). */
    static void clearPublishDraft() {
        PublishVm.get().clearDraft();
    }

    public static void launch(Activity activity, MeCircleBean bean) {
        // A request code of -1 means no result is delivered, as with startActivity.
        launch(activity, bean, -1);
    }

    /**
     * Opens the editor with an existing MeCircleBean loaded into the draft, using the slide-in
     * animation.
     */
    public static void launch(Activity activity, MeCircleBean bean, int requestCode) {
        Intent intent = new Intent(activity, PublishActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.pubactivity_push_up_in, R.anim.pubactivity_push_up_silent);
    }

    /**
     * Launches with already picked media; type is 23 for images or 101 for a video.
     */
    public static void launchWithPaths(Activity activity, int type, ArrayList<String> pathList) {
        launchWithPathsAndTopic(activity, type, pathList, null, "");
    }

    public static void launch(Activity activity) {
        launchWithTopic(activity, null);
    }

    public static void launchWithTopic(Activity activity, String topic) {
        launchFromFragment(activity, null, topic, -1);
    }

    public static void launchFromFragment(Activity activity, Fragment fragment, int requestCode) {
        launchFromFragment(activity, fragment, null, requestCode);
    }

    /**
     * With a fragment, the result goes back to it under requestCode; without one, the activity is
     * started plainly and requestCode is ignored.
     */
    public static void launchFromFragment(Activity activity, Fragment fragment, String topic, int requestCode) {
        Intent intent = new Intent(activity, PublishActivity.class);
        if (!TextUtils.isEmpty(topic)) {
            intent.putExtra("topic", topic);
        }
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
        activity.overridePendingTransition(R.anim.pubactivity_push_up_in, R.anim.pubactivity_push_up_silent);
    }

    /**
     * Needs a non-null fragment, which receives the result.
     */
    public static void launchFromFragment(Activity activity, Fragment fragment, int type, ArrayList<String> pathList, int requestCode) {
        Intent intent = new Intent(activity, PublishActivity.class);
        intent.putExtra("type", type);
        intent.putStringArrayListExtra("pathResult", pathList);
        fragment.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.pubactivity_push_up_in, R.anim.pubactivity_push_up_silent);
    }

    public static void launchWithPathsAndTopic(Activity activity, int type, ArrayList<String> pathList, String topic, String topicId) {
        Intent intent = new Intent(activity, PublishActivity.class);
        intent.putExtra("type", type);
        // topicId is sent only together with a non-empty topic.
        if (!TextUtils.isEmpty(topic)) {
            intent.putExtra("topic", topic);
            intent.putExtra("topicId",topicId);
        }
        intent.putStringArrayListExtra("pathResult", pathList);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.pubactivity_push_up_in, R.anim.pubactivity_push_up_silent);
    }

    /**
     * The view model is PublishVm.get(), which the rest of the class also calls directly for draft
     * fields.
     */
    @Override
    protected PublishVm creatModel() {
        return PublishVm.get();
    }

    public void requestFocusAndShowKeyboard(){
        // Waits 500 ms, then on the main thread focuses the text field and toggles the soft
        // keyboard; the subscription goes into mCompositeDisposable so it is disposed with the
        // others.
        Disposable subscribe = Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mBinding.contentEdit.setFocusable(true);
                        mBinding.contentEdit.setFocusableInTouchMode(true);
                        mBinding.contentEdit.requestFocus();
                        InputMethodManager imm = (InputMethodManager) mBinding.contentEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                });
        mCompositeDisposable.add(subscribe);
    }

    /**
     * Receives location updates after startLocating: the province is stored as the location name,
     * and a null update shows a could-not-locate toast.
     */
    @Override
    public void onChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            updateLocation(aMapLocation.getProvince(), aMapLocation.getLatitude(), aMapLocation.getLongitude());
            updateLocationView();
        } else {
            ToastUtils.showCenteredToast(this, "无法获取定位");
        }
    }

    /**
     * When normalizing yields the prompt text compared below, the location is cleared to an empty
     * name and -1 coordinates; otherwise the normalized name and the given coordinates are stored.
     */
    private void updateLocation(String locationName, double latitude, double longitude) {
        String province = LocationManager.getInstance().normalizeProvinceName(locationName);
        if ("你在哪里".equals(province)) {
            PublishVm.get().locationName = "";
            PublishVm.get().latitude = -1d;
            PublishVm.get().longitude = -1d;
        } else{
            PublishVm.get().locationName = province;
            PublishVm.get().latitude = latitude;
            PublishVm.get().longitude = longitude;
        }
    }

    /**
     * Reads the bitmap size of the given path as [width, height] and stores it as the post's
     * resource size.
     */
    public void updatePublishResourceSize(String firstPath) {
        int[] orgBitmapSize = BitmapUtil.getBitmapSize(firstPath);
        Logger.d(PublishActivity.class.getSimpleName() + " updatePublishResourceSize width = " + orgBitmapSize[0] + " height = " + orgBitmapSize[1]);
        getViewModel().resourceWidth = orgBitmapSize[0];
        getViewModel().resourceHeight = orgBitmapSize[1];
    }

    /**
     * Type 23 appends images before the placeholder; type 101 switches the draft to one video with
     * a generated cover; any other type does nothing.
     */
    public void handlePathResult(int type, List<String> pathList) {
        if (type == 23) {
            // The drag hint shows only once; the flag is then stored as false.
            Boolean firstSelectPicture = SharedPreferenceUtils.get("first_select_picture", true);
            // 首次选图时提示可拖动排序
            if (firstSelectPicture != null && firstSelectPicture) {
                toast("长按可拖动排序哦");
                SharedPreferenceUtils.put("first_select_picture", false);
            }
            PublishVm.get().fileType = "file_type_image";
            // When no image is present yet, the first new path sets the resource size.
            if (imagePaths.size() <= 1) {
                updatePublishResourceSize(pathList.get(0));
            }
            // Inserting at size - 1 keeps the placeholder last: [a, ""] plus [b, c] becomes [a, b,
            // c, ""].
            imagePaths.addAll(imagePaths.size() - 1, pathList);
            PublishVm.get().imagePathList = imagePaths;

            imageAdapter.setNewData(imagePaths);
        } else if (type == 101) {
            if (ListUtils.isEmpty(pathList)) {
                return;
            }
            String videoPath = pathList.get(0);

            PublishVm.get().fileType = "file_type_video";
            PublishVm.get().videoPath = videoPath;
            this.videoPath = videoPath;

            // The video's mini thumbnail supplies the resource size and becomes the cover file.
            Bitmap videoCoverBitmap = BitmapUtil.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
            if (videoCoverBitmap != null) {
                PublishVm.get().resourceWidth = videoCoverBitmap.getWidth();
                PublishVm.get().resourceHeight = videoCoverBitmap.getHeight();
            } else {
                Logger.e(PublishActivity.class.getSimpleName() + " showPathResult videoCoverBitmap is null,please check!");
            }


            // The cover file is named by the current time in milliseconds; an empty result leaves
            // the previous cover path in place.
            String coverPath = BitmapUtil.bitmap2File(videoCoverBitmap, String.valueOf(System.currentTimeMillis()));
            if (!TextUtils.isEmpty(coverPath)) {
                PublishActivity.this.coverPath = coverPath;
                PublishVm.get().coverPath = coverPath;
            }

            // Shows the video card and sets its delete and play handlers, as init does for a
            // restored video.
            mBinding.videoLayout.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadKtvRoundBackground(context, videoPath, mBinding.videoCover);

            mBinding.deleteVideo.setOnClickListener(view -> {
                resetPublishState();
                refreshViews();
            });
            mBinding.playVideo.setOnClickListener(v -> {

                PreviewVideoActivity.launchForResult(this, 100, videoPath);
            });
        }
    }
}
