/*
 * Declares generate and clear operations for a room's dragon-ball data, each in a form that takes
 * an explicit room id and a form that takes none.
 */
package com.bravatro.xchat_android_core.room.dragonball;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.room.bean.DragonBarInfo;

import io.reactivex.Single;

public interface IDragonBallModel extends IModel{

    Single<String> clearDragonBar(String roomUid);

    Single<DragonBarInfo> getDragonBar(String roomUid);

    Single<String> clearDragonBar();

    Single<DragonBarInfo> getDragonBar();
}
