/*
 * Maps the UserMicLightInfo model onto a Realm table row so each realmGet$ or realmSet$ call reads
 * or writes one of twenty columns through the proxy's ProxyState, whose realm and Row are attached
 * by realm$injectObjectContext. UserMicLightInfoColumnInfo resolves the column keys from the live
 * schema, and createExpectedObjectSchemaInfo declares the same twenty properties with their types
 * and nullability. Static helpers bring data in: JSON objects and JSON streams become managed
 * objects, copy and copyOrUpdate turn plain instances into new rows, and insert and insertOrUpdate
 * write rows directly through native table calls and hand back row indexes. createDetachedCopy
 * goes the other way, filling a plain UserMicLightInfo from a managed one.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.user.bean.UserMicLightInfo;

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
 * Managed subclass of UserMicLightInfo: every field access is redirected to the backing row, so an
 * instance carries no field values of its own and is only usable while its realm is open on the
 * accessing thread.
 */
public class com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxy extends UserMicLightInfo
    implements RealmObjectProxy, com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface {

    /**
     * Holds the column key for each of the twenty persisted properties; the same twenty names
     * appear in the constructor, in copy and in createExpectedObjectSchemaInfo, so adding or
     * removing a property means changing all three plus the count of 20 passed to super and to the
     * schema builder.
     */
    static final class UserMicLightInfoColumnInfo extends ColumnInfo {
        /**
         * Column keys are looked up at runtime from the schema rather than fixed, so accessors
         * must read them from columnInfo each time instead of assuming a position.
         */
        long uidColumn;
        long idColumn;
        long usedColumn;
        long buyTimeColumn;
        long expireTimeColumn;
        long statusColumn;
        long expireDaysColumn;
        long nameColumn;
        long picColumn;
        long effectColumn;
        long priceColumn;
        long renewPriceColumn;
        long daysColumn;
        long labelTypeColumn;
        long limitDescColumn;
        long originalPriceColumn;
        long redirectLinkColumn;
        long timeIntervalColumn;
        long svgUrlColumn;
        long svgInnerUrlColumn;

        /**
         * Builds the key table from the schema object named "UserMicLightInfo"; it must match
         * getSimpleClassName and the name given to the schema builder, or the lookup finds a
         * different or missing object schema.
         */
        UserMicLightInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 20 is the number of columns this info will describe, one per addColumnDetails
            // call below.
            super(20);
            // Every addColumnDetails call below resolves its key against this one object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserMicLightInfo");
            // The Java field name and the stored column name are passed identically for every
            // property, so no column is renamed on disk.
            this.uidColumn = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.usedColumn = addColumnDetails("used", "used", objectSchemaInfo);
            this.buyTimeColumn = addColumnDetails("buyTime", "buyTime", objectSchemaInfo);
            this.expireTimeColumn = addColumnDetails("expireTime", "expireTime", objectSchemaInfo);
            this.statusColumn = addColumnDetails("status", "status", objectSchemaInfo);
            this.expireDaysColumn = addColumnDetails("expireDays", "expireDays", objectSchemaInfo);
            this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
            this.picColumn = addColumnDetails("pic", "pic", objectSchemaInfo);
            this.effectColumn = addColumnDetails("effect", "effect", objectSchemaInfo);
            this.priceColumn = addColumnDetails("price", "price", objectSchemaInfo);
            this.renewPriceColumn = addColumnDetails("renewPrice", "renewPrice", objectSchemaInfo);
            this.daysColumn = addColumnDetails("days", "days", objectSchemaInfo);
            this.labelTypeColumn = addColumnDetails("labelType", "labelType", objectSchemaInfo);
            this.limitDescColumn = addColumnDetails("limitDesc", "limitDesc", objectSchemaInfo);
            this.originalPriceColumn = addColumnDetails("originalPrice", "originalPrice", objectSchemaInfo);
            this.redirectLinkColumn = addColumnDetails("redirectLink", "redirectLink", objectSchemaInfo);
            this.timeIntervalColumn = addColumnDetails("timeInterval", "timeInterval", objectSchemaInfo);
            this.svgUrlColumn = addColumnDetails("svgUrl", "svgUrl", objectSchemaInfo);
            this.svgInnerUrlColumn = addColumnDetails("svgInnerUrl", "svgInnerUrl", objectSchemaInfo);
        }

        /**
         * Refreshes an existing info object from another one field by field, letting holders of
         * dst keep their reference while its column keys change; both arguments must be
         * UserMicLightInfoColumnInfo or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserMicLightInfoColumnInfo src = (UserMicLightInfoColumnInfo) rawSrc;
            final UserMicLightInfoColumnInfo dst = (UserMicLightInfoColumnInfo) rawDst;
            // Each key is copied individually; a property added to the class but left out here
            // would keep a stale key in dst after a refresh.
            dst.uidColumn = src.uidColumn;
            dst.idColumn = src.idColumn;
            dst.usedColumn = src.usedColumn;
            dst.buyTimeColumn = src.buyTimeColumn;
            dst.expireTimeColumn = src.expireTimeColumn;
            dst.statusColumn = src.statusColumn;
            dst.expireDaysColumn = src.expireDaysColumn;
            dst.nameColumn = src.nameColumn;
            dst.picColumn = src.picColumn;
            dst.effectColumn = src.effectColumn;
            dst.priceColumn = src.priceColumn;
            dst.renewPriceColumn = src.renewPriceColumn;
            dst.daysColumn = src.daysColumn;
            dst.labelTypeColumn = src.labelTypeColumn;
            dst.limitDescColumn = src.limitDescColumn;
            dst.originalPriceColumn = src.originalPriceColumn;
            dst.redirectLinkColumn = src.redirectLinkColumn;
            dst.timeIntervalColumn = src.timeIntervalColumn;
            dst.svgUrlColumn = src.svgUrlColumn;
            dst.svgInnerUrlColumn = src.svgInnerUrlColumn;
        }
    }

    /**
     * Column keys used by every accessor; set together with proxyState in
     * realm$injectObjectContext and never reassigned afterwards.
     */
    private UserMicLightInfoColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row and tracks whether construction is still in progress;
     * the setters branch on that flag.
     */
    private ProxyState<UserMicLightInfo> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must have run
     * before this body, otherwise the call below dereferences null.
     */
    com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxy() {
        // Ends the construction phase: from here on setters write straight to the row after
        // checking the realm, instead of taking the default-value path.
        proxyState.setConstructionFinished();
    }

    /**
     * Attaches the proxy to the realm, row and options held in the current BaseRealm object
     * context; it runs at most once per instance because a second call finds proxyState set and
     * returns.
     */
    @Override
    public void realm$injectObjectContext() {
        // Early return keeps a proxy bound to its first row even if the context later changes.
        if (this.proxyState != null) {
            return;
        }
        // The context must have been filled with a realm, row and column info before this runs;
        // all later accessor calls depend on the values copied out of it here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Cast assumes the context was prepared for this model type; column info for another class
        // would fail here.
        this.columnInfo = (UserMicLightInfoColumnInfo) context.getColumnInfo();
        // The ProxyState is created before any of its setters run, so the construction flag starts
        // in the under-construction state that the setters rely on until the constructor finishes.
        this.proxyState = new ProxyState<UserMicLightInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether writes made during construction reach the row is decided here, once, and read by
        // every setter's construction branch.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Exclusion list carried from the context into the proxy state; none of the accessors in
        // this class consult it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }


    /**
     * Returns uid from the row; fails through checkIfValid if the realm is closed or used from
     * another thread, before any row read happens.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$uid() {
        proxyState.getRealm$realm().checkIfValid();
        // Column stores a long; the int cast narrows it, and values written by this class's int
        // setters round-trip unchanged, for example a stored 42 comes back as 42.
        return (int) proxyState.getRow$realm().getLong(columnInfo.uidColumn);
    }

    /**
     * Writes uid to the row; behaviour depends on whether the object is still being constructed.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$uid(int value) {
        // During construction the write may be an assignment made while the object is initialised,
        // so it follows the default-value rules instead of the normal path.
        if (proxyState.isUnderConstruction()) {
            // When the context did not accept defaults, the value is dropped and the row keeps
            // what it already held.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Row is taken from proxyState because no other reference to it exists yet during
            // construction.
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the trailing true, marking the value as a default
            // rather than an ordinary update; no checkIfValid is made on this path.
            row.getTable().setLong(columnInfo.uidColumn, row.getIndex(), value, true);
            return;
        }
        // Outside construction, every write is preceded by the realm validity check, so a closed
        // realm or wrong thread fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // int widened to long for the integer column; for example uid 7 is stored as 7L.
        proxyState.getRow$realm().setLong(columnInfo.uidColumn, (long) value);
    }

    /**
     * Same narrowing read as uid, applied to the id column.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // A value of id read back through this getter equals the int last written by realmSet$id
        // on this row.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    /**
     * Writes id; follows the same construction and validity rules as realmSet$uid.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$id(int value) {
        // Construction-time writes are gated so the row keeps its earlier value when defaults are
        // not accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-flagged write to the id column through the table, keyed by this row's index.
            row.getTable().setLong(columnInfo.idColumn, row.getIndex(), value, true);
            return;
        }
        // Validity check guards the ordinary write path.
        proxyState.getRealm$realm().checkIfValid();
        // Widens the int to long for the integer column.
        proxyState.getRow$realm().setLong(columnInfo.idColumn, (long) value);
    }

    /**
     * Reads the boolean used column; the cast is a no-op on the boolean already returned.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$used() {
        proxyState.getRealm$realm().checkIfValid();
        // No narrowing here because the column type is BOOLEAN in the schema built below.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.usedColumn);
    }

    /**
     * Writes used; boolean columns take the same two paths as the integer ones.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$used(boolean value) {
        // While under construction, the write is honoured only when defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // setBoolean with the default flag marks this as an initial value rather than an
            // update.
            row.getTable().setBoolean(columnInfo.usedColumn, row.getIndex(), value, true);
            return;
        }
        // Ordinary path: confirm the realm is still usable before writing.
        proxyState.getRealm$realm().checkIfValid();
        // Direct row write of the boolean.
        proxyState.getRow$realm().setBoolean(columnInfo.usedColumn, (boolean) value);
    }

    /**
     * buyTime is a long in the model, so the column value is returned without any cast.
     */
    @Override
    public long realmGet$buyTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Full 64-bit range survives here, unlike the int-backed columns.
        return proxyState.getRow$realm().getLong(columnInfo.buyTimeColumn);
    }

    /**
     * Writes buyTime as a long with no widening needed.
     */
    @Override
    public void realmSet$buyTime(long value) {
        // Construction branch is identical in shape to the int setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-flagged table write for buyTime.
            row.getTable().setLong(columnInfo.buyTimeColumn, row.getIndex(), value, true);
            return;
        }
        // Guarded ordinary write for buyTime.
        proxyState.getRealm$realm().checkIfValid();
        // Stores the long as given; for example 1000L is stored as 1000L.
        proxyState.getRow$realm().setLong(columnInfo.buyTimeColumn, value);
    }

    /**
     * Reads expireTime as a full long, like buyTime.
     */
    @Override
    public long realmGet$expireTime() {
        proxyState.getRealm$realm().checkIfValid();
        // No narrowing on this column.
        return proxyState.getRow$realm().getLong(columnInfo.expireTimeColumn);
    }

    /**
     * Writes expireTime; same gating as buyTime.
     */
    @Override
    public void realmSet$expireTime(long value) {
        // During construction the value is written only when the context accepts defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-flagged write for expireTime.
            row.getTable().setLong(columnInfo.expireTimeColumn, row.getIndex(), value, true);
            return;
        }
        // Validity check precedes the ordinary write.
        proxyState.getRealm$realm().checkIfValid();
        // Stores the long unchanged.
        proxyState.getRow$realm().setLong(columnInfo.expireTimeColumn, value);
    }

    /**
     * Reads status as an int narrowed from the stored long.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        // Values written through realmSet$status come back unchanged because they started as int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColumn);
    }

    /**
     * Writes status with the same construction rules as the other int setters.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$status(int value) {
        // Under construction, the write depends on the accepted-defaults flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-flagged table write for status.
            row.getTable().setLong(columnInfo.statusColumn, row.getIndex(), value, true);
            return;
        }
        // Ordinary path checks the realm before writing.
        proxyState.getRealm$realm().checkIfValid();
        // Widens status to long, for example 2 becomes 2L.
        proxyState.getRow$realm().setLong(columnInfo.statusColumn, (long) value);
    }

    /**
     * Reads expireDays, narrowed from long to int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$expireDays() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowing cast matches the int written by the setter.
        return (int) proxyState.getRow$realm().getLong(columnInfo.expireDaysColumn);
    }

    /**
     * Writes expireDays, following the shared setter pattern.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$expireDays(int value) {
        // Construction-time write honoured only when defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-flagged table write for expireDays.
            row.getTable().setLong(columnInfo.expireDaysColumn, row.getIndex(), value, true);
            return;
        }
        // Validity check before the ordinary write.
        proxyState.getRealm$realm().checkIfValid();
        // Widens expireDays to long.
        proxyState.getRow$realm().setLong(columnInfo.expireDaysColumn, (long) value);
    }

    /**
     * Returns name as stored; the column is nullable, so null is a valid result.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the string column directly; null comes back when the column holds null.
        return proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    /**
     * Writes name; the string setters add a null branch the numeric setters lack, because the
     * column is nullable.
     */
    @Override
    public void realmSet$name(String value) {
        // Under construction, the accepted-defaults gate applies before any null handling.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null must be written with setNull rather than setString, so it is split out first.
            if (value == null) {
                // Default-flagged null write for name.
                row.getTable().setNull(columnInfo.nameColumn, row.getIndex(), true);
                return;
            }
            // Default-flagged string write for name.
            row.getTable().setString(columnInfo.nameColumn, row.getIndex(), value, true);
            return;
        }
        // Ordinary path confirms the realm is usable before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // Null goes to setNull on the row; passing null to setString is avoided.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
            return;
        }
        // Stores the given name string.
        proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
    }

    /**
     * Returns pic; null is a legal stored value because the column is nullable.
     */
    @Override
    public String realmGet$pic() {
        proxyState.getRealm$realm().checkIfValid();
        // Direct read of the nullable string column.
        return proxyState.getRow$realm().getString(columnInfo.picColumn);
    }

    /**
     * Writes pic with the same null-aware pattern as name.
     */
    @Override
    public void realmSet$pic(String value) {
        // Construction writes are gated by the accepted-defaults flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is routed to setNull so the column records an explicit null.
            if (value == null) {
                row.getTable().setNull(columnInfo.picColumn, row.getIndex(), true);
                return;
            }
            // Default-flagged string write for pic.
            row.getTable().setString(columnInfo.picColumn, row.getIndex(), value, true);
            return;
        }
        // Validity check before the ordinary write.
        proxyState.getRealm$realm().checkIfValid();
        // Null becomes an explicit null in the row.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.picColumn);
            return;
        }
        // Stores the pic string.
        proxyState.getRow$realm().setString(columnInfo.picColumn, value);
    }

    /**
     * Returns effect; may be null.
     */
    @Override
    public String realmGet$effect() {
        proxyState.getRealm$realm().checkIfValid();
        // Direct read of the effect column.
        return proxyState.getRow$realm().getString(columnInfo.effectColumn);
    }

    /**
     * Writes effect; nullable like the other String properties.
     */
    @Override
    public void realmSet$effect(String value) {
        // Construction branch honoured only when defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null handled separately from non-null strings.
            if (value == null) {
                row.getTable().setNull(columnInfo.effectColumn, row.getIndex(), true);
                return;
            }
            // Default-flagged string write for effect.
            row.getTable().setString(columnInfo.effectColumn, row.getIndex(), value, true);
            return;
        }
        // Ordinary write guarded by the validity check.
        proxyState.getRealm$realm().checkIfValid();
        // Null stored as an explicit null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.effectColumn);
            return;
        }
        // Stores the effect string.
        proxyState.getRow$realm().setString(columnInfo.effectColumn, value);
    }

    /**
     * price is a String property, so it is returned as stored text, possibly null.
     */
    @Override
    public String realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        // Direct read; no numeric conversion is done on price.
        return proxyState.getRow$realm().getString(columnInfo.priceColumn);
    }

    /**
     * Writes price as text; it is not parsed or validated here.
     */
    @Override
    public void realmSet$price(String value) {
        // Construction writes follow the accepted-defaults gate.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null goes to setNull.
            if (value == null) {
                row.getTable().setNull(columnInfo.priceColumn, row.getIndex(), true);
                return;
            }
            // Default-flagged string write for price.
            row.getTable().setString(columnInfo.priceColumn, row.getIndex(), value, true);
            return;
        }
        // Validity check before the ordinary write.
        proxyState.getRealm$realm().checkIfValid();
        // Explicit null stored for price.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceColumn);
            return;
        }
        // Stores the price text unchanged.
        proxyState.getRow$realm().setString(columnInfo.priceColumn, value);
    }

    /**
     * renewPrice is text like price and may be null.
     */
    @Override
    public String realmGet$renewPrice() {
        proxyState.getRealm$realm().checkIfValid();
        // Direct read of the renewPrice column.
        return proxyState.getRow$realm().getString(columnInfo.renewPriceColumn);
    }

    /**
     * Writes renewPrice, with the same null-aware pattern.
     */
    @Override
    public void realmSet$renewPrice(String value) {
        // Construction branch gated by accepted defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null split out before the string write.
            if (value == null) {
                row.getTable().setNull(columnInfo.renewPriceColumn, row.getIndex(), true);
                return;
            }
            // Default-flagged string write for renewPrice.
            row.getTable().setString(columnInfo.renewPriceColumn, row.getIndex(), value, true);
            return;
        }
        // Validity check before the ordinary write.
        proxyState.getRealm$realm().checkIfValid();
        // Explicit null stored for renewPrice.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.renewPriceColumn);
            return;
        }
        // Stores the renewPrice text.
        proxyState.getRow$realm().setString(columnInfo.renewPriceColumn, value);
    }

    /**
     * Reads days as an int narrowed from the stored long.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$days() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowing matches the int written by realmSet$days.
        return (int) proxyState.getRow$realm().getLong(columnInfo.daysColumn);
    }

    /**
     * Writes days with the shared int setter pattern.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$days(int value) {
        // Construction-time write honoured only when defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-flagged table write for days.
            row.getTable().setLong(columnInfo.daysColumn, row.getIndex(), value, true);
            return;
        }
        // Validity check before the ordinary write.
        proxyState.getRealm$realm().checkIfValid();
        // Widens days to long.
        proxyState.getRow$realm().setLong(columnInfo.daysColumn, (long) value);
    }

    /**
     * Reads labelType as an int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$labelType() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the long column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.labelTypeColumn);
    }

    /**
     * Writes labelType with the shared int setter pattern.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$labelType(int value) {
        // Construction branch gated by accepted defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-flagged table write for labelType.
            row.getTable().setLong(columnInfo.labelTypeColumn, row.getIndex(), value, true);
            return;
        }
        // Validity check before the ordinary write.
        proxyState.getRealm$realm().checkIfValid();
        // Widens labelType to long.
        proxyState.getRow$realm().setLong(columnInfo.labelTypeColumn, (long) value);
    }

    /**
     * Returns limitDesc; may be null.
     */
    @Override
    public String realmGet$limitDesc() {
        proxyState.getRealm$realm().checkIfValid();
        // Direct read of the limitDesc column.
        return proxyState.getRow$realm().getString(columnInfo.limitDescColumn);
    }

    /**
     * Writes limitDesc; nullable string handling as for name.
     */
    @Override
    public void realmSet$limitDesc(String value) {
        // Construction branch gated by accepted defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null routed to setNull.
            if (value == null) {
                row.getTable().setNull(columnInfo.limitDescColumn, row.getIndex(), true);
                return;
            }
            // Default-flagged string write for limitDesc.
            row.getTable().setString(columnInfo.limitDescColumn, row.getIndex(), value, true);
            return;
        }
        // Validity check before the ordinary write.
        proxyState.getRealm$realm().checkIfValid();
        // Explicit null stored for limitDesc.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.limitDescColumn);
            return;
        }
        // Stores the limitDesc text.
        proxyState.getRow$realm().setString(columnInfo.limitDescColumn, value);
    }

    /**
     * originalPrice is an int here, unlike the String price and renewPrice, so it is narrowed from
     * the stored long.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$originalPrice() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowing matches the int written by the setter.
        return (int) proxyState.getRow$realm().getLong(columnInfo.originalPriceColumn);
    }

    /**
     * Writes originalPrice as an integer column value.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$originalPrice(int value) {
        // Construction branch gated by accepted defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-flagged table write for originalPrice.
            row.getTable().setLong(columnInfo.originalPriceColumn, row.getIndex(), value, true);
            return;
        }
        // Validity check before the ordinary write.
        proxyState.getRealm$realm().checkIfValid();
        // Widens originalPrice to long, for example 150 becomes 150L.
        proxyState.getRow$realm().setLong(columnInfo.originalPriceColumn, (long) value);
    }

    /**
     * Returns redirectLink as stored text, possibly null; it is not checked or parsed.
     */
    @Override
    public String realmGet$redirectLink() {
        proxyState.getRealm$realm().checkIfValid();
        // Direct read of the redirectLink column.
        return proxyState.getRow$realm().getString(columnInfo.redirectLinkColumn);
    }

    /**
     * Writes redirectLink with the nullable string pattern.
     */
    @Override
    public void realmSet$redirectLink(String value) {
        // Construction branch gated by accepted defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null routed to setNull.
            if (value == null) {
                row.getTable().setNull(columnInfo.redirectLinkColumn, row.getIndex(), true);
                return;
            }
            // Default-flagged string write for redirectLink.
            row.getTable().setString(columnInfo.redirectLinkColumn, row.getIndex(), value, true);
            return;
        }
        // Validity check before the ordinary write.
        proxyState.getRealm$realm().checkIfValid();
        // Explicit null stored for redirectLink.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.redirectLinkColumn);
            return;
        }
        // Stores the redirectLink text.
        proxyState.getRow$realm().setString(columnInfo.redirectLinkColumn, value);
    }

    /**
     * Reads timeInterval as an int narrowed from the stored long.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$timeInterval() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowing matches the int written by the setter.
        return (int) proxyState.getRow$realm().getLong(columnInfo.timeIntervalColumn);
    }

    /**
     * Writes timeInterval with the shared int setter pattern.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$timeInterval(int value) {
        // Construction branch gated by accepted defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-flagged table write for timeInterval.
            row.getTable().setLong(columnInfo.timeIntervalColumn, row.getIndex(), value, true);
            return;
        }
        // Validity check before the ordinary write.
        proxyState.getRealm$realm().checkIfValid();
        // Widens timeInterval to long.
        proxyState.getRow$realm().setLong(columnInfo.timeIntervalColumn, (long) value);
    }

    /**
     * Returns svgUrl as stored text, possibly null.
     */
    @Override
    public String realmGet$svgUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // Direct read of the svgUrl column.
        return proxyState.getRow$realm().getString(columnInfo.svgUrlColumn);
    }

    /**
     * Writes svgUrl with the nullable string pattern.
     */
    @Override
    public void realmSet$svgUrl(String value) {
        // Construction branch gated by accepted defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null routed to setNull.
            if (value == null) {
                row.getTable().setNull(columnInfo.svgUrlColumn, row.getIndex(), true);
                return;
            }
            // Default-flagged string write for svgUrl.
            row.getTable().setString(columnInfo.svgUrlColumn, row.getIndex(), value, true);
            return;
        }
        // Validity check before the ordinary write.
        proxyState.getRealm$realm().checkIfValid();
        // Explicit null stored for svgUrl.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.svgUrlColumn);
            return;
        }
        // Stores the svgUrl text.
        proxyState.getRow$realm().setString(columnInfo.svgUrlColumn, value);
    }

    /**
     * Returns svgInnerUrl, the last of the twenty properties; may be null.
     */
    @Override
    public String realmGet$svgInnerUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // Direct read of the svgInnerUrl column.
        return proxyState.getRow$realm().getString(columnInfo.svgInnerUrlColumn);
    }

    /**
     * Writes svgInnerUrl with the nullable string pattern.
     */
    @Override
    public void realmSet$svgInnerUrl(String value) {
        // Construction branch gated by accepted defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null routed to setNull.
            if (value == null) {
                row.getTable().setNull(columnInfo.svgInnerUrlColumn, row.getIndex(), true);
                return;
            }
            // Default-flagged string write for svgInnerUrl.
            row.getTable().setString(columnInfo.svgInnerUrlColumn, row.getIndex(), value, true);
            return;
        }
        // Validity check before the ordinary write.
        proxyState.getRealm$realm().checkIfValid();
        // Explicit null stored for svgInnerUrl.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.svgInnerUrlColumn);
            return;
        }
        // Stores the svgInnerUrl text.
        proxyState.getRow$realm().setString(columnInfo.svgInnerUrlColumn, value);
    }

    /**
     * Renders every property as {name:value} pairs joined by commas inside "UserMicLightInfo =
     * proxy[...]", for example "UserMicLightInfo = proxy[{uid:7},{id:3},{used:true},...]"; it
     * reads through the getters, so each field read hits the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so a deleted or closed object yields "Invalid object" instead of the
        // getters throwing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields are appended in schema order, the same order as the column declarations above.
        StringBuilder stringBuilder = new StringBuilder("UserMicLightInfo = proxy[");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{used:");
        stringBuilder.append(realmGet$used());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buyTime:");
        stringBuilder.append(realmGet$buyTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireTime:");
        stringBuilder.append(realmGet$expireTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireDays:");
        stringBuilder.append(realmGet$expireDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Null strings are written as the text null, so a null name and the literal string "null"
        // print the same; the getter is called twice for non-null values.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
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
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{renewPrice:");
        stringBuilder.append(realmGet$renewPrice() != null ? realmGet$renewPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{days:");
        stringBuilder.append(realmGet$days());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{labelType:");
        stringBuilder.append(realmGet$labelType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limitDesc:");
        stringBuilder.append(realmGet$limitDesc() != null ? realmGet$limitDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalPrice:");
        stringBuilder.append(realmGet$originalPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redirectLink:");
        stringBuilder.append(realmGet$redirectLink() != null ? realmGet$redirectLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeInterval:");
        stringBuilder.append(realmGet$timeInterval());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{svgUrl:");
        stringBuilder.append(realmGet$svgUrl() != null ? realmGet$svgUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{svgInnerUrl:");
        stringBuilder.append(realmGet$svgInnerUrl() != null ? realmGet$svgInnerUrl() : "null");
        stringBuilder.append("}");
        // Closing bracket comes after the last pair with no trailing comma, because the comma is
        // appended only between pairs.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state that the static helpers use to test whether an object is managed and
     * which realm and row it belongs to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash is built from where the object lives, not from its field values, so it agrees with
     * equals: same realm path, same table, same row index.
     */
    @Override
    public int hashCode() {
        // Reads proxyState without a null check, so this needs realm$injectObjectContext to have
        // run.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and folds each part in with a factor of 31; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its halves, for example index 5 gives 5,
        // and index 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same realm
     * file; matching field values in different rows are not enough.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact proxy class, so a plain UserMicLightInfo or any subclass never equals
        // a proxy.
        if (o.getClass() != com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxy.class) return false;

        com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxy aUserMicLightInfo = (com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserMicLightInfo.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: both null counts as a match, one null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserMicLightInfo.proxyState.getRow$realm().getTable().getName();
        // Table names use the same null-safe comparison as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is the last test; reaching the end means path, table and row all match.
        if (proxyState.getRow$realm().getIndex() != aUserMicLightInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares the expected schema: every int, long and boolean property is required and every
     * String property is optional, which matches the setters, where only the String ones accept
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 20 persisted properties and 0 computed ones; the 20 must equal the
        // addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserMicLightInfo", 20, 0);
        // Flags after the type: not a primary key, not indexed, required; no property in this
        // schema is a primary key or indexed.
        builder.addPersistedProperty("uid", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("used", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("buyTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("expireTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("expireDays", RealmFieldType.INTEGER, false, false, true);
        // name is the first optional property; its last flag is false so the column may hold null.
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("effect", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("price", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("renewPrice", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("days", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("labelType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("limitDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("originalPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("redirectLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timeInterval", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("svgUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("svgInnerUrl", RealmFieldType.STRING, false, false, false);
        // The built schema is what the column keys in UserMicLightInfoColumnInfo are resolved
        // against at runtime.
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new info object resolved against the given schema.
     */
    public static UserMicLightInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserMicLightInfoColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the name used in the schema builder and in the column info lookup.
     */
    public static String getSimpleClassName() {
        return "UserMicLightInfo";
    }

    /**
     * Creates a new managed object and sets only the properties present as keys in json; absent
     * keys leave the new row's own values in place.
     */
    public static UserMicLightInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty list: no property is excluded when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object is created before any key is read, with true for the boolean argument where
        // copy passes false.
        UserMicLightInfo obj = realm.createObjectInternal(UserMicLightInfo.class, true, excludeFields);

        // has is checked first so a missing key is skipped rather than treated as null.
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                // A JSON null for a required integer column is rejected with
                // IllegalArgumentException, because the column cannot store null.
                throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$uid((int) json.getInt("uid"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("used")) {
            if (json.isNull("used")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'used' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$used((boolean) json.getBoolean("used"));
            }
        }
        if (json.has("buyTime")) {
            if (json.isNull("buyTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'buyTime' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$buyTime((long) json.getLong("buyTime"));
            }
        }
        if (json.has("expireTime")) {
            if (json.isNull("expireTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expireTime' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$expireTime((long) json.getLong("expireTime"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("expireDays")) {
            if (json.isNull("expireDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expireDays' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$expireDays((int) json.getInt("expireDays"));
            }
        }
        // For String properties a JSON null is accepted and stored as an explicit null, unlike the
        // numeric ones.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("pic")) {
            if (json.isNull("pic")) {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$pic(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$pic((String) json.getString("pic"));
            }
        }
        if (json.has("effect")) {
            if (json.isNull("effect")) {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$effect(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$effect((String) json.getString("effect"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$price(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$price((String) json.getString("price"));
            }
        }
        if (json.has("renewPrice")) {
            if (json.isNull("renewPrice")) {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$renewPrice(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$renewPrice((String) json.getString("renewPrice"));
            }
        }
        if (json.has("days")) {
            if (json.isNull("days")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$days((int) json.getInt("days"));
            }
        }
        if (json.has("labelType")) {
            if (json.isNull("labelType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'labelType' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$labelType((int) json.getInt("labelType"));
            }
        }
        if (json.has("limitDesc")) {
            if (json.isNull("limitDesc")) {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$limitDesc(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$limitDesc((String) json.getString("limitDesc"));
            }
        }
        if (json.has("originalPrice")) {
            if (json.isNull("originalPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originalPrice' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$originalPrice((int) json.getInt("originalPrice"));
            }
        }
        if (json.has("redirectLink")) {
            if (json.isNull("redirectLink")) {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$redirectLink(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$redirectLink((String) json.getString("redirectLink"));
            }
        }
        if (json.has("timeInterval")) {
            if (json.isNull("timeInterval")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeInterval' to null.");
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$timeInterval((int) json.getInt("timeInterval"));
            }
        }
        if (json.has("svgUrl")) {
            if (json.isNull("svgUrl")) {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$svgUrl(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$svgUrl((String) json.getString("svgUrl"));
            }
        }
        if (json.has("svgInnerUrl")) {
            if (json.isNull("svgInnerUrl")) {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$svgInnerUrl(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$svgInnerUrl((String) json.getString("svgInnerUrl"));
            }
        }
        // Returns the managed object with every present key applied in the fixed order above.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain UserMicLightInfo, then copies it into the
     * realm in one step; the reader must be positioned at the start of an object.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserMicLightInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain instance collects the values first, so nothing touches the realm until the whole
        // object is read.
        UserMicLightInfo obj = new UserMicLightInfo();
        // Consumes the opening brace; a different token at this position makes the reader throw.
        reader.beginObject();
        // Keys may arrive in any order and may repeat; a repeated key overwrites the earlier value
        // on the plain instance.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uid")) {
                // A null token for a required field is consumed by skipValue before the exception,
                // leaving the reader past the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$uid((int) reader.nextInt());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("used")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'used' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$used((boolean) reader.nextBoolean());
                }
            } else if (name.equals("buyTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'buyTime' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$buyTime((long) reader.nextLong());
                }
            } else if (name.equals("expireTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expireTime' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$expireTime((long) reader.nextLong());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("expireDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expireDays' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$expireDays((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                // For String fields a null token is consumed and stored as null instead of raising
                // an error.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("pic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$pic(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$pic((String) reader.nextString());
                }
            } else if (name.equals("effect")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$effect(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$effect((String) reader.nextString());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$price(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$price((String) reader.nextString());
                }
            } else if (name.equals("renewPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$renewPrice(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$renewPrice((String) reader.nextString());
                }
            } else if (name.equals("days")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$days((int) reader.nextInt());
                }
            } else if (name.equals("labelType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'labelType' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$labelType((int) reader.nextInt());
                }
            } else if (name.equals("limitDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$limitDesc(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$limitDesc((String) reader.nextString());
                }
            } else if (name.equals("originalPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'originalPrice' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$originalPrice((int) reader.nextInt());
                }
            } else if (name.equals("redirectLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$redirectLink(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$redirectLink((String) reader.nextString());
                }
            } else if (name.equals("timeInterval")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeInterval' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$timeInterval((int) reader.nextInt());
                }
            } else if (name.equals("svgUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$svgUrl(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$svgUrl((String) reader.nextString());
                }
            } else if (name.equals("svgInnerUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$svgInnerUrl(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) obj).realmSet$svgInnerUrl((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped, including nested objects or arrays, so extra JSON
                // fields do not stop the read.
                reader.skipValue();
            }
        }
        // Consumes the closing brace once every key has been read.
        reader.endObject();
        // The plain instance is copied into the realm and the managed copy is returned; the plain
        // one is not tied to the realm afterwards.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one: the same object if it already belongs to this
     * realm file, a cached copy if one was made earlier in this operation, or a new copy.
     */
    public static UserMicLightInfo copyOrUpdate(Realm realm, UserMicLightInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A proxy with no realm is treated as unmanaged and falls through to copying.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Objects managed by a realm on another thread are refused instead of being read
                // across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file and thread means the object is already managed here, so it is returned
                // as is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in this operation, so the same
        // source yields one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserMicLightInfo) cachedRealmObject;
        } else {
            // No cached copy: a new row is created and filled.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies every field into it from newObject; the cache is consulted
     * first so a source seen earlier returns its existing copy.
     */
    public static UserMicLightInfo copy(Realm realm, UserMicLightInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (UserMicLightInfo) realmObjectProxy;
        }

        // Passes false where createOrUpdateUsingJsonObject passes true, then sets all twenty
        // fields explicitly.
        UserMicLightInfo realmObject = realm.createObjectInternal(UserMicLightInfo.class, false, Collections.<String>emptyList());
        // Registering the copy before filling it means any later lookup of the same source within
        // this operation finds this row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface realmObjectCopy = (com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) realmObject;
        com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface newObjectCopy = (com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) newObject;

        // Fields are copied one by one through the getter and setter pairs; a property added to
        // the model must be added here too or its value is lost on copy.
        realmObjectCopy.realmSet$uid(newObjectCopy.realmGet$uid());
        realmObjectCopy.realmSet$id(newObjectCopy.realmGet$id());
        realmObjectCopy.realmSet$used(newObjectCopy.realmGet$used());
        realmObjectCopy.realmSet$buyTime(newObjectCopy.realmGet$buyTime());
        realmObjectCopy.realmSet$expireTime(newObjectCopy.realmGet$expireTime());
        realmObjectCopy.realmSet$status(newObjectCopy.realmGet$status());
        realmObjectCopy.realmSet$expireDays(newObjectCopy.realmGet$expireDays());
        realmObjectCopy.realmSet$name(newObjectCopy.realmGet$name());
        realmObjectCopy.realmSet$pic(newObjectCopy.realmGet$pic());
        realmObjectCopy.realmSet$effect(newObjectCopy.realmGet$effect());
        realmObjectCopy.realmSet$price(newObjectCopy.realmGet$price());
        realmObjectCopy.realmSet$renewPrice(newObjectCopy.realmGet$renewPrice());
        realmObjectCopy.realmSet$days(newObjectCopy.realmGet$days());
        realmObjectCopy.realmSet$labelType(newObjectCopy.realmGet$labelType());
        realmObjectCopy.realmSet$limitDesc(newObjectCopy.realmGet$limitDesc());
        realmObjectCopy.realmSet$originalPrice(newObjectCopy.realmGet$originalPrice());
        realmObjectCopy.realmSet$redirectLink(newObjectCopy.realmGet$redirectLink());
        realmObjectCopy.realmSet$timeInterval(newObjectCopy.realmGet$timeInterval());
        realmObjectCopy.realmSet$svgUrl(newObjectCopy.realmGet$svgUrl());
        realmObjectCopy.realmSet$svgInnerUrl(newObjectCopy.realmGet$svgInnerUrl());
        // Returns the managed copy with all twenty fields set from the source.
        return realmObject;
    }

    /**
     * Builds a plain UserMicLightInfo holding the field values of a managed one, tracked in a
     * cache keyed by the source object with the depth at which each copy was made.
     */
    public static UserMicLightInfo createDetachedCopy(UserMicLightInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null when the depth limit is exceeded or there is nothing to copy; for example
        // currentDepth 3 with maxDepth 2 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Cache entries record the shallowest depth at which a source has been copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserMicLightInfo unmanagedObject;
        // First time this source is seen: make a new plain object and record it at the current
        // depth.
        if (cachedObject == null) {
            unmanagedObject = new UserMicLightInfo();
            // Recorded before the fields are filled, so a second visit during the same run finds
            // this entry.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a deeper level
            if (currentDepth >= cachedObject.minDepth) {
                return (UserMicLightInfo) cachedObject.object;
            }
            unmanagedObject = (UserMicLightInfo) cachedObject.object;
            // A shallower visit refills the existing copy and lowers its recorded depth; for
            // example a copy made at depth 3 and revisited at depth 1 is refilled and stored with
            // minDepth 1, while a later visit at depth 2 returns it unchanged.
            cachedObject.minDepth = currentDepth;
        }
        com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface unmanagedCopy = (com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) unmanagedObject;
        com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface realmSource = (com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) realmObject;
        // Every field is read from the managed source, so the source's realm must still be open
        // and on this thread.
        unmanagedCopy.realmSet$uid(realmSource.realmGet$uid());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$used(realmSource.realmGet$used());
        unmanagedCopy.realmSet$buyTime(realmSource.realmGet$buyTime());
        unmanagedCopy.realmSet$expireTime(realmSource.realmGet$expireTime());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$expireDays(realmSource.realmGet$expireDays());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$pic(realmSource.realmGet$pic());
        unmanagedCopy.realmSet$effect(realmSource.realmGet$effect());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$renewPrice(realmSource.realmGet$renewPrice());
        unmanagedCopy.realmSet$days(realmSource.realmGet$days());
        unmanagedCopy.realmSet$labelType(realmSource.realmGet$labelType());
        unmanagedCopy.realmSet$limitDesc(realmSource.realmGet$limitDesc());
        unmanagedCopy.realmSet$originalPrice(realmSource.realmGet$originalPrice());
        unmanagedCopy.realmSet$redirectLink(realmSource.realmGet$redirectLink());
        unmanagedCopy.realmSet$timeInterval(realmSource.realmGet$timeInterval());
        unmanagedCopy.realmSet$svgUrl(realmSource.realmGet$svgUrl());
        unmanagedCopy.realmSet$svgInnerUrl(realmSource.realmGet$svgInnerUrl());
        // Returns the filled plain object, which stays independent of the realm afterwards.
        return unmanagedObject;
    }

    /**
     * Writes one object as a new row through native table calls and returns the row index, without
     * creating a proxy for it.
     */
    public static long insert(Realm realm, UserMicLightInfo object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm file is not written again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table and column info are fetched for this model before the row is created.
        Table table = realm.getTable(UserMicLightInfo.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's schema so they match the open file.
        UserMicLightInfoColumnInfo columnInfo = (UserMicLightInfoColumnInfo) realm.getSchema().getColumnInfo(UserMicLightInfo.class);
        // A fresh row is created for every object that reaches this point; nothing looks for an
        // existing row with the same values.
        long rowIndex = OsObject.createRow(table);
        // The source is mapped to its new row index in the cache so callers can find it.
        cache.put(object, rowIndex);
        com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface userMicLightInfoInterface = (com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface)object;
        // The trailing false marks each write as an ordinary value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.uidColumn, rowIndex, userMicLightInfoInterface.realmGet$uid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, userMicLightInfoInterface.realmGet$id(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.usedColumn, rowIndex, userMicLightInfoInterface.realmGet$used(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.buyTimeColumn, rowIndex, userMicLightInfoInterface.realmGet$buyTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeColumn, rowIndex, userMicLightInfoInterface.realmGet$expireTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, userMicLightInfoInterface.realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysColumn, rowIndex, userMicLightInfoInterface.realmGet$expireDays(), false);
        // Each String is read once into a local so the getter is not called twice.
        String realmGet$name = userMicLightInfoInterface.realmGet$name();
        // Null strings are skipped entirely here, so the new row keeps whatever value a freshly
        // created row holds in that column.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        String realmGet$pic = userMicLightInfoInterface.realmGet$pic();
        if (realmGet$pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picColumn, rowIndex, realmGet$pic, false);
        }
        String realmGet$effect = userMicLightInfoInterface.realmGet$effect();
        if (realmGet$effect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effectColumn, rowIndex, realmGet$effect, false);
        }
        String realmGet$price = userMicLightInfoInterface.realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceColumn, rowIndex, realmGet$price, false);
        }
        String realmGet$renewPrice = userMicLightInfoInterface.realmGet$renewPrice();
        if (realmGet$renewPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.renewPriceColumn, rowIndex, realmGet$renewPrice, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.daysColumn, rowIndex, userMicLightInfoInterface.realmGet$days(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeColumn, rowIndex, userMicLightInfoInterface.realmGet$labelType(), false);
        String realmGet$limitDesc = userMicLightInfoInterface.realmGet$limitDesc();
        if (realmGet$limitDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitDescColumn, rowIndex, realmGet$limitDesc, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceColumn, rowIndex, userMicLightInfoInterface.realmGet$originalPrice(), false);
        String realmGet$redirectLink = userMicLightInfoInterface.realmGet$redirectLink();
        if (realmGet$redirectLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkColumn, rowIndex, realmGet$redirectLink, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeIntervalColumn, rowIndex, userMicLightInfoInterface.realmGet$timeInterval(), false);
        String realmGet$svgUrl = userMicLightInfoInterface.realmGet$svgUrl();
        if (realmGet$svgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svgUrlColumn, rowIndex, realmGet$svgUrl, false);
        }
        String realmGet$svgInnerUrl = userMicLightInfoInterface.realmGet$svgInnerUrl();
        if (realmGet$svgInnerUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svgInnerUrlColumn, rowIndex, realmGet$svgInnerUrl, false);
        }
        // Returns the index of the newly created row.
        return rowIndex;
    }

    /**
     * Bulk form of insert: table and column info are looked up once and reused for every object in
     * the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Every element must be a UserMicLightInfo, or the cast inside the loop throws.
        Table table = realm.getTable(UserMicLightInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserMicLightInfoColumnInfo columnInfo = (UserMicLightInfoColumnInfo) realm.getSchema().getColumnInfo(UserMicLightInfo.class);
        UserMicLightInfo object = null;
        while (objects.hasNext()) {
            object = (UserMicLightInfo) objects.next();
            // Objects already in the cache are skipped, so a source repeated in the iterator
            // produces one row.
            if(!cache.containsKey(object)) {
                // Objects managed by this realm file are recorded with their existing row index
                // and not rewritten.
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Cached so a later repeat of the same object is skipped by the containsKey
                    // test.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // New row per unmanaged or foreign object; same field writes as the single-object
                // insert.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface userMicLightInfoInterface = (com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.uidColumn, rowIndex, userMicLightInfoInterface.realmGet$uid(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, userMicLightInfoInterface.realmGet$id(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.usedColumn, rowIndex, userMicLightInfoInterface.realmGet$used(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.buyTimeColumn, rowIndex, userMicLightInfoInterface.realmGet$buyTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeColumn, rowIndex, userMicLightInfoInterface.realmGet$expireTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, userMicLightInfoInterface.realmGet$status(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysColumn, rowIndex, userMicLightInfoInterface.realmGet$expireDays(), false);
                // As in the single insert, null strings leave the column untouched on the new row.
                String realmGet$name = userMicLightInfoInterface.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                }
                String realmGet$pic = userMicLightInfoInterface.realmGet$pic();
                if (realmGet$pic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picColumn, rowIndex, realmGet$pic, false);
                }
                String realmGet$effect = userMicLightInfoInterface.realmGet$effect();
                if (realmGet$effect != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.effectColumn, rowIndex, realmGet$effect, false);
                }
                String realmGet$price = userMicLightInfoInterface.realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceColumn, rowIndex, realmGet$price, false);
                }
                String realmGet$renewPrice = userMicLightInfoInterface.realmGet$renewPrice();
                if (realmGet$renewPrice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.renewPriceColumn, rowIndex, realmGet$renewPrice, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.daysColumn, rowIndex, userMicLightInfoInterface.realmGet$days(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeColumn, rowIndex, userMicLightInfoInterface.realmGet$labelType(), false);
                String realmGet$limitDesc = userMicLightInfoInterface.realmGet$limitDesc();
                if (realmGet$limitDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.limitDescColumn, rowIndex, realmGet$limitDesc, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceColumn, rowIndex, userMicLightInfoInterface.realmGet$originalPrice(), false);
                String realmGet$redirectLink = userMicLightInfoInterface.realmGet$redirectLink();
                if (realmGet$redirectLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkColumn, rowIndex, realmGet$redirectLink, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeIntervalColumn, rowIndex, userMicLightInfoInterface.realmGet$timeInterval(), false);
                String realmGet$svgUrl = userMicLightInfoInterface.realmGet$svgUrl();
                if (realmGet$svgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.svgUrlColumn, rowIndex, realmGet$svgUrl, false);
                }
                String realmGet$svgInnerUrl = userMicLightInfoInterface.realmGet$svgInnerUrl();
                if (realmGet$svgInnerUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.svgInnerUrlColumn, rowIndex, realmGet$svgInnerUrl, false);
                }
            }
        }
    }

    /**
     * Writes one object as a new row like insert, but writes an explicit null for every null
     * String instead of skipping it.
     */
    public static long insertOrUpdate(Realm realm, UserMicLightInfo object, Map<RealmModel,Long> cache) {
        // Objects already managed by this realm file return their existing row index without any
        // write.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserMicLightInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserMicLightInfoColumnInfo columnInfo = (UserMicLightInfoColumnInfo) realm.getSchema().getColumnInfo(UserMicLightInfo.class);
        // A new row is created here as well; no existing row is looked up by any key.
        long rowIndex = OsObject.createRow(table);
        // The new index is cached for the source object before the fields are written.
        cache.put(object, rowIndex);
        com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface userMicLightInfoInterface = (com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface)object;
        Table.nativeSetLong(tableNativePtr, columnInfo.uidColumn, rowIndex, userMicLightInfoInterface.realmGet$uid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, userMicLightInfoInterface.realmGet$id(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.usedColumn, rowIndex, userMicLightInfoInterface.realmGet$used(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.buyTimeColumn, rowIndex, userMicLightInfoInterface.realmGet$buyTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeColumn, rowIndex, userMicLightInfoInterface.realmGet$expireTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, userMicLightInfoInterface.realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysColumn, rowIndex, userMicLightInfoInterface.realmGet$expireDays(), false);
        // Each String is read once and then written as text or as null.
        String realmGet$name = userMicLightInfoInterface.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            // Null is written explicitly, so the column records null rather than keeping the new
            // row's own value.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        String realmGet$pic = userMicLightInfoInterface.realmGet$pic();
        if (realmGet$pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picColumn, rowIndex, realmGet$pic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picColumn, rowIndex, false);
        }
        String realmGet$effect = userMicLightInfoInterface.realmGet$effect();
        if (realmGet$effect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effectColumn, rowIndex, realmGet$effect, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.effectColumn, rowIndex, false);
        }
        String realmGet$price = userMicLightInfoInterface.realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceColumn, rowIndex, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceColumn, rowIndex, false);
        }
        String realmGet$renewPrice = userMicLightInfoInterface.realmGet$renewPrice();
        if (realmGet$renewPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.renewPriceColumn, rowIndex, realmGet$renewPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.renewPriceColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.daysColumn, rowIndex, userMicLightInfoInterface.realmGet$days(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeColumn, rowIndex, userMicLightInfoInterface.realmGet$labelType(), false);
        String realmGet$limitDesc = userMicLightInfoInterface.realmGet$limitDesc();
        if (realmGet$limitDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitDescColumn, rowIndex, realmGet$limitDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.limitDescColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceColumn, rowIndex, userMicLightInfoInterface.realmGet$originalPrice(), false);
        String realmGet$redirectLink = userMicLightInfoInterface.realmGet$redirectLink();
        if (realmGet$redirectLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkColumn, rowIndex, realmGet$redirectLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redirectLinkColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeIntervalColumn, rowIndex, userMicLightInfoInterface.realmGet$timeInterval(), false);
        String realmGet$svgUrl = userMicLightInfoInterface.realmGet$svgUrl();
        if (realmGet$svgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svgUrlColumn, rowIndex, realmGet$svgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.svgUrlColumn, rowIndex, false);
        }
        String realmGet$svgInnerUrl = userMicLightInfoInterface.realmGet$svgInnerUrl();
        if (realmGet$svgInnerUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svgInnerUrlColumn, rowIndex, realmGet$svgInnerUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.svgInnerUrlColumn, rowIndex, false);
        }
        // Returns the index of the row just written.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: looks up table and column info once, then writes each uncached
     * object with explicit nulls for null Strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserMicLightInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserMicLightInfoColumnInfo columnInfo = (UserMicLightInfoColumnInfo) realm.getSchema().getColumnInfo(UserMicLightInfo.class);
        UserMicLightInfo object = null;
        while (objects.hasNext()) {
            object = (UserMicLightInfo) objects.next();
            // Objects already present in the cache are skipped, so a repeated source gives one
            // row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from this realm file are cached with their own row index and
                    // not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // New row for every remaining object, filled with the same writes as the
                // single-object form.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface userMicLightInfoInterface = (com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.uidColumn, rowIndex, userMicLightInfoInterface.realmGet$uid(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, userMicLightInfoInterface.realmGet$id(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.usedColumn, rowIndex, userMicLightInfoInterface.realmGet$used(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.buyTimeColumn, rowIndex, userMicLightInfoInterface.realmGet$buyTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeColumn, rowIndex, userMicLightInfoInterface.realmGet$expireTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, userMicLightInfoInterface.realmGet$status(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysColumn, rowIndex, userMicLightInfoInterface.realmGet$expireDays(), false);
                String realmGet$name = userMicLightInfoInterface.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                } else {
                    // Explicit null for a null name, matching the single-object insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
                }
                String realmGet$pic = userMicLightInfoInterface.realmGet$pic();
                if (realmGet$pic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picColumn, rowIndex, realmGet$pic, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.picColumn, rowIndex, false);
                }
                String realmGet$effect = userMicLightInfoInterface.realmGet$effect();
                if (realmGet$effect != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.effectColumn, rowIndex, realmGet$effect, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.effectColumn, rowIndex, false);
                }
                String realmGet$price = userMicLightInfoInterface.realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceColumn, rowIndex, realmGet$price, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.priceColumn, rowIndex, false);
                }
                String realmGet$renewPrice = userMicLightInfoInterface.realmGet$renewPrice();
                if (realmGet$renewPrice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.renewPriceColumn, rowIndex, realmGet$renewPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.renewPriceColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.daysColumn, rowIndex, userMicLightInfoInterface.realmGet$days(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeColumn, rowIndex, userMicLightInfoInterface.realmGet$labelType(), false);
                String realmGet$limitDesc = userMicLightInfoInterface.realmGet$limitDesc();
                if (realmGet$limitDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.limitDescColumn, rowIndex, realmGet$limitDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.limitDescColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceColumn, rowIndex, userMicLightInfoInterface.realmGet$originalPrice(), false);
                String realmGet$redirectLink = userMicLightInfoInterface.realmGet$redirectLink();
                if (realmGet$redirectLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkColumn, rowIndex, realmGet$redirectLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.redirectLinkColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeIntervalColumn, rowIndex, userMicLightInfoInterface.realmGet$timeInterval(), false);
                String realmGet$svgUrl = userMicLightInfoInterface.realmGet$svgUrl();
                if (realmGet$svgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.svgUrlColumn, rowIndex, realmGet$svgUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.svgUrlColumn, rowIndex, false);
                }
                String realmGet$svgInnerUrl = userMicLightInfoInterface.realmGet$svgInnerUrl();
                if (realmGet$svgInnerUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.svgInnerUrlColumn, rowIndex, realmGet$svgInnerUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.svgInnerUrlColumn, rowIndex, false);
                }
            }
        }
    }
}
