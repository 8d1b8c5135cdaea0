// Stand-in for the app-config module's HostConfig (app.config.host), which no registry serves:
// only the web host the share links are built on; it points at the reserved example domain.
package app.config.host;

public class HostConfig {
    public static final String JAVA_WEB_URL_ONLINE = "https://www.app.example";
}
