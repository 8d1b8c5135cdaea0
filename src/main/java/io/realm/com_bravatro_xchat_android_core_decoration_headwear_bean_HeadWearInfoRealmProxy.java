/*
 * Maps the HeadWearInfo model onto one row of a Realm table. Each realmGet$ or realmSet$ override
 * reads or writes one of 26 columns on the row held in proxyState, using column keys cached in the
 * nested HeadWearInfoColumnInfo. Static helpers move data into and out of the realm: two JSON
 * parsers, copyOrUpdate and copy for managed copies, insert and insertOrUpdate for direct native
 * writes, and createDetachedCopy, which reads a row back into a plain HeadWearInfo. An instance
 * can only be used after realm$injectObjectContext has filled columnInfo and proxyState from the
 * current object context. The schema built by createExpectedObjectSchemaInfo and the lookups in
 * HeadWearInfoColumnInfo must use the same column names, because every accessor reaches the row
 * only through those keys.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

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
 * Subclasses the model so that code holding a HeadWearInfo works against a stored row. The
 * interface supplies the realmGet$/realmSet$ pairs that the static copy, insert and JSON helpers
 * call through casts.
 */
public class com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy extends HeadWearInfo
    implements io.realm.internal.RealmObjectProxy, com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface {

    /**
     * Built once when the class loads and shared by every instance. getExpectedObjectSchemaInfo
     * hands out this same object, so it describes the columns this proxy expects, not what an open
     * file actually contains.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column keys for the open schema, taken from the object context. Every accessor
     * passes one of these keys to the row, so a key that does not fit the table would read or
     * write the wrong column.
     */
    private com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy.HeadWearInfoColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row and carries the construction flags. It stays null
     * until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<HeadWearInfo> proxyState;

    /**
     * Ends the construction phase that each realmSet$ tests with isUnderConstruction. proxyState
     * must already be non-null when this runs, or the call throws NullPointerException.
     * realm$injectObjectContext is the method in this class that assigns it.
     */
    com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the object context that was prepared for the object now
     * being created. It takes effect at most once per instance, because any later call returns at
     * the null check.
     */
    @Override
    @SuppressWarnings("all")
    public void realm$injectObjectContext() {
        // A second call would otherwise replace the realm and row already bound to this instance,
        // so an existing state is kept unchanged.
        if (this.proxyState != null) {
            return;
        }
        // The realm, row, column keys and flags bound below all come from this one context object,
        // so they describe the same object being created.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy.HeadWearInfoColumnInfo) realmObjectContext.getColumnInfo();
        // The state is created around this proxy before any value is set. The setters depend on
        // its construction flag to choose their write path.
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        proxyState.setRow$realm(realmObjectContext.getRow());
        // The accept-default flag decides whether setters called during construction write their
        // value or drop it; see the first branch of each realmSet$ method.
        proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    /**
     * Reads the column as a 64-bit long and narrows it to int, which keeps only the low 32 bits.
     * For example, a stored 4294967297 (2^32 + 1) comes back as 1. checkIfValid runs first, so a
     * closed or invalid realm fails before the row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$comeFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.comeFromColumn);
    }

    /**
     * No narrowing happens here, unlike the int getters, so the full long written by
     * realmSet$createTime comes back unchanged. The cast has no effect.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createTimeColumn);
    }

    /**
     * Uses the same int narrowing as realmGet$comeFrom. Values written through realmSet$days start
     * as int, so they round-trip exactly; only a larger value stored by other means would be cut
     * to its low 32 bits.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$days() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.daysColumn);
    }

    /**
     * The column is nullable, so this returns null when the row holds null, for example after
     * realmSet$effect(null) or after insertOrUpdate copied a null source value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$effect() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.effectColumn);
    }

    /**
     * Reads the column straight as a boolean. The column is required in the schema, so there is no
     * null case to handle.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$enable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.enableColumn);
    }

    /**
     * Narrowed from long to int like the other integer columns. The validity check comes first
     * because the row handle is only used while its realm is usable.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$expireDays() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.expireDaysColumn);
    }

    /**
     * headwearId is not a primary key in this schema. Several rows may hold the same value, and
     * nothing in this class looks rows up by it.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$headwearId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.headwearIdColumn);
    }

    /**
     * Returns a real null when the row holds null, because the setters store a null with setNull
     * rather than writing a string value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$headwearName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.headwearNameColumn);
    }

    /**
     * The cast to int is exact for every value this class writes, because each of its writers
     * passes an int widened to long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$labelType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.labelTypeColumn);
    }

    /**
     * Returns the stored string or null. toString prints the literal text null for the null case.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$limitDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.limitDescColumn);
    }

    /**
     * Each call re-reads the row. toString calls it twice, once for the null test and once to
     * append the value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    /**
     * Widened to long on write in realmSet$originalPrice and narrowed back here, so any int
     * round-trips. For example, -1 is stored as -1L and returned as -1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$originalPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.originalPriceColumn);
    }

    /**
     * Reads the row on each call and keeps no copy in a field, so the value always reflects the
     * row as the realm currently presents it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pic() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.picColumn);
    }

    /**
     * copy, insert, insertOrUpdate and createDetachedCopy all move this value through this getter,
     * then write it with realmSet$price or nativeSetLong.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.priceColumn);
    }

    /**
     * Returns the state without any validity check, so copyOrUpdate, insert and insertOrUpdate can
     * inspect an object's realm and row. It returns null before realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Nullable string column. A null is returned as is and is not replaced by any default.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$redirectLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.redirectLinkColumn);
    }

    /**
     * Uses the same long-to-int read as realmGet$price. The two columns are independent, and
     * nothing in this class keeps them consistent with each other.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$renewPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.renewPriceColumn);
    }

    /**
     * Plain int column read through its key. Nothing in this class sorts or compares rows by it.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$seq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seqColumn);
    }

    /**
     * Follows the shared read pattern: a validity check, then getLong on the cached key, then
     * narrowing to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColumn);
    }

    /**
     * Last column in schema order. It is also the last field written by every copy and insert path
     * and the last one printed by toString.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$svgUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.svgUrlColumn);
    }

    /**
     * Nullable string. The setter and both JSON parsers accept null for this column without
     * throwing.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tagDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagDescColumn);
    }

    /**
     * A separate column from tagDesc, with its own key in columnInfo. Returns null when the row
     * holds null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tagSecondDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagSecondDescColumn);
    }

    /**
     * Nullable string read through its own key. Nothing in this class checks the shape or content
     * of the text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tagSkipUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagSkipUrlColumn);
    }

    /**
     * Nullable string read. Note the difference between writers: insert skips a null tagUrl, while
     * insertOrUpdate writes an explicit null for it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tagUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagUrlColumn);
    }

    /**
     * Int column narrowed from long. Nothing in this class relates it to createTime or updateTime.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$timeInterval() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.timeIntervalColumn);
    }

    /**
     * Full 64-bit read, matching realmSet$updateTime, which writes the long without narrowing.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$updateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateTimeColumn);
    }

    /**
     * Boolean column read directly. It is required in the schema, so both JSON parsers reject a
     * null for it.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$used() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.usedColumn);
    }

    /**
     * Widens the int to long and writes it in one of two ways. While the object is under
     * construction, the value is written only if the context accepts defaults, and then through
     * the table with the default flag set. After construction, the realm is checked and the row is
     * written directly.
     */
    @Override
    public void realmSet$comeFrom(int value) {
        // This branch covers any write made before the constructor has called
        // setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the value is dropped without error. copy creates
            // objects this way and then sets every field after construction, where the write goes
            // through.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // Writes through the table by row index. The trailing true marks the value as a
            // default rather than an ordinary write.
            row.getTable().setLong(columnInfo.comeFromColumn, row.getIndex(), (long) value, true);
        } else {
            // The realm is checked before writing, so a closed or invalid realm fails before any
            // data changes.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.comeFromColumn, (long) value);
        }
    }

    /**
     * Same two-phase write as realmSet$comeFrom, but for a long, so nothing is widened and nothing
     * is lost.
     */
    @Override
    public void realmSet$createTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createTimeColumn, row.getIndex(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.createTimeColumn, (long) value);
        }
    }

    /**
     * Two-phase int write. For example, -5 is widened to -5L here, and realmGet$days narrows it
     * back to -5.
     */
    @Override
    public void realmSet$days(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.daysColumn, row.getIndex(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.daysColumn, (long) value);
        }
    }

    /**
     * String write that handles null in both phases. A null goes to setNull and any other value
     * goes to setString; each branch makes exactly one write.
     */
    @Override
    public void realmSet$effect(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // Null is checked before setString so that the string write only ever receives text.
            // The column is nullable, so storing null is allowed.
            if (value == null) {
                row.getTable().setNull(columnInfo.effectColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.effectColumn, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // The post-construction path repeats the same null split, but writes through the row
            // accessor instead of the table.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.effectColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.effectColumn, value);
        }
    }

    /**
     * Boolean two-phase write with no conversion. The default-flag branch mirrors the integer
     * setters.
     */
    @Override
    public void realmSet$enable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableColumn, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.enableColumn, value);
        }
    }

    /**
     * Same two-phase pattern. During construction with defaults disallowed, the call does nothing,
     * so the column keeps whatever the new row was created with.
     */
    @Override
    public void realmSet$expireDays(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expireDaysColumn, row.getIndex(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.expireDaysColumn, (long) value);
        }
    }

    /**
     * Widens the int to long and writes it. The JSON object parser calls this first when the key
     * is present.
     */
    @Override
    public void realmSet$headwearId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.headwearIdColumn, row.getIndex(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.headwearIdColumn, (long) value);
        }
    }

    /**
     * Nullable string write in two phases. Both JSON parsers call it with null when the input
     * holds a JSON null.
     */
    @Override
    public void realmSet$headwearName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headwearNameColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.headwearNameColumn, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.headwearNameColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.headwearNameColumn, value);
        }
    }

    /**
     * Int write widened to long. copy and createDetachedCopy call this once per object.
     */
    @Override
    public void realmSet$labelType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.labelTypeColumn, row.getIndex(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.labelTypeColumn, (long) value);
        }
    }

    /**
     * String write that mirrors realmSet$effect. A null clears the column through setNull.
     */
    @Override
    public void realmSet$limitDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.limitDescColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.limitDescColumn, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.limitDescColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.limitDescColumn, value);
        }
    }

    /**
     * In the JSON object parser, a present but null "name" calls this with null, while a missing
     * "name" key leaves the column untouched.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColumn, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
        }
    }

    /**
     * Int write. During construction with defaults accepted, the value is stored through the table
     * with the default flag.
     */
    @Override
    public void realmSet$originalPrice(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.originalPriceColumn, row.getIndex(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.originalPriceColumn, (long) value);
        }
    }

    /**
     * Nullable string write with the same two-phase null split as realmSet$effect.
     */
    @Override
    public void realmSet$pic(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.picColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.picColumn, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.picColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.picColumn, value);
        }
    }

    /**
     * Int write. Both JSON parsers throw before reaching this setter when price is null.
     */
    @Override
    public void realmSet$price(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.priceColumn, row.getIndex(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.priceColumn, (long) value);
        }
    }

    /**
     * Nullable string write. A null becomes a stored null; it is not skipped.
     */
    @Override
    public void realmSet$redirectLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.redirectLinkColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.redirectLinkColumn, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.redirectLinkColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.redirectLinkColumn, value);
        }
    }

    /**
     * Int write widened to long, with the same construction-time gating as the other setters.
     */
    @Override
    public void realmSet$renewPrice(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.renewPriceColumn, row.getIndex(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.renewPriceColumn, (long) value);
        }
    }

    /**
     * Int write. The value is stored as given; nothing here checks ordering or uniqueness against
     * other rows.
     */
    @Override
    public void realmSet$seq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.seqColumn, row.getIndex(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.seqColumn, (long) value);
        }
    }

    /**
     * Int write through the shared two-phase pattern. Any int, negative ones included, is accepted
     * unchanged.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColumn, row.getIndex(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.statusColumn, (long) value);
        }
    }

    /**
     * Nullable string write. It is the last setter called by copy and createDetachedCopy.
     */
    @Override
    public void realmSet$svgUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.svgUrlColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.svgUrlColumn, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.svgUrlColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.svgUrlColumn, value);
        }
    }

    /**
     * Nullable string write. Outside construction, checkIfValid runs before the null test, so even
     * a null write fails on an invalid realm.
     */
    @Override
    public void realmSet$tagDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagDescColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tagDescColumn, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tagDescColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.tagDescColumn, value);
        }
    }

    /**
     * Nullable string write into its own column. It does not affect tagDesc.
     */
    @Override
    public void realmSet$tagSecondDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagSecondDescColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tagSecondDescColumn, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tagSecondDescColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.tagSecondDescColumn, value);
        }
    }

    /**
     * Nullable string write. During construction with defaults refused, neither null nor text is
     * stored.
     */
    @Override
    public void realmSet$tagSkipUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagSkipUrlColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tagSkipUrlColumn, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tagSkipUrlColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.tagSkipUrlColumn, value);
        }
    }

    /**
     * Nullable string write. A null stored here is read back as null by realmGet$tagUrl and
     * printed as null by toString.
     */
    @Override
    public void realmSet$tagUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagUrlColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tagUrlColumn, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tagUrlColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.tagUrlColumn, value);
        }
    }

    /**
     * Int write widened to long, with no relation enforced to the time columns.
     */
    @Override
    public void realmSet$timeInterval(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeIntervalColumn, row.getIndex(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.timeIntervalColumn, (long) value);
        }
    }

    /**
     * Long write with no widening. The JSON paths read this value with getLong or nextLong, so no
     * width is lost on input either.
     */
    @Override
    public void realmSet$updateTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateTimeColumn, row.getIndex(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.updateTimeColumn, (long) value);
        }
    }

    /**
     * Boolean write. It follows the same gating as realmSet$enable.
     */
    @Override
    public void realmSet$used(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.usedColumn, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.usedColumn, value);
        }
    }

    /**
     * Describes the HeadWearInfo table: 13 integer, 11 string and 2 boolean columns, 26 in all,
     * matching the capacity passed to the builder. The three flags after the type are primary key,
     * indexed and required. No column is a key or indexed; the integers and booleans are required,
     * and the strings are optional.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The first number is room for the 26 persisted properties added below. The second
        // reserves room for computed properties, and none are added.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HeadWearInfo", 26, 0);
        // Integer columns pass true for required, so a null can never be stored. This is why both
        // JSON parsers throw IllegalArgumentException on a null for these columns.
        builder.addPersistedProperty("headwearId", RealmFieldType.INTEGER, false, false, true);
        // String columns pass false for required, so null is a legal stored value.
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("headwearName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("effect", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("price", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("renewPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("seq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("days", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("expireDays", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("comeFrom", RealmFieldType.INTEGER, false, false, true);
        // Booleans are required like the integers, so a null enable or used is rejected by both
        // parsers.
        builder.addPersistedProperty("enable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("used", RealmFieldType.BOOLEAN, false, false, true);
        // createTime and updateTime are plain INTEGER columns holding a long. The type gives them
        // no date meaning in storage.
        builder.addPersistedProperty("createTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("updateTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("timeInterval", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("labelType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("limitDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("originalPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("redirectLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tagUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tagDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tagSkipUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tagSecondDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("svgUrl", RealmFieldType.STRING, false, false, false);
        // Builds the schema object that is kept in the static field and shared by every instance.
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, so every caller shares the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh set of column keys by looking up each property by name in the given schema.
     */
    public static com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy.HeadWearInfoColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy.HeadWearInfoColumnInfo(osSchemaInfo);
    }

    /**
     * Returns the class name used for the table. The schema builder and HeadWearInfoColumnInfo use
     * the same literal, and all three must agree.
     */
    public static String getSimpleClassName() {
        return "HeadWearInfo";
    }

    /**
     * Creates a managed row first, then copies each key present in the JSON onto it through the
     * setters. Missing keys leave the row's initial values. A JSON null on a string column stores
     * null. A JSON null on a required column throws IllegalArgumentException, and by then the row
     * already exists.
     */
    public static HeadWearInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, so every setter call below writes its value.
        final List<String> excludeFields = Collections.emptyList();
        // The true argument lets values set during construction be written as defaults. The
        // setters below run after construction, so they write straight to the row.
        HeadWearInfo obj = realm.createObjectInternal(HeadWearInfo.class, true, excludeFields);
        final com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj;
        // Each block checks has() first so that an absent key is left alone; isNull() then
        // separates an explicit null from a real value.
        if (json.has("headwearId")) {
            if (json.isNull("headwearId")) {
                // Required column, so null is rejected instead of stored. Fields handled before
                // this point stay written on the row.
                throw new IllegalArgumentException("Trying to set non-nullable field 'headwearId' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as an int, which ends
                // the parse with earlier fields already set.
                objProxy.realmSet$headwearId((int) json.getInt("headwearId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                // A JSON null on a nullable string column clears the column rather than being
                // skipped.
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("headwearName")) {
            if (json.isNull("headwearName")) {
                objProxy.realmSet$headwearName(null);
            } else {
                objProxy.realmSet$headwearName((String) json.getString("headwearName"));
            }
        }
        if (json.has("pic")) {
            if (json.isNull("pic")) {
                objProxy.realmSet$pic(null);
            } else {
                objProxy.realmSet$pic((String) json.getString("pic"));
            }
        }
        if (json.has("effect")) {
            if (json.isNull("effect")) {
                objProxy.realmSet$effect(null);
            } else {
                objProxy.realmSet$effect((String) json.getString("effect"));
            }
        }
        // Same required-field pattern as headwearId: present-and-null throws, absent leaves the
        // row's value, and anything else goes through getInt.
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                objProxy.realmSet$price((int) json.getInt("price"));
            }
        }
        if (json.has("renewPrice")) {
            if (json.isNull("renewPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'renewPrice' to null.");
            } else {
                objProxy.realmSet$renewPrice((int) json.getInt("renewPrice"));
            }
        }
        if (json.has("seq")) {
            if (json.isNull("seq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
            } else {
                objProxy.realmSet$seq((int) json.getInt("seq"));
            }
        }
        if (json.has("days")) {
            if (json.isNull("days")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
            } else {
                objProxy.realmSet$days((int) json.getInt("days"));
            }
        }
        if (json.has("expireDays")) {
            if (json.isNull("expireDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expireDays' to null.");
            } else {
                objProxy.realmSet$expireDays((int) json.getInt("expireDays"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("comeFrom")) {
            if (json.isNull("comeFrom")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'comeFrom' to null.");
            } else {
                objProxy.realmSet$comeFrom((int) json.getInt("comeFrom"));
            }
        }
        if (json.has("enable")) {
            if (json.isNull("enable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enable' to null.");
            } else {
                // getBoolean throws JSONException unless the value can be read as a boolean.
                objProxy.realmSet$enable((boolean) json.getBoolean("enable"));
            }
        }
        if (json.has("used")) {
            if (json.isNull("used")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'used' to null.");
            } else {
                objProxy.realmSet$used((boolean) json.getBoolean("used"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            } else {
                // createTime and updateTime use getLong, keeping the full 64 bits that an int read
                // would lose.
                objProxy.realmSet$createTime((long) json.getLong("createTime"));
            }
        }
        if (json.has("updateTime")) {
            if (json.isNull("updateTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
            } else {
                objProxy.realmSet$updateTime((long) json.getLong("updateTime"));
            }
        }
        if (json.has("timeInterval")) {
            if (json.isNull("timeInterval")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeInterval' to null.");
            } else {
                objProxy.realmSet$timeInterval((int) json.getInt("timeInterval"));
            }
        }
        if (json.has("labelType")) {
            if (json.isNull("labelType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'labelType' to null.");
            } else {
                objProxy.realmSet$labelType((int) json.getInt("labelType"));
            }
        }
        // limitDesc is optional, so its null is stored like the other string columns.
        if (json.has("limitDesc")) {
            if (json.isNull("limitDesc")) {
                objProxy.realmSet$limitDesc(null);
            } else {
                objProxy.realmSet$limitDesc((String) json.getString("limitDesc"));
            }
        }
        if (json.has("originalPrice")) {
            if (json.isNull("originalPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originalPrice' to null.");
            } else {
                objProxy.realmSet$originalPrice((int) json.getInt("originalPrice"));
            }
        }
        if (json.has("redirectLink")) {
            if (json.isNull("redirectLink")) {
                objProxy.realmSet$redirectLink(null);
            } else {
                objProxy.realmSet$redirectLink((String) json.getString("redirectLink"));
            }
        }
        if (json.has("tagUrl")) {
            if (json.isNull("tagUrl")) {
                objProxy.realmSet$tagUrl(null);
            } else {
                objProxy.realmSet$tagUrl((String) json.getString("tagUrl"));
            }
        }
        if (json.has("tagDesc")) {
            if (json.isNull("tagDesc")) {
                objProxy.realmSet$tagDesc(null);
            } else {
                objProxy.realmSet$tagDesc((String) json.getString("tagDesc"));
            }
        }
        if (json.has("tagSkipUrl")) {
            if (json.isNull("tagSkipUrl")) {
                objProxy.realmSet$tagSkipUrl(null);
            } else {
                objProxy.realmSet$tagSkipUrl((String) json.getString("tagSkipUrl"));
            }
        }
        if (json.has("tagSecondDesc")) {
            if (json.isNull("tagSecondDesc")) {
                objProxy.realmSet$tagSecondDesc(null);
            } else {
                objProxy.realmSet$tagSecondDesc((String) json.getString("tagSecondDesc"));
            }
        }
        if (json.has("svgUrl")) {
            if (json.isNull("svgUrl")) {
                objProxy.realmSet$svgUrl(null);
            } else {
                objProxy.realmSet$svgUrl((String) json.getString("svgUrl"));
            }
        }
        // Returns the managed object. It is already stored in the realm, so no further copy is
        // needed.
        return obj;
    }

    /**
     * Streams one JSON object into a plain HeadWearInfo and copies it into the realm in one step
     * at the end. Unknown keys are skipped, and a later duplicate key overwrites an earlier one. A
     * null on a required field throws before anything is copied.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static HeadWearInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Works on a plain object, not a managed row, so nothing is written to the realm until
        // copyToRealm.
        final HeadWearInfo obj = new HeadWearInfo();
        final com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys arrive in whatever order the stream holds them. Each is matched by exact,
            // case-sensitive name against the branches below.
            String name = reader.nextName();
            if (name.equals("headwearId")) {
                // peek inspects the next token without consuming it, so a null can be detected
                // before choosing how to read the value.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so the reader is not left
                    // positioned on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'headwearId' to null.");
                } else {
                    // nextInt throws NumberFormatException when the number cannot be represented
                    // exactly as an int, such as 3000000000 or 1.5.
                    objProxy.realmSet$headwearId((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    // For a nullable column, the null token is consumed and the field is
                    // explicitly set to null.
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    // nextString also returns a number token as text, so "name": 12 would store
                    // the string 12.
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("headwearName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$headwearName(null);
                } else {
                    objProxy.realmSet$headwearName((String) reader.nextString());
                }
            } else if (name.equals("pic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pic(null);
                } else {
                    objProxy.realmSet$pic((String) reader.nextString());
                }
            } else if (name.equals("effect")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$effect(null);
                } else {
                    objProxy.realmSet$effect((String) reader.nextString());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    objProxy.realmSet$price((int) reader.nextInt());
                }
            } else if (name.equals("renewPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'renewPrice' to null.");
                } else {
                    objProxy.realmSet$renewPrice((int) reader.nextInt());
                }
            } else if (name.equals("seq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
                } else {
                    objProxy.realmSet$seq((int) reader.nextInt());
                }
            } else if (name.equals("days")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
                } else {
                    objProxy.realmSet$days((int) reader.nextInt());
                }
            } else if (name.equals("expireDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expireDays' to null.");
                } else {
                    objProxy.realmSet$expireDays((int) reader.nextInt());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    objProxy.realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("comeFrom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'comeFrom' to null.");
                } else {
                    objProxy.realmSet$comeFrom((int) reader.nextInt());
                }
            } else if (name.equals("enable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enable' to null.");
                } else {
                    // nextBoolean accepts only a boolean token; a quoted "true" raises
                    // IllegalStateException.
                    objProxy.realmSet$enable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("used")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'used' to null.");
                } else {
                    objProxy.realmSet$used((boolean) reader.nextBoolean());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                } else {
                    // nextLong keeps createTime at full width. For example, 5000000000 is outside
                    // the int range but fits here.
                    objProxy.realmSet$createTime((long) reader.nextLong());
                }
            } else if (name.equals("updateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
                } else {
                    objProxy.realmSet$updateTime((long) reader.nextLong());
                }
            } else if (name.equals("timeInterval")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeInterval' to null.");
                } else {
                    objProxy.realmSet$timeInterval((int) reader.nextInt());
                }
            } else if (name.equals("labelType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'labelType' to null.");
                } else {
                    objProxy.realmSet$labelType((int) reader.nextInt());
                }
            } else if (name.equals("limitDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$limitDesc(null);
                } else {
                    objProxy.realmSet$limitDesc((String) reader.nextString());
                }
            } else if (name.equals("originalPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'originalPrice' to null.");
                } else {
                    objProxy.realmSet$originalPrice((int) reader.nextInt());
                }
            } else if (name.equals("redirectLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$redirectLink(null);
                } else {
                    objProxy.realmSet$redirectLink((String) reader.nextString());
                }
            } else if (name.equals("tagUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tagUrl(null);
                } else {
                    objProxy.realmSet$tagUrl((String) reader.nextString());
                }
            } else if (name.equals("tagDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tagDesc(null);
                } else {
                    objProxy.realmSet$tagDesc((String) reader.nextString());
                }
            } else if (name.equals("tagSkipUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tagSkipUrl(null);
                } else {
                    objProxy.realmSet$tagSkipUrl((String) reader.nextString());
                }
            } else if (name.equals("tagSecondDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tagSecondDesc(null);
                } else {
                    objProxy.realmSet$tagSecondDesc((String) reader.nextString());
                }
            } else if (name.equals("svgUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$svgUrl(null);
                } else {
                    objProxy.realmSet$svgUrl((String) reader.nextString());
                }
            } else {
                // A key not in the schema is skipped whole, including any nested array or object,
                // so extra input fields are ignored.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace. The loop has already run until hasNext reported no
        // more keys.
        reader.endObject();
        // copyToRealm creates the managed row and copies every field. An exception earlier in the
        // method means this line is never reached.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the one given. An object already managed by this realm file is
     * returned unchanged, and one managed on another thread is refused. One already copied in this
     * operation comes from the cache, and anything else is copied into a new row.
     */
    public static HeadWearInfo copyOrUpdate(Realm realm, HeadWearInfo object, boolean update, Map<RealmModel,io.realm.internal.RealmObjectProxy> cache) {
        // Only proxies bound to a realm take this branch. A plain object, or a proxy whose state
        // has no realm, falls through to the cache and copy.
        if (object instanceof io.realm.internal.RealmObjectProxy
                && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm realm$local = ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from another thread is rejected
            // even when it belongs to the same file.
            if (realm$local.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Same file on the same thread means the object is already stored here, so it is
            // returned instead of duplicated. A different path on the same thread falls through
            // and is copied.
            if (realm$local.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed copy made for it during the current
        // operation, so a source passed twice yields one row.
        RealmModel realmModel = (io.realm.internal.RealmObjectProxy) cache.get(object);
        if (realmModel != null) {
            return (HeadWearInfo) realmModel;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and fills it field by field from the source through the accessor
     * interface. The source-to-copy pair is recorded in the cache before any field is copied.
     */
    public static HeadWearInfo copy(Realm realm, HeadWearInfo newObject, boolean update, Map<RealmModel,io.realm.internal.RealmObjectProxy> cache) {
        // Repeats the cache check because copy can be called directly, without going through
        // copyOrUpdate.
        RealmModel realmModel = (io.realm.internal.RealmObjectProxy) cache.get(newObject);
        if (realmModel != null) {
            return (HeadWearInfo) realmModel;
        }
        // false refuses default values during construction, so no construction-time writes reach
        // the row. Every field is then set below, after construction, when setters write straight
        // to the row.
        HeadWearInfo realmObject = realm.createObjectInternal(HeadWearInfo.class, false, Collections.<String>emptyList());
        // Registering the pair before filling means a lookup for the same source during the copy
        // finds this row instead of creating another.
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface realmObjectSource = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject;
        com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface realmObjectCopy = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject;
        // Each line reads one value from the source and writes it to the copy. For a managed
        // source, the getter runs checkIfValid on the source's realm first.
        realmObjectCopy.realmSet$headwearId(realmObjectSource.realmGet$headwearId());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$headwearName(realmObjectSource.realmGet$headwearName());
        realmObjectCopy.realmSet$pic(realmObjectSource.realmGet$pic());
        realmObjectCopy.realmSet$effect(realmObjectSource.realmGet$effect());
        realmObjectCopy.realmSet$price(realmObjectSource.realmGet$price());
        realmObjectCopy.realmSet$renewPrice(realmObjectSource.realmGet$renewPrice());
        realmObjectCopy.realmSet$seq(realmObjectSource.realmGet$seq());
        realmObjectCopy.realmSet$days(realmObjectSource.realmGet$days());
        realmObjectCopy.realmSet$expireDays(realmObjectSource.realmGet$expireDays());
        realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectCopy.realmSet$comeFrom(realmObjectSource.realmGet$comeFrom());
        realmObjectCopy.realmSet$enable(realmObjectSource.realmGet$enable());
        realmObjectCopy.realmSet$used(realmObjectSource.realmGet$used());
        realmObjectCopy.realmSet$createTime(realmObjectSource.realmGet$createTime());
        realmObjectCopy.realmSet$updateTime(realmObjectSource.realmGet$updateTime());
        realmObjectCopy.realmSet$timeInterval(realmObjectSource.realmGet$timeInterval());
        realmObjectCopy.realmSet$labelType(realmObjectSource.realmGet$labelType());
        realmObjectCopy.realmSet$limitDesc(realmObjectSource.realmGet$limitDesc());
        realmObjectCopy.realmSet$originalPrice(realmObjectSource.realmGet$originalPrice());
        realmObjectCopy.realmSet$redirectLink(realmObjectSource.realmGet$redirectLink());
        realmObjectCopy.realmSet$tagUrl(realmObjectSource.realmGet$tagUrl());
        realmObjectCopy.realmSet$tagDesc(realmObjectSource.realmGet$tagDesc());
        realmObjectCopy.realmSet$tagSkipUrl(realmObjectSource.realmGet$tagSkipUrl());
        realmObjectCopy.realmSet$tagSecondDesc(realmObjectSource.realmGet$tagSecondDesc());
        realmObjectCopy.realmSet$svgUrl(realmObjectSource.realmGet$svgUrl());
        return realmObject;
    }

    /**
     * Writes one object as a new row using native table calls instead of proxy setters, and
     * returns the row index. An object already managed by this same realm file is not copied; its
     * current row index is returned instead.
     */
    public static long insert(Realm realm, HeadWearInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy
                && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // This early return makes no cache entry, unlike the iterator version, which records
            // such objects.
            return ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column keys are fetched once and used for every
        // write below.
        Table table = realm.getTable(HeadWearInfo.class);
        long tableNativePtr = table.getNativePtr();
        com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy.HeadWearInfoColumnInfo columnInfo = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy.HeadWearInfoColumnInfo) realm.getSchema().getColumnInfo(HeadWearInfo.class);
        // Each unmanaged object gets a new row, because the schema has no primary key to match
        // against an existing one.
        long rowIndex = OsObject.createRow(table);
        // Cached before the fields are written, mapping the source object to its row index.
        cache.put(object, rowIndex);
        // The trailing false marks this as an ordinary value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.headwearIdColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$headwearId(), false);
        String realmGet$name = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$name();
        // A null string is skipped, leaving the column as the new row was created. insertOrUpdate
        // writes an explicit null instead.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        String realmGet$headwearName = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$headwearName();
        if (realmGet$headwearName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headwearNameColumn, rowIndex, realmGet$headwearName, false);
        }
        String realmGet$pic = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$pic();
        if (realmGet$pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picColumn, rowIndex, realmGet$pic, false);
        }
        String realmGet$effect = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$effect();
        if (realmGet$effect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effectColumn, rowIndex, realmGet$effect, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priceColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$price(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$renewPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seqColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$seq(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.daysColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$days(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$expireDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.comeFromColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$comeFrom(), false);
        // Booleans go through nativeSetBoolean with no conversion, in the same order as the
        // schema.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$enable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.usedColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$used(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$createTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$updateTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeIntervalColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$timeInterval(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$labelType(), false);
        String realmGet$limitDesc = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$limitDesc();
        if (realmGet$limitDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitDescColumn, rowIndex, realmGet$limitDesc, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$originalPrice(), false);
        String realmGet$redirectLink = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$redirectLink();
        if (realmGet$redirectLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkColumn, rowIndex, realmGet$redirectLink, false);
        }
        String realmGet$tagUrl = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$tagUrl();
        if (realmGet$tagUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagUrlColumn, rowIndex, realmGet$tagUrl, false);
        }
        String realmGet$tagDesc = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$tagDesc();
        if (realmGet$tagDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagDescColumn, rowIndex, realmGet$tagDesc, false);
        }
        String realmGet$tagSkipUrl = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$tagSkipUrl();
        if (realmGet$tagSkipUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlColumn, rowIndex, realmGet$tagSkipUrl, false);
        }
        String realmGet$tagSecondDesc = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$tagSecondDesc();
        if (realmGet$tagSecondDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescColumn, rowIndex, realmGet$tagSecondDesc, false);
        }
        String realmGet$svgUrl = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$svgUrl();
        if (realmGet$svgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svgUrlColumn, rowIndex, realmGet$svgUrl, false);
        }
        // The returned index identifies the row only within this table.
        return rowIndex;
    }

    /**
     * Inserts many objects, with the table and column keys looked up once. Objects already in the
     * cache are skipped, so a source repeated in the iterator produces one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HeadWearInfo.class);
        long tableNativePtr = table.getNativePtr();
        com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy.HeadWearInfoColumnInfo columnInfo = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy.HeadWearInfoColumnInfo) realm.getSchema().getColumnInfo(HeadWearInfo.class);
        // Reassigned for each element. The cast throws ClassCastException for an element that is
        // not a HeadWearInfo.
        HeadWearInfo object = null;
        while (objects.hasNext()) {
            object = (HeadWearInfo) objects.next();
            // Skips any object recorded earlier, whether in this call or in a call that shares the
            // same cache.
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.RealmObjectProxy
                        && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same file is recorded with its existing row index
                    // and not copied.
                    cache.put(object, ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Creates the row and caches it before writing fields, as in the single-object
                // insert. Null strings below are skipped the same way.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.headwearIdColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$headwearId(), false);
                String realmGet$name = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                }
                String realmGet$headwearName = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$headwearName();
                if (realmGet$headwearName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headwearNameColumn, rowIndex, realmGet$headwearName, false);
                }
                String realmGet$pic = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$pic();
                if (realmGet$pic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picColumn, rowIndex, realmGet$pic, false);
                }
                String realmGet$effect = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$effect();
                if (realmGet$effect != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.effectColumn, rowIndex, realmGet$effect, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.priceColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$price(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$renewPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.seqColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$seq(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.daysColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$days(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$expireDays(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$status(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.comeFromColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$comeFrom(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$enable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.usedColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$used(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createTimeColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$createTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$updateTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeIntervalColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$timeInterval(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$labelType(), false);
                String realmGet$limitDesc = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$limitDesc();
                if (realmGet$limitDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.limitDescColumn, rowIndex, realmGet$limitDesc, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$originalPrice(), false);
                String realmGet$redirectLink = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$redirectLink();
                if (realmGet$redirectLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkColumn, rowIndex, realmGet$redirectLink, false);
                }
                String realmGet$tagUrl = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$tagUrl();
                if (realmGet$tagUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagUrlColumn, rowIndex, realmGet$tagUrl, false);
                }
                String realmGet$tagDesc = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$tagDesc();
                if (realmGet$tagDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagDescColumn, rowIndex, realmGet$tagDesc, false);
                }
                String realmGet$tagSkipUrl = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$tagSkipUrl();
                if (realmGet$tagSkipUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlColumn, rowIndex, realmGet$tagSkipUrl, false);
                }
                String realmGet$tagSecondDesc = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$tagSecondDesc();
                if (realmGet$tagSecondDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescColumn, rowIndex, realmGet$tagSecondDesc, false);
                }
                String realmGet$svgUrl = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$svgUrl();
                if (realmGet$svgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.svgUrlColumn, rowIndex, realmGet$svgUrl, false);
                }
            }
        }
    }

    /**
     * Writes one object into a new row like insert, but writes every string column, storing an
     * explicit null where the source holds null. The schema has no primary key, so an unmanaged
     * object is never matched to an existing row and always gets a new one. A managed object from
     * the same file returns its row index unchanged.
     */
    public static long insertOrUpdate(Realm realm, HeadWearInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy
                && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HeadWearInfo.class);
        long tableNativePtr = table.getNativePtr();
        com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy.HeadWearInfoColumnInfo columnInfo = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy.HeadWearInfoColumnInfo) realm.getSchema().getColumnInfo(HeadWearInfo.class);
        // A new row is created unconditionally; no lookup by any column happens first.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.headwearIdColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$headwearId(), false);
        String realmGet$name = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            // An explicit null write, so the column ends up null whatever the new row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        String realmGet$headwearName = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$headwearName();
        if (realmGet$headwearName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headwearNameColumn, rowIndex, realmGet$headwearName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headwearNameColumn, rowIndex, false);
        }
        String realmGet$pic = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$pic();
        if (realmGet$pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picColumn, rowIndex, realmGet$pic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picColumn, rowIndex, false);
        }
        String realmGet$effect = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$effect();
        if (realmGet$effect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effectColumn, rowIndex, realmGet$effect, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.effectColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priceColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$price(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$renewPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seqColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$seq(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.daysColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$days(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$expireDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.comeFromColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$comeFrom(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$enable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.usedColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$used(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$createTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$updateTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeIntervalColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$timeInterval(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$labelType(), false);
        String realmGet$limitDesc = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$limitDesc();
        if (realmGet$limitDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitDescColumn, rowIndex, realmGet$limitDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.limitDescColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$originalPrice(), false);
        String realmGet$redirectLink = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$redirectLink();
        if (realmGet$redirectLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkColumn, rowIndex, realmGet$redirectLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redirectLinkColumn, rowIndex, false);
        }
        String realmGet$tagUrl = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$tagUrl();
        if (realmGet$tagUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagUrlColumn, rowIndex, realmGet$tagUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagUrlColumn, rowIndex, false);
        }
        String realmGet$tagDesc = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$tagDesc();
        if (realmGet$tagDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagDescColumn, rowIndex, realmGet$tagDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagDescColumn, rowIndex, false);
        }
        String realmGet$tagSkipUrl = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$tagSkipUrl();
        if (realmGet$tagSkipUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlColumn, rowIndex, realmGet$tagSkipUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagSkipUrlColumn, rowIndex, false);
        }
        String realmGet$tagSecondDesc = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$tagSecondDesc();
        if (realmGet$tagSecondDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescColumn, rowIndex, realmGet$tagSecondDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagSecondDescColumn, rowIndex, false);
        }
        String realmGet$svgUrl = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$svgUrl();
        if (realmGet$svgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svgUrlColumn, rowIndex, realmGet$svgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.svgUrlColumn, rowIndex, false);
        }
        // Returns the new row's index, or the existing one for the early-return case above.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It shares the skip-if-cached and same-file checks of the
     * iterator insert, but writes explicit nulls for null strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HeadWearInfo.class);
        long tableNativePtr = table.getNativePtr();
        com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy.HeadWearInfoColumnInfo columnInfo = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy.HeadWearInfoColumnInfo) realm.getSchema().getColumnInfo(HeadWearInfo.class);
        HeadWearInfo object = null;
        while (objects.hasNext()) {
            object = (HeadWearInfo) objects.next();
            // The cache check comes first, so an object that appears twice is written once and
            // later occurrences are ignored.
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.RealmObjectProxy
                        && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Same-file managed objects are cached with their current index, and the loop
                    // moves on without writing.
                    cache.put(object, ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Otherwise a new row is created, cached, and filled below with every field, nulls
                // included.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.headwearIdColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$headwearId(), false);
                String realmGet$name = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
                }
                String realmGet$headwearName = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$headwearName();
                if (realmGet$headwearName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headwearNameColumn, rowIndex, realmGet$headwearName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headwearNameColumn, rowIndex, false);
                }
                String realmGet$pic = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$pic();
                if (realmGet$pic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picColumn, rowIndex, realmGet$pic, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.picColumn, rowIndex, false);
                }
                String realmGet$effect = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$effect();
                if (realmGet$effect != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.effectColumn, rowIndex, realmGet$effect, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.effectColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.priceColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$price(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$renewPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.seqColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$seq(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.daysColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$days(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$expireDays(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$status(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.comeFromColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$comeFrom(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$enable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.usedColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$used(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createTimeColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$createTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$updateTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeIntervalColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$timeInterval(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$labelType(), false);
                String realmGet$limitDesc = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$limitDesc();
                if (realmGet$limitDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.limitDescColumn, rowIndex, realmGet$limitDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.limitDescColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceColumn, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$originalPrice(), false);
                String realmGet$redirectLink = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$redirectLink();
                if (realmGet$redirectLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkColumn, rowIndex, realmGet$redirectLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.redirectLinkColumn, rowIndex, false);
                }
                String realmGet$tagUrl = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$tagUrl();
                if (realmGet$tagUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagUrlColumn, rowIndex, realmGet$tagUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagUrlColumn, rowIndex, false);
                }
                String realmGet$tagDesc = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$tagDesc();
                if (realmGet$tagDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagDescColumn, rowIndex, realmGet$tagDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagDescColumn, rowIndex, false);
                }
                String realmGet$tagSkipUrl = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$tagSkipUrl();
                if (realmGet$tagSkipUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlColumn, rowIndex, realmGet$tagSkipUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagSkipUrlColumn, rowIndex, false);
                }
                String realmGet$tagSecondDesc = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$tagSecondDesc();
                if (realmGet$tagSecondDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescColumn, rowIndex, realmGet$tagSecondDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagSecondDescColumn, rowIndex, false);
                }
                String realmGet$svgUrl = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object).realmGet$svgUrl();
                if (realmGet$svgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.svgUrlColumn, rowIndex, realmGet$svgUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.svgUrlColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain HeadWearInfo holding the row's current values. It returns null for a null
     * input or when currentDepth exceeds maxDepth; for example, with maxDepth 0, a call at depth 0
     * copies while a call at depth 1 returns null. The cache keeps one plain object per source row
     * within one detach operation.
     */
    public static HeadWearInfo createDetachedCopy(HeadWearInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks up an earlier copy of this same source made during the current detach.
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HeadWearInfo unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached object, refilling it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth is returned untouched. For example,
                // an object cached at minDepth 1 and reached again at depth 3 comes back as is.
                return (HeadWearInfo) cachedObject.object;
            } else {
                // For example, an object cached at minDepth 2 and now reached at depth 1 has its
                // fields rewritten below, and minDepth becomes 1.
                unmanagedObject = (HeadWearInfo) cachedObject.object;
                cachedObject.minDepth = currentDepth; // Reset current depth of existing object
            }
        } else {
            // A new plain object is registered with its depth before the fields are read, so later
            // lookups for the same row reuse it.
            unmanagedObject = new HeadWearInfo();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface unmanagedCopy = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject;
        com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface realmSource = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject;
        // Reads through the source getters, which check the realm's validity, and writes through
        // the accessor interface on the new object.
        unmanagedCopy.realmSet$headwearId(realmSource.realmGet$headwearId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$headwearName(realmSource.realmGet$headwearName());
        unmanagedCopy.realmSet$pic(realmSource.realmGet$pic());
        unmanagedCopy.realmSet$effect(realmSource.realmGet$effect());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$renewPrice(realmSource.realmGet$renewPrice());
        unmanagedCopy.realmSet$seq(realmSource.realmGet$seq());
        unmanagedCopy.realmSet$days(realmSource.realmGet$days());
        unmanagedCopy.realmSet$expireDays(realmSource.realmGet$expireDays());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$comeFrom(realmSource.realmGet$comeFrom());
        unmanagedCopy.realmSet$enable(realmSource.realmGet$enable());
        unmanagedCopy.realmSet$used(realmSource.realmGet$used());
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());
        unmanagedCopy.realmSet$updateTime(realmSource.realmGet$updateTime());
        unmanagedCopy.realmSet$timeInterval(realmSource.realmGet$timeInterval());
        unmanagedCopy.realmSet$labelType(realmSource.realmGet$labelType());
        unmanagedCopy.realmSet$limitDesc(realmSource.realmGet$limitDesc());
        unmanagedCopy.realmSet$originalPrice(realmSource.realmGet$originalPrice());
        unmanagedCopy.realmSet$redirectLink(realmSource.realmGet$redirectLink());
        unmanagedCopy.realmSet$tagUrl(realmSource.realmGet$tagUrl());
        unmanagedCopy.realmSet$tagDesc(realmSource.realmGet$tagDesc());
        unmanagedCopy.realmSet$tagSkipUrl(realmSource.realmGet$tagSkipUrl());
        unmanagedCopy.realmSet$tagSecondDesc(realmSource.realmGet$tagSecondDesc());
        unmanagedCopy.realmSet$svgUrl(realmSource.realmGet$svgUrl());

        // The result shares no row with the realm, so later changes to the row are not reflected
        // in it.
        return unmanagedObject;
    }

    /**
     * Prints every field as a {name:value} group, joined by commas, inside "HeadWearInfo =
     * proxy[...]", for example HeadWearInfo = proxy[{headwearId:7},{name:null},...]. A null string
     * prints as the text null. An invalid object prints only Invalid object and reads no fields.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below would fail on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HeadWearInfo = proxy[");
        stringBuilder.append("{headwearId:");
        stringBuilder.append(realmGet$headwearId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // The getter is called twice, once for the null test and once to append the value, so the
        // row is read twice.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headwearName:");
        stringBuilder.append(realmGet$headwearName() != null ? realmGet$headwearName() : "null");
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
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{renewPrice:");
        stringBuilder.append(realmGet$renewPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seq:");
        stringBuilder.append(realmGet$seq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{days:");
        stringBuilder.append(realmGet$days());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireDays:");
        stringBuilder.append(realmGet$expireDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comeFrom:");
        stringBuilder.append(realmGet$comeFrom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enable:");
        // Booleans append as true or false, and ints and longs as decimal numbers.
        stringBuilder.append(realmGet$enable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{used:");
        stringBuilder.append(realmGet$used());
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
        stringBuilder.append("{timeInterval:");
        stringBuilder.append(realmGet$timeInterval());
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
        stringBuilder.append("{tagUrl:");
        stringBuilder.append(realmGet$tagUrl() != null ? realmGet$tagUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagDesc:");
        stringBuilder.append(realmGet$tagDesc() != null ? realmGet$tagDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagSkipUrl:");
        stringBuilder.append(realmGet$tagSkipUrl() != null ? realmGet$tagSkipUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagSecondDesc:");
        stringBuilder.append(realmGet$tagSecondDesc() != null ? realmGet$tagSecondDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{svgUrl:");
        stringBuilder.append(realmGet$svgUrl() != null ? realmGet$svgUrl() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the StringBuilder's initial text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the object's location rather than its field values: realm path, table name and row
     * index, combined with the common 17 and 31 multipliers. Two proxies on the same row of the
     * same file therefore hash alike, matching equals.
     */
    @Override
    public int hashCode() {
        // Requires proxyState to be set; a proxy whose context was never injected throws
        // NullPointerException here.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // rowIndex ^ (rowIndex >>> 32) folds the long into 32 bits. For index 5, the high half is
        // 0, so the term is 5 and the result is 31 times the previous result plus 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same class, same realm path, same
     * table name and same row index. Field values are never compared, so two rows holding
     * identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a plain HeadWearInfo is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy aHeadWearInfo = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHeadWearInfo.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: both null counts as a match, while exactly one null is a
        // mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHeadWearInfo.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same null-safe way.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once path and table match, the row index alone decides the result.
        if (proxyState.getRow$realm().getIndex() != aHeadWearInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Holds the column key for each of the 26 fields, looked up by property name in the schema.
     * The accessors and native writers all take their keys from here.
     */
    static final class HeadWearInfoColumnInfo extends io.realm.internal.ColumnInfo {

        /**
         * Each field holds the key that addColumnDetails returned for the property of the same
         * name.
         */
        long headwearIdColumn;
        long nameColumn;
        long headwearNameColumn;
        long picColumn;
        long effectColumn;
        long priceColumn;
        long renewPriceColumn;
        long seqColumn;
        long daysColumn;
        long expireDaysColumn;
        long statusColumn;
        long comeFromColumn;
        long enableColumn;
        long usedColumn;
        long createTimeColumn;
        long updateTimeColumn;
        long timeIntervalColumn;
        long labelTypeColumn;
        long limitDescColumn;
        long originalPriceColumn;
        long redirectLinkColumn;
        long tagUrlColumn;
        long tagDescColumn;
        long tagSkipUrlColumn;
        long tagSecondDescColumn;
        long svgUrlColumn;

        /**
         * super(26) sizes the base for 26 columns. The lookup uses the class name "HeadWearInfo",
         * which must match the name used by the schema builder.
         */
        HeadWearInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(26);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HeadWearInfo");
            // The Java field name and the stored column name are passed separately; for every
            // property in this class they are the same.
            this.headwearIdColumn = addColumnDetails("headwearId", "headwearId", objectSchemaInfo);
            this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
            this.headwearNameColumn = addColumnDetails("headwearName", "headwearName", objectSchemaInfo);
            this.picColumn = addColumnDetails("pic", "pic", objectSchemaInfo);
            this.effectColumn = addColumnDetails("effect", "effect", objectSchemaInfo);
            this.priceColumn = addColumnDetails("price", "price", objectSchemaInfo);
            this.renewPriceColumn = addColumnDetails("renewPrice", "renewPrice", objectSchemaInfo);
            this.seqColumn = addColumnDetails("seq", "seq", objectSchemaInfo);
            this.daysColumn = addColumnDetails("days", "days", objectSchemaInfo);
            this.expireDaysColumn = addColumnDetails("expireDays", "expireDays", objectSchemaInfo);
            this.statusColumn = addColumnDetails("status", "status", objectSchemaInfo);
            this.comeFromColumn = addColumnDetails("comeFrom", "comeFrom", objectSchemaInfo);
            this.enableColumn = addColumnDetails("enable", "enable", objectSchemaInfo);
            this.usedColumn = addColumnDetails("used", "used", objectSchemaInfo);
            this.createTimeColumn = addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.updateTimeColumn = addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
            this.timeIntervalColumn = addColumnDetails("timeInterval", "timeInterval", objectSchemaInfo);
            this.labelTypeColumn = addColumnDetails("labelType", "labelType", objectSchemaInfo);
            this.limitDescColumn = addColumnDetails("limitDesc", "limitDesc", objectSchemaInfo);
            this.originalPriceColumn = addColumnDetails("originalPrice", "originalPrice", objectSchemaInfo);
            this.redirectLinkColumn = addColumnDetails("redirectLink", "redirectLink", objectSchemaInfo);
            this.tagUrlColumn = addColumnDetails("tagUrl", "tagUrl", objectSchemaInfo);
            this.tagDescColumn = addColumnDetails("tagDesc", "tagDesc", objectSchemaInfo);
            this.tagSkipUrlColumn = addColumnDetails("tagSkipUrl", "tagSkipUrl", objectSchemaInfo);
            this.tagSecondDescColumn = addColumnDetails("tagSecondDesc", "tagSecondDesc", objectSchemaInfo);
            this.svgUrlColumn = addColumnDetails("svgUrl", "svgUrl", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst. Both must be HeadWearInfoColumnInfo, or the casts
         * throw ClassCastException. Any column added to the class needs a line here too, or dst
         * keeps its old key for that column.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy.HeadWearInfoColumnInfo srcInfo = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy.HeadWearInfoColumnInfo) src;
            final com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy.HeadWearInfoColumnInfo dstInfo = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy.HeadWearInfoColumnInfo) dst;
            dstInfo.headwearIdColumn = srcInfo.headwearIdColumn;
            dstInfo.nameColumn = srcInfo.nameColumn;
            dstInfo.headwearNameColumn = srcInfo.headwearNameColumn;
            dstInfo.picColumn = srcInfo.picColumn;
            dstInfo.effectColumn = srcInfo.effectColumn;
            dstInfo.priceColumn = srcInfo.priceColumn;
            dstInfo.renewPriceColumn = srcInfo.renewPriceColumn;
            dstInfo.seqColumn = srcInfo.seqColumn;
            dstInfo.daysColumn = srcInfo.daysColumn;
            dstInfo.expireDaysColumn = srcInfo.expireDaysColumn;
            dstInfo.statusColumn = srcInfo.statusColumn;
            dstInfo.comeFromColumn = srcInfo.comeFromColumn;
            dstInfo.enableColumn = srcInfo.enableColumn;
            dstInfo.usedColumn = srcInfo.usedColumn;
            dstInfo.createTimeColumn = srcInfo.createTimeColumn;
            dstInfo.updateTimeColumn = srcInfo.updateTimeColumn;
            dstInfo.timeIntervalColumn = srcInfo.timeIntervalColumn;
            dstInfo.labelTypeColumn = srcInfo.labelTypeColumn;
            dstInfo.limitDescColumn = srcInfo.limitDescColumn;
            dstInfo.originalPriceColumn = srcInfo.originalPriceColumn;
            dstInfo.redirectLinkColumn = srcInfo.redirectLinkColumn;
            dstInfo.tagUrlColumn = srcInfo.tagUrlColumn;
            dstInfo.tagDescColumn = srcInfo.tagDescColumn;
            dstInfo.tagSkipUrlColumn = srcInfo.tagSkipUrlColumn;
            dstInfo.tagSecondDescColumn = srcInfo.tagSecondDescColumn;
            dstInfo.svgUrlColumn = srcInfo.svgUrlColumn;
        }
    }
}
