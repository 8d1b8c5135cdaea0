/*
 * Builds the pages of the emoticon panel: one page per emoticon group and, when used in chat, an
 * extra leading page of emoji. The constructor first removes hidden groups and hidden emoticons in
 * place; instantiateItem then inflates a page holding a paged grid RecyclerView and a dot
 * indicator and fills it in setupRecyclerView. Grid size depends on the page kind, five by three
 * for emoticons and seven by four for emoji, and a PageListener keeps each page's dots in step
 * with its grid. Taps go to the OnFaceClickListener, which has separate callbacks for owned
 * emoticons, locked emoticons and emoji text.
 */
package com.bravatro.hanhan.ui.widget.dynamicface;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.netease.nim.uikit.business.session.emoji.EmojiManager;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemEmoticonBinding;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.xchat_android_core.room.face.Emoticon;
import com.bravatro.xchat_android_core.room.face.EmoticonInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.Iterator;
import java.util.List;

public class DynamicFaceVpAdapter extends PagerAdapter {

    public static final int FACE_COLUMNS = 5;
    public static final int FACE_ROWS = 3;
    /**
     * Equals FACE_COLUMNS times FACE_ROWS; it is used only to decide whether a page needs its dot
     * indicator.
     */
    public static final int FACE_SIZE_PER_PAGE = 15;

    public static final int EMOJI_COLUMNS = 7;
    public static final int EMOJI_ROWS = 4;
    /**
     * Equals EMOJI_COLUMNS times EMOJI_ROWS; the last slot of each emoji page is a delete key.
     */
    public static final int EMOJI_SIZE_PER_PAGE = 28;

    private final Context context;
    /**
     * The same list object the caller passed, after filtering, so getEmoticonInfoList exposes the
     * filtered groups.
     */
    private final List<EmoticonInfo> mEmoticonInfoList;
    private OnFaceClickListener onFaceClickListener;
    /**
     * When true, page 0 is the emoji page and every group page shifts up by one.
     */
    private final boolean isInChat;

    public DynamicFaceVpAdapter(Context context, List<EmoticonInfo> emoticonInfoList,boolean isInChat) {
        this.context = context;
        // Filtering runs before the list is stored, so getCount and every page index see only
        // visible groups.
        filterEmoticon(emoticonInfoList);
        this.mEmoticonInfoList = emoticonInfoList;
        this.isInChat=isInChat;
    }

    public DynamicFaceVpAdapter setOnFaceClickListener(OnFaceClickListener onFaceClickListener) {
        this.onFaceClickListener = onFaceClickListener;
        return this;
    }

    /**
     * 过滤隐藏的表情
     */
    private void filterEmoticon(List<EmoticonInfo> emoticonInfoList) {
        // Null or empty input is left as it is.
        if (ListUtils.isListEmpty(emoticonInfoList)) return;

        Iterator<EmoticonInfo> emoticonInfoIterator = emoticonInfoList.iterator();
        while (emoticonInfoIterator.hasNext()) {
            EmoticonInfo info = emoticonInfoIterator.next();

            // A group is dropped when it is hidden, has no children, or has only hidden children.
            if (!info.isShow() || ListUtils.isListEmpty(info.getChildEmoticonsVos())) {
                emoticonInfoIterator.remove();
                continue;
            }

            // Hidden emoticons are removed from the group's own child list, so the group object
            // itself is changed.
            Iterator<Emoticon> emoticonIterator = info.getChildEmoticonsVos().iterator();
            while (emoticonIterator.hasNext()) {
                if (!emoticonIterator.next().isShow()) {
                    emoticonIterator.remove();
                }
            }

            if (ListUtils.isListEmpty(info.getChildEmoticonsVos())) {
                emoticonInfoIterator.remove();
            }
        }
    }

    /**
     * @param position 页面位置，聊天中第 0 页为 emoji 页
     */
    private void setupRecyclerView(RecyclerView recyclerView, IndicatorView indicatorView, int position) {
        // Only page 0 in chat is the emoji page; in the room every page is a group.
        boolean emoji = position == 0&&isInChat;
        PagerGridLayoutManager pagerGridLayoutManager = new PagerGridLayoutManager(emoji ? EMOJI_ROWS : FACE_ROWS, emoji ? EMOJI_COLUMNS : FACE_COLUMNS, 1);
        recyclerView.setLayoutManager(pagerGridLayoutManager);

        PagerGridSnapHelper pagerGridSnapHelper = new PagerGridSnapHelper();
        pagerGridSnapHelper.attachToRecyclerView(recyclerView);

        BaseQuickAdapter adapter;

        if (emoji) {
            adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.nim_emoji_item) {
                @Override
                protected int getDefItemViewType(int i) {
                    return -1;
                }

                @Override
                public int getItemViewType(int position1) {
                    return -1;
                }

                @Override
                public int getItemCount() {
                    // Each emoji page shows 27 emoji plus one delete slot. For 60 emoji there are
                    // 2 full pages and 6 left over, so 2*28 + 6 + 1 = 63 slots, the last one being
                    // delete.
                    int dt = EmojiManager.getDisplayCount();
                    int page = dt / 27;
                    int remainder = dt % 27;

                    if (remainder == 0) {
                        return page * (EMOJI_SIZE_PER_PAGE);
                    } else {
                        return page * (EMOJI_SIZE_PER_PAGE) + remainder + 1;
                    }
                }

                public Drawable getItemDrawable(int position) {
                    // Delete sits at every 28th slot and at the very last slot; in the 63-slot
                    // example these are positions 27, 55 and 62.
                    if ((position + 1) % (EMOJI_SIZE_PER_PAGE) == 0 || (position + 1) == getItemCount()) { //最后一个用于删除图标的占位
                        return ContextCompat.getDrawable(context, R.drawable.nim_emoji_del);
                    }
                    // Subtracts the delete slots before this position to get the emoji index;
                    // position 30 maps to 30 - 31/28 = 29.
                    int p = position - (position + 1) / (EMOJI_SIZE_PER_PAGE);
                    return EmojiManager.getDisplayDrawable(context, p);
                }

                @Nullable
                @Override
                public String getItem(int position) {
                    if ((position + 1) % (EMOJI_SIZE_PER_PAGE) == 0 || (position + 1) == getItemCount()) { //最后一个用于删除图标的占位
                        // Follows the same slot layout as getItemDrawable, so a tap on a delete
                        // slot yields "/DEL" instead of emoji text.
                        return "/DEL";
                    }
                    int p = position - (position + 1) / (EMOJI_SIZE_PER_PAGE);
                    return EmojiManager.getDisplayText(p);
                }

                // Binding is done by position in onBindViewHolder, because the data comes from
                // EmojiManager and not from a stored list.
                @Override
                protected void convert(BaseViewHolder baseViewHolder, String s) {
                }

                @Override
                public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
                    ImageView imgEmoji = baseViewHolder.getView(R.id.imgEmoji);
                    if (imgEmoji != null) {
                        Drawable drawable = getItemDrawable(i);
                        imgEmoji.setImageDrawable(drawable);
                    }
                }
            };
            // getItem returns "/DEL" or the emoji text; only non-empty text reaches onEmojiClick.
            adapter.setOnItemClickListener((adapter1, view, position1) -> {
                String text = ((BaseQuickAdapter<String, BaseViewHolder>) adapter1).getItem(position1);
                if (!TextUtils.isEmpty(text)) {
                    if (onFaceClickListener != null)  onFaceClickListener.onEmojiClick(text);
                }
            });

        } else {
            // In chat the emoji page takes index 0, so page 3 shows group 2.
            EmoticonInfo emoticonInfo = mEmoticonInfoList.get(isInChat?position - 1:position);

            adapter = new BaseAdapter<Emoticon>(R.layout.item_emoticon, 22) {
                @Override
                protected void convert(BindingViewHolder helper, @Nullable Emoticon emoticon) {
                    super.convert(helper, emoticon);

                    if (emoticon == null) return;

                    ItemEmoticonBinding binding = (ItemEmoticonBinding) helper.getBinding();
                    // Reset first because views are reused; only emoticons the user does not have
                    // show the lock, with icon and name color chosen by chat or room.
                    binding.lockIcon.setVisibility(View.GONE);
                    if (!emoticon.isHave()){
                        if (DynamicFaceVpAdapter.this.isInChat){
                            binding.lockIcon.setImageResource(R.drawable.ic_vip_lock_chat);
                            binding.name.setTextColor(Color.parseColor("#D8D8D8"));
                        }else {
                            binding.lockIcon.setImageResource(R.drawable.ic_vip_lock_room);
                            binding.name.setTextColor(Color.parseColor("#9A98A1"));
                        }

                        binding.lockIcon.setVisibility(View.VISIBLE);
                    }else if (DynamicFaceVpAdapter.this.isInChat){
                        binding.name.setTextColor(Color.parseColor("#262626"));
                    }
                }
            };

            // The grid shows the group's filtered children.
            adapter.setNewData(emoticonInfo.getChildEmoticonsVos());

            adapter.setOnItemClickListener((adapter1, view, position1) -> {
                Emoticon emoticon = ((BaseAdapter<Emoticon>) adapter1).getItem(position1);
                if (emoticon == null) return;
                // Locked emoticons never reach onFaceClick; a tap on one only signals onLockClick.
                if (!emoticon.isHave()){
                    //如果没有开通vip权限，则不让点开
                    if (onFaceClickListener != null) onFaceClickListener.onLockClick();
                }else {
                    if (onFaceClickListener != null) onFaceClickListener.onFaceClick(emoticon);
                }
            });
        }

        adapter.bindToRecyclerView(recyclerView);

        // Each page gets its own listener, holding that page's adapter and dots.
        pagerGridLayoutManager.setPageListener(new PageListener(adapter, indicatorView, emoji));
    }

    @Override
    public int getCount() {
        // In chat, three groups give four pages; in the room they give three.
        return isInChat?mEmoticonInfoList.size()+1:mEmoticonInfoList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_emoticon_page, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        IndicatorView mIndicatorView = view.findViewById(R.id.indicator_view);
        setupRecyclerView(recyclerView, mIndicatorView, position);

        // The view is added to the container here and removed again in destroyItem.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        view.setTag(null);
        container.removeView(view);
    }

    public List<EmoticonInfo> getEmoticonInfoList() {
        return mEmoticonInfoList;
    }

    /**
     * Connects one page's paged grid to that page's dot indicator.
     */
    private class PageListener implements PagerGridLayoutManager.PageListener {

        boolean isEmoji;
        IndicatorView indicatorView;
        BaseQuickAdapter adapter;

        PageListener(BaseQuickAdapter adapter, IndicatorView indicatorView, boolean isEmoji) {
            this.isEmoji = isEmoji;
            this.indicatorView = indicatorView;
            this.adapter=adapter;
        }

        @Override
        public void onPageSelect(int pageIndex) {
            // A page that fits on one grid screen never moves its dots; 15 emoticons fit on one
            // screen, while 16 span two and update them.
            if (adapter.getItemCount()<=(isEmoji?EMOJI_SIZE_PER_PAGE:FACE_SIZE_PER_PAGE)){
                return;
            }
            indicatorView.onPageSelected(pageIndex);
        }

        @Override
        public void onPageSizeChanged(int pageSize) {
            // 配置指示器颜色、尺寸与页数
            IndicatorOptions indicatorOptions = new IndicatorOptions();
            // Chat uses grey and pink dots; the room uses translucent and solid white.
            if (isInChat){
                indicatorOptions.setSliderColor(Color.parseColor("#BFBFBF"), Color.parseColor("#FF5C9D"));
            }else {

                indicatorOptions.setSliderColor(Color.parseColor("#4DFFFFFF"), Color.parseColor("#FFFFFF"));
            }

            indicatorOptions.setSliderWidth((float) DisplayUtils.dp2px(6.0F));
            indicatorOptions.setSliderHeight((float) DisplayUtils.dp2px(6.0F));
            indicatorOptions.setSlideMode(0);
            indicatorOptions.setIndicatorStyle(0);

            indicatorOptions.setSliderGap((float) DisplayUtils.dp2px(6.0F));
            indicatorView.setIndicatorOptions(indicatorOptions);
            indicatorOptions.setPageSize(pageSize);
            // The refresh is posted, so it runs later from the view's message queue, after the
            // options above are in place.
            indicatorView.post(() -> indicatorView.notifyDataChanged());
        }
    }

    public interface OnFaceClickListener {
        void onFaceClick(Emoticon emoticon);

        void onLockClick();

        /**
         * Has an empty default, so a listener that never shows emoji, as in the room dialog, need
         * not implement it.
         */
        default void onEmojiClick(String emojiTag) {
        }
    }
}
