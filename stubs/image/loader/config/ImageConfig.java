// Stand-in for the image-loader module's ImageConfig (image.loader.config), which no registry
// serves: holds the image domain that the init info hands over at runtime.
package image.loader.config;

public class ImageConfig {
    public static String imgDomain;
}
