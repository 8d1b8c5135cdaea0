/*
 * Shows recommended users by nickname, with a count, and then moves on to the main screen. init
 * adds a 进入 title action, sets up a plain TextView adapter over the users field, and requests up
 * to 20 recommended users; each response refills that field. The 进入 action and the back key both
 * go through enterMain.
 */
package com.bravatro.hanhan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.ActivityRecommendUsersBinding;
import com.bravatro.xchat_android_core.friendscircle.FCModel;
import com.bravatro.xchat_android_core.friendscircle.bean.FCAttentionUserInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

/**
 * Last step of registration: shows the users recommended to a new account, then enters the
 * main screen. The invite and share codes of the registration stay in the intent.
 */
@LayoutId(R.layout.activity_recommend_users)
public class RecommendUsersActivity extends BaseBindingActivity<ActivityRecommendUsersBinding> {

    /**
     * Backs the adapter. Each successful response replaces its contents, and onBindViewHolder
     * reads it by position.
     */
    private final List<FCAttentionUserInfo> users = new ArrayList<>();

    /**
     * Puts the two codes under "inviteCode" and "shareCode"; nothing in this class reads them
     * back.
     */
    public static void start(Context context, String inviteCode, String shareCode) {
        Intent intent = new Intent(context, RecommendUsersActivity.class);
        intent.putExtra("inviteCode", inviteCode);
        intent.putExtra("shareCode", shareCode);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initTitleBar("为你推荐");
        // If the title bar is null, no 进入 action is added and the back key is the only way on to
        // the main screen.
        if (mTitleBar != null) {
            mTitleBar.addAction(new TitleBar.TextAction("进入") {
                @Override
                public void performAction(View view) {
                    enterMain();
                }
            });
        }
        mBinding.titleText.setText("你可能感兴趣的人");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows are TextViews created in code with no layout file. Because the item count follows
        // users, notifyDataSetChanged after a refill is enough.
        mBinding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(users.get(position).getNick());
            }

            @Override
            public int getItemCount() {
                return users.size();
            }
        });
        // The subscription is bound to this activity's lifecycle. On success the list is replaced
        // rather than appended, so countText shows this response's size, e.g. 20 for a full
        // answer. Errors leave the list and count as they were.
        FCModel.get().getRecommentUser(20)
                .compose(bindToLifecycle())
                .subscribe(list -> {
                    users.clear();
                    users.addAll(list);
                    mBinding.countText.setText(String.valueOf(users.size()));
                    mBinding.recyclerView.getAdapter().notifyDataSetChanged();
                }, throwable -> {
                });
    }

    /**
     * Starts the main screen before finishing, so this step is not kept on the back stack.
     */
    private void enterMain() {
        MainActivity.start(this);
        finish();
    }

    /**
     * Back does not return to the previous registration step; it enters the main screen like the
     * 进入 action.
     */
    @Override
    public void onBackPressed() {
        enterMain();
    }
}
