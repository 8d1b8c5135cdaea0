// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: audio record formats.
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    AMR, AAC
}
