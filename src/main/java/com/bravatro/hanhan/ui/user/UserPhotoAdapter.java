/*
 * Binds a photo list to fixed-size square ImageView items built in code, with an optional add tile
 * in front. hasAddTile, which depends on type, moves every adapter position by one consistently
 * across the item count, the binding and the photo index. The registered ImageClickListener
 * receives either an add tap or a photo's index together with its UserPhoto.
 */
package com.bravatro.hanhan.ui.user;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The album strip of the profile editor: one square thumbnail per photo. Type 1 shows the photos
 * only; any other type puts an add tile first.
 */
public class UserPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ImageClickListener {
        void addClick();

        void click(int position, UserPhoto userPhoto);
    }

    private final List<UserPhoto> photos;
    private final int type;
    /**
     * May be null or set after binding; the click handlers read it at tap time, so a later
     * assignment takes effect without rebinding.
     */
    private ImageClickListener imageClickListener;

    public UserPhotoAdapter(List<UserPhoto> photos, int type) {
        this.photos = photos == null ? new ArrayList<>() : photos;
        this.type = type;
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    private boolean hasAddTile() {
        // Any type other than 1, including 0, shows the add tile.
        return type != 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // A 70 dp square with a right margin of a tenth of its size; at density 2 this is 140 px
        // with a 14 px gap.
        int size = (int) (70 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.rightMargin = size / 10;
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // An empty anonymous ViewHolder is enough because the ImageView is the whole item and is
        // reached through itemView.
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView;
        if (hasAddTile() && position == 0) {
            // The add tile reuses the recycled ImageView, so setting its own image and click
            // handler replaces any photo state left from an earlier bind.
            imageView.setImageResource(android.R.drawable.ic_input_add);
            imageView.setOnClickListener(v -> {
                if (imageClickListener != null) {
                    imageClickListener.addClick();
                }
            });
            return;
        }
        // With the add tile, position 3 maps to photos.get(2), and the listener receives that
        // photo index rather than the adapter position.
        int index = hasAddTile() ? position - 1 : position;
        UserPhoto photo = photos.get(index);
        ImageLoadUtils.loadImage(imageView.getContext(), photo.getPhotoUrl(), imageView);
        imageView.setOnClickListener(v -> {
            if (imageClickListener != null) {
                imageClickListener.click(index, photo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return photos.size() + (hasAddTile() ? 1 : 0);
    }
}
