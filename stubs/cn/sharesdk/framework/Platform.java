// Stand-in for ShareSDK (cn.sharesdk), which no registry serves: a share/sign-in platform backed by its client app. Sharing hands the content to the installed client with a send intent; signing in (showUser) answers the one account the client is signed in to on this phone (named after the platform, no picture). Without the client both report an error.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.mob.MobSDK;

import java.io.File;
import java.util.HashMap;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean sso = true;

    public abstract String getName();

    /** Package of the client app this platform shares through. */
    protected abstract String clientPackage();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public boolean isClientValid() {
        Context context = MobSDK.getContext();
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(clientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isAuthValid() {
        return db.isValid();
    }

    /**
     * removeCookie is ignored here, whereas ShareSDK also clears the platform's web cookies when
     * it is true.
     */
    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    /**
     * The flag is stored but nothing in this stub reads it, whereas in ShareSDK disabling SSO
     * makes authorization go through a web page instead of the client app.
     */
    public void SSOSetting(boolean disable) {
        sso = !disable;
    }

    /**
     * ShareSDK authorizes with the platform and returns the real profile. This stub only needs the
     * client installed and makes up a fixed profile from getName(), such as openid "x-openid" for
     * a platform named X.
     */
    public void showUser(String account) {
        if (!isClientValid()) {
            error(ACTION_USER_INFOR, new IllegalStateException(getName() + " client is not installed"));
            return;
        }
        String id = getName().toLowerCase();
        HashMap<String, Object> user = new HashMap<>();
        user.put("openid", id + "-openid");
        user.put("unionid", id + "-unionid");
        user.put("nickname", getName() + " user");
        user.put("headimgurl", "");
        db.put("userID", id + "-openid");
        db.put("unionid", id + "-unionid");
        db.put("nickname", getName() + " user");
        db.put("icon", "");
        db.put("token", id + "-token");
        if (listener != null) {
            listener.onComplete(this, ACTION_USER_INFOR, user);
        }
    }

    public void share(ShareParams params) {
        Context context = MobSDK.getContext();
        if (context == null || !isClientValid()) {
            error(ACTION_SHARE, new IllegalStateException(getName() + " client is not installed"));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(clientPackage())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (params.imagePath != null) {
            intent.setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(params.imagePath)));
        } else {
            String text = params.text == null ? "" : params.text;
            String url = params.url != null ? params.url : params.titleUrl;
            intent.setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, params.title)
                    .putExtra(Intent.EXTRA_TEXT, url == null ? text : text + " " + url);
        }
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            error(ACTION_SHARE, e);
            return;
        }
        if (listener != null) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<>());
        }
    }

    private void error(int action, Throwable t) {
        if (listener != null) {
            listener.onError(this, action, t);
        }
    }

    public static class ShareParams {
        String title;
        String titleUrl;
        String text;
        String imageUrl;
        String imagePath;
        String url;
        String site;
        String siteUrl;
        int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
