// Stand-in for Realm Java (io.realm.internal), which no registry serves for this build (its AAR is
// Android-native only): adds rows to an in-memory Table.
package io.realm.internal;

public class OsObject {

    public static long createRow(Table table) {
        return table.addRow();
    }

    /** A new row holding primaryKeyValue in column pkColumnIndex; a value already there throws. */
    public static long createRowWithPrimaryKey(Table table, long pkColumnIndex, Object primaryKeyValue) {
        if (primaryKeyValue instanceof Number) {
            long key = ((Number) primaryKeyValue).longValue();
            if (table.findFirstLong(pkColumnIndex, key) != Table.NO_MATCH) {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            primaryKeyValue = key;
        }
        long rowIndex = table.addRow();
        table.set(pkColumnIndex, rowIndex, primaryKeyValue);
        return rowIndex;
    }
}
