/*
 * Maps LeaderInfo objects onto rows of a Realm table with three nullable string columns and one
 * required integer column, and moves data between that table, JSON and plain unmanaged objects. A
 * nested column-info type resolves each field's column index from the live schema. Each instance
 * reads and writes its row through a ProxyState, which realm$injectObjectContext fills from the
 * thread's object context before the constructor body runs. Static helpers build the expected
 * schema, parse JSON, copy objects in, bulk-insert through native table calls, and make detached
 * copies; the caches passed to them map each source object to the single target made for it.
 * equals and hashCode compare realm path, table name and row index, not field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.user.bean.LeaderInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class com_bravatro_xchat_android_core_user_bean_LeaderInfoRealmProxy extends LeaderInfo
        implements RealmObjectProxy, com_bravatro_xchat_android_core_user_bean_LeaderInfoRealmProxyInterface {

    /**
     * Holds the column index of each LeaderInfo field as resolved against one concrete schema, so
     * the accessors address columns by index rather than by name; super(4) sizes it for the four
     * columns.
     */
    static final class LeaderInfoColumnInfo extends ColumnInfo {
        long erbanNoIndex;
        long nickIndex;
        long avatarIndex;
        long uidIndex;

        /**
         * Looks up the "LeaderInfo" object schema and registers each field under the same Java and
         * column name, in the same order as the four properties declared in
         * createExpectedObjectSchemaInfo.
         */
        LeaderInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LeaderInfo");
            this.erbanNoIndex = addColumnDetails("erbanNo", "erbanNo", objectSchemaInfo);
            this.nickIndex = addColumnDetails("nick", "nick", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
        }

        /**
         * Both arguments must be LeaderInfoColumnInfo instances or the casts throw
         * ClassCastException; all four indices are copied, so a new field must be added here too.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final LeaderInfoColumnInfo srcInfo = (LeaderInfoColumnInfo) src;
            final LeaderInfoColumnInfo dstInfo = (LeaderInfoColumnInfo) dst;
            dstInfo.erbanNoIndex = srcInfo.erbanNoIndex;
            dstInfo.nickIndex = srcInfo.nickIndex;
            dstInfo.avatarIndex = srcInfo.avatarIndex;
            dstInfo.uidIndex = srcInfo.uidIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it.
     */
    private LeaderInfoColumnInfo columnInfo;
    /**
     * Also set only by realm$injectObjectContext; it carries the realm, the row and the
     * construction flags that the setters consult.
     */
    private ProxyState<LeaderInfo> proxyState;

    /**
     * Requires proxyState to have been set by realm$injectObjectContext before this body runs, or
     * the call throws NullPointerException. Marking construction finished moves every setter from
     * its construction branch to its normal, validity-checked branch.
     */
    com_bravatro_xchat_android_core_user_bean_LeaderInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Idempotent: a proxy that is already bound returns at once. Otherwise it copies the realm,
     * row, column info, default-value flag and exclude list from the thread-local object context,
     * so that context must be populated for this object before it is built.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        this.columnInfo = (LeaderInfoColumnInfo) localContext.getColumnInfo();
        this.proxyState = new ProxyState<LeaderInfo>(this);
        proxyState.setRealm$realm(localContext.getRealm());
        proxyState.setRow$realm(localContext.getRow());
        proxyState.setAcceptDefaultValue$realm(localContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(localContext.getExcludeFields());
    }

    @Override
    public String realmGet$erbanNo() {
        // Throws if the realm is closed or used from the wrong thread, before the row is touched;
        // a null cell reads back as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.erbanNoIndex);
    }

    /**
     * While under construction, the value is written only when default values are accepted,
     * through the Table with the trailing true flag; once built, validity is checked and the row
     * is written directly. A null clears the cell, which the nullable column allows.
     */
    @Override
    public void realmSet$erbanNo(String value) {
        if (proxyState.isUnderConstruction()) {
            // With the flag false, a value assigned while the object is still being built is
            // dropped and the row keeps what it had.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.erbanNoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.erbanNoIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.erbanNoIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.erbanNoIndex, value);
            }
        }
    }

    @Override
    public String realmGet$nick() {
        // Same validity check as realmGet$erbanNo, reading the nick column.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nickIndex);
    }

    /**
     * Follows the same two-branch rule as realmSet$erbanNo, keyed on nickIndex.
     */
    @Override
    public void realmSet$nick(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nickIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nickIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nickIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nickIndex, value);
            }
        }
    }

    @Override
    public String realmGet$avatar() {
        // Same validity check as the other getters, reading the avatar column.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarIndex);
    }

    /**
     * Follows the same two-branch rule as realmSet$erbanNo, keyed on avatarIndex.
     */
    @Override
    public void realmSet$avatar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.avatarIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.avatarIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.avatarIndex, value);
            }
        }
    }

    /**
     * uid is a required integer column, so it always yields a primitive and never null.
     */
    @Override
    public long realmGet$uid() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.uidIndex);
    }

    /**
     * Same two-branch rule as the string setters, but with no null branch because the parameter is
     * primitive; the early return keeps the construction path from reaching the validity check.
     */
    @Override
    public void realmSet$uid(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.uidIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.uidIndex, value);
    }

    /**
     * Declares four persisted properties and no computed ones, in the order LeaderInfoColumnInfo
     * registers them. The last boolean is true only for uid, making it the one required column; no
     * property is a primary key, so the copy and insert helpers below always add new rows.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LeaderInfo", 4, 0);
        builder.addPersistedProperty("erbanNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nick", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("uid", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static String getSimpleClassName() {
        return "LeaderInfo";
    }

    /**
     * Returns the shared instance built at class load, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The schema passed in must contain a "LeaderInfo" object schema for the constructor lookup to
     * succeed.
     */
    public static LeaderInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LeaderInfoColumnInfo(schemaInfo);
    }

    /**
     * Always creates a new managed object, because there is no primary key to match against. Only
     * keys present in the JSON are applied; absent keys leave the row's defaults. An explicit null
     * clears a string, but a null uid throws IllegalArgumentException. Example:
     * {"nick":null,"uid":7} leaves nick null and uid 7, with erbanNo and avatar untouched.
     */
    public static LeaderInfo createOrUpdateUsingJsonObject(Realm realmContext, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The object comes back already managed and finished, so each setter below writes straight
        // to its row.
        LeaderInfo obj = realmContext.createObjectInternal(LeaderInfo.class, true, excludeFields);
        if (json.has("erbanNo")) {
            if (json.isNull("erbanNo")) {
                obj.realmSet$erbanNo(null);
            } else {
                obj.realmSet$erbanNo((String) json.getString("erbanNo"));
            }
        }
        if (json.has("nick")) {
            if (json.isNull("nick")) {
                obj.realmSet$nick(null);
            } else {
                obj.realmSet$nick((String) json.getString("nick"));
            }
        }
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                obj.realmSet$avatar(null);
            } else {
                obj.realmSet$avatar((String) json.getString("avatar"));
            }
        }
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
            } else {
                obj.realmSet$uid((long) json.getLong("uid"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LeaderInfo createUsingJsonStream(Realm realmContext, JsonReader reader) throws IOException {
        final LeaderInfo obj = new LeaderInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("erbanNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the setter runs so the reader stays
                    // positioned on the next name.
                    reader.skipValue();
                    obj.realmSet$erbanNo(null);
                } else {
                    obj.realmSet$erbanNo((String) reader.nextString());
                }
            } else if (name.equals("nick")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$nick(null);
                } else {
                    obj.realmSet$nick((String) reader.nextString());
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$avatar(null);
                } else {
                    obj.realmSet$avatar((String) reader.nextString());
                }
            } else if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed first, then the object is abandoned by the
                    // exception.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
                } else {
                    obj.realmSet$uid((long) reader.nextLong());
                }
            } else {
                // Unknown names are skipped along with their whole value, including any nested
                // object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled unmanaged object into the managed object that is returned.
        return realmContext.copyToRealm(obj);
    }

    /**
     * Returns null past maxDepth or for a null input. The cache keeps, for each source, its copy
     * and the shallowest depth it was reached at. A cached copy is reused as is when the current
     * depth is not shallower; otherwise its fields are copied again and minDepth is lowered.
     * Example: cached at depth 2 and met again at depth 1 gives 1 < 2, so it is refilled and
     * minDepth becomes 1; met at depth 3, it is returned unchanged.
     */
    public static LeaderInfo createDetachedCopy(LeaderInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final LeaderInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LeaderInfo();
            // Registered before the fields are filled, so a later visit to the same source finds
            // this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (LeaderInfo) cachedObject.object;
            }
            unmanagedObject = (LeaderInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$erbanNo(realmObject.realmGet$erbanNo());
        unmanagedObject.realmSet$nick(realmObject.realmGet$nick());
        unmanagedObject.realmSet$avatar(realmObject.realmGet$avatar());
        unmanagedObject.realmSet$uid(realmObject.realmGet$uid());
        return unmanagedObject;
    }

    /**
     * A source already copied in this pass returns its cached proxy. Otherwise a new row is
     * created with default values refused, registered in the cache before any field is set, and
     * filled from the source's four getters.
     */
    public static LeaderInfo copy(Realm realmContext, LeaderInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LeaderInfo) cachedRealmObject;
        }
        final List<String> excludeFields = Collections.emptyList();

        LeaderInfo realmObject = realmContext.createObjectInternal(LeaderInfo.class, false, excludeFields);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$erbanNo(newObject.realmGet$erbanNo());
        realmObject.realmSet$nick(newObject.realmGet$nick());
        realmObject.realmSet$avatar(newObject.realmGet$avatar());
        realmObject.realmSet$uid(newObject.realmGet$uid());
        return realmObject;
    }

    /**
     * An object already managed by the same realm file is returned unchanged. One managed on
     * another thread throws IllegalArgumentException, and one from a different file on the same
     * thread is copied. Unmanaged objects are copied unless the cache already holds them.
     */
    public static LeaderInfo copyOrUpdate(Realm realmContext, LeaderInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects may only be copied within the same thread
            if (otherRealm.threadId != realmContext.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realmContext.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LeaderInfo) cachedRealmObject;
        }
        return copy(realmContext, object, update, cache);
    }

    /**
     * An object already managed by this realm file returns its existing row index and writes
     * nothing. Otherwise a new row is created and cached, and the fields are written through
     * native calls that bypass the proxy setters. Null strings are skipped, so those cells keep
     * the new row's defaults.
     */
    public static long insert(Realm realmContext, LeaderInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realmContext.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realmContext.getTable(LeaderInfo.class);
        final long tableNativePtr = table.getNativePtr();
        final LeaderInfoColumnInfo columnInfo = (LeaderInfoColumnInfo) realmContext.getSchema().getColumnInfo(LeaderInfo.class);
        final long rowIndex = OsObject.createRow(table);
        // Cached before any field is written, matching the order used by copy.
        cache.put(object, rowIndex);
        String realmGet$erbanNo = object.realmGet$erbanNo();
        if (realmGet$erbanNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.erbanNoIndex, rowIndex, realmGet$erbanNo, false);
        }
        String realmGet$nick = object.realmGet$nick();
        if (realmGet$nick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
        }
        String realmGet$avatar = object.realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, object.realmGet$uid(), false);
        return rowIndex;
    }

    /**
     * The table, its native pointer and the column info are fetched once for the whole batch.
     * Objects already in the cache are skipped, so a repeated object yields one row. Every element
     * must be a LeaderInfo or the cast throws ClassCastException.
     */
    public static void insert(Realm realmContext, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        final Table table = realmContext.getTable(LeaderInfo.class);
        final long tableNativePtr = table.getNativePtr();
        final LeaderInfoColumnInfo columnInfo = (LeaderInfoColumnInfo) realmContext.getSchema().getColumnInfo(LeaderInfo.class);
        LeaderInfo object = null;
        while (objects.hasNext()) {
            object = (LeaderInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realmContext.getPath())) {
                    // A managed object from this file is recorded under its existing row index and
                    // no new row is made.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                final long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$erbanNo = ((com_bravatro_xchat_android_core_user_bean_LeaderInfoRealmProxyInterface) object).realmGet$erbanNo();
                if (realmGet$erbanNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.erbanNoIndex, rowIndex, realmGet$erbanNo, false);
                }
                String realmGet$nick = ((com_bravatro_xchat_android_core_user_bean_LeaderInfoRealmProxyInterface) object).realmGet$nick();
                if (realmGet$nick != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
                }
                String realmGet$avatar = ((com_bravatro_xchat_android_core_user_bean_LeaderInfoRealmProxyInterface) object).realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_LeaderInfoRealmProxyInterface) object).realmGet$uid(), false);
            }
        }
    }

    /**
     * Differs from insert only in writing an explicit null for each null string rather than
     * skipping it. With no primary key, a new row is still created for every object not already in
     * this realm.
     */
    public static long insertOrUpdate(Realm realmContext, LeaderInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realmContext.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realmContext.getTable(LeaderInfo.class);
        final long tableNativePtr = table.getNativePtr();
        final LeaderInfoColumnInfo columnInfo = (LeaderInfoColumnInfo) realmContext.getSchema().getColumnInfo(LeaderInfo.class);
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$erbanNo = object.realmGet$erbanNo();
        if (realmGet$erbanNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.erbanNoIndex, rowIndex, realmGet$erbanNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.erbanNoIndex, rowIndex, false);
        }
        String realmGet$nick = object.realmGet$nick();
        if (realmGet$nick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nickIndex, rowIndex, false);
        }
        String realmGet$avatar = object.realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, object.realmGet$uid(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert and the same
     * explicit-null writes as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realmContext, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        final Table table = realmContext.getTable(LeaderInfo.class);
        final long tableNativePtr = table.getNativePtr();
        final LeaderInfoColumnInfo columnInfo = (LeaderInfoColumnInfo) realmContext.getSchema().getColumnInfo(LeaderInfo.class);
        LeaderInfo object = null;
        while (objects.hasNext()) {
            object = (LeaderInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realmContext.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                final long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$erbanNo = ((com_bravatro_xchat_android_core_user_bean_LeaderInfoRealmProxyInterface) object).realmGet$erbanNo();
                if (realmGet$erbanNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.erbanNoIndex, rowIndex, realmGet$erbanNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.erbanNoIndex, rowIndex, false);
                }
                String realmGet$nick = ((com_bravatro_xchat_android_core_user_bean_LeaderInfoRealmProxyInterface) object).realmGet$nick();
                if (realmGet$nick != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nickIndex, rowIndex, false);
                }
                String realmGet$avatar = ((com_bravatro_xchat_android_core_user_bean_LeaderInfoRealmProxyInterface) object).realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_LeaderInfoRealmProxyInterface) object).realmGet$uid(), false);
            }
        }
    }

    @Override
    public String toString() {
        // Checked first because every getter below calls checkIfValid and would throw on a deleted
        // object or a closed realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: erbanNo null, nick "a", avatar null and uid 5 give LeaderInfo =
        // proxy[{erbanNo:null},{nick:a},{avatar:null},{uid:5}].
        StringBuilder stringBuilder = new StringBuilder("LeaderInfo = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("erbanNo");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$erbanNo() != null ? realmGet$erbanNo() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("nick");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$nick() != null ? realmGet$nick() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("avatar");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("uid");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$uid());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        com_bravatro_xchat_android_core_user_bean_LeaderInfoRealmProxy aLeaderInfo = (com_bravatro_xchat_android_core_user_bean_LeaderInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLeaderInfo.proxyState.getRealm$realm().getPath();
        // The null-safe comparison treats two null paths as equal and one null path as unequal;
        // the table name check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLeaderInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aLeaderInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
