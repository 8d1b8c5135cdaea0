/*
 * Searches videos by keyword and adds a chosen one. Each text change pushes into a PublishSubject
 * debounced by 600 ms, after which SearchVideoVm reloads from the video/search endpoint using its
 * keyword field, if that is non-empty. Tapping a result sends an add task through AddVideoVm; on
 * success the screen posts an IntPair event on EventBus, sets RESULT_OK and closes.
 */
package com.bravatro.hanhan.avroom.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.AddVideoVm;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.databinding.ActivitySearchVideoBinding;
import com.bravatro.hanhan.utils.IntPair;
import com.bravatro.hanhan.common.widget.EmptyViewFactory;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.MovieInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 搜索视频添加
 */
@LayoutId(R.layout.activity_search_video)
public class SearchVideoActivity extends BaseVmActivity<ActivitySearchVideoBinding, SearchVideoActivity.SearchVideoVm> {
    private BaseAdapter<MovieInfo> adapter;
    /**
     * Carries only a signal that the text changed; the emitted string is ignored and the search
     * text is read from the view model's keyword.
     */
    private PublishSubject<String> inputSubject;
    /**
     * Created on the first item tap and reused for later taps.
     */
    private AddVideoVm addVideoVm;

    public static void start(Activity context) {
        Intent intent = new Intent(context, SearchVideoActivity.class);
        context.startActivityForResult(intent, 0);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        mBinding.searchResultList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseAdapter<>(R.layout.item_add_video, 5);
        adapter.setEmptyView(EmptyViewFactory.createEmptyViewWithIcon(this, "暂无搜索结果", R.drawable.img_movie_empty_white));
        mBinding.searchResultList.setAdapter(adapter);
        mBinding.searchInput.addTextChangedListener(textWatcher);
        inputSubject = PublishSubject.create();
        // debounce emits only after 600 ms without new input, e.g. typing three letters within 200
        // ms gives one search 600 ms after the last; it runs on a timer thread, so observeOn moves
        // the reload back to the main thread.
        inputSubject.debounce(600, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    // An empty keyword skips the request, so the results already shown stay in
                    // place.
                    if (!TextUtils.isEmpty(getViewModel().keyword.get())) {
                        // Passes false, the same value RoomVisitorListActivity uses for its first
                        // load and refresh.
                        getViewModel().loadData(false).subscribe();
                    }
                });
        mBinding.btnCancel.setOnClickListener(v -> {
            finish();
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (addVideoVm == null) {
                addVideoVm = new AddVideoVm();
            }
            MovieInfo movieInfo = adapter.getItem(position);
            if (movieInfo != null) {
                // Only success is handled: toast, the IntPair event for other subscribers, the OK
                // result for the caller that started this with request code 0, then finish.
                addVideoVm.addVideoTask(movieInfo.vid)
                        .subscribe(info -> {
                            toast("添加成功");
                            EventBus.getDefault().post(new IntPair());
                            setResult(Activity.RESULT_OK);
                            finish();
                        });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The watcher is removed before super.onDestroy so no late text change pushes into the
        // subject during teardown.
        mBinding.searchInput.removeTextChangedListener(textWatcher);
        super.onDestroy();
    }

    @Override
    protected SearchVideoVm creatModel() {
        return new SearchVideoVm();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // afterTextChanged fires on every edit, so each keystroke restarts the debounce
            // window; the empty string is only a tick.
            inputSubject.onNext("");
        }
    };

    /**
     * 视频搜索视图模型
     */
    public static class SearchVideoVm extends BaseListViewModel<MovieInfo> {
        /**
         * Read by getSingle on every page request; it starts as an empty string, which the
         * debounce handler treats as nothing to search.
         */
        public ObservableField<String> keyword = new ObservableField<>("");
        /**
         * Retrofit service built from SearchApi through ServiceFactory, one per view model.
         */
        private SearchApi searchApi = ServiceFactory.create(SearchApi.class);

        @Override
        public Single<ServiceResult<List<MovieInfo>>> getSingle() {
            // page and pageSize are fields inherited from BaseListViewModel; together with the
            // current keyword they become the query parameters.
            return searchApi.searchVideos(keyword.get(), page, pageSize);
        }

        interface SearchApi {
            /**
             * Relative to the base URL that ServiceFactory uses; the three parameters are sent as
             * query strings named keyword, pageNum and pageSize.
             */
            @GET("video/search")
            Single<ServiceResult<List<MovieInfo>>> searchVideos(@Query("keyword") String keyword,
                                                               @Query("pageNum") int page,
                                                               @Query("pageSize") int pageSize);
        }
    }
}
