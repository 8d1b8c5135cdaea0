// Stand-in for the app-config module's UrlConfig (app.constant.url), which no registry serves:
// only the image access prefix the core reads (the host uploaded files are served from). It is the
// image host setting (system property app.image.base.url, as out.east's BuildConfig reads it),
// defaulting to the reserved example domain, never a real host.
package app.constant.url;

public class UrlConfig {
    public static final String BASE_URL = System.getProperty("app.image.base.url", "https://img.app.example/");
}
