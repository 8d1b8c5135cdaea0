/*
 * Opens the system document picker with the MIME types of the selection in progress, then turns
 * what comes back into file paths. The settings come from SelectionBuilder.current, which
 * forResult sets just before starting this screen; without them the screen closes at once. The
 * returned URIs pass through select, which checks type, media exclusivity, filters and count
 * limits in that order, using query for path, size and duration. Kept paths go back under
 * EXTRA_RESULT_SELECTION_PATH with RESULT_OK, and if none survive the result is RESULT_CANCELED.
 */
package com.bravatro.hanhan.matisse;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bravatro.hanhan.matisse.filter.Filter;
import com.bravatro.hanhan.matisse.internal.entity.IncapableCause;
import com.bravatro.hanhan.matisse.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择页：用系统的文件选择器选出文件，按 {@link SelectionBuilder} 的类型、数量和过滤条件筛选后，
 * 把文件路径放在 "extra_result_selection_path" 里返回
 */
public class MatisseActivity extends AppCompatActivity {
    static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    private static final int REQUEST_PICK = 1;

    private SelectionBuilder spec;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so that the window is built with it.
        spec = SelectionBuilder.current;
        if (spec != null && spec.themeId != 0) {
            setTheme(spec.themeId);
        }
        super.onCreate(savedInstanceState);
        // With no settings known, the screen finishes without setting a result.
        if (spec == null) {
            finish();
            return;
        }
        // Only the first creation launches the picker; after a recreation the pending picker
        // result still arrives in onActivityResult.
        if (savedInstanceState == null) {
            String[] mimeTypes = new String[spec.mimeTypes.size()];
            int i = 0;
            for (MimeType type : spec.mimeTypes) {
                mimeTypes[i++] = type.getMimeTypeName();
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            // Multiple choice is allowed whenever maxSelectable is not 1, which includes 0 and the
            // -1 that per-type limits set.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, spec.maxSelectable != 1);
            startActivityForResult(intent, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clipData = data.getClipData();
            // A multi-pick fills ClipData, while a single pick may only set getData, so both are
            // read.
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            select(uris, paths);
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    /**
     * 依次检查每个文件：类型要在可选类型里，过滤条件不拒绝，数量不超过上限；
     * 类型互斥时只保留和第一个文件同类（图片或视频）的文件
     */
    private void select(List<Uri> uris, List<String> paths) {
        int images = 0;
        int videos = 0;
        Boolean firstIsVideo = null;
        for (Uri uri : uris) {
            String mimeType = getContentResolver().getType(uri);
            MimeType type = MimeType.of(mimeType);
            if (type == null || !spec.mimeTypes.contains(type)) {
                continue;
            }
            boolean video = type.isVideo();
            // With exclusive media types, the first kept file fixes image or video, and later
            // files of the other kind are dropped without a message.
            if (spec.mediaTypeExclusive && firstIsVideo != null && firstIsVideo != video) {
                continue;
            }
            String[] info = query(uri, video);
            long size = info[1] != null ? Long.parseLong(info[1]) : 0;
            long duration = info[2] != null ? Long.parseLong(info[2]) : 0;
            Item item = new Item(uri, mimeType, size, duration);
            IncapableCause cause = check(item, type);
            if (cause != null) {
                Toast.makeText(this, cause.getMessage(), Toast.LENGTH_SHORT).show();
                continue;
            }
            // The filter check comes first, so a rejected file still shows its toast. For example,
            // maxSelectable 3 with five valid files keeps the first three and stops at the fourth.
            // A maxSelectable of 0 skips both limits.
            if (spec.maxSelectable > 0 && paths.size() >= spec.maxSelectable) {
                break;
            }
            // In per-type mode (maxSelectable -1), with an image limit of 2 and a video limit of
            // 1, a pick of three images and one video keeps two images and the video.
            if (spec.maxSelectable < 0 && (video ? videos >= spec.maxVideoSelectable : images >= spec.maxImageSelectable)) {
                continue;
            }
            if (video) {
                videos++;
            } else {
                images++;
            }
            // firstIsVideo is set only from a file that was kept.
            if (firstIsVideo == null) {
                firstIsVideo = video;
            }
            // A file without a media store path is returned as its URI string.
            paths.add(info[0] != null ? info[0] : uri.toString());
        }
    }

    private IncapableCause check(Item item, MimeType type) {
        for (Filter filter : spec.filters) {
            if (filter.constraintTypes().contains(type)) {
                IncapableCause cause = filter.filter(this, item);
                if (cause != null) {
                    return cause;
                }
            }
        }
        return null;
    }

    /**
     * @return 文件路径、大小和时长（视频），查不到的为 null
     */
    private String[] query(Uri uri, boolean video) {
        // The slots follow the projection: 0 is the path, 1 the size and 2 the duration. For
        // images slot 2 stays null, which select turns into a duration of 0.
        String[] result = new String[3];
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE};
        try (Cursor cursor = getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                for (int i = 0; i < projection.length; i++) {
                    result[i] = cursor.getString(i);
                }
            }
        } catch (RuntimeException e) {
            // 不是媒体库里的文件：没有这些列
        }
        return result;
    }
}
