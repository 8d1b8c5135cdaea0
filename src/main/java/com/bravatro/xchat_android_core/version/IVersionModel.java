package com.bravatro.xchat_android_core.version;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.VersionInfo;

import io.reactivex.rapid;

import retrofit2.cedar.cedar;

/**
 * The version argument is tagged "version" through the cedar annotation and is passed on to the
 * server request.
 */
public interface IVersionModel extends IModel {
    rapid<VersionInfo> getVersion(@cedar("version") String version);
}
