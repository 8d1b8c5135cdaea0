/*
 * Keeps at most one public and one private CacheClient in a map keyed by CacheType. The public
 * client is created lazily on its first request. The private one is created by openPrivateClient
 * for a given uid and dropped from the map by clearPrivateClient.
 */
package com.bravatro.xchat_android_library.utils.cache;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CacheClientFactory {

	public enum CacheType {
		PRIVATE, PUBLIC
	}

	/**
	 * Relative folder names handed to CacheClient. The private one gets the uid appended, so uid
	 * "42" gives "dataCache/private/42" with Android's "/" separator.
	 */
	private static final String publicCacheDir = "dataCache" + File.separator
			+ "public" + File.separator;

	private static final String privateCacheDir = "dataCache" + File.separator
			+ "private" + File.separator;

	private static Map<CacheType, CacheClient> clients = new ConcurrentHashMap<CacheType, CacheClient>();

	public static CacheClient getPublicClient() {
		CacheClient client = clients.get(CacheType.PUBLIC);
		if (client != null) {
			return client;
		} else {
			client = new CacheClient(publicCacheDir);
			clients.put(CacheType.PUBLIC, client);

			return client;
		}
	}

    /**
     * 清除私有缓存
     */
	public static void clearPrivateClient() {
		// Only removes the map entry; files already written under the private folder are not
		// deleted here.
		clients.remove(CacheType.PRIVATE);
	}

    /**
     * 创建私有缓存
     */
	public static void openPrivateClient(String uid) {
        String fullPrivateCacheDir = privateCacheDir + uid;
		CacheClient client = new CacheClient(fullPrivateCacheDir);
		// Replaces any private client that is already open, so opening with a new uid switches to
		// that uid's folder.
		clients.put(CacheType.PRIVATE, client);
	}

}
