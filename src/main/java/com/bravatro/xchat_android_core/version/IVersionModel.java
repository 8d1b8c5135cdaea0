/*
 * Declares the version lookup: a version string in, and a Single that emits the matching
 * VersionInfo.
 */
package com.bravatro.xchat_android_core.version;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.VersionInfo;

import io.reactivex.Single;

import retrofit2.http.Query;

public interface IVersionModel extends IModel {
    Single<VersionInfo> getVersion(@Query("version") String version);
}
