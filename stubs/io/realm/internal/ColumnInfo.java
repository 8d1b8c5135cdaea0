// Stand-in for Realm Java (io.realm.internal), which no registry serves for this build (its AAR is
// Android-native only): base of the proxies' column-index holders.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {
    private final Map<String, Long> indices;

    protected ColumnInfo(int mapSize) {
        this.indices = new HashMap<>(mapSize);
    }

    /** Looks the column up in the schema and remembers its index under the Java field name. */
    protected final long addColumnDetails(String javaName, String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        long index = objectSchemaInfo.getPropertyIndex(columnName);
        indices.put(javaName, index);
        return index;
    }

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
