/*
 * Maps the LevelInfo model onto a Realm table with two required integer columns (levelSeq, amount)
 * and three nullable string columns (url, guildLarge, levelName). LevelInfoColumnInfo resolves
 * each column key by name from the schema. A proxy instance gets those keys, its realm and its row
 * through realm$injectObjectContext, and after that each getter and setter checks the realm and
 * then reads or writes the row directly. Static helpers move data in and out: JSON objects and
 * streams become managed objects, copy and copyOrUpdate turn a LevelInfo into a managed one,
 * insert and insertOrUpdate write rows through native table calls, and createDetachedCopy builds
 * an unmanaged copy. hashCode and equals take identity from realm path, table name and row index,
 * not from field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.user.bean.LevelInfo;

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
 * Proxy subclass of LevelInfo whose accessors read and write the five fields through proxyState
 * and the column keys in LevelInfoColumnInfo, instead of through the plain Java fields.
 */
@SuppressWarnings("all")
public class com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxy extends com.bravatro.xchat_android_core.user.bean.LevelInfo
    implements RealmObjectProxy, com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface {

    // Column indices of the LevelInfo table
    static final class LevelInfoColumnInfo extends ColumnInfo {
        // levelSeq
        long levelSeqIndex;
        // amount
        long amountIndex;
        // url
        long urlIndex;
        // guildLarge
        long guildLargeIndex;
        // levelName
        long levelNameIndex;

        /**
         * Each addColumnDetails call registers one column under its Java field name and its stored
         * name, which are identical here, and returns the key that the accessors and insert
         * helpers later use. The keys come from the given schemaInfo, so a LevelInfoColumnInfo
         * belongs to the schema it was built from.
         */
        LevelInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LevelInfo");
            this.levelSeqIndex = addColumnDetails("levelSeq", "levelSeq", objectSchemaInfo);
            this.amountIndex = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.guildLargeIndex = addColumnDetails("guildLarge", "guildLarge", objectSchemaInfo);
            this.levelNameIndex = addColumnDetails("levelName", "levelName", objectSchemaInfo);
        }

        /**
         * Only the five column keys move from src to dst; nothing else in either object is
         * touched.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be this LevelInfoColumnInfo class, or these casts throw ClassCastException.
            final com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxy.LevelInfoColumnInfo src_ = (com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxy.LevelInfoColumnInfo) src;
            final com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxy.LevelInfoColumnInfo dst_ = (com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxy.LevelInfoColumnInfo) dst;
            // Each key is assigned separately, so a new column key must also be added here or dst
            // keeps its old value for that column.
            dst_.levelSeqIndex = src_.levelSeqIndex;
            dst_.amountIndex = src_.amountIndex;
            dst_.urlIndex = src_.urlIndex;
            dst_.guildLargeIndex = src_.guildLargeIndex;
            dst_.levelNameIndex = src_.levelNameIndex;
        }
    }

    /**
     * Built once when the class loads, and the same instance is handed to every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every getter and setter dereferences it, so no
     * accessor works before that call.
     */
    private com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxy.LevelInfoColumnInfo columnInfo;
    /**
     * Holds this proxy's realm, row, default-value flag and excluded fields, and it is the only
     * route the accessors use to reach stored data.
     */
    private ProxyState<LevelInfo> proxyState;

    /**
     * Ending construction here switches the setters off their under-construction path, so from now
     * on each write goes through checkIfValid and the row setter.
     */
    com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column keys held in BaseRealm.objectContext when it
     * is called.
     */
    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has a proxyState keeps its first binding, so a second call cannot
        // move it to another row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info must be a LevelInfoColumnInfo, otherwise this cast throws
        // ClassCastException.
        this.columnInfo = (com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxy.LevelInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LevelInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$levelSeq() {
        // The realm is checked before the row is read, so an invalid realm is reported instead of
        // a value being returned.
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long and the cast keeps its low 32 bits, so a stored
        // 4294967297 comes back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.levelSeqIndex);
    }

    @Override
    public void realmSet$levelSeq(int value) {
        if (proxyState.isUnderConstruction()) {
            // When proxyState.isUnderConstruction() is true and proxyState.getAcceptDefaultValue$realm() is false, the value is dropped
            // without any error. The other setters follow the same rule.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // On this path the write goes through the table, and the trailing true marks it as a
            // default value rather than a normal row write.
            row.getTable().setLong(columnInfo.levelSeqIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the value is written straight to the row, and checkIfValid runs
        // before the write.
        proxyState.getRow$realm().setLong(columnInfo.levelSeqIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        // Uses the same long-to-int narrowing as realmGet$levelSeq.
        return (int) proxyState.getRow$realm().getLong(columnInfo.amountIndex);
    }

    @Override
    public void realmSet$amount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.amountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.amountIndex, value);
    }

    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null, which the schema allows because url is not
        // required.
        return proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null goes through setNull and any other value through setString, matching the
            // nullable url column. The same split holds on the normal path below.
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the null check is repeated for the row setter, and it follows
        // checkIfValid.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
        }
    }

    @Override
    public String realmGet$guildLarge() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable like url, so null is returned as is.
        return proxyState.getRow$realm().getString(columnInfo.guildLargeIndex);
    }

    @Override
    public void realmSet$guildLarge(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Uses the same null-or-string split as realmSet$url, on the table with the default
            // flag.
            if (value == null) {
                row.getTable().setNull(columnInfo.guildLargeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.guildLargeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.guildLargeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.guildLargeIndex, value);
        }
    }

    /**
     * Reads levelName from its own column key and returns null for a stored null.
     */
    @Override
    public String realmGet$levelName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.levelNameIndex);
    }

    @Override
    public void realmSet$levelName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Uses the same null-or-string split as the other string setters while under
            // construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.levelNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.levelNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null is written with the row's setNull and any other value with
        // setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.levelNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.levelNameIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 5 matches the five builder calls below. A field added here also needs a key in LevelInfoColumnInfo and a
        // raised count in its constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LevelInfo", 5, 0);
        // The three booleans are primary key, indexed and required. Both integers are required,
        // which is why the JSON readers reject null for them.
        builder.addPersistedProperty("levelSeq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("amount", RealmFieldType.INTEGER, false, false, true);
        // The three string properties are not required, so their columns may hold null.
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("guildLarge", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("levelName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from the given schema on each call.
     */
    public static com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxy.LevelInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxy.LevelInfoColumnInfo(schemaInfo);
    }

    /**
     * The managed object is created in the realm before any JSON key is read, and each present key
     * is then written through the proxy's setters. This differs from createUsingJsonStream, which
     * builds everything unmanaged first.
     */
    public static LevelInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        LevelInfo obj = realm.createObjectInternal(LevelInfo.class, true, excludeFields);
        final com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface) obj;
        // A key is handled only when present, so a missing key leaves the column at the new row's
        // value. An explicit JSON null is rejected for the two integer fields and stored as null
        // for the three strings.
        if (json.has("levelSeq")) {
            if (json.isNull("levelSeq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'levelSeq' to null.");
            } else {
                // json.getInt converts numeric strings and truncates doubles, so "7" and 7.9 both
                // set 7.
                objProxy.realmSet$levelSeq((int) json.getInt("levelSeq"));
            }
        }
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
            } else {
                // amount follows the same conversion as levelSeq, and a value that cannot be read
                // as a number makes getInt throw JSONException.
                objProxy.realmSet$amount((int) json.getInt("amount"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                // getString returns the string form of a non-string value, so a JSON number 5 is
                // stored as "5".
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("guildLarge")) {
            if (json.isNull("guildLarge")) {
                // JSON null for guildLarge clears the column rather than throwing.
                objProxy.realmSet$guildLarge(null);
            } else {
                objProxy.realmSet$guildLarge((String) json.getString("guildLarge"));
            }
        }
        if (json.has("levelName")) {
            if (json.isNull("levelName")) {
                // JSON null for levelName is stored as null, like the other two strings.
                objProxy.realmSet$levelName(null);
            } else {
                objProxy.realmSet$levelName((String) json.getString("levelName"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LevelInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The whole object is parsed as an unmanaged LevelInfo first. The realm only sees it at
        // the final realm.copyToRealm call, so a throw during parsing never reaches the realm.
        final LevelInfo obj = new LevelInfo();
        final com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface) obj;
        // Keys may arrive in any order, because each name is matched as it is read.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("levelSeq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // skipValue consumes the null token before the exception is thrown.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'levelSeq' to null.");
                } else {
                    // Unlike json.getInt, nextInt throws NumberFormatException for 7.9, since the
                    // value must be exactly an int. A quoted "7" is still accepted.
                    objProxy.realmSet$levelSeq((int) reader.nextInt());
                }
            } else if (name.equals("amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
                } else {
                    // amount is read with the same exact-int rule as levelSeq.
                    objProxy.realmSet$amount((int) reader.nextInt());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                } else {
                    // nextString also accepts a number token and returns its string form, so 5
                    // becomes "5".
                    objProxy.realmSet$url((String) reader.nextString());
                }
            } else if (name.equals("guildLarge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$guildLarge(null);
                } else {
                    objProxy.realmSet$guildLarge((String) reader.nextString());
                }
            } else if (name.equals("levelName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$levelName(null);
                } else {
                    objProxy.realmSet$levelName((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped, including any nested object or array they hold.
                reader.skipValue();
            }
        }
        // The closing brace must follow, or endObject throws before anything reaches the realm.
        reader.endObject();
        // Only here does the parsed object enter the realm, and the managed copy is returned in
        // place of obj.
        return realm.copyToRealm(obj);
    }

    public static LevelInfo copyOrUpdate(Realm realm, LevelInfo object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by a realm on another thread is rejected. One already in this
        // same realm, compared by getPath(), is returned unchanged.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm realm$local = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from another thread is rejected
            // even when it lives in the same file.
            if (realm$local.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // An object already managed by a realm with the same path needs no copy and comes back
            // unchanged.
            if (realm$local.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made during this operation, so a source
        // seen twice yields one managed object and one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LevelInfo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Makes a new managed row and copies all five fields from newObject, returning an existing
     * copy when the cache already has one.
     */
    public static LevelInfo copy(Realm realm, LevelInfo newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (LevelInfo) realmObject;
        }

        final com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface realmObjectSource = (com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface) newObject;
        // The new object is created with no excluded fields, so every column exists before the
        // setters run.
        LevelInfo realmObjectCopy = realm.createObjectInternal(LevelInfo.class, false, Collections.<String>emptyList());
        // The copy goes into the cache before its fields are set, so a lookup of newObject during
        // the rest of this operation finds it.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
        final com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface realmObjectCopyProxy = (com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface) realmObjectCopy;

        // The source is read through its realmGet$ accessors, so both an unmanaged LevelInfo and a
        // proxy can be the source.
        realmObjectCopyProxy.realmSet$levelSeq(realmObjectSource.realmGet$levelSeq());
        realmObjectCopyProxy.realmSet$amount(realmObjectSource.realmGet$amount());
        realmObjectCopyProxy.realmSet$url(realmObjectSource.realmGet$url());
        realmObjectCopyProxy.realmSet$guildLarge(realmObjectSource.realmGet$guildLarge());
        realmObjectCopyProxy.realmSet$levelName(realmObjectSource.realmGet$levelName());
        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row with native table calls and no proxy, and returns that row
     * index. An object already managed by a realm with this path returns its current row index
     * instead.
     */
    public static long insert(Realm realm, LevelInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LevelInfo.class);
        long tableNativePtr = table.getNativePtr();
        com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxy.LevelInfoColumnInfo columnInfo = (com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxy.LevelInfoColumnInfo) realm.getSchema().getColumnInfo(LevelInfo.class);
        // The row is cached before its fields are written, so callers can link other rows to it by
        // index.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The trailing false marks these as ordinary writes, unlike the true used by the setters
        // under construction.
        Table.nativeSetLong(tableNativePtr, columnInfo.levelSeqIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface)object).realmGet$levelSeq(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface)object).realmGet$amount(), false);
        String realmGet$url = ((com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface)object).realmGet$url();
        // A null string is skipped, so that column keeps the new row's initial value.
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        String realmGet$guildLarge = ((com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface)object).realmGet$guildLarge();
        if (realmGet$guildLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guildLargeIndex, rowIndex, realmGet$guildLarge, false);
        }
        String realmGet$levelName = ((com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface)object).realmGet$levelName();
        if (realmGet$levelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelNameIndex, rowIndex, realmGet$levelName, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column keys are fetched once and reused
     * for every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LevelInfo.class);
        long tableNativePtr = table.getNativePtr();
        com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxy.LevelInfoColumnInfo columnInfo = (com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxy.LevelInfoColumnInfo) realm.getSchema().getColumnInfo(LevelInfo.class);
        LevelInfo object = null;
        while (objects.hasNext()) {
            object = (LevelInfo) objects.next();
            // An object already in the cache, for example one that appears twice in the iterator,
            // is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object managed by a realm with this path only records its existing row index, and
            // no row is added.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each remaining object gets a fresh row, cached before its fields are written.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.levelSeqIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface)object).realmGet$levelSeq(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface)object).realmGet$amount(), false);
            String realmGet$url = ((com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface)object).realmGet$url();
            // As in the single-object insert, null strings are skipped rather than written.
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
            }
            String realmGet$guildLarge = ((com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface)object).realmGet$guildLarge();
            if (realmGet$guildLarge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guildLargeIndex, rowIndex, realmGet$guildLarge, false);
            }
            String realmGet$levelName = ((com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface)object).realmGet$levelName();
            if (realmGet$levelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.levelNameIndex, rowIndex, realmGet$levelName, false);
            }
        }
    }

    /**
     * Works like insert, except that null strings are written explicitly with nativeSetNull
     * instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, LevelInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LevelInfo.class);
        long tableNativePtr = table.getNativePtr();
        com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxy.LevelInfoColumnInfo columnInfo = (com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxy.LevelInfoColumnInfo) realm.getSchema().getColumnInfo(LevelInfo.class);
        // A new row is created for every object that fails the path check; no existing row is
        // searched for.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.levelSeqIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface)object).realmGet$levelSeq(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface)object).realmGet$amount(), false);
        String realmGet$url = ((com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface)object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            // An explicit null is written here, so the column holds null whatever the new row's
            // initial value was.
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        String realmGet$guildLarge = ((com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface)object).realmGet$guildLarge();
        if (realmGet$guildLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guildLargeIndex, rowIndex, realmGet$guildLarge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guildLargeIndex, rowIndex, false);
        }
        String realmGet$levelName = ((com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface)object).realmGet$levelName();
        if (realmGet$levelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelNameIndex, rowIndex, realmGet$levelName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and same-realm skips as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LevelInfo.class);
        long tableNativePtr = table.getNativePtr();
        com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxy.LevelInfoColumnInfo columnInfo = (com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxy.LevelInfoColumnInfo) realm.getSchema().getColumnInfo(LevelInfo.class);
        LevelInfo object = null;
        while (objects.hasNext()) {
            object = (LevelInfo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each object that reaches this point gets its own new row.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.levelSeqIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface)object).realmGet$levelSeq(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface)object).realmGet$amount(), false);
            String realmGet$url = ((com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface)object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
            } else {
                // Null strings are written as null, as in the single-object insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
            }
            String realmGet$guildLarge = ((com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface)object).realmGet$guildLarge();
            if (realmGet$guildLarge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guildLargeIndex, rowIndex, realmGet$guildLarge, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.guildLargeIndex, rowIndex, false);
            }
            String realmGet$levelName = ((com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface)object).realmGet$levelName();
            if (realmGet$levelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.levelNameIndex, rowIndex, realmGet$levelName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.levelNameIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns an unmanaged LevelInfo holding the five field values of realmObject, or null for
     * null input or when currentDepth exceeds maxDepth. For example, currentDepth 2 with maxDepth
     * 1 gives null.
     */
    public static LevelInfo createDetachedCopy(LevelInfo realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the unmanaged copy and the smallest depth at which it was built, keyed
        // by the source object.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        LevelInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LevelInfo();
            // A new copy is cached before its fields are filled, so a repeated lookup of the same
            // source returns this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this visit is at a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (LevelInfo) cachedObject.object;
            } else {
                // A shallower visit reuses the same unmanaged object, lowers minDepth and then
                // copies the fields into it again.
                unmanagedObject = (LevelInfo) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface unmanagedCopy = (com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface) unmanagedObject;
        com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface realmSource = (com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface) realmObject;
        // Each value is read from the source's accessors, so a managed source goes through
        // checkIfValid for every field.
        unmanagedCopy.realmSet$levelSeq(realmSource.realmGet$levelSeq());
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$guildLarge(realmSource.realmGet$guildLarge());
        unmanagedCopy.realmSet$levelName(realmSource.realmGet$levelName());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object gets a fixed text, and no accessor is called, since each one would
        // check the realm first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the form LevelInfo =
        // proxy[{levelSeq:3},{amount:100},{url:null},{guildLarge:null},{levelName:null}], with
        // each field in braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("LevelInfo = proxy[");
        stringBuilder.append("{levelSeq:");
        stringBuilder.append(realmGet$levelSeq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        // A null string prints as the word null, and a non-null value is read twice, once for the
        // test and once to append.
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guildLarge:");
        stringBuilder.append(realmGet$guildLarge() != null ? realmGet$guildLarge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{levelName:");
        stringBuilder.append(realmGet$levelName() != null ? realmGet$levelName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives static helpers access to this object's realm and row through the RealmObjectProxy
     * interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses only where the object lives, not its field values, so it stays stable
        // while fields change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // The seed 17 and multiplier 31 combine path, table name and row index in that order, and
        // a null path or name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the row index into the low 32 before the cast, so row 5 adds
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share realm path, table name and row index, whatever their
     * field values are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain LevelInfo is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxy aLevelInfo = (com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLevelInfo.proxyState.getRealm$realm().getPath();
        // Paths are compared with null handled on both sides: two null paths match, and one null
        // path fails.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLevelInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, once path and table name already match.
        if (proxyState.getRow$realm().getIndex() != aLevelInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the same name used for the schema lookup in LevelInfoColumnInfo and for the builder
     * in createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "LevelInfo";
    }

}
