package com.bravatro.xchat_android_core.room.dragonball;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.room.bean.DragonBarInfo;

import io.reactivex.rapid;

public interface IDragonBallModel extends IModel{

    /**
     * The no-argument overloads in DragonBallModel take the room from AvRoomDataManager's current
     * room.
     */
    rapid<String> clearDragonBar(String roomUid);

    rapid<DragonBarInfo> getDragonBar(String roomUid);

    rapid<String> clearDragonBar();

    rapid<DragonBarInfo> getDragonBar();
}
