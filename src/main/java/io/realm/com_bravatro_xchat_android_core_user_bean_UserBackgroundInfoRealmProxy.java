/*
 * Connects the UserBackgroundInfo model to a Realm table of fourteen columns: eleven integer or
 * boolean columns and three nullable string columns. The static schema builder and
 * UserBackgroundInfoColumnInfo describe that table and turn each property name into a column key.
 * Each proxy instance then reads and writes its own row through proxyState and columnInfo, which
 * realm$injectObjectContext assigns once; that call must come before the constructor body and
 * before any accessor. The static helpers bring data in from a JSONObject, from a JsonReader via
 * copyToRealm, or from an unmanaged object by copy or by direct row insert, and createDetachedCopy
 * takes it back out.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.user.bean.UserBackgroundInfo;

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
 * Extends UserBackgroundInfo and overrides its realmGet$ and realmSet$ accessors, so that once
 * attached every read and write goes to a row of the UserBackgroundInfo table. The iterator-based
 * insert helpers cast each RealmModel to the proxy interface named here so they can read values
 * from it.
 */
public class com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxy extends UserBackgroundInfo
        implements RealmObjectProxy, com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface {

    /**
     * Built once when the class is initialised and returned by getExpectedObjectSchemaInfo on
     * every call, so the schema description is never rebuilt.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the Realm this proxy lives in. It stays null until realm$injectObjectContext
     * copies it from the object context, so every accessor depends on that call having happened.
     */
    private UserBackgroundInfoColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the accept-default-value flag and the exclude-field list. It
     * also marks whether injection has been done, because realm$injectObjectContext returns early
     * when it is non-null.
     */
    private ProxyState<UserBackgroundInfo> proxyState;

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 14 must equal the number of addPersistedProperty calls below and the super(14) in
        // UserBackgroundInfoColumnInfo. Adding a property means changing all three together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserBackgroundInfo", 14, 0);
        // In all fourteen calls the first two flags are false. The last flag is true for every
        // INTEGER and BOOLEAN column and false only for the three STRING columns, which are the
        // fields whose setters and JSON readers store null; the JSON readers throw on null for
        // every other key.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("uid", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("personalBackgroundId", RealmFieldType.INTEGER, false, false, true);
        // The first of the three nullable STRING columns; pic and effect below are declared the
        // same way.
        builder.addPersistedProperty("personalBackgroundName", RealmFieldType.STRING, false, false, false);
        // The single BOOLEAN column, read with getBoolean and written with setBoolean rather than
        // the long accessors used by every other non-string column.
        builder.addPersistedProperty("used", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        // Stored as INTEGER like the int fields, but its accessors keep the full 64-bit long, as
        // do those of createTime and updateTime.
        builder.addPersistedProperty("expireTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("expireDays", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("comeFrom", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("createTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("updateTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("effect", RealmFieldType.STRING, false, false, false);
        // Properties are added in field order, id through days. The column key lookups, copy, the
        // insert helpers and toString all follow the same order, so lining them up shows quickly
        // whether a field is left out.
        builder.addPersistedProperty("days", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation, so every caller shares one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the supplied schema. That schema must contain an object schema
     * named "UserBackgroundInfo" for the constructor's lookup to find the columns.
     */
    public static UserBackgroundInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserBackgroundInfoColumnInfo(schemaInfo);
    }

    /**
     * The same literal is passed to the schema Builder and to getObjectSchemaInfo. Changing it in
     * only one place would make these lookups refer to different classes.
     */
    public static String getSimpleClassName() {
        return "UserBackgroundInfo";
    }

    // Column keys of the UserBackgroundInfo table.
    static final class UserBackgroundInfoColumnInfo extends ColumnInfo {
        /**
         * Each key field holds the value addColumnDetails returned for its property. The
         * accessors, the insert helpers and copy read these fields instead of looking names up
         * again.
         */
        long idColumn;
        long uidColumn;
        long personalBackgroundIdColumn;
        long personalBackgroundNameColumn;
        long usedColumn;
        long statusColumn;
        long expireTimeColumn;
        long expireDaysColumn;
        long comeFromColumn;
        long createTimeColumn;
        long updateTimeColumn;
        long picColumn;
        long effectColumn;
        long daysColumn;

        UserBackgroundInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes the column count of fourteen, matching the addColumnDetails calls that
            // follow.
            super(14);
            // Fetches the table description by the same class name used in
            // createExpectedObjectSchemaInfo, so the keys come from the schema actually passed in,
            // not from the expected one built above.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserBackgroundInfo");
            // For every property the Java field name and the column name are the same string, so
            // no renamed column needs translating.
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.uidColumn = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.personalBackgroundIdColumn = addColumnDetails("personalBackgroundId", "personalBackgroundId", objectSchemaInfo);
            this.personalBackgroundNameColumn = addColumnDetails("personalBackgroundName", "personalBackgroundName", objectSchemaInfo);
            this.usedColumn = addColumnDetails("used", "used", objectSchemaInfo);
            this.statusColumn = addColumnDetails("status", "status", objectSchemaInfo);
            this.expireTimeColumn = addColumnDetails("expireTime", "expireTime", objectSchemaInfo);
            this.expireDaysColumn = addColumnDetails("expireDays", "expireDays", objectSchemaInfo);
            this.comeFromColumn = addColumnDetails("comeFrom", "comeFrom", objectSchemaInfo);
            this.createTimeColumn = addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.updateTimeColumn = addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
            this.picColumn = addColumnDetails("pic", "pic", objectSchemaInfo);
            this.effectColumn = addColumnDetails("effect", "effect", objectSchemaInfo);
            this.daysColumn = addColumnDetails("days", "days", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final UserBackgroundInfoColumnInfo srcInfo = (UserBackgroundInfoColumnInfo) src;
            final UserBackgroundInfoColumnInfo dstInfo = (UserBackgroundInfoColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.uidColumn = srcInfo.uidColumn;
            dstInfo.personalBackgroundIdColumn = srcInfo.personalBackgroundIdColumn;
            dstInfo.personalBackgroundNameColumn = srcInfo.personalBackgroundNameColumn;
            dstInfo.usedColumn = srcInfo.usedColumn;
            dstInfo.statusColumn = srcInfo.statusColumn;
            dstInfo.expireTimeColumn = srcInfo.expireTimeColumn;
            dstInfo.expireDaysColumn = srcInfo.expireDaysColumn;
            dstInfo.comeFromColumn = srcInfo.comeFromColumn;
            dstInfo.createTimeColumn = srcInfo.createTimeColumn;
            dstInfo.updateTimeColumn = srcInfo.updateTimeColumn;
            dstInfo.picColumn = srcInfo.picColumn;
            dstInfo.effectColumn = srcInfo.effectColumn;
            dstInfo.daysColumn = srcInfo.daysColumn;
        }
    }

    com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxy() {
        // Marks the end of construction, so realmSet$ calls from then on take the normal write
        // path instead of the default-value branch. proxyState is assigned in this class only by
        // realm$injectObjectContext, so that method must already have run or this line throws
        // NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return means injection happens once. A second call keeps the realm, row and
        // flags from the first call instead of reading a possibly different context.
        if (this.proxyState != null) {
            return;
        }
        // Every value the proxy needs comes from the context returned by
        // BaseRealm.objectContext.get(), so that context must be filled before the proxy is
        // created. The following lines copy its realm, row, default-value flag and exclude list
        // into a fresh ProxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds column info for this model; a ColumnInfo of any other
        // model throws ClassCastException here.
        columnInfo = (UserBackgroundInfoColumnInfo) context.getColumnInfo();
        (this.proxyState = new ProxyState<UserBackgroundInfo>(this)).setRealm$realm(context.getRealm());
        (this.proxyState).setRow$realm(context.getRow());
        (this.proxyState).setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        (this.proxyState).setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // checkIfValid on the owning realm runs before the row is read, and every getter below
        // follows the same order.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit long and the cast keeps only its low 32 bits. A stored
        // 4294967297 (2^32 + 1) reads back as 1, and 2147483648 reads back as -2147483648.
        return (int) (proxyState).getRow$realm().getLong(columnInfo.idColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$id(int value) {
        // Calls made before setConstructionFinished take this branch. If the accept-default-value
        // flag is off, the value is dropped. Otherwise it is written through the Table with a
        // trailing true argument instead of through the row's own setter.
        if ((proxyState).isUnderConstruction()) {
            if (!(proxyState).getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = (proxyState).getRow$realm();
            // Writes at row.getIndex() in the row's own table and does not call the checkIfValid
            // that the normal path below makes.
            row.getTable().setLong(columnInfo.idColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // On the normal path, after checkIfValid the int widens to a long and is written into the
        // row, so any int value comes back unchanged from realmGet$id.
        proxyState.getRow$realm().setLong(columnInfo.idColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$uid() {
        proxyState.getRealm$realm().checkIfValid();
        // Same 32-bit narrowing as realmGet$id: a stored value outside the int range loses its
        // high bits.
        return (int) (proxyState).getRow$realm().getLong(columnInfo.uidColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$uid(int value) {
        // Same construction-time rule as realmSet$id: a value set while the default-value flag is
        // off never reaches the row.
        if ((proxyState).isUnderConstruction()) {
            if (!(proxyState).getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = (proxyState).getRow$realm();
            row.getTable().setLong(columnInfo.uidColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The widened long is written with setLong; int inputs always fit, so nothing is lost on
        // the way in.
        proxyState.getRow$realm().setLong(columnInfo.uidColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$personalBackgroundId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the long and narrows it to int, like the other int fields.
        return (int) (proxyState).getRow$realm().getLong(columnInfo.personalBackgroundIdColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$personalBackgroundId(int value) {
        if ((proxyState).isUnderConstruction()) {
            if (!(proxyState).getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = (proxyState).getRow$realm();
            // Construction-time write with the trailing true argument, as for id and uid.
            row.getTable().setLong(columnInfo.personalBackgroundIdColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.personalBackgroundIdColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$personalBackgroundName() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so this can return null. Callers must handle null here, unlike
        // the int and long getters, which always give a number.
        return (proxyState).getRow$realm().getString(columnInfo.personalBackgroundNameColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$personalBackgroundName(String value) {
        // Same construction-time gating as the numeric setters, with a further split on null
        // below.
        if ((proxyState).isUnderConstruction()) {
            if (!(proxyState).getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = (proxyState).getRow$realm();
            // A null value is written with setNull and any other value with setString. The STRING
            // column's optional flag in the schema is what lets it hold null.
            if (value == null) {
                row.getTable().setNull(columnInfo.personalBackgroundNameColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.personalBackgroundNameColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the same null split is made, now through the row once checkIfValid
        // has passed.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.personalBackgroundNameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.personalBackgroundNameColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$used() {
        proxyState.getRealm$realm().checkIfValid();
        // The value is read directly as a boolean, so no narrowing happens and the cast changes
        // nothing.
        return (boolean) (proxyState).getRow$realm().getBoolean(columnInfo.usedColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$used(boolean value) {
        if ((proxyState).isUnderConstruction()) {
            if (!(proxyState).getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = (proxyState).getRow$realm();
            // Written with setBoolean under the same default-value rule that governs the long
            // columns.
            row.getTable().setBoolean(columnInfo.usedColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.usedColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        // status narrows from long to int like every other int field.
        return (int) (proxyState).getRow$realm().getLong(columnInfo.statusColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$status(int value) {
        if ((proxyState).isUnderConstruction()) {
            if (!(proxyState).getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = (proxyState).getRow$realm();
            row.getTable().setLong(columnInfo.statusColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After checkIfValid the int is widened and written straight to the row.
        proxyState.getRow$realm().setLong(columnInfo.statusColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$expireTime() {
        proxyState.getRealm$realm().checkIfValid();
        // expireTime is a long in Java too, so the full 64-bit stored value is returned without
        // truncation.
        return (long) (proxyState).getRow$realm().getLong(columnInfo.expireTimeColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$expireTime(long value) {
        if ((proxyState).isUnderConstruction()) {
            if (!(proxyState).getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = (proxyState).getRow$realm();
            // The long is written as is, with no widening, under the same default-value rule as
            // the other setters.
            row.getTable().setLong(columnInfo.expireTimeColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expireTimeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$expireDays() {
        proxyState.getRealm$realm().checkIfValid();
        // expireDays is an int, so a stored value beyond the int range comes back truncated, as in
        // realmGet$id.
        return (int) (proxyState).getRow$realm().getLong(columnInfo.expireDaysColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$expireDays(int value) {
        if ((proxyState).isUnderConstruction()) {
            if (!(proxyState).getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = (proxyState).getRow$realm();
            row.getTable().setLong(columnInfo.expireDaysColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal write path, checked by checkIfValid first.
        proxyState.getRow$realm().setLong(columnInfo.expireDaysColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$comeFrom() {
        proxyState.getRealm$realm().checkIfValid();
        // comeFrom is read as a long and narrowed to int.
        return (int) (proxyState).getRow$realm().getLong(columnInfo.comeFromColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$comeFrom(int value) {
        if ((proxyState).isUnderConstruction()) {
            if (!(proxyState).getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = (proxyState).getRow$realm();
            row.getTable().setLong(columnInfo.comeFromColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Int widened to long and written after the validity check.
        proxyState.getRow$realm().setLong(columnInfo.comeFromColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        // createTime keeps the full 64-bit stored value.
        return (long) (proxyState).getRow$realm().getLong(columnInfo.createTimeColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$createTime(long value) {
        if ((proxyState).isUnderConstruction()) {
            if (!(proxyState).getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = (proxyState).getRow$realm();
            row.getTable().setLong(columnInfo.createTimeColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The long is written unchanged after checkIfValid.
        proxyState.getRow$realm().setLong(columnInfo.createTimeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$updateTime() {
        proxyState.getRealm$realm().checkIfValid();
        // updateTime keeps the full 64-bit stored value, like createTime.
        return (long) (proxyState).getRow$realm().getLong(columnInfo.updateTimeColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$updateTime(long value) {
        if ((proxyState).isUnderConstruction()) {
            if (!(proxyState).getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = (proxyState).getRow$realm();
            row.getTable().setLong(columnInfo.updateTimeColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The long is written unchanged after checkIfValid.
        proxyState.getRow$realm().setLong(columnInfo.updateTimeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pic() {
        proxyState.getRealm$realm().checkIfValid();
        // pic is nullable like personalBackgroundName, so null comes back when the row holds no
        // string.
        return (proxyState).getRow$realm().getString(columnInfo.picColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$pic(String value) {
        if ((proxyState).isUnderConstruction()) {
            if (!(proxyState).getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = (proxyState).getRow$realm();
            // Same null split as personalBackgroundName: null goes to setNull, anything else to
            // setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.picColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.picColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.picColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.picColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$effect() {
        proxyState.getRealm$realm().checkIfValid();
        // effect is the third nullable string and may return null.
        return (proxyState).getRow$realm().getString(columnInfo.effectColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$effect(String value) {
        if ((proxyState).isUnderConstruction()) {
            if (!(proxyState).getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = (proxyState).getRow$realm();
            // Construction-time write of null or of a string, chosen by the same test as the other
            // string setters.
            if (value == null) {
                row.getTable().setNull(columnInfo.effectColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.effectColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.effectColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.effectColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$days() {
        proxyState.getRealm$realm().checkIfValid();
        // days is the last column and narrows from long to int.
        return (int) (proxyState).getRow$realm().getLong(columnInfo.daysColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$days(int value) {
        if ((proxyState).isUnderConstruction()) {
            if (!(proxyState).getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = (proxyState).getRow$realm();
            // Construction-time write with the trailing true argument, as for every numeric field.
            row.getTable().setLong(columnInfo.daysColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.daysColumn, value);
    }

    @SuppressWarnings("cast")
    public static UserBackgroundInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // An empty exclude list keeps back no field from the new object.
        final List<String> excludeFields = Collections.emptyList();
        // The managed object is created before any key is examined. A JSON object with none of the
        // known keys therefore still produces a new object holding whatever values a fresh row
        // carries.
        UserBackgroundInfo obj = realm.createObjectInternal(UserBackgroundInfo.class, true, excludeFields);
        // An absent key leaves the column untouched. A key present with JSON null on this required
        // field throws IllegalArgumentException, and by then the object created above exists with
        // the earlier keys already applied.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // getInt accepts numbers and numeric strings: "id": 7.9 stores 7, "id": "42"
                // stores 42, and a non-numeric string throws JSONException.
                obj.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
            } else {
                obj.realmSet$uid((int) json.getInt("uid"));
            }
        }
        if (json.has("personalBackgroundId")) {
            if (json.isNull("personalBackgroundId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'personalBackgroundId' to null.");
            } else {
                obj.realmSet$personalBackgroundId((int) json.getInt("personalBackgroundId"));
            }
        }
        // For the nullable string keys, an explicit JSON null clears the column instead of
        // throwing.
        if (json.has("personalBackgroundName")) {
            if (json.isNull("personalBackgroundName")) {
                obj.realmSet$personalBackgroundName(null);
            } else {
                // getString also converts non-string values, so a JSON number 5 would be stored as
                // the string "5".
                obj.realmSet$personalBackgroundName((String) json.getString("personalBackgroundName"));
            }
        }
        if (json.has("used")) {
            if (json.isNull("used")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'used' to null.");
            } else {
                // getBoolean accepts a JSON boolean or the strings "true" and "false" in any
                // letter case; any other value throws JSONException.
                obj.realmSet$used((boolean) json.getBoolean("used"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                obj.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("expireTime")) {
            if (json.isNull("expireTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expireTime' to null.");
            } else {
                // getLong keeps 64 bits, so a value such as 5000000000 fits here, where getInt
                // could not hold it.
                obj.realmSet$expireTime((long) json.getLong("expireTime"));
            }
        }
        if (json.has("expireDays")) {
            if (json.isNull("expireDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expireDays' to null.");
            } else {
                obj.realmSet$expireDays((int) json.getInt("expireDays"));
            }
        }
        if (json.has("comeFrom")) {
            if (json.isNull("comeFrom")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'comeFrom' to null.");
            } else {
                obj.realmSet$comeFrom((int) json.getInt("comeFrom"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            } else {
                obj.realmSet$createTime((long) json.getLong("createTime"));
            }
        }
        if (json.has("updateTime")) {
            if (json.isNull("updateTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
            } else {
                obj.realmSet$updateTime((long) json.getLong("updateTime"));
            }
        }
        if (json.has("pic")) {
            if (json.isNull("pic")) {
                obj.realmSet$pic(null);
            } else {
                obj.realmSet$pic((String) json.getString("pic"));
            }
        }
        if (json.has("effect")) {
            if (json.isNull("effect")) {
                obj.realmSet$effect(null);
            } else {
                obj.realmSet$effect((String) json.getString("effect"));
            }
        }
        if (json.has("days")) {
            if (json.isNull("days")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
            } else {
                obj.realmSet$days((int) json.getInt("days"));
            }
        }
        // Keys are applied in this fixed order whatever their order in the JSON, and keys not
        // listed above are ignored.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static UserBackgroundInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Values are first collected in an unmanaged object. A null on a required key or a
        // malformed number throws before anything reaches the realm, since only the final
        // copyToRealm writes.
        UserBackgroundInfo obj = new UserBackgroundInfo();
        reader.beginObject();
        // Keys are handled in the order they arrive, and a repeated key overwrites the earlier
        // value: {"id":5,"id":7} ends with id 7.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek runs first so that a JSON null is found before nextInt is called on it.
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, which moves the reader past the value,
                    // though the exception still ends this parse.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt also accepts a quoted number such as "5", but throws
                    // NumberFormatException on 5.5 because that value is not an exact int.
                    obj.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
                } else {
                    obj.realmSet$uid((int) reader.nextInt());
                }
            } else if (name.equals("personalBackgroundId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'personalBackgroundId' to null.");
                } else {
                    obj.realmSet$personalBackgroundId((int) reader.nextInt());
                }
            } else if (name.equals("personalBackgroundName")) {
                // A null for this optional string is consumed and stored as null instead of being
                // rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$personalBackgroundName(null);
                } else {
                    obj.realmSet$personalBackgroundName((String) reader.nextString());
                }
            } else if (name.equals("used")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'used' to null.");
                } else {
                    obj.realmSet$used((boolean) reader.nextBoolean());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    obj.realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("expireTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expireTime' to null.");
                } else {
                    // nextLong reads the full 64-bit value for the three long columns.
                    obj.realmSet$expireTime((long) reader.nextLong());
                }
            } else if (name.equals("expireDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expireDays' to null.");
                } else {
                    obj.realmSet$expireDays((int) reader.nextInt());
                }
            } else if (name.equals("comeFrom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'comeFrom' to null.");
                } else {
                    obj.realmSet$comeFrom((int) reader.nextInt());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                } else {
                    obj.realmSet$createTime((long) reader.nextLong());
                }
            } else if (name.equals("updateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
                } else {
                    obj.realmSet$updateTime((long) reader.nextLong());
                }
            } else if (name.equals("pic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pic(null);
                } else {
                    obj.realmSet$pic((String) reader.nextString());
                }
            } else if (name.equals("effect")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$effect(null);
                } else {
                    obj.realmSet$effect((String) reader.nextString());
                }
            } else if (name.equals("days")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
                } else {
                    obj.realmSet$days((int) reader.nextInt());
                }
            } else {
                // Any name not matched above is skipped together with its whole value, including
                // nested objects or arrays, so extra keys never fail the parse.
                reader.skipValue();
            }
        }
        // endObject needs the closing brace next, which holds because the hasNext loop has
        // consumed every name.
        reader.endObject();
        // Only here does the data reach the realm, through copyToRealm of the unmanaged object
        // built above.
        return realm.copyToRealm(obj);
    }

    public static UserBackgroundInfo copyOrUpdate(Realm realm, UserBackgroundInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose realm is null is treated like an unmanaged object and goes on to the cache
        // check and copy.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm realm$realm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Differing threadId values are rejected with the other-thread message, before any copying
            // starts.
            if (realm$realm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // If getPath() matches, the object already belongs to this realm and is returned without
            // a copy.
            if (realm$realm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source already copied in the current operation to its new proxy, so
        // copying the same source twice returns the first copy instead of creating a second
        // object.
        final Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (UserBackgroundInfo) realmObject;
        }

        // Reached only by unmanaged objects, by objects from a realm at another path on the same
        // thread, and by sources not yet in the cache.
        return copy(realm, object, update, cache);
    }

    public static UserBackgroundInfo copy(Realm realm, UserBackgroundInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again because copy is public and can be called without copyOrUpdate's lookup.
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (UserBackgroundInfo) realmObject;
        }

        // Creates an empty managed object with an empty exclude list, then fills it field by field
        // through the proxy setters, each of which runs checkIfValid.
        UserBackgroundInfo realmObject2 = realm.createObjectInternal(UserBackgroundInfo.class, false, Collections.emptyList());
        // The cache entry is added before any field is copied, so a lookup for the same source
        // during this copy already finds the new proxy.
        cache.put(newObject, (RealmObjectProxy) realmObject2);
        // Values pass through the setters, so each null string on the source becomes setNull on
        // the new row and each int widens to a long on its way in.
        realmObject2.realmSet$id(newObject.realmGet$id());
        realmObject2.realmSet$uid(newObject.realmGet$uid());
        realmObject2.realmSet$personalBackgroundId(newObject.realmGet$personalBackgroundId());
        realmObject2.realmSet$personalBackgroundName(newObject.realmGet$personalBackgroundName());
        realmObject2.realmSet$used(newObject.realmGet$used());
        realmObject2.realmSet$status(newObject.realmGet$status());
        realmObject2.realmSet$expireTime(newObject.realmGet$expireTime());
        realmObject2.realmSet$expireDays(newObject.realmGet$expireDays());
        realmObject2.realmSet$comeFrom(newObject.realmGet$comeFrom());
        realmObject2.realmSet$createTime(newObject.realmGet$createTime());
        realmObject2.realmSet$updateTime(newObject.realmGet$updateTime());
        realmObject2.realmSet$pic(newObject.realmGet$pic());
        realmObject2.realmSet$effect(newObject.realmGet$effect());
        realmObject2.realmSet$days(newObject.realmGet$days());
        // Returns the managed copy; nothing in this method writes to the source.
        return realmObject2;
    }

    public static long insert(Realm realm, UserBackgroundInfo object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path is not copied. Its existing row
        // index is returned and, unlike on the path below, it is not added to the cache.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column keys are fetched on every call. The
        // iterator overload fetches them once for the whole batch.
        Table table = realm.getTable(UserBackgroundInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserBackgroundInfoColumnInfo columnInfo = (UserBackgroundInfoColumnInfo) realm.getSchema().getColumnInfo(UserBackgroundInfo.class);
        // A new row is always created here, and its index goes into the cache before any value is
        // written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Values are written through the static native setters, using the table pointer and row
        // index directly with false as the trailing argument, rather than through a proxy and its
        // validity checks.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uidColumn, rowIndex, object.realmGet$uid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.personalBackgroundIdColumn, rowIndex, object.realmGet$personalBackgroundId(), false);
        // A null string is skipped rather than written, so the column keeps whatever value the new
        // row started with; insertOrUpdate writes an explicit null instead.
        String realmGet$personalBackgroundName = object.realmGet$personalBackgroundName();
        if (realmGet$personalBackgroundName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personalBackgroundNameColumn, rowIndex, realmGet$personalBackgroundName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.usedColumn, rowIndex, object.realmGet$used(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, object.realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeColumn, rowIndex, object.realmGet$expireTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysColumn, rowIndex, object.realmGet$expireDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.comeFromColumn, rowIndex, object.realmGet$comeFrom(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeColumn, rowIndex, object.realmGet$createTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeColumn, rowIndex, object.realmGet$updateTime(), false);
        String realmGet$pic = object.realmGet$pic();
        if (realmGet$pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picColumn, rowIndex, realmGet$pic, false);
        }
        String realmGet$effect = object.realmGet$effect();
        if (realmGet$effect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effectColumn, rowIndex, realmGet$effect, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.daysColumn, rowIndex, object.realmGet$days(), false);
        // The returned index belongs to the new row and is the same value just placed in the
        // cache.
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserBackgroundInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserBackgroundInfoColumnInfo columnInfo = (UserBackgroundInfoColumnInfo) realm.getSchema().getColumnInfo(UserBackgroundInfo.class);
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model of another type.
            RealmModel object = (UserBackgroundInfo) objects.next();
            // Objects already in the cache are skipped. An iterator yielding a, b, a creates two
            // rows and leaves the cache mapping a to the first and b to the second.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object from a realm at the same path is recorded under its own row
                // index and skipped, so it counts as inserted without anything being written.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // Casting to the proxy interface lets one loop read managed and unmanaged objects
            // alike; an object not implementing it throws ClassCastException.
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.uidColumn, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$uid(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.personalBackgroundIdColumn, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$personalBackgroundId(), false);
            String realmGet$personalBackgroundName = ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$personalBackgroundName();
            // As in the single-object insert, a null string leaves the column untouched.
            if (realmGet$personalBackgroundName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.personalBackgroundNameColumn, rowIndex, realmGet$personalBackgroundName, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.usedColumn, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$used(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$status(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeColumn, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$expireTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysColumn, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$expireDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.comeFromColumn, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$comeFrom(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createTimeColumn, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$createTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeColumn, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$updateTime(), false);
            String realmGet$pic = ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$pic();
            if (realmGet$pic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.picColumn, rowIndex, realmGet$pic, false);
            }
            String realmGet$effect = ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$effect();
            if (realmGet$effect != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.effectColumn, rowIndex, realmGet$effect, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.daysColumn, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$days(), false);
        }
    }

    public static long insertOrUpdate(Realm realm, UserBackgroundInfo object, Map<RealmModel, Long> cache) {
        // Same shortcut as insert: an object already in a realm at this path returns its own row
        // index without entering the cache.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserBackgroundInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserBackgroundInfoColumnInfo columnInfo = (UserBackgroundInfoColumnInfo) realm.getSchema().getColumnInfo(UserBackgroundInfo.class);
        // A new row is created and cached for every object that reaches this point, as in insert.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uidColumn, rowIndex, object.realmGet$uid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.personalBackgroundIdColumn, rowIndex, object.realmGet$personalBackgroundId(), false);
        // This differs from insert here and for pic and effect: a null string is written as an
        // explicit null with nativeSetNull instead of being skipped. An object whose pic is null,
        // for example, gets nativeSetNull on picColumn.
        String realmGet$personalBackgroundName = object.realmGet$personalBackgroundName();
        if (realmGet$personalBackgroundName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personalBackgroundNameColumn, rowIndex, realmGet$personalBackgroundName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.personalBackgroundNameColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.usedColumn, rowIndex, object.realmGet$used(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, object.realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeColumn, rowIndex, object.realmGet$expireTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysColumn, rowIndex, object.realmGet$expireDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.comeFromColumn, rowIndex, object.realmGet$comeFrom(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeColumn, rowIndex, object.realmGet$createTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeColumn, rowIndex, object.realmGet$updateTime(), false);
        String realmGet$pic = object.realmGet$pic();
        if (realmGet$pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picColumn, rowIndex, realmGet$pic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picColumn, rowIndex, false);
        }
        String realmGet$effect = object.realmGet$effect();
        if (realmGet$effect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effectColumn, rowIndex, realmGet$effect, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.effectColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.daysColumn, rowIndex, object.realmGet$days(), false);
        // Returns the index of the row just written.
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserBackgroundInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserBackgroundInfoColumnInfo columnInfo = (UserBackgroundInfoColumnInfo) realm.getSchema().getColumnInfo(UserBackgroundInfo.class);
        while (objects.hasNext()) {
            RealmModel object = (UserBackgroundInfo) objects.next();
            // Cache hits are skipped, so a repeated object in the iterator is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object from a realm at the same path is cached under its existing row
                // index and no row is written for it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.uidColumn, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$uid(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.personalBackgroundIdColumn, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$personalBackgroundId(), false);
            // As in the single-object overload, each null string is written with nativeSetNull
            // rather than left untouched.
            String realmGet$personalBackgroundName = ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$personalBackgroundName();
            if (realmGet$personalBackgroundName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.personalBackgroundNameColumn, rowIndex, realmGet$personalBackgroundName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.personalBackgroundNameColumn, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.usedColumn, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$used(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$status(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeColumn, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$expireTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysColumn, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$expireDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.comeFromColumn, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$comeFrom(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createTimeColumn, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$createTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeColumn, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$updateTime(), false);
            String realmGet$pic = ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$pic();
            if (realmGet$pic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.picColumn, rowIndex, realmGet$pic, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.picColumn, rowIndex, false);
            }
            String realmGet$effect = ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$effect();
            if (realmGet$effect != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.effectColumn, rowIndex, realmGet$effect, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.effectColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.daysColumn, rowIndex, ((com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxyInterface) object).realmGet$days(), false);
        }
    }

    public static UserBackgroundInfo createDetachedCopy(UserBackgroundInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for null input. With maxDepth 1, a call at
        // currentDepth 2 gives null, while currentDepth 0 or 1 goes ahead.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each source has been copied, so one
        // source maps to one detached object.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserBackgroundInfo unmanagedObject;
        // On the first visit a new plain UserBackgroundInfo is created and cached with
        // currentDepth as its minimum depth.
        if (cachedObject == null) {
            unmanagedObject = new UserBackgroundInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the source was seen before at this depth or shallower, for example cached at 0
            // and now reached at 1, the cached copy is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserBackgroundInfo) cachedObject.object;
            } else {
                // If it was seen before only deeper, for example cached at 2 and now reached at 1,
                // the same instance is reused: its minDepth drops to 1 and its fields are filled
                // again below.
                unmanagedObject = (UserBackgroundInfo) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Each getter on a managed source runs checkIfValid, so the source's realm must stay
        // usable for the whole copy.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$uid(realmObject.realmGet$uid());
        unmanagedObject.realmSet$personalBackgroundId(realmObject.realmGet$personalBackgroundId());
        unmanagedObject.realmSet$personalBackgroundName(realmObject.realmGet$personalBackgroundName());
        unmanagedObject.realmSet$used(realmObject.realmGet$used());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$expireTime(realmObject.realmGet$expireTime());
        unmanagedObject.realmSet$expireDays(realmObject.realmGet$expireDays());
        unmanagedObject.realmSet$comeFrom(realmObject.realmGet$comeFrom());
        unmanagedObject.realmSet$createTime(realmObject.realmGet$createTime());
        unmanagedObject.realmSet$updateTime(realmObject.realmGet$updateTime());
        unmanagedObject.realmSet$pic(realmObject.realmGet$pic());
        unmanagedObject.realmSet$effect(realmObject.realmGet$effect());
        unmanagedObject.realmSet$days(realmObject.realmGet$days());
        // Returns the detached object holding the fourteen values read above.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When RealmObject.isValid reports false, the fixed text "Invalid object" is returned and
        // no accessor is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces one brace group per field in schema order, such as UserBackgroundInfo =
        // proxy[{id:1},{uid:2},...,{days:30}], with commas between groups and none after the last.
        StringBuilder stringBuilder = new StringBuilder("UserBackgroundInfo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personalBackgroundId:");
        stringBuilder.append(realmGet$personalBackgroundId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personalBackgroundName:");
        // A null string is printed as the word null.
        stringBuilder.append(realmGet$personalBackgroundName() != null ? realmGet$personalBackgroundName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{used:");
        stringBuilder.append(realmGet$used());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireTime:");
        stringBuilder.append(realmGet$expireTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireDays:");
        stringBuilder.append(realmGet$expireDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comeFrom:");
        stringBuilder.append(realmGet$comeFrom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTime:");
        stringBuilder.append(realmGet$updateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pic:");
        stringBuilder.append(realmGet$pic() != null ? realmGet$pic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{effect:");
        stringBuilder.append(realmGet$effect() != null ? realmGet$effect() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{days:");
        stringBuilder.append(realmGet$days());
        stringBuilder.append("}");
        // Closes the bracket opened with the class name.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the proxy state so that static helpers such as copyOrUpdate and the insert
        // methods can see which realm and row an object belongs to.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from getPath(), the table name and the row index, never from field values, so the
        // hash stays the same when fields change.
        String realmName = proxyState.getRealm$realm().getPath();
        // Both the table name and the row index come from the row held in proxyState, so this
        // needs an injected proxy.
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // With a null path, a null table name and row index 5, the result is 17*31*31*31 + 5 =
        // 506452; non-null strings add their own hash codes before the next multiplication.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its two halves. Index 2^32 + 3 has high
        // half 1 and low half 3, and 1 XOR 3 is 2, so it adds 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality uses the same three values as hashCode: getPath(), table name and row index. Field
     * values are never compared, so two rows with identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The classes must match exactly, so a plain UserBackgroundInfo or any other type never
        // equals a proxy, even with the same data.
        if (getClass() != o.getClass()) return false;
        com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxy aUserBackgroundInfo = (com_bravatro_xchat_android_core_user_bean_UserBackgroundInfoRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserBackgroundInfo.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while a null and a non-null path
        // count as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserBackgroundInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, once the path and the table name already agree.
        if (proxyState.getRow$realm().getIndex() != aUserBackgroundInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
