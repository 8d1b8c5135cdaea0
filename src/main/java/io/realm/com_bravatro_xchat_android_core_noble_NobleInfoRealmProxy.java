/*
 * Maps the NobleInfo model onto a Realm table. Instances of this proxy read and write every
 * property straight through a Row, using column indices held in NobleInfoColumnInfo, instead of
 * through Java fields. Static helpers describe the expected table schema, which has sixteen
 * persisted columns keyed by the integer primary key level. They also build objects from a
 * JSONObject or a JsonReader stream, copy or merge unmanaged objects into a Realm, bulk-write
 * objects row by row without creating proxies, and copy managed rows back out to detached objects.
 * Constructing a proxy depends on the thread-local BaseRealm.objectContext: callers set it,
 * construct the proxy so realm$injectObjectContext can take the realm, row and column info from
 * it, and clear it in a finally block.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.noble.NobleInfo;

import io.realm.exceptions.RealmException;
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
 * A managed NobleInfo: every realmGet$/realmSet$ override goes to the bound row instead of to a
 * field of the base class. proxyState holds the realm and row, and columnInfo maps each property
 * to its column. Both fields are filled by realm$injectObjectContext.
 */
public class com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy extends NobleInfo
    implements RealmObjectProxy, com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface {

    /**
     * Resolves the column index of each property once, from the NobleInfo object schema. Accessors
     * can then address columns by a plain long instead of looking names up on every read or write.
     */
    static final class NobleInfoColumnInfo extends ColumnInfo {
        /**
         * One column index per persisted property, in schema order. Every getter, setter, insert
         * and insertOrUpdate path reads them, so the constructor below must assign each one.
         */
        long levelIndex;
        long badgeIndex;
        long headWearIndex;
        long cardBgIndex;
        long zoneBgIndex;
        long openEffectIndex;
        long bannerIndex;
        long bubbleIndex;
        long haloIndex;
        long roomBgIndex;
        long expireIndex;
        long enterHideIndex;
        long rankHideIndex;
        long goodNumIndex;
        long recomCountIndex;
        long nameIndex;

        NobleInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the sixteen columns registered below. This number matches the property
            // count given in createExpectedObjectSchemaInfo, so adding a property means raising
            // both.
            super(16);
            // Looks the class up by its Realm name "NobleInfo", the same string that
            // getSimpleClassName returns. The schema passed in must therefore already contain that
            // class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NobleInfo");
            // Each call passes the Java field name and the persisted column name, which are
            // identical for every property here, and returns that column's index in the table.
            this.levelIndex = addColumnDetails("level", "level", objectSchemaInfo);
            this.badgeIndex = addColumnDetails("badge", "badge", objectSchemaInfo);
            this.headWearIndex = addColumnDetails("headWear", "headWear", objectSchemaInfo);
            this.cardBgIndex = addColumnDetails("cardBg", "cardBg", objectSchemaInfo);
            this.zoneBgIndex = addColumnDetails("zoneBg", "zoneBg", objectSchemaInfo);
            this.openEffectIndex = addColumnDetails("openEffect", "openEffect", objectSchemaInfo);
            this.bannerIndex = addColumnDetails("banner", "banner", objectSchemaInfo);
            this.bubbleIndex = addColumnDetails("bubble", "bubble", objectSchemaInfo);
            this.haloIndex = addColumnDetails("halo", "halo", objectSchemaInfo);
            this.roomBgIndex = addColumnDetails("roomBg", "roomBg", objectSchemaInfo);
            this.expireIndex = addColumnDetails("expire", "expire", objectSchemaInfo);
            this.enterHideIndex = addColumnDetails("enterHide", "enterHide", objectSchemaInfo);
            this.rankHideIndex = addColumnDetails("rankHide", "rankHide", objectSchemaInfo);
            this.goodNumIndex = addColumnDetails("goodNum", "goodNum", objectSchemaInfo);
            this.recomCountIndex = addColumnDetails("recomCount", "recomCount", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
        }

        /**
         * Transfers all sixteen indices from another instance onto this type's fields, so a
         * destination object ends up addressing the same columns as the source.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a ColumnInfo of another
            // model class, so callers may only pair two NobleInfoColumnInfo instances.
            final NobleInfoColumnInfo src = (NobleInfoColumnInfo) rawSrc;
            final NobleInfoColumnInfo dst = (NobleInfoColumnInfo) rawDst;
            dst.levelIndex = src.levelIndex;
            dst.badgeIndex = src.badgeIndex;
            dst.headWearIndex = src.headWearIndex;
            dst.cardBgIndex = src.cardBgIndex;
            dst.zoneBgIndex = src.zoneBgIndex;
            dst.openEffectIndex = src.openEffectIndex;
            dst.bannerIndex = src.bannerIndex;
            dst.bubbleIndex = src.bubbleIndex;
            dst.haloIndex = src.haloIndex;
            dst.roomBgIndex = src.roomBgIndex;
            dst.expireIndex = src.expireIndex;
            dst.enterHideIndex = src.enterHideIndex;
            dst.rankHideIndex = src.rankHideIndex;
            dst.goodNumIndex = src.goodNumIndex;
            dst.recomCountIndex = src.recomCountIndex;
            dst.nameIndex = src.nameIndex;
        }
    }

    /**
     * Built once when the class is loaded and then only handed out by getExpectedObjectSchemaInfo,
     * so every caller receives the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the object context. Every accessor dereferences
     * it, so a proxy whose context was never injected fails on first use.
     */
    private NobleInfoColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags that decide how setters behave. It is
     * null until realm$injectObjectContext runs.
     */
    private ProxyState<NobleInfo> proxyState;

    /**
     * Package-private: proxies are created only by the static helpers in this class, each after
     * filling BaseRealm.objectContext.
     */
    com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy() {
        // Dereferences proxyState, so realm$injectObjectContext must already have run while the
        // superclass constructor executed. The field has no initializer, so a value assigned then
        // survives into this body. From this call on, setters write normally, and the level setter
        // throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context that the creating helper prepared (realm, row, column info,
     * default-value flag, excluded fields) into this proxy. It must run before any accessor is
     * used.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen only once. A second call, for example from a later constructor
        // step, leaves the already bound row untouched.
        if (this.proxyState != null) {
            return;
        }

        // Per-thread state. Every helper that constructs a proxy sets it just before construction
        // and clears it in a finally block, so a proxy built on another thread or outside that
        // window would see no context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires that the context carries NobleInfoColumnInfo, which holds because each
        // caller fetches the column info for NobleInfo.class.
        this.columnInfo = (NobleInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NobleInfo>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        // Decides whether values written while the NobleInfo constructor runs, such as field
        // initializers, reach the row. Callers bound to an existing row pass false, so the stored
        // values are not overwritten by Java defaults.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$level() {
        // Throws if the realm has been closed or is used from the wrong thread, before the row is
        // touched.
        this.proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit integer, and the cast keeps only the low 32 bits. A stored
        // 4294967299 (2^32 + 3) would therefore read back as 3.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.levelIndex);
    }

    @Override
    public void realmSet$level(int value) {
        // While the object is being constructed, its key is already fixed by the row that
        // createObjectInternal or the lookup chose, so any write from the base-class constructor
        // is dropped.
        if (this.proxyState.isUnderConstruction()) {
            // Primary Key cannot be changed
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        // Once construction has finished, this method always throws. The validity check runs
        // first, so a closed realm reports that error instead. Paths that change other fields
        // (copy, update) skip level for this reason.
        throw new RealmException("Primary key field 'level' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$badge() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The badge column is nullable, so this returns null when the row holds null.
        return this.proxyState.getRow$realm().getString(this.columnInfo.badgeIndex);
    }

    @Override
    public void realmSet$badge(String value) {
        // Two-phase write shared by every nullable string setter below. During construction, the
        // value is written only if defaults are accepted; afterwards, it is written through the
        // row after a validity check.
        if (this.proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, which is what copy and the update paths use, the
            // write is dropped, so the base-class field initializer cannot replace the row's
            // existing or about-to-be-copied value.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // Writes through the Table with the default flag set to true, which marks this as
                // a default value rather than a user write. During construction, the Row accessors
                // are bypassed for this reason.
                row.getTable().setNull(this.columnInfo.badgeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.badgeIndex, row.getIndex(), value, true);
            }
            return;
        }

        // A normal write after construction. It throws if the realm is closed or on the wrong
        // thread.
        this.proxyState.getRealm$realm().checkIfValid();
        // A null value goes to setNull, because setString does not take null. The column was
        // declared nullable, so this succeeds.
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.badgeIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.badgeIndex, value);
        }
    }

    @Override
    public String realmGet$headWear() {
        // Returns null for a null column, like every string getter here.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.headWearIndex);
    }

    @Override
    public void realmSet$headWear(String value) {
        // Same construction-time rules as realmSet$badge, applied to the headWear column.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.headWearIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.headWearIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.headWearIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.headWearIndex, value);
        }
    }

    @Override
    public String realmGet$cardBg() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.cardBgIndex);
    }

    @Override
    public void realmSet$cardBg(String value) {
        // Same construction-time rules as realmSet$badge, applied to the cardBg column.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.cardBgIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.cardBgIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.cardBgIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.cardBgIndex, value);
        }
    }

    @Override
    public String realmGet$zoneBg() {
        // Reads the nullable zoneBg column, returning null when it is unset.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.zoneBgIndex);
    }

    @Override
    public void realmSet$zoneBg(String value) {
        // Same construction-time rules as realmSet$badge, applied to the zoneBg column.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.zoneBgIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.zoneBgIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.zoneBgIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.zoneBgIndex, value);
        }
    }

    @Override
    public String realmGet$openEffect() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.openEffectIndex);
    }

    @Override
    public void realmSet$openEffect(String value) {
        // Same construction-time rules as realmSet$badge, applied to the openEffect column.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.openEffectIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.openEffectIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.openEffectIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.openEffectIndex, value);
        }
    }

    @Override
    public String realmGet$banner() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.bannerIndex);
    }

    @Override
    public void realmSet$banner(String value) {
        // Same construction-time rules as realmSet$badge, applied to the banner column.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.bannerIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.bannerIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.bannerIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.bannerIndex, value);
        }
    }

    @Override
    public String realmGet$bubble() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.bubbleIndex);
    }

    @Override
    public void realmSet$bubble(String value) {
        // Same construction-time rules as realmSet$badge, applied to the bubble column.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.bubbleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.bubbleIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.bubbleIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.bubbleIndex, value);
        }
    }

    @Override
    public String realmGet$halo() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.haloIndex);
    }

    @Override
    public void realmSet$halo(String value) {
        // Same construction-time rules as realmSet$badge, applied to the halo column.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.haloIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.haloIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.haloIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.haloIndex, value);
        }
    }

    @Override
    public String realmGet$roomBg() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.roomBgIndex);
    }

    @Override
    public void realmSet$roomBg(String value) {
        // Same construction-time rules as realmSet$badge, applied to the roomBg column.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.roomBgIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.roomBgIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.roomBgIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.roomBgIndex, value);
        }
    }

    @Override
    public long realmGet$expire() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The full 64-bit value is returned, so, unlike the int getters, nothing is truncated.
        return (long) this.proxyState.getRow$realm().getLong(this.columnInfo.expireIndex);
    }

    @Override
    public void realmSet$expire(long value) {
        // A required integer column has no null branch. Apart from that, it follows the same
        // construction-time rules as the string setters.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // A default write during construction, applied only when acceptDefaultValue is true.
            row.getTable().setLong(this.columnInfo.expireIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.expireIndex, value);
    }

    @Override
    public int realmGet$enterHide() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long, as with level. Only values written through the int setter
        // are guaranteed to fit.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.enterHideIndex);
    }

    @Override
    public void realmSet$enterHide(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // An int widens to long losslessly, so this write keeps the exact value.
            row.getTable().setLong(this.columnInfo.enterHideIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.enterHideIndex, value);
    }

    @Override
    public int realmGet$rankHide() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Same int narrowing as realmGet$enterHide.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.rankHideIndex);
    }

    @Override
    public void realmSet$rankHide(int value) {
        // Same construction-time rules as realmSet$expire, applied to the rankHide column.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.rankHideIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.rankHideIndex, value);
    }

    @Override
    public int realmGet$goodNum() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.goodNumIndex);
    }

    @Override
    public void realmSet$goodNum(int value) {
        // Same construction-time rules as realmSet$expire, applied to the goodNum column.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.goodNumIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.goodNumIndex, value);
    }

    @Override
    public int realmGet$recomCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.recomCountIndex);
    }

    @Override
    public void realmSet$recomCount(int value) {
        // Same construction-time rules as realmSet$expire, applied to the recomCount column.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.recomCountIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.recomCountIndex, value);
    }

    @Override
    public String realmGet$name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Same construction-time rules as realmSet$badge, applied to the name column, the last of
        // the sixteen properties.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.nameIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.nameIndex, value);
        }
    }

    /**
     * Declares the table layout that the realm's stored schema is checked against. The order and
     * names must match the NobleInfoColumnInfo constructor.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sixteen persisted properties and zero computed properties, one for each
        // addPersistedProperty call below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NobleInfo", 16, 0);
        // The flags are isPrimaryKey, isIndexed and isRequired. Level alone is the primary key; it
        // is indexed for the findFirstLong lookups and cannot hold null.
        builder.addPersistedProperty("level", RealmFieldType.INTEGER, true, true, true);
        // Every string property is neither a key, nor indexed, nor required, which is why the
        // string setters and inserts can store null.
        builder.addPersistedProperty("badge", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("headWear", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cardBg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("zoneBg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("openEffect", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("banner", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bubble", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("halo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("roomBg", RealmFieldType.STRING, false, false, false);
        // Every integer property other than level is required, which is why the JSON readers
        // reject null for expire, enterHide, rankHide, goodNum and recomCount.
        builder.addPersistedProperty("expire", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("enterHide", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("rankHide", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("goodNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("recomCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance that was built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh index map for the given schema. The constructor resolves all sixteen column
     * indices immediately.
     */
    public static NobleInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NobleInfoColumnInfo(schemaInfo);
    }

    /**
     * The class name used for the table, matching the name the column info looks up.
     */
    public static String getSimpleClassName() {
        return "NobleInfo";
    }

    /**
     * Returns a managed NobleInfo filled from a JSONObject. With update true and a matching level,
     * the existing row is modified; otherwise, a new row is created. Keys absent from the JSON
     * leave the row's value untouched.
     */
    public static NobleInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                          boolean update)
        throws JSONException {
        // An empty exclusion list, so no field is left out when an object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy obj = null;
        // The lookup runs only in update mode. With update false, the code always goes to
        // creation, which fails inside createObjectInternal if the key already exists.
        if (update) {
            Table table = realm.getTable(NobleInfo.class);
            NobleInfoColumnInfo columnInfo = (NobleInfoColumnInfo) realm.getSchema().getColumnInfo(NobleInfo.class);
            long pkColumnIndex = columnInfo.levelIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for an absent key, so a missing level skips the
            // lookup as well, then reaches the has check below and throws.
            if (!json.isNull("level")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("level"));
            }
            // The proxy is bound to the matched row. For example, a JSON level of 3 and an
            // existing row with level 3 lead to edits on that row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so base-class initializers that run during
                    // proxy construction do not overwrite the stored row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NobleInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy();
                } finally {
                    // Cleared even if construction throws, so the next proxy created on this
                    // thread cannot pick up this row.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when the JSON has no usable key, or when no row matched.
        if (obj == null) {
            // A new row cannot be created without a key, so a JSON object with no level entry is
            // rejected here.
            if (!json.has("level")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'level'.");
            }
            if (json.isNull("level")) {
                obj = (io.realm.com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy) realm.createObjectInternal(NobleInfo.class, null, true, excludeFields);
            } else {
                // acceptDefaultValue is true, so NobleInfo's field initializers fill any column
                // that the JSON does not mention.
                obj = (io.realm.com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy) realm.createObjectInternal(NobleInfo.class, json.getInt("level"), true, excludeFields);
            }
        }
        // Each optional string key is applied only if present. An explicit JSON null clears the
        // column, and a missing key leaves it unchanged.
        if (json.has("badge")) {
            if (json.isNull("badge")) {
                ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$badge(null);
            } else {
                ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$badge((String) json.getString("badge"));
            }
        }
        if (json.has("headWear")) {
            if (json.isNull("headWear")) {
                ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$headWear(null);
            } else {
                ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$headWear((String) json.getString("headWear"));
            }
        }
        if (json.has("cardBg")) {
            if (json.isNull("cardBg")) {
                ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$cardBg(null);
            } else {
                ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$cardBg((String) json.getString("cardBg"));
            }
        }
        if (json.has("zoneBg")) {
            if (json.isNull("zoneBg")) {
                ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$zoneBg(null);
            } else {
                ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$zoneBg((String) json.getString("zoneBg"));
            }
        }
        if (json.has("openEffect")) {
            if (json.isNull("openEffect")) {
                ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$openEffect(null);
            } else {
                ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$openEffect((String) json.getString("openEffect"));
            }
        }
        if (json.has("banner")) {
            if (json.isNull("banner")) {
                ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$banner(null);
            } else {
                ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$banner((String) json.getString("banner"));
            }
        }
        if (json.has("bubble")) {
            if (json.isNull("bubble")) {
                ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$bubble(null);
            } else {
                ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$bubble((String) json.getString("bubble"));
            }
        }
        if (json.has("halo")) {
            if (json.isNull("halo")) {
                ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$halo(null);
            } else {
                ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$halo((String) json.getString("halo"));
            }
        }
        if (json.has("roomBg")) {
            if (json.isNull("roomBg")) {
                ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$roomBg(null);
            } else {
                ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$roomBg((String) json.getString("roomBg"));
            }
        }
        // Required integer keys may be absent but not null. An explicit null throws
        // IllegalArgumentException, and by then the key and any earlier string fields have already
        // been written to the row.
        if (json.has("expire")) {
            if (json.isNull("expire")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expire' to null.");
            } else {
                ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$expire((long) json.getLong("expire"));
            }
        }
        // Same null rule as expire. getInt coerces numeric JSON values to int.
        if (json.has("enterHide")) {
            if (json.isNull("enterHide")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enterHide' to null.");
            } else {
                ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$enterHide((int) json.getInt("enterHide"));
            }
        }
        if (json.has("rankHide")) {
            if (json.isNull("rankHide")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rankHide' to null.");
            } else {
                ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$rankHide((int) json.getInt("rankHide"));
            }
        }
        if (json.has("goodNum")) {
            if (json.isNull("goodNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goodNum' to null.");
            } else {
                ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$goodNum((int) json.getInt("goodNum"));
            }
        }
        if (json.has("recomCount")) {
            if (json.isNull("recomCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recomCount' to null.");
            } else {
                ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$recomCount((int) json.getInt("recomCount"));
            }
        }
        // name is applied last, in the same way as the other optional strings.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // The returned object is always a managed proxy, either bound to the existing row or newly
        // created.
        return obj;
    }

    /**
     * JsonReader exists only from API level 11, hence the annotation.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static NobleInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether a level value was read, because the stream is consumed once and the key
        // can appear anywhere in the object.
        boolean jsonHasPrimaryKey = false;
        // obj is an unmanaged NobleInfo, so every setter below only fills its fields. Nothing is
        // written to the realm until copyToRealm at the end, so an exception mid-stream leaves the
        // realm untouched.
        final NobleInfo obj = new NobleInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("level")) {
                // Level is required, so a JSON null for it is rejected.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, which leaves the reader
                    // positioned after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$level((int) reader.nextInt());
                }
                // Reached only when a non-null level was read, because the null branch has already
                // thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("badge")) {
                // Nullable strings accept a JSON null: skipValue consumes the null token, and then
                // the field is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$badge(null);
                } else {
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$badge((String) reader.nextString());
                }
            } else if (name.equals("headWear")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$headWear(null);
                } else {
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$headWear((String) reader.nextString());
                }
            } else if (name.equals("cardBg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$cardBg(null);
                } else {
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$cardBg((String) reader.nextString());
                }
            } else if (name.equals("zoneBg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$zoneBg(null);
                } else {
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$zoneBg((String) reader.nextString());
                }
            } else if (name.equals("openEffect")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$openEffect(null);
                } else {
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$openEffect((String) reader.nextString());
                }
            } else if (name.equals("banner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$banner(null);
                } else {
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$banner((String) reader.nextString());
                }
            } else if (name.equals("bubble")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$bubble(null);
                } else {
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$bubble((String) reader.nextString());
                }
            } else if (name.equals("halo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$halo(null);
                } else {
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$halo((String) reader.nextString());
                }
            } else if (name.equals("roomBg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$roomBg(null);
                } else {
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$roomBg((String) reader.nextString());
                }
            } else if (name.equals("expire")) {
                // Required longs reject null, just as level does. A non-null value is read with
                // nextLong.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expire' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$expire((long) reader.nextLong());
                }
            } else if (name.equals("enterHide")) {
                // Required ints are read with nextInt, which throws if the token is not a number
                // that fits into an int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enterHide' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$enterHide((int) reader.nextInt());
                }
            } else if (name.equals("rankHide")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rankHide' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$rankHide((int) reader.nextInt());
                }
            } else if (name.equals("goodNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'goodNum' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$goodNum((int) reader.nextInt());
                }
            } else if (name.equals("recomCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'recomCount' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$recomCount((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped. skipValue consumes nested objects or arrays as well,
                // so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Requires the current token to be the closing brace of the object that beginObject
        // opened.
        reader.endObject();
        // Checked only after the whole object has been read, so input without level is consumed
        // fully and then rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'level'.");
        }
        // Inserts the unmanaged object as a new row and returns the managed copy. This path does
        // not update an existing row with the same level.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed NobleInfo for object. An object already in this realm is returned as is;
     * with update true, an existing row with the same level is overwritten from object; otherwise,
     * a new row is created by copy.
     */
    public static NobleInfo copyOrUpdate(Realm realm, NobleInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy existingVal = (RealmObjectProxy) object;
            // Only managed objects have a realm in their proxy state. Unmanaged instances skip
            // straight to the cache and copy logic.
            if (existingVal.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = existingVal.realmGet$proxyState().getRealm$realm();
                // A managed object from a realm instance on another thread is refused instead of
                // being read across threads.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same realm file: the object is already stored there, so it is returned unchanged
                // and nothing is copied.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already produced in this operation, so the
        // same source is never written twice.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (NobleInfo) cachedRealmObject;
        }
        com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(NobleInfo.class);
            // The primary-key column. Level is read through the source's getter, which works for
            // both managed and unmanaged sources.
            long pkColumnIndex = ((NobleInfoColumnInfo) realm.getSchema().getColumnInfo(NobleInfo.class)).levelIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$level());
            if (rowIndex == Table.NO_MATCH) {
                // No stored row has this key, so the flag is turned off and the ternary below
                // calls copy to create one.
                update = false;
            } else {
                try {
                    // Binds the new proxy to the existing row without accepting defaults, so
                    // construction does not overwrite the stored values before update copies them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NobleInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy();
                    // Recorded before update runs, so later lookups of the same source object in
                    // this operation reuse this proxy.
                    cache.put(object, obj);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // With update true, obj is the bound proxy and update overwrites its fields; otherwise,
        // copy creates a fresh row.
        return (update) ? update(realm, obj, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's level and copies every other field onto it. The
     * cache is checked first, so a repeated source yields the first copy.
     */
    public static NobleInfo copy(Realm realm, NobleInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NobleInfo) cachedRealmObject;
        }
        // The key is boxed to Integer for createObjectInternal. acceptDefaultValue is false,
        // because every non-key field is assigned right below, which makes initializer defaults
        // redundant.
        NobleInfo realmObject = realm.createObjectInternal(NobleInfo.class, (java.lang.Integer) ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) newObject).realmGet$level(), false, Collections.<String>emptyList());
        // Cached before the fields are copied, so the mapping from source to copy exists
        // throughout the rest of the operation.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface realmObjectSource = (com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) newObject;
        com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface realmObjectCopy = (com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) realmObject;

        // level is not copied, because it was fixed at row creation and its setter throws once
        // construction has finished.
        realmObjectCopy.realmSet$badge(realmObjectSource.realmGet$badge());
        realmObjectCopy.realmSet$headWear(realmObjectSource.realmGet$headWear());
        realmObjectCopy.realmSet$cardBg(realmObjectSource.realmGet$cardBg());
        realmObjectCopy.realmSet$zoneBg(realmObjectSource.realmGet$zoneBg());
        realmObjectCopy.realmSet$openEffect(realmObjectSource.realmGet$openEffect());
        realmObjectCopy.realmSet$banner(realmObjectSource.realmGet$banner());
        realmObjectCopy.realmSet$bubble(realmObjectSource.realmGet$bubble());
        realmObjectCopy.realmSet$halo(realmObjectSource.realmGet$halo());
        realmObjectCopy.realmSet$roomBg(realmObjectSource.realmGet$roomBg());
        realmObjectCopy.realmSet$expire(realmObjectSource.realmGet$expire());
        realmObjectCopy.realmSet$enterHide(realmObjectSource.realmGet$enterHide());
        realmObjectCopy.realmSet$rankHide(realmObjectSource.realmGet$rankHide());
        realmObjectCopy.realmSet$goodNum(realmObjectSource.realmGet$goodNum());
        realmObjectCopy.realmSet$recomCount(realmObjectSource.realmGet$recomCount());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        return realmObject;
    }

    /**
     * Writes one object straight to the table and returns its row index. No proxy is created, and
     * an existing key is an error rather than being overwritten.
     */
    public static long insert(Realm realm, NobleInfo object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm file is not written again; its own row index is
        // returned.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(NobleInfo.class);
        // The native pointer is used by the static Table setters below, which write directly into
        // the row without going through an accessor.
        long tableNativePtr = table.getNativePtr();
        NobleInfoColumnInfo columnInfo = (NobleInfoColumnInfo) realm.getSchema().getColumnInfo(NobleInfo.class);
        long pkColumnIndex = columnInfo.levelIndex;
        Integer primaryKeyValue = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$level();
        // realmGet$level returns an int, so the boxed value is non-null here and the key is looked
        // up. A result of -1 means no row holds this level.
        long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$level()) : -1;
        if (rowIndex == -1) {
            // Creates a row with only the key set. The remaining columns are filled below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$level());
        } else {
            // An existing row with the same level makes this throw. For example, inserting level 3
            // when a row with level 3 exists fails before any field is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps the source object to its row index for the caller.
        cache.put(object, rowIndex);
        String realmGet$badge = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$badge();
        // Null strings are skipped and not written, so the column keeps whatever value the newly
        // created row started with.
        if (realmGet$badge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.badgeIndex, rowIndex, realmGet$badge, false);
        }
        String realmGet$headWear = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$headWear();
        if (realmGet$headWear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headWearIndex, rowIndex, realmGet$headWear, false);
        }
        String realmGet$cardBg = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$cardBg();
        if (realmGet$cardBg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardBgIndex, rowIndex, realmGet$cardBg, false);
        }
        String realmGet$zoneBg = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$zoneBg();
        if (realmGet$zoneBg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneBgIndex, rowIndex, realmGet$zoneBg, false);
        }
        String realmGet$openEffect = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$openEffect();
        if (realmGet$openEffect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.openEffectIndex, rowIndex, realmGet$openEffect, false);
        }
        String realmGet$banner = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$banner();
        if (realmGet$banner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
        }
        String realmGet$bubble = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$bubble();
        if (realmGet$bubble != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bubbleIndex, rowIndex, realmGet$bubble, false);
        }
        String realmGet$halo = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$halo();
        if (realmGet$halo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.haloIndex, rowIndex, realmGet$halo, false);
        }
        String realmGet$roomBg = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$roomBg();
        if (realmGet$roomBg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomBgIndex, rowIndex, realmGet$roomBg, false);
        }
        // Required integers are always written. The trailing false marks each write as explicit
        // rather than as a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.expireIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$expire(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.enterHideIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$enterHide(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rankHideIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$rankHide(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.goodNumIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$goodNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.recomCountIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$recomCount(), false);
        String realmGet$name = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, its native pointer and the column info are resolved once for
     * the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NobleInfo.class);
        long tableNativePtr = table.getNativePtr();
        NobleInfoColumnInfo columnInfo = (NobleInfoColumnInfo) realm.getSchema().getColumnInfo(NobleInfo.class);
        long pkColumnIndex = columnInfo.levelIndex;
        NobleInfo object = null;
        while (objects.hasNext()) {
            object = (NobleInfo) objects.next();
            // Objects already in the cache, such as a repeat in the iterator or one written
            // earlier with the same cache, are skipped, so each source is written at most once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm file is recorded with its existing row index,
                    // and nothing is written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Integer primaryKeyValue = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$level();
                long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$level()) : -1;
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$level());
                } else {
                    // A duplicate key throws in the middle of the loop, after all earlier objects
                    // in the iterator have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$badge = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$badge();
                if (realmGet$badge != null) {
                    // Null strings are skipped, as in the single-object insert.
                    Table.nativeSetString(tableNativePtr, columnInfo.badgeIndex, rowIndex, realmGet$badge, false);
                }
                String realmGet$headWear = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$headWear();
                if (realmGet$headWear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headWearIndex, rowIndex, realmGet$headWear, false);
                }
                String realmGet$cardBg = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$cardBg();
                if (realmGet$cardBg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardBgIndex, rowIndex, realmGet$cardBg, false);
                }
                String realmGet$zoneBg = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$zoneBg();
                if (realmGet$zoneBg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zoneBgIndex, rowIndex, realmGet$zoneBg, false);
                }
                String realmGet$openEffect = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$openEffect();
                if (realmGet$openEffect != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.openEffectIndex, rowIndex, realmGet$openEffect, false);
                }
                String realmGet$banner = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$banner();
                if (realmGet$banner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
                }
                String realmGet$bubble = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$bubble();
                if (realmGet$bubble != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bubbleIndex, rowIndex, realmGet$bubble, false);
                }
                String realmGet$halo = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$halo();
                if (realmGet$halo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.haloIndex, rowIndex, realmGet$halo, false);
                }
                String realmGet$roomBg = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$roomBg();
                if (realmGet$roomBg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomBgIndex, rowIndex, realmGet$roomBg, false);
                }
                // Required integers are written for every object.
                Table.nativeSetLong(tableNativePtr, columnInfo.expireIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$expire(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.enterHideIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$enterHide(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rankHideIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$rankHide(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.goodNumIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$goodNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.recomCountIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$recomCount(), false);
                String realmGet$name = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
            }
        }
    }

    /**
     * Writes one object by key without creating proxies. A row with the same level is reused and
     * fully overwritten; otherwise, a new row is created. The row index is returned.
     */
    public static long insertOrUpdate(Realm realm, NobleInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A managed object of this realm file already is its row, so its index is returned
            // without any writes.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(NobleInfo.class);
        long tableNativePtr = table.getNativePtr();
        NobleInfoColumnInfo columnInfo = (NobleInfoColumnInfo) realm.getSchema().getColumnInfo(NobleInfo.class);
        long pkColumnIndex = columnInfo.levelIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$level();
        // The lookup runs only for a non-null key. Otherwise, rowIndex stays NO_MATCH and a row is
        // created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$level());
        }
        // Unlike insert, a found row is kept instead of rejected, which makes repeated calls with
        // the same level update one row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$level());
        }
        cache.put(object, rowIndex);
        String realmGet$badge = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$badge();
        if (realmGet$badge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.badgeIndex, rowIndex, realmGet$badge, false);
        } else {
            // An explicit null write is needed because the row may already exist. For example, a
            // stored badge value is cleared when the source's badge is null, instead of surviving.
            Table.nativeSetNull(tableNativePtr, columnInfo.badgeIndex, rowIndex, false);
        }
        String realmGet$headWear = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$headWear();
        if (realmGet$headWear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headWearIndex, rowIndex, realmGet$headWear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headWearIndex, rowIndex, false);
        }
        String realmGet$cardBg = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$cardBg();
        if (realmGet$cardBg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardBgIndex, rowIndex, realmGet$cardBg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardBgIndex, rowIndex, false);
        }
        String realmGet$zoneBg = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$zoneBg();
        if (realmGet$zoneBg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneBgIndex, rowIndex, realmGet$zoneBg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zoneBgIndex, rowIndex, false);
        }
        String realmGet$openEffect = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$openEffect();
        if (realmGet$openEffect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.openEffectIndex, rowIndex, realmGet$openEffect, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.openEffectIndex, rowIndex, false);
        }
        String realmGet$banner = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$banner();
        if (realmGet$banner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bannerIndex, rowIndex, false);
        }
        String realmGet$bubble = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$bubble();
        if (realmGet$bubble != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bubbleIndex, rowIndex, realmGet$bubble, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bubbleIndex, rowIndex, false);
        }
        String realmGet$halo = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$halo();
        if (realmGet$halo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.haloIndex, rowIndex, realmGet$halo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.haloIndex, rowIndex, false);
        }
        String realmGet$roomBg = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$roomBg();
        if (realmGet$roomBg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomBgIndex, rowIndex, realmGet$roomBg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomBgIndex, rowIndex, false);
        }
        // Every required integer overwrites the stored value, whether the row is new or reused.
        Table.nativeSetLong(tableNativePtr, columnInfo.expireIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$expire(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.enterHideIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$enterHide(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rankHideIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$rankHide(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.goodNumIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$goodNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.recomCountIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$recomCount(), false);
        String realmGet$name = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // name is cleared on null, just like the other strings, so after this call the row
            // mirrors the source exactly.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: the table and column info are resolved once, and each object is
     * upserted by its level.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NobleInfo.class);
        long tableNativePtr = table.getNativePtr();
        NobleInfoColumnInfo columnInfo = (NobleInfoColumnInfo) realm.getSchema().getColumnInfo(NobleInfo.class);
        long pkColumnIndex = columnInfo.levelIndex;
        NobleInfo object = null;
        while (objects.hasNext()) {
            object = (NobleInfo) objects.next();
            // The cache skips objects already handled, so a repeated object in the iterator is
            // written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already managed by this realm file are recorded with their row index
                    // and left untouched.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Reset for each object, so a match from the previous iteration cannot carry over.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$level();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$level());
                }
                // No row with this key exists, so one is created. Otherwise, the found row is
                // overwritten below.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$level());
                }
                cache.put(object, rowIndex);
                String realmGet$badge = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$badge();
                if (realmGet$badge != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.badgeIndex, rowIndex, realmGet$badge, false);
                } else {
                    // An explicit null clears a value that a reused row may still hold.
                    Table.nativeSetNull(tableNativePtr, columnInfo.badgeIndex, rowIndex, false);
                }
                String realmGet$headWear = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$headWear();
                if (realmGet$headWear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headWearIndex, rowIndex, realmGet$headWear, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headWearIndex, rowIndex, false);
                }
                String realmGet$cardBg = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$cardBg();
                if (realmGet$cardBg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardBgIndex, rowIndex, realmGet$cardBg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardBgIndex, rowIndex, false);
                }
                String realmGet$zoneBg = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$zoneBg();
                if (realmGet$zoneBg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zoneBgIndex, rowIndex, realmGet$zoneBg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zoneBgIndex, rowIndex, false);
                }
                String realmGet$openEffect = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$openEffect();
                if (realmGet$openEffect != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.openEffectIndex, rowIndex, realmGet$openEffect, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.openEffectIndex, rowIndex, false);
                }
                String realmGet$banner = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$banner();
                if (realmGet$banner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bannerIndex, rowIndex, false);
                }
                String realmGet$bubble = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$bubble();
                if (realmGet$bubble != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bubbleIndex, rowIndex, realmGet$bubble, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bubbleIndex, rowIndex, false);
                }
                String realmGet$halo = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$halo();
                if (realmGet$halo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.haloIndex, rowIndex, realmGet$halo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.haloIndex, rowIndex, false);
                }
                String realmGet$roomBg = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$roomBg();
                if (realmGet$roomBg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomBgIndex, rowIndex, realmGet$roomBg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roomBgIndex, rowIndex, false);
                }
                // Required integers are always overwritten.
                Table.nativeSetLong(tableNativePtr, columnInfo.expireIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$expire(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.enterHideIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$enterHide(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rankHideIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$rankHide(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.goodNumIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$goodNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.recomCountIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$recomCount(), false);
                String realmGet$name = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed row into a plain NobleInfo. currentDepth and maxDepth limit how deep a copy
     * goes, and the cache ensures a row seen more than once maps to one unmanaged object.
     */
    public static NobleInfo createDetachedCopy(NobleInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, null is returned. For example, with maxDepth
        // 0, depth 0 is copied and depth 1 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object exists in cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        NobleInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NobleInfo();
            // The cache entry records the depth at which this row was first copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (NobleInfo)cachedObject.object;
            }
            unmanagedObject = (NobleInfo)cachedObject.object;
            // The cached object is refilled and its depth lowered. For example, an entry first
            // made at depth 2 and met again at depth 1 is refilled and set to minDepth 1; a later
            // visit at depth 3 just returns it.
            cachedObject.minDepth = currentDepth;
        }
        com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface unmanagedCopy = (com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) unmanagedObject;
        com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface realmSource = (com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) realmObject;
        // unmanagedObject is a plain NobleInfo, not a proxy, so setting level is allowed here,
        // unlike on a managed copy.
        unmanagedCopy.realmSet$level(realmSource.realmGet$level());
        unmanagedCopy.realmSet$badge(realmSource.realmGet$badge());
        unmanagedCopy.realmSet$headWear(realmSource.realmGet$headWear());
        unmanagedCopy.realmSet$cardBg(realmSource.realmGet$cardBg());
        unmanagedCopy.realmSet$zoneBg(realmSource.realmGet$zoneBg());
        unmanagedCopy.realmSet$openEffect(realmSource.realmGet$openEffect());
        unmanagedCopy.realmSet$banner(realmSource.realmGet$banner());
        unmanagedCopy.realmSet$bubble(realmSource.realmGet$bubble());
        unmanagedCopy.realmSet$halo(realmSource.realmGet$halo());
        unmanagedCopy.realmSet$roomBg(realmSource.realmGet$roomBg());
        unmanagedCopy.realmSet$expire(realmSource.realmGet$expire());
        unmanagedCopy.realmSet$enterHide(realmSource.realmGet$enterHide());
        unmanagedCopy.realmSet$rankHide(realmSource.realmGet$rankHide());
        unmanagedCopy.realmSet$goodNum(realmSource.realmGet$goodNum());
        unmanagedCopy.realmSet$recomCount(realmSource.realmGet$recomCount());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // The same instance that was cached, now holding every field of the row.
        return unmanagedObject;
    }

    /**
     * Overwrites every field except level on a managed target with the source's values. The target
     * was found by the same level, so the key already matches.
     */
    static NobleInfo update(Realm realm, NobleInfo realmObject, NobleInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface realmObjectTarget = (com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) realmObject;
        com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface realmObjectSource = (com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) newObject;
        // The target is managed, so each setter validates the realm and writes to the row. Null
        // strings clear their columns.
        realmObjectTarget.realmSet$badge(realmObjectSource.realmGet$badge());
        realmObjectTarget.realmSet$headWear(realmObjectSource.realmGet$headWear());
        realmObjectTarget.realmSet$cardBg(realmObjectSource.realmGet$cardBg());
        realmObjectTarget.realmSet$zoneBg(realmObjectSource.realmGet$zoneBg());
        realmObjectTarget.realmSet$openEffect(realmObjectSource.realmGet$openEffect());
        realmObjectTarget.realmSet$banner(realmObjectSource.realmGet$banner());
        realmObjectTarget.realmSet$bubble(realmObjectSource.realmGet$bubble());
        realmObjectTarget.realmSet$halo(realmObjectSource.realmGet$halo());
        realmObjectTarget.realmSet$roomBg(realmObjectSource.realmGet$roomBg());
        realmObjectTarget.realmSet$expire(realmObjectSource.realmGet$expire());
        realmObjectTarget.realmSet$enterHide(realmObjectSource.realmGet$enterHide());
        realmObjectTarget.realmSet$rankHide(realmObjectSource.realmGet$rankHide());
        realmObjectTarget.realmSet$goodNum(realmObjectSource.realmGet$goodNum());
        realmObjectTarget.realmSet$recomCount(realmObjectSource.realmGet$recomCount());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        // Returns the managed target, not the source.
        return realmObject;
    }

    @Override
    public String toString() {
        // Invalid means deleted or closed. Returning early avoids calling getters that would throw
        // on such an object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like NobleInfo = proxy[{level:3},{badge:null},...,{name:...}], with
        // null strings shown as the text null.
        StringBuilder stringBuilder = new StringBuilder("NobleInfo = proxy[");
        stringBuilder.append("{level:");
        stringBuilder.append(realmGet$level());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{badge:");
        // Each nullable string is read twice: once for the test and once for the value.
        stringBuilder.append(realmGet$badge() != null ? realmGet$badge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headWear:");
        stringBuilder.append(realmGet$headWear() != null ? realmGet$headWear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardBg:");
        stringBuilder.append(realmGet$cardBg() != null ? realmGet$cardBg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zoneBg:");
        stringBuilder.append(realmGet$zoneBg() != null ? realmGet$zoneBg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openEffect:");
        stringBuilder.append(realmGet$openEffect() != null ? realmGet$openEffect() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{banner:");
        stringBuilder.append(realmGet$banner() != null ? realmGet$banner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bubble:");
        stringBuilder.append(realmGet$bubble() != null ? realmGet$bubble() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{halo:");
        stringBuilder.append(realmGet$halo() != null ? realmGet$halo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomBg:");
        stringBuilder.append(realmGet$roomBg() != null ? realmGet$roomBg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expire:");
        // Integer fields are appended directly, because they cannot be null.
        stringBuilder.append(realmGet$expire());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enterHide:");
        stringBuilder.append(realmGet$enterHide());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rankHide:");
        stringBuilder.append(realmGet$rankHide());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodNum:");
        stringBuilder.append(realmGet$goodNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recomCount:");
        stringBuilder.append(realmGet$recomCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the realm and row binding to the static helpers, which use it to tell whether an
        // object is already managed and where.
        return this.proxyState;
    }

    /**
     * The hash comes from the realm path, the table name and the row index, so two proxies for the
     * same row hash alike. The binding must be set, so calling this before injection fails.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // The standard 17/31 combination: result = 31*(31*(31*17 + pathHash) + tableHash) +
        // rowTerm.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its halves. For example, index 5 gives 5,
        // and index 2^32 + 3 gives (2^32 + 3) ^ 1 = 2^32 + 2, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal, so an unmanaged NobleInfo with the
        // same values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy aNobleInfo = (com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy)o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aNobleInfo.proxyState.getRealm$realm().getPath();
        // Proxies from different realm files are unequal even if their row indices match. Two null
        // paths count as equal.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNobleInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test is the row index. Together with path and table, it means equality is row
        // identity, not field values.
        if (proxyState.getRow$realm().getIndex() != aNobleInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
