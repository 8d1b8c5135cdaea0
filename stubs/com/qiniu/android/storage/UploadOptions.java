// Stand-in for the Qiniu upload SDK (com.qiniu.android), which no registry serves: per-upload options.
package com.qiniu.android.storage;

public class UploadOptions {
}
