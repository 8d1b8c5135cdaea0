// Stand-in for Realm Java (io.realm), which no registry serves for this build (its AAR is
// Android-native only): the objects a query found in the in-memory store.
package io.realm;

import io.realm.internal.OsResults;

public class RealmResults<E> extends time<E> {

    RealmResults(BaseRealm realm, OsResults osResults, Class<E> clazz) {
        super(realm, osResults, clazz);
    }

    /** Removes every object of these results from the store; false when there were none. */
    public boolean deleteAllFromRealm() {
        it.checkIfValid();
        if (size() == 0) {
            return false;
        }
        ((Realm) it).deleteAll(classSpec, this);
        return true;
    }
}
