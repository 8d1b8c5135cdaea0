/*
 * Stores LocalMusicInfo objects as rows of a Realm table with 19 columns, keyed by the long
 * localId. LocalMusicInfoColumnInfo finds each column's index by name. The proxy's realmGet$ and
 * realmSet$ methods then read and write one bound row through those indexes, once
 * realm$injectObjectContext has taken the realm, row and column info from the shared object
 * context. Static helpers load data from a JSONObject, a JsonReader stream or another
 * LocalMusicInfo, either through proxies or by writing to the native table directly in insert and
 * insertOrUpdate. createDetachedCopy works the other way and fills a plain LocalMusicInfo from a
 * row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance is bound to one row and keeps no field values of its own: each realmGet$ reads the
 * row and each realmSet$ writes it, through proxyState and columnInfo. equals and hashCode follow
 * the row's identity, so two proxies created separately for the same row compare equal.
 */
public class com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy extends LocalMusicInfo
        implements io.realm.internal.RealmObjectProxy, com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface {

    /**
     * Holds the index of each of the 19 persisted columns, resolved by name from the schema so
     * that accessors can address a column by a long. A new model field needs a field here, a
     * lookup in the constructor and a line in copy. A field that is never assigned stays at the
     * long default 0 and so points at whichever column has index 0.
     */
    static final class LocalMusicInfoColumnInfo extends io.realm.internal.ColumnInfo {

        /**
         * Index of the primary key column. createOrUpdateUsingJsonObject and copyOrUpdate search
         * it with findFirstLong, and the insert methods search it with nativeFindFirstInt, to find
         * a row that already holds a given localId.
         */
        long localIdColumn;
        long songNameColumn;
        long albumIdColumn;
        long albumIndexColumn;
        long albumNameColumn;
        long artistIdsJsonColumn;
        long artistIndexColumn;
        long artistNamesJsonColumn;
        long remoteUriColumn;
        long localUriColumn;
        long qualityColumn;
        long yearColumn;
        long durationColumn;
        long deletedColumn;
        long isInPlayerListColumn;
        long fileSizeColumn;
        long lyricUrlColumn;
        long songAlbumCoverColumn;
        /**
         * Declared last but resolved second in the constructor. Each index is looked up by column
         * name, so the order of these declarations has no effect on which column a field
         * addresses.
         */
        long songIdColumn;

        /**
         * super(19) passes the number of columns resolved below, the same count that
         * createExpectedObjectSchemaInfo declares. Each addColumnDetails call looks a name up in
         * the object schema named LocalMusicInfo and returns its index, and both name arguments
         * are the same string in every call. The schema passed in must therefore contain a class
         * under that exact name.
         */
        LocalMusicInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalMusicInfo");
            this.localIdColumn = addColumnDetails("localId", "localId", objectSchemaInfo);
            this.songIdColumn = addColumnDetails("songId", "songId", objectSchemaInfo);
            this.songNameColumn = addColumnDetails("songName", "songName", objectSchemaInfo);
            this.albumIdColumn = addColumnDetails("albumId", "albumId", objectSchemaInfo);
            this.albumIndexColumn = addColumnDetails("albumIndex", "albumIndex", objectSchemaInfo);
            this.albumNameColumn = addColumnDetails("albumName", "albumName", objectSchemaInfo);
            this.artistIdsJsonColumn = addColumnDetails("artistIdsJson", "artistIdsJson", objectSchemaInfo);
            this.artistIndexColumn = addColumnDetails("artistIndex", "artistIndex", objectSchemaInfo);
            this.artistNamesJsonColumn = addColumnDetails("artistNamesJson", "artistNamesJson", objectSchemaInfo);
            this.remoteUriColumn = addColumnDetails("remoteUri", "remoteUri", objectSchemaInfo);
            this.localUriColumn = addColumnDetails("localUri", "localUri", objectSchemaInfo);
            this.qualityColumn = addColumnDetails("quality", "quality", objectSchemaInfo);
            this.yearColumn = addColumnDetails("year", "year", objectSchemaInfo);
            this.durationColumn = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.deletedColumn = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.isInPlayerListColumn = addColumnDetails("isInPlayerList", "isInPlayerList", objectSchemaInfo);
            this.fileSizeColumn = addColumnDetails("fileSize", "fileSize", objectSchemaInfo);
            this.lyricUrlColumn = addColumnDetails("lyricUrl", "lyricUrl", objectSchemaInfo);
            this.songAlbumCoverColumn = addColumnDetails("songAlbumCover", "songAlbumCover", objectSchemaInfo);
        }

        /**
         * Copies all 19 indexes from src into dst, field by field, so dst addresses the same
         * columns as src afterwards. Both arguments are cast to LocalMusicInfoColumnInfo before
         * any copy, so column info of another model type fails with ClassCastException and leaves
         * dst unchanged.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawColumnInfo, io.realm.internal.ColumnInfo rawMutableColumnInfo) {
            final LocalMusicInfoColumnInfo src = (LocalMusicInfoColumnInfo) rawColumnInfo;
            final LocalMusicInfoColumnInfo dst = (LocalMusicInfoColumnInfo) rawMutableColumnInfo;
            dst.localIdColumn = src.localIdColumn;
            dst.songIdColumn = src.songIdColumn;
            dst.songNameColumn = src.songNameColumn;
            dst.albumIdColumn = src.albumIdColumn;
            dst.albumIndexColumn = src.albumIndexColumn;
            dst.albumNameColumn = src.albumNameColumn;
            dst.artistIdsJsonColumn = src.artistIdsJsonColumn;
            dst.artistIndexColumn = src.artistIndexColumn;
            dst.artistNamesJsonColumn = src.artistNamesJsonColumn;
            dst.remoteUriColumn = src.remoteUriColumn;
            dst.localUriColumn = src.localUriColumn;
            dst.qualityColumn = src.qualityColumn;
            dst.yearColumn = src.yearColumn;
            dst.durationColumn = src.durationColumn;
            dst.deletedColumn = src.deletedColumn;
            dst.isInPlayerListColumn = src.isInPlayerListColumn;
            dst.fileSizeColumn = src.fileSizeColumn;
            dst.lyricUrlColumn = src.lyricUrlColumn;
            dst.songAlbumCoverColumn = src.songAlbumCoverColumn;
        }
    }

    /**
     * Built once during class initialisation. getExpectedObjectSchemaInfo returns this same
     * instance on every call instead of rebuilding the schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the object context. Accessors use it to
     * turn each field into a column index.
     */
    private LocalMusicInfoColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction flag, default-value flag and excluded fields of this
     * proxy. Every accessor dereferences it first, so realm$injectObjectContext must have set it
     * before any getter or setter runs.
     */
    private ProxyState<LocalMusicInfo> proxyState;

    /**
     * proxyState has no field initializer, so a value that realm$injectObjectContext assigns while
     * the superclass constructor runs is still there when this body starts. If it is still null,
     * this line throws NullPointerException. The helpers in this file that call this constructor
     * fill the object context with objectContext.set just before and clear it in a finally block
     * right after.
     */
    com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * A non-null proxyState means injection has already happened. A repeat call therefore returns
     * at once and keeps the first realm and row, instead of rebinding to whatever the object
     * context holds at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the object context that copyOrUpdate and createOrUpdateUsingJsonObject fill with
        // objectContext.set(...) immediately before constructing a proxy and reset in a finally
        // block.
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (LocalMusicInfoColumnInfo) context.getColumnInfo();
        // The new ProxyState gets its realm, row, default-value flag and excluded fields from the
        // one context read above. The row and realm set here are therefore the pair the caller put
        // into the context together.
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The callers in this file that fill the context themselves pass false for this flag. For
        // proxies they build, the under-construction branch of each setter therefore returns
        // without writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes the state so that static code can reach a proxy's realm and row. copyOrUpdate,
     * insert and insertOrUpdate use it to spot objects that are already managed and to read their
     * row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * localId is the required INTEGER primary key, so this getter returns a plain long and has no
     * null case. createOrUpdateUsingJsonObject and copy set the key only through
     * createObjectInternal, not through a setter.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$localId() {
        // Every getter first calls proxyState.getRealm$realm().checkIfValid() and then reads the column at the index
        // from columnInfo, so both proxyState and columnInfo must already be set.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.localIdColumn);
    }

    /**
     * createUsingJsonStream calls realmSet$localId on a plain LocalMusicInfo made with new, not on
     * this proxy, so it does not reach the exception below. createDetachedCopy likewise sets the
     * key on its unmanaged object.
     */
    @Override
    public void realmSet$localId(long value) {
        // When proxyState.isUnderConstruction() is true, the key is left as it is. Otherwise every call throws,
        // whatever the new value and even when it equals the current one. For this reason copy and
        // update never call this setter.
        if (proxyState.isUnderConstruction()) {
            // The primary key is left unchanged here.
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'localId' cannot be changed after object was created.");
        }
    }

    /**
     * songId is optional in the schema, so a null column comes back as null. toString prints that
     * case as the text null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$songId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songIdColumn);
    }

    /**
     * Every setter below takes one of two paths. When proxyState.isUnderConstruction() is true, the write is
     * dropped without error unless proxyState.getAcceptDefaultValue$realm() is true, and it then goes through the row's
     * table with a final true argument. Otherwise the value is written directly on the row. A null
     * string is stored as null, not as an empty string.
     */
    @Override
    public void realmSet$songId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Example: on a proxy built by copyOrUpdate, acceptDefaultValue is false. A
            // realmSet$songId call made while that proxy is still under construction returns here,
            // and the row keeps its earlier songId.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.songIdColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.songIdColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.songIdColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.songIdColumn, value);
            }
        }
    }

    /**
     * Nothing is cached in the proxy. Each call reads the row again, so two calls can differ if
     * the row is changed in between.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$songName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songNameColumn);
    }

    /**
     * createOrUpdateUsingJsonObject calls this only when the JSON object has a songName key. An
     * absent key leaves the stored name as it was, while a JSON null clears it.
     */
    @Override
    public void realmSet$songName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.songNameColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.songNameColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.songNameColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.songNameColumn, value);
            }
        }
    }

    /**
     * Returns the text form of whatever reached the setter. Numbers given for albumId in JSON come
     * back as strings, not as numeric values.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$albumId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.albumIdColumn);
    }

    /**
     * Takes text only. Before this is called, json.getString or reader.nextString turns a JSON
     * number such as 12 into the string 12, so numeric and string ids end up stored the same way.
     */
    @Override
    public void realmSet$albumId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.albumIdColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.albumIdColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.albumIdColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.albumIdColumn, value);
            }
        }
    }

    /**
     * albumIndex is declared as an optional STRING, so any stored text, including an empty string,
     * is returned as it is, with no numeric parsing.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$albumIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.albumIndexColumn);
    }

    /**
     * checkIfValid is called before the write only in the direct branch. The under-construction
     * branch writes through the row's table without it.
     */
    @Override
    public void realmSet$albumIndex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.albumIndexColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.albumIndexColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.albumIndexColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.albumIndexColumn, value);
            }
        }
    }

    /**
     * When insert writes a row, a null albumName in the source is skipped rather than written. For
     * such a row this returns whatever the freshly created row held for that column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$albumName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.albumNameColumn);
    }

    /**
     * update hands the source's albumName straight to this setter. A null in the source therefore
     * clears the column of the existing row instead of keeping its old name.
     */
    @Override
    public void realmSet$albumName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.albumNameColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.albumNameColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.albumNameColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.albumNameColumn, value);
            }
        }
    }

    /**
     * Returns the stored string unchanged. Nothing in this class parses it as JSON.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$artistIdsJson() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.artistIdsJsonColumn);
    }

    /**
     * The string is stored as given, with no JSON check. Malformed text is accepted and only shows
     * up when other code parses it.
     */
    @Override
    public void realmSet$artistIdsJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.artistIdsJsonColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.artistIdsJsonColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.artistIdsJsonColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.artistIdsJsonColumn, value);
            }
        }
    }

    /**
     * Read with getString like the other text columns. The column is optional, so callers must
     * allow for null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$artistIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.artistIndexColumn);
    }

    /**
     * copy, update and createOrUpdateUsingJsonObject all write artistIndex through this method, so
     * a change here affects all three.
     */
    @Override
    public void realmSet$artistIndex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.artistIndexColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.artistIndexColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.artistIndexColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.artistIndexColumn, value);
            }
        }
    }

    /**
     * Like artistIdsJson, the value is one opaque string. Any structure inside it is left to the
     * caller to encode and decode.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$artistNamesJson() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.artistNamesJsonColumn);
    }

    /**
     * insert and insertOrUpdate write this column with nativeSetString or nativeSetNull directly
     * and do not go through this setter.
     */
    @Override
    public void realmSet$artistNamesJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.artistNamesJsonColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.artistNamesJsonColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.artistNamesJsonColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.artistNamesJsonColumn, value);
            }
        }
    }

    /**
     * An optional text column. toString prints it in full and without escaping.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$remoteUri() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remoteUriColumn);
    }

    /**
     * In createUsingJsonStream, a null under remoteUri is consumed with skipValue before this
     * setter is called with null, so the reader moves on to the next name.
     */
    @Override
    public void realmSet$remoteUri(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remoteUriColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.remoteUriColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.remoteUriColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.remoteUriColumn, value);
            }
        }
    }

    /**
     * Returns the stored text. Nothing here checks that it names an existing file or forms a valid
     * URI.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$localUri() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.localUriColumn);
    }

    /**
     * insert leaves localUri unwritten when the source value is null. insertOrUpdate and this
     * setter store an explicit null instead.
     */
    @Override
    public void realmSet$localUri(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localUriColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.localUriColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.localUriColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.localUriColumn, value);
            }
        }
    }

    /**
     * quality is held as text, so anything compared against it is compared as a string, not as a
     * number.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$quality() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qualityColumn);
    }

    /**
     * A boolean or number sent as quality in a JSONObject is turned into text by json.getString
     * before it gets here. The JSON value true is therefore stored as the text true.
     */
    @Override
    public void realmSet$quality(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qualityColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.qualityColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.qualityColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.qualityColumn, value);
            }
        }
    }

    /**
     * year is a STRING column, not an INTEGER one, so it comes back as text and can be null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$year() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.yearColumn);
    }

    /**
     * Unlike duration and fileSize, year accepts null. A JSON null for year clears the column
     * instead of throwing.
     */
    @Override
    public void realmSet$year(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yearColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.yearColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.yearColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.yearColumn, value);
            }
        }
    }

    /**
     * duration is a required INTEGER, so the getter returns a primitive long with no null case.
     * Both JSON loaders throw on a JSON null for it instead of storing one.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.durationColumn);
    }

    /**
     * A primitive has no null case, so both branches write the long directly with setLong and skip
     * the null check that the string setters make.
     */
    @Override
    public void realmSet$duration(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.durationColumn, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.durationColumn, value);
        }
    }

    /**
     * A required BOOLEAN, read like any other column. No method in this class removes, hides or
     * skips a row because this flag is true.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedColumn);
    }

    /**
     * Writes only the flag. The row stays in the table, and lookups on localId in the copy and
     * insert methods still find it whatever the value is.
     */
    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedColumn, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.deletedColumn, value);
        }
    }

    /**
     * A required BOOLEAN read as a primitive. Both JSON loaders reject a JSON null for it before
     * it can reach the setter.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isInPlayerList() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isInPlayerListColumn);
    }

    /**
     * copy, update and createDetachedCopy pass the source's boolean through unchanged, so the flag
     * keeps its value on each of those copy paths.
     */
    @Override
    public void realmSet$isInPlayerList(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isInPlayerListColumn, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isInPlayerListColumn, value);
        }
    }

    /**
     * A required INTEGER stored as a 64-bit long, so sizes above Integer.MAX_VALUE fit without
     * overflow.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$fileSize() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.fileSizeColumn);
    }

    /**
     * Any long is accepted, including 0 and negative values. No range check is made before the
     * write.
     */
    @Override
    public void realmSet$fileSize(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fileSizeColumn, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.fileSizeColumn, value);
        }
    }

    /**
     * An optional text column read on demand. A row with no lyricUrl returns null rather than an
     * empty string.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$lyricUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lyricUrlColumn);
    }

    /**
     * Stores the text as given. No URL format is checked here, so any string, including an empty
     * one, is accepted.
     */
    @Override
    public void realmSet$lyricUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lyricUrlColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lyricUrlColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lyricUrlColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lyricUrlColumn, value);
            }
        }
    }

    /**
     * This is the last column in the schema and the last field printed by toString. It is read as
     * optional text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$songAlbumCover() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songAlbumCoverColumn);
    }

    /**
     * This is the final setter that copy and update call. When it returns there, every column
     * except localId has been written from the source.
     */
    @Override
    public void realmSet$songAlbumCover(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.songAlbumCoverColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.songAlbumCoverColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.songAlbumCoverColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.songAlbumCoverColumn, value);
            }
        }
    }

    /**
     * Builds text of the form LocalMusicInfo =
     * proxy[{localId:7},{songId:null},...,{songAlbumCover:...}], with the fields in schema order
     * and no escaping. A null string field prints as the text null, and a stored string that is
     * literally null prints the same way.
     */
    @Override
    public String toString() {
        // Validity is checked first. An invalid object is reported as the text Invalid object
        // without calling any getter and so without reaching checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalMusicInfo = proxy[");
        stringBuilder.append("{localId:");
        stringBuilder.append(realmGet$localId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songId:");
        // Each string getter is called twice here, once for the null test and once for the value,
        // so each optional column is read from the row twice.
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash is built from the same three values that equals compares: getPath() of the realm, the
     * table name and the row index. Field contents are never used. Two rows with identical fields
     * therefore hash differently, and a proxy's hash depends on its row, not on its data.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Example: a null path and a null table name add 0 at each step, giving 17, then 17 * 31 =
        // 527, then 527 * 31 = 16337. With rowIndex 5 the last step gives 16337 * 31 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high half into its low half. Example:
        // rowIndex 4294967297, which is 2^32 + 1, gives (2^32 + 1) ^ 1 = 2^32, and the cast to int
        // keeps the low 32 bits, which are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // getClass() must match exactly. This proxy therefore never equals a plain LocalMusicInfo,
        // even one holding the same values, which keeps equals consistent with hashCode, since
        // both depend only on the row.
        if (getClass() != o.getClass()) return false;

        com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy aLocalMusicInfo = (com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy)o;

        // Two proxies are equal only when the getPath() of their realms, their table names and their
        // row indexes all match. Field values are not compared. A null on both sides counts as a
        // match.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLocalMusicInfo.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocalMusicInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The index is compared after the path and the table name, because the same index in
        // another table or another realm names a different row.
        if (proxyState.getRow$realm().getIndex() != aLocalMusicInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the model name that createExpectedObjectSchemaInfo registers and that
     * LocalMusicInfoColumnInfo looks up in the schema.
     */
    public static String getSimpleClassName() {
        return "LocalMusicInfo";
    }

    /**
     * Declares 19 persisted columns and no computed ones, in the order toString prints them. Each
     * call passes a name, a type and three flags. The first two flags are set only for localId,
     * the primary key. The last flag is set for exactly the columns that cannot hold null:
     * localId, duration, deleted, isInPlayerList and fileSize.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalMusicInfo", 19, 0);
        builder.addPersistedProperty("localId", RealmFieldType.INTEGER, true, true, true);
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
        builder.addPersistedProperty("year", RealmFieldType.STRING, false, false, false);
        // duration and fileSize are INTEGER like localId but are not keys. Their required flag
        // matches the JSON loaders, which throw on null for them.
        builder.addPersistedProperty("duration", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isInPlayerList", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("fileSize", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("lyricUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("songAlbumCover", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared static instance, so all callers receive the same object rather than a
     * fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new instance, so its indexes reflect the schema passed in, not any
     * earlier one.
     */
    public static LocalMusicInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalMusicInfoColumnInfo(schemaInfo);
    }

    /**
     * Writes a JSON object into the realm. With update true, it first looks for a row whose
     * localId matches. Otherwise, or when no row matches, the object comes from realm.createObjectInternal with the
     * JSON key. Only keys present in the JSON are written. An absent key leaves the current value,
     * JSON null clears a string field, and JSON null for duration, deleted, isInPlayerList or
     * fileSize throws.
     */
    public static LocalMusicInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // This list is empty, as is the list passed to each createObjectInternal call below, so no
        // field is excluded when a new object is set up.
        final List<String> excludeFields = Collections.emptyList();
        LocalMusicInfo obj = null;
        if (update) {
            Table table = realm.getTable(LocalMusicInfo.class);
            // The column info is read from the realm's schema at call time, so the index matches
            // the table of the realm passed in.
            final long pkColumnIndex = ((LocalMusicInfoColumnInfo)realm.getSchema().getColumnInfo(LocalMusicInfo.class)).localIdColumn;
            long rowIndex = -1L;
            // A JSON null localId skips the lookup and leaves rowIndex at -1, so the object is
            // taken from realm.createObjectInternal with a null key below.
            if (!json.isNull("localId")) {
                // json.getLong also accepts a numeric string, so the value "42" finds the row with
                // localId 42. Text that is not a number throws JSONException.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("localId"));
            }
            // -1 is the not-found result of table.findFirstLong. Any other value is the index of the matching
            // row.
            if (rowIndex != -1L) {
                final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
                // The proxy must be constructed while the object context holds this row. The
                // finally block resets the context with objectContext.clear() even if construction
                // throws.
                try {
                    // acceptDefaultValue is false, and the row is the one found above. The new
                    // proxy is therefore bound to the existing row, and its JSON values are
                    // written afterwards as ordinary updates.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LocalMusicInfo.class), false, Collections.<String> emptyList());
                    obj = new com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update is false, when localId was JSON null, or when no row
        // matched. Each of those cases creates a new object here.
        if (obj == null) {
            // Example: with update true and no localId key, json.isNull returns true for the
            // absent key. The lookup is skipped, obj stays null, and this check throws
            // IllegalArgumentException.
            if (!json.has("localId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localId'.");
            }
            // createObjectInternal receives true as its third argument here, whereas copy passes
            // false. The key is fixed at creation, so realmSet$localId is not called anywhere in
            // this method.
            if (json.isNull("localId")) {
                obj = (com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy) realm.createObjectInternal(LocalMusicInfo.class, null, true, excludeFields);
            } else {
                obj = (com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy) realm.createObjectInternal(LocalMusicInfo.class, json.getLong("localId"), true, excludeFields);
            }
        }

        // obj may be either a proxy bound to a found row or a newly created one. From here on both
        // kinds are filled through the same setters in the same way.
        final com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj;
        // has and isNull are checked separately because a key that is present may hold JSON null,
        // which clears songId, while a missing key leaves songId unchanged.
        if (json.has("songId")) {
            if (json.isNull("songId")) {
                objProxy.realmSet$songId(null);
            } else {
                // json.getString turns a non-string value into text, so a JSON number 5 is stored
                // as the string 5.
                objProxy.realmSet$songId((String) json.getString("songId"));
            }
        }
        if (json.has("songName")) {
            if (json.isNull("songName")) {
                objProxy.realmSet$songName(null);
            } else {
                objProxy.realmSet$songName((String) json.getString("songName"));
            }
        }
        if (json.has("albumId")) {
            if (json.isNull("albumId")) {
                objProxy.realmSet$albumId(null);
            } else {
                objProxy.realmSet$albumId((String) json.getString("albumId"));
            }
        }
        if (json.has("albumIndex")) {
            if (json.isNull("albumIndex")) {
                objProxy.realmSet$albumIndex(null);
            } else {
                objProxy.realmSet$albumIndex((String) json.getString("albumIndex"));
            }
        }
        if (json.has("albumName")) {
            if (json.isNull("albumName")) {
                objProxy.realmSet$albumName(null);
            } else {
                objProxy.realmSet$albumName((String) json.getString("albumName"));
            }
        }
        if (json.has("artistIdsJson")) {
            if (json.isNull("artistIdsJson")) {
                objProxy.realmSet$artistIdsJson(null);
            } else {
                objProxy.realmSet$artistIdsJson((String) json.getString("artistIdsJson"));
            }
        }
        if (json.has("artistIndex")) {
            if (json.isNull("artistIndex")) {
                objProxy.realmSet$artistIndex(null);
            } else {
                objProxy.realmSet$artistIndex((String) json.getString("artistIndex"));
            }
        }
        if (json.has("artistNamesJson")) {
            if (json.isNull("artistNamesJson")) {
                objProxy.realmSet$artistNamesJson(null);
            } else {
                objProxy.realmSet$artistNamesJson((String) json.getString("artistNamesJson"));
            }
        }
        if (json.has("remoteUri")) {
            if (json.isNull("remoteUri")) {
                objProxy.realmSet$remoteUri(null);
            } else {
                objProxy.realmSet$remoteUri((String) json.getString("remoteUri"));
            }
        }
        if (json.has("localUri")) {
            if (json.isNull("localUri")) {
                objProxy.realmSet$localUri(null);
            } else {
                objProxy.realmSet$localUri((String) json.getString("localUri"));
            }
        }
        if (json.has("quality")) {
            if (json.isNull("quality")) {
                objProxy.realmSet$quality(null);
            } else {
                objProxy.realmSet$quality((String) json.getString("quality"));
            }
        }
        if (json.has("year")) {
            if (json.isNull("year")) {
                objProxy.realmSet$year(null);
            } else {
                objProxy.realmSet$year((String) json.getString("year"));
            }
        }
        // The fields handled earlier in this method have already been passed to their setters when
        // this throws. A JSON null for duration therefore comes after the string fields above have
        // been written.
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            } else {
                // json.getLong truncates a fractional number, so a duration of 1.9 is stored as 1.
                // A non-numeric string throws JSONException.
                objProxy.realmSet$duration((long) json.getLong("duration"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                // json.getBoolean accepts a JSON boolean or the strings true and false in any
                // letter case. Any other value throws JSONException.
                objProxy.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("isInPlayerList")) {
            if (json.isNull("isInPlayerList")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isInPlayerList' to null.");
            } else {
                objProxy.realmSet$isInPlayerList((boolean) json.getBoolean("isInPlayerList"));
            }
        }
        if (json.has("fileSize")) {
            if (json.isNull("fileSize")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fileSize' to null.");
            } else {
                objProxy.realmSet$fileSize((long) json.getLong("fileSize"));
            }
        }
        if (json.has("lyricUrl")) {
            if (json.isNull("lyricUrl")) {
                objProxy.realmSet$lyricUrl(null);
            } else {
                objProxy.realmSet$lyricUrl((String) json.getString("lyricUrl"));
            }
        }
        if (json.has("songAlbumCover")) {
            if (json.isNull("songAlbumCover")) {
                objProxy.realmSet$songAlbumCover(null);
            } else {
                objProxy.realmSet$songAlbumCover((String) json.getString("songAlbumCover"));
            }
        }
        // Returns the proxy that was written, whether it was found by localId or newly created.
        return obj;
    }

    /**
     * android.util.JsonReader is available from API level 11. This builds a plain unmanaged
     * LocalMusicInfo from the stream and passes it to realm.copyToRealm only after the whole object has
     * been read. An exception thrown while reading therefore passes nothing to realm.copyToRealm.
     */
    @TargetApi(11)
    public static LocalMusicInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The cast to the proxy interface lets the same realmSet$ calls that are used on proxies
        // fill this plain object.
        LocalMusicInfo obj = new LocalMusicInfo();
        final com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj;
        // This flag is set when the localId name is seen, whatever its value. A stream without
        // localId is rejected after the object ends.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched with equals in a fixed chain, so matching is case-sensitive. A key
            // spelled SongName falls through to the skipValue branch and is ignored.
            String name = reader.nextName();
            if (name.equals("localId")) {
                jsonHasPrimaryKey = true;
                // skipValue consumes the null before the throw, so the reader is left just after
                // the localId value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'localId' to null.");
                } else {
                    // reader.nextLong accepts a JSON number or a numeric string, so "42" sets
                    // localId 42. The value 4.5 throws NumberFormatException instead.
                    objProxy.realmSet$localId((long) reader.nextLong());
                }
            } else if (name.equals("songId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$songId(null);
                } else {
                    // reader.nextString returns a number token in its text form, so a songId of 12
                    // is stored as the string 12. An array or object here throws
                    // IllegalStateException.
                    objProxy.realmSet$songId((String) reader.nextString());
                }
            } else if (name.equals("songName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$songName(null);
                } else {
                    objProxy.realmSet$songName((String) reader.nextString());
                }
            } else if (name.equals("albumId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$albumId(null);
                } else {
                    objProxy.realmSet$albumId((String) reader.nextString());
                }
            } else if (name.equals("albumIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$albumIndex(null);
                } else {
                    objProxy.realmSet$albumIndex((String) reader.nextString());
                }
            } else if (name.equals("albumName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$albumName(null);
                } else {
                    objProxy.realmSet$albumName((String) reader.nextString());
                }
            } else if (name.equals("artistIdsJson")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$artistIdsJson(null);
                } else {
                    objProxy.realmSet$artistIdsJson((String) reader.nextString());
                }
            } else if (name.equals("artistIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$artistIndex(null);
                } else {
                    objProxy.realmSet$artistIndex((String) reader.nextString());
                }
            } else if (name.equals("artistNamesJson")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$artistNamesJson(null);
                } else {
                    // Only a single string or number is accepted here. A JSON array given for
                    // artistNamesJson makes nextString throw IllegalStateException rather than
                    // joining the items.
                    objProxy.realmSet$artistNamesJson((String) reader.nextString());
                }
            } else if (name.equals("remoteUri")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$remoteUri(null);
                } else {
                    objProxy.realmSet$remoteUri((String) reader.nextString());
                }
            } else if (name.equals("localUri")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$localUri(null);
                } else {
                    objProxy.realmSet$localUri((String) reader.nextString());
                }
            } else if (name.equals("quality")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$quality(null);
                } else {
                    objProxy.realmSet$quality((String) reader.nextString());
                }
            } else if (name.equals("year")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$year(null);
                } else {
                    objProxy.realmSet$year((String) reader.nextString());
                }
            } else if (name.equals("duration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A JSON null for any of the four required fields aborts the whole read, so
                    // nothing from this stream reaches copyToRealm.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
                } else {
                    // Unlike json.getLong in createOrUpdateUsingJsonObject, reader.nextLong does
                    // not truncate. A duration of 1.9 throws NumberFormatException instead of
                    // becoming 1.
                    objProxy.realmSet$duration((long) reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    // reader.nextBoolean needs a JSON boolean token. The string "true" throws
                    // IllegalStateException here, although json.getBoolean accepts it in
                    // createOrUpdateUsingJsonObject.
                    objProxy.realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isInPlayerList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isInPlayerList' to null.");
                } else {
                    objProxy.realmSet$isInPlayerList((boolean) reader.nextBoolean());
                }
            } else if (name.equals("fileSize")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fileSize' to null.");
                } else {
                    objProxy.realmSet$fileSize((long) reader.nextLong());
                }
            } else if (name.equals("lyricUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lyricUrl(null);
                } else {
                    objProxy.realmSet$lyricUrl((String) reader.nextString());
                }
            } else if (name.equals("songAlbumCover")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$songAlbumCover(null);
                } else {
                    objProxy.realmSet$songAlbumCover((String) reader.nextString());
                }
            } else {
                // An unknown name is skipped together with its whole value, including nested
                // objects and arrays, so extra keys in the stream are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after endObject, so an object missing localId is read in full
        // before it is rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localId'.");
        }
        // The finished plain object is handed to copyToRealm, and the object that copyToRealm
        // returns is the result.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for object. An object already managed by a realm with the same threadId
     * field and the same getPath() is returned unchanged, and one whose realm has a different threadId
     * field throws. With update true and an existing row that has the same localId, that row is
     * overwritten through update. Otherwise copy is used. The cache maps sources already handled
     * in this call to their result, so the same source gives one object only.
     */
    public static LocalMusicInfo copyOrUpdate(Realm realm, LocalMusicInfo object, boolean update, Map<RealmModel,io.realm.internal.RealmObjectProxy> cache) {
        // A proxy whose proxyState holds no realm is treated like an unmanaged object and goes on
        // to the cache and copy logic below.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final io.realm.BaseRealm otherRealm = ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The two threadId fields are compared by reference. The exception message ties a mismatch
            // to objects from another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same realm, so there is nothing to copy. A managed object with a matching threadId field
            // but a different getPath() falls through and is copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The cache is checked before any lookup, so a source already handled in this operation
        // returns the earlier result without another search.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalMusicInfo) cachedRealmObject;
        }
        LocalMusicInfo realmObject = null;
        // canUpdate starts as update and drops to false when no row holds the key, which sends the
        // object to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LocalMusicInfo.class);
            long pkColumnIndex = ((LocalMusicInfoColumnInfo)realm.getSchema().getColumnInfo(LocalMusicInfo.class)).localIdColumn;
            // Example: a source with localId 42 and no row holding 42 gives -1 here. canUpdate
            // becomes false, and copy creates the row.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$localId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LocalMusicInfo.class), false, Collections.<String> emptyList());
                    realmObject = new com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy();
                    // The proxy is cached before update writes its fields, so the cache already
                    // maps this source if anything during update looks it up again.
                    cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update keeps the found row and overwrites its other fields. copy asks realm.createObjectInternal for an
        // object with the source's localId.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's localId and copies the other 18 fields onto it
     * through the new proxy's setters. The cache is checked first and filled right after creation,
     * so the same source gives one row per operation.
     */
    public static LocalMusicInfo copy(Realm realm, LocalMusicInfo newObject, boolean update, Map<RealmModel,io.realm.internal.RealmObjectProxy> cache) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalMusicInfo) cachedRealmObject;
        }
        // The key is given to createObjectInternal at creation time, with false as the third
        // argument. It is never written through realmSet$localId, which throws on a finished
        // proxy.
        LocalMusicInfo realmObject = realm.createObjectInternal(LocalMusicInfo.class, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$localId(), false, Collections.<String>emptyList());
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface realmObjectSource = (com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject;
        com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface realmObjectCopy = (com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject;

        // Fields are copied in schema order. Each setter on the new proxy writes to its row, and
        // null strings are stored as null.
        realmObjectCopy.realmSet$songId(realmObjectSource.realmGet$songId());
        realmObjectCopy.realmSet$songName(realmObjectSource.realmGet$songName());
        realmObjectCopy.realmSet$albumId(realmObjectSource.realmGet$albumId());
        realmObjectCopy.realmSet$albumIndex(realmObjectSource.realmGet$albumIndex());
        realmObjectCopy.realmSet$albumName(realmObjectSource.realmGet$albumName());
        realmObjectCopy.realmSet$artistIdsJson(realmObjectSource.realmGet$artistIdsJson());
        realmObjectCopy.realmSet$artistIndex(realmObjectSource.realmGet$artistIndex());
        realmObjectCopy.realmSet$artistNamesJson(realmObjectSource.realmGet$artistNamesJson());
        realmObjectCopy.realmSet$remoteUri(realmObjectSource.realmGet$remoteUri());
        realmObjectCopy.realmSet$localUri(realmObjectSource.realmGet$localUri());
        realmObjectCopy.realmSet$quality(realmObjectSource.realmGet$quality());
        realmObjectCopy.realmSet$year(realmObjectSource.realmGet$year());
        realmObjectCopy.realmSet$duration(realmObjectSource.realmGet$duration());
        realmObjectCopy.realmSet$deleted(realmObjectSource.realmGet$deleted());
        realmObjectCopy.realmSet$isInPlayerList(realmObjectSource.realmGet$isInPlayerList());
        realmObjectCopy.realmSet$fileSize(realmObjectSource.realmGet$fileSize());
        realmObjectCopy.realmSet$lyricUrl(realmObjectSource.realmGet$lyricUrl());
        realmObjectCopy.realmSet$songAlbumCover(realmObjectSource.realmGet$songAlbumCover());
        return realmObject;
    }

    /**
     * Writes one object directly through the native table without building a proxy and returns its
     * row index. An object already managed by a realm with the same getPath() is not written, and
     * its own row index is returned. Otherwise an existing row with the same localId is used, or a
     * row is created with that key.
     */
    public static long insert(Realm realm, LocalMusicInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LocalMusicInfo.class);
        // The native pointer and the column info are fetched once and reused for each column write
        // below.
        long tableNativePtr = table.getNativePtr();
        LocalMusicInfoColumnInfo columnInfo = (LocalMusicInfoColumnInfo) realm.getSchema().getColumnInfo(LocalMusicInfo.class);
        long pkColumnIndex = columnInfo.localIdColumn;
        // realmGet$localId returns a primitive long, which is boxed here. primaryKeyValue is
        // therefore never null, and the lookup always runs.
        Object primaryKeyValue = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId());
        }
        if (rowIndex == -1L) {
            // No row holds the key, so a new row is created with localId already set, and its
            // index is used for the remaining writes.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId()));
        } else {
            // A row that already holds the key is not reused. Its key value is passed to
            // Table.throwDuplicatePrimaryKeyException, whereas insertOrUpdate handles the same
            // case by writing over that row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is recorded before the field writes, keyed by the source object, so
        // callers can map each inserted object to its row.
        cache.put(object, rowIndex);
        String realmGet$songId = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songId();
        // A null string is skipped rather than written, so the new row keeps its initial value for
        // that column. insertOrUpdate calls nativeSetNull here instead.
        if (realmGet$songId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songIdColumn, rowIndex, realmGet$songId, false);
        }
        String realmGet$songName = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songName();
        if (realmGet$songName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songNameColumn, rowIndex, realmGet$songName, false);
        }
        String realmGet$albumId = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumId();
        if (realmGet$albumId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIdColumn, rowIndex, realmGet$albumId, false);
        }
        String realmGet$albumIndex = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumIndex();
        if (realmGet$albumIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIndexColumn, rowIndex, realmGet$albumIndex, false);
        }
        String realmGet$albumName = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumName();
        if (realmGet$albumName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumNameColumn, rowIndex, realmGet$albumName, false);
        }
        String realmGet$artistIdsJson = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistIdsJson();
        if (realmGet$artistIdsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIdsJsonColumn, rowIndex, realmGet$artistIdsJson, false);
        }
        String realmGet$artistIndex = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistIndex();
        if (realmGet$artistIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIndexColumn, rowIndex, realmGet$artistIndex, false);
        }
        String realmGet$artistNamesJson = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistNamesJson();
        if (realmGet$artistNamesJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistNamesJsonColumn, rowIndex, realmGet$artistNamesJson, false);
        }
        String realmGet$remoteUri = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$remoteUri();
        if (realmGet$remoteUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteUriColumn, rowIndex, realmGet$remoteUri, false);
        }
        String realmGet$localUri = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localUri();
        if (realmGet$localUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localUriColumn, rowIndex, realmGet$localUri, false);
        }
        String realmGet$quality = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$quality();
        if (realmGet$quality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualityColumn, rowIndex, realmGet$quality, false);
        }
        String realmGet$year = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$year();
        if (realmGet$year != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearColumn, rowIndex, realmGet$year, false);
        }
        // The four primitive fields have no null case and are written without a check, including
        // values of 0 and false.
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColumn, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$duration(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$deleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPlayerListColumn, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$isInPlayerList(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeColumn, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$fileSize(), false);
        String realmGet$lyricUrl = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$lyricUrl();
        if (realmGet$lyricUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lyricUrlColumn, rowIndex, realmGet$lyricUrl, false);
        }
        String realmGet$songAlbumCover = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songAlbumCover();
        if (realmGet$songAlbumCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songAlbumCoverColumn, rowIndex, realmGet$songAlbumCover, false);
        }
        return rowIndex;
    }

    /**
     * Runs the same per-object steps as the single insert, but fetches the table, native pointer
     * and column info once for the whole iterator. The cast to LocalMusicInfo throws
     * ClassCastException for any other model type in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LocalMusicInfo.class);
        long tableNativePtr = table.getNativePtr();
        LocalMusicInfoColumnInfo columnInfo = (LocalMusicInfoColumnInfo) realm.getSchema().getColumnInfo(LocalMusicInfo.class);
        long pkColumnIndex = columnInfo.localIdColumn;
        LocalMusicInfo object = null;
        while (objects.hasNext()) {
            object = (LocalMusicInfo) objects.next();
            // Membership is tested with containsKey. An object already mapped to a row, whether
            // from this loop or from an earlier call that shared the cache, is not written again.
            if (!cache.containsKey(object)) {
                // Objects already managed by a realm with the same getPath() are recorded with their
                // own row index and are not written.
                if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId());
                }
                if (rowIndex == -1L) {
                    // Each new row is created with its key, so the lookup for a later object in
                    // the same loop already sees it. Two objects with the same localId send the
                    // second one to the duplicate branch.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId()));
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$songId = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songId();
                if (realmGet$songId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songIdColumn, rowIndex, realmGet$songId, false);
                }
                String realmGet$songName = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songName();
                if (realmGet$songName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songNameColumn, rowIndex, realmGet$songName, false);
                }
                String realmGet$albumId = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumId();
                if (realmGet$albumId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIdColumn, rowIndex, realmGet$albumId, false);
                }
                String realmGet$albumIndex = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumIndex();
                if (realmGet$albumIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIndexColumn, rowIndex, realmGet$albumIndex, false);
                }
                String realmGet$albumName = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumName();
                if (realmGet$albumName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumNameColumn, rowIndex, realmGet$albumName, false);
                }
                String realmGet$artistIdsJson = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistIdsJson();
                if (realmGet$artistIdsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIdsJsonColumn, rowIndex, realmGet$artistIdsJson, false);
                }
                String realmGet$artistIndex = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistIndex();
                if (realmGet$artistIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIndexColumn, rowIndex, realmGet$artistIndex, false);
                }
                String realmGet$artistNamesJson = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistNamesJson();
                if (realmGet$artistNamesJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistNamesJsonColumn, rowIndex, realmGet$artistNamesJson, false);
                }
                String realmGet$remoteUri = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$remoteUri();
                if (realmGet$remoteUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remoteUriColumn, rowIndex, realmGet$remoteUri, false);
                }
                String realmGet$localUri = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localUri();
                if (realmGet$localUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localUriColumn, rowIndex, realmGet$localUri, false);
                }
                String realmGet$quality = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$quality();
                if (realmGet$quality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qualityColumn, rowIndex, realmGet$quality, false);
                }
                String realmGet$year = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$year();
                if (realmGet$year != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yearColumn, rowIndex, realmGet$year, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.durationColumn, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$duration(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$deleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPlayerListColumn, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$isInPlayerList(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeColumn, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$fileSize(), false);
                String realmGet$lyricUrl = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$lyricUrl();
                if (realmGet$lyricUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lyricUrlColumn, rowIndex, realmGet$lyricUrl, false);
                }
                String realmGet$songAlbumCover = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songAlbumCover();
                if (realmGet$songAlbumCover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songAlbumCoverColumn, rowIndex, realmGet$songAlbumCover, false);
                }
            }
        }
    }

    /**
     * Like insert, except that every column is written. A null string is stored as null and
     * replaces what the row held, so after the call the row reflects every field of the object. An
     * object already managed by a realm with the same getPath() is not written, and its own row
     * index is returned.
     */
    public static long insertOrUpdate(Realm realm, LocalMusicInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LocalMusicInfo.class);
        long tableNativePtr = table.getNativePtr();
        LocalMusicInfoColumnInfo columnInfo = (LocalMusicInfoColumnInfo) realm.getSchema().getColumnInfo(LocalMusicInfo.class);
        long pkColumnIndex = columnInfo.localIdColumn;
        long rowIndex = -1L;
        Object primaryKeyValue = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId());
        }
        // Unlike insert, a found row is kept and overwritten rather than rejected. Example: a row
        // with localId 7 and songName A, written from an object with localId 7 and songName null,
        // ends with songName null.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId()));
        }
        // The index is recorded whether the row was found or created, so the cache maps the object
        // to its row in both cases.
        cache.put(object, rowIndex);
        String realmGet$songId = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songId();
        if (realmGet$songId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songIdColumn, rowIndex, realmGet$songId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songIdColumn, rowIndex, false);
        }
        String realmGet$songName = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songName();
        if (realmGet$songName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songNameColumn, rowIndex, realmGet$songName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songNameColumn, rowIndex, false);
        }
        String realmGet$albumId = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumId();
        if (realmGet$albumId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIdColumn, rowIndex, realmGet$albumId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.albumIdColumn, rowIndex, false);
        }
        String realmGet$albumIndex = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumIndex();
        if (realmGet$albumIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIndexColumn, rowIndex, realmGet$albumIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.albumIndexColumn, rowIndex, false);
        }
        String realmGet$albumName = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumName();
        if (realmGet$albumName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumNameColumn, rowIndex, realmGet$albumName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.albumNameColumn, rowIndex, false);
        }
        String realmGet$artistIdsJson = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistIdsJson();
        if (realmGet$artistIdsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIdsJsonColumn, rowIndex, realmGet$artistIdsJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistIdsJsonColumn, rowIndex, false);
        }
        String realmGet$artistIndex = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistIndex();
        if (realmGet$artistIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIndexColumn, rowIndex, realmGet$artistIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistIndexColumn, rowIndex, false);
        }
        String realmGet$artistNamesJson = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistNamesJson();
        if (realmGet$artistNamesJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistNamesJsonColumn, rowIndex, realmGet$artistNamesJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistNamesJsonColumn, rowIndex, false);
        }
        String realmGet$remoteUri = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$remoteUri();
        if (realmGet$remoteUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteUriColumn, rowIndex, realmGet$remoteUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remoteUriColumn, rowIndex, false);
        }
        String realmGet$localUri = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localUri();
        if (realmGet$localUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localUriColumn, rowIndex, realmGet$localUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localUriColumn, rowIndex, false);
        }
        String realmGet$quality = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$quality();
        if (realmGet$quality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualityColumn, rowIndex, realmGet$quality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qualityColumn, rowIndex, false);
        }
        String realmGet$year = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$year();
        if (realmGet$year != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearColumn, rowIndex, realmGet$year, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yearColumn, rowIndex, false);
        }
        // The primitive fields are written just as in insert, since they have no null case to
        // clear.
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColumn, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$duration(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$deleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPlayerListColumn, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$isInPlayerList(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeColumn, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$fileSize(), false);
        String realmGet$lyricUrl = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$lyricUrl();
        if (realmGet$lyricUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lyricUrlColumn, rowIndex, realmGet$lyricUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lyricUrlColumn, rowIndex, false);
        }
        String realmGet$songAlbumCover = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songAlbumCover();
        if (realmGet$songAlbumCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songAlbumCoverColumn, rowIndex, realmGet$songAlbumCover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songAlbumCoverColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It skips objects the same way as the batch insert: an object
     * already in the cache, or already managed by a realm with the same getPath(), is not written
     * again.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Fetched once for the whole batch, as in the batch insert, and reused for each object.
        Table table = realm.getTable(LocalMusicInfo.class);
        long tableNativePtr = table.getNativePtr();
        LocalMusicInfoColumnInfo columnInfo = (LocalMusicInfoColumnInfo) realm.getSchema().getColumnInfo(LocalMusicInfo.class);
        long pkColumnIndex = columnInfo.localIdColumn;
        LocalMusicInfo object = null;
        while (objects.hasNext()) {
            object = (LocalMusicInfo) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId());
                }
                // A key already in the table reuses that row. Two objects in one batch with the
                // same localId leave the second one's values in that row.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId()));
                }
                cache.put(object, rowIndex);
                String realmGet$songId = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songId();
                if (realmGet$songId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songIdColumn, rowIndex, realmGet$songId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.songIdColumn, rowIndex, false);
                }
                String realmGet$songName = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songName();
                if (realmGet$songName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songNameColumn, rowIndex, realmGet$songName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.songNameColumn, rowIndex, false);
                }
                String realmGet$albumId = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumId();
                if (realmGet$albumId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIdColumn, rowIndex, realmGet$albumId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.albumIdColumn, rowIndex, false);
                }
                String realmGet$albumIndex = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumIndex();
                if (realmGet$albumIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIndexColumn, rowIndex, realmGet$albumIndex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.albumIndexColumn, rowIndex, false);
                }
                String realmGet$albumName = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumName();
                if (realmGet$albumName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumNameColumn, rowIndex, realmGet$albumName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.albumNameColumn, rowIndex, false);
                }
                String realmGet$artistIdsJson = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistIdsJson();
                if (realmGet$artistIdsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIdsJsonColumn, rowIndex, realmGet$artistIdsJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artistIdsJsonColumn, rowIndex, false);
                }
                String realmGet$artistIndex = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistIndex();
                if (realmGet$artistIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIndexColumn, rowIndex, realmGet$artistIndex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artistIndexColumn, rowIndex, false);
                }
                String realmGet$artistNamesJson = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistNamesJson();
                if (realmGet$artistNamesJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistNamesJsonColumn, rowIndex, realmGet$artistNamesJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artistNamesJsonColumn, rowIndex, false);
                }
                String realmGet$remoteUri = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$remoteUri();
                if (realmGet$remoteUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remoteUriColumn, rowIndex, realmGet$remoteUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remoteUriColumn, rowIndex, false);
                }
                String realmGet$localUri = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localUri();
                if (realmGet$localUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localUriColumn, rowIndex, realmGet$localUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localUriColumn, rowIndex, false);
                }
                String realmGet$quality = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$quality();
                if (realmGet$quality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qualityColumn, rowIndex, realmGet$quality, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qualityColumn, rowIndex, false);
                }
                String realmGet$year = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$year();
                if (realmGet$year != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yearColumn, rowIndex, realmGet$year, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.yearColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.durationColumn, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$duration(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$deleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPlayerListColumn, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$isInPlayerList(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeColumn, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$fileSize(), false);
                String realmGet$lyricUrl = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$lyricUrl();
                if (realmGet$lyricUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lyricUrlColumn, rowIndex, realmGet$lyricUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lyricUrlColumn, rowIndex, false);
                }
                String realmGet$songAlbumCover = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songAlbumCover();
                if (realmGet$songAlbumCover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songAlbumCoverColumn, rowIndex, realmGet$songAlbumCover, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.songAlbumCoverColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Fills a plain LocalMusicInfo from the managed realmObject. currentDepth and maxDepth limit
     * how deep copies go, and the cache maps each source to its copy and the shallowest depth it
     * was seen at. This model has no links to other objects, so depth only decides whether this
     * one object is copied.
     */
    public static LocalMusicInfo createDetachedCopy(LocalMusicInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, an object passed at depth 0 is copied, while the same object
        // at depth 1 gives null. A null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalMusicInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalMusicInfo();
            // The copy is cached before its fields are filled, with currentDepth as its minimum
            // depth.
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at minDepth 1 and reached again at depth 3 returns the
                // existing copy as it is. Reached at depth 0 instead, the same copy is refilled
                // below and minDepth becomes 0.
                return (LocalMusicInfo) cachedObject.object;
            } else {
                unmanagedObject = (LocalMusicInfo) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface unmanagedCopy = (com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) unmanagedObject;
        com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface realmSource = (com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject;

        // All 19 fields are copied here, the key included, because the target is the plain copy
        // rather than a finished proxy.
        unmanagedCopy.realmSet$localId(realmSource.realmGet$localId());
        unmanagedCopy.realmSet$songId(realmSource.realmGet$songId());
        unmanagedCopy.realmSet$songName(realmSource.realmGet$songName());
        unmanagedCopy.realmSet$albumId(realmSource.realmGet$albumId());
        unmanagedCopy.realmSet$albumIndex(realmSource.realmGet$albumIndex());
        unmanagedCopy.realmSet$albumName(realmSource.realmGet$albumName());
        unmanagedCopy.realmSet$artistIdsJson(realmSource.realmGet$artistIdsJson());
        unmanagedCopy.realmSet$artistIndex(realmSource.realmGet$artistIndex());
        unmanagedCopy.realmSet$artistNamesJson(realmSource.realmGet$artistNamesJson());
        unmanagedCopy.realmSet$remoteUri(realmSource.realmGet$remoteUri());
        unmanagedCopy.realmSet$localUri(realmSource.realmGet$localUri());
        unmanagedCopy.realmSet$quality(realmSource.realmGet$quality());
        unmanagedCopy.realmSet$year(realmSource.realmGet$year());
        unmanagedCopy.realmSet$duration(realmSource.realmGet$duration());
        unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());
        unmanagedCopy.realmSet$isInPlayerList(realmSource.realmGet$isInPlayerList());
        unmanagedCopy.realmSet$fileSize(realmSource.realmGet$fileSize());
        unmanagedCopy.realmSet$lyricUrl(realmSource.realmGet$lyricUrl());
        unmanagedCopy.realmSet$songAlbumCover(realmSource.realmGet$songAlbumCover());

        return unmanagedObject;
    }

    /**
     * Overwrites the 18 non-key fields of the managed realmObject with the values from newObject
     * and returns realmObject. The key stays as found, which is the row that copyOrUpdate located
     * by that same localId.
     */
    static LocalMusicInfo update(Realm realm, LocalMusicInfo realmObject, LocalMusicInfo newObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface realmObjectTarget = (com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject;
        com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface realmObjectSource = (com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject;

        // Each setter writes the source value, so a null string in newObject clears the stored
        // one, and a primitive replaces the stored value even when it is 0 or false.
        realmObjectTarget.realmSet$songId(realmObjectSource.realmGet$songId());
        realmObjectTarget.realmSet$songName(realmObjectSource.realmGet$songName());
        realmObjectTarget.realmSet$albumId(realmObjectSource.realmGet$albumId());
        realmObjectTarget.realmSet$albumIndex(realmObjectSource.realmGet$albumIndex());
        realmObjectTarget.realmSet$albumName(realmObjectSource.realmGet$albumName());
        realmObjectTarget.realmSet$artistIdsJson(realmObjectSource.realmGet$artistIdsJson());
        realmObjectTarget.realmSet$artistIndex(realmObjectSource.realmGet$artistIndex());
        realmObjectTarget.realmSet$artistNamesJson(realmObjectSource.realmGet$artistNamesJson());
        realmObjectTarget.realmSet$remoteUri(realmObjectSource.realmGet$remoteUri());
        realmObjectTarget.realmSet$localUri(realmObjectSource.realmGet$localUri());
        realmObjectTarget.realmSet$quality(realmObjectSource.realmGet$quality());
        realmObjectTarget.realmSet$year(realmObjectSource.realmGet$year());
        realmObjectTarget.realmSet$duration(realmObjectSource.realmGet$duration());
        realmObjectTarget.realmSet$deleted(realmObjectSource.realmGet$deleted());
        realmObjectTarget.realmSet$isInPlayerList(realmObjectSource.realmGet$isInPlayerList());
        realmObjectTarget.realmSet$fileSize(realmObjectSource.realmGet$fileSize());
        realmObjectTarget.realmSet$lyricUrl(realmObjectSource.realmGet$lyricUrl());
        realmObjectTarget.realmSet$songAlbumCover(realmObjectSource.realmGet$songAlbumCover());
        // Returns the same proxy that was passed in, now holding newObject's values. No new row is
        // created.
        return realmObject;
    }
}
