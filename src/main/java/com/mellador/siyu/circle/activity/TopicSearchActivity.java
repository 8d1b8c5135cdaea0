/*
 * Topic search screen: each edit of the search box runs a search one second later, where an empty
 * keyword shows the hot-topic labels and any other keyword queries TopicSearchVm and shows the
 * result list. Hot topics load once into parallel topics and labels lists. The "fromPublish"
 * intent flag switches every click path: when it is set, the chosen text is returned to the caller
 * under the "topic" extra with RESULT_OK, and otherwise TopicDetailActivity opens. In the publish
 * flow, a "create topic" row is added first when no listed item matches the keyword.
 */
package com.mellador.siyu.circle.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.donkingliang.labels.LabelsView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityTopicSearchBinding;
import com.bravatro.hanhan.ui.widget.DividerItemDecoration;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.mellador.siyu.circle.adapter.TopicSearchAdapter;
import com.mellador.siyu.circle.viewmodel.TopicSearchVm;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.activity_topic_search)
public class TopicSearchActivity extends BaseVmActivity<ActivityTopicSearchBinding, TopicSearchVm> implements LabelsView.OnLabelClickListener {

    /**
     * Built from topics in the same order, so a label's position also indexes topics.
     */
    private ArrayList<String> labels;
    private TopicSearchAdapter topicAdapter;

    /**
     * 是否从发布界面过来的
     */
    private boolean fromPublish;

    /**
     * The last item clicked in either the list or the labels.
     */
    private TopicSearchBean selectedTopic;

    /**
     * Set only when the hot-topic load returns a non-empty list.
     */
    private List<TopicSearchBean> topics;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit schedules its own delayed search, and each run reads the box's text at
            // that moment rather than s.
            mBinding.searchEdit.postDelayed(() -> {
                    //过滤条件
                    String keyword = mBinding.searchEdit.getText().toString();
                    searchTopic(keyword);
            }, 1000);
        }
    };

    @SuppressLint("CheckResult")
    private void searchTopic(String keyword) {
        // An empty keyword makes no request and only swaps the result list back to the hot topics.
        if (TextUtils.isEmpty(keyword)) {
            mBinding.resultList.setVisibility(View.GONE);
            mBinding.hotTopicLayout.setVisibility(View.VISIBLE);
        } else {
            StatisticManager.Instance().onEvent("Btn_Topic_Search", "话题-搜索话题");
            getViewModel().keyword = keyword;
            getViewModel().loadData(false).subscribe(topicSearchBeans -> {
                // With no results, only the publish flow changes the views, replacing the list
                // with a single "create topic #keyword#" row.
                if (ListUtils.isEmpty(topicSearchBeans)) {
                    if (fromPublish) {
                        mBinding.resultList.setVisibility(View.VISIBLE);
                        mBinding.hotTopicLayout.setVisibility(View.GONE);
                        List<TopicSearchBean> data = new ArrayList<>();
                        TopicSearchBean topicSearchBean = new TopicSearchBean();
                        topicSearchBean.setText("创建话题  #" + keyword + "#");
                        data.add(topicSearchBean);
                        topicAdapter.replaceData(data);
                    }
                } else {
                    mBinding.resultList.setVisibility(View.VISIBLE);
                    mBinding.hotTopicLayout.setVisibility(View.GONE);
                    //从发布过来的话--》如果创建的话题列表中不包含当前搜索的内容
                    if (fromPublish) {
                        // Stays true unless some adapter item's text, or the part between its
                        // first two '#', equals the keyword exactly; for keyword "cat", both "cat"
                        // and "#cat#" match.
                        boolean create = true;
                        List<TopicSearchBean> data = topicAdapter.getData();
                        for (TopicSearchBean item : data) {
                            String text = item.getText();
                            if (text.contains("#")) {
                                // "#abc#" splits to ["", "abc"], so index 1 is the text between
                                // the first two '#', or empty when nothing follows the first '#'.
                                text = text.split("#", -1)[1];
                            }
                            if (keyword.equals(text)) {
                                create = false;
                            }
                        }
                        if (create) {
                            TopicSearchBean topicSearchBean = new TopicSearchBean();
                            topicSearchBean.setText("创建话题  #" + keyword + "#");
                            // The new row goes to position 0 of the adapter's current list, which
                            // is then handed back through replaceData.
                            data.add(0, topicSearchBean);
                            topicAdapter.replaceData(data);
                        }
                    }
                }
            });
        }
    }

    private void initData() {
        topicAdapter = new TopicSearchAdapter(R.layout.item_topic_search, 78);
        topicAdapter.setOnItemClickListener((adapter, view, position) -> {
            TopicSearchBean item = (TopicSearchBean) adapter.getItem(position);
            selectedTopic = item;
            if (fromPublish) {
                String text = item.getText();
                // A create row reads "创建话题  #kw#", so splitting on the prefix returns the text
                // with its '#' marks kept; keyword "cat" is returned as "#cat#".
                if (text.contains("创建话题  ")) {
                    finishWithTopic(text.split("创建话题  ", -1)[1]);
                    StatisticManager.Instance().onEvent("Btn_Dynamic_NewTopic", "动态-搜索话题-点击创建话题");
                } else {
                    finishWithTopic(text);
                    StatisticManager.Instance().onEvent("Btn_Dynamic_SearchTopicIn", "动态-搜索话题-点击搜索话题");
                }
            } else {
                // Outside the publish flow a click navigates to the topic's detail page instead of
                // returning a result.
                TopicDetailActivity.start(TopicSearchActivity.this, item);
            }
        });
        mBinding.resultList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.resultList.addItemDecoration(new DividerItemDecoration(this, LinearLayout.VERTICAL, 1, R.color.line_color));
        mBinding.resultList.setAdapter(topicAdapter);

        getViewModel().loadHotTopics().subscribe(data -> {
            // A null or empty result leaves the existing labels and topics unchanged.
            if (data != null && !data.isEmpty()) {
                topics = data;
                labels = new ArrayList<>();
                for (TopicSearchBean item : topics) {
                    labels.add(item.getText());
                }
                mBinding.topicLabels.setLabels(labels);
            }
        });
    }

    /**
     * Delivers the topic to the caller under the "topic" extra with RESULT_OK and closes this
     * screen.
     */
    private void finishWithTopic(String topic) {
        Intent intent = new Intent();
        intent.putExtra("topic", topic);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void init() {
        // A missing extra counts as false, which sends clicks to the topic detail page.
        fromPublish = getIntent().getBooleanExtra("fromPublish", false);

        mBinding.topicLabels.setOnLabelClickListener(this);
        mBinding.searchEdit.addTextChangedListener(textWatcher);
        initData();
        if (fromPublish) {
            StatisticManager.Instance().onEvent("Page_Dynamic_Search", "动态-搜索话题");
        } else {
            StatisticManager.Instance().onEvent("Page_Topic_Search", "话题-搜索话题");
        }
    }

    @Override
    public void onClick(View v) {
        // Only the cancel button is handled here, and any other id is ignored.
        switch (v.getId()) {
            case R.id.cancel:
                StatisticManager.Instance().onEvent("Btn_Topic_SearchCannel", "话题-搜索话题-取消");
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected TopicSearchVm creatModel() {
        return new TopicSearchVm();
    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        String topic = (String) data;
        // Label position indexes topics because labels were built from it in order, but
        // selectedTopic is updated only when topics is non-empty.
        if (!ListUtils.isEmpty(topics)) {
            selectedTopic = topics.get(position);
        }
        if (fromPublish) {
            // Same prefix stripping as the list click, so create rows return "#name#".
            if (topic.contains("创建话题  ")) {
                finishWithTopic(topic.split("创建话题  ", -1)[1]);
            } else {
                finishWithTopic(topic);
            }
            StatisticManager.Instance().onEvent("Btn_Dynamic_HocTopic", "动态-搜索话题-点击推荐热门话题");
        } else {
            //设置选中
            mBinding.topicLabels.setSelects(position);
            TopicDetailActivity.start(TopicSearchActivity.this, selectedTopic);
            StatisticManager.Instance().onEvent("Btn_Topic_SearchTopicIn", "话题-搜索话题-点击进入话题详情");
        }
    }
}
