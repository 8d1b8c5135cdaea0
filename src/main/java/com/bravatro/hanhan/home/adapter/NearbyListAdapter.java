/*
 * Binds nearby users, showing either a three-photo album strip or a description, plus a voice-clip
 * countdown, an online marker and a voice view. One lazily created AudioPlayer2 serves all rows.
 * playVoice and stopPlaying keep playingUrl and playingPosition in step with that player, then
 * call notifyItemChanged so convert redraws the animation and countdown by comparing each row's
 * sound URL with playingUrl. The value given to setTrackSource is sent with photo-preview
 * statistics events.
 */
package com.bravatro.hanhan.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.CircleImageItemViewBinding;
import com.bravatro.hanhan.databinding.ItemNearbyListBinding;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.GridSpacingItemDecoration;
import com.bravatro.xchat_android_library.utils.ScreenUtils;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.Constants;
import com.bravatro.xchat_android_core.user.bean.NearbyUserInfo;
import com.bravatro.xchat_android_core.user.bean.UserLocationInfo;
import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.FileUtils;
import com.mellador.siyu.circle.activity.PreviewPhotoActivity;
import com.mellador.siyu.circle.widget.audio.AudioPlayer2;

import io.realm.RealmList;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NearbyListAdapter extends BaseAdapter<NearbyUserInfo> {
    /**
     * -1 means no row is marked as playing. playingUrl is the URL that convert matches against
     * each row's private sound.
     */
    private int playingPosition = -1;
    private String playingUrl, trackSource;

    private AudioPlayer2 audioPlayer;

    /**
     * Acts only when the player exists and is playing. It then clears the URL and redraws the
     * marked row so that its animation and countdown stop.
     */
    public void stopPlaying() {
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.stop();
            playingUrl = null;
            if (playingPosition >= 0) {
                notifyItemChanged(playingPosition);
                playingPosition = -1;
            }
        }
    }


    public NearbyListAdapter(int layoutResId, int itemType) {
        super(layoutResId, itemType);
        // Album cell width is the screen width less 92dp, 16dp and 8dp, divided by three. For
        // example, on a 1080px screen where dip2px(1) is 3px, this is (1080 − 276 − 48 − 24) / 3 =
        // 244px.
        int outPadding = ScreenUtils.dip2px(92);
        int inMarging = ScreenUtils.dip2px(16);
        int itemSpacing = ScreenUtils.dip2px(8);
        itemWidth = (ScreenUtils.getScreenWidth() - outPadding - inMarging - itemSpacing) / 3;
    }

    private int itemWidth;

    @Override
    protected void convert(BindingViewHolder holder, NearbyUserInfo item) {
        super.convert(holder, item);
        ItemNearbyListBinding binding = (ItemNearbyListBinding) holder.getBinding();
        setClickIds(R.id.tv_greeting, R.id.avatar, R.id.tags_userName, R.id.tags_view, R.id.tv_user_voice);


        if (item != null) {
            RealmList<UserPhoto> privatePhoto = item.getPrivatePhoto();

            // Album mode needs at least three private photos. With fewer, the description is shown
            // and the strip is hidden.
            if (!ListUtils.isListEmpty(privatePhoto) && privatePhoto.size() >= 3) {
                binding.tvDesc.setText("TA的相册瞬间");
                binding.rvTags.setVisibility(View.VISIBLE);
                    binding.rvTags.setLayoutManager(new GridLayoutManager(mContext, 3));
                    // The strip's RecyclerView is reused across binds, so the spacing decoration
                    // is added only once; adding it on every bind would stack the offsets.
                    if (binding.rvTags.getItemDecorationCount() == 0) {
                        binding.rvTags.addItemDecoration(new GridSpacingItemDecoration(mContext, 3, 4));
                    }


                    // A new inner adapter is built on each bind. Each cell is squared to
                    // itemWidth, and its URL is handed to the binding as its key.
                    BaseAdapter<String> tagsAdapter = new BaseAdapter<String>(R.layout.circle_image_item_view, 82) {
                        @Override
                        protected void convert(BindingViewHolder holder, String item) {
                            super.convert(holder, item);
                            CircleImageItemViewBinding binding = (CircleImageItemViewBinding) holder.getBinding();
                            ViewGroup.LayoutParams params = binding.ivImg.getLayoutParams();
                            params.width = itemWidth;
                            params.height = itemWidth;
                            binding.ivImg.setLayoutParams(params);

                            binding.setKey(item);
                        }


                    };

                    List<String> list = new ArrayList<>();
                    // Only the first three photo URLs are copied. The click lambda captures this
                    // list, opens the preview at the tapped position with a copy of it, and
                    // reports a view-photos event.
                    for (int i = 0; i < Math.min(privatePhoto.size(), 3); i++) {
                        list.add(privatePhoto.get(i).getPhotoUrl());
                    }
                    tagsAdapter.setOnItemClickListener((adapter, view, position) -> {
                        View imageView = view.findViewById(R.id.iv_img);
                        PreviewPhotoActivity.launch(mContext, imageView, new ArrayList<>(list), position, true, 0);
                        StatisticPointUtils.reportEventWithDuration(trackSource, "nearby", "view_photos", 1, "0");
                    });

                    binding.rvTags.setAdapter(tagsAdapter);
                    tagsAdapter.setNewData(list);

            } else {
                binding.tvDesc.setText(item.getUserDesc());
                binding.rvTags.setVisibility(View.GONE);
            }

            // Without a private sound, the countdown and animation views are left untouched by
            // this bind.
            if (item.getPrivateSound() != null) {
                binding.tvCountDown.setNormalText(item.getPrivateSound().getSoundDuration() + "″");
                binding.tvCountDown.setCountDownText("", "″");

                // The row whose sound URL equals playingUrl restarts its animation and a countdown
                // from the full duration. Every other row stops and cancels both, which also
                // resets rows recycled from a playing item.
                if (Objects.equals(item.getPrivateSound().getAttachmentUrl(), playingUrl)) {
                    binding.ivAnim.setAutoStart(true);
                    binding.tvCountDown.startCountDown(item.getPrivateSound().getSoundDuration());
                } else {
                    binding.ivAnim.setAutoStart(false);
                    binding.tvCountDown.cancel();
                }
            }
            // An online value of 0 removes the left drawable; any other value shows the online
            // icon.
            binding.tvOnline.setCompoundDrawablesWithIntrinsicBounds(item.getOnline() == 0 ? 0 : R.drawable.ic_im_line, 0, 0, 0);
            hideLocation(binding.tvLocation, item.getUserLocationInfo());
            binding.userVoiceView.setVoice(item.getUserVoice(), item.getVoiceDura());
        }
    }

    /**
     * Always hides the location view; the location info passed in is not read.
     */
    private void hideLocation(TextView textView, @Nullable UserLocationInfo userLocationInfo) {
        textView.setVisibility(View.GONE);
    }

    /**
     * Toggles playback. Calling this with the URL that is already playing stops it and returns.
     * Calling it with another URL stops the current clip, redraws its row, and starts the new clip
     * at the given position. On first use, the player is created with a cache path and a
     * completion listener that clears the state and redraws the finished row.
     */
    public void playVoice(String url, int position) {
        boolean samePlay = Objects.equals(playingUrl, url);
        if (audioPlayer == null) {
            audioPlayer = new AudioPlayer2(mContext);
            File file = FileUtils.getDiskCacheDir(mContext, Constants.CACHE_DIR);
            String localPath = file.getAbsolutePath() + File.separator + ".audioTemp";
            audioPlayer.setCachePath(localPath);
            audioPlayer.setOnCompletionListener(() -> {
                playingUrl = null;
                if (playingPosition >= 0) {
                    notifyItemChanged(playingPosition);
                }
                playingPosition = -1;
            });
        }
        // samePlay is taken before this block because stopping here clears playingUrl.
        if (audioPlayer.isPlaying()) {
            audioPlayer.stop();
            playingUrl = null;
            if (playingPosition >= 0) {
                notifyItemChanged(playingPosition);
                playingPosition = -1;
            }
            if (samePlay) return;
        }
        // If setDataSource throws FileNotFoundException, the state stays cleared and no row is
        // marked as playing.
        try {
            audioPlayer.setDataSource(url);
            audioPlayer.play();
            playingPosition = position;
            playingUrl = url;
            notifyItemChanged(position);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }


    public void setTrackSource(String trackSource) {
        this.trackSource = trackSource;
    }
}
