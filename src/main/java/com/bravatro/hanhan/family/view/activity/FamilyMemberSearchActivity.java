/*
 * Searches a family's members by keyword and lists the matches with the same
 * FamilyMemberListAdapter and mode as the member list. A search starts from the keyboard's search
 * or enter action or from the search button. Both paths reject empty text with a toast; otherwise
 * they store the text in keyword, call doSearch and hide the keyboard. doSearch subscribes to the
 * presenter's startSearch and hands the list to showMembers, which replaces or clears the rows.
 * Row callbacks open the member currency page, the personal home page, the transfer dialog, or a
 * removal confirmation. onCreate must read mode before initView because the adapter is built with
 * it.
 */
package com.bravatro.hanhan.family.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.family.presenter.FamilyMemberSearchPresenter;
import com.bravatro.hanhan.family.view.adapter.FamilyMemberListAdapter;
import com.bravatro.hanhan.module.mvp.view.FamilyMemberSearchView;
import com.bravatro.hanhan.family.view.dialog.FamilyTransferDialog;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.ColorDecoration;
import com.bravatro.hanhan.user.PersonalHomePageActivity;
import com.bravatro.xchat_android_core.family.bean.FamilyMemberInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 家族成员搜索页面
 */
@RequiresPresenter(FamilyMemberSearchPresenter.class)
public class FamilyMemberSearchActivity extends BaseMvpActivity<FamilyMemberSearchView,
        FamilyMemberSearchPresenter> implements FamilyMemberSearchView, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    private ImageView backButton;
    private RecyclerView recyclerView;
    private EditText searchEdit;
    private TextView searchButton;
    /**
     * Visible only while the search box holds text; textWatcher keeps it in step.
     */
    private ImageView clearButton;
    private FamilyMemberListAdapter adapter;
    /**
     * 页面模式
     */
    private int mode;

    /**
     * Needs setContentView and the mode already in place, which is why onCreate calls it last.
     */
    private void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        searchEdit = findViewById(R.id.search_edit);
        // textWatcher is a field initializer, so it is assigned at construction and is never null
        // by the time onCreate runs.
        searchEdit.addTextChangedListener(textWatcher);
        // Makes the keyboard offer a search action, which the listener below handles.
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The event is null for plain IME actions, so the enter key check guards against
                // null. Either a search action or an enter key starts a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() ==
                        KeyEvent.KEYCODE_ENTER)) {
                    String key = v.getText().toString();
                    if (TextUtils.isEmpty(key)) {
                        Toast.makeText(v.getContext(), "请输入搜索内容!", Toast
                                .LENGTH_SHORT).show();
                        // An empty query still consumes the action by returning true, after the
                        // toast.
                        return true;
                    }
                    keyword = key;
                    doSearch(key);
                    hideIME();
                    return true;
                }
                // Any other action returns false, so the default editor handling applies.
                return false;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The guard keeps the divider decoration from being added twice to the same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ColorDecoration(getResources().getColor
                    (R.color.color_F1F1F1), 0, 1, false));
        }
        // Rows get the same mode as the member list that opened this page.
        adapter = new FamilyMemberListAdapter(this, null, mode);
        // Inflated without a parent and added as the adapter's header, so it sits above the result
        // rows.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_search_header, null, false);
        adapter.addHeaderView(headerView);

        adapter.setListener(new FamilyMemberListAdapter.OnFamilyMemberClickListener() {
            @Override
            public void onItemSelect(FamilyMemberInfo info) {
                // Unlike the member list, selecting a row here opens the member's currency page by
                // uid.
                FamilyMemberCurrencyActivity.start(FamilyMemberSearchActivity.this, info.getUid());
            }

            @Override
            public void onAvatarClick(FamilyMemberInfo info) {
                PersonalHomePageActivity.start(FamilyMemberSearchActivity.this, info.getUid());
            }

            @Override
            public void onRemoveClick(FamilyMemberInfo info) {
                showRemoveDialog(info);
            }

            @Override
            public void onItemClick(FamilyMemberInfo info) {
                showTransferDialog(info);
            }
        });
        recyclerView.setAdapter(adapter);

        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);
        searchButton = findViewById(R.id.tv_search);
        searchButton.setOnClickListener(this);
        clearButton = findViewById(R.id.iv_clear_text);
        clearButton.setOnClickListener(this);
        // Starts hidden because the search box is empty when the page opens.
        clearButton.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back, search and clear are the three views registered with this listener, each matched
        // by id.
        if (id == backButton.getId()) {
            finish();
        } else if (id == searchButton.getId()) {
            String key = searchEdit.getText().toString();
            if (TextUtils.isEmpty(key)) {
                Toast.makeText(this, "请输入搜索内容!", Toast
                        .LENGTH_SHORT).show();
                return;
            }
            // Same steps as the keyboard path in initView: store the text, search, then hide the
            // keyboard.
            keyword = key;
            doSearch(key);
            hideIME();
        } else if (id == clearButton.getId()) {
            // Clearing the text fires afterTextChanged, which hides the clear button again.
            searchEdit.setText("");
        }
    }

    /**
     * Only afterTextChanged does anything; it shows the clear button exactly when the text is
     * non-empty.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int
                after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int
                count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString())) {
                clearButton.setVisibility(View.GONE);
            } else {
                clearButton.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Holds the last submitted query; it is set just before each doSearch call.
     */
    String keyword;

    /**
     * Each search returns one whole list with no paging, and showMembers replaces any earlier
     * results with it.
     */
    final void doSearch(String key) {
        getMvpPresenter().startSearch(key).subscribe(new SingleObserver<List<FamilyMemberInfo>>() {
            @Override
            public void onSuccess(List<FamilyMemberInfo> familyMemberInfos) {
                showMembers(familyMemberInfos);
            }

            @Override
            public void onError(Throwable e) {
                // On error only a tip is shown; the rows from the previous search stay.
                ErrorTipUtils.showNetErrorTip(e);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                mCompositeDisposable.add(disposable);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {

    }

    /**
     * Accepts any Context and writes the mode under the same key that onCreate reads.
     */
    public static void start(Context context, int mode) {
        Intent intent = new Intent(context, FamilyMemberSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_EXTRA_1", mode);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, which passes mode to the adapter; the default is 1 when the
        // extra is missing.
        mode = getIntent().getIntExtra("KEY_EXTRA_1", 1);

        setContentView(R.layout.activity_family_member_search);
        initView();
    }

    public void showMembers(List<FamilyMemberInfo> members) {
        // On a null or empty result, the earlier results are cleared and the no-data status is
        // shown.
        if (members != null && members.size() > 0) {
            hideStatus();
            adapter.setNewData(members);
            adapter.notifyDataSetChanged();
        } else {
            adapter.setNewData(null);
            showNoData();
        }
    }

    private void showTransferDialog(FamilyMemberInfo familyMemberInfo) {
        // The family info comes from this page's presenter, and the member is the clicked row.
        FamilyTransferDialog dialog = new FamilyTransferDialog(this, getMvpPresenter().getFamilyInfo(), familyMemberInfo);
        dialog.setListener(new FamilyTransferDialog.FamilyTransferListener() {
            @Override
            public void onConfirm(DialogInterface dialog, FamilyMemberInfo member, double count) {
                // The dialog is dismissed first and the transfer then goes through this page's
                // presenter.
                dialog.dismiss();
                getMvpPresenter().transferMoney(member, count).subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSuccess(String familyMemberInfo) {
                        // Success only shows a toast; the search results are not refreshed.
                        toast(getResources().getString(R.string.family_transfer_currency_success));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorTipUtils.showNetErrorTip(e);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }
                });
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showRemoveDialog(FamilyMemberInfo info) {
        // Same five-segment message as on the member list, with the member's name fourth;
        // SearchRemoveDialogListener receives this activity and the member.
        getDialogManager().showColoredTextDialog(new String[]{"移出后该成员", "家族币", "将不可使用，重新加入后可还原，确定将", info.getName(), "移除本家族？"}, new SearchRemoveDialogListener(this, info));
    }

    /**
     * The kick-out result goes to SearchRemoveObserver; the rows are not changed here.
     */
    public void removeMember(FamilyMemberInfo info) {
        // This method is public because SearchRemoveObserver is built with this activity.
        getMvpPresenter().kickOutMember(info).subscribe(new SearchRemoveObserver(this));
    }
}
