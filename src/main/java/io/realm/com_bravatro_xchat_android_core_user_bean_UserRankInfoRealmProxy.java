/*
 * Backs the UserRankInfo model with a Realm table row, so that every field read or write goes to
 * the database row rather than to ordinary Java fields. Each accessor looks up its column index in
 * columnInfo and its row in proxyState. Both are filled in by realm$injectObjectContext from
 * BaseRealm.objectContext, so that method has to run before any accessor is used. Static helpers
 * describe the eleven-column schema, build managed objects from a JSONObject or a streamed
 * JsonReader, copy unmanaged objects in, write rows directly through native Table calls, and make
 * detached in-memory copies. Equality and hashing depend on realm path, table name and row index,
 * not on field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.user.bean.UserRankInfo;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxy extends UserRankInfo
    implements RealmObjectProxy, com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface {

    /**
     * Each getter first calls checkIfValid, which throws if the owning Realm can no longer be
     * used, and only then reads the row. The avatar column is one of the string columns whose
     * setter can store null, so callers must be ready for a null result.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$avatar() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avatarIndex);
    }

    /**
     * Integer columns are stored as 64-bit longs and narrowed back to int here. Values written
     * through the int setters always fit, so the narrowing never loses anything for rows filled by
     * this class.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$charmSeq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.charmSeqIndex);
    }

    /**
     * Same read path as the other int getters: validity check, then getLong on erbanNoIndex
     * narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$erbanNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.erbanNoIndex);
    }

    /**
     * Reads experSeq from the current row, so the value reflects the latest write in this Realm
     * rather than a cached copy.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$experSeq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.experSeqIndex);
    }

    /**
     * experUrl is a string column; a column cleared through setNull reads back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$experUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.experUrlIndex);
    }

    /**
     * gender is stored as a long like every integer column here; the int cast keeps the Java type
     * matching the model.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.genderIndex);
    }

    /**
     * goldAmount is the only column read back at full 64-bit width, because its Java type is long.
     * No narrowing happens, so any stored long round-trips unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$goldAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.goldAmountIndex);
    }

    /**
     * nick may be null, because realmSet$nick and the JSON loaders write null into this column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$nick() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nickIndex);
    }

    /**
     * ranking is read from rankingIndex and narrowed to int, like the other integer fields.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$ranking() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rankingIndex);
    }

    /**
     * rankingType is a string column that may hold null; toString prints such a value as the text
     * "null".
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$rankingType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rankingTypeIndex);
    }

    /**
     * uid is read like any other integer column. Nothing in this class treats it as a key or looks
     * rows up by it.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$uid() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.uidIndex);
    }

    /**
     * Setters take one of two paths. While proxyState reports the object is under construction,
     * the write is dropped unless the context accepted default values. If accepted, the write goes
     * to the table with the default flag set. After construction, the Realm is validity-checked
     * and the row is written normally, and a null string clears the column with setNull.
     */
    @Override
    public void realmSet$avatar(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here discards writes made during construction when default values are
            // rejected. copy relies on this by creating objects with the accept flag false and
            // then setting every field itself.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The trailing true on these table calls marks the value as a default write rather
            // than an ordinary one.
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.avatarIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction every write is preceded by checkIfValid, so writing to an object
        // whose Realm can no longer be used throws instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.avatarIndex, value);
    }

    /**
     * The int argument widens to long for storage; for example 5 is stored as 5L and reads back as
     * 5.
     */
    @Override
    public void realmSet$charmSeq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.charmSeqIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.charmSeqIndex, value);
    }

    /**
     * Same two-path structure as every setter: the construction-time default write, or the checked
     * normal write to erbanNoIndex.
     */
    @Override
    public void realmSet$erbanNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.erbanNoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.erbanNoIndex, value);
    }

    /**
     * experSeq is written as a long; getLong followed by an int cast returns the same value.
     */
    @Override
    public void realmSet$experSeq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.experSeqIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.experSeqIndex, value);
    }

    /**
     * Null is allowed for experUrl on both paths: under construction through table setNull,
     * afterwards through row setNull.
     */
    @Override
    public void realmSet$experUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.experUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.experUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.experUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.experUrlIndex, value);
    }

    /**
     * gender has no null branch. A JSON null for it is rejected earlier by the loaders with
     * IllegalArgumentException.
     */
    @Override
    public void realmSet$gender(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.genderIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.genderIndex, value);
    }

    /**
     * goldAmount accepts the full long range because no narrowing occurs on either write or read.
     */
    @Override
    public void realmSet$goldAmount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.goldAmountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.goldAmountIndex, value);
    }

    /**
     * nick follows the string pattern: a null value clears the column, anything else is stored as
     * given.
     */
    @Override
    public void realmSet$nick(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nickIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nickIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nickIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nickIndex, value);
    }

    /**
     * ranking is written as a long at rankingIndex; the int range is preserved because the
     * argument is an int.
     */
    @Override
    public void realmSet$ranking(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rankingIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.rankingIndex, value);
    }

    /**
     * rankingType may be set to null, which clears the column rather than storing the text "null".
     */
    @Override
    public void realmSet$rankingType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rankingTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.rankingTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rankingTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rankingTypeIndex, value);
    }

    /**
     * uid is written like any other integer column. Several rows may hold the same uid, since no
     * write path here checks for an existing one.
     */
    @Override
    public void realmSet$uid(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.uidIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.uidIndex, value);
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity 11 equals the eleven addPersistedProperty calls that follow, and the class
        // name must match the lookups in UserRankInfoColumnInfo and getSimpleClassName. Adding or
        // removing a field means changing the count, this list, the column info class and every
        // copy and insert helper.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserRankInfo", 11, 0);
        // Each property passes false, false and a last flag that is true for all seven INTEGER
        // columns and false for all four STRING columns. Those four string columns are the only
        // ones whose setters and loaders write null.
        builder.addPersistedProperty("uid", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("erbanNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("nick", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("gender", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("experSeq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("experUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("charmSeq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("goldAmount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("ranking", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("rankingType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Hands out the shared schema description built by createExpectedObjectSchemaInfo; the
     * contents come from that builder alone.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new column index lookup against the schema actually present in the Realm, which
     * supplies the indexes the accessors use.
     */
    public static UserRankInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserRankInfoColumnInfo(schemaInfo);
    }

    /**
     * Column indexes for this object's Realm schema. It stays null until realm$injectObjectContext
     * copies it from the object context, and every accessor dereferences it.
     */
    private UserRankInfoColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row and the default-value and exclude-field settings. It
     * is null until injection, and a non-null value is what makes realm$injectObjectContext return
     * early.
     */
    private ProxyState<UserRankInfo> proxyState;

    /**
     * Marking construction finished switches every setter from the default-value path to the
     * normal checked write. This relies on proxyState already having been set by
     * realm$injectObjectContext when this body runs; otherwise the call has no object to act on.
     */
    com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and flags from the current object context into a new
     * ProxyState. The early return makes repeated calls harmless, and the first call fixes the
     * proxy to whatever context was current at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must already hold this object's Realm and row. Both are read from it without
        // a null check, and the column info is cast to UserRankInfoColumnInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserRankInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserRankInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Static helpers in this class call this on other objects to learn their owning Realm and row
     * index, for example to detect an object already stored in the target Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Creates the row first and then applies only the keys present in the JSON. Absent keys keep
     * whatever the new row holds, and a JSON null clears a string field. A JSON null for any
     * integer field throws IllegalArgumentException after the row already exists, leaving it
     * partly filled. For example, {"uid":7,"nick":null} sets uid to 7 and clears nick, and leaves
     * every other column untouched.
     */
    @SuppressWarnings("cast")
    public static UserRankInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list means no field of the new object is skipped.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true flag lets construction-time writes reach the new row, unlike copy, which passes
        // false. The object is fully constructed when this returns, so the setters below take the
        // normal checked path.
        UserRankInfo obj = realm.createObjectInternal(UserRankInfo.class, true, excludeFields);
        // has distinguishes a missing key, which is skipped, from a key mapped to JSON null, which
        // isNull then catches. getInt throws JSONException if the value cannot be read as a
        // number.
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$uid((int) json.getInt("uid"));
            }
        }
        // erbanNo follows the uid rules: it is skipped when absent, rejected when null, and
        // otherwise read with getInt.
        if (json.has("erbanNo")) {
            if (json.isNull("erbanNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'erbanNo' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$erbanNo((int) json.getInt("erbanNo"));
            }
        }
        // For string fields, a JSON null clears the column instead of throwing. Other values are
        // read with getString, which coerces non-string JSON values to their string form.
        if (json.has("nick")) {
            if (json.isNull("nick")) {
                ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$nick(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$nick((String) json.getString("nick"));
            }
        }
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$avatar(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$avatar((String) json.getString("avatar"));
            }
        }
        // gender cannot be null; a JSON null here aborts the whole load with
        // IllegalArgumentException.
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$gender((int) json.getInt("gender"));
            }
        }
        // experSeq is treated like the other integer fields: null is rejected and the value is
        // read as int.
        if (json.has("experSeq")) {
            if (json.isNull("experSeq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'experSeq' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$experSeq((int) json.getInt("experSeq"));
            }
        }
        // experUrl accepts null; a present non-null value replaces the row's current value.
        if (json.has("experUrl")) {
            if (json.isNull("experUrl")) {
                ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$experUrl(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$experUrl((String) json.getString("experUrl"));
            }
        }
        // charmSeq cannot be null, and a non-numeric value makes getInt throw JSONException.
        if (json.has("charmSeq")) {
            if (json.isNull("charmSeq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'charmSeq' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$charmSeq((int) json.getInt("charmSeq"));
            }
        }
        // goldAmount is read with getLong, so values beyond the int range are kept intact.
        if (json.has("goldAmount")) {
            if (json.isNull("goldAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goldAmount' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$goldAmount((long) json.getLong("goldAmount"));
            }
        }
        // A JSON null for ranking is rejected the same way as the other integer fields.
        if (json.has("ranking")) {
            if (json.isNull("ranking")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ranking' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$ranking((int) json.getInt("ranking"));
            }
        }
        // rankingType is the last string field; null clears it, as with nick, avatar and experUrl.
        if (json.has("rankingType")) {
            if (json.isNull("rankingType")) {
                ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$rankingType(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$rankingType((String) json.getString("rankingType"));
            }
        }
        // The returned object is the managed proxy created at the top, already bound to its row.
        return obj;
    }

    /**
     * Fills a plain in-memory UserRankInfo from the token stream and stores it only at the end
     * through copyToRealm. If an exception is thrown midway, no row has been written yet. Keys not
     * named here are skipped, keys that are absent keep the unmanaged object's own values, and a
     * repeated key is applied again so its last value wins.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserRankInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // This instance is not tied to any Realm until copyToRealm runs after the whole object has
        // been read.
        UserRankInfo obj = new UserRankInfo();
        // beginObject throws if the next token is not the start of an object, so the reader must
        // be positioned on one.
        reader.beginObject();
        // Loops over name/value pairs until the closing brace. Each branch must consume exactly
        // one value so the next nextName call lines up.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uid")) {
                // The null token is consumed before throwing, so the reader is not left sitting on
                // the rejected value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$uid((int) reader.nextInt());
                }
            } else if (name.equals("erbanNo")) {
                // erbanNo is treated like uid: a null value is consumed and rejected, otherwise it
                // is read as int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'erbanNo' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$erbanNo((int) reader.nextInt());
                }
            } else if (name.equals("nick")) {
                // A null string is consumed with skipValue and then stored as null, keeping the
                // stream aligned.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$nick(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$nick((String) reader.nextString());
                }
            } else if (name.equals("avatar")) {
                // avatar uses the same null-then-string handling as nick.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$avatar(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$avatar((String) reader.nextString());
                }
            } else if (name.equals("gender")) {
                // gender must be numeric; nextInt throws if the token cannot be read as an int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$gender((int) reader.nextInt());
                }
            } else if (name.equals("experSeq")) {
                // experSeq null is rejected after the token is consumed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'experSeq' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$experSeq((int) reader.nextInt());
                }
            } else if (name.equals("experUrl")) {
                // experUrl accepts null or a string token read with nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$experUrl(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$experUrl((String) reader.nextString());
                }
            } else if (name.equals("charmSeq")) {
                // charmSeq follows the integer rule: a null is consumed and rejected, any other
                // value is read with nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'charmSeq' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$charmSeq((int) reader.nextInt());
                }
            } else if (name.equals("goldAmount")) {
                // goldAmount is read with nextLong so values outside the int range survive.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'goldAmount' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$goldAmount((long) reader.nextLong());
                }
            } else if (name.equals("ranking")) {
                // ranking null is rejected after the token is consumed, like the other integer
                // fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ranking' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$ranking((int) reader.nextInt());
                }
            } else if (name.equals("rankingType")) {
                // rankingType accepts null, which is stored as null rather than as text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$rankingType(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj).realmSet$rankingType((String) reader.nextString());
                }
            } else {
                // Values for unrecognised names are skipped whole, including nested objects or
                // arrays, so extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace; it throws if the object is not complete.
        reader.endObject();
        // copyToRealm turns the filled unmanaged object into a managed one and returns that copy
        // rather than obj.
        return realm.copyToRealm(obj);
    }

    /**
     * An object already managed by a Realm on the same thread with the same path is returned
     * unchanged, and one from another thread is rejected. Anything else is copied, unless the
     * cache already maps it to a managed copy made earlier in the same operation. The update flag
     * is passed on to copy.
     */
    public static UserRankInfo copyOrUpdate(Realm realm, UserRankInfo object, boolean update, Map<RealmModel,io.realm.internal.RealmObjectProxy> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy
            && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm realm$local = ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Managed objects belong to the thread of their Realm, so a mismatch throws
            // IllegalArgumentException before any data is read from the foreign object.
            if (realm$local.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // The same path means the object is already in this Realm file, so no new row is
            // needed.
            if (realm$local.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // objectContext is fetched here but not read again in this method.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so the same source object passed
        // twice in one operation yields one row.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserRankInfo) cachedRealmObject;
        }

        // Reaching this point means the object is unmanaged, or is managed by a Realm at another
        // path on the same thread.
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and copies all eleven fields through the getters and setters. The
     * setters run after construction has finished, so they take the checked write path. A null
     * string in the source becomes a null column.
     */
    public static UserRankInfo copy(Realm realm, UserRankInfo newObject, boolean update, Map<RealmModel,io.realm.internal.RealmObjectProxy> cache) {
        // A hit returns the earlier managed copy, so no second row is created for the same source
        // object.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserRankInfo) cachedRealmObject;
        }

        // rejecting default values
        UserRankInfo realmObject = realm.createObjectInternal(UserRankInfo.class, false, Collections.<String>emptyList());
        // The object is registered in the cache before its fields are copied, so any later lookup
        // in the same operation finds this row instead of creating another.
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) realmObject).realmSet$uid(((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) newObject).realmGet$uid());
        ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) realmObject).realmSet$erbanNo(((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) newObject).realmGet$erbanNo());
        ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) realmObject).realmSet$nick(((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) newObject).realmGet$nick());
        ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) realmObject).realmSet$avatar(((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) newObject).realmGet$avatar());
        ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) realmObject).realmSet$gender(((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) newObject).realmGet$gender());
        ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) realmObject).realmSet$experSeq(((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) newObject).realmGet$experSeq());
        ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) realmObject).realmSet$experUrl(((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) newObject).realmGet$experUrl());
        ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) realmObject).realmSet$charmSeq(((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) newObject).realmGet$charmSeq());
        ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) realmObject).realmSet$goldAmount(((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) newObject).realmGet$goldAmount());
        ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) realmObject).realmSet$ranking(((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) newObject).realmGet$ranking());
        ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) realmObject).realmSet$rankingType(((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) newObject).realmGet$rankingType());
        // Returns the managed copy; newObject itself stays unmanaged and unchanged.
        return realmObject;
    }

    /**
     * Writes one object straight into the table through native calls without creating a proxy, and
     * returns its row index. An object already managed at this Realm's path returns its existing
     * index and nothing is written. A null string is skipped rather than written, so that column
     * keeps the value the new row was created with.
     */
    public static long insert(Realm realm, UserRankInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy
            && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are looked up for each call here; the batch
        // versions look them up once for the whole iterator.
        Table table = realm.getTable(UserRankInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserRankInfoColumnInfo columnInfo = (UserRankInfoColumnInfo) realm.getSchema().getColumnInfo(UserRankInfo.class);
        // A new row is always created; nothing looks for an existing row with the same uid.
        long rowIndex = OsObject.createRow(table);
        // Recording the new row index lets callers that share this cache map the object to its
        // row.
        cache.put(object, rowIndex);
        // The final false on each native setter marks a normal write, not a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, (long)((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$uid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.erbanNoIndex, rowIndex, (long)((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$erbanNo(), false);
        String realmGet$nick = ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$nick();
        // A null nick is simply not written. This is the only difference from insertOrUpdate,
        // which writes an explicit null.
        if (realmGet$nick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
        }
        String realmGet$avatar = ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, (long)((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$gender(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.experSeqIndex, rowIndex, (long)((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$experSeq(), false);
        String realmGet$experUrl = ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$experUrl();
        if (realmGet$experUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experUrlIndex, rowIndex, realmGet$experUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.charmSeqIndex, rowIndex, (long)((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$charmSeq(), false);
        // goldAmount is already a long, so it is passed without the widening cast the int fields
        // use.
        Table.nativeSetLong(tableNativePtr, columnInfo.goldAmountIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$goldAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rankingIndex, rowIndex, (long)((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$ranking(), false);
        String realmGet$rankingType = ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$rankingType();
        if (realmGet$rankingType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rankingTypeIndex, rowIndex, realmGet$rankingType, false);
        }
        // The index is only meaningful within this table of this Realm.
        return rowIndex;
    }

    /**
     * Follows the same path as insert, but every null string is written explicitly with
     * nativeSetNull instead of being skipped. As in insert, an object not already managed at this
     * path always gets a new row from OsObject.createRow.
     */
    public static long insertOrUpdate(Realm realm, UserRankInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy
            && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An already-managed object from this Realm is neither rewritten nor updated; only its
            // row index comes back.
            return ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserRankInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserRankInfoColumnInfo columnInfo = (UserRankInfoColumnInfo) realm.getSchema().getColumnInfo(UserRankInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, (long)((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$uid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.erbanNoIndex, rowIndex, (long)((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$erbanNo(), false);
        String realmGet$nick = ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$nick();
        if (realmGet$nick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
        } else {
            // Explicitly writing null means the new row's string column holds null whatever value
            // the row was created with.
            Table.nativeSetNull(tableNativePtr, columnInfo.nickIndex, rowIndex, false);
        }
        String realmGet$avatar = ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, (long)((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$gender(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.experSeqIndex, rowIndex, (long)((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$experSeq(), false);
        String realmGet$experUrl = ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$experUrl();
        if (realmGet$experUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experUrlIndex, rowIndex, realmGet$experUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.experUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.charmSeqIndex, rowIndex, (long)((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$charmSeq(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.goldAmountIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$goldAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rankingIndex, rowIndex, (long)((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$ranking(), false);
        String realmGet$rankingType = ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$rankingType();
        if (realmGet$rankingType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rankingTypeIndex, rowIndex, realmGet$rankingType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rankingTypeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table and column info are resolved once, and objects already in
     * the cache are skipped, so a repeated object produces one row. For an iterator yielding a, b,
     * a (both unmanaged), two rows are created and the cache ends with two entries.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserRankInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserRankInfoColumnInfo columnInfo = (UserRankInfoColumnInfo) realm.getSchema().getColumnInfo(UserRankInfo.class);
        UserRankInfo object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model of another type.
            object = (UserRankInfo) objects.next();
            // The cache check runs first, so an object seen earlier in this batch or in a previous
            // call sharing the cache is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.RealmObjectProxy
                    && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object from this Realm is recorded with its existing row index and
                // skipped without any write.
                cache.put(object, ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Every other object gets a fresh row, and its index is cached before any field is
                // written.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, (long)((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$uid(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.erbanNoIndex, rowIndex, (long)((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$erbanNo(), false);
                String realmGet$nick = ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$nick();
                // As in the single-object insert, null strings are left unwritten.
                if (realmGet$nick != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
                }
                String realmGet$avatar = ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, (long)((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$gender(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.experSeqIndex, rowIndex, (long)((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$experSeq(), false);
                String realmGet$experUrl = ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$experUrl();
                if (realmGet$experUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.experUrlIndex, rowIndex, realmGet$experUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.charmSeqIndex, rowIndex, (long)((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$charmSeq(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.goldAmountIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$goldAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rankingIndex, rowIndex, (long)((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$ranking(), false);
                String realmGet$rankingType = ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$rankingType();
                if (realmGet$rankingType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rankingTypeIndex, rowIndex, realmGet$rankingType, false);
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate. It writes explicit nulls for null strings, skips objects
     * already in the cache, and records managed objects from this Realm without rewriting them.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserRankInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserRankInfoColumnInfo columnInfo = (UserRankInfoColumnInfo) realm.getSchema().getColumnInfo(UserRankInfo.class);
        UserRankInfo object = null;
        while (objects.hasNext()) {
            object = (UserRankInfo) objects.next();
            // A duplicate in the iterator is written only on its first appearance.
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.RealmObjectProxy
                    && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, (long)((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$uid(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.erbanNoIndex, rowIndex, (long)((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$erbanNo(), false);
                String realmGet$nick = ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$nick();
                if (realmGet$nick != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
                } else {
                    // This explicit null write is what separates this loop from the batch insert.
                    Table.nativeSetNull(tableNativePtr, columnInfo.nickIndex, rowIndex, false);
                }
                String realmGet$avatar = ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, (long)((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$gender(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.experSeqIndex, rowIndex, (long)((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$experSeq(), false);
                String realmGet$experUrl = ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$experUrl();
                if (realmGet$experUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.experUrlIndex, rowIndex, realmGet$experUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.experUrlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.charmSeqIndex, rowIndex, (long)((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$charmSeq(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.goldAmountIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$goldAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rankingIndex, rowIndex, (long)((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$ranking(), false);
                String realmGet$rankingType = ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) object).realmGet$rankingType();
                if (realmGet$rankingType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rankingTypeIndex, rowIndex, realmGet$rankingType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rankingTypeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, returning null when the object is null or
     * currentDepth exceeds maxDepth. For example, with maxDepth 0 a call at depth 0 copies and a
     * call at depth 1 returns null. The cache remembers the smallest depth at which each source
     * was copied, so repeated sources share one unmanaged instance.
     */
    public static UserRankInfo createDetachedCopy(UserRankInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth check comes first, so a source beyond maxDepth is never added to the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserRankInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserRankInfo();
            // The new instance is cached with the current depth before its fields are filled.
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A source seen again at the same or a greater depth gets the existing copy, with
                // no fields re-read.
                return (UserRankInfo) cachedObject.object;
            } else {
                // A source seen again at a smaller depth reuses the same instance, records the
                // smaller depth and refills every field below.
                unmanagedObject = (UserRankInfo) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) unmanagedObject).realmSet$uid(((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) realmObject).realmGet$uid());
        ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) unmanagedObject).realmSet$erbanNo(((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) realmObject).realmGet$erbanNo());
        ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) unmanagedObject).realmSet$nick(((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) realmObject).realmGet$nick());
        ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) unmanagedObject).realmSet$avatar(((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) realmObject).realmGet$avatar());
        ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) unmanagedObject).realmSet$gender(((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) realmObject).realmGet$gender());
        ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) unmanagedObject).realmSet$experSeq(((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) realmObject).realmGet$experSeq());
        ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) unmanagedObject).realmSet$experUrl(((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) realmObject).realmGet$experUrl());
        ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) unmanagedObject).realmSet$charmSeq(((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) realmObject).realmGet$charmSeq());
        ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) unmanagedObject).realmSet$goldAmount(((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) realmObject).realmGet$goldAmount());
        ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) unmanagedObject).realmSet$ranking(((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) realmObject).realmGet$ranking());
        ((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) unmanagedObject).realmSet$rankingType(((com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) realmObject).realmGet$rankingType());
        // The result is a plain UserRankInfo with no Realm or row behind it, so later changes to
        // the database do not reach it.
        return unmanagedObject;
    }

    /**
     * An object that is no longer valid prints as "Invalid object" and its row is never touched.
     * Otherwise the fields print in schema order, for example "UserRankInfo =
     * proxy[{uid:7},{erbanNo:0},{nick:null},...]" with null strings shown as the text null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // This check has to come before the getters, because each getter calls checkIfValid and
        // would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserRankInfo = proxy[");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{erbanNo:");
        stringBuilder.append(realmGet$erbanNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nick:");
        stringBuilder.append(realmGet$nick() != null ? realmGet$nick() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{experSeq:");
        stringBuilder.append(realmGet$experSeq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{experUrl:");
        stringBuilder.append(realmGet$experUrl() != null ? realmGet$experUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{charmSeq:");
        stringBuilder.append(realmGet$charmSeq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goldAmount:");
        stringBuilder.append(realmGet$goldAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ranking:");
        stringBuilder.append(realmGet$ranking());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rankingType:");
        stringBuilder.append(realmGet$rankingType() != null ? realmGet$rankingType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, table name and row index with the usual 17 and 31 multipliers,
     * matching the three values equals compares. Field contents play no part, so changing a field
     * keeps the hash, but a change in the row's index changes it.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long index = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XORing its two halves. For index 5 the high half
        // is zero, so the term adds 5.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, even if they are different Java instances. Field values are never compared.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class comparison means an unmanaged UserRankInfo never equals a proxy, even
        // one holding the same values.
        if (o == null || com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxy.class != o.getClass()) return false;

        com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxy aUserRankInfo = (com_bravatro_xchat_android_core_user_bean_UserRankInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserRankInfo.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while a null and a non-null path do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserRankInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, once the file and the table are known to match.
        return proxyState.getRow$realm().getIndex() == aUserRankInfo.proxyState.getRow$realm().getIndex();
    }

    /**
     * Returns the schema name used by the builder and by the column info lookup; all three must
     * stay in step.
     */
    public static String getSimpleClassName() {
        return "UserRankInfo";
    }

    /**
     * Maps each model field to its column index in the live Realm schema. Accessors and the native
     * insert helpers read these indexes instead of fixed positions.
     */
    static final class UserRankInfoColumnInfo extends io.realm.internal.ColumnInfo {
        long uidIndex;
        long erbanNoIndex;
        long nickIndex;
        long avatarIndex;
        long genderIndex;
        long experSeqIndex;
        long experUrlIndex;
        long charmSeqIndex;
        long goldAmountIndex;
        long rankingIndex;
        long rankingTypeIndex;

        /**
         * super(11) sizes the base class for the eleven addColumnDetails calls below. Each call
         * passes the same name twice, so every field name here equals its column name.
         */
        UserRankInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            // The schema must contain a class named "UserRankInfo"; every column index below is
            // read from that entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserRankInfo");
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.erbanNoIndex = addColumnDetails("erbanNo", "erbanNo", objectSchemaInfo);
            this.nickIndex = addColumnDetails("nick", "nick", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.genderIndex = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.experSeqIndex = addColumnDetails("experSeq", "experSeq", objectSchemaInfo);
            this.experUrlIndex = addColumnDetails("experUrl", "experUrl", objectSchemaInfo);
            this.charmSeqIndex = addColumnDetails("charmSeq", "charmSeq", objectSchemaInfo);
            this.goldAmountIndex = addColumnDetails("goldAmount", "goldAmount", objectSchemaInfo);
            this.rankingIndex = addColumnDetails("ranking", "ranking", objectSchemaInfo);
            this.rankingTypeIndex = addColumnDetails("rankingType", "rankingType", objectSchemaInfo);
        }

        /**
         * Copies all eleven indexes from src to dst. Both must be UserRankInfoColumnInfo or the
         * casts throw, and a field added to the class also needs a line here.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final UserRankInfoColumnInfo srcInfo = (UserRankInfoColumnInfo) src;
            final UserRankInfoColumnInfo dstInfo = (UserRankInfoColumnInfo) dst;
            dstInfo.uidIndex = srcInfo.uidIndex;
            dstInfo.erbanNoIndex = srcInfo.erbanNoIndex;
            dstInfo.nickIndex = srcInfo.nickIndex;
            dstInfo.avatarIndex = srcInfo.avatarIndex;
            dstInfo.genderIndex = srcInfo.genderIndex;
            dstInfo.experSeqIndex = srcInfo.experSeqIndex;
            dstInfo.experUrlIndex = srcInfo.experUrlIndex;
            dstInfo.charmSeqIndex = srcInfo.charmSeqIndex;
            dstInfo.goldAmountIndex = srcInfo.goldAmountIndex;
            dstInfo.rankingIndex = srcInfo.rankingIndex;
            dstInfo.rankingTypeIndex = srcInfo.rankingTypeIndex;
        }
    }
}
