/*
 * Contract implemented by FileModel: a streamed download by URL and an upload of a local file
 * path.
 */
package com.bravatro.xchat_android_core.file;

import com.bravatro.xchat_android_core.base.IModel;

import io.reactivex.Single;

import okhttp3.ResponseBody;

public interface IFileModel extends IModel {

    Single<ResponseBody> downloadFile(String fileUrl);

    Single<String> uploadFile(String filePath);
}
