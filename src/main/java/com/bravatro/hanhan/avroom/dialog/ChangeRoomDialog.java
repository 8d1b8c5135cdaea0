/*
 * Shows a bottom sheet of room tags as a three-column grid of icons and passes the tapped tag to a
 * TagSelectListener. The constructor sets up the window, list and click handling, so setTags can
 * be called as soon as the dialog exists. Tapping a cell reports that tag and dismisses the sheet.
 * The selectMode flag only affects the close icon, which reports a statistics event when
 * selectMode is false.
 */
package com.bravatro.hanhan.avroom.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.room.bean.TagBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

public class ChangeRoomDialog extends AppCompatDialog {
    private GridLayoutManager layoutManager;
    private final Context context;
    private RecyclerView recyclerView;
    private TagAdapter adapter;
    /**
     * False when the two-argument constructor is used. While it is false, the close icon reports a
     * tag-management statistics event before it cancels the dialog.
     */
    private boolean selectMode;
    private TagSelectListener listener;

    public ChangeRoomDialog(@NonNull Context context, TagSelectListener listener) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.context=context;
        // The content view must be set before init runs, because init looks up rv_list and
        // iv_close in this layout.
        setContentView(R.layout.dialog_changeroom);
        this.listener = listener;
        selectMode=false;
        init();
    }

    public ChangeRoomDialog(@NonNull Context context, boolean selectMode,TagSelectListener listener) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.context=context;
        setContentView(R.layout.dialog_changeroom);
        this.listener = listener;
        this.selectMode=selectMode;
        init();
    }



    private void init() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A full-width, content-height window anchored to the bottom with a 0.5 dim behind it
        // gives the bottom-sheet look. The attribute changes only take effect when setAttributes
        // is called below.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setDimAmount(0.5f);
        window.setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        recyclerView=findViewById(R.id.rv_list);
        View ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v->{
            if (!selectMode){
                StatisticPointUtils.reportEventWithDuration("g_room","room_tag_management","shut_down_2",1,"0");
            }
            cancel();
        });
        layoutManager=new GridLayoutManager(context,3);
        recyclerView.setLayoutManager(layoutManager);
        adapter=new TagAdapter(R.layout.itemview_rv_changeroom);
        recyclerView.setAdapter(adapter);
        // Both branches do the same thing: they report the tapped tag to the listener and then
        // dismiss. selectMode only chooses between the method reference and the inline lambda.
        adapter.setOnItemClickListener(!selectMode?this::notifySelected:(adapter1, view, position) ->  {
            TagBean tagBean = (TagBean) adapter1.getData().get(position);
            listener.onTagSelected(tagBean);
            dismiss();
                }
        );
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    private void notifySelected(BaseQuickAdapter adapter, View view, int position) {
        TagBean tagBean = (TagBean) adapter.getData().get(position);
        listener.onTagSelected(tagBean);
        dismiss();
    }

    /**
     * Replaces the whole grid with the given list. Every cell is rebound from the new data, and an
     * empty list leaves the grid with no items.
     */
    public void setTags(List<TagBean> data) {
        adapter.setNewData(data);
    }
    public interface TagSelectListener {
        void onTagSelected(TagBean tag);
    }

    private static class TagAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {
        public TagAdapter(int id){
            super(id);
        }

        @Override
        protected void convert(BaseViewHolder holder, TagBean item) {
            ImageView iv_tag=holder.itemView.findViewById(R.id.iv_tag);
            ImageLoadUtils.loadRectImage(mContext,item.getIcon(),iv_tag, R.drawable.default_cover,8);
        }
    }
}
