// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: where a consultation starts.
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public final String sourceUrl;
    public final String sourceTitle;
    public final String custom;
    public boolean robotFirst;
    public long groupId;

    public ConsultSource(String sourceUrl, String sourceTitle, String custom) {
        this.sourceUrl = sourceUrl;
        this.sourceTitle = sourceTitle;
        this.custom = custom;
    }
}
