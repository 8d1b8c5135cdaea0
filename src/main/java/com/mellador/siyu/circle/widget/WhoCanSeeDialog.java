/*
 * A bottom sheet dialog that offers four fixed visibility options, with ids 3, 2, 1 and 0.
 * onCreate binds the layout, stretches the window to the screen height minus any soft navigation
 * bar, builds the options and attaches them to a WhoCanSeeAdapter. Picking a row, either through
 * an item click or through the adapter's selection callback, stores its id as checkedId, refreshes
 * the check marks and passes the id and name to the OnAudienceSelectListener. setCheckedId and
 * setListener only store values, so a checked id set before the dialog is created is shown once
 * onCreate runs.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.DialogWhoCanSeeBinding;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_core.circle.bean.WhoCanSeeBean;
import com.mellador.siyu.circle.adapter.WhoCanSeeAdapter;

import java.util.ArrayList;

public class WhoCanSeeDialog extends BottomSheetDialog implements View.OnClickListener {

    private DialogWhoCanSeeBinding binding;
    private Context context;

    private OnAudienceSelectListener selectListener;

    private WhoCanSeeAdapter adapter;

    /**
     * Defaults to id 1, the third option in the list.
     */
    private int checkedId = 1;

    private ArrayList<WhoCanSeeBean> options = new ArrayList<>();

    public interface OnAudienceSelectListener {
        void onSelected(int id, String name);
    }

    public WhoCanSeeDialog(@NonNull Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
        // Kept for the layout manager and for reading display metrics in onCreate.
        this.context = context;
    }


    /**
     * Builds the options in display order, ids 3, 2, 1 and 0; each id and name is what the
     * listener receives when its row is picked.
     */
    private void initData() {
        WhoCanSeeBean whoCanSeeBean1 = new WhoCanSeeBean();
        whoCanSeeBean1.setName("公开");
        whoCanSeeBean1.setDescribe("所有用户可见");
        whoCanSeeBean1.setId(3);

        WhoCanSeeBean whoCanSeeBean2 = new WhoCanSeeBean();
        whoCanSeeBean2.setName("仅关注");
        whoCanSeeBean2.setDescribe("仅关注我的用户可见");
        whoCanSeeBean2.setId(2);

        WhoCanSeeBean whoCanSeeBean3 = new WhoCanSeeBean();
        whoCanSeeBean3.setName("仅好友");
        whoCanSeeBean3.setDescribe("仅好友可见");
        whoCanSeeBean3.setId(1);

        WhoCanSeeBean whoCanSeeBean4 = new WhoCanSeeBean();
        whoCanSeeBean4.setName("仅自己");
        whoCanSeeBean4.setDescribe("仅可自己见");
        whoCanSeeBean4.setId(0);

        options.add(whoCanSeeBean1);
        options.add(whoCanSeeBean2);
        options.add(whoCanSeeBean3);
        options.add(whoCanSeeBean4);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the close image is handled; any other click is ignored.
            case R.id.close_image:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_who_can_see);
        // Binds the fl_content view of the inflated layout, and the binding's click listener
        // variable routes clicks to this dialog's onClick.
        binding = DataBindingUtil.bind(findViewById(R.id.fl_content));
        binding.setClickListener(this);
        setCanceledOnTouchOutside(true);
        // design_bottom_sheet is the container BottomSheetDialog wraps the content in, so it can
        // be found only after setContentView. PEEK_HEIGHT_AUTO lets the behaviour work out the
        // peek height, and skipCollapsed false keeps the collapsed state when dragging down.
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
        }
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Example: a screen 2340 px tall with a 130 px soft navigation bar gives a 2210 px
            // window; without soft keys the window is the full 2340 px.
            lp.height = context.getResources().getDisplayMetrics().heightPixels -
                    (Utils.hasSoftKeys(context) ? Utils.getNavigationBarHeight(context) : 0);
            getWindow().setAttributes(lp);

        }
        initData();
        setupAdapter();
    }

    private void setupAdapter() {
        // Reuses an adapter already on the RecyclerView, so the listeners and layout manager are
        // set up only once.
        adapter = (WhoCanSeeAdapter)binding.recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new WhoCanSeeAdapter();
            adapter.setOnItemClickListener((adapter, view, position) -> {
                // position indexes options directly, which matches the order passed to setNewData.
                WhoCanSeeBean whoCanSeeBean = options.get(position);
                checkedId = whoCanSeeBean.getId();
                refreshChecked();
                if (selectListener != null) {
                    selectListener.onSelected(whoCanSeeBean.getId(), whoCanSeeBean.getName());
                }
            });
            // Second path for selection changes, reported by the adapter itself with the id and
            // name.
            adapter.setOnSelectionChangedListener((selected, id, name) -> {
                this.checkedId = id;
                refreshChecked();
                if (selectListener != null) {
                    selectListener.onSelected(id, name);
                }
            });
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);
        }
        // Hands the adapter the options list, then pushes the current checkedId to it.
        adapter.setNewData(options);
        refreshChecked();
    }

    private void refreshChecked() {
        adapter.setCheckedId(checkedId);
        // A full refresh, so every row redraws its check state.
        adapter.notifyDataSetChanged();
    }

    public void setCheckedId(int checkedId) {
        // Only stores the id; it shows on the next refreshChecked, which runs in onCreate or after
        // a selection.
        this.checkedId = checkedId;
    }

    public void setListener(OnAudienceSelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
