/*
 * Builds a match request from two three-column tag grids, one for service areas and one for player
 * counts, both filled by queryGameConditions for gameInfo's id. Each grid is backed by an
 * AttrAdapter that tracks one selected GameAttr. The commit button needs both selections, reports
 * a quick_match event, wraps them with byRoom and gameInfo into a GameMatchInfo and passes it to
 * the callback before dismissing. Each tag pick, commit and close reports an event whose first
 * argument depends on gameInfo.isByRoom() and whose second comes from getGameKey.
 */
package com.bravatro.hanhan.game_match.view;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.game_match.GameMatchManager;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.bean.GameAttr;
import com.bravatro.xchat_android_core.bean.GameConditionResult;
import com.bravatro.xchat_android_core.bean.GameInfo;
import com.bravatro.xchat_android_core.bean.GameMatchInfo;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Lets the user pick a service area and a player count for gameInfo, then hands a GameMatchInfo to
 * the callback on commit. Picks, commit and closing are all reported to StatisticPointUtils.
 */
public class MatchGameDialog extends BaseMatchDialog {

    private GameInfo gameInfo;
    private boolean byRoom;

    RecyclerView countList;
    RecyclerView areaList;

    /**
     * Single-choice tag list: selected points at the last tapped GameAttr, and each item's select
     * flag drives both the text color and the view's selected state in convert. isServiceArea only
     * changes which event name an unrestricted choice reports.
     */
    static class AttrAdapter extends BaseQuickAdapter<GameAttr, BaseViewHolder> {

        public GameAttr selected;

        private GameInfo gameInfo;
        private boolean isServiceArea;

        public AttrAdapter(@Nullable List<GameAttr> data, GameInfo gameInfo, boolean isServiceArea) {
            super(R.layout.item_game_tag, data);
            this.gameInfo = gameInfo;
            this.isServiceArea = isServiceArea;
        }

        @Override
        protected void convert(BaseViewHolder helper, GameAttr item) {
            helper.setText(R.id.tv_tag_desc, item.getText());
            helper.setTextColor(R.id.tv_tag_desc, mContext.getResources().getColor(item.isSelect() ? R.color.color_4488FF : R.color.color_262626));
            helper.itemView.setSelected(item.isSelect());
        }

        /**
         * Clears the previous selection first, then flips the tapped item. A repeated tap on the
         * same item first clears it and then flips it back to true, so a tap always leaves the
         * tapped item selected, and selected never returns to null here. notifyDataSetChanged
         * redraws every cell so the old one loses its highlight.
         */
        public void select(int pos) {
            if(selected != null) {
                selected.setSelect(false);
            }
            GameAttr attr = getItem(pos);
            attr.setSelect(!attr.isSelect());
            selected = attr;
            notifyDataSetChanged();

            // report which tag was chosen
            switch (attr.getText()) {
                case "QQ区":
                    StatisticPointUtils.reportEvent(gameInfo.isByRoom() ? "g_room" : "home_b", getGameKey(gameInfo), "qq_service_area");
                    break;
                case "微信区":
                    StatisticPointUtils.reportEvent(gameInfo.isByRoom() ? "g_room" : "home_b", getGameKey(gameInfo), "wechat_service_area");
                    break;
                case "不限":
                    StatisticPointUtils.reportEvent(gameInfo.isByRoom() ? "g_room" : "home_b", getGameKey(gameInfo), isServiceArea ?
                            "service_area_not_limited" : "number_of_people_not_limited");
                    break;
                default:
                    StatisticPointUtils.reportEvent(gameInfo.isByRoom() ? "g_room" : "home_b", getGameKey(gameInfo), attr.getValue());
                    break;
            }
        }
    }

    public MatchGameDialog(@NonNull FragmentActivity activity, GameInfo gameInfo, boolean byRoom, Action1<GameMatchInfo> callback) {
        super(activity);
        this.gameInfo = gameInfo;
        this.byRoom = byRoom;
        this.callback = callback;
    }

    private Action1<GameMatchInfo> callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_match_game);
        areaList =  findViewById(R.id.area_rv);
        countList =  findViewById(R.id.count_rv);

        AttrAdapter areaTagAdapter = new AttrAdapter(new ArrayList<>(), gameInfo,true);
        AttrAdapter countAdapter = new AttrAdapter(new ArrayList<>(), gameInfo,false);

        areaList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        countList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        areaList.setAdapter(areaTagAdapter);
        countList.setAdapter(countAdapter);

        areaTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            areaTagAdapter.select(position);
        });
        countAdapter.setOnItemClickListener((adapter, view, position) -> {
            countAdapter.select(position);
        });

        // fill both lists and preselect their first entries
        GameMatchManager.getInstance().queryGameConditions(gameInfo.getId(), (GameConditionResult data) -> {
            areaTagAdapter.setNewData(data.getAreas());
            countAdapter.setNewData(data.getPersonNum());
            areaTagAdapter.select(0);
            countAdapter.select(0);
        });

        // The close icon reports shut_down itself because dismiss() does not fire the cancel
        // listener below, so each path reports once rather than twice.
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            trackShutDown(this);
            dismiss();
        });
        findViewById(R.id.ll_commit).setOnClickListener(v -> {
            if(areaTagAdapter.selected == null) {
                ToastUtil.showToast("请选择区服");
                return;
            }
            if(countAdapter.selected == null) {
                ToastUtil.showToast("请选择人数");
                return;
            }
            StatisticPointUtils.reportEvent(gameInfo.isByRoom() ? "g_room" : "home_b", getGameKey(gameInfo), "quick_match");

            // The chosen GameAttr objects are passed as they are, so they still carry their select
            // flag set to true.
            GameMatchInfo matchInfo = new GameMatchInfo(byRoom, gameInfo, areaTagAdapter.selected, countAdapter.selected, 120, 0);
            if(callback != null) {
                callback.call(matchInfo);
            }
            dismiss();
        });

        // Covers cancels such as the back key, which bypass the close icon's handler.
        setOnCancelListener(dialog -> {
            trackShutDown(dialog);
        });

    }

    /**
     * Only an exact match on the first name yields arena_of_alor; every other name yields
     * game_for_peace.
     */
    public static String getGameKey(GameInfo gameInfo) {
        return gameInfo.getName().equals("王者荣耀") ? "arena_of_alor" : "game_for_peace";
    }

    /**
     * The dialog argument is not read, and the event depends only on gameInfo.
     */
    private void trackShutDown(DialogInterface dialog) {
        StatisticPointUtils.reportEvent(gameInfo.isByRoom() ? "g_room" : "home_b", getGameKey(gameInfo), "shut_down");
    }
}
