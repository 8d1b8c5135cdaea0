/*
 * Backs a UserVipInfo with one row of the realm's UserVipInfo table: int vipId, String vipName,
 * long expireTime and String logo are read and written on that row through column indices kept in
 * UserVipInfoColumnInfo. Each instance needs realm$injectObjectContext to fill proxyState from the
 * thread's BaseRealm.objectContext before any accessor works. Static methods describe the expected
 * schema, build objects from a JSONObject or a JsonReader, copy unmanaged objects in with a
 * source-to-copy cache, write rows through Table's native setters, and make detached unmanaged
 * copies. equals and hashCode identify an instance by realm path, table name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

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

/**
 * 用户vip信息
 */

public class com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxy extends UserVipInfo
        implements RealmObjectProxy, com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface {

    /**
     * Maps each field to its column index, looked up by name in the UserVipInfo entry of the
     * realm's schema. The 4 passed to super matches the four addColumnDetails calls and the four
     * assignments in copy; adding a field means changing both places together with
     * createExpectedObjectSchemaInfo.
     */
    static final class UserVipInfoColumnInfo extends ColumnInfo {
        long vipIdIndex;
        long vipNameIndex;
        long expireTimeIndex;
        long logoIndex;

        UserVipInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserVipInfo");
            this.vipIdIndex = addColumnDetails("vipId", "vipId", objectSchemaInfo);
            this.vipNameIndex = addColumnDetails("vipName", "vipName", objectSchemaInfo);
            this.expireTimeIndex = addColumnDetails("expireTime", "expireTime", objectSchemaInfo);
            this.logoIndex = addColumnDetails("logo", "logo", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be UserVipInfoColumnInfo, or these casts throw
            // ClassCastException.
            final UserVipInfoColumnInfo srcInfo = (UserVipInfoColumnInfo) src;
            final UserVipInfoColumnInfo dstInfo = (UserVipInfoColumnInfo) dst;
            dstInfo.vipIdIndex = srcInfo.vipIdIndex;
            dstInfo.vipNameIndex = srcInfo.vipNameIndex;
            dstInfo.expireTimeIndex = srcInfo.expireTimeIndex;
            dstInfo.logoIndex = srcInfo.logoIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a check.
     */
    private com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxy.UserVipInfoColumnInfo columnInfo;
    private ProxyState<UserVipInfo> proxyState;

    /**
     * proxyState has no initializer, so it keeps whatever was set before this body runs; if
     * realm$injectObjectContext has not filled it by then, this line throws NullPointerException.
     * It ends the phase the setters test with isUnderConstruction().
     */
    com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once when already injected, so a second call cannot replace the realm, row or
        // column info.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info must be a UserVipInfoColumnInfo, or this cast throws.
        this.columnInfo = (com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxy.UserVipInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserVipInfo>(this);
        // Realm, row, default-value flag and excluded fields are all taken from the context; the
        // setters later read that flag through getAcceptDefaultValue$realm().
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$vipId() {
        // checkIfValid runs before the row is touched, so a read on a realm that fails that check
        // throws instead of returning a value.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long; the int cast keeps only the low 32 bits, so a stored
        // 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.vipIdIndex);
    }

    @Override
    public void realmSet$vipId(int value) {
        // There are two write paths. When isUnderConstruction() is true, the value goes through the table with the
        // row index, and it is dropped without error if getAcceptDefaultValue$realm() is false. Otherwise it is set on the
        // row directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.vipIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // The int is widened to long, so any int value read back through realmGet$vipId comes
            // out unchanged.
            proxyState.getRow$realm().setLong(columnInfo.vipIdIndex, (long) value);
        }
    }

    @Override
    public String realmGet$vipName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vipNameIndex);
    }

    @Override
    public void realmSet$vipName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // vipName is not required in the expected schema, so null becomes an explicit null
            // cell rather than an error; the direct-row branch below does the same.
            if (value == null) {
                row.getTable().setNull(columnInfo.vipNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.vipNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.vipNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.vipNameIndex, value);
            }
        }
    }

    @Override
    public long realmGet$expireTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Read as a long with no cast, so the full 64-bit value comes back.
        return proxyState.getRow$realm().getLong(columnInfo.expireTimeIndex);
    }

    @Override
    public void realmSet$expireTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expireTimeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.expireTimeIndex, value);
        }
    }

    @Override
    public String realmGet$logo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logoIndex);
    }

    @Override
    public void realmSet$logo(String value) {
        // Same two paths and the same null handling as realmSet$vipName, applied to the logo
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.logoIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.logoIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.logoIndex, value);
            }
        }
    }

    /**
     * Lets the static helpers such as copyOrUpdate and insert see whether an object is tied to a
     * realm, and which row it uses.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 4 persisted and 0 computed properties, a count that has to agree with
        // UserVipInfoColumnInfo. In each addPersistedProperty call the booleans are primary key,
        // indexed and required, so no field is a key or indexed, and only vipId and expireTime are
        // required, which is why both JSON readers reject null for exactly those two.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserVipInfo", 4, 0);
        builder.addPersistedProperty("vipId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("vipName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("expireTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("logo", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxy.UserVipInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Indices come from the schema passed in, not from expectedObjectSchemaInfo, so they
        // follow the columns the open realm actually has.
        return new com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxy.UserVipInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must match the name used in the schema builder and in UserVipInfoColumnInfo, since all
        // three refer to the same table.
        return "UserVipInfo";
    }

    /**
     * A key missing from json leaves that field as the new object has it. A null vipId or
     * expireTime throws only after realm.createObjectInternal has already produced the object. The update flag is
     * not read.
     */
    public static UserVipInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded, so every key present in json that names a field is applied.
        final List<String> excludeFields = Collections.<String> emptyList();
        // Passes true where copy passes false, so values UserVipInfo sets on itself while being
        // constructed are allowed to reach the row.
        UserVipInfo obj = realm.createObjectInternal(UserVipInfo.class, true, excludeFields);
        if (json.has("vipId")) {
            if (json.isNull("vipId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vipId' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface) obj).realmSet$vipId((int) json.getInt("vipId"));
            }
        }
        if (json.has("vipName")) {
            // An explicit JSON null is stored as null, which is allowed because vipName is not
            // required.
            if (json.isNull("vipName")) {
                ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface) obj).realmSet$vipName(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface) obj).realmSet$vipName((String) json.getString("vipName"));
            }
        }
        if (json.has("expireTime")) {
            if (json.isNull("expireTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expireTime' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface) obj).realmSet$expireTime((long) json.getLong("expireTime"));
            }
        }
        if (json.has("logo")) {
            if (json.isNull("logo")) {
                ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface) obj).realmSet$logo(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface) obj).realmSet$logo((String) json.getString("logo"));
            }
        }
        return obj;
    }

    /**
     * Fields fill an unmanaged object, which goes to realm.copyToRealm only after the closing brace is
     * read. A null in a required field throws before anything reaches the realm.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserVipInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Keys that never appear in the stream keep whatever new UserVipInfo() holds.
        final UserVipInfo obj = new UserVipInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys match by exact, case-sensitive name; a repeated key is applied again, so its
            // last occurrence wins.
            if (name.equals("vipId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has already moved
                    // past this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vipId' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface) obj).realmSet$vipId((int) reader.nextInt());
                }
            } else if (name.equals("vipName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface) obj).realmSet$vipName(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface) obj).realmSet$vipName((String) reader.nextString());
                }
            } else if (name.equals("expireTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expireTime' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface) obj).realmSet$expireTime((long) reader.nextLong());
                }
            } else if (name.equals("logo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface) obj).realmSet$logo(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface) obj).realmSet$logo((String) reader.nextString());
                }
            } else {
                // Any other key is skipped whole, nested objects and arrays included, so extra
                // keys do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed instance copyToRealm produces, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * An object already owned by a realm whose getPath() matches is returned as is. One owned by a
     * realm with a different threadId throws. The cache is checked before copying, so one source
     * maps to one managed object.
     */
    public static UserVipInfo copyOrUpdate(Realm realm, UserVipInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // Only a proxy with a non-null getRealm$realm() takes the shortcut. Unmanaged objects always fall
            // through to the cache and copy.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but another thread still throws.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Reached by unmanaged objects and by objects managed in a realm with another path; the
        // latter are copied field by field through their own proxy getters.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserVipInfo) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    public static UserVipInfo copy(Realm realm, UserVipInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // copy is public and repeats the cache check, so a direct caller still gets at most one
        // managed object per source within one cache.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserVipInfo) cachedRealmObject;
        } else {
            // Passes false where the JSON path passes true; every field is then set below from the
            // source, so none keeps a value from the constructor.
            UserVipInfo realmObject = realm.createObjectInternal(UserVipInfo.class, false, Collections.<String>emptyList());
            // The cache entry is added before the fields are copied, so any lookup of newObject
            // during the copy already finds this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface realmObjectSource = (com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface) newObject;
            com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface realmObjectCopy = (com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface) realmObject;

            // All four fields are copied, nulls included, through the managed setters, so a null
            // vipName or logo becomes a null cell.
            realmObjectCopy.realmSet$vipId(realmObjectSource.realmGet$vipId());
            realmObjectCopy.realmSet$vipName(realmObjectSource.realmGet$vipName());
            realmObjectCopy.realmSet$expireTime(realmObjectSource.realmGet$expireTime());
            realmObjectCopy.realmSet$logo(realmObjectSource.realmGet$logo());
            return realmObject;
        }
    }

    /**
     * If the object is already managed by a realm with matching getPath(), its existing row index is
     * returned. Otherwise a new row is created. A null string is skipped, leaving that column as
     * the new row has it.
     */
    public static long insert(Realm realm, UserVipInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table pointer and column indices are fetched on each call; the iterator version
        // below fetches them once for the whole batch.
        long tableNativePtr = realm.getTable(UserVipInfo.class).getNativePtr();
        com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxy.UserVipInfoColumnInfo columnInfo = (com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxy.UserVipInfoColumnInfo) realm.getSchema().getColumnInfo(UserVipInfo.class);
        long rowIndex = OsObject.createRow(realm.getTable(UserVipInfo.class));
        // Records the new row index before the fields are written; this method never reads the
        // cache, so the same unmanaged object passed twice gets two rows.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.vipIdIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface)object).realmGet$vipId(), false);
        String realmGet$vipName = ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface)object).realmGet$vipName();
        if (realmGet$vipName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vipNameIndex, rowIndex, realmGet$vipName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface)object).realmGet$expireTime(), false);
        String realmGet$logo = ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface)object).realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, realmGet$logo, false);
        }
        return rowIndex;
    }

    /**
     * Writes a batch with one table pointer and one column lookup, recording each object's row
     * index in cache, keyed by the object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(UserVipInfo.class).getNativePtr();
        com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxy.UserVipInfoColumnInfo columnInfo = (com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxy.UserVipInfoColumnInfo) realm.getSchema().getColumnInfo(UserVipInfo.class);
        UserVipInfo object = null;
        while (objects.hasNext()) {
            object = (UserVipInfo) objects.next();
            // An object already in cache, from this batch or from an earlier call sharing the map,
            // is skipped, so duplicates in the iterator get only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already managed in this realm keeps its row; only its index is recorded.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each remaining object gets a fresh row, and null strings are skipped as in the
            // single-object insert.
            long rowIndex = OsObject.createRow(realm.getTable(UserVipInfo.class));
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.vipIdIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface)object).realmGet$vipId(), false);
            String realmGet$vipName = ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface)object).realmGet$vipName();
            if (realmGet$vipName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vipNameIndex, rowIndex, realmGet$vipName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface)object).realmGet$expireTime(), false);
            String realmGet$logo = ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface)object).realmGet$logo();
            if (realmGet$logo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, realmGet$logo, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, UserVipInfo object, Map<RealmModel, Long> cache) {
        // Same flow as the single insert, except that a null string is written as an explicit
        // null. The expected schema has no primary key, so no existing row is looked up: an object
        // not already managed here always gets a new row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long tableNativePtr = realm.getTable(UserVipInfo.class).getNativePtr();
        UserVipInfoColumnInfo columnInfo = (UserVipInfoColumnInfo) realm.getSchema().getColumnInfo(UserVipInfo.class);
        long rowIndex = OsObject.createRow(realm.getTable(UserVipInfo.class));
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.vipIdIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface)object).realmGet$vipId(), false);
        String realmGet$vipName = ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface)object).realmGet$vipName();
        if (realmGet$vipName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vipNameIndex, rowIndex, realmGet$vipName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vipNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface)object).realmGet$expireTime(), false);
        String realmGet$logo = ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface)object).realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, realmGet$logo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: repeats in cache are skipped and managed objects keep their
     * row, as in the batch insert; every other object gets a new row with nulls written
     * explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(UserVipInfo.class).getNativePtr();
        com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxy.UserVipInfoColumnInfo columnInfo = (com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxy.UserVipInfoColumnInfo) realm.getSchema().getColumnInfo(UserVipInfo.class);
        UserVipInfo object = null;
        while (objects.hasNext()) {
            object = (UserVipInfo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(realm.getTable(UserVipInfo.class));
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.vipIdIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface)object).realmGet$vipId(), false);
            String realmGet$vipName = ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface)object).realmGet$vipName();
            if (realmGet$vipName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vipNameIndex, rowIndex, realmGet$vipName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vipNameIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface)object).realmGet$expireTime(), false);
            String realmGet$logo = ((com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface)object).realmGet$logo();
            if (realmGet$logo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, realmGet$logo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoIndex, rowIndex, false);
            }
        }
    }

    public static UserVipInfo createDetachedCopy(UserVipInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Stops once currentDepth exceeds maxDepth; for example currentDepth 2 with maxDepth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserVipInfo unmanagedObject;
        // On the first visit, the depth it was reached at is stored with the new unmanaged object.
        if (cachedObject == null) {
            unmanagedObject = new UserVipInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A revisit at the same or a greater depth reuses the earlier copy unchanged. A
            // shallower revisit refills the same copy and lowers minDepth: an object first seen at
            // depth 3 and then at depth 1 is copied again with minDepth set to 1, and a later
            // visit at depth 2 returns the copy as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserVipInfo)cachedObject.object;
            }
            unmanagedObject = (UserVipInfo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface unmanagedCopy = (com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface) unmanagedObject;
        com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface realmSource = (com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxyInterface) realmObject;
        // When the source is a proxy, each read goes through checkIfValid and throws if the realm
        // fails that check.
        unmanagedCopy.realmSet$vipId(realmSource.realmGet$vipId());
        unmanagedCopy.realmSet$vipName(realmSource.realmGet$vipName());
        unmanagedCopy.realmSet$expireTime(realmSource.realmGet$expireTime());
        unmanagedCopy.realmSet$logo(realmSource.realmGet$logo());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first because the getters below call checkIfValid and would throw on an invalid
        // object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With vipId 3, vipName null, expireTime 0 and logo "a.png", the result is UserVipInfo =
        // proxy[{vipId:3},{vipName:null},{expireTime:0},{logo:a.png}].
        StringBuilder stringBuilder = new StringBuilder("UserVipInfo = proxy[");
        stringBuilder.append("{vipId:");
        stringBuilder.append(realmGet$vipId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vipName:");
        // Each string getter runs twice, once for the null test and once to append the value.
        stringBuilder.append(realmGet$vipName() != null ? realmGet$vipName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireTime:");
        stringBuilder.append(realmGet$expireTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        stringBuilder.append(realmGet$logo() != null ? realmGet$logo() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the same three values equals compares: getPath(), table name and row index. Field
     * values are not used, so changing a field leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        // Needs a proxy whose proxyState, realm and row are all set, or this line throws.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Combines the three parts with the usual 17 and 31. The row index is folded to an int by
        // XORing its high and low halves, so row 5 adds 5 and row 4294967296 adds 1.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal when getPath(), table name and row index all match, and field values are never compared.
     * The getClass() check means a plain UserVipInfo never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxy aUserVipInfo = (com_bravatro_xchat_android_core_user_bean_UserVipInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserVipInfo.proxyState.getRealm$realm().getPath();
        // Null-safe comparison in which two null paths count as equal; the table names below are
        // compared the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserVipInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == aUserVipInfo.proxyState.getRow$realm().getIndex();
    }
}
