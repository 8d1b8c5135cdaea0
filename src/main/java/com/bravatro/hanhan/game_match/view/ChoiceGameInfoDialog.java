/*
 * Shows the game list from GameMatchManager in a three-column grid and hands the tapped GameInfo
 * to the callback given at construction. onCreate wires everything in one pass: the close icon,
 * the adapter and its spacing, the item click that dismisses and then calls back, and the fetch
 * whose result fills the grid.
 */
package com.bravatro.hanhan.game_match.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.game_match.GameMatchManager;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.GridItemDecoration;
import com.bravatro.xchat_android_core.bean.GameInfo;

import rx.functions.Action1;

public class ChoiceGameInfoDialog extends BaseMatchDialog {

    private Action1<GameInfo> callback;

    public ChoiceGameInfoDialog(@NonNull Context context, Action1<GameInfo> callback) {
        super(context);
        this.callback = callback;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choice_gameinfo);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // The adapter starts empty, and items appear only once fetchGameList succeeds, so until
        // then there is nothing to tap.
        BaseAdapter baseAdapter = new BaseAdapter<>(R.layout.item_game_info_grid, 24);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(baseAdapter);
        recyclerView.addItemDecoration(new GridItemDecoration.Builder(getContext())
                .setHorizontalSpan(R.dimen.dp_12)
                .setVerticalSpan(R.dimen.dp_12)
                .setColor(Color.WHITE)
                .build());

        // picking a game closes the dialog and hands the game to the caller
        baseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Dismiss comes first, so the callback runs with the dialog already closing; the game
            // is looked up by the clicked position in the adapter's current data.
            dismiss();
            callback.call((GameInfo) baseAdapter.getItem(position));
        });

        // On failure only a log line is written and the grid stays empty; on success setNewData
        // replaces whatever the adapter held.
        GameMatchManager.getInstance().fetchGameList().subscribe((gameInfos, throwable) -> {
            if(throwable == null) {
                GameMatchManager.getInstance().log("获取房间内游戏列表");
                baseAdapter.setNewData(gameInfos);
            } else  {
                GameMatchManager.getInstance().log("获取房间内游戏列表失败" + throwable.getMessage());
            }
        });

    }


}
