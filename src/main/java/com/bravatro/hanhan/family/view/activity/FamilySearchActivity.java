/*
 * Searches families by keyword and lists the results, loading more as the list scrolls. A search
 * starts from the search button or from the keyboard's search or Enter key; empty input only shows
 * a toast. searchFamilies asks the presenter for results and replaces the list, while
 * onLoadMoreRequested calls the presenter's loadCurrentPage and appends what it returns. A text
 * watcher shows the clear button only while the box has text.
 */
package com.bravatro.hanhan.family.view.activity;

import android.content.Context;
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
import com.bravatro.hanhan.family.presenter.FamilySearchPresent;
import com.bravatro.hanhan.family.view.adapter.FamilyAdapter;
import com.bravatro.hanhan.module.mvp.view.FamilyListView;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.ColorDecoration;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 搜索家族
 *
 */
@RequiresPresenter(FamilySearchPresent.class)
public class FamilySearchActivity extends BaseMvpActivity<FamilyListView, FamilySearchPresent>
        implements FamilyListView, View.OnClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    private ImageView backButton;
    private EditText searchEdit;
    private TextView searchButton;
    private RecyclerView resultList;
    private FamilyAdapter familyAdapter;
    private ImageView clearButton;

    /**
     * The last submitted keyword, set by both the search button and the keyboard action.
     */
    private String keyword;

    public static void start(Context context) {
        Intent intent = new Intent(context, FamilySearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * Keeps the clear button in step with the text: hidden when the box is empty and shown
     * otherwise, including after the clear button empties the box.
     */
    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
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


    @Override
    public void onClick(View v) {
        // Back finishes the screen. Search checks the text, then hides the keyboard and searches.
        // Clear empties the box, which the watcher then turns into hiding the clear button.
        int viewId = v.getId();
        if (viewId == backButton.getId()) {
            finish();
        } else if (viewId == searchButton.getId()) {
            keyword = searchEdit.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                Toast.makeText(this, "请输入搜索内容!", Toast.LENGTH_SHORT).show();
            } else {
                hideIME();
                searchFamilies(keyword);
            }
        } else if (viewId == clearButton.getId()) {
            searchEdit.setText("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_search);

        initView();
    }

    /**
     * The adapter calls this when the list reaches its end. An empty or null page ends paging with
     * the load-more footer hidden, and a non-empty page is appended. An error shows the tip and
     * marks loading complete, so scrolling can trigger another try.
     */
    @Override
    public void onLoadMoreRequested() {
        // 加载更多数据
        getMvpPresenter().loadCurrentPage().subscribe(new SingleObserver<List<FamilyInfo>>() {
            @Override
            public void onSuccess(List<FamilyInfo> value) {
                if (ListUtils.isListEmpty(value)) {
                    familyAdapter.loadMoreEnd(true);
                } else {
                    familyAdapter.addData(value);
                    familyAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                ErrorTipUtils.showNetErrorTip(e);
                familyAdapter.loadMoreComplete();
            }

            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }
        });
    }


    private void initView() {
        resultList = findViewById(R.id.recycler_view);

        searchEdit = findViewById(R.id.search_edit);
        searchEdit.addTextChangedListener(searchTextWatcher);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the keyboard search action or to any Enter key event. It returns true,
                // consuming the event, even when the input is empty.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH)
                        || (null != event && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    keyword = v.getText().toString();
                    if (TextUtils.isEmpty(keyword)) {
                        Toast.makeText(v.getContext(), "请输入搜索内容!", Toast.LENGTH_SHORT).show();
                    } else {
                        searchFamilies(keyword);
                        hideIME();
                    }
                    return true;
                }
                return false;
            }
        });

        // Adds the decoration only when the list has none, giving a single 1 px divider.
        resultList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (resultList.getItemDecorationCount() == 0) {
            int dividerHeight = 1;
            int color = getResources().getColor(R.color.color_F1F1F1);
            resultList.addItemDecoration(new ColorDecoration(color, 0, dividerHeight, false));
        }
        // The adapter starts without data; the inflated header sits above the results.
        familyAdapter = new FamilyAdapter(this, null);

        View view = LayoutInflater.from(this).inflate(R.layout.layout_search_header, null, false);
        familyAdapter.addHeaderView(view);
        // Binding load-more to resultList makes the adapter call onLoadMoreRequested on this
        // activity.
        familyAdapter.setOnLoadMoreListener(this, resultList);

        familyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row holds a FamilyInfo, and its familyId opens that family's home page.
                FamilyInfo info = (FamilyInfo) adapter.getData().get(position);
                FamilyHomeActivity.start(FamilySearchActivity.this, info.getFamilyId());
            }
        });
        resultList.setAdapter(familyAdapter);

        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);
        searchButton = findViewById(R.id.tv_search);
        searchButton.setOnClickListener(this);
        clearButton = findViewById(R.id.iv_clear_text);
        clearButton.setOnClickListener(this);
        // The clear button starts hidden because the box starts empty; the text watcher takes over
        // once the user edits.
        clearButton.setVisibility(View.GONE);

    }

    /**
     * Shows the loading state first. On success, a null or empty list shows the no-data state;
     * otherwise the state view is hidden and the list is replaced. On failure, the network-error
     * state and tip are shown.
     */
    private void searchFamilies(String keyword) {
        showLoading();
        getMvpPresenter().search(keyword).subscribe(new SingleObserver<List<FamilyInfo>>() {
            @Override
            public void onSuccess(List<FamilyInfo> value) {
                if (value == null || value.size() <= 0) {
                    showNoData();
                } else {
                    hideStatus();
                    familyAdapter.setNewData(value);
                    familyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                showNetworkErr();
                ErrorTipUtils.showNetErrorTip(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }
        });

    }


    @Override
    public void onReloadDate() {
        super.onReloadDate();
    }
}
