// Stand-in for the obfuscated outside package out.east (no registry serves it): the build constants of the module
// that holds the image host. The host is a setting (system property app.image.base.url),
// defaulting to this machine.
package out.east.of;

public final class BuildConfig {
    public static final String IMAGE_CHAT_BASE_URL = System.getProperty("app.image.base.url", "http://localhost/");
}
