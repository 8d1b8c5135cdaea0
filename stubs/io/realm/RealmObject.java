// Stand-in for Realm Java (io.realm), which no registry serves for this build (its AAR is
// Android-native only): base class of the stored beans.
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {

    /**
     * An object not held by a realm (a plain bean) is valid; a proxy is valid while its row is
     * still there.
     */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            if (proxyState == null || proxyState.getRealm$realm() == null) {
                return true;
            }
            return proxyState.getRow$realm() != null && proxyState.getRow$realm().isValid();
        }
        return true;
    }
}
