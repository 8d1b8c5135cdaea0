// Stand-in for the app-config module's UrlConfig (app.constant.url), which no registry serves:
// only the image access prefix the core reads; it points at the reserved example domain, never a real host.
package app.constant.url;

public class UrlConfig {
    public static final String BASE_URL = "https://img.app.example/";
}
