/*
 * Shows three ranking cards (star, noble and room lists from a RankingInfo) in a ViewPager that
 * advances one page every five seconds and wraps around. setHomeNoticeInfoList or startWithLists
 * clears the pages and calls initData. initData builds one card per list through createView,
 * installs an adapter with an effectively endless page count that maps positions back onto the
 * three cards, and restarts an RxJava interval timer. createView reassigns the shared binding
 * field before the avatar helpers write through it, so each card's badges land on the card just
 * inflated. dispatchTouchEvent decides when the parent may intercept a drag, and detaching
 * disposes the timer.
 */
package com.bravatro.hanhan.ui.widget.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AnimRes;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.LayoutHomeNoticeBinding;
import com.bravatro.xchat_android_core.home.bean.RankingInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * description :跑马灯效果
 */
public class HomeRankingView extends ViewPager {
    /**
     * Binding of the most recently inflated card; the list-level avatar helpers set rank badges
     * through it, so they must run right after createView assigns it.
     */
    private LayoutHomeNoticeBinding binding;

    public interface NoticeClickListener {
        /**
         * 点击回调
         */
        void onNoticeClick(int position,List<RankingInfo.Ranking> rankingList);
    }

    /**
     * Page views in key order 0, 1, 2; cleared before each rebuild so pages from the previous data
     * are not kept.
     */
    private List<View> list = new ArrayList<>(3);

    /**
     * Auto-advance timer; replaced in initData and disposed on detach.
     */
    private Disposable subscribe;
    /**
     * Path lengths accumulated since ACTION_DOWN, plus the last seen coordinates used to compute
     * each step.
     */
    private float xDistance, yDistance, xLast, yLast;
    private NoticeClickListener noticeClickListener;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * X of the ACTION_DOWN event; drags starting within 100 px of the left edge are released to
     * the parent.
     */
    private float mLeft;
    /**
     * Set on any dispatched event and cleared on ACTION_UP or ACTION_CANCEL.
     */
    private boolean isTouch;
    /**
     * Keys 0 to 2 select the star, noble and room list, matching the card index passed to
     * createView.
     */
    private SparseArray<List<RankingInfo.Ranking>> mListMap;

    public class MyViewPagerAdapter extends PagerAdapter {

        private List<View> mLists;

        MyViewPagerAdapter(List<View> lists) {
            this.mLists = lists;
        }

        @Override
        public int getCount() {    //返回视图的数量
            // A near-unbounded count lets the timer keep calling getCurrentItem() + 1;
            // instantiateItem folds positions back onto the three views.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) { //判断view是否来自对象
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Wraps the pager position onto the outer list, the same list given to this adapter,
            // e.g. position 7 with three views gives 7 % 3 = 1, the noble card.
            position %= list.size();
            // The same three View objects serve every position, so a view may still be attached
            // from an earlier position; addView would throw IllegalStateException if it kept its
            // old parent.
            ViewGroup parent = (ViewGroup) mLists.get(position).getParent();
            if (parent != null) {
                parent.removeView(mLists.get(position));
            }
            container.addView(mLists.get(position));     //映射到view
            return mLists.get(position);
        }

        /**
         * Pages are left attached here; instantiateItem detaches a view when its slot comes round
         * again.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }

    public HomeRankingView(Context context) {
        this(context, null);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }


    public HomeRankingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHomeNoticeInfoList(RankingInfo rankingListInfo) {
        // A null RankingInfo keeps the current pages and timer running.
        if (rankingListInfo == null) {
            return;
        }
        list.clear();
        initData(rankingListInfo);
    }

    /**
     * 设置点击事件
     */
    public void setNoticeClickListener(NoticeClickListener noticeClickListener) {
        this.noticeClickListener = noticeClickListener;
    }

    public void startWithLists(RankingInfo rankingListInfo) {
        startWithLists(rankingListInfo, 0, 0);
    }

    public void startWithLists(RankingInfo rankingListInfo,
                               @AnimRes int convertEnterAnim, @AnimRes int convertExitAnim) {
        setHomeNoticeInfoList(rankingListInfo);
    }

    private void initData(RankingInfo rankingListInfo) {
        if (mListMap == null) {
            mListMap = new SparseArray<>();
        }
        // Fixed keys make the loop index equal the key; a null list still yields a card with only
        // its title set.
        mListMap.put(0, rankingListInfo.starList);
        mListMap.put(1, rankingListInfo.nobleList);
        mListMap.put(2, rankingListInfo.roomList);
        for (int i = 0; i < mListMap.size(); i++) {
            list.add(createView(mListMap.get(i), i));
        }
        setAdapter(new MyViewPagerAdapter(list));
        // Disposing the earlier timer keeps repeated data updates from stacking several intervals
        // that would each advance the page.
        if (null != subscribe) {
            subscribe.dispose();
        }
        // First tick after five seconds, then every five; observed on the main thread because
        // setCurrentItem touches views, and errors are swallowed.
        subscribe = Observable.interval(5000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> setCurrentItem(getCurrentItem() + 1), error -> {
                });
    }

    private View createView(final List<RankingInfo.Ranking> rankingList, final int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_notice, null);
        binding = DataBindingUtil.bind(view);
        TextView tvNoticeTitle = view.findViewById(R.id.tv_notice_title);
        // The card index picks the title and the avatar row: cards 0 and 1 show the person row,
        // card 2 hides it and uses the room row.
        if (position == 0) {
            tvNoticeTitle.setText("元气榜");
            binding.setNoticeVisible(true);
            bindAvater(rankingList,binding.ivPersonAvatarOne,binding.ivPersonAvatarTwo,binding.ivPersonAvatarThree);
        } else if (position == 1) {
            tvNoticeTitle.setText("氪金榜");
            binding.setNoticeVisible(true);
            bindAvater(rankingList,binding.ivPersonAvatarOne,binding.ivPersonAvatarTwo,binding.ivPersonAvatarThree);
        } else if (position == 2) {
            tvNoticeTitle.setText("御宅榜");
            binding.setNoticeVisible(false);
            bindRoomAvater(rankingList,binding.ivRoomAvatarOne,binding.ivRoomAvatarTwo,binding.ivRoomAvatarThree);
        }
        // Position and list are captured when the card is created, so a click reports the data the
        // card was built from.
        view.setOnClickListener(v -> {
            if (noticeClickListener != null) {
                noticeClickListener.onNoticeClick(position, rankingList);
            }
        });
        return view;
    }
    /**
     * Uses at most three entries, filling slots from the third backwards: with two entries, entry
     * 0 goes to slot two with the rank-one badge and entry 1 to slot three with the rank-two
     * badge, leaving slot one untouched. A null or empty list changes nothing.
     */
    private void bindAvater(List<RankingInfo.Ranking> rankingList, ImageView imageOne, ImageView imageTwo, ImageView imgageThree) {
        if(rankingList!=null){
            int size = rankingList.size();
            if(size>2){
                binding.ivPersonRankOne.setImageResource(R.drawable.ic_person_rank_one);
                binding.ivPersonRankTwo.setImageResource(R.drawable.ic_person_rank_two);
                binding.ivPersonRankThree.setImageResource(R.drawable.ic_person_rank_three);
                bindAvater(imageOne, rankingList.get(0));
                bindAvater(imageTwo, rankingList.get(1));
                bindAvater(imgageThree, rankingList.get(2));
            }else if(size>1){
                binding.ivPersonRankTwo.setImageResource(R.drawable.ic_person_rank_one);
                binding.ivPersonRankThree.setImageResource(R.drawable.ic_person_rank_two);
                bindAvater(imageTwo, rankingList.get(0));
                bindAvater(imgageThree, rankingList.get(1));
            }else if(size>0){
                binding.ivPersonRankThree.setImageResource(R.drawable.ic_person_rank_one);
                bindAvater(imgageThree, rankingList.get(0));
            }
        }
    }
    /**
     * Same right-aligned filling as bindAvater, but with room badges and room image views.
     */
    private void bindRoomAvater(List<RankingInfo.Ranking> rankingList, ImageView imageOne, ImageView imageTwo, ImageView imgageThree) {
        if(rankingList!=null){
            int size = rankingList.size();
            if(size>2){
                binding.ivRoomRankOne.setImageResource(R.drawable.ic_room_rank_one);
                binding.ivRoomRankTwo.setImageResource(R.drawable.ic_room_rank_two);
                binding.ivRoomRankThree.setImageResource(R.drawable.ic_room_rank_three);
                bindRoomAvater(imageOne, rankingList.get(0));
                bindRoomAvater(imageTwo, rankingList.get(1));
                bindRoomAvater(imgageThree, rankingList.get(2));
            }else if(size>1){
                binding.ivRoomRankTwo.setImageResource(R.drawable.ic_room_rank_one);
                binding.ivRoomRankThree.setImageResource(R.drawable.ic_room_rank_two);
                bindRoomAvater(imageTwo, rankingList.get(0));
                bindRoomAvater(imgageThree, rankingList.get(1));
            }else if(size>0){
                binding.ivRoomRankThree.setImageResource(R.drawable.ic_room_rank_one);
                bindRoomAvater(imgageThree, rankingList.get(0));
            }
        }
    }

    private void bindAvater(ImageView imageView, RankingInfo.Ranking ranking) {
        // A null entry shows the default head image instead of loading a URL.
        if(ranking != null){
            ImageLoadUtils.loadAvatar(imageView.getContext(), ranking.getAvatar(), imageView);
        }else{
            imageView.setImageResource(R.drawable.default_user_head);
        }
    }
    private void bindRoomAvater(ImageView imageView, RankingInfo.Ranking ranking) {
        if(ranking != null){
            // Room images go through the small round background loader rather than the avatar
            // loader.
            ImageLoadUtils.loadSmallRoundBackground(imageView.getContext(), ranking.getAvatar(), imageView);
        }else{
            imageView.setImageResource(R.drawable.default_user_head);
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Any touch on the pager disables the refresh layout so a vertical drag here does not
        // start a refresh.
        isTouch = true;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
        }
        // Claims the gesture by default; ACTION_MOVE may hand it back to the parent.
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录触摸点坐标
                xLast = event.getX();
                yLast = event.getY();
                yDistance = 0f;
                xDistance = 0f;
                mLeft = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = event.getX();
                final float curY = event.getY();
                // Sums absolute steps, so this is path length, not displacement: moving right 30
                // px and back left 30 px gives 60.
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;
                // Lets the parent intercept when the drag began near the left edge or has
                // travelled more vertically than horizontally; otherwise the pager keeps it.
                if (mLeft < 100 || xDistance < yDistance) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (yDistance > 100) {
                    if (xDistance < 100) {
                    }else if(xDistance == 100) {

                    }

                }
                break;
            case MotionEvent.ACTION_CANCEL:
                isTouch = false;
                break;
            case MotionEvent.ACTION_UP:
                isTouch = false;
                break;
        }
        // The pager still receives every event to scroll and dispatch clicks, whatever was decided
        // about the parent.
        return super.dispatchTouchEvent(event);
    }

    public boolean isTouch() {
        return isTouch;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the interval so it no longer calls setCurrentItem on a detached view.
        if (null != subscribe) {
            subscribe.dispose();
        }
    }
}
