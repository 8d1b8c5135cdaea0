/*
 * Binds BaseMusicInfo to one row of a Realm table. Each of its 19 fields is read from and written
 * to that row, using column indexes held in the nested column-info class. The expected schema is
 * built once into a static field, and the column-info constructor looks up the same 19 names in a
 * live schema to get their indexes. A proxy takes its realm, row and column info from the shared
 * objectContext in realm$injectObjectContext, which must run before the constructor body and
 * before any getter or setter. copyOrUpdate and copy bring an object not already managed at this
 * Realm's path into the Realm: they create a new row and copy every field through the setters, and
 * a cache keeps one copy per source object.
 */
package io.realm;

import com.bravatro.xchat_android_core.player.bean.BaseMusicInfo;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.Collections;
import java.util.Map;

/**
 * Extends BaseMusicInfo so that a managed row can be used wherever that type is expected. Each
 * realmGet$ and realmSet$ here goes to the bound row, not to a Java field, so every read and write
 * costs a lookup through proxyState and columnInfo.
 */
public class com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxy extends BaseMusicInfo
        implements io.realm.internal.RealmObjectProxy, com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface {

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo. Its property
     * list must stay in step with BaseMusicInfoColumnInfo, which looks up the same 19 names by
     * string.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column indexes for this proxy's table and is taken from the object context. Every
     * getter and setter reads it, so it stays null until realm$injectObjectContext has run.
     */
    private com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the accept-default flag and the excluded fields for this proxy.
     * It is assigned only in realm$injectObjectContext, which sets it at most once.
     */
    private ProxyState<BaseMusicInfo> proxyState;

    /**
     * Reads proxyState with no null check, so realm$injectObjectContext must already have assigned
     * it when this body runs; no other method shown assigns that field. The call marks
     * construction finished on the proxy state, and the setters test that state through
     * isUnderConstruction().
     */
    com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a fresh row for newObject and copies all 19 fields into it through the new proxy's
     * setters, in schema order. If the source is already in cache, its earlier copy is returned
     * instead, so one source yields one row within a pass, not two.
     */
    public static BaseMusicInfo copy(Realm realm, BaseMusicInfo newObject, boolean update,
                                       Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        io.realm.internal.RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (BaseMusicInfo) realmObject;
        }

        BaseMusicInfo realmObjectCopy = realm.createObjectInternal(BaseMusicInfo.class, false, Collections.emptyList());
        // Registered before any field is copied, so any lookup of newObject later in the same pass
        // finds this proxy instead of starting a second row.
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObjectCopy);

        // A null string in newObject becomes a null column through the setter's null branch, and
        // primitives are copied as they are, so every source value lands in the new row.
        realmObjectCopy.realmSet$id(newObject.realmGet$id());
        realmObjectCopy.realmSet$songId(newObject.realmGet$songId());
        realmObjectCopy.realmSet$songName(newObject.realmGet$songName());
        realmObjectCopy.realmSet$albumId(newObject.realmGet$albumId());
        realmObjectCopy.realmSet$albumIndex(newObject.realmGet$albumIndex());
        realmObjectCopy.realmSet$albumName(newObject.realmGet$albumName());
        realmObjectCopy.realmSet$artistIdsJson(newObject.realmGet$artistIdsJson());
        realmObjectCopy.realmSet$artistIndex(newObject.realmGet$artistIndex());
        realmObjectCopy.realmSet$artistNamesJson(newObject.realmGet$artistNamesJson());
        realmObjectCopy.realmSet$remoteUri(newObject.realmGet$remoteUri());
        realmObjectCopy.realmSet$localUri(newObject.realmGet$localUri());
        realmObjectCopy.realmSet$quality(newObject.realmGet$quality());
        realmObjectCopy.realmSet$year(newObject.realmGet$year());
        realmObjectCopy.realmSet$duration(newObject.realmGet$duration());
        realmObjectCopy.realmSet$deleted(newObject.realmGet$deleted());
        realmObjectCopy.realmSet$isInPlayerList(newObject.realmGet$isInPlayerList());
        realmObjectCopy.realmSet$fileSize(newObject.realmGet$fileSize());
        realmObjectCopy.realmSet$lyricUrl(newObject.realmGet$lyricUrl());
        realmObjectCopy.realmSet$songAlbumCover(newObject.realmGet$songAlbumCover());
        return realmObjectCopy;
    }

    /**
     * Returns newObject unchanged when it already belongs to a realm whose getPath() matches.
     * Otherwise it returns a cached copy or makes a new one through copy.
     */
    public static BaseMusicInfo copyOrUpdate(Realm realm, BaseMusicInfo newObject, boolean update,
                                              Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // Only a proxy can already be bound to a realm; a plain BaseMusicInfo goes straight to the
        // cache check and the copy.
        if (newObject instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy) newObject;
            // A proxy whose realm is null is treated like an unmanaged object and falls through to
            // be copied.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                io.realm.BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The error text links a mismatch of the threadId values to objects that belong to
                // another thread's Realm instance. Copying fails rather than proceeding in that
                // case.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Already managed by a Realm at the same path: nothing to copy.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // A source already copied earlier in this pass is returned from the cache here, without
        // entering copy.
        io.realm.internal.RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (BaseMusicInfo) realmObject;
        } else {
            return copy(realm, newObject, update, cache);
        }
    }

    /**
     * Reads the column indexes for the "BaseMusicInfo" schema out of schemaInfo through the
     * column-info constructor. Each call returns a new column-info object.
     */
    public static com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo(schemaInfo);
    }

    /**
     * Returns the shared static schema rather than building a new one, so every caller gets the
     * same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Lists the 19 persisted properties in the same order that the column-info constructor, its
     * copy method and toString use. The 19 passed to the Builder equals the number of
     * addPersistedProperty calls, and the second count is 0, with no other kind of property added
     * here.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BaseMusicInfo", 19, 0);
        // The first two flags are false for every property. The last flag is true only for the
        // five long and boolean properties: id, duration, deleted, isInPlayerList and fileSize.
        // Those are the setters with no null branch; every string property has the last flag
        // false, and its setter writes null with setNull.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("songId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("songName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("albumId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("albumIndex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("albumName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("artistIdsJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("artistIndex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("artistNamesJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("remoteUri", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("localUri", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("quality", RealmFieldType.STRING, false, false, false);
        // year is stored as a STRING column, not a number, so its getter and setter carry it as
        // text, such as "1999", and nothing here checks its form.
        builder.addPersistedProperty("year", RealmFieldType.STRING, false, false, false);
        // duration and fileSize are INTEGER columns, read and written as Java long through getLong
        // and setLong.
        builder.addPersistedProperty("duration", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isInPlayerList", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("fileSize", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("lyricUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("songAlbumCover", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns "Invalid object" before any getter runs when the proxy is no longer valid; otherwise
     * each getter below would first call checkIfValid on the realm. A valid proxy gives one brace
     * group per field in schema order, separated by commas. For example, with id 7 and every
     * string null, the output is BaseMusicInfo =
     * proxy[{id:7},{songId:null},...,{songAlbumCover:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BaseMusicInfo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songId:");
        // For a non-null string, the getter is called twice: once for the test and once for the
        // append. A null value prints as the text null.
        stringBuilder.append(realmGet$songId() != null ? realmGet$songId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songName:");
        stringBuilder.append(realmGet$songName() != null ? realmGet$songName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{albumId:");
        stringBuilder.append(realmGet$albumId() != null ? realmGet$albumId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{albumIndex:");
        stringBuilder.append(realmGet$albumIndex() != null ? realmGet$albumIndex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{albumName:");
        stringBuilder.append(realmGet$albumName() != null ? realmGet$albumName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artistIdsJson:");
        stringBuilder.append(realmGet$artistIdsJson() != null ? realmGet$artistIdsJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artistIndex:");
        stringBuilder.append(realmGet$artistIndex() != null ? realmGet$artistIndex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artistNamesJson:");
        stringBuilder.append(realmGet$artistNamesJson() != null ? realmGet$artistNamesJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remoteUri:");
        stringBuilder.append(realmGet$remoteUri() != null ? realmGet$remoteUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localUri:");
        stringBuilder.append(realmGet$localUri() != null ? realmGet$localUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quality:");
        stringBuilder.append(realmGet$quality() != null ? realmGet$quality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{year:");
        stringBuilder.append(realmGet$year() != null ? realmGet$year() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        // Primitive fields need no null test. A long prints as its decimal digits, and a boolean
        // prints as true or false.
        stringBuilder.append(realmGet$duration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isInPlayerList:");
        stringBuilder.append(realmGet$isInPlayerList());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileSize:");
        stringBuilder.append(realmGet$fileSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lyricUrl:");
        stringBuilder.append(realmGet$lyricUrl() != null ? realmGet$lyricUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songAlbumCover:");
        stringBuilder.append(realmGet$songAlbumCover() != null ? realmGet$songAlbumCover() : "null");
        stringBuilder.append("}");
        // The last group has no comma after it, so the closing bracket follows the songAlbumCover
        // group directly.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here and keeps the first binding, so the row and column info
        // cannot be swapped once the proxy is set up.
        if (this.proxyState != null) {
            return;
        }
        // The column info and row state are taken from the shared io.realm.BaseRealm.objectContext context.
        // Whatever that context holds at call time is bound to this proxy.
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The cast requires the context's column info to be a BaseMusicInfoColumnInfo; any other
        // ColumnInfo subclass fails here with ClassCastException.
        columnInfo = (com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<BaseMusicInfo>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        // Each setter checks this accept-default flag whenever isUnderConstruction() is true, so
        // it decides whether writes made during construction reach the row.
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Each setter has two paths. When proxyState.isUnderConstruction() is true, the value is written through the
     * row's table, and it is dropped without any error if proxyState.getAcceptDefaultValue$realm() is false. Otherwise, the
     * value goes through the row's own setter after the same leading call the getters make.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // Writes through the table by column index and row index, not through the row object.
            // The final true is passed for every write made on this construction path.
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, the row's own setLong writes id. Nothing here compares id with the
        // ids of other rows.
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    @Override
    public String realmGet$songId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.songIdIndex);
    }

    @Override
    public void realmSet$songId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // String columns are not marked required in the schema, so a null songId is written
            // with setNull instead of setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.songIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.songIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The same null rule applies after construction: setNull on the row clears the column, and
        // any other value goes through setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.songIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.songIdIndex, value);
    }

    @Override
    public String realmGet$songName() {
        // The setter below can store null in this column, so callers should expect null as well as
        // text.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.songNameIndex);
    }

    @Override
    public void realmSet$songName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.songNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.songNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.songNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.songNameIndex, value);
    }

    @Override
    public String realmGet$albumId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.albumIdIndex);
    }

    @Override
    public void realmSet$albumId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.albumIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.albumIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.albumIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.albumIdIndex, value);
    }

    @Override
    public String realmGet$albumIndex() {
        // albumIndex is a string column, and its position in the table is held in
        // columnInfo.albumIndexIndex; the doubled word comes from adding Index to the field name.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.albumIndexIndex);
    }

    @Override
    public void realmSet$albumIndex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.albumIndexIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.albumIndexIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.albumIndexIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.albumIndexIndex, value);
    }

    @Override
    public String realmGet$albumName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.albumNameIndex);
    }

    @Override
    public void realmSet$albumName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.albumNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.albumNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.albumNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.albumNameIndex, value);
    }

    @Override
    public String realmGet$artistIdsJson() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored string as it is. Nothing in this proxy parses or checks the JSON text
        // it may hold.
        return proxyState.getRow$realm().getString(columnInfo.artistIdsJsonIndex);
    }

    @Override
    public void realmSet$artistIdsJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.artistIdsJsonIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.artistIdsJsonIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.artistIdsJsonIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.artistIdsJsonIndex, value);
    }

    @Override
    public String realmGet$artistIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.artistIndexIndex);
    }

    @Override
    public void realmSet$artistIndex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.artistIndexIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.artistIndexIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.artistIndexIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.artistIndexIndex, value);
    }

    @Override
    public String realmGet$artistNamesJson() {
        proxyState.getRealm$realm().checkIfValid();
        // As with artistIdsJson, the text is passed through unchanged, and no parsing happens on
        // either read or write.
        return proxyState.getRow$realm().getString(columnInfo.artistNamesJsonIndex);
    }

    @Override
    public void realmSet$artistNamesJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.artistNamesJsonIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.artistNamesJsonIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.artistNamesJsonIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.artistNamesJsonIndex, value);
    }

    @Override
    public String realmGet$remoteUri() {
        proxyState.getRealm$realm().checkIfValid();
        // remoteUri and localUri are plain string columns. No URI parsing or validation takes
        // place in this proxy.
        return proxyState.getRow$realm().getString(columnInfo.remoteUriIndex);
    }

    @Override
    public void realmSet$remoteUri(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remoteUriIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.remoteUriIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remoteUriIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remoteUriIndex, value);
    }

    @Override
    public String realmGet$localUri() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localUriIndex);
    }

    @Override
    public void realmSet$localUri(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localUriIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.localUriIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localUriIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.localUriIndex, value);
    }

    @Override
    public String realmGet$quality() {
        proxyState.getRealm$realm().checkIfValid();
        // quality is kept as free text; no set of allowed values is checked on read or write.
        return proxyState.getRow$realm().getString(columnInfo.qualityIndex);
    }

    @Override
    public void realmSet$quality(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qualityIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.qualityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qualityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.qualityIndex, value);
    }

    @Override
    public String realmGet$year() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns year as text to match its STRING schema type. Callers that need a number must
        // convert it themselves.
        return proxyState.getRow$realm().getString(columnInfo.yearIndex);
    }

    @Override
    public void realmSet$year(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yearIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.yearIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yearIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.yearIndex, value);
    }

    @Override
    public long realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        // getLong reads the column as a long. The schema's last flag is true here, as for the
        // other primitives, so there is no null case to handle.
        return proxyState.getRow$realm().getLong(columnInfo.durationIndex);
    }

    /**
     * The primitive setters for long and boolean need no null branch. Long values go through the
     * table's setLong call, and booleans go through its setBoolean call.
     */
    @Override
    public void realmSet$duration(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // Takes the same table path as id. duration has no range check, so any long, including
            // a negative one, is stored as given.
            row.getTable().setLong(columnInfo.durationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.durationIndex, value);
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the stored boolean only. This proxy does not remove rows or filter out rows marked
        // true.
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // Writes with setBoolean on the table during construction, then with the row's own
            // setBoolean afterwards; there is no null branch, since the column holds a primitive.
            row.getTable().setBoolean(columnInfo.deletedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
    }

    @Override
    public boolean realmGet$isInPlayerList() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isInPlayerListIndex);
    }

    @Override
    public void realmSet$isInPlayerList(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // Follows the same two paths as deleted, with its own column index from columnInfo.
            row.getTable().setBoolean(columnInfo.isInPlayerListIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isInPlayerListIndex, value);
    }

    @Override
    public long realmGet$fileSize() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.fileSizeIndex);
    }

    @Override
    public void realmSet$fileSize(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // fileSize is stored as given; nothing here checks that it is non-negative or that it
            // matches a real file.
            row.getTable().setLong(columnInfo.fileSizeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fileSizeIndex, value);
    }

    @Override
    public String realmGet$lyricUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lyricUrlIndex);
    }

    @Override
    public void realmSet$lyricUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lyricUrlIndex, row.getIndex(), true);
                // A null lyricUrl clears the column during construction. The same null rule
                // applies after construction.
                return;
            }
            row.getTable().setString(columnInfo.lyricUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lyricUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lyricUrlIndex, value);
    }

    @Override
    public String realmGet$songAlbumCover() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.songAlbumCoverIndex);
    }

    @Override
    public void realmSet$songAlbumCover(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.songAlbumCoverIndex, row.getIndex(), true);
                return;
            }
            // songAlbumCover takes the same null and construction paths as the other string
            // setters.
            row.getTable().setString(columnInfo.songAlbumCoverIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.songAlbumCoverIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.songAlbumCoverIndex, value);
    }

    /**
     * Only another com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxy can be equal. Two proxies are equal when getPath(), the table name and
     * the row index all match, even if they are different Java objects. Null names are equal only
     * to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses exact class comparison, so a plain BaseMusicInfo is never equal to a proxy, even if
        // its field values match.
        if (o == null || com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.class != o.getClass()) return false;

        com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxy aBaseMusicInfo = (com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxy)o;

        // Field values are never compared. Two proxies for different rows with identical data are
        // unequal, and two proxies for one row are equal.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBaseMusicInfo.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBaseMusicInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows in the same path and table are told apart by row index alone.
        if (proxyState.getRow$realm().getIndex() != aBaseMusicInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long index = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XORing its high half with its low half. For
        // index 5 the high half is 0, so the part added is 5.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    /**
     * Holds one column index per persisted field of BaseMusicInfo, all read from the live schema
     * when it is built. The getters and setters take their column numbers from here.
     */
    static final class BaseMusicInfoColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Each index is filled once in the constructor; after that, only copy changes it.
         */
        long idIndex;
        long songIdIndex;
        long songNameIndex;
        long albumIdIndex;
        long albumIndexIndex;
        long albumNameIndex;
        long artistIdsJsonIndex;
        long artistIndexIndex;
        long artistNamesJsonIndex;
        long remoteUriIndex;
        long localUriIndex;
        long qualityIndex;
        long yearIndex;
        long durationIndex;
        long deletedIndex;
        long isInPlayerListIndex;
        long fileSizeIndex;
        long lyricUrlIndex;
        long songAlbumCoverIndex;

        BaseMusicInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 19 passed to the superclass equals the number of addColumnDetails calls below,
            // and it must rise with any new field.
            super(19);
            // Looks up the object schema by the exact name "BaseMusicInfo", the same name
            // createExpectedObjectSchemaInfo gives the schema it builds.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BaseMusicInfo");
            // Each call passes the Java field name and the column name, which are identical here,
            // and stores the index returned for that column.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.songIdIndex = addColumnDetails("songId", "songId", objectSchemaInfo);
            this.songNameIndex = addColumnDetails("songName", "songName", objectSchemaInfo);
            this.albumIdIndex = addColumnDetails("albumId", "albumId", objectSchemaInfo);
            this.albumIndexIndex = addColumnDetails("albumIndex", "albumIndex", objectSchemaInfo);
            this.albumNameIndex = addColumnDetails("albumName", "albumName", objectSchemaInfo);
            this.artistIdsJsonIndex = addColumnDetails("artistIdsJson", "artistIdsJson", objectSchemaInfo);
            this.artistIndexIndex = addColumnDetails("artistIndex", "artistIndex", objectSchemaInfo);
            this.artistNamesJsonIndex = addColumnDetails("artistNamesJson", "artistNamesJson", objectSchemaInfo);
            this.remoteUriIndex = addColumnDetails("remoteUri", "remoteUri", objectSchemaInfo);
            this.localUriIndex = addColumnDetails("localUri", "localUri", objectSchemaInfo);
            this.qualityIndex = addColumnDetails("quality", "quality", objectSchemaInfo);
            this.yearIndex = addColumnDetails("year", "year", objectSchemaInfo);
            this.durationIndex = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.isInPlayerListIndex = addColumnDetails("isInPlayerList", "isInPlayerList", objectSchemaInfo);
            this.fileSizeIndex = addColumnDetails("fileSize", "fileSize", objectSchemaInfo);
            this.lyricUrlIndex = addColumnDetails("lyricUrl", "lyricUrl", objectSchemaInfo);
            this.songAlbumCoverIndex = addColumnDetails("songAlbumCover", "songAlbumCover", objectSchemaInfo);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo src_ = (com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo) src;
            final com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo dst_ = (com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo) dst;
            dst_.idIndex = src_.idIndex;
            dst_.songIdIndex = src_.songIdIndex;
            dst_.songNameIndex = src_.songNameIndex;
            dst_.albumIdIndex = src_.albumIdIndex;
            dst_.albumIndexIndex = src_.albumIndexIndex;
            dst_.albumNameIndex = src_.albumNameIndex;
            dst_.artistIdsJsonIndex = src_.artistIdsJsonIndex;
            dst_.artistIndexIndex = src_.artistIndexIndex;
            dst_.artistNamesJsonIndex = src_.artistNamesJsonIndex;
            dst_.remoteUriIndex = src_.remoteUriIndex;
            dst_.localUriIndex = src_.localUriIndex;
            dst_.qualityIndex = src_.qualityIndex;
            dst_.yearIndex = src_.yearIndex;
            dst_.durationIndex = src_.durationIndex;
            dst_.deletedIndex = src_.deletedIndex;
            dst_.isInPlayerListIndex = src_.isInPlayerListIndex;
            dst_.fileSizeIndex = src_.fileSizeIndex;
            dst_.lyricUrlIndex = src_.lyricUrlIndex;
            dst_.songAlbumCoverIndex = src_.songAlbumCoverIndex;
        }
    }
}
