/*
 * Maps FamilyInfoInUserInfo onto a Realm table of four nullable string columns (familyId,
 * familyName, familyIcon, memberCount) and handles the ways data moves between the plain bean and
 * that table. A managed instance binds itself to a row through realm$injectObjectContext, which
 * reads the thread-local BaseRealm.objectContext. Its getters and setters then go straight to that
 * row by the column indices cached in FamilyInfoInUserInfoColumnInfo. Static helpers build the
 * expected schema and fill objects from a JSONObject or a JsonReader. They also copy unmanaged
 * beans into a Realm, bulk-insert rows through native table calls, and make detached unmanaged
 * copies. Equality and hashing use the Realm path, table name and row index, never the field
 * values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.family.bean.FamilyInfoInUserInfo;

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
 * Extends the bean so a managed object can be handed out wherever a FamilyInfoInUserInfo is
 * expected; the overriding realmGet$/realmSet$ methods redirect every field access from Java
 * fields to the bound row.
 */
public class com_bravatro_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxy extends FamilyInfoInUserInfo
    implements RealmObjectProxy, com_bravatro_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface {

    /**
     * Caches one column index per property, looked up by name in the "FamilyInfoInUserInfo" object
     * schema, so accessors never resolve a column name on each read or write.
     */
    static final class FamilyInfoInUserInfoColumnInfo extends ColumnInfo {
        long familyIdIndex;
        long familyNameIndex;
        long familyIconIndex;
        long memberCountIndex;

        FamilyInfoInUserInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed to the base matches the four addColumnDetails calls below and the
            // property count given to the schema builder; adding a field means changing all three
            // places.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FamilyInfoInUserInfo");
            // Each call registers the property under its Java name and its schema name (identical
            // here) and returns the column index kept in the field.
            this.familyIdIndex = addColumnDetails("familyId", "familyId", objectSchemaInfo);
            this.familyNameIndex = addColumnDetails("familyName", "familyName", objectSchemaInfo);
            this.familyIconIndex = addColumnDetails("familyIcon", "familyIcon", objectSchemaInfo);
            this.memberCountIndex = addColumnDetails("memberCount", "memberCount", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be this subclass or the casts throw ClassCastException; all four
            // indices of the destination are overwritten with the source's.
            FamilyInfoInUserInfoColumnInfo src = (FamilyInfoInUserInfoColumnInfo) rawSrc;
            FamilyInfoInUserInfoColumnInfo dst = (FamilyInfoInUserInfoColumnInfo) rawDst;
            dst.familyIdIndex = src.familyIdIndex;
            dst.familyNameIndex = src.familyNameIndex;
            dst.familyIconIndex = src.familyIconIndex;
            dst.memberCountIndex = src.memberCountIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Neither this field nor proxyState has an initializer, so the values set by
     * realm$injectObjectContext while the superclass constructor runs are not reset to null
     * afterwards.
     */
    private FamilyInfoInUserInfoColumnInfo columnInfo;
    private ProxyState<FamilyInfoInUserInfo> proxyState;

    com_bravatro_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxy() {
        // proxyState is dereferenced here, so it must already be set when the superclass
        // constructor returns; until this call the proxy counts as under construction and setters
        // take their construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes repeated calls no-ops, so the row binding is set only once per
        // instance.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The thread-local context must have been filled for this class before construction;
        // otherwise this cast fails or the fields below receive the wrong Realm and row.
        this.columnInfo = (FamilyInfoInUserInfoColumnInfo) realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<FamilyInfoInUserInfo>(this);
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        proxyState.setRow$realm(realmObjectContext.getRow());
        // acceptDefaultValue decides whether setters called during construction write to the row
        // or are ignored; excludeFields is passed along unchanged.
        proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override
    public String realmGet$familyId() {
        // checkIfValid runs before the read so that using a closed Realm fails here rather than in
        // the native lookup; the result can be null because the column is nullable.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.familyIdIndex);
    }

    @Override
    public void realmSet$familyId(String value) {
        // Setters called during construction skip checkIfValid and write through the table by row
        // index, with a final true flag on the call; when acceptDefaultValue is off the value is
        // dropped and the row keeps its content.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value is stored as a column null rather than an empty string; the other three
            // setters follow the same pattern.
            if (value == null) {
                row.getTable().setNull(columnInfo.familyIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.familyIdIndex, row.getIndex(), value, true);
            }
        } else {
            // Once construction has finished, each write validates the Realm and then sets the row
            // directly.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.familyIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.familyIdIndex, value);
            }
        }
    }

    @Override
    public String realmGet$familyName() {
        // Reads the stored string or null at the cached familyName index.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.familyNameIndex);
    }

    @Override
    public void realmSet$familyName(String value) {
        // Same construction and managed branches as realmSet$familyId, applied to the familyName
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.familyNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.familyNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.familyNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.familyNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$familyIcon() {
        // Reads the stored string or null at the cached familyIcon index.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.familyIconIndex);
    }

    @Override
    public void realmSet$familyIcon(String value) {
        // Same two branches as the other setters, applied to the familyIcon column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.familyIconIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.familyIconIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.familyIconIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.familyIconIndex, value);
            }
        }
    }

    @Override
    public String realmGet$memberCount() {
        // memberCount is stored and returned as text, so any numeric use needs parsing by the
        // caller; the result can be null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.memberCountIndex);
    }

    @Override
    public void realmSet$memberCount(String value) {
        // Same two branches as the other setters; no numeric check is made, so any string is
        // accepted for memberCount.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.memberCountIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.memberCountIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.memberCountIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.memberCountIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Static helpers call this on any RealmObjectProxy to tell managed objects (non-null
        // Realm) from unmanaged ones and to read their row index.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder gets the class name, 4 persisted properties and 0 computed ones; each STRING
        // property has primary key, index and required set to false, which makes every column
        // nullable and matches the setNull paths in the setters.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FamilyInfoInUserInfo", 4, 0);
        builder.addPersistedProperty("familyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("familyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("familyIcon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("memberCount", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static FamilyInfoInUserInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FamilyInfoInUserInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Same class name used by the schema builder and by the column lookup in
        // FamilyInfoInUserInfoColumnInfo.
        return "FamilyInfoInUserInfo";
    }

    public static FamilyInfoInUserInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object is created managed right away, so each setter below writes straight to its
        // row. The class has no primary key to match on, so the update flag is never read and
        // every call adds a new object.
        FamilyInfoInUserInfo obj = realm.createObjectInternal(FamilyInfoInUserInfo.class, true, excludeFields);
        // A missing key leaves the column as created, while an explicit JSON null writes null.
        // Android's getString coerces other values to text, so
        // {"memberCount":12,"familyName":null} stores "12" and null and leaves the other two
        // columns untouched.
        if (json.has("familyId")) {
            if (json.isNull("familyId")) {
                obj.realmSet$familyId(null);
            } else {
                obj.realmSet$familyId(json.getString("familyId"));
            }
        }
        if (json.has("familyName")) {
            if (json.isNull("familyName")) {
                obj.realmSet$familyName(null);
            } else {
                obj.realmSet$familyName(json.getString("familyName"));
            }
        }
        if (json.has("familyIcon")) {
            if (json.isNull("familyIcon")) {
                obj.realmSet$familyIcon(null);
            } else {
                obj.realmSet$familyIcon(json.getString("familyIcon"));
            }
        }
        if (json.has("memberCount")) {
            if (json.isNull("memberCount")) {
                obj.realmSet$memberCount(null);
            } else {
                obj.realmSet$memberCount(json.getString("memberCount"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static FamilyInfoInUserInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final FamilyInfoInUserInfo obj = new FamilyInfoInUserInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("familyId")) {
                // A JSON null token has to be consumed with skipValue; leaving it in place would
                // make the next nextName call fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$familyId(null);
                } else {
                    // nextString also returns numbers in their text form, so "familyId": 42 is
                    // stored as "42".
                    obj.realmSet$familyId(reader.nextString());
                }
            } else if (name.equals("familyName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$familyName(null);
                } else {
                    obj.realmSet$familyName(reader.nextString());
                }
            } else if (name.equals("familyIcon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$familyIcon(null);
                } else {
                    obj.realmSet$familyIcon(reader.nextString());
                }
            } else if (name.equals("memberCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$memberCount(null);
                } else {
                    obj.realmSet$memberCount(reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy is what the caller gets back; the unmanaged obj built above is left
        // detached.
        return realm.copyToRealm(obj);
    }

    public static FamilyInfoInUserInfo copyOrUpdate(Realm realm, FamilyInfoInUserInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only a proxy bound to a Realm passes this test; unmanaged beans, including plain
        // FamilyInfoInUserInfo instances, go on to the cache check and copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm realm$local = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so even an object from the same file
            // but another thread is rejected with IllegalArgumentException.
            if (realm$local.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already managed by this Realm file is returned as is, with no new row.
            if (realm$local.getPath().equals(realm.getPath())) {
                return object;
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed copy made earlier in the same
        // operation, so the same bean passed twice yields one row.
        java.lang.Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FamilyInfoInUserInfo) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    public static FamilyInfoInUserInfo copy(Realm realm, FamilyInfoInUserInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Repeats the cache lookup so that copy can also be called directly.
        java.lang.Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FamilyInfoInUserInfo) cachedRealmObject;
        } else {
            // The false argument turns acceptDefaultValue off for this creation; values are then
            // copied field by field from the source's getters.
            FamilyInfoInUserInfo realmObject = realm.createObjectInternal(FamilyInfoInUserInfo.class, false, java.util.Collections.<String>emptyList());
            // The source is cached before its fields are copied, so any lookup of the same source
            // during this operation finds this row instead of making a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.realmSet$familyId(newObject.realmGet$familyId());
            realmObject.realmSet$familyName(newObject.realmGet$familyName());
            realmObject.realmSet$familyIcon(newObject.realmGet$familyIcon());
            realmObject.realmSet$memberCount(newObject.realmGet$memberCount());
            return realmObject;
        }
    }

    public static long insert(Realm realm, FamilyInfoInUserInfo object, Map<RealmModel,java.lang.Long> cache) {
        // An object already managed by this Realm file is not copied; its existing row index is
        // returned and nothing is added to the cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FamilyInfoInUserInfo.class);
        long tableNativePtr = table.getNativePtr();
        // Table pointer and column info are fetched once, so each column write below is a single
        // native call with no name lookup.
        FamilyInfoInUserInfoColumnInfo columnInfo = (FamilyInfoInUserInfoColumnInfo) realm.getSchema().getColumnInfo(FamilyInfoInUserInfo.class);
        long rowIndex = OsObject.createRow(table);
        // The source-to-row mapping is recorded before writing, which lets callers that share this
        // cache see the row even while its fields are being set.
        cache.put(object, rowIndex);
        String realmGet$familyId = object.realmGet$familyId();
        // Only non-null strings are written; a null field leaves the new row's column at its
        // initial content. The false flag marks each write as an ordinary one.
        if (realmGet$familyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyIdIndex, rowIndex, realmGet$familyId, false);
        }
        String realmGet$familyName = object.realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameIndex, rowIndex, realmGet$familyName, false);
        }
        String realmGet$familyIcon = object.realmGet$familyIcon();
        if (realmGet$familyIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyIconIndex, rowIndex, realmGet$familyIcon, false);
        }
        String realmGet$memberCount = object.realmGet$memberCount();
        if (realmGet$memberCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberCountIndex, rowIndex, realmGet$memberCount, false);
        }
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, FamilyInfoInUserInfo object, Map<RealmModel,java.lang.Long> cache) {
        // Same same-Realm shortcut as insert; without a primary key, every other object still gets
        // a brand-new row rather than updating an existing one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FamilyInfoInUserInfo.class);
        long tableNativePtr = table.getNativePtr();
        FamilyInfoInUserInfoColumnInfo columnInfo = (FamilyInfoInUserInfoColumnInfo) realm.getSchema().getColumnInfo(FamilyInfoInUserInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$familyId = object.realmGet$familyId();
        // Unlike insert, a null field is written explicitly with nativeSetNull, so all four
        // columns of the new row are set either way.
        if (realmGet$familyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyIdIndex, rowIndex, realmGet$familyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.familyIdIndex, rowIndex, false);
        }
        String realmGet$familyName = object.realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameIndex, rowIndex, realmGet$familyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.familyNameIndex, rowIndex, false);
        }
        String realmGet$familyIcon = object.realmGet$familyIcon();
        if (realmGet$familyIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyIconIndex, rowIndex, realmGet$familyIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.familyIconIndex, rowIndex, false);
        }
        String realmGet$memberCount = object.realmGet$memberCount();
        if (realmGet$memberCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberCountIndex, rowIndex, realmGet$memberCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memberCountIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Table, pointer and column info are fetched once for the whole iterator. Each element must be
     * a FamilyInfoInUserInfo, or the cast below throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,java.lang.Long> cache) {
        Table table = realm.getTable(FamilyInfoInUserInfo.class);
        long tableNativePtr = table.getNativePtr();
        FamilyInfoInUserInfoColumnInfo columnInfo = (FamilyInfoInUserInfoColumnInfo) realm.getSchema().getColumnInfo(FamilyInfoInUserInfo.class);
        FamilyInfoInUserInfo object = null;
        while (objects.hasNext()) {
            object = (FamilyInfoInUserInfo) objects.next();
            // An element already in the cache is skipped, so repeating the same object in the
            // iterator creates only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object managed by this Realm only has its existing index recorded, then
                    // the loop moves to the next element.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                // Fields are read through the proxy interface, and as in the single-object insert,
                // null fields are left unwritten.
                String realmGet$familyId = ((com_bravatro_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface) object).realmGet$familyId();
                if (realmGet$familyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.familyIdIndex, rowIndex, realmGet$familyId, false);
                }
                String realmGet$familyName = ((com_bravatro_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface) object).realmGet$familyName();
                if (realmGet$familyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.familyNameIndex, rowIndex, realmGet$familyName, false);
                }
                String realmGet$familyIcon = ((com_bravatro_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface) object).realmGet$familyIcon();
                if (realmGet$familyIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.familyIconIndex, rowIndex, realmGet$familyIcon, false);
                }
                String realmGet$memberCount = ((com_bravatro_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface) object).realmGet$memberCount();
                if (realmGet$memberCount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memberCountIndex, rowIndex, realmGet$memberCount, false);
                }
            }
        }
    }

    /**
     * Bulk form of insertOrUpdate: the same skip rules as the bulk insert, but null fields are
     * written explicitly as nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,java.lang.Long> cache) {
        Table table = realm.getTable(FamilyInfoInUserInfo.class);
        long tableNativePtr = table.getNativePtr();
        FamilyInfoInUserInfoColumnInfo columnInfo = (FamilyInfoInUserInfoColumnInfo) realm.getSchema().getColumnInfo(FamilyInfoInUserInfo.class);
        FamilyInfoInUserInfo object = null;
        while (objects.hasNext()) {
            object = (FamilyInfoInUserInfo) objects.next();
            if(!cache.containsKey(object)) {
                // Managed objects of this Realm file keep their row; only their index is cached.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$familyId = ((com_bravatro_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface) object).realmGet$familyId();
                if (realmGet$familyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.familyIdIndex, rowIndex, realmGet$familyId, false);
                } else {
                    // Explicit null keeps each new row fully set, matching the single-object
                    // insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.familyIdIndex, rowIndex, false);
                }
                String realmGet$familyName = ((com_bravatro_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface) object).realmGet$familyName();
                if (realmGet$familyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.familyNameIndex, rowIndex, realmGet$familyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.familyNameIndex, rowIndex, false);
                }
                String realmGet$familyIcon = ((com_bravatro_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface) object).realmGet$familyIcon();
                if (realmGet$familyIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.familyIconIndex, rowIndex, realmGet$familyIcon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.familyIconIndex, rowIndex, false);
                }
                String realmGet$memberCount = ((com_bravatro_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface) object).realmGet$memberCount();
                if (realmGet$memberCount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memberCountIndex, rowIndex, realmGet$memberCount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.memberCountIndex, rowIndex, false);
                }
            }
        }
    }

    public static FamilyInfoInUserInfo createDetachedCopy(FamilyInfoInUserInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null input, the result is null; for example currentDepth 3 with
        // maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FamilyInfoInUserInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FamilyInfoInUserInfo();
            // The first visit caches the new unmanaged bean with the depth it was reached at,
            // which the reuse rule below compares against.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, or refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (FamilyInfoInUserInfo)cachedObject.object;
            }
            unmanagedObject = (FamilyInfoInUserInfo) cachedObject.object;
            // Lowering minDepth means that later visits at this depth or deeper return the cached
            // copy; a bean first cached at depth 2 and then reached at depth 1 is refilled once
            // and afterwards reused.
            cachedObject.minDepth = currentDepth;
        }
        // Fields are copied by value from the managed object's getters, so the result stays
        // readable after the Realm closes.
        unmanagedObject.realmSet$familyId(((com_bravatro_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface) realmObject).realmGet$familyId());
        unmanagedObject.realmSet$familyName(((com_bravatro_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface) realmObject).realmGet$familyName());
        unmanagedObject.realmSet$familyIcon(((com_bravatro_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface) realmObject).realmGet$familyIcon());
        unmanagedObject.realmSet$memberCount(((com_bravatro_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface) realmObject).realmGet$memberCount());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed text without reading any column, so toString does not
        // throw on a deleted row or closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FamilyInfoInUserInfo = proxy[");
        stringBuilder.append("{familyId:");
        // Null columns print as the word null; for example "FamilyInfoInUserInfo =
        // proxy[{familyId:7},{familyName:null},{familyIcon:null},{memberCount:3}]". Each non-null
        // getter is read twice.
        stringBuilder.append(realmGet$familyId() != null ? realmGet$familyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{familyName:");
        stringBuilder.append(realmGet$familyName() != null ? realmGet$familyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{familyIcon:");
        stringBuilder.append(realmGet$familyIcon() != null ? realmGet$familyIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberCount:");
        stringBuilder.append(realmGet$memberCount() != null ? realmGet$memberCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal proxies hash alike; field
        // contents play no part, so editing a field leaves the hash unchanged.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XORing its high and low 32-bit halves before
        // the usual 31 multiplier is applied.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, a plain unmanaged bean with identical field values
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravatro_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxy aFamilyInfoInUserInfo = (com_bravatro_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFamilyInfoInUserInfo.proxyState.getRealm$realm().getPath();
        // Path and table name comparisons treat two nulls as equal, and any mismatch returns false
        // before the row index is compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFamilyInfoInUserInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when they point at the same row index of the same table in
        // the same Realm file.
        if (proxyState.getRow$realm().getIndex() != aFamilyInfoInUserInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
