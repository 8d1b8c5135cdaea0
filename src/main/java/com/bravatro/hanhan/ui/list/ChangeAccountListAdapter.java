/*
 * Lists the stored login accounts, one row per UserLoginBean showing avatar, nickname and id. The
 * row whose uid matches the logged-in user gets a marker. setNewData replaces the whole list and
 * redraws it, and until it is first called the adapter shows no rows.
 */
package com.bravatro.hanhan.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.bean.UserLoginBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

public class ChangeAccountListAdapter extends RecyclerView.Adapter<ChangeAccountListAdapter.AccountListHolder>{

    private Context mContext;
    private List<UserLoginBean> mAccountList;

    public ChangeAccountListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no binding happens before setNewData supplies a list.
        return mAccountList==null?0:mAccountList.size();
    }

    /**
     * Keeps the given list reference rather than copying it, then redraws every row.
     */
    public void setNewData(List<UserLoginBean> mAccountList){
        this.mAccountList = mAccountList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AccountListHolder holder, int position) {
        holder.bind(mAccountList.get(position));
    }

    @NonNull
    @Override
    public AccountListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_change_account_list, parent, false);
        return new AccountListHolder(view);
    }

    class AccountListHolder extends RecyclerView.ViewHolder{
        private TextView tvName, tvId;
        private ImageView ivAvatar, ivCurr;
        private long myUid;

        AccountListHolder(@NonNull View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_user_name);
            tvId = itemView.findViewById(R.id.tv_user_id);
            ivCurr = itemView.findViewById(R.id.ic_current_user);

            // The current uid is read once, when the holder is created, not on each bind. A
            // recycled holder therefore compares against the uid from its creation time.
            myUid = AuthModel.get().getCurrentUid();
        }

        void bind(UserLoginBean bean){
            ImageLoadUtils.loadAvatar(itemView.getContext(), bean.getAvatar(), ivAvatar, true);
            tvName.setText(bean.getNick());
            // Shows the uid after an "ID: " prefix using String.format.
            tvId.setText(String.format("ID: %s", bean.getUid()));
            // The marker is visible only when the row's uid equals the cached uid. For every other
            // row it is GONE and takes no space.
            ivCurr.setVisibility(myUid!=bean.getUid()?View.GONE:View.VISIBLE);
        }
    }
}
