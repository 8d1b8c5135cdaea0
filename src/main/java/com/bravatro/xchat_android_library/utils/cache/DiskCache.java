package com.bravatro.xchat_android_library.utils.cache;

import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * One text entry per key in a folder of the app's cache dir. Each file holds the expiry time
 * (epoch millis) on its first line, then the value. An expired or missing entry is a
 * NoSuchKeyException.
 */
class DiskCache {
    private final File dir;

    DiskCache(String cacheName) {
        dir = new File(BasicConfig.INSTANCE.getAppContext().getCacheDir(), cacheName);
    }

    synchronized String get(String key) throws NoSuchKeyException {
        File file = fileOf(key);
        if (file.exists()) {
            try {
                String content;
                try (BufferedSource source = Okio.buffer(Okio.source(file))) {
                    content = source.readUtf8();
                }
                int split = content.indexOf('\n');
                long expiresAt = Long.parseLong(content.substring(0, split));
                if (expiresAt <= 0 || System.currentTimeMillis() < expiresAt) {
                    return content.substring(split + 1);
                }
                file.delete();
            } catch (IOException | RuntimeException e) {
                file.delete();
            }
        }
        throw new NoSuchKeyException(key, "No cache entry for " + key);
    }

    /** expiryMillis of 0 or less keeps the entry without end. */
    synchronized void put(String key, String value, long expiryMillis) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        long expiresAt = expiryMillis > 0 ? System.currentTimeMillis() + expiryMillis : 0;
        try (BufferedSink sink = Okio.buffer(Okio.sink(fileOf(key)))) {
            sink.writeUtf8(expiresAt + "\n" + value);
        } catch (IOException e) {
            fileOf(key).delete();
        }
    }

    private File fileOf(String key) {
        return new File(dir, Integer.toHexString(key.hashCode()) + "_" + key.replaceAll("[^A-Za-z0-9._-]", "_"));
    }
}
