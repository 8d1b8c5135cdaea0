/*
 * Looks up noble rights and resource configs by level, using the cached init info held by
 * InitialModel. Rights are searched directly in the cached list. Configs come from a JSON string
 * in the noble resource, parsed with Gson and reused until that string changes. Each lookup
 * returns null when the init info or a matching level is missing.
 */
package com.bravatro.xchat_android_core.noble;

import android.text.TextUtils;

import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.NobleResourceComponent;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 按等级查贵族特权与资源配置, 数据来自初始化信息
 */
public class NobleDataManager {
    private static final NobleDataManager INSTANCE = new NobleDataManager();

    /**
     * The config text parsed last; it is compared with the current text to decide whether to parse
     * again.
     */
    private String parsedConfig;
    private List<NobleConfig> nobleConfigs;

    public static NobleDataManager get() {
        return INSTANCE;
    }

    public NobleRight getNobleRight(int level) {
        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
        if (initInfo == null || initInfo.getRights() == null) {
            return null;
        }
        for (NobleRight right : initInfo.getRights()) {
            if (right != null && right.getLevel() == level) {
                return right;
            }
        }
        return null;
    }

    public NobleConfig getNobleConfig(int level) {
        List<NobleConfig> configs = getNobleConfigs();
        if (configs == null) {
            return null;
        }
        // Config levels are strings, so the int is turned into text first; for example, level 3
        // matches "3".
        String key = String.valueOf(level);
        for (NobleConfig config : configs) {
            if (config != null && key.equals(config.getLevel())) {
                return config;
            }
        }
        return null;
    }

    /**
     * synchronized so that parsedConfig and nobleConfigs are always updated together.
     */
    private synchronized List<NobleConfig> getNobleConfigs() {
        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
        NobleResourceComponent resource = initInfo == null ? null : initInfo.getNobleResource();
        String config = resource == null ? null : resource.getResourceConfig();
        if (TextUtils.isEmpty(config)) {
            return null;
        }
        // Parses again only when the text differs, so repeated lookups reuse the same list.
        if (!config.equals(parsedConfig)) {
            nobleConfigs = new Gson().fromJson(config, new TypeToken<List<NobleConfig>>() {
            }.getType());
            parsedConfig = config;
        }
        return nobleConfigs;
    }
}
