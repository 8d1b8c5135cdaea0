/*
 * Backs the UserDetailMedalInfo model with one row of a Realm table. Each realmGet$ and realmSet$
 * accessor reads or writes one column of the row held in proxyState, found by an index cached in
 * UserDetailMedalInfoColumnInfo. Static methods build objects from a JSONObject or a JsonReader
 * stream, copy objects into a Realm, write rows straight through Table's native setters, and make
 * detached copies. proxyState and columnInfo stay null until realm$injectObjectContext() fills
 * them from BaseRealm.objectContext, so that call must come before any accessor. equals and
 * hashCode compare the Realm path, the table name and the row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.user.bean.UserDetailMedalInfo;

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

public class com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxy extends UserDetailMedalInfo
        implements RealmObjectProxy, com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface {

    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo() hands out this same
     * instance on every call rather than rebuilding the schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for this object's table, set only by realm$injectObjectContext(). Every
     * accessor takes its index from here.
     */
    private UserDetailMedalInfoColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags. It is null until
     * realm$injectObjectContext() runs, and every accessor dereferences it first, so a call made
     * earlier throws NullPointerException.
     */
    private ProxyState<UserDetailMedalInfo> proxyState;

    /**
     * Maps each of the eleven persisted properties to its column index in the UserDetailMedalInfo
     * table. Accessors and the insert paths then address columns by a stored long instead of
     * looking up a name on every read or write.
     */
    static final class UserDetailMedalInfoColumnInfo extends ColumnInfo {
        long uidIndex;
        long medalIdIndex;
        long medalNameIndex;
        long picUrlIndex;
        long seqIndex;
        long isLightUpIndex;
        long recvTimeIndex;
        long typeIndex;
        long bannerIndex;
        long medalDescIndex;
        long smallIconIndex;

        /**
         * super(11) sizes the base for eleven columns, one for each property declared in
         * createExpectedObjectSchemaInfo(). Each addColumnDetails call passes the same string as
         * both field name and column name, and the index it returns is kept in the matching field.
         */
        UserDetailMedalInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            // The lookup key must match the class name given to the schema builder and returned by
            // getSimpleClassName().
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserDetailMedalInfo");
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.medalIdIndex = addColumnDetails("medalId", "medalId", objectSchemaInfo);
            this.medalNameIndex = addColumnDetails("medalName", "medalName", objectSchemaInfo);
            this.picUrlIndex = addColumnDetails("picUrl", "picUrl", objectSchemaInfo);
            this.seqIndex = addColumnDetails("seq", "seq", objectSchemaInfo);
            this.isLightUpIndex = addColumnDetails("isLightUp", "isLightUp", objectSchemaInfo);
            this.recvTimeIndex = addColumnDetails("recvTime", "recvTime", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.bannerIndex = addColumnDetails("banner", "banner", objectSchemaInfo);
            this.medalDescIndex = addColumnDetails("medalDesc", "medalDesc", objectSchemaInfo);
            this.smallIconIndex = addColumnDetails("smallIcon", "smallIcon", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final UserDetailMedalInfoColumnInfo srcInfo = (UserDetailMedalInfoColumnInfo) src;
            final UserDetailMedalInfoColumnInfo dstInfo = (UserDetailMedalInfoColumnInfo) dst;
            dstInfo.uidIndex = srcInfo.uidIndex;
            dstInfo.medalIdIndex = srcInfo.medalIdIndex;
            dstInfo.medalNameIndex = srcInfo.medalNameIndex;
            dstInfo.picUrlIndex = srcInfo.picUrlIndex;
            dstInfo.seqIndex = srcInfo.seqIndex;
            dstInfo.isLightUpIndex = srcInfo.isLightUpIndex;
            dstInfo.recvTimeIndex = srcInfo.recvTimeIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.bannerIndex = srcInfo.bannerIndex;
            dstInfo.medalDescIndex = srcInfo.medalDescIndex;
            dstInfo.smallIconIndex = srcInfo.smallIconIndex;
        }
    }

    /**
     * Java runs the superclass constructor before this body, and this line dereferences
     * proxyState. realm$injectObjectContext() must therefore already have filled it by then, or
     * constructing the proxy throws NullPointerException.
     */
    com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A non-null proxyState means the context was already injected. Returning here keeps the
        // first Realm, row and column info rather than overwriting them with whatever the
        // thread-local context holds now.
        if (this.proxyState != null) {
            return;
        }
        // The values are taken from BaseRealm.objectContext at call time, and columnInfo must be a
        // UserDetailMedalInfoColumnInfo or the cast throws.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (UserDetailMedalInfoColumnInfo) realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<UserDetailMedalInfo>(this);
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        proxyState.setRow$realm(realmObjectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$uid() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and returned unchanged; the cast to long has no effect.
        return (long) proxyState.getRow$realm().getLong(columnInfo.uidIndex);
    }

    @Override
    public void realmSet$uid(long value) {
        // There are two write paths. When isUnderConstruction() is true the write goes through the row's table and
        // is dropped entirely if getAcceptDefaultValue$realm() is false. Otherwise it goes straight to the row.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                // In the construction path the write is addressed by table, column index and
                // row.getIndex(), not through the Row object's own setter.
                row.getTable().setLong(columnInfo.uidIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Outside construction the Realm check runs first, as in the getters, before the row
            // is written.
            proxyState.getRow$realm().setLong(columnInfo.uidIndex, value);
        }
    }

    /**
     * The column stores a 64-bit long and the getter narrows it to int. A stored 2147483648 would
     * come back as -2147483648. Values written through realmSet$medalId always fit, because they
     * start as int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$medalId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.medalIdIndex);
    }

    /**
     * The int argument widens to long for setLong without loss, so any int round-trips through
     * realmGet$medalId unchanged. The write paths match those of realmSet$uid.
     */
    @Override
    public void realmSet$medalId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.medalIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.medalIdIndex, value);
        }
    }

    /**
     * Reads a nullable STRING column, so the result may be null and callers must allow for it.
     */
    @Override
    public String realmGet$medalName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.medalNameIndex);
    }

    /**
     * Both write paths split on null: null goes to setNull and any other value goes to setString,
     * so a string setter is never given null. The column is declared nullable in
     * createExpectedObjectSchemaInfo().
     */
    @Override
    public void realmSet$medalName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.medalNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.medalNameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.medalNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.medalNameIndex, value);
            }
        }
    }

    /**
     * Returns null when the column holds null, for example after realmSet$picUrl(null) or after a
     * JSON null for picUrl.
     */
    @Override
    public String realmGet$picUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.picUrlIndex);
    }

    /**
     * Same null split as realmSet$medalName. A JSON null for picUrl arrives here as null and is
     * stored as null, not as an empty string.
     */
    @Override
    public void realmSet$picUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.picUrlIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.picUrlIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.picUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.picUrlIndex, value);
            }
        }
    }

    /**
     * seq is an INTEGER column narrowed to int on read, like medalId, so only values written as
     * int are sure to come back unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$seq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seqIndex);
    }

    /**
     * No range or ordering check is made, so negative or repeated seq values are written exactly
     * as given.
     */
    @Override
    public void realmSet$seq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.seqIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.seqIndex, value);
        }
    }

    /**
     * Reads the BOOLEAN column. The schema marks it required, so there is no null case, and the
     * cast to boolean has no effect.
     */
    @Override
    public boolean realmGet$isLightUp() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLightUpIndex);
    }

    /**
     * Uses the same two write paths as the numeric setters, with setBoolean on the table or on the
     * row.
     */
    @Override
    public void realmSet$isLightUp(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isLightUpIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isLightUpIndex, value);
        }
    }

    /**
     * recvTime is kept in a STRING column, not a date column, so the text is stored and returned
     * exactly as set, with no parsing or format check.
     */
    @Override
    public String realmGet$recvTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.recvTimeIndex);
    }

    /**
     * Null is stored as null. A JSON null for recvTime therefore clears the value, whereas a null
     * for a numeric field throws.
     */
    @Override
    public void realmSet$recvTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.recvTimeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.recvTimeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.recvTimeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.recvTimeIndex, value);
            }
        }
    }

    /**
     * type is narrowed from the stored long to int, like medalId and seq.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    /**
     * Any int is accepted; no set of allowed type values is checked here.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.typeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.typeIndex, value);
        }
    }

    /**
     * Nullable string read: the result is null when the banner column holds null.
     */
    @Override
    public String realmGet$banner() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bannerIndex);
    }

    /**
     * Same null split as the other string setters: null goes to setNull, anything else to
     * setString.
     */
    @Override
    public void realmSet$banner(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.bannerIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.bannerIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.bannerIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.bannerIndex, value);
            }
        }
    }

    /**
     * Nullable string read of the medalDesc column.
     */
    @Override
    public String realmGet$medalDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.medalDescIndex);
    }

    /**
     * A null description is stored as null rather than being rejected or turned into an empty
     * string.
     */
    @Override
    public void realmSet$medalDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.medalDescIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.medalDescIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.medalDescIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.medalDescIndex, value);
            }
        }
    }

    /**
     * Nullable string read of the smallIcon column.
     */
    @Override
    public String realmGet$smallIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.smallIconIndex);
    }

    /**
     * Same two write paths and the same null split as the other string setters.
     */
    @Override
    public void realmSet$smallIcon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.smallIconIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.smallIconIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.smallIconIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.smallIconIndex, value);
            }
        }
    }

    /**
     * Describes the table this proxy expects: class name "UserDetailMedalInfo", room for eleven
     * persisted properties and none computed. No property is a primary key or indexed. The last
     * flag, which marks a property required, is true for the four INTEGER properties and the one
     * BOOLEAN, and false for the six STRING properties. That matches the JSON readers, where only
     * the string keys accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserDetailMedalInfo", 11, 0);
        // Properties are added in the same order as the fields of UserDetailMedalInfoColumnInfo.
        builder.addPersistedProperty("uid", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("medalId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("medalName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("picUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("seq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isLightUp", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("recvTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("banner", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("medalDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("smallIcon", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once in the static initializer, so all callers share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh column-index map from the given schema; nothing is cached here.
     */
    public static UserDetailMedalInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserDetailMedalInfoColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the class name used in createExpectedObjectSchemaInfo() and in
     * UserDetailMedalInfoColumnInfo's schema lookup.
     */
    public static String getSimpleClassName() {
        return "UserDetailMedalInfo";
    }

    /**
     * Creates a managed row first, through createObjectInternal with an empty exclude list, then
     * writes only the keys present in json. A missing key leaves that column as
     * createObjectInternal set it. The five non-nullable keys throw IllegalArgumentException on a
     * JSON null, while the six string keys store null. Keys other than the eleven checked names
     * are ignored.
     */
    public static UserDetailMedalInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        UserDetailMedalInfo obj = realm.createObjectInternal(UserDetailMedalInfo.class, true, excludeFields);

        // For {"uid":7,"medalName":null}, uid becomes 7 and medalName becomes null; the other nine
        // columns are left untouched.
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$uid((long) json.getLong("uid"));
            }
        }
        // json.getInt throws JSONException when the value cannot be read as a number.
        if (json.has("medalId")) {
            if (json.isNull("medalId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'medalId' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$medalId((int) json.getInt("medalId"));
            }
        }
        // getString also accepts a non-string value and stores its text form, so {"medalName":5}
        // stores "5". Only a JSON null takes the null branch.
        if (json.has("medalName")) {
            if (json.isNull("medalName")) {
                ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$medalName(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$medalName((String) json.getString("medalName"));
            }
        }
        if (json.has("picUrl")) {
            if (json.isNull("picUrl")) {
                ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$picUrl(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$picUrl((String) json.getString("picUrl"));
            }
        }
        if (json.has("seq")) {
            if (json.isNull("seq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$seq((int) json.getInt("seq"));
            }
        }
        // getBoolean throws JSONException for a value that cannot be read as a boolean.
        if (json.has("isLightUp")) {
            if (json.isNull("isLightUp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLightUp' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$isLightUp((boolean) json.getBoolean("isLightUp"));
            }
        }
        // The recvTime text is stored as given, with no date parsing.
        if (json.has("recvTime")) {
            if (json.isNull("recvTime")) {
                ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$recvTime(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$recvTime((String) json.getString("recvTime"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("banner")) {
            if (json.isNull("banner")) {
                ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$banner(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$banner((String) json.getString("banner"));
            }
        }
        if (json.has("medalDesc")) {
            if (json.isNull("medalDesc")) {
                ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$medalDesc(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$medalDesc((String) json.getString("medalDesc"));
            }
        }
        if (json.has("smallIcon")) {
            if (json.isNull("smallIcon")) {
                ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$smallIcon(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$smallIcon((String) json.getString("smallIcon"));
            }
        }
        // Returns the managed object from createObjectInternal itself, not a copy of it.
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged UserDetailMedalInfo and passes it to realm only
     * after endObject. A parse error or a rejected null therefore throws before realm.copyToRealm(obj) is
     * reached. A repeated name is applied again, so its last value wins.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserDetailMedalInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain object that collects values while the stream is read. It has no row until
        // copyToRealm.
        final UserDetailMedalInfo obj = new UserDetailMedalInfo();
        reader.beginObject();
        // Loops until the object's closing brace. Each pass consumes exactly one name and its
        // value, so every branch must read or skip that value to keep the reader in step.
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader has moved past
                    // the value when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$uid((long) reader.nextLong());
                }
            } else if (name.equals("medalId")) {
                // nextInt also accepts a quoted integer. It throws NumberFormatException for a
                // value that no int can hold exactly, such as 1.5 or 3000000000.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'medalId' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$medalId((int) reader.nextInt());
                }
            } else if (name.equals("medalName")) {
                // For nullable strings the null token is skipped and null is stored. nextString
                // also returns a number token as text, so "medalName":5 stores "5".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$medalName(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$medalName((String) reader.nextString());
                }
            } else if (name.equals("picUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$picUrl(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$picUrl((String) reader.nextString());
                }
            } else if (name.equals("seq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$seq((int) reader.nextInt());
                }
            } else if (name.equals("isLightUp")) {
                // nextBoolean throws IllegalStateException when the next token is not a boolean,
                // for example the string "true".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLightUp' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$isLightUp((boolean) reader.nextBoolean());
                }
            } else if (name.equals("recvTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$recvTime(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$recvTime((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("banner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$banner(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$banner((String) reader.nextString());
                }
            } else if (name.equals("medalDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$medalDesc(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$medalDesc((String) reader.nextString());
                }
            } else if (name.equals("smallIcon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$smallIcon(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) obj).realmSet$smallIcon((String) reader.nextString());
                }
            } else {
                // Any other name has its whole value skipped, nested objects and arrays included,
                // so extra fields in the input do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. It must follow the loop, which stops once hasNext() turns
        // false at that brace.
        reader.endObject();
        // copyToRealm writes the plain object into the Realm, and the managed result is returned
        // rather than obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Chooses between returning object unchanged, reusing a copy already recorded in cache, or
     * creating a new managed copy through copy(). The checks run in that order, so a managed
     * object of this Realm's path and thread returns before the cache is consulted.
     */
    public static UserDetailMedalInfo copyOrUpdate(Realm realm, UserDetailMedalInfo object, boolean update,
                                                           Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            // A proxy whose state holds no Realm skips both checks and goes on to the cache lookup
            // and copy like an unmanaged object.
            if (realm$realm != null) {
                // A managed object from a Realm instance whose threadId field differs is refused with
                // IllegalArgumentException rather than copied.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm with the same getPath() string is returned
                // itself, with no copy and no field writes.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object handled earlier in this copy pass to its managed proxy, so
        // copying the same source twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserDetailMedalInfo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Makes a new managed row and copies all eleven fields into it through the proxy accessors,
     * reading from newObject and writing to the managed proxy.
     */
    public static UserDetailMedalInfo copy(Realm realm, UserDetailMedalInfo newObject, boolean update,
                                                   Map<RealmModel, RealmObjectProxy> cache) {
        // copy is public, so it repeats the cache check itself rather than relying on copyOrUpdate
        // having done it.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (UserDetailMedalInfo) realmObjectProxy;
        }

        UserDetailMedalInfo realmObject = realm.createObjectInternal(UserDetailMedalInfo.class, false, Collections.<String>emptyList());
        // The new proxy is recorded before its fields are filled, so any later lookup of newObject
        // during this pass finds the same proxy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface realmObjectSource = (com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) newObject;
        com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface realmObjectCopy = (com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) realmObject;

        // Each of the eleven fields is read once from the source and written once to the copy.
        // None is skipped, so a null string field is copied as null.
        realmObjectCopy.realmSet$uid(realmObjectSource.realmGet$uid());
        realmObjectCopy.realmSet$medalId(realmObjectSource.realmGet$medalId());
        realmObjectCopy.realmSet$medalName(realmObjectSource.realmGet$medalName());
        realmObjectCopy.realmSet$picUrl(realmObjectSource.realmGet$picUrl());
        realmObjectCopy.realmSet$seq(realmObjectSource.realmGet$seq());
        realmObjectCopy.realmSet$isLightUp(realmObjectSource.realmGet$isLightUp());
        realmObjectCopy.realmSet$recvTime(realmObjectSource.realmGet$recvTime());
        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectCopy.realmSet$banner(realmObjectSource.realmGet$banner());
        realmObjectCopy.realmSet$medalDesc(realmObjectSource.realmGet$medalDesc());
        realmObjectCopy.realmSet$smallIcon(realmObjectSource.realmGet$smallIcon());
        return realmObject;
    }

    /**
     * Writes one object as a new row and returns its row index. An object already managed by a
     * Realm with the same getPath() string is not written again; its existing row index is returned.
     */
    public static long insert(Realm realm, UserDetailMedalInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column info are fetched once per call and reused
        // for all eleven writes.
        Table table = realm.getTable(UserDetailMedalInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserDetailMedalInfoColumnInfo columnInfo = (UserDetailMedalInfoColumnInfo) realm.getSchema().getColumnInfo(UserDetailMedalInfo.class);
        // createRow adds a fresh row and returns its index. No row with the same uid is searched
        // for first.
        long rowIndex = OsObject.createRow(table);
        // The row index goes into cache before any field is written, so the caller can map the
        // object to its row.
        cache.put(object, rowIndex);
        // Numeric and boolean fields are written in every case; they have no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$uid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.medalIdIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$medalId(), false);
        String realmGet$medalName = ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$medalName();
        // A null string is not written, which leaves the column at whatever value the new row
        // starts with. insertOrUpdate writes an explicit null instead.
        if (realmGet$medalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medalNameIndex, rowIndex, realmGet$medalName, false);
        }
        String realmGet$picUrl = ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$picUrl();
        if (realmGet$picUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picUrlIndex, rowIndex, realmGet$picUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.seqIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$seq(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLightUpIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$isLightUp(), false);
        String realmGet$recvTime = ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$recvTime();
        if (realmGet$recvTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recvTimeIndex, rowIndex, realmGet$recvTime, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$type(), false);
        String realmGet$banner = ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$banner();
        if (realmGet$banner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
        }
        String realmGet$medalDesc = ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$medalDesc();
        if (realmGet$medalDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medalDescIndex, rowIndex, realmGet$medalDesc, false);
        }
        String realmGet$smallIcon = ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$smallIcon();
        if (realmGet$smallIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smallIconIndex, rowIndex, realmGet$smallIcon, false);
        }
        return rowIndex;
    }

    /**
     * Writes each object from the iterator as a new row. The table and column info are looked up
     * once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
                              Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserDetailMedalInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserDetailMedalInfoColumnInfo columnInfo = (UserDetailMedalInfoColumnInfo) realm.getSchema().getColumnInfo(UserDetailMedalInfo.class);
        UserDetailMedalInfo object = null;
        while (objects.hasNext()) {
            object = (UserDetailMedalInfo) objects.next();
            // An object already in cache is skipped entirely. An instance that appears twice in
            // the iterator, or was written earlier through the same cache, therefore yields a
            // single row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from a Realm with the same getPath() string is recorded with
                    // its existing row index and is not written.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here each object is handled like the single-object insert: a new row, a
                // cache entry, then the eleven fields, with null strings left unwritten.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$uid(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.medalIdIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$medalId(), false);
                String realmGet$medalName = ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$medalName();
                if (realmGet$medalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.medalNameIndex, rowIndex, realmGet$medalName, false);
                }
                String realmGet$picUrl = ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$picUrl();
                if (realmGet$picUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picUrlIndex, rowIndex, realmGet$picUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.seqIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$seq(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLightUpIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$isLightUp(), false);
                String realmGet$recvTime = ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$recvTime();
                if (realmGet$recvTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recvTimeIndex, rowIndex, realmGet$recvTime, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$type(), false);
                String realmGet$banner = ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$banner();
                if (realmGet$banner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
                }
                String realmGet$medalDesc = ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$medalDesc();
                if (realmGet$medalDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.medalDescIndex, rowIndex, realmGet$medalDesc, false);
                }
                String realmGet$smallIcon = ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$smallIcon();
                if (realmGet$smallIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.smallIconIndex, rowIndex, realmGet$smallIcon, false);
                }
            }
        }
    }

    /**
     * Every object not already managed by a Realm with the same getPath() string gets a freshly
     * created row. No existing row is looked up here.
     */
    public static long insertOrUpdate(Realm realm, UserDetailMedalInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column info are fetched once per call and shared
        // by every write below.
        Table table = realm.getTable(UserDetailMedalInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserDetailMedalInfoColumnInfo columnInfo = (UserDetailMedalInfoColumnInfo) realm.getSchema().getColumnInfo(UserDetailMedalInfo.class);
        // A fresh row is created and recorded in cache before any field is written, as in insert.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$uid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.medalIdIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$medalId(), false);
        String realmGet$medalName = ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$medalName();
        if (realmGet$medalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medalNameIndex, rowIndex, realmGet$medalName, false);
        } else {
            // Unlike insert, a null string is written as an explicit null through nativeSetNull,
            // so this method sets every one of the eleven columns.
            Table.nativeSetNull(tableNativePtr, columnInfo.medalNameIndex, rowIndex, false);
        }
        String realmGet$picUrl = ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$picUrl();
        if (realmGet$picUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picUrlIndex, rowIndex, realmGet$picUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.seqIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$seq(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLightUpIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$isLightUp(), false);
        String realmGet$recvTime = ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$recvTime();
        if (realmGet$recvTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recvTimeIndex, rowIndex, realmGet$recvTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recvTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$type(), false);
        String realmGet$banner = ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$banner();
        if (realmGet$banner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bannerIndex, rowIndex, false);
        }
        String realmGet$medalDesc = ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$medalDesc();
        if (realmGet$medalDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medalDescIndex, rowIndex, realmGet$medalDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.medalDescIndex, rowIndex, false);
        }
        String realmGet$smallIcon = ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$smallIcon();
        if (realmGet$smallIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smallIconIndex, rowIndex, realmGet$smallIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.smallIconIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Works like the batch insert, but null strings are written as explicit nulls. Objects already
     * in cache are skipped, and managed objects of the same path are recorded with their existing
     * row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
                                      Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserDetailMedalInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserDetailMedalInfoColumnInfo columnInfo = (UserDetailMedalInfoColumnInfo) realm.getSchema().getColumnInfo(UserDetailMedalInfo.class);
        UserDetailMedalInfo object = null;
        while (objects.hasNext()) {
            object = (UserDetailMedalInfo) objects.next();
            // A repeated instance in the iterator is written only once, because its first pass
            // puts it in cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each new object gets a fresh row, recorded in cache before its fields are set.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$uid(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.medalIdIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$medalId(), false);
                String realmGet$medalName = ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$medalName();
                if (realmGet$medalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.medalNameIndex, rowIndex, realmGet$medalName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.medalNameIndex, rowIndex, false);
                }
                String realmGet$picUrl = ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$picUrl();
                if (realmGet$picUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picUrlIndex, rowIndex, realmGet$picUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.picUrlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.seqIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$seq(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLightUpIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$isLightUp(), false);
                String realmGet$recvTime = ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$recvTime();
                if (realmGet$recvTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recvTimeIndex, rowIndex, realmGet$recvTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recvTimeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$type(), false);
                String realmGet$banner = ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$banner();
                if (realmGet$banner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bannerIndex, rowIndex, false);
                }
                String realmGet$medalDesc = ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$medalDesc();
                if (realmGet$medalDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.medalDescIndex, rowIndex, realmGet$medalDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.medalDescIndex, rowIndex, false);
                }
                String realmGet$smallIcon = ((com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface)object).realmGet$smallIcon();
                if (realmGet$smallIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.smallIconIndex, rowIndex, realmGet$smallIcon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.smallIconIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, limited by maxDepth. The cache maps each source to
     * CacheData holding its copy and the smallest depth at which it was reached. A source met
     * again at the same or a deeper level returns the cached copy untouched. One met at a
     * shallower level is refilled into the same copy, and its minDepth is lowered.
     */
    public static UserDetailMedalInfo createDetachedCopy(UserDetailMedalInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at currentDepth 1 returns null, while a call at currentDepth 0
        // makes the copy. A null realmObject always returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final UserDetailMedalInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserDetailMedalInfo();
            // The copy is cached before its fields are filled, with currentDepth recorded as its
            // minDepth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at minDepth 2 is returned as is on a visit at depth 2 or 3. A visit at
            // depth 1 falls through, refills the same object and sets minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                @SuppressWarnings("unchecked")
                final UserDetailMedalInfo _final = (UserDetailMedalInfo) cachedObject.object;
                return _final;
            }
            unmanagedObject = (UserDetailMedalInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface unmanagedCopy = (com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) unmanagedObject;
        com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface realmSource = (com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxyInterface) realmObject;
        // When the source is a proxy, each getter runs the Realm validity check before reading, so
        // copying from an invalid Realm fails at the first field.
        unmanagedCopy.realmSet$uid(realmSource.realmGet$uid());
        unmanagedCopy.realmSet$medalId(realmSource.realmGet$medalId());
        unmanagedCopy.realmSet$medalName(realmSource.realmGet$medalName());
        unmanagedCopy.realmSet$picUrl(realmSource.realmGet$picUrl());
        unmanagedCopy.realmSet$seq(realmSource.realmGet$seq());
        unmanagedCopy.realmSet$isLightUp(realmSource.realmGet$isLightUp());
        unmanagedCopy.realmSet$recvTime(realmSource.realmGet$recvTime());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$banner(realmSource.realmGet$banner());
        unmanagedCopy.realmSet$medalDesc(realmSource.realmGet$medalDesc());
        unmanagedCopy.realmSet$smallIcon(realmSource.realmGet$smallIcon());

        // Returns the same object that is stored in cache, so repeated visits share one unmanaged
        // instance.
        return unmanagedObject;
    }

    /**
     * Exposes the state set in realm$injectObjectContext(). It returns null before that call.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity rests on the Realm's getPath() string, the table name and the row index, not on field
     * values, so two proxies on one row hash alike. The row index is folded to 32 bits by XOR of
     * its halves: index 5 gives 5, and index 4294967296 gives 1.
     */
    @Override
    public int hashCode() {
        // proxyState is dereferenced without a null check, so hashCode on a proxy whose state was
        // never injected throws NullPointerException.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // The seed 17 and multiplier 31 combine the path, the table name and the row index in that
        // order. A null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class, Realm path, table name and row index.
     * Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain UserDetailMedalInfo never equals a proxy, even
        // when every field value is the same.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxy aUserDetailMedalInfo = (com_bravatro_xchat_android_core_user_bean_UserDetailMedalInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserDetailMedalInfo.proxyState.getRealm$realm().getPath();
        // The comparison handles null: two null paths count as equal, while one null and one
        // non-null path count as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserDetailMedalInfo.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null handling as paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same getPath() string and table but a different row index means a different object,
        // even if every field matches.
        if (proxyState.getRow$realm().getIndex() != aUserDetailMedalInfo.proxyState.getRow$realm().getIndex()) return false;

        // Reached only after path, table name and row index have all matched.
        return true;
    }
}
