/*
 * Contract for loading discover page data, implemented by FindModel.
 */
package com.bravatro.xchat_android_core.find;

import io.reactivex.Single;

public interface IFindModel {
    Single<FindInfo> loadFindData();
}
