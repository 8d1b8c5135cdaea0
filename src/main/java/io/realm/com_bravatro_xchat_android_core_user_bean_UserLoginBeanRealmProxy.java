/*
 * Maps UserLoginBean objects onto a Realm table keyed by a long uid, with nine nullable string
 * columns: avatar, nick, access_token, netEaseToken, token_type, refresh_token, expires_in, scope
 * and jti. A managed instance of this proxy reads and writes one table row through proxyState and
 * the column indexes cached in UserLoginBeanColumnInfo. Those are filled by
 * realm$injectObjectContext from the thread's object context. The static methods move data into
 * the table in four ways: copyOrUpdate, copy and update go through proxy setters; insert and
 * insertOrUpdate write to the native table directly; the two JSON entry points parse and then
 * create or update; createDetachedCopy reads a row back into a plain UserLoginBean. Any code that
 * builds a proxy must set BaseRealm.objectContext first and clear it afterwards, as copyOrUpdate
 * and createOrUpdateUsingJsonObject do.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.user.bean.UserLoginBean;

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
 * Extends the model so that a managed row can be handed out wherever a UserLoginBean is expected.
 * Every overridden accessor below reads or writes the native row through proxyState.
 */
public class com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy extends UserLoginBean
        implements RealmObjectProxy, com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface {

    /**
     * Built once at class load by createExpectedObjectSchemaInfo at the bottom of the class, and
     * returned unchanged by getExpectedObjectSchemaInfo. It describes the table this class
     * expects, with uid as its primary key.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the native column index of each of the ten properties for one opened schema, so
     * accessors address columns by number instead of looking names up on every read or write.
     */
    static final class UserLoginBeanColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key; it is also the pkColumnIndex used by every lookup and row
         * creation in the static methods below.
         */
        long uidIndex;
        long avatarIndex;
        long nickIndex;
        long accessTokenIndex;
        long netEaseTokenIndex;
        long tokenTypeIndex;
        long refreshTokenIndex;
        long expiresInIndex;
        long scopeIndex;
        long jtiIndex;

        /**
         * Resolves each index from the "UserLoginBean" object schema. super(10) sizes the details
         * for the ten properties, and each addColumnDetails call pairs a Java-side name with the
         * stored column name; here the two are always identical.
         */
        UserLoginBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            // This name must match getSimpleClassName and the builder name in
            // createExpectedObjectSchemaInfo, since all three refer to the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserLoginBean");
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.nickIndex = addColumnDetails("nick", "nick", objectSchemaInfo);
            // Stored names keep the underscore spelling (access_token, token_type, refresh_token,
            // expires_in) while the index fields use camel case. Both JSON readers below use the
            // underscore spelling as keys.
            this.accessTokenIndex = addColumnDetails("access_token", "access_token", objectSchemaInfo);
            this.netEaseTokenIndex = addColumnDetails("netEaseToken", "netEaseToken", objectSchemaInfo);
            this.tokenTypeIndex = addColumnDetails("token_type", "token_type", objectSchemaInfo);
            this.refreshTokenIndex = addColumnDetails("refresh_token", "refresh_token", objectSchemaInfo);
            this.expiresInIndex = addColumnDetails("expires_in", "expires_in", objectSchemaInfo);
            this.scopeIndex = addColumnDetails("scope", "scope", objectSchemaInfo);
            this.jtiIndex = addColumnDetails("jti", "jti", objectSchemaInfo);
        }

        /**
         * Overwrites every index in rawDst with the matching one in rawSrc, so an existing
         * column-info object addresses the same columns as rawSrc without being replaced. Both
         * arguments must be UserLoginBeanColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy.UserLoginBeanColumnInfo src = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy.UserLoginBeanColumnInfo) rawSrc;
            final com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy.UserLoginBeanColumnInfo dst = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy.UserLoginBeanColumnInfo) rawDst;
            dst.uidIndex = src.uidIndex;
            dst.avatarIndex = src.avatarIndex;
            dst.nickIndex = src.nickIndex;
            dst.accessTokenIndex = src.accessTokenIndex;
            dst.netEaseTokenIndex = src.netEaseTokenIndex;
            dst.tokenTypeIndex = src.tokenTypeIndex;
            dst.refreshTokenIndex = src.refreshTokenIndex;
            dst.expiresInIndex = src.expiresInIndex;
            dst.scopeIndex = src.scopeIndex;
            dst.jtiIndex = src.jtiIndex;
        }
    }

    /**
     * Set together with proxyState in realm$injectObjectContext. Every accessor reads its column
     * index from here, so it is null, and unusable, on an instance that was never injected.
     */
    private com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy.UserLoginBeanColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the default-value flag and the excluded fields for this managed
     * object. Every accessor dereferences it, so it must be set before any accessor or the
     * constructor body runs.
     */
    private ProxyState<UserLoginBean> proxyState;


    /**
     * proxyState starts out null, so realm$injectObjectContext must already have filled it when
     * this body runs; otherwise this line throws NullPointerException. Setters called before this
     * line see isUnderConstruction() as true and follow their default-value branch. After it, they
     * write straight to the row.
     */
    com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread's current object context into this instance exactly once; the early return
     * keeps a second call from replacing state that is already set. Callers such as copyOrUpdate
     * set that context on the same thread just before calling the proxy constructor, and clear it
     * in a finally block, so the values read here belong to the row being wrapped.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is held per thread, so this sees only what was set on the
        // calling thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this class's column info, as every
        // objectContext.set call in this class does through getColumnInfo(UserLoginBean.class).
        columnInfo = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy.UserLoginBeanColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, setters called during construction store nothing, so
        // construction cannot overwrite a row found for update. Every objectContext.set call here
        // passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the avatar column of the wrapped row, or null when the column holds null; no
     * fallback value is substituted.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$avatar() {
        // checkIfValid runs before the read, so a call on a closed Realm or from another thread
        // fails here instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avatarIndex);
    }

    /**
     * Works in two modes. While the constructor is still running, a value is written only if
     * acceptDefaultValue is set, and the trailing true marks the write as a default. Otherwise the
     * value is dropped, so an existing row keeps its data. After construction, null clears the
     * column and any other value replaces it, both after the validity check.
     */
    @Override
    public void realmSet$avatar(String value) {
        if (proxyState.isUnderConstruction()) {
            // Still under construction: store as a default value
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                // The column is nullable in the schema, so null is stored rather than rejected, in
                // both modes.
                if (value == null) {
                    row.getTable().setNull(columnInfo.avatarIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.avatarIndex, row.getIndex(), value, true);
                }
            }
            // Returns without the validity check, whether or not a default was stored.
            return;
        }

        // From here on each write is checked for validity first. The row write itself also
        // requires an open write transaction on this Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarIndex);
            return;
        }
        // Replaces whatever the column held; an empty string is stored as an empty string, not as
        // null.
        proxyState.getRow$realm().setString(columnInfo.avatarIndex, value);
    }

    /**
     * Reads through the column index cached in columnInfo, so it depends on
     * realm$injectObjectContext having run for this instance.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$nick() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nickIndex);
    }

    /**
     * Follows the same two modes as realmSet$avatar for the nick column. During construction a
     * value is kept only as a default and only when defaults are accepted; afterwards null clears
     * the column.
     */
    @Override
    public void realmSet$nick(String value) {
        if (proxyState.isUnderConstruction()) {
            // Still under construction: store as a default value
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.nickIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.nickIndex, row.getIndex(), value, true);
                }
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
     * Returns null when the access_token column is null; like the other string getters it performs
     * no conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$access_token() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accessTokenIndex);
    }

    /**
     * Same rules as realmSet$avatar. copy and update call this setter on a finished proxy, so for
     * them the value lands in the row at once.
     */
    @Override
    public void realmSet$access_token(String value) {
        if (proxyState.isUnderConstruction()) {
            // Still under construction: store as a default value
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.accessTokenIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.accessTokenIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accessTokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accessTokenIndex, value);
    }

    /**
     * Reads netEaseToken after the same validity check used by every getter in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$netEaseToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.netEaseTokenIndex);
    }

    /**
     * Same two-mode write as realmSet$avatar. The default branch goes through the row's table with
     * the row index and a default flag, while the later branch writes through the row directly.
     */
    @Override
    public void realmSet$netEaseToken(String value) {
        if (proxyState.isUnderConstruction()) {
            // Still under construction: store as a default value
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.netEaseTokenIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.netEaseTokenIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.netEaseTokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.netEaseTokenIndex, value);
    }

    /**
     * Reads the token_type column; JSON input reaches it under the key token_type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$token_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tokenTypeIndex);
    }

    /**
     * Same as realmSet$avatar for token_type. A null during construction with defaults accepted is
     * stored as a null default.
     */
    @Override
    public void realmSet$token_type(String value) {
        if (proxyState.isUnderConstruction()) {
            // Still under construction: store as a default value
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.tokenTypeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.tokenTypeIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tokenTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tokenTypeIndex, value);
    }

    /**
     * Reads refresh_token; the column is nullable, so callers must handle null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$refresh_token() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.refreshTokenIndex);
    }

    /**
     * Same as realmSet$avatar. insert and insertOrUpdate bypass this setter and write the column
     * natively.
     */
    @Override
    public void realmSet$refresh_token(String value) {
        if (proxyState.isUnderConstruction()) {
            // Still under construction: store as a default value
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.refreshTokenIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.refreshTokenIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.refreshTokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.refreshTokenIndex, value);
    }

    /**
     * expires_in is stored and returned as a string, not as a number, so the text comes back
     * exactly as it was written.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$expires_in() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expiresInIndex);
    }

    /**
     * Same as realmSet$avatar. Any text is accepted, because the schema types the column as
     * STRING.
     */
    @Override
    public void realmSet$expires_in(String value) {
        if (proxyState.isUnderConstruction()) {
            // Still under construction: store as a default value
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.expiresInIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.expiresInIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiresInIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expiresInIndex, value);
    }

    /**
     * Reads the scope column of the wrapped row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$scope() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scopeIndex);
    }

    /**
     * Same two-mode rule as realmSet$avatar, applied to scope.
     */
    @Override
    public void realmSet$scope(String value) {
        if (proxyState.isUnderConstruction()) {
            // Still under construction: store as a default value
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.scopeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.scopeIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scopeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scopeIndex, value);
    }

    /**
     * Reads jti, the last column in schema order.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$jti() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.jtiIndex);
    }

    /**
     * Same as realmSet$avatar, applied to the jti column.
     */
    @Override
    public void realmSet$jti(String value) {
        if (proxyState.isUnderConstruction()) {
            // Still under construction: store as a default value
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.jtiIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.jtiIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.jtiIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.jtiIndex, value);
    }

    /**
     * uid is required in the schema, so this read returns a plain long with no null case.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$uid() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.uidIndex);
    }

    /**
     * Accepts uid only during construction, and even then stores nothing: the row already carries
     * its key from createObjectInternal or from the row that was found. Once the proxy is built,
     * any call throws RealmException after the validity check, even one that passes the current
     * value.
     */
    @Override
    public void realmSet$uid(long value) {
        if (proxyState.isUnderConstruction()) {
            // Dropped silently. Unlike the string setters, this one never stores a default, since
            // the key is fixed when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }


    /**
     * Hands out the schema built at class load; each call returns the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of column indexes. They are read from schemaInfo at call time rather than
     * fixed in code.
     */
    public static com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy.UserLoginBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy.UserLoginBeanColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the name used in the column-info lookup and in the schema builder.
     */
    public static String getSimpleClassName() {
        return "UserLoginBean";
    }

    /**
     * Creates a managed object from a JSON object, or updates one when update is true. Only keys
     * present in json are written, so on update an absent key leaves the stored value unchanged
     * while an explicit JSON null clears it. Example: {"uid":42,"nick":null} with update true and
     * an existing row 42 keeps that row's avatar and sets nick to null. With update false, the
     * same input asks createObjectInternal for a new object keyed 42.
     */
    public static UserLoginBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Nothing is excluded when a new object is created.
        final List<String> excludeFields = Collections.emptyList();
        UserLoginBean obj = null;
        if (update) {
            Table table = realm.getTable(UserLoginBean.class);
            final long pkColumnIndex = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy.UserLoginBeanColumnInfo) realm.getSchema().getColumnInfo(UserLoginBean.class)).uidIndex;
            // NO_MATCH stays in place when uid is missing or null, which sends control to the
            // create branch below.
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so a missing uid skips the
            // lookup and reaches the exception further down.
            if (!json.isNull("uid")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("uid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads this per-thread context, so it must be filled before
                // the constructor is called. It is cleared in finally even if construction throws,
                // so no later construction on this thread picks up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext
                        .get();
                try {
                    // acceptDefaultValue false keeps construction from storing defaults over the
                    // found row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserLoginBean.class), false, Collections.<String> emptyList());
                    obj = new com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the uid.
        if (obj == null) {
            // has and isNull are checked separately: a missing key throws below, while an explicit
            // null is passed on as a null primary key.
            if (json.has("uid")) {
                if (json.isNull("uid")) {
                    // acceptDefaultValue true lets values set while the object is constructed be
                    // stored as defaults, before the JSON values below overwrite the keys that are
                    // present.
                    obj = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy) realm.createObjectInternal(UserLoginBean.class, null, true, excludeFields);
                } else {
                    obj = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy) realm.createObjectInternal(UserLoginBean.class, json.getLong("uid"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uid'.");
            }
        }
        // Each field follows the same pattern: skip it if the key is absent, write null for JSON
        // null, and otherwise store the value returned by getString.
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$avatar(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$avatar((String) json.getString("avatar"));
            }
        }
        if (json.has("nick")) {
            if (json.isNull("nick")) {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$nick(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$nick((String) json.getString("nick"));
            }
        }
        // access_token, token_type, refresh_token and expires_in are read under their underscore
        // keys, the same spelling as the stored columns.
        if (json.has("access_token")) {
            if (json.isNull("access_token")) {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$access_token(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$access_token((String) json.getString("access_token"));
            }
        }
        if (json.has("netEaseToken")) {
            if (json.isNull("netEaseToken")) {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$netEaseToken(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$netEaseToken((String) json.getString("netEaseToken"));
            }
        }
        if (json.has("token_type")) {
            if (json.isNull("token_type")) {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$token_type(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$token_type((String) json.getString("token_type"));
            }
        }
        if (json.has("refresh_token")) {
            if (json.isNull("refresh_token")) {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$refresh_token(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$refresh_token((String) json.getString("refresh_token"));
            }
        }
        if (json.has("expires_in")) {
            if (json.isNull("expires_in")) {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$expires_in(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$expires_in((String) json.getString("expires_in"));
            }
        }
        if (json.has("scope")) {
            if (json.isNull("scope")) {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$scope(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$scope((String) json.getString("scope"));
            }
        }
        if (json.has("jti")) {
            if (json.isNull("jti")) {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$jti(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$jti((String) json.getString("jti"));
            }
        }
        // obj is a managed proxy at this point, either wrapping the found row or freshly created.
        return obj;
    }

    /**
     * JsonReader was added in API level 11 (Honeycomb), hence the target annotation. Unlike the
     * JSONObject path, this method always creates. Fields are collected into a plain
     * UserLoginBean, and the result of copyToRealm is returned, so the caller gets a managed
     * object while obj itself stays plain.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserLoginBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Records whether a uid key was seen. It is checked only after the whole object has been
        // read.
        boolean jsonHasPrimaryKey = false;
        // A plain model rather than a proxy, so nothing reaches the Realm until copyToRealm at the
        // end.
        final UserLoginBean obj = new UserLoginBean();
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are matched by exact, case-sensitive comparison. A repeated key overwrites the
            // value read earlier.
            String name = reader.nextName();
            if (name.equals("avatar")) {
                // A JSON null must be consumed with skipValue; otherwise the next nextName call
                // would fail on the unread token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$avatar(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$avatar((String) reader.nextString());
                }
            } else if (name.equals("nick")) {
                // Same null handling as for avatar; a non-string, non-null value makes nextString
                // throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$nick(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$nick((String) reader.nextString());
                }
            } else if (name.equals("access_token")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$access_token(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$access_token((String) reader.nextString());
                }
            } else if (name.equals("netEaseToken")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$netEaseToken(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$netEaseToken((String) reader.nextString());
                }
            } else if (name.equals("token_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$token_type(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$token_type((String) reader.nextString());
                }
            } else if (name.equals("refresh_token")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$refresh_token(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$refresh_token((String) reader.nextString());
                }
            } else if (name.equals("expires_in")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$expires_in(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$expires_in((String) reader.nextString());
                }
            } else if (name.equals("scope")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$scope(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$scope((String) reader.nextString());
                }
            } else if (name.equals("jti")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$jti(null);
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$jti((String) reader.nextString());
                }
            } else if (name.equals("uid")) {
                // uid is required, so a null value is rejected with IllegalArgumentException after
                // its token is skipped.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$uid((long) reader.nextLong());
                }
                // Placed after both branches, but the null branch has already thrown, so only a
                // numeric uid reaches this line.
                jsonHasPrimaryKey = true;
            } else {
                // Unknown keys are skipped, including nested objects and arrays, so extra fields
                // in the input don't stop parsing.
                reader.skipValue();
            }
        }
        // Valid once hasNext is false, which means the reader sits at the closing brace.
        reader.endObject();
        // Checked after the loop, so uid may appear anywhere in the object. Example: {"nick":"a"}
        // throws here, while {"nick":"a","uid":5} does not.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uid'.");
        }
        // copyToRealm turns the plain object into a managed one and returns that; obj itself stays
        // unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for object. Proxies from another thread are rejected, and proxies
     * already in this Realm file are returned as they are. Anything else is copied into a new row.
     * When update is true and a row with the same uid exists, that row is wrapped and overwritten
     * by update instead. cache maps each source object to its managed result, so one call chain
     * handles each object only once.
     */
    public static UserLoginBean copyOrUpdate(Realm realm, UserLoginBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids must match because a managed object is bound to the thread of its Realm
            // instance.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // A matching path means the object already lives in this Realm file, so no copy is
            // made. A proxy from another file falls through and is copied like a plain object.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already converted earlier in the same operation, and that
        // result is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserLoginBean) cachedRealmObject;
        }

        UserLoginBean realmObject = null;
        // Turns false when no row holds the uid, which sends the method to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserLoginBean.class);
            final long pkColumnIndex = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy.UserLoginBeanColumnInfo) realm.getSchema().getColumnInfo(UserLoginBean.class)).uidIndex;
            // Example: an object with uid 7 and an existing row for 7 yields that row's index, and
            // the proxy built below is then updated in place. With no such row the result is
            // NO_MATCH.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$uid());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set for the constructor to pick up this row, and it is
                    // cleared in finally so a later construction on this thread doesn't reuse it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserLoginBean.class), false, Collections.<String> emptyList());
                    realmObject = new com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy();
                    // Cached before update runs, so a repeat of object within the same call gets
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // canUpdate is true only when update was requested and a matching row was wrapped; every
        // other case creates a new row through copy.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by newObject's uid and copies the nine string fields through proxy
     * setters. Because construction stores no defaults, each string column ends up with
     * newObject's value, null included. If newObject already has a cached result, that result is
     * returned instead of a second row being created.
     */
    public static UserLoginBean copy(Realm realm, UserLoginBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (UserLoginBean) realmObject;
        }

        // The primary key is supplied at creation, because realmSet$uid rejects any change once
        // the proxy exists.
        UserLoginBean realmObject1 = realm.createObjectInternal(UserLoginBean.class, newObject.realmGet$uid(), false, Collections.emptyList());
        // Cached before the fields are copied, so the entry exists even if a later setter throws.
        cache.put(newObject, (RealmObjectProxy) realmObject1);

        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject1).realmSet$avatar(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) newObject).realmGet$avatar());
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject1).realmSet$nick(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) newObject).realmGet$nick());
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject1).realmSet$access_token(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) newObject).realmGet$access_token());
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject1).realmSet$netEaseToken(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) newObject).realmGet$netEaseToken());
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject1).realmSet$token_type(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) newObject).realmGet$token_type());
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject1).realmSet$refresh_token(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) newObject).realmGet$refresh_token());
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject1).realmSet$expires_in(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) newObject).realmGet$expires_in());
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject1).realmSet$scope(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) newObject).realmGet$scope());
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject1).realmSet$jti(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) newObject).realmGet$jti());
        // uid is not copied here; createObjectInternal already set it.
        return realmObject1;
    }

    /**
     * Writes object straight to the native table, without building proxies, and returns its row
     * index. Unlike insertOrUpdate, it fails when the uid already exists. It writes only non-null
     * strings, leaving null fields at the new row's initial values.
     */
    public static long insert(Realm realm, UserLoginBean object, Map<RealmModel, Long> cache) {
        // An object already managed in this same file is not inserted again; its current row index
        // is returned.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserLoginBean.class);
        long tableNativePtr = table.getNativePtr();
        com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy.UserLoginBeanColumnInfo columnInfo = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy.UserLoginBeanColumnInfo) realm.getSchema().getColumnInfo(UserLoginBean.class);
        long pkColumnIndex = columnInfo.uidIndex;
        // Boxing a primitive long never yields null, so the lookup below always runs.
        Object primaryKeyValue = (Object) ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key set in one step.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
        } else {
            // Raises the duplicate-key exception for a uid that is already present. For example,
            // inserting uid 7 twice in one transaction fails on the second attempt.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row before the fields are written, so callers can use the map to find where
        // each object went.
        cache.put(object, rowIndex);
        String realmGet$avatar = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$avatar();
        // Null strings are skipped, since a row that was just created has no old value to clear.
        if (realmGet$avatar != null) {
            // The final false marks this as a normal write rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        }
        String realmGet$nick = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$nick();
        if (realmGet$nick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
        }
        String realmGet$access_token = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$access_token();
        if (realmGet$access_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$access_token, false);
        }
        String realmGet$netEaseToken = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$netEaseToken();
        if (realmGet$netEaseToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.netEaseTokenIndex, rowIndex, realmGet$netEaseToken, false);
        }
        String realmGet$token_type = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$token_type();
        if (realmGet$token_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, realmGet$token_type, false);
        }
        String realmGet$refresh_token = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$refresh_token();
        if (realmGet$refresh_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, realmGet$refresh_token, false);
        }
        String realmGet$expires_in = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$expires_in();
        if (realmGet$expires_in != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiresInIndex, rowIndex, realmGet$expires_in, false);
        }
        String realmGet$scope = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$scope();
        if (realmGet$scope != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scopeIndex, rowIndex, realmGet$scope, false);
        }
        String realmGet$jti = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$jti();
        if (realmGet$jti != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jtiIndex, rowIndex, realmGet$jti, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. It fetches the table, the column info and the key column once for the
     * whole iterator. Objects already in cache are skipped, which also covers the same instance
     * appearing twice; each inserted object gets its row index in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserLoginBean.class);
        long tableNativePtr = table.getNativePtr();
        com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy.UserLoginBeanColumnInfo columnInfo = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy.UserLoginBeanColumnInfo) realm.getSchema().getColumnInfo(UserLoginBean.class);
        long pkColumnIndex = columnInfo.uidIndex;
        UserLoginBean object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            object = (UserLoginBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from this file are only recorded, not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = (Object) ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
                } else {
                    // Same duplicate-uid rule as the single insert. A throw ends the loop, and
                    // rows already written for earlier objects are not undone here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$avatar = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
                }
                String realmGet$nick = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$nick();
                if (realmGet$nick != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
                }
                String realmGet$access_token = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$access_token();
                if (realmGet$access_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$access_token, false);
                }
                String realmGet$netEaseToken = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$netEaseToken();
                if (realmGet$netEaseToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.netEaseTokenIndex, rowIndex, realmGet$netEaseToken, false);
                }
                String realmGet$token_type = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$token_type();
                if (realmGet$token_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, realmGet$token_type, false);
                }
                String realmGet$refresh_token = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$refresh_token();
                if (realmGet$refresh_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, realmGet$refresh_token, false);
                }
                String realmGet$expires_in = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$expires_in();
                if (realmGet$expires_in != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiresInIndex, rowIndex, realmGet$expires_in, false);
                }
                String realmGet$scope = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$scope();
                if (realmGet$scope != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scopeIndex, rowIndex, realmGet$scope, false);
                }
                String realmGet$jti = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$jti();
                if (realmGet$jti != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jtiIndex, rowIndex, realmGet$jti, false);
                }
            }
        }
    }

    /**
     * Like insert, but a uid that already exists is updated in place instead of rejected, and
     * every string column is written, with nulls cleared explicitly. Example: a stored row 7 with
     * nick "a", and an object with uid 7 and nick null, ends with nick null; insert would have
     * thrown on the same object.
     */
    public static long insertOrUpdate(Realm realm, UserLoginBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserLoginBean.class);
        long tableNativePtr = table.getNativePtr();
        com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy.UserLoginBeanColumnInfo columnInfo = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy.UserLoginBeanColumnInfo) realm.getSchema().getColumnInfo(UserLoginBean.class);
        long pkColumnIndex = columnInfo.uidIndex;
        Object primaryKeyValue = (Object) ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
        }
        // Only a uid not yet in the table creates a row; an existing row is reused with no
        // duplicate check.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
        }
        cache.put(object, rowIndex);
        String realmGet$avatar = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        } else {
            // Needed because a reused row may hold an old value, which skipping nulls, as insert
            // does, would leave in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
        }
        String realmGet$nick = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$nick();
        if (realmGet$nick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nickIndex, rowIndex, false);
        }
        String realmGet$access_token = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$access_token();
        if (realmGet$access_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$access_token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, false);
        }
        String realmGet$netEaseToken = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$netEaseToken();
        if (realmGet$netEaseToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.netEaseTokenIndex, rowIndex, realmGet$netEaseToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.netEaseTokenIndex, rowIndex, false);
        }
        String realmGet$token_type = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$token_type();
        if (realmGet$token_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, realmGet$token_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, false);
        }
        String realmGet$refresh_token = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$refresh_token();
        if (realmGet$refresh_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, realmGet$refresh_token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, false);
        }
        String realmGet$expires_in = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$expires_in();
        if (realmGet$expires_in != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiresInIndex, rowIndex, realmGet$expires_in, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiresInIndex, rowIndex, false);
        }
        String realmGet$scope = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$scope();
        if (realmGet$scope != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scopeIndex, rowIndex, realmGet$scope, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scopeIndex, rowIndex, false);
        }
        String realmGet$jti = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$jti();
        if (realmGet$jti != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jtiIndex, rowIndex, realmGet$jti, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jtiIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It follows the same skip rules as the bulk insert: cached
     * objects and objects already managed in this file are not rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserLoginBean.class);
        long tableNativePtr = table.getNativePtr();
        com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy.UserLoginBeanColumnInfo columnInfo = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy.UserLoginBeanColumnInfo) realm.getSchema().getColumnInfo(UserLoginBean.class);
        long pkColumnIndex = columnInfo.uidIndex;
        UserLoginBean object = null;
        while (objects.hasNext()) {
            object = (UserLoginBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = (Object) ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
                }
                // A match here means the row is overwritten, so this loop never throws on
                // duplicate keys.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
                }
                cache.put(object, rowIndex);
                String realmGet$avatar = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
                } else {
                    // Explicit null, for the same reason as in the single-object form: a reused
                    // row may hold an old value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
                }
                String realmGet$nick = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$nick();
                if (realmGet$nick != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nickIndex, rowIndex, false);
                }
                String realmGet$access_token = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$access_token();
                if (realmGet$access_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$access_token, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, false);
                }
                String realmGet$netEaseToken = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$netEaseToken();
                if (realmGet$netEaseToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.netEaseTokenIndex, rowIndex, realmGet$netEaseToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.netEaseTokenIndex, rowIndex, false);
                }
                String realmGet$token_type = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$token_type();
                if (realmGet$token_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, realmGet$token_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, false);
                }
                String realmGet$refresh_token = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$refresh_token();
                if (realmGet$refresh_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, realmGet$refresh_token, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, false);
                }
                String realmGet$expires_in = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$expires_in();
                if (realmGet$expires_in != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiresInIndex, rowIndex, realmGet$expires_in, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expiresInIndex, rowIndex, false);
                }
                String realmGet$scope = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$scope();
                if (realmGet$scope != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scopeIndex, rowIndex, realmGet$scope, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scopeIndex, rowIndex, false);
                }
                String realmGet$jti = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$jti();
                if (realmGet$jti != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jtiIndex, rowIndex, realmGet$jti, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.jtiIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new plain UserLoginBean. currentDepth and maxDepth limit how
     * deep a graph is followed, and cache tracks copies already made. Example: with maxDepth 0, a
     * call at depth 0 copies the object, while a call at depth 1 returns null.
     */
    public static UserLoginBean createDetachedCopy(UserLoginBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserLoginBean unmanagedObject;
        // On the first visit, the copy is created and cached before it is filled, so later visits
        // find it.
        if (cachedObject == null) {
            unmanagedObject = new UserLoginBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at minDepth 1 and met again at depth 2 returns the
                // cached copy unchanged. Met again at depth 0, it goes to the else branch, which
                // refills the same instance and lowers minDepth to 0.
                return (UserLoginBean) cachedObject.object;
            } else {
                unmanagedObject = (UserLoginBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) unmanagedObject).realmSet$uid(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject).realmGet$uid());
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) unmanagedObject).realmSet$avatar(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject).realmGet$avatar());
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) unmanagedObject).realmSet$nick(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject).realmGet$nick());
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) unmanagedObject).realmSet$access_token(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject).realmGet$access_token());
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) unmanagedObject).realmSet$netEaseToken(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject).realmGet$netEaseToken());
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) unmanagedObject).realmSet$token_type(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject).realmGet$token_type());
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) unmanagedObject).realmSet$refresh_token(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject).realmGet$refresh_token());
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) unmanagedObject).realmSet$expires_in(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject).realmGet$expires_in());
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) unmanagedObject).realmSet$scope(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject).realmGet$scope());
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) unmanagedObject).realmSet$jti(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject).realmGet$jti());
        // All ten properties are copied, uid included, because the target is a plain object rather
        // than a proxy with a fixed key.
        return unmanagedObject;
    }

    /**
     * Overwrites the nine string columns of the managed realmObject with newObject's values, nulls
     * included. uid is left alone, because both objects share it and realmSet$uid would throw on a
     * finished proxy.
     */
    static UserLoginBean update(Realm realm, UserLoginBean realmObject, UserLoginBean newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject).realmSet$avatar(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) newObject).realmGet$avatar());
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject).realmSet$nick(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) newObject).realmGet$nick());
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject).realmSet$access_token(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) newObject).realmGet$access_token());
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject).realmSet$netEaseToken(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) newObject).realmGet$netEaseToken());
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject).realmSet$token_type(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) newObject).realmGet$token_type());
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject).realmSet$refresh_token(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) newObject).realmGet$refresh_token());
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject).realmSet$expires_in(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) newObject).realmGet$expires_in());
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject).realmSet$scope(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) newObject).realmGet$scope());
        ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject).realmSet$jti(((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) newObject).realmGet$jti());
        // Returns the same managed instance it was given.
        return realmObject;
    }

    /**
     * Builds a text form of all ten fields. Example: uid 7 with only nick set to x gives
     * "UserLoginBean = proxy[{uid:7},{avatar:null},{nick:x}," followed by the remaining fields.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, so an invalid object yields this text instead of a failed read in the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserLoginBean = proxy[");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        // Each getter is called twice when its value is non-null. A null value is printed as the
        // text null.
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nick:");
        stringBuilder.append(realmGet$nick() != null ? realmGet$nick() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{access_token:");
        stringBuilder.append(realmGet$access_token() != null ? realmGet$access_token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{netEaseToken:");
        stringBuilder.append(realmGet$netEaseToken() != null ? realmGet$netEaseToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{token_type:");
        stringBuilder.append(realmGet$token_type() != null ? realmGet$token_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refresh_token:");
        stringBuilder.append(realmGet$refresh_token() != null ? realmGet$refresh_token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expires_in:");
        stringBuilder.append(realmGet$expires_in() != null ? realmGet$expires_in() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scope:");
        stringBuilder.append(realmGet$scope() != null ? realmGet$scope() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jti:");
        stringBuilder.append(realmGet$jti() != null ? realmGet$jti() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives shared Realm code access to this object's realm and row; it returns null before
     * injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from the Realm file path, the table name and the row index, so it identifies the
     * stored row rather than the field values, and agrees with equals. Example: with a null path,
     * a null table name and row 5, the result is ((17*31)*31)*31+5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by xoring its two halves; for an index below 2^32
        // this is just the index.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same file,
     * even if they are different Java objects. A plain UserLoginBean never equals a proxy, because
     * the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy aUserLoginBean = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserLoginBean.proxyState.getRealm$realm().getPath();
        // Null-safe comparison in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserLoginBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the path and the table name agree.
        if (proxyState.getRow$realm().getIndex() != aUserLoginBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }


    /**
     * Declares the expected table: the name "UserLoginBean", ten persisted properties and zero
     * computed ones. uid is an INTEGER that is primary key, indexed and required. Each string
     * property is none of these, so it may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserLoginBean", 10, 0);
        builder.addPersistedProperty("uid", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nick", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("access_token", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("netEaseToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("token_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("refresh_token", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("expires_in", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("scope", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("jti", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }
}
