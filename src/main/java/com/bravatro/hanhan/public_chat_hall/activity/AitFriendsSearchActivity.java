/*
 * Contact search screen. A key entered through the keyboard search action, Enter or the search
 * button goes to ContactModel.searchContacts. Each returned UserInfo is wrapped as an unselected
 * row for the adapter, and an empty or null result shows the no-data state instead. A pick in the
 * results arrives as AitFriendPickedEvent and is relayed onward before this screen closes. The
 * activity is registered on EventBus from onCreate until onDestroy, so picks are only received
 * while it exists.
 */
package com.bravatro.hanhan.public_chat_hall.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.public_chat_hall.event.AitFriendPickedEvent;
import com.bravatro.hanhan.public_chat_hall.event.AitSearchCompleteEvent;
import com.bravatro.hanhan.databinding.ActivityPublicChatHallSearchFriendsBinding;
import com.bravatro.hanhan.public_chat_hall.adapter.AitFriendsSearchAdapter;
import com.bravatro.hanhan.public_chat_hall.bean.PublicChatHallSearchRoomInfo;
import com.bravatro.xchat_android_core.contacts.ContactModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * - 搜索联系人
 */
@LayoutId(R.layout.activity_public_chat_hall_search_friends)
public class AitFriendsSearchActivity extends BaseBindingActivity<ActivityPublicChatHallSearchFriendsBinding>{

    private ImageView backButton;
    private EditText searchEdit;
    private TextView searchButton;
    private RecyclerView recyclerView;
    private ImageView clearTextButton;
    private AitFriendsSearchAdapter searchAdapter;

    /**
     * Only toggles the clear button. The button is visible exactly while the field holds text.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String s2 = s.toString();
            if (TextUtils.isEmpty(s2)) {
                clearTextButton.setVisibility(View.GONE);
            } else {
                clearTextButton.setVisibility(View.VISIBLE);
            }
        }
    };

    // 选中结束
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSelected(AitFriendPickedEvent event) {
        // A pick in the results is relayed as AitSearchCompleteEvent, which makes the multi-select
        // screen confirm. This screen then closes.
        EventBus.getDefault().post(new AitSearchCompleteEvent());
        finish();
    }

    @Override
    protected void init() {
        recyclerView = findViewById(R.id.recycler_view);
        searchEdit = findViewById(R.id.search_edit);
        searchEdit.addTextChangedListener(textWatcher);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Handles both the IME search action and a hardware Enter key. An empty key shows a toast
        // but still returns true, so the action is consumed without a search.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                String key = v.getText().toString();
                if (TextUtils.isEmpty(key)) {
                    Toast.makeText(v.getContext(), "请输入搜索内容!", Toast.LENGTH_SHORT).show();
                    return true;
                }
                // searchButton is assigned further down in init. This listener only runs on a
                // later user action, by which time the field is set.
                KeyboardUtils.hideKeyboard(this, searchButton);
                search(key);
                return true;
            }
            return false;
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty. Rows only arrive through showResults.
        searchAdapter = new AitFriendsSearchAdapter();
        recyclerView.setAdapter(searchAdapter);

        backButton = findViewById(R.id.iv_back);
        // The back, search and clear views all route to onClick, which tells them apart by view
        // id.
        backButton.setOnClickListener(this);
        searchButton = findViewById(R.id.tv_search);
        searchButton.setOnClickListener(this);
        clearTextButton = findViewById(R.id.iv_clear_text);
        clearTextButton.setOnClickListener(this);
        // Hidden at first because the field starts empty. The text watcher shows it once text is
        // typed.
        clearTextButton.setVisibility(View.GONE);
    }

    @SuppressLint("CheckResult")
    public void search(String key) {
        // bindToLifecycle ties the request to this activity's lifecycle. In the callback, a null
        // throwable means success and the list goes to showResults. On failure only a network
        // error tip is shown, and the previous results stay on screen.
        ContactModel.get().searchContacts(key)
                .compose(this.bindToLifecycle())
                .subscribe((response, throwable) -> {
                    if (throwable == null) {
                        showResults(response);
                    } else {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == backButton.getId()) {
            this.finish();
        } else if (id == searchButton.getId()) {
            // Same empty-key rule as the keyboard path: a toast and no search.
            String key = searchEdit.getText().toString();
            if (TextUtils.isEmpty(key)) {
                Toast.makeText(this, "请输入搜索内容!", Toast.LENGTH_SHORT).show();
                return;
            }
            KeyboardUtils.hideKeyboard(this, searchButton);
            search(key);
        } else if (id == clearTextButton.getId()) {
            // Setting empty text fires afterTextChanged, which hides the clear button again.
            searchEdit.setText("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in onCreate, so no events reach a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 展示结果
     *
     * @param data 结果数据
     */
    public void showResults(List<UserInfo> data) {
        // A null or empty list clears the adapter and shows the no-data state. Otherwise the
        // status view is hidden and the wrapped rows replace the old data.
        if (data != null && data.size() > 0) {
            List<PublicChatHallSearchRoomInfo> infos = new ArrayList<>();
            for (UserInfo userInfo : data) {
                PublicChatHallSearchRoomInfo searchRoomInfo = new PublicChatHallSearchRoomInfo();
                searchRoomInfo.setUserInfo(userInfo);
                // Every new result starts unselected, whatever was picked in an earlier search.
                searchRoomInfo.setSelected(false);
                infos.add(searchRoomInfo);
            }
            hideStatus();
            searchAdapter.setNewData(infos);
            searchAdapter.notifyDataSetChanged();
        } else {
            searchAdapter.setNewData(null);
            showNoData();
        }
    }
}
