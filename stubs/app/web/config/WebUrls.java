// Stand-in for the app-config module's WebUrls (app.web.config), which no registry serves: only the
// upload-video page the watch-together room opens; it sits on HostConfig's reserved example domain.
package app.web.config;

import app.config.host.HostConfig;

public class WebUrls {
    public static final String UPLOAD_VIDEO_URL = HostConfig.JAVA_WEB_URL_ONLINE + "/upload_video";
}
