/*
 * Backs a list-type grid that holds one add tile followed by the photos. Every getView call builds
 * the cell's views in code. The cell position is passed straight to the listener for cell taps
 * and, in edit mode, for delete-mark taps, so the listener must subtract one to get the photo
 * index. editMode is read only when cells are bound.
 */
package com.bravatro.hanhan.ui.user;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the album screen. Cell 0 is the add tile, cell n shows photo n - 1; in edit mode each
 * photo carries a delete mark. Positions handed to the listener are cell positions.
 */
public class UserModifyPhotosAdapter extends BaseAdapter {

    public interface PhotoItemClickListener {
        void onPhotoItemClick(int position);

        void onPhotoDeleteClick(int position);
    }

    private final Context context;
    /**
     * Holds the caller's own list unless it was null, so changes the caller makes appear after the
     * adapter is refreshed.
     */
    private final List<UserPhoto> photos;
    private final PhotoItemClickListener listener;
    private boolean editMode;

    public UserModifyPhotosAdapter(Context context, List<UserPhoto> photos, PhotoItemClickListener listener) {
        this.context = context;
        this.photos = photos == null ? new ArrayList<>() : photos;
        this.listener = listener;
    }

    public void setEditMode(boolean editMode) {
        // Does not redraw the grid; the caller must call notifyDataSetChanged for delete marks to
        // appear or disappear.
        this.editMode = editMode;
    }

    @Override
    public int getCount() {
        // One cell more than the number of photos, so three photos give four cells.
        return photos.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Cell 0 has no photo and returns null, while cell 2 returns photos.get(1).
        return position == 0 ? null : photos.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 100 dp converted to pixels; for example, density 3 gives a cell 300 px tall.
        int size = (int) (100 * context.getResources().getDisplayMetrics().density);
        // convertView is ignored, so each bind starts from a new, empty cell.
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (position == 0) {
            image.setImageResource(android.R.drawable.ic_input_add);
        } else {
            ImageLoadUtils.loadImage(context, photos.get(position - 1).getPhotoUrl(), image);
            if (editMode) {
                ImageView delete = new ImageView(context);
                delete.setImageResource(android.R.drawable.ic_delete);
                delete.setOnClickListener(v -> {
                    if (listener != null) {
                        // Passes the cell position, not the photo index; position 3 refers to
                        // photos.get(2).
                        listener.onPhotoDeleteClick(position);
                    }
                });
                cell.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
        }
        cell.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPhotoItemClick(position);
            }
        });
        return cell;
    }
}
