/*
 * Maps the UserLevelVo model onto a Realm table of 24 columns. Eight are integer columns that may
 * not be null and sixteen are nullable string columns. A managed instance holds no values itself:
 * each realmGet$ and realmSet$ reaches its row through proxyState, at a column index cached in
 * UserLevelVoColumnInfo. realm$injectObjectContext sets both from the current thread's
 * BaseRealm.objectContext. The static members describe the schema, build managed rows from JSON or
 * from another object through the setters, write rows straight into the native table, and copy a
 * row back into a plain object. hashCode and equals identify an instance by Realm path, table name
 * and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.level.UserLevelVo;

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
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class com_bravatro_xchat_android_core_level_UserLevelVoRealmProxy extends UserLevelVo
    implements RealmObjectProxy, com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface {

    /**
     * Holds the native column index of each of the 24 properties. Each index is looked up by name
     * once per schema, so every accessor can address its column with a long instead of a string.
     */
    static final class UserLevelVoColumnInfo extends ColumnInfo {
        /**
         * Each index field is filled from addColumnDetails in the constructor and copied in copy.
         * A property added to the model needs a field here plus a line in both places, or its
         * accessors read index 0 or a stale value.
         */
        long experAmountIndex;
        long charmAmountIndex;
        long wealthAmountIndex;
        long toffAmountIndex;
        long experUrlIndex;
        long charmUrlIndex;
        long wealthUrlIndex;
        long toffUrlIndex;
        long experLargeIndex;
        long charmLargeIndex;
        /**
         * Paired with the property registered as "weathLarge"; lookups match that exact string in
         * the schema, the JSON keys and the accessors.
         */
        long weathLargeIndex;
        long toffLargeIndex;
        long experLevelNameIndex;
        long charmLevelNameIndex;
        long wealthLevelNameIndex;
        long experLevelGrpIndex;
        long charmLevelGrpIndex;
        long wealthLevelGrpIndex;
        long experLevelSeqIndex;
        long charmLevelSeqIndex;
        long wealthLevelSeqIndex;
        long toffLevelSeqIndex;
        long wealthBackgroundIndex;
        long wealthVggCarIndex;

        /**
         * Reads the column layout of "UserLevelVo" from the opened schema. The capacity 24 passed
         * to super matches the number of addColumnDetails calls below.
         */
        UserLevelVoColumnInfo(OsSchemaInfo schemaInfo) {
            super(24);
            // Fetches the per-class schema of the opened file, so these indices reflect the file
            // as it is rather than the layout built in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserLevelVo");
            // addColumnDetails takes the Java field name and the column name, which are identical
            // for every property here. It records the pair and returns the column index kept in
            // the matching field.
            this.experAmountIndex = addColumnDetails("experAmount", "experAmount", objectSchemaInfo);
            this.charmAmountIndex = addColumnDetails("charmAmount", "charmAmount", objectSchemaInfo);
            this.wealthAmountIndex = addColumnDetails("wealthAmount", "wealthAmount", objectSchemaInfo);
            this.toffAmountIndex = addColumnDetails("toffAmount", "toffAmount", objectSchemaInfo);
            this.experUrlIndex = addColumnDetails("experUrl", "experUrl", objectSchemaInfo);
            this.charmUrlIndex = addColumnDetails("charmUrl", "charmUrl", objectSchemaInfo);
            this.wealthUrlIndex = addColumnDetails("wealthUrl", "wealthUrl", objectSchemaInfo);
            this.toffUrlIndex = addColumnDetails("toffUrl", "toffUrl", objectSchemaInfo);
            this.experLargeIndex = addColumnDetails("experLarge", "experLarge", objectSchemaInfo);
            this.charmLargeIndex = addColumnDetails("charmLarge", "charmLarge", objectSchemaInfo);
            this.weathLargeIndex = addColumnDetails("weathLarge", "weathLarge", objectSchemaInfo);
            this.toffLargeIndex = addColumnDetails("toffLarge", "toffLarge", objectSchemaInfo);
            this.experLevelNameIndex = addColumnDetails("experLevelName", "experLevelName", objectSchemaInfo);
            this.charmLevelNameIndex = addColumnDetails("charmLevelName", "charmLevelName", objectSchemaInfo);
            this.wealthLevelNameIndex = addColumnDetails("wealthLevelName", "wealthLevelName", objectSchemaInfo);
            this.experLevelGrpIndex = addColumnDetails("experLevelGrp", "experLevelGrp", objectSchemaInfo);
            this.charmLevelGrpIndex = addColumnDetails("charmLevelGrp", "charmLevelGrp", objectSchemaInfo);
            this.wealthLevelGrpIndex = addColumnDetails("wealthLevelGrp", "wealthLevelGrp", objectSchemaInfo);
            this.experLevelSeqIndex = addColumnDetails("experLevelSeq", "experLevelSeq", objectSchemaInfo);
            this.charmLevelSeqIndex = addColumnDetails("charmLevelSeq", "charmLevelSeq", objectSchemaInfo);
            this.wealthLevelSeqIndex = addColumnDetails("wealthLevelSeq", "wealthLevelSeq", objectSchemaInfo);
            this.toffLevelSeqIndex = addColumnDetails("toffLevelSeq", "toffLevelSeq", objectSchemaInfo);
            this.wealthBackgroundIndex = addColumnDetails("wealthBackground", "wealthBackground", objectSchemaInfo);
            this.wealthVggCarIndex = addColumnDetails("wealthVggCar", "wealthVggCar", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the one in src, field by field. Both arguments are
         * cast to UserLevelVoColumnInfo, so passing any other ColumnInfo subtype throws
         * ClassCastException. A property missing a line here keeps a stale index in dst.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final UserLevelVoColumnInfo srcInfo = (UserLevelVoColumnInfo) src;
            final UserLevelVoColumnInfo dstInfo = (UserLevelVoColumnInfo) dst;
            dstInfo.experAmountIndex = srcInfo.experAmountIndex;
            dstInfo.charmAmountIndex = srcInfo.charmAmountIndex;
            dstInfo.wealthAmountIndex = srcInfo.wealthAmountIndex;
            dstInfo.toffAmountIndex = srcInfo.toffAmountIndex;
            dstInfo.experUrlIndex = srcInfo.experUrlIndex;
            dstInfo.charmUrlIndex = srcInfo.charmUrlIndex;
            dstInfo.wealthUrlIndex = srcInfo.wealthUrlIndex;
            dstInfo.toffUrlIndex = srcInfo.toffUrlIndex;
            dstInfo.experLargeIndex = srcInfo.experLargeIndex;
            dstInfo.charmLargeIndex = srcInfo.charmLargeIndex;
            dstInfo.weathLargeIndex = srcInfo.weathLargeIndex;
            dstInfo.toffLargeIndex = srcInfo.toffLargeIndex;
            dstInfo.experLevelNameIndex = srcInfo.experLevelNameIndex;
            dstInfo.charmLevelNameIndex = srcInfo.charmLevelNameIndex;
            dstInfo.wealthLevelNameIndex = srcInfo.wealthLevelNameIndex;
            dstInfo.experLevelGrpIndex = srcInfo.experLevelGrpIndex;
            dstInfo.charmLevelGrpIndex = srcInfo.charmLevelGrpIndex;
            dstInfo.wealthLevelGrpIndex = srcInfo.wealthLevelGrpIndex;
            dstInfo.experLevelSeqIndex = srcInfo.experLevelSeqIndex;
            dstInfo.charmLevelSeqIndex = srcInfo.charmLevelSeqIndex;
            dstInfo.wealthLevelSeqIndex = srcInfo.wealthLevelSeqIndex;
            dstInfo.toffLevelSeqIndex = srcInfo.toffLevelSeqIndex;
            dstInfo.wealthBackgroundIndex = srcInfo.wealthBackgroundIndex;
            dstInfo.wealthVggCarIndex = srcInfo.wealthVggCarIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo,
     * so the 24-property description is never rebuilt.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for the Realm this proxy belongs to. It stays null until
     * realm$injectObjectContext runs, after which every accessor dereferences it.
     */
    private UserLevelVoColumnInfo columnInfo;
    /**
     * Links this object to its Realm and row. realm$injectObjectContext is the only place it is
     * assigned, and that method returns early once it is set, so the context is bound at most once
     * per instance.
     */
    private ProxyState<UserLevelVo> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run during
     * superclass construction; otherwise this line throws NullPointerException. Ending
     * construction here moves every setter from the default-value branch to the checked write
     * branch.
     */
    com_bravatro_xchat_android_core_level_UserLevelVoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the context
     * held for the current thread. The early return keeps a second call from rebinding an instance
     * that already has a row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is read for the current thread, so injection must happen on the
        // thread that prepared the context for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for UserLevelVo; any other ColumnInfo subtype
        // throws ClassCastException here.
        this.columnInfo = (UserLevelVoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Records whether construction-time assignments may be written; the setters' construction
        // branch reads this through getAcceptDefaultValue$realm.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs first, so a closed Realm or a call from another thread fails with
     * IllegalStateException before the native row is read.
     */
    @Override
    public long realmGet$experAmount() {
        proxyState.getRealm$realm().checkIfValid();
        // getLong returns the stored 64-bit value unchanged; no narrowing happens for the amount
        // columns, unlike the Seq getters.
        return proxyState.getRow$realm().getLong(columnInfo.experAmountIndex);
    }

    /**
     * Has two paths. While the object is still being constructed, it either writes through the
     * Table as a default value or drops the value when defaults are not accepted. Afterwards it
     * validates the Realm and writes through the Row.
     */
    @Override
    public void realmSet$experAmount(long value) {
        // isUnderConstruction stays true until the constructor calls setConstructionFinished, so
        // this branch only sees assignments made while the object is being created.
        if (proxyState.isUnderConstruction()) {
            // When the context was created with acceptDefaultValue false, as in copy, a value
            // assigned during construction is discarded. The row then keeps only what the caller
            // writes afterwards.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through row.getTable() with the row index and a trailing true, flagging the
            // value as a default; the Realm validity check is not run on this path.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.experAmountIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction every write first checks that the Realm is open and on its own
        // thread, then goes through the Row. A Realm write outside a write transaction fails.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.experAmountIndex, value);
    }

    /**
     * Same read pattern as experAmount: a validity check, then a direct read of the long at
     * charmAmountIndex. The column is required, so there is no null result.
     */
    @Override
    public long realmGet$charmAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.charmAmountIndex);
    }

    /**
     * Mirrors realmSet$experAmount for charmAmountIndex. A long cannot be null, so unlike the
     * string setters there is no setNull branch.
     */
    @Override
    public void realmSet$charmAmount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.charmAmountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.charmAmountIndex, value);
    }

    /**
     * Reads the long at wealthAmountIndex. insert and insertOrUpdate write every integer column,
     * so rows they create always carry the source's value here.
     */
    @Override
    public long realmGet$wealthAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.wealthAmountIndex);
    }

    /**
     * Writes wealthAmount in the same two ways as realmSet$experAmount. The JSON readers call this
     * setter only with a non-null number, because a JSON null on this key throws first.
     */
    @Override
    public void realmSet$wealthAmount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.wealthAmountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.wealthAmountIndex, value);
    }

    /**
     * Reads toffAmount as a long. The value is 64-bit from row to caller, so nothing is truncated.
     */
    @Override
    public long realmGet$toffAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.toffAmountIndex);
    }

    /**
     * Construction-time and checked writes for toffAmountIndex, following realmSet$experAmount;
     * copy passes the source's toffAmount in unchanged.
     */
    @Override
    public void realmSet$toffAmount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.toffAmountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.toffAmountIndex, value);
    }

    /**
     * Returns the string at experUrlIndex or null; the schema declares this column not required.
     */
    @Override
    public String realmGet$experUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.experUrlIndex);
    }

    /**
     * Nullable string setter: a null value becomes setNull on the column and a non-null one
     * becomes setString, on both the construction path and the normal path.
     */
    @Override
    public void realmSet$experUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is routed to setNull rather than setString; the column accepts null because
            // createExpectedObjectSchemaInfo marks it not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.experUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.experUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Same null split after construction. A JSON null on "experUrl" ends up here and clears
        // the column instead of throwing.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.experUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.experUrlIndex, value);
        }
    }

    /**
     * Reads charmUrl, which may be null; copy and createDetachedCopy pass that null straight to
     * the target's setter.
     */
    @Override
    public String realmGet$charmUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.charmUrlIndex);
    }

    /**
     * Same null-aware two-path write as realmSet$experUrl, against charmUrlIndex.
     */
    @Override
    public void realmSet$charmUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.charmUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.charmUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.charmUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.charmUrlIndex, value);
        }
    }

    /**
     * Reads wealthUrl or null from the bound row after the validity check.
     */
    @Override
    public String realmGet$wealthUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.wealthUrlIndex);
    }

    /**
     * Writes wealthUrl: setNull for null and setString otherwise. During construction this is a
     * default-value write; afterwards it is a checked row write.
     */
    @Override
    public void realmSet$wealthUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wealthUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.wealthUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wealthUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.wealthUrlIndex, value);
        }
    }

    /**
     * Reads toffUrl or null.
     */
    @Override
    public String realmGet$toffUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.toffUrlIndex);
    }

    /**
     * Null-aware write of toffUrl. This setter always stores an explicit null, whereas insert
     * skips the column entirely when the source value is null.
     */
    @Override
    public void realmSet$toffUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toffUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.toffUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.toffUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.toffUrlIndex, value);
        }
    }

    /**
     * Reads experLarge, one of the four nullable Large columns, or null.
     */
    @Override
    public String realmGet$experLarge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.experLargeIndex);
    }

    /**
     * Writes experLarge with the same null handling as the Url setters.
     */
    @Override
    public void realmSet$experLarge(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.experLargeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.experLargeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.experLargeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.experLargeIndex, value);
        }
    }

    /**
     * Reads charmLarge or null.
     */
    @Override
    public String realmGet$charmLarge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.charmLargeIndex);
    }

    /**
     * Writes charmLarge; a null clears the column through setNull on either path.
     */
    @Override
    public void realmSet$charmLarge(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.charmLargeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.charmLargeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.charmLargeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.charmLargeIndex, value);
        }
    }

    /**
     * Reads the weathLarge column or null; the JSON readers match the key "weathLarge" exactly.
     */
    @Override
    public String realmGet$weathLarge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.weathLargeIndex);
    }

    /**
     * Writes weathLarge with the null-aware two-path pattern used by every string column.
     */
    @Override
    public void realmSet$weathLarge(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weathLargeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.weathLargeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weathLargeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.weathLargeIndex, value);
        }
    }

    /**
     * Reads toffLarge or null.
     */
    @Override
    public String realmGet$toffLarge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.toffLargeIndex);
    }

    /**
     * Writes toffLarge. During construction with acceptDefaultValue false, the value is dropped
     * and the column is left for the caller's later write.
     */
    @Override
    public void realmSet$toffLarge(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toffLargeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.toffLargeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.toffLargeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.toffLargeIndex, value);
        }
    }

    /**
     * Reads experLevelName or null.
     */
    @Override
    public String realmGet$experLevelName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.experLevelNameIndex);
    }

    /**
     * Writes experLevelName, nullable like every string column in this class.
     */
    @Override
    public void realmSet$experLevelName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.experLevelNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.experLevelNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.experLevelNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.experLevelNameIndex, value);
        }
    }

    /**
     * Reads charmLevelName; null is a normal result because the column is not required.
     */
    @Override
    public String realmGet$charmLevelName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.charmLevelNameIndex);
    }

    /**
     * Writes charmLevelName, sending null to setNull on both the construction path and the checked
     * path.
     */
    @Override
    public void realmSet$charmLevelName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.charmLevelNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.charmLevelNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.charmLevelNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.charmLevelNameIndex, value);
        }
    }

    /**
     * Reads wealthLevelName, possibly null.
     */
    @Override
    public String realmGet$wealthLevelName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.wealthLevelNameIndex);
    }

    /**
     * Writes wealthLevelName. copy passes the source's value here even when it is null, which
     * stores null rather than skipping the column.
     */
    @Override
    public void realmSet$wealthLevelName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wealthLevelNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.wealthLevelNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wealthLevelNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.wealthLevelNameIndex, value);
        }
    }

    /**
     * Reads experLevelGrp or null.
     */
    @Override
    public String realmGet$experLevelGrp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.experLevelGrpIndex);
    }

    /**
     * Writes experLevelGrp through the same null-aware two-path logic as the other strings.
     */
    @Override
    public void realmSet$experLevelGrp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.experLevelGrpIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.experLevelGrpIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.experLevelGrpIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.experLevelGrpIndex, value);
        }
    }

    /**
     * Reads charmLevelGrp or null.
     */
    @Override
    public String realmGet$charmLevelGrp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.charmLevelGrpIndex);
    }

    /**
     * Writes charmLevelGrp; during construction the value reaches the table only if the context
     * accepts defaults.
     */
    @Override
    public void realmSet$charmLevelGrp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.charmLevelGrpIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.charmLevelGrpIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.charmLevelGrpIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.charmLevelGrpIndex, value);
        }
    }

    /**
     * Reads wealthLevelGrp or null.
     */
    @Override
    public String realmGet$wealthLevelGrp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.wealthLevelGrpIndex);
    }

    /**
     * Writes wealthLevelGrp; a closed Realm makes the checked path throw before anything is
     * written.
     */
    @Override
    public void realmSet$wealthLevelGrp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wealthLevelGrpIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.wealthLevelGrpIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wealthLevelGrpIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.wealthLevelGrpIndex, value);
        }
    }

    /**
     * Integer columns are stored as 64-bit longs, so the value is narrowed with an int cast. A
     * stored 7 returns 7, while a stored 4294967297 (2^32 + 1) would return 1. Values written
     * through realmSet$experLevelSeq fit, because that setter takes an int.
     */
    @Override
    public int realmGet$experLevelSeq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.experLevelSeqIndex);
    }

    /**
     * Widens the int to long for the row; a round trip through realmGet$experLevelSeq returns the
     * same int.
     */
    @Override
    public void realmSet$experLevelSeq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.experLevelSeqIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.experLevelSeqIndex, value);
    }

    /**
     * Reads charmLevelSeq with the same long-to-int narrowing as realmGet$experLevelSeq.
     */
    @Override
    public int realmGet$charmLevelSeq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.charmLevelSeqIndex);
    }

    /**
     * Stores charmLevelSeq as a long on either path. The JSON readers call this only with a value
     * already parsed by getInt or nextInt.
     */
    @Override
    public void realmSet$charmLevelSeq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.charmLevelSeqIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.charmLevelSeqIndex, value);
    }

    /**
     * Reads wealthLevelSeq, narrowed from the stored long to int.
     */
    @Override
    public int realmGet$wealthLevelSeq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.wealthLevelSeqIndex);
    }

    /**
     * Writes wealthLevelSeq as a long, with no null branch because the column is required.
     */
    @Override
    public void realmSet$wealthLevelSeq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.wealthLevelSeqIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.wealthLevelSeqIndex, value);
    }

    /**
     * Reads toffLevelSeq narrowed to int, like the other Seq getters.
     */
    @Override
    public int realmGet$toffLevelSeq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.toffLevelSeqIndex);
    }

    /**
     * Writes toffLevelSeq; as a required integer column it has no null branch.
     */
    @Override
    public void realmSet$toffLevelSeq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.toffLevelSeqIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.toffLevelSeqIndex, value);
    }

    /**
     * Reads wealthBackground or null.
     */
    @Override
    public String realmGet$wealthBackground() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.wealthBackgroundIndex);
    }

    /**
     * Writes wealthBackground with the null-aware two-path pattern.
     */
    @Override
    public void realmSet$wealthBackground(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wealthBackgroundIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.wealthBackgroundIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wealthBackgroundIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.wealthBackgroundIndex, value);
        }
    }

    /**
     * Reads wealthVggCar or null.
     */
    @Override
    public String realmGet$wealthVggCar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.wealthVggCarIndex);
    }

    /**
     * Writes wealthVggCar, the last of the 24 columns in schema order.
     */
    @Override
    public void realmSet$wealthVggCar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wealthVggCarIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.wealthVggCarIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wealthVggCarIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.wealthVggCarIndex, value);
        }
    }

    /**
     * Describes the layout the model expects. The builder is sized for 24 persisted and 0 computed
     * properties. Each addPersistedProperty gives a name, type, primary-key flag, indexed flag and
     * required flag. No property is a primary key or indexed. The eight INTEGER properties are
     * required and the sixteen STRING ones are not, which is why only the string setters have a
     * setNull branch.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserLevelVo", 24, 0);
        // Required is true for the integer columns, matching the JSON readers, which throw on a
        // null value for these keys.
        builder.addPersistedProperty("experAmount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("charmAmount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("wealthAmount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("toffAmount", RealmFieldType.INTEGER, false, false, true);
        // Strings are declared not required, so null is a storable value for them.
        builder.addPersistedProperty("experUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("charmUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("wealthUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("toffUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("experLarge", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("charmLarge", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("weathLarge", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("toffLarge", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("experLevelName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("charmLevelName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("wealthLevelName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("experLevelGrp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("charmLevelGrp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("wealthLevelGrp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("experLevelSeq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("charmLevelSeq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("wealthLevelSeq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("toffLevelSeq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("wealthBackground", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("wealthVggCar", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the description built once at class load; every caller shares that one instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column indices against the given schema. Indices depend on the opened file, so
     * each schema gets its own UserLevelVoColumnInfo.
     */
    public static UserLevelVoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserLevelVoColumnInfo(schemaInfo);
    }

    /**
     * The name under which this class is registered, the same string passed to getObjectSchemaInfo
     * and to the schema builder.
     */
    public static String getSimpleClassName() {
        return "UserLevelVo";
    }

    /**
     * Exposes the binding to code that only sees RealmObjectProxy, such as copyOrUpdate and
     * insert, which read the Realm and row from it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and row index with the 17/31 scheme. Two distinct Java
     * objects bound to the same row therefore hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Worked example: with path hash P, table hash T and rowIndex 5, the result is 31 * (31 *
        // (31 * 17 + P) + T) + 5, computed with int overflow.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XORing its halves: index 5 gives 5, while index
        // 4294967301 (2^32 + 5) gives 5 ^ 1 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class and point at the same row index in the
     * same table of the same Realm file. Field values are not compared, so rows in different
     * positions are unequal even with identical contents.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match rather than instanceof, so an unmanaged UserLevelVo is
        // never equal to a proxy.
        if (getClass() != o.getClass()) return false;

        com_bravatro_xchat_android_core_level_UserLevelVoRealmProxy aUserLevelVo = (com_bravatro_xchat_android_core_level_UserLevelVoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserLevelVo.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, and a null path against a
        // non-null one as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserLevelVo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name already match, mirroring the
        // three parts hashed in hashCode.
        if (proxyState.getRow$realm().getIndex() != aUserLevelVo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Creates a new managed row first, then applies each key found in the JSON object through the
     * setters, so the caller must be inside a write transaction. An absent key leaves its column
     * untouched, and a JSON null on a string key stores null. A JSON null on any of the eight
     * integer keys throws IllegalArgumentException after the row already exists, possibly after
     * earlier keys were written.
     */
    public static UserLevelVo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The true argument lets values assigned during construction be stored as defaults, unlike
        // copy, which passes false.
        UserLevelVo obj = realm.createObjectInternal(UserLevelVo.class, true, Collections.emptyList());
        // has decides whether the key is processed at all; isNull then separates an explicit JSON
        // null from a value.
        if (json.has("experAmount")) {
            if (json.isNull("experAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'experAmount' to null.");
            } else {
                // getLong accepts a JSON number or a numeric string and throws JSONException
                // otherwise; for example {"experAmount": "12"} stores 12.
                obj.realmSet$experAmount((long) json.getLong("experAmount"));
            }
        }
        // Each integer key repeats the same rule: absent is ignored, null throws, and anything
        // else goes through getLong.
        if (json.has("charmAmount")) {
            if (json.isNull("charmAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'charmAmount' to null.");
            } else {
                obj.realmSet$charmAmount((long) json.getLong("charmAmount"));
            }
        }
        if (json.has("wealthAmount")) {
            if (json.isNull("wealthAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'wealthAmount' to null.");
            } else {
                obj.realmSet$wealthAmount((long) json.getLong("wealthAmount"));
            }
        }
        if (json.has("toffAmount")) {
            if (json.isNull("toffAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'toffAmount' to null.");
            } else {
                obj.realmSet$toffAmount((long) json.getLong("toffAmount"));
            }
        }
        // String keys never throw on null; setting null clears the column.
        if (json.has("experUrl")) {
            if (json.isNull("experUrl")) {
                obj.realmSet$experUrl(null);
            } else {
                // getString turns a non-string JSON value into its text, so a number 5 stores "5".
                obj.realmSet$experUrl((String) json.getString("experUrl"));
            }
        }
        if (json.has("charmUrl")) {
            if (json.isNull("charmUrl")) {
                obj.realmSet$charmUrl(null);
            } else {
                obj.realmSet$charmUrl((String) json.getString("charmUrl"));
            }
        }
        if (json.has("wealthUrl")) {
            if (json.isNull("wealthUrl")) {
                obj.realmSet$wealthUrl(null);
            } else {
                obj.realmSet$wealthUrl((String) json.getString("wealthUrl"));
            }
        }
        if (json.has("toffUrl")) {
            if (json.isNull("toffUrl")) {
                obj.realmSet$toffUrl(null);
            } else {
                obj.realmSet$toffUrl((String) json.getString("toffUrl"));
            }
        }
        if (json.has("experLarge")) {
            if (json.isNull("experLarge")) {
                obj.realmSet$experLarge(null);
            } else {
                obj.realmSet$experLarge((String) json.getString("experLarge"));
            }
        }
        if (json.has("charmLarge")) {
            if (json.isNull("charmLarge")) {
                obj.realmSet$charmLarge(null);
            } else {
                obj.realmSet$charmLarge((String) json.getString("charmLarge"));
            }
        }
        if (json.has("weathLarge")) {
            if (json.isNull("weathLarge")) {
                obj.realmSet$weathLarge(null);
            } else {
                obj.realmSet$weathLarge((String) json.getString("weathLarge"));
            }
        }
        if (json.has("toffLarge")) {
            if (json.isNull("toffLarge")) {
                obj.realmSet$toffLarge(null);
            } else {
                obj.realmSet$toffLarge((String) json.getString("toffLarge"));
            }
        }
        if (json.has("experLevelName")) {
            if (json.isNull("experLevelName")) {
                obj.realmSet$experLevelName(null);
            } else {
                obj.realmSet$experLevelName((String) json.getString("experLevelName"));
            }
        }
        if (json.has("charmLevelName")) {
            if (json.isNull("charmLevelName")) {
                obj.realmSet$charmLevelName(null);
            } else {
                obj.realmSet$charmLevelName((String) json.getString("charmLevelName"));
            }
        }
        if (json.has("wealthLevelName")) {
            if (json.isNull("wealthLevelName")) {
                obj.realmSet$wealthLevelName(null);
            } else {
                obj.realmSet$wealthLevelName((String) json.getString("wealthLevelName"));
            }
        }
        if (json.has("experLevelGrp")) {
            if (json.isNull("experLevelGrp")) {
                obj.realmSet$experLevelGrp(null);
            } else {
                obj.realmSet$experLevelGrp((String) json.getString("experLevelGrp"));
            }
        }
        if (json.has("charmLevelGrp")) {
            if (json.isNull("charmLevelGrp")) {
                obj.realmSet$charmLevelGrp(null);
            } else {
                obj.realmSet$charmLevelGrp((String) json.getString("charmLevelGrp"));
            }
        }
        if (json.has("wealthLevelGrp")) {
            if (json.isNull("wealthLevelGrp")) {
                obj.realmSet$wealthLevelGrp(null);
            } else {
                obj.realmSet$wealthLevelGrp((String) json.getString("wealthLevelGrp"));
            }
        }
        // The Seq keys use getInt, which narrows a numeric value to int; for example 3.9 becomes
        // 3.
        if (json.has("experLevelSeq")) {
            if (json.isNull("experLevelSeq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'experLevelSeq' to null.");
            } else {
                obj.realmSet$experLevelSeq((int) json.getInt("experLevelSeq"));
            }
        }
        if (json.has("charmLevelSeq")) {
            if (json.isNull("charmLevelSeq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'charmLevelSeq' to null.");
            } else {
                obj.realmSet$charmLevelSeq((int) json.getInt("charmLevelSeq"));
            }
        }
        if (json.has("wealthLevelSeq")) {
            if (json.isNull("wealthLevelSeq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'wealthLevelSeq' to null.");
            } else {
                obj.realmSet$wealthLevelSeq((int) json.getInt("wealthLevelSeq"));
            }
        }
        if (json.has("toffLevelSeq")) {
            if (json.isNull("toffLevelSeq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'toffLevelSeq' to null.");
            } else {
                obj.realmSet$toffLevelSeq((int) json.getInt("toffLevelSeq"));
            }
        }
        // wealthBackground and wealthVggCar follow the string rule: a JSON null stores null.
        if (json.has("wealthBackground")) {
            if (json.isNull("wealthBackground")) {
                obj.realmSet$wealthBackground(null);
            } else {
                obj.realmSet$wealthBackground((String) json.getString("wealthBackground"));
            }
        }
        if (json.has("wealthVggCar")) {
            if (json.isNull("wealthVggCar")) {
                obj.realmSet$wealthVggCar(null);
            } else {
                obj.realmSet$wealthVggCar((String) json.getString("wealthVggCar"));
            }
        }
        // Returns the managed object. JSON keys not listed above are ignored because the method
        // only queries known keys.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged UserLevelVo and copies it into the Realm only
     * after the closing brace is consumed, so a failure midway writes nothing to the Realm.
     * Unknown keys are skipped. A null on an integer key throws IllegalArgumentException after its
     * token is consumed.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserLevelVo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged instance holds the values until copyToRealm; no row exists while parsing.
        UserLevelVo obj = new UserLevelVo();
        reader.beginObject();
        // Keys are handled in whatever order they appear; a repeated key overwrites the earlier
        // value on obj.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Key names are compared case-sensitively with String.equals, so "ExperAmount" falls
            // through to skipValue.
            if (name.equals("experAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing, leaving the reader positioned after
                    // this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'experAmount' to null.");
                } else {
                    // nextLong throws NumberFormatException when the token cannot be read as a
                    // long, such as the string "abc".
                    obj.realmSet$experAmount((long) reader.nextLong());
                }
            } else if (name.equals("charmAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'charmAmount' to null.");
                } else {
                    obj.realmSet$charmAmount((long) reader.nextLong());
                }
            } else if (name.equals("wealthAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'wealthAmount' to null.");
                } else {
                    obj.realmSet$wealthAmount((long) reader.nextLong());
                }
            } else if (name.equals("toffAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'toffAmount' to null.");
                } else {
                    obj.realmSet$toffAmount((long) reader.nextLong());
                }
            } else if (name.equals("experUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A JSON null on a string key stores null rather than throwing.
                    obj.realmSet$experUrl(null);
                } else {
                    // nextString also accepts a number token and returns its text form.
                    obj.realmSet$experUrl((String) reader.nextString());
                }
            } else if (name.equals("charmUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$charmUrl(null);
                } else {
                    obj.realmSet$charmUrl((String) reader.nextString());
                }
            } else if (name.equals("wealthUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$wealthUrl(null);
                } else {
                    obj.realmSet$wealthUrl((String) reader.nextString());
                }
            } else if (name.equals("toffUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$toffUrl(null);
                } else {
                    obj.realmSet$toffUrl((String) reader.nextString());
                }
            } else if (name.equals("experLarge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$experLarge(null);
                } else {
                    obj.realmSet$experLarge((String) reader.nextString());
                }
            } else if (name.equals("charmLarge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$charmLarge(null);
                } else {
                    obj.realmSet$charmLarge((String) reader.nextString());
                }
            } else if (name.equals("weathLarge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$weathLarge(null);
                } else {
                    obj.realmSet$weathLarge((String) reader.nextString());
                }
            } else if (name.equals("toffLarge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$toffLarge(null);
                } else {
                    obj.realmSet$toffLarge((String) reader.nextString());
                }
            } else if (name.equals("experLevelName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$experLevelName(null);
                } else {
                    obj.realmSet$experLevelName((String) reader.nextString());
                }
            } else if (name.equals("charmLevelName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$charmLevelName(null);
                } else {
                    obj.realmSet$charmLevelName((String) reader.nextString());
                }
            } else if (name.equals("wealthLevelName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$wealthLevelName(null);
                } else {
                    obj.realmSet$wealthLevelName((String) reader.nextString());
                }
            } else if (name.equals("experLevelGrp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$experLevelGrp(null);
                } else {
                    obj.realmSet$experLevelGrp((String) reader.nextString());
                }
            } else if (name.equals("charmLevelGrp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$charmLevelGrp(null);
                } else {
                    obj.realmSet$charmLevelGrp((String) reader.nextString());
                }
            } else if (name.equals("wealthLevelGrp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$wealthLevelGrp(null);
                } else {
                    obj.realmSet$wealthLevelGrp((String) reader.nextString());
                }
            } else if (name.equals("experLevelSeq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'experLevelSeq' to null.");
                } else {
                    // nextInt rejects values that are not exactly an int, such as 2.5 or
                    // 3000000000, with NumberFormatException.
                    obj.realmSet$experLevelSeq((int) reader.nextInt());
                }
            } else if (name.equals("charmLevelSeq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'charmLevelSeq' to null.");
                } else {
                    obj.realmSet$charmLevelSeq((int) reader.nextInt());
                }
            } else if (name.equals("wealthLevelSeq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'wealthLevelSeq' to null.");
                } else {
                    obj.realmSet$wealthLevelSeq((int) reader.nextInt());
                }
            } else if (name.equals("toffLevelSeq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'toffLevelSeq' to null.");
                } else {
                    obj.realmSet$toffLevelSeq((int) reader.nextInt());
                }
            } else if (name.equals("wealthBackground")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$wealthBackground(null);
                } else {
                    obj.realmSet$wealthBackground((String) reader.nextString());
                }
            } else if (name.equals("wealthVggCar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$wealthVggCar(null);
                } else {
                    obj.realmSet$wealthVggCar((String) reader.nextString());
                }
            } else {
                // Unrecognised keys are skipped whole, including nested objects or arrays, so
                // extra fields do not stop parsing.
                reader.skipValue();
            }
        }
        // endObject requires the closing brace next and consumes it, so the reader can continue
        // with a surrounding array or object.
        reader.endObject();
        // copyToRealm builds a new managed row from the unmanaged obj and returns that managed
        // instance, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself if a Realm with the same path already manages it. It throws
     * IllegalArgumentException if a Realm on another thread manages it. Otherwise it returns the
     * managed copy already recorded in cache, or a new one from copy.
     */
    public static UserLevelVo copyOrUpdate(Realm realm, UserLevelVo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            // A proxy whose proxyState has no Realm is treated like an unmanaged object and
            // copied.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when it belongs to the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so no new row
                // is created.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made earlier in the same operation, so a
        // source seen twice yields one row.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserLevelVo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and assigns all 24 values from newObject through the setters,
     * which needs an open write transaction. The row is entered in cache before any field is
     * copied.
     */
    public static UserLevelVo copy(Realm realm, UserLevelVo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (UserLevelVo) realmObjectProxy;
        }

        // false for acceptDefaultValue: values assigned while the managed object is being
        // constructed are dropped, so the row ends up with newObject's values only.
        UserLevelVo realmObject = realm.createObjectInternal(UserLevelVo.class, false, Collections.emptyList());
        // Registering before the field copies means a later lookup for newObject returns this row
        // instead of creating a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // newObject may be managed or unmanaged; its getters are called the same way in both
        // cases, and the setters here run after construction, taking the checked write path.
        realmObject.realmSet$experAmount(newObject.realmGet$experAmount());
        realmObject.realmSet$charmAmount(newObject.realmGet$charmAmount());
        realmObject.realmSet$wealthAmount(newObject.realmGet$wealthAmount());
        realmObject.realmSet$toffAmount(newObject.realmGet$toffAmount());
        realmObject.realmSet$experUrl(newObject.realmGet$experUrl());
        realmObject.realmSet$charmUrl(newObject.realmGet$charmUrl());
        realmObject.realmSet$wealthUrl(newObject.realmGet$wealthUrl());
        realmObject.realmSet$toffUrl(newObject.realmGet$toffUrl());
        realmObject.realmSet$experLarge(newObject.realmGet$experLarge());
        realmObject.realmSet$charmLarge(newObject.realmGet$charmLarge());
        realmObject.realmSet$weathLarge(newObject.realmGet$weathLarge());
        realmObject.realmSet$toffLarge(newObject.realmGet$toffLarge());
        realmObject.realmSet$experLevelName(newObject.realmGet$experLevelName());
        realmObject.realmSet$charmLevelName(newObject.realmGet$charmLevelName());
        realmObject.realmSet$wealthLevelName(newObject.realmGet$wealthLevelName());
        realmObject.realmSet$experLevelGrp(newObject.realmGet$experLevelGrp());
        realmObject.realmSet$charmLevelGrp(newObject.realmGet$charmLevelGrp());
        realmObject.realmSet$wealthLevelGrp(newObject.realmGet$wealthLevelGrp());
        realmObject.realmSet$experLevelSeq(newObject.realmGet$experLevelSeq());
        realmObject.realmSet$charmLevelSeq(newObject.realmGet$charmLevelSeq());
        realmObject.realmSet$wealthLevelSeq(newObject.realmGet$wealthLevelSeq());
        realmObject.realmSet$toffLevelSeq(newObject.realmGet$toffLevelSeq());
        realmObject.realmSet$wealthBackground(newObject.realmGet$wealthBackground());
        realmObject.realmSet$wealthVggCar(newObject.realmGet$wealthVggCar());
        return realmObject;
    }

    /**
     * Writes one object as a new row through native table calls and returns the row index. An
     * object already managed by a Realm with the same path is not copied: its existing row index
     * is returned and nothing is added to cache. Null strings are not written, so those columns
     * keep whatever the new row started with.
     */
    public static long insert(Realm realm, UserLevelVo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            // Only a same-path managed object short-circuits; an object managed by a different
            // file falls through and is copied into a new row here.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        // The table pointer and column info are fetched once and reused for the 24 writes below.
        Table table = realm.getTable(UserLevelVo.class);
        long tableNativePtr = table.getNativePtr();
        UserLevelVoColumnInfo columnInfo = (UserLevelVoColumnInfo) realm.getSchema().getColumnInfo(UserLevelVo.class);
        // createRow adds an empty row; its index goes into cache at once, mapping the source
        // object to the new row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        long experAmount = object.realmGet$experAmount();
        // Native setters take the table pointer, column index, row index, value and a trailing
        // false, so these writes are not flagged as defaults, unlike the setters' construction
        // path.
        Table.nativeSetLong(tableNativePtr, columnInfo.experAmountIndex, rowIndex, experAmount, false);
        long charmAmount = object.realmGet$charmAmount();
        Table.nativeSetLong(tableNativePtr, columnInfo.charmAmountIndex, rowIndex, charmAmount, false);
        long wealthAmount = object.realmGet$wealthAmount();
        Table.nativeSetLong(tableNativePtr, columnInfo.wealthAmountIndex, rowIndex, wealthAmount, false);
        long toffAmount = object.realmGet$toffAmount();
        Table.nativeSetLong(tableNativePtr, columnInfo.toffAmountIndex, rowIndex, toffAmount, false);
        String realmGet$experUrl = object.realmGet$experUrl();
        // Null is not written for string columns here; insertOrUpdate writes nativeSetNull for the
        // same case.
        if (realmGet$experUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experUrlIndex, rowIndex, realmGet$experUrl, false);
        }
        String realmGet$charmUrl = object.realmGet$charmUrl();
        if (realmGet$charmUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charmUrlIndex, rowIndex, realmGet$charmUrl, false);
        }
        String realmGet$wealthUrl = object.realmGet$wealthUrl();
        if (realmGet$wealthUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthUrlIndex, rowIndex, realmGet$wealthUrl, false);
        }
        String realmGet$toffUrl = object.realmGet$toffUrl();
        if (realmGet$toffUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toffUrlIndex, rowIndex, realmGet$toffUrl, false);
        }
        String realmGet$experLarge = object.realmGet$experLarge();
        if (realmGet$experLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experLargeIndex, rowIndex, realmGet$experLarge, false);
        }
        String realmGet$charmLarge = object.realmGet$charmLarge();
        if (realmGet$charmLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charmLargeIndex, rowIndex, realmGet$charmLarge, false);
        }
        String realmGet$weathLarge = object.realmGet$weathLarge();
        if (realmGet$weathLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weathLargeIndex, rowIndex, realmGet$weathLarge, false);
        }
        String realmGet$toffLarge = object.realmGet$toffLarge();
        if (realmGet$toffLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toffLargeIndex, rowIndex, realmGet$toffLarge, false);
        }
        String realmGet$experLevelName = object.realmGet$experLevelName();
        if (realmGet$experLevelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experLevelNameIndex, rowIndex, realmGet$experLevelName, false);
        }
        String realmGet$charmLevelName = object.realmGet$charmLevelName();
        if (realmGet$charmLevelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charmLevelNameIndex, rowIndex, realmGet$charmLevelName, false);
        }
        String realmGet$wealthLevelName = object.realmGet$wealthLevelName();
        if (realmGet$wealthLevelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthLevelNameIndex, rowIndex, realmGet$wealthLevelName, false);
        }
        String realmGet$experLevelGrp = object.realmGet$experLevelGrp();
        if (realmGet$experLevelGrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experLevelGrpIndex, rowIndex, realmGet$experLevelGrp, false);
        }
        String realmGet$charmLevelGrp = object.realmGet$charmLevelGrp();
        if (realmGet$charmLevelGrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charmLevelGrpIndex, rowIndex, realmGet$charmLevelGrp, false);
        }
        String realmGet$wealthLevelGrp = object.realmGet$wealthLevelGrp();
        if (realmGet$wealthLevelGrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthLevelGrpIndex, rowIndex, realmGet$wealthLevelGrp, false);
        }
        // The int Seq values are widened to long by nativeSetLong.
        int experLevelSeq = object.realmGet$experLevelSeq();
        Table.nativeSetLong(tableNativePtr, columnInfo.experLevelSeqIndex, rowIndex, experLevelSeq, false);
        int charmLevelSeq = object.realmGet$charmLevelSeq();
        Table.nativeSetLong(tableNativePtr, columnInfo.charmLevelSeqIndex, rowIndex, charmLevelSeq, false);
        int wealthLevelSeq = object.realmGet$wealthLevelSeq();
        Table.nativeSetLong(tableNativePtr, columnInfo.wealthLevelSeqIndex, rowIndex, wealthLevelSeq, false);
        int toffLevelSeq = object.realmGet$toffLevelSeq();
        Table.nativeSetLong(tableNativePtr, columnInfo.toffLevelSeqIndex, rowIndex, toffLevelSeq, false);
        String realmGet$wealthBackground = object.realmGet$wealthBackground();
        if (realmGet$wealthBackground != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthBackgroundIndex, rowIndex, realmGet$wealthBackground, false);
        }
        String realmGet$wealthVggCar = object.realmGet$wealthVggCar();
        if (realmGet$wealthVggCar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthVggCarIndex, rowIndex, realmGet$wealthVggCar, false);
        }
        // Returns the new row's index, the same value stored in cache for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert. It resolves the table, pointer and column info once, then writes each
     * object not yet in cache. Managed objects of this Realm are recorded with their existing row
     * index instead of being copied, so cache ends up holding a row index for every distinct
     * object visited.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserLevelVo.class);
        long tableNativePtr = table.getNativePtr();
        UserLevelVoColumnInfo columnInfo = (UserLevelVoColumnInfo) realm.getSchema().getColumnInfo(UserLevelVo.class);
        while (objects.hasNext()) {
            // Each element is cast to UserLevelVo, so an iterator carrying any other model type
            // throws ClassCastException.
            RealmModel object = (UserLevelVo) objects.next();
            // Objects already in cache, including duplicates within the iterator, are skipped, so
            // one instance never produces two rows.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Unlike the single-object insert, this path does record the existing row
                    // index in cache.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            long experAmount = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$experAmount();
            Table.nativeSetLong(tableNativePtr, columnInfo.experAmountIndex, rowIndex, experAmount, false);
            long charmAmount = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$charmAmount();
            Table.nativeSetLong(tableNativePtr, columnInfo.charmAmountIndex, rowIndex, charmAmount, false);
            long wealthAmount = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$wealthAmount();
            Table.nativeSetLong(tableNativePtr, columnInfo.wealthAmountIndex, rowIndex, wealthAmount, false);
            long toffAmount = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$toffAmount();
            Table.nativeSetLong(tableNativePtr, columnInfo.toffAmountIndex, rowIndex, toffAmount, false);
            String realmGet$experUrl = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$experUrl();
            // As in the single-object insert, a null string leaves the column unwritten.
            if (realmGet$experUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.experUrlIndex, rowIndex, realmGet$experUrl, false);
            }
            String realmGet$charmUrl = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$charmUrl();
            if (realmGet$charmUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.charmUrlIndex, rowIndex, realmGet$charmUrl, false);
            }
            String realmGet$wealthUrl = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$wealthUrl();
            if (realmGet$wealthUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wealthUrlIndex, rowIndex, realmGet$wealthUrl, false);
            }
            String realmGet$toffUrl = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$toffUrl();
            if (realmGet$toffUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toffUrlIndex, rowIndex, realmGet$toffUrl, false);
            }
            String realmGet$experLarge = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$experLarge();
            if (realmGet$experLarge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.experLargeIndex, rowIndex, realmGet$experLarge, false);
            }
            String realmGet$charmLarge = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$charmLarge();
            if (realmGet$charmLarge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.charmLargeIndex, rowIndex, realmGet$charmLarge, false);
            }
            String realmGet$weathLarge = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$weathLarge();
            if (realmGet$weathLarge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weathLargeIndex, rowIndex, realmGet$weathLarge, false);
            }
            String realmGet$toffLarge = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$toffLarge();
            if (realmGet$toffLarge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toffLargeIndex, rowIndex, realmGet$toffLarge, false);
            }
            String realmGet$experLevelName = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$experLevelName();
            if (realmGet$experLevelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.experLevelNameIndex, rowIndex, realmGet$experLevelName, false);
            }
            String realmGet$charmLevelName = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$charmLevelName();
            if (realmGet$charmLevelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.charmLevelNameIndex, rowIndex, realmGet$charmLevelName, false);
            }
            String realmGet$wealthLevelName = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$wealthLevelName();
            if (realmGet$wealthLevelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wealthLevelNameIndex, rowIndex, realmGet$wealthLevelName, false);
            }
            String realmGet$experLevelGrp = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$experLevelGrp();
            if (realmGet$experLevelGrp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.experLevelGrpIndex, rowIndex, realmGet$experLevelGrp, false);
            }
            String realmGet$charmLevelGrp = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$charmLevelGrp();
            if (realmGet$charmLevelGrp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.charmLevelGrpIndex, rowIndex, realmGet$charmLevelGrp, false);
            }
            String realmGet$wealthLevelGrp = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$wealthLevelGrp();
            if (realmGet$wealthLevelGrp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wealthLevelGrpIndex, rowIndex, realmGet$wealthLevelGrp, false);
            }
            int experLevelSeq = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$experLevelSeq();
            Table.nativeSetLong(tableNativePtr, columnInfo.experLevelSeqIndex, rowIndex, experLevelSeq, false);
            int charmLevelSeq = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$charmLevelSeq();
            Table.nativeSetLong(tableNativePtr, columnInfo.charmLevelSeqIndex, rowIndex, charmLevelSeq, false);
            int wealthLevelSeq = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$wealthLevelSeq();
            Table.nativeSetLong(tableNativePtr, columnInfo.wealthLevelSeqIndex, rowIndex, wealthLevelSeq, false);
            int toffLevelSeq = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$toffLevelSeq();
            Table.nativeSetLong(tableNativePtr, columnInfo.toffLevelSeqIndex, rowIndex, toffLevelSeq, false);
            String realmGet$wealthBackground = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$wealthBackground();
            if (realmGet$wealthBackground != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wealthBackgroundIndex, rowIndex, realmGet$wealthBackground, false);
            }
            String realmGet$wealthVggCar = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$wealthVggCar();
            if (realmGet$wealthVggCar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wealthVggCarIndex, rowIndex, realmGet$wealthVggCar, false);
            }
        }
    }

    /**
     * Same shape as the single-object insert: it returns the existing row index for an object
     * already managed by this Realm and otherwise the index of a new row. The difference is in
     * null strings, which are written with nativeSetNull, so all 24 columns are written
     * explicitly.
     */
    public static long insertOrUpdate(Realm realm, UserLevelVo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            // Same short-circuit as insert: a same-path managed object returns its index and is
            // not added to cache.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(UserLevelVo.class);
        long tableNativePtr = table.getNativePtr();
        UserLevelVoColumnInfo columnInfo = (UserLevelVoColumnInfo) realm.getSchema().getColumnInfo(UserLevelVo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        long experAmount = object.realmGet$experAmount();
        Table.nativeSetLong(tableNativePtr, columnInfo.experAmountIndex, rowIndex, experAmount, false);
        long charmAmount = object.realmGet$charmAmount();
        Table.nativeSetLong(tableNativePtr, columnInfo.charmAmountIndex, rowIndex, charmAmount, false);
        long wealthAmount = object.realmGet$wealthAmount();
        Table.nativeSetLong(tableNativePtr, columnInfo.wealthAmountIndex, rowIndex, wealthAmount, false);
        long toffAmount = object.realmGet$toffAmount();
        Table.nativeSetLong(tableNativePtr, columnInfo.toffAmountIndex, rowIndex, toffAmount, false);
        String realmGet$experUrl = object.realmGet$experUrl();
        if (realmGet$experUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experUrlIndex, rowIndex, realmGet$experUrl, false);
        } else {
            // Explicit null write, so the column's null state does not depend on what the new row
            // started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.experUrlIndex, rowIndex, false);
        }
        String realmGet$charmUrl = object.realmGet$charmUrl();
        if (realmGet$charmUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charmUrlIndex, rowIndex, realmGet$charmUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.charmUrlIndex, rowIndex, false);
        }
        String realmGet$wealthUrl = object.realmGet$wealthUrl();
        if (realmGet$wealthUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthUrlIndex, rowIndex, realmGet$wealthUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wealthUrlIndex, rowIndex, false);
        }
        String realmGet$toffUrl = object.realmGet$toffUrl();
        if (realmGet$toffUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toffUrlIndex, rowIndex, realmGet$toffUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toffUrlIndex, rowIndex, false);
        }
        String realmGet$experLarge = object.realmGet$experLarge();
        if (realmGet$experLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experLargeIndex, rowIndex, realmGet$experLarge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.experLargeIndex, rowIndex, false);
        }
        String realmGet$charmLarge = object.realmGet$charmLarge();
        if (realmGet$charmLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charmLargeIndex, rowIndex, realmGet$charmLarge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.charmLargeIndex, rowIndex, false);
        }
        String realmGet$weathLarge = object.realmGet$weathLarge();
        if (realmGet$weathLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weathLargeIndex, rowIndex, realmGet$weathLarge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weathLargeIndex, rowIndex, false);
        }
        String realmGet$toffLarge = object.realmGet$toffLarge();
        if (realmGet$toffLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toffLargeIndex, rowIndex, realmGet$toffLarge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toffLargeIndex, rowIndex, false);
        }
        String realmGet$experLevelName = object.realmGet$experLevelName();
        if (realmGet$experLevelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experLevelNameIndex, rowIndex, realmGet$experLevelName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.experLevelNameIndex, rowIndex, false);
        }
        String realmGet$charmLevelName = object.realmGet$charmLevelName();
        if (realmGet$charmLevelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charmLevelNameIndex, rowIndex, realmGet$charmLevelName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.charmLevelNameIndex, rowIndex, false);
        }
        String realmGet$wealthLevelName = object.realmGet$wealthLevelName();
        if (realmGet$wealthLevelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthLevelNameIndex, rowIndex, realmGet$wealthLevelName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wealthLevelNameIndex, rowIndex, false);
        }
        String realmGet$experLevelGrp = object.realmGet$experLevelGrp();
        if (realmGet$experLevelGrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experLevelGrpIndex, rowIndex, realmGet$experLevelGrp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.experLevelGrpIndex, rowIndex, false);
        }
        String realmGet$charmLevelGrp = object.realmGet$charmLevelGrp();
        if (realmGet$charmLevelGrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charmLevelGrpIndex, rowIndex, realmGet$charmLevelGrp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.charmLevelGrpIndex, rowIndex, false);
        }
        String realmGet$wealthLevelGrp = object.realmGet$wealthLevelGrp();
        if (realmGet$wealthLevelGrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthLevelGrpIndex, rowIndex, realmGet$wealthLevelGrp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wealthLevelGrpIndex, rowIndex, false);
        }
        int experLevelSeq = object.realmGet$experLevelSeq();
        Table.nativeSetLong(tableNativePtr, columnInfo.experLevelSeqIndex, rowIndex, experLevelSeq, false);
        int charmLevelSeq = object.realmGet$charmLevelSeq();
        Table.nativeSetLong(tableNativePtr, columnInfo.charmLevelSeqIndex, rowIndex, charmLevelSeq, false);
        int wealthLevelSeq = object.realmGet$wealthLevelSeq();
        Table.nativeSetLong(tableNativePtr, columnInfo.wealthLevelSeqIndex, rowIndex, wealthLevelSeq, false);
        int toffLevelSeq = object.realmGet$toffLevelSeq();
        Table.nativeSetLong(tableNativePtr, columnInfo.toffLevelSeqIndex, rowIndex, toffLevelSeq, false);
        String realmGet$wealthBackground = object.realmGet$wealthBackground();
        if (realmGet$wealthBackground != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthBackgroundIndex, rowIndex, realmGet$wealthBackground, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wealthBackgroundIndex, rowIndex, false);
        }
        String realmGet$wealthVggCar = object.realmGet$wealthVggCar();
        if (realmGet$wealthVggCar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthVggCarIndex, rowIndex, realmGet$wealthVggCar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wealthVggCarIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch insertOrUpdate. Table and column info are resolved once and cache is checked for each
     * element. Managed objects of this Realm are recorded with their row index, and every
     * remaining object is written in full, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserLevelVo.class);
        long tableNativePtr = table.getNativePtr();
        UserLevelVoColumnInfo columnInfo = (UserLevelVoColumnInfo) realm.getSchema().getColumnInfo(UserLevelVo.class);
        while (objects.hasNext()) {
            // Same UserLevelVo cast as in insert; a different model type throws
            // ClassCastException.
            RealmModel object = (UserLevelVo) objects.next();
            // Skipping cached objects keeps a repeated instance in the iterator to a single row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            long experAmount = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$experAmount();
            Table.nativeSetLong(tableNativePtr, columnInfo.experAmountIndex, rowIndex, experAmount, false);
            long charmAmount = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$charmAmount();
            Table.nativeSetLong(tableNativePtr, columnInfo.charmAmountIndex, rowIndex, charmAmount, false);
            long wealthAmount = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$wealthAmount();
            Table.nativeSetLong(tableNativePtr, columnInfo.wealthAmountIndex, rowIndex, wealthAmount, false);
            long toffAmount = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$toffAmount();
            Table.nativeSetLong(tableNativePtr, columnInfo.toffAmountIndex, rowIndex, toffAmount, false);
            String realmGet$experUrl = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$experUrl();
            if (realmGet$experUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.experUrlIndex, rowIndex, realmGet$experUrl, false);
            } else {
                // Nulls are written explicitly, as in the single-object insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.experUrlIndex, rowIndex, false);
            }
            String realmGet$charmUrl = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$charmUrl();
            if (realmGet$charmUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.charmUrlIndex, rowIndex, realmGet$charmUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.charmUrlIndex, rowIndex, false);
            }
            String realmGet$wealthUrl = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$wealthUrl();
            if (realmGet$wealthUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wealthUrlIndex, rowIndex, realmGet$wealthUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.wealthUrlIndex, rowIndex, false);
            }
            String realmGet$toffUrl = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$toffUrl();
            if (realmGet$toffUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toffUrlIndex, rowIndex, realmGet$toffUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.toffUrlIndex, rowIndex, false);
            }
            String realmGet$experLarge = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$experLarge();
            if (realmGet$experLarge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.experLargeIndex, rowIndex, realmGet$experLarge, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.experLargeIndex, rowIndex, false);
            }
            String realmGet$charmLarge = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$charmLarge();
            if (realmGet$charmLarge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.charmLargeIndex, rowIndex, realmGet$charmLarge, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.charmLargeIndex, rowIndex, false);
            }
            String realmGet$weathLarge = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$weathLarge();
            if (realmGet$weathLarge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weathLargeIndex, rowIndex, realmGet$weathLarge, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.weathLargeIndex, rowIndex, false);
            }
            String realmGet$toffLarge = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$toffLarge();
            if (realmGet$toffLarge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toffLargeIndex, rowIndex, realmGet$toffLarge, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.toffLargeIndex, rowIndex, false);
            }
            String realmGet$experLevelName = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$experLevelName();
            if (realmGet$experLevelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.experLevelNameIndex, rowIndex, realmGet$experLevelName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.experLevelNameIndex, rowIndex, false);
            }
            String realmGet$charmLevelName = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$charmLevelName();
            if (realmGet$charmLevelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.charmLevelNameIndex, rowIndex, realmGet$charmLevelName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.charmLevelNameIndex, rowIndex, false);
            }
            String realmGet$wealthLevelName = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$wealthLevelName();
            if (realmGet$wealthLevelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wealthLevelNameIndex, rowIndex, realmGet$wealthLevelName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.wealthLevelNameIndex, rowIndex, false);
            }
            String realmGet$experLevelGrp = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$experLevelGrp();
            if (realmGet$experLevelGrp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.experLevelGrpIndex, rowIndex, realmGet$experLevelGrp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.experLevelGrpIndex, rowIndex, false);
            }
            String realmGet$charmLevelGrp = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$charmLevelGrp();
            if (realmGet$charmLevelGrp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.charmLevelGrpIndex, rowIndex, realmGet$charmLevelGrp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.charmLevelGrpIndex, rowIndex, false);
            }
            String realmGet$wealthLevelGrp = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$wealthLevelGrp();
            if (realmGet$wealthLevelGrp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wealthLevelGrpIndex, rowIndex, realmGet$wealthLevelGrp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.wealthLevelGrpIndex, rowIndex, false);
            }
            int experLevelSeq = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$experLevelSeq();
            Table.nativeSetLong(tableNativePtr, columnInfo.experLevelSeqIndex, rowIndex, experLevelSeq, false);
            int charmLevelSeq = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$charmLevelSeq();
            Table.nativeSetLong(tableNativePtr, columnInfo.charmLevelSeqIndex, rowIndex, charmLevelSeq, false);
            int wealthLevelSeq = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$wealthLevelSeq();
            Table.nativeSetLong(tableNativePtr, columnInfo.wealthLevelSeqIndex, rowIndex, wealthLevelSeq, false);
            int toffLevelSeq = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$toffLevelSeq();
            Table.nativeSetLong(tableNativePtr, columnInfo.toffLevelSeqIndex, rowIndex, toffLevelSeq, false);
            String realmGet$wealthBackground = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$wealthBackground();
            if (realmGet$wealthBackground != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wealthBackgroundIndex, rowIndex, realmGet$wealthBackground, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.wealthBackgroundIndex, rowIndex, false);
            }
            String realmGet$wealthVggCar = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$wealthVggCar();
            if (realmGet$wealthVggCar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wealthVggCarIndex, rowIndex, realmGet$wealthVggCar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.wealthVggCarIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies a row into a new unmanaged UserLevelVo, returning null when realmObject is null or
     * currentDepth exceeds maxDepth. cache maps each source to its copy and the smallest depth it
     * was copied at, so a repeated source returns the same unmanaged object. For example, with
     * maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null.
     */
    public static UserLevelVo createDetachedCopy(UserLevelVo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth test comes before the cache lookup, so an object past maxDepth returns null
        // even if it was copied earlier at a shallower depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserLevelVo unmanagedObject;
        // First visit: create the copy and record it with the current depth before filling it.
        if (cachedObject == null) {
            unmanagedObject = new UserLevelVo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: copied at depth 1, then reached again at depth 3; 3 >= 1, so the cached
                // copy is returned unchanged.
                return (UserLevelVo) cachedObject.object;
            } else {
                // Example: copied at depth 2, then reached again at depth 1; the same object is
                // refilled below and minDepth drops to 1. Refilling keeps object identity, so
                // references already handed out see the new values.
                unmanagedObject = (UserLevelVo) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // When realmObject is a proxy, each of these 24 reads runs checkIfValid, so its Realm must
        // be open and used on its own thread for the whole copy.
        unmanagedObject.realmSet$experAmount(realmObject.realmGet$experAmount());
        unmanagedObject.realmSet$charmAmount(realmObject.realmGet$charmAmount());
        unmanagedObject.realmSet$wealthAmount(realmObject.realmGet$wealthAmount());
        unmanagedObject.realmSet$toffAmount(realmObject.realmGet$toffAmount());
        unmanagedObject.realmSet$experUrl(realmObject.realmGet$experUrl());
        unmanagedObject.realmSet$charmUrl(realmObject.realmGet$charmUrl());
        unmanagedObject.realmSet$wealthUrl(realmObject.realmGet$wealthUrl());
        unmanagedObject.realmSet$toffUrl(realmObject.realmGet$toffUrl());
        unmanagedObject.realmSet$experLarge(realmObject.realmGet$experLarge());
        unmanagedObject.realmSet$charmLarge(realmObject.realmGet$charmLarge());
        unmanagedObject.realmSet$weathLarge(realmObject.realmGet$weathLarge());
        unmanagedObject.realmSet$toffLarge(realmObject.realmGet$toffLarge());
        unmanagedObject.realmSet$experLevelName(realmObject.realmGet$experLevelName());
        unmanagedObject.realmSet$charmLevelName(realmObject.realmGet$charmLevelName());
        unmanagedObject.realmSet$wealthLevelName(realmObject.realmGet$wealthLevelName());
        unmanagedObject.realmSet$experLevelGrp(realmObject.realmGet$experLevelGrp());
        unmanagedObject.realmSet$charmLevelGrp(realmObject.realmGet$charmLevelGrp());
        unmanagedObject.realmSet$wealthLevelGrp(realmObject.realmGet$wealthLevelGrp());
        unmanagedObject.realmSet$experLevelSeq(realmObject.realmGet$experLevelSeq());
        unmanagedObject.realmSet$charmLevelSeq(realmObject.realmGet$charmLevelSeq());
        unmanagedObject.realmSet$wealthLevelSeq(realmObject.realmGet$wealthLevelSeq());
        unmanagedObject.realmSet$toffLevelSeq(realmObject.realmGet$toffLevelSeq());
        unmanagedObject.realmSet$wealthBackground(realmObject.realmGet$wealthBackground());
        unmanagedObject.realmSet$wealthVggCar(realmObject.realmGet$wealthVggCar());

        return unmanagedObject;
    }

}
