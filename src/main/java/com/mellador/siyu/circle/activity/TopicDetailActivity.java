/*
 * Shows one topic as two tabs of CirclePlazaChildFragment filtered by the topic text, and lets the
 * user start a post on that topic. The TopicSearchBean arrives as a serializable extra in init or
 * onNewIntent, and onNewIntent rebuilds the tabs. The publish button either jumps straight to
 * PublishActivity when PublishVm reports radio-image mode, or opens the media picker with code 23.
 * The picker result goes to PublishActivity with a code chosen by the first file's extension and
 * the topic id from getTopicId. The screen also registers on EventBus to play circle audio in the
 * floating player and reports lifecycle changes to FloatAudioManager.
 */
package com.mellador.siyu.circle.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mellador.siyu.circle.model.CircleHolder;
import com.mellador.siyu.circle.util.ImageBinder;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.ActivityTopicDetailBinding;
import com.bravatro.hanhan.matisse.MatisseBuilder;
import com.bravatro.hanhan.matisse.MimeType;
import com.bravatro.hanhan.matisse.SelectionBuilder;
import com.bravatro.hanhan.matisse.filter.Filter;
import com.bravatro.hanhan.matisse.internal.entity.IncapableCause;
import com.bravatro.hanhan.matisse.internal.entity.Item;
import com.bravatro.hanhan.utils.UserHelper;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.TopicArgs;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.mellador.siyu.circle.fragment.CirclePlazaChildFragment;
import com.mellador.siyu.circle.viewmodel.PublishVm;
import com.mellador.siyu.circle.widget.floatview.FloatAudioManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutId(R.layout.activity_topic_detail)
public class TopicDetailActivity extends BaseVmActivity<ActivityTopicDetailBinding, BaseViewModel> {

    /**
     * Read by setupViewPager, pickMedia and getTopicId; setupViewPager reads its text directly, so
     * it must be set before the pager is built.
     */
    private TopicSearchBean topicSearch;//话题
    /**
     * Replaced on every setupViewPager call; getTopicId scans whichever list is current.
     */
    private List<Fragment> fragments;
    /**
     * Also passed to the tab layout, so this order matches the two fragments added in
     * setupViewPager.
     */
    private final String[] titles = {"话题", "热赞"};
    /**
     * The topic text with the "#" marks removed, as handed to both fragments.
     */
    private String topicText;



    public static void start(Context context, TopicSearchBean search) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("topic_search", search);
        context.startActivity(intent);
    }

    // 获取话题id
    private String getTopicId() {
        // An id already on the bean wins. Otherwise the first fragment whose first circle carries
        // a first topic with an id supplies it, and that id is written back to topicSearch so
        // later calls return it directly. If no fragment has one, the bean's own empty or null id
        // is returned.
        String topicId = topicSearch.getId();
        if(!TextUtils.isEmpty(topicId)){
            return topicId;
        }

        for (Fragment f:fragments){
            if (f instanceof CirclePlazaChildFragment) {
                MeCircleBean t = ((CirclePlazaChildFragment) f).getFirstCircle();
                if(t!=null  && !ListUtils.isEmpty(t.getTopicShowVos()) && t.getTopicShowVos().get(0)!=null && !TextUtils.isEmpty(((TopicArgs) t.getTopicShowVos().get(0)).getId())){
                    topicId = ((TopicArgs) t.getTopicShowVos().get(0)).getId();
                    topicSearch.setId(topicId);
                    break;
                }
            }
        }

        return topicId;
    }

    /**
     * 文件选择器.启动！！！
     */
    private void pickMedia() {
        // hasInstance is checked first, so isRadioImage is only consulted when a PublishVm exists.
        final boolean radioImage = PublishVm.hasInstance() && PublishVm.isRadioImage();
        if(radioImage){
            PublishActivity.launchWithTopic(this,topicSearch.getText());
            return;
        }

        SelectionBuilder matisseBuilder = MatisseBuilder.from(this)
                .choose(MimeType.ofAll());
        matisseBuilder.theme(R.style.Matisse_Zhihu);
        matisseBuilder.maxSelectablePerMediaType(9, 1);
        matisseBuilder.countable(true);
        matisseBuilder.gridExpectedSize(250);
        matisseBuilder.imageEngine(new ImageBinder());//图片引擎
        // 视频限制
        matisseBuilder.addFilter(new Filter() {
            @Override
            public IncapableCause filter(Context context, Item item) {
                // Shifting the size right by 10 divides it by 1024, so the size limit is 256000 ×
                // 1024 = 262144000, which the message states as 250M. The message calls the
                // duration limit of 300000 five minutes. An item is selectable only when both
                // limits hold.
                if (item.size >> 10 <= 256000L && item.duration <= 300000L) {
                    return null;
                }
                return new IncapableCause("视频时长不能超过5分钟，文件小于250M");
            }
        });
        // onActivityResult matches this same code 23.
        matisseBuilder.forResult(23);//返回码
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        TopicSearchBean bundle = (TopicSearchBean) getIntent().getSerializableExtra("topic_search");
        topicSearch = bundle;
        if (topicSearch != null) {
            mBinding.setTopicSearch(topicSearch);
        }

        // Registered here and unregistered in onDestroy; this is what lets onCircleItemAudioClick
        // receive events.
        EventBus.getDefault().register(this);
        setupViewPager();

        // Paired with detachView2 in onDestroy.
        FloatAudioManager.getInstance().attachView2(this);

        StatisticManager.Instance().onEvent("Page_Topic","话题页面");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // media selected
        if (requestCode == 23 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }

            // Only the first path decides the branch below. For example, "/dcim/IMG_1.JPG"
            // lowercases to "/dcim/img_1.jpg", ends with ".jpg" and launches with 23, while a
            // first path ending in ".mp4" launches with 101.
            ArrayList<String> pathList = (ArrayList<String>) MatisseBuilder.obtainPathResult(data);
            if (!ListUtils.isEmpty(pathList)) {
                String sourcePath = pathList.get(0);
                if(TextUtils.isEmpty(sourcePath)){
                    return;
                }
                // Lowercasing with Locale.ROOT makes the extension test case-insensitive whatever
                // the device locale.
                sourcePath = sourcePath.toLowerCase(Locale.ROOT);

                if (sourcePath.endsWith(".jpg") || sourcePath.endsWith(".gif") || sourcePath.endsWith(".png") || sourcePath.endsWith(".bmp") || sourcePath.endsWith(".jpeg") || sourcePath.endsWith(".webp")) {
                    PublishActivity.launchWithPathsAndTopic(this, 23, pathList,topicSearch.getText(),getTopicId());
                }else {
                    PublishActivity.launchWithPathsAndTopic(this, 101, pathList,topicSearch.getText(),getTopicId());
                }
            }
        }
    }

    // 处理从朋友圈来的声音播放
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleItemAudioClick(CircleHolder circleHolder) {
        // Events that carry no circle are ignored.
        if(circleHolder.circle!=null){
            FloatAudioManager.getInstance().play(this,circleHolder.circle);
        }
    }

    //初始化ViewPager
    private void setupViewPager() {
        fragments = new ArrayList<>();
        topicText=topicSearch.getText();
        // Example: "#travel#" splits into "" and "travel", so the fragments get "travel"; text
        // without "#" is used as is.
        if(topicText.contains("#")){
            topicText = topicText.split("#")[1];
        }
        // The fragments are built with 11 and 12 in the same order as titles, so each tab gets its
        // own list.
        fragments.add(CirclePlazaChildFragment.newInstanceWithTopic(11, topicText));
        fragments.add(CirclePlazaChildFragment.newInstanceWithTopic(12, topicText));

        mBinding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit of 2 keeps both tab fragments alive while switching between them.
        mBinding.viewPager.setOffscreenPageLimit(2);
        mBinding.tabLayout.setViewPager(mBinding.viewPager, titles);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fbt:
                // Returns early when the init config's phone-bind switch is on and
                // UserHelper.checkPhoneBound returns true; otherwise the picker opens.
                if (InitialModel.get().getCacheInitInfo().isMomentsBindPhoneSwitch() && UserHelper.checkPhoneBound(this)) {
                    return;
                }
                pickMedia();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        FloatAudioManager.getInstance().detachView2(this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            TopicSearchBean bundle = (TopicSearchBean) intent.getSerializableExtra("topic_search");
            topicSearch = bundle;
            if (topicSearch != null) {
                mBinding.setTopicSearch(topicSearch);
            }
            // 重新载入
            setupViewPager();
        }

    }

    @Override
    protected boolean needSteepStateBar() {
        return true;
    }

    @Override
    public boolean blackStatusBar() {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume, onPause and onStop pass 0, 1 and 2, so FloatAudioManager is told which
        // lifecycle step this screen has reached.
        FloatAudioManager.getInstance().onVisibilityChanged(this, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FloatAudioManager.getInstance().onVisibilityChanged(this, 0);
    }

    @Override
    public void onStop() {
        super.onStop();
        FloatAudioManager.getInstance().onVisibilityChanged(this, 2);
    }
}
