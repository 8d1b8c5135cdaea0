// Stand-in for Realm Java (io.realm), which no registry serves for this build (its AAR is
// Android-native only): column indices of a class's proxy, from the proxy's own schema.
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<>();

    RealmSchema() {
    }

    /** Built by the class's generated proxy (io.realm.<package_Class>RealmProxy). */
    public synchronized ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo columnInfo = columnInfos.get(clazz);
        if (columnInfo == null) {
            try {
                Class<?> proxy = Class.forName("io.realm." + clazz.getName().replace('.', '_') + "RealmProxy");
                OsObjectSchemaInfo objectSchemaInfo = (OsObjectSchemaInfo) proxy.getMethod("getExpectedObjectSchemaInfo").invoke(null);
                OsSchemaInfo schemaInfo = new OsSchemaInfo(Collections.singletonList(objectSchemaInfo));
                columnInfo = (ColumnInfo) proxy.getMethod("createColumnInfo", OsSchemaInfo.class).invoke(null, schemaInfo);
            } catch (ReflectiveOperationException e) {
                throw new RealmException(clazz.getSimpleName() + " is not part of the schema for this Realm");
            }
            columnInfos.put(clazz, columnInfo);
        }
        return columnInfo;
    }
}
