// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: a key/value pair.
package com.netease.nimlib.sdk.util;

import java.io.Serializable;

public class Entry<K, V> implements Serializable {
    public K key;
    public V value;

    public Entry(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
