/*
 * Maps the UserPhoto model onto a Realm table. A proxy subclass reads and writes a native row
 * instead of Java fields, and static helpers create, copy, insert, update and detach UserPhoto
 * records. UserPhotoColumnInfo resolves the seven column indices against a schema, and every
 * accessor and helper finds its columns through it. A proxy gets its realm, row and column info
 * from the thread's BaseRealm.objectContext in realm$injectObjectContext, so that context must be
 * filled before the proxy is constructed; the helpers set it, call the constructor and clear it in
 * a finally block. pid is the primary key: it is fixed when the row is created, and the insert and
 * copy paths find rows by it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.user.bean.UserPhoto;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for one row, and its state lives in proxyState and columnInfo, both filled
 * by realm$injectObjectContext. Every getter reads the row at call time, so two proxies bound to
 * the same row return the same values.
 */
public class com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxy extends UserPhoto
    implements RealmObjectProxy, com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface {

    // Column indices of the UserPhoto table
    static final class UserPhotoColumnInfo extends ColumnInfo {
        /**
         * Index of the primary-key column, passed to every lookup or row creation by pid:
         * findFirstLong, nativeFindFirstInt and createRowWithPrimaryKey.
         */
        long pidIndex;   // pid
        long photoUrlIndex;  // photoUrl
        long legalityIndex;  // legality
        long legalityResultIndex;  // legalityResult
        long typeIndex;  // type
        long attachmentUrlIndex;  // attachmentUrl
        long avatarAnimeIndex;  // avatarAnime

        UserPhotoColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for the seven addColumnDetails calls that follow.
            super(7);
            // Looks the schema up by the class name UserPhoto, the same name that
            // createExpectedObjectSchemaInfo and getSimpleClassName use.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserPhoto");
            // Each call pairs the Java field name with the column name, which are identical
            // strings here, and keeps the index it returns.
            this.pidIndex = addColumnDetails("pid", "pid", objectSchemaInfo);
            this.photoUrlIndex = addColumnDetails("photoUrl", "photoUrl", objectSchemaInfo);
            this.legalityIndex = addColumnDetails("legality", "legality", objectSchemaInfo);
            this.legalityResultIndex = addColumnDetails("legalityResult", "legalityResult", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.attachmentUrlIndex = addColumnDetails("attachmentUrl", "attachmentUrl", objectSchemaInfo);
            this.avatarAnimeIndex = addColumnDetails("avatarAnime", "avatarAnime", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final UserPhotoColumnInfo srcInfo = (UserPhotoColumnInfo) src;
            final UserPhotoColumnInfo dstInfo = (UserPhotoColumnInfo) dst;
            dstInfo.pidIndex = srcInfo.pidIndex;
            dstInfo.photoUrlIndex = srcInfo.photoUrlIndex;
            dstInfo.legalityIndex = srcInfo.legalityIndex;
            dstInfo.legalityResultIndex = srcInfo.legalityResultIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.attachmentUrlIndex = srcInfo.attachmentUrlIndex;
            dstInfo.avatarAnimeIndex = srcInfo.avatarAnimeIndex;
        }
    }

    /**
     * Built once when the class loads, and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs. Every accessor dereferences it, so none may be
     * called on an instance that was not injected.
     */
    private UserPhotoColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the acceptDefaultValue flag and the excluded field names for this
     * proxy, plus the under-construction flag that every setter branches on.
     */
    private ProxyState<UserPhoto> proxyState;

    /**
     * Package-private: the helpers build proxies only after filling BaseRealm.objectContext, as
     * createOrUpdateUsingJsonObject and copyOrUpdate do. The body dereferences proxyState, so
     * realm$injectObjectContext must already have run by this point.
     */
    com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxy() {
        // Marking construction finished moves every setter from the under-construction branch to
        // the normal path, which checks the realm and writes through the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once when proxyState is already set, so a second call cannot rebind the proxy
        // to another row or realm.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that the static helpers set just before calling the
        // constructor. The column info is cast to UserPhotoColumnInfo, so the context must hold
        // this table's column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserPhotoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserPhoto>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    public long realmGet$pid() {
        // checkIfValid runs before each read, so a realm that fails its check raises that error
        // before any row access happens.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.pidIndex);
    }

    /**
     * During construction the call returns without writing, because the row is created with its
     * key already: createObjectInternal and createRowWithPrimaryKey receive pid. Afterwards any
     * call throws, even one that passes the same value.
     */
    public void realmSet$pid(long value) {
        // pid字段只能在创建对象时赋值
        if (proxyState.isUnderConstruction()) {
            return;
        } else  {
            // checkIfValid comes first, so a realm that fails its check reports that error rather
            // than the RealmException.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'pid' cannot be changed after object was created.");
        }
    }

    public String realmGet$photoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // May return null, since the schema does not mark photoUrl as required.
        return proxyState.getRow$realm().getString(columnInfo.photoUrlIndex);
    }

    public void realmSet$photoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // In this branch, a false proxyState.getAcceptDefaultValue$realm() drops the write without error. Otherwise the
            // value goes through the table at the row's index.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through row.getTable() with the row's index,
            // rather than through the Row setters used after construction.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.photoUrlIndex, row.getIndex(), value, true);
            return;
        }
        // After construction each write checks the realm first. A null value then clears the
        // column with setNull, and any other value is stored with setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.photoUrlIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$legality() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit integer and the cast keeps its low 32 bits, so a stored
        // 4294967297 (2^32 + 1) reads back as 1. Values written through realmSet$legality start as
        // int and so always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.legalityIndex);
    }

    /**
     * The int widens to long for the integer column, so any int, including negatives such as -1,
     * reads back unchanged through realmGet$legality.
     */
    public void realmSet$legality(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.legalityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.legalityIndex, value);
    }

    public String realmGet$legalityResult() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.legalityResultIndex);
    }

    /**
     * Same flow as realmSet$photoUrl, on the legalityResult column. During construction the write
     * is dropped unless default values are accepted; otherwise null goes to setNull and anything
     * else to setString.
     */
    public void realmSet$legalityResult(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.legalityResultIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.legalityResultIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.legalityResultIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.legalityResultIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // Same 64-bit-to-int narrowing as realmGet$legality, on the type column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    /**
     * Same flow as realmSet$legality, on the type column. The schema marks type as required, so
     * this setter has no null path.
     */
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeIndex, value);
    }

    public String realmGet$attachmentUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.attachmentUrlIndex);
    }

    public void realmSet$attachmentUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attachmentUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.attachmentUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attachmentUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.attachmentUrlIndex, value);
    }

    public boolean realmGet$avatarAnime() {
        proxyState.getRealm$realm().checkIfValid();
        // avatarAnime is required in the schema, so this read has no null case to handle.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.avatarAnimeIndex);
    }

    /**
     * Same under-construction gate as the other setters. During construction it calls setBoolean
     * on the table; afterwards it calls setBoolean on the row.
     */
    public void realmSet$avatarAnime(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.avatarAnimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.avatarAnimeIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 is the property count. It must match the seven addPersistedProperty calls below and super(7) in the
        // column info class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserPhoto", 7, 0);
        // The arguments after the type are, in order, primary key, indexed and required. pid sets
        // all three, so it is the indexed, non-null key that every lookup by pid relies on.
        builder.addPersistedProperty("pid", RealmFieldType.INTEGER, true, true, true);
        // The three string columns pass false for required, which matches the setters that accept
        // null. The integer and boolean columns pass true, and the JSON readers reject null for
        // exactly those fields.
        builder.addPersistedProperty("photoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("legality", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("legalityResult", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("attachmentUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("avatarAnime", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the seven column indices against the given schema by building a new
     * UserPhotoColumnInfo.
     */
    public static UserPhotoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserPhotoColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the table schema and the column lookup.
     */
    public static String getSimpleClassName() {
        return "UserPhoto";
    }

    /**
     * When update is true and pid is not null, an existing row with that key is wrapped in a proxy
     * and only the keys present in json overwrite it; otherwise a new object is created with the
     * key. For example, {"pid":7,"type":2} with update true and a row for pid 7 changes only type
     * and leaves the other columns as they were.
     */
    public static UserPhoto createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        UserPhoto obj = null;
        if (update) {
            Table table = realm.getTable(UserPhoto.class);
            UserPhotoColumnInfo columnInfo = (UserPhotoColumnInfo) realm.getSchema().getColumnInfo(UserPhoto.class);
            long pkColumnIndex = columnInfo.pidIndex;
            // -1 means no row was found. It stays -1 when pid is JSON null, so a null key always
            // falls through to creation.
            long rowIndex = -1L;
            if (!json.isNull("pid")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("pid"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is set just before the constructor, which reads it through
                // realm$injectObjectContext. It is cleared in finally, so a failure cannot leave
                // this row in the thread's context for the next proxy that is built.
                try {
                    // The proxy is bound to the existing row, with acceptDefaultValue false and no
                    // excluded fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserPhoto.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when pid is JSON null, or when no row has that key.
        if (obj == null) {
            if (json.has("pid")) {
                if (json.isNull("pid")) {
                    // A JSON null pid is passed to realm.createObjectInternal as null here. The stream reader
                    // instead throws on a null pid.
                    obj = (io.realm.com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxy) realm.createObjectInternal(UserPhoto.class, null, true, Collections.<String>emptyList());
                } else {
                    // createObjectInternal receives the key and true for acceptDefaultValue.
                    // json.getLong throws JSONException if the value cannot be read as a long.
                    obj = (io.realm.com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxy) realm.createObjectInternal(UserPhoto.class, json.getLong("pid"), true, Collections.<String>emptyList());
                }
            } else {
                // pid is the only mandatory key; every other field is optional.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pid'.");
            }
        }

        // From here on, each field is applied only when its key is present. A JSON null clears a
        // string column, while for the required fields legality, type and avatarAnime it throws.
        if (json.has("photoUrl")) {
            if (json.isNull("photoUrl")) {
                ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) obj).realmSet$photoUrl(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) obj).realmSet$photoUrl((String) json.getString("photoUrl"));
            }
        }
        if (json.has("legality")) {
            if (json.isNull("legality")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'legality' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) obj).realmSet$legality((int) json.getInt("legality"));
            }
        }
        if (json.has("legalityResult")) {
            if (json.isNull("legalityResult")) {
                ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) obj).realmSet$legalityResult(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) obj).realmSet$legalityResult((String) json.getString("legalityResult"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("attachmentUrl")) {
            if (json.isNull("attachmentUrl")) {
                ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) obj).realmSet$attachmentUrl(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) obj).realmSet$attachmentUrl((String) json.getString("attachmentUrl"));
            }
        }
        if (json.has("avatarAnime")) {
            if (json.isNull("avatarAnime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'avatarAnime' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) obj).realmSet$avatarAnime((boolean) json.getBoolean("avatarAnime"));
            }
        }
        // Returns the proxy bound to either the new row or the existing one.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserPhoto createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Collects the values into an unmanaged UserPhoto and copies it into the realm in one step
        // at the end. Unlike createOrUpdateUsingJsonObject, it never looks up an existing row
        // itself.
        UserPhoto obj = new UserPhoto();
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object. beginObject and endObject
        // consume its braces, so the reader is left just after the object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pid")) {
                // For each required field, a JSON null is consumed with skipValue and then
                // rejected. For each string field, it is consumed and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pid' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) obj).realmSet$pid((long) reader.nextLong());
                }
                // Set only after a non-null pid has been read, because the null branch throws
                // before reaching this line.
                jsonHasPrimaryKey = true;
            } else if (name.equals("photoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) obj).realmSet$photoUrl(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) obj).realmSet$photoUrl((String) reader.nextString());
                }
            } else if (name.equals("legality")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'legality' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) obj).realmSet$legality((int) reader.nextInt());
                }
            } else if (name.equals("legalityResult")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) obj).realmSet$legalityResult(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) obj).realmSet$legalityResult((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("attachmentUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) obj).realmSet$attachmentUrl(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) obj).realmSet$attachmentUrl((String) reader.nextString());
                }
            } else if (name.equals("avatarAnime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'avatarAnime' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) obj).realmSet$avatarAnime((boolean) reader.nextBoolean());
                }
            } else {
                // An unknown name is skipped together with its whole value, nested objects and
                // arrays included, so extra keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read. For example, {"type":1} reads type and then
        // throws here.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pid'.");
        }
        // Nothing reaches the realm before this call, so any exception raised above leaves the
        // realm unchanged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed UserPhoto for object. That is the object itself when it already belongs to
     * this realm's file, a cached result when cache has one, an existing row updated from object
     * when update is true and a row with its pid exists, and otherwise a new copy.
     */
    public static UserPhoto copyOrUpdate(Realm realm, UserPhoto object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Checked before the path comparison, so a managed object from another thread is
                // rejected even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already managed here, so it is
                // returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed counterparts, so the same source object is
        // converted only once per chain of calls sharing this map.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserPhoto) cachedRealmObject;
        }

        UserPhoto realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserPhoto.class);
            long pkColumnIndex = ((UserPhotoColumnInfo) realm.getSchema().getColumnInfo(UserPhoto.class)).pidIndex;
            // Looks the row up by the source object's pid. -1 means none exists, and the call then
            // falls back to copy.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$pid());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserPhoto.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxy();
                    // Cached before update runs, so a later encounter of the same source object
                    // returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update leaves pid alone because the row already has that key, while copy creates a new
        // row that carries it.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a row keyed by newObject's pid with acceptDefaultValue false, caches it, then writes
     * the six remaining fields through the proxy setters, which by now take the after-construction
     * path.
     */
    public static UserPhoto copy(Realm realm, UserPhoto newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserPhoto) cachedRealmObject;
        }
        UserPhoto realmObject = realm.createObjectInternal(UserPhoto.class, ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) newObject).realmGet$pid(), false, Collections.<String>emptyList());
        // The cache entry is added before the field writes, so a repeat of newObject within the
        // same copy resolves to this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) realmObject).realmSet$photoUrl(((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) newObject).realmGet$photoUrl());
        ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) realmObject).realmSet$legality(((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) newObject).realmGet$legality());
        ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) realmObject).realmSet$legalityResult(((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) newObject).realmGet$legalityResult());
        ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) realmObject).realmSet$type(((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) newObject).realmGet$type());
        ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) realmObject).realmSet$attachmentUrl(((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) newObject).realmGet$attachmentUrl());
        ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) realmObject).realmSet$avatarAnime(((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) newObject).realmGet$avatarAnime());
        return realmObject;
    }

    /**
     * Writes object straight into the table through native setters and returns its row index
     * without creating a proxy. If pid is already in the table,
     * Table.throwDuplicatePrimaryKeyException is called; otherwise a new row is created with the
     * key.
     */
    public static long insert(Realm realm, UserPhoto object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm with the same path is not written again; its
        // existing row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserPhoto.class);
        long tableNativePtr = table.getNativePtr();
        UserPhotoColumnInfo columnInfo = (UserPhotoColumnInfo) realm.getSchema().getColumnInfo(UserPhoto.class);
        long pkColumnIndex = columnInfo.pidIndex;
        Object primaryKeyValue = ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$pid();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$pid());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$pid());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes, and maps the source object to its new row.
        cache.put(object, rowIndex);
        String realmGet$photoUrl = ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$photoUrl();
        // A null string is not written, which leaves the new row's column as created.
        // insertOrUpdate writes the null explicitly instead, because its row may hold earlier
        // values.
        if (realmGet$photoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, realmGet$photoUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.legalityIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$legality(), false);
        String realmGet$legalityResult = ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$legalityResult();
        if (realmGet$legalityResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legalityResultIndex, rowIndex, realmGet$legalityResult, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$type(), false);
        String realmGet$attachmentUrl = ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$attachmentUrl();
        if (realmGet$attachmentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentUrlIndex, rowIndex, realmGet$attachmentUrl, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.avatarAnimeIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$avatarAnime(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once for all
     * objects. Objects already in cache are skipped, so an object repeated in the iterator is
     * written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserPhoto.class);
        long tableNativePtr = table.getNativePtr();
        UserPhotoColumnInfo columnInfo = (UserPhotoColumnInfo) realm.getSchema().getColumnInfo(UserPhoto.class);
        long pkColumnIndex = columnInfo.pidIndex;
        UserPhoto object = null;
        while (objects.hasNext()) {
            object = (UserPhoto) objects.next();
            if(!cache.containsKey(object)) {
                // An object managed in this realm is recorded in cache with its row index and not
                // written again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$pid();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$pid());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$pid());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$photoUrl = ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$photoUrl();
                if (realmGet$photoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, realmGet$photoUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.legalityIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$legality(), false);
                String realmGet$legalityResult = ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$legalityResult();
                if (realmGet$legalityResult != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.legalityResultIndex, rowIndex, realmGet$legalityResult, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$type(), false);
                String realmGet$attachmentUrl = ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$attachmentUrl();
                if (realmGet$attachmentUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attachmentUrlIndex, rowIndex, realmGet$attachmentUrl, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.avatarAnimeIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$avatarAnime(), false);
            }
        }
    }

    /**
     * Like insert, but when a row with the same pid exists its fields are overwritten rather than
     * a duplicate-key exception being raised. Returns the row index that was used.
     */
    public static long insertOrUpdate(Realm realm, UserPhoto object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserPhoto.class);
        long tableNativePtr = table.getNativePtr();
        UserPhotoColumnInfo columnInfo = (UserPhotoColumnInfo) realm.getSchema().getColumnInfo(UserPhoto.class);
        long pkColumnIndex = columnInfo.pidIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$pid();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$pid());
        }
        // An existing row is reused here without any further step; insert hands the key to
        // Table.throwDuplicatePrimaryKeyException in that case.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$pid());
        }
        cache.put(object, rowIndex);
        String realmGet$photoUrl = ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$photoUrl();
        if (realmGet$photoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, realmGet$photoUrl, false);
        } else {
            // Nulls are written explicitly because a reused row may still hold an older string;
            // skipping them as insert does would keep that old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.legalityIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$legality(), false);
        String realmGet$legalityResult = ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$legalityResult();
        if (realmGet$legalityResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legalityResultIndex, rowIndex, realmGet$legalityResult, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.legalityResultIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$type(), false);
        String realmGet$attachmentUrl = ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$attachmentUrl();
        if (realmGet$attachmentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentUrlIndex, rowIndex, realmGet$attachmentUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachmentUrlIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.avatarAnimeIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$avatarAnime(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip as the batch insert. Each object
     * either reuses the row that has its pid or gets a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserPhoto.class);
        long tableNativePtr = table.getNativePtr();
        UserPhotoColumnInfo columnInfo = (UserPhotoColumnInfo) realm.getSchema().getColumnInfo(UserPhoto.class);
        long pkColumnIndex = columnInfo.pidIndex;
        UserPhoto object = null;
        while (objects.hasNext()) {
            object = (UserPhoto) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$pid();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$pid());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$pid());
                }
                cache.put(object, rowIndex);
                String realmGet$photoUrl = ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$photoUrl();
                if (realmGet$photoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, realmGet$photoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.legalityIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$legality(), false);
                String realmGet$legalityResult = ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$legalityResult();
                if (realmGet$legalityResult != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.legalityResultIndex, rowIndex, realmGet$legalityResult, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.legalityResultIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$type(), false);
                String realmGet$attachmentUrl = ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$attachmentUrl();
                if (realmGet$attachmentUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attachmentUrlIndex, rowIndex, realmGet$attachmentUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attachmentUrlIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.avatarAnimeIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) object).realmGet$avatarAnime(), false);
            }
        }
    }

    /**
     * Builds an unmanaged UserPhoto holding realmObject's current values. Returns null when
     * realmObject is null or currentDepth exceeds maxDepth; with maxDepth 0, a call at depth 0
     * copies and a call at depth 1 returns null. The schema has no link fields, so currentDepth is
     * only compared here and never increased.
     */
    public static UserPhoto createDetachedCopy(UserPhoto realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserPhoto unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserPhoto();
            // cache the ultimate result to avoid duplicate evaluation
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // When currentDepth is not below cachedObject.minDepth, the copy already made is returned
            // untouched. Otherwise the same unmanaged object is reused and cachedObject.minDepth is
            // lowered to currentDepth. Its fields are then refilled below, so anyone already
            // holding that object sees the new values.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserPhoto) cachedObject.object;
            }
            unmanagedObject = (UserPhoto) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) unmanagedObject).realmSet$pid(((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) realmObject).realmGet$pid());
        ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) unmanagedObject).realmSet$photoUrl(((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) realmObject).realmGet$photoUrl());
        ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) unmanagedObject).realmSet$legality(((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) realmObject).realmGet$legality());
        ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) unmanagedObject).realmSet$legalityResult(((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) realmObject).realmGet$legalityResult());
        ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) unmanagedObject).realmSet$type(((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) realmObject).realmGet$type());
        ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) unmanagedObject).realmSet$attachmentUrl(((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) realmObject).realmGet$attachmentUrl());
        ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) unmanagedObject).realmSet$avatarAnime(((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) realmObject).realmGet$avatarAnime());
        // Returns the same unmanaged instance that cache now holds for realmObject.
        return unmanagedObject;
    }

    /**
     * Copies six fields from newObject onto the managed realmObject. pid is left out because
     * realmSet$pid throws after construction, and copyOrUpdate found realmObject by that same key.
     */
    static UserPhoto update(Realm realm, UserPhoto realmObject, UserPhoto newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) realmObject).realmSet$photoUrl(((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) newObject).realmGet$photoUrl());
        ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) realmObject).realmSet$legality(((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) newObject).realmGet$legality());
        ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) realmObject).realmSet$legalityResult(((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) newObject).realmGet$legalityResult());
        ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) realmObject).realmSet$type(((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) newObject).realmGet$type());
        ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) realmObject).realmSet$attachmentUrl(((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) newObject).realmGet$attachmentUrl());
        ((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) realmObject).realmSet$avatarAnime(((com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxyInterface) newObject).realmGet$avatarAnime());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is not read, since every getter starts with the realm's validity
        // check; this fixed string is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: UserPhoto =
        // proxy[{pid:5},{photoUrl:null},{legality:1},{legalityResult:null},{type:0},{attachmentUrl:null},{avatarAnime:false}].
        // Nullable strings print as the word null.
        StringBuilder stringBuilder = new StringBuilder("UserPhoto = proxy[");
        stringBuilder.append("{pid:");
        stringBuilder.append(realmGet$pid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoUrl:");
        stringBuilder.append(realmGet$photoUrl() != null ? realmGet$photoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{legality:");
        stringBuilder.append(realmGet$legality());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{legalityResult:");
        stringBuilder.append(realmGet$legalityResult() != null ? realmGet$legalityResult() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentUrl:");
        stringBuilder.append(realmGet$attachmentUrl() != null ? realmGet$attachmentUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarAnime:");
        stringBuilder.append(realmGet$avatarAnime());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a proxy never equals a plain UserPhoto, even one with
        // the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxy aUserPhoto = (com_bravatro_xchat_android_core_user_bean_UserPhotoRealmProxy)o;

        // Two proxies are equal when they share the realm path, the table name and the row index.
        // Field values are not compared, so two different rows with identical values are not
        // equal.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserPhoto.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserPhoto.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aUserPhoto.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starting at 17 and multiplying by 31 before each addition makes the order of the three
        // parts count.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves. For row 3 the
        // high half is 0, so this adds 3; for row 2^32 + 5 it adds 1 XOR 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
