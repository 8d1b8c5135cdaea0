package app.svga.config;

/**
 * Where the room SVGA files are served from: a file name appended to BASE_URL gives its address.
 * The host is the same placeholder base as UriProvider's default.
 */
public class SvgaConfig {

    public static final String BASE_URL = "https://www.app.example/";
}
