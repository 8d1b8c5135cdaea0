// Stand-in for Realm Java (io.realm), which no registry serves for this build (its AAR is
// Android-native only): the objects a query found in the in-memory store.
package io.realm;

import io.realm.internal.OsResults;

public class RealmResults<E> extends OrderedRealmCollectionImpl<E> {

    RealmResults(BaseRealm realm, OsResults osResults, Class<E> clazz) {
        super(realm, osResults, clazz);
    }

    RealmResults(BaseRealm realm, OsResults osResults, String className) {
        super(realm, osResults, className);
    }

    /**
     * Always returns true once osResults.load() returns. As in isLoaded(), realm.checkIfValid() is called first.
     */
    public boolean load() {
        realm.checkIfValid();
        osResults.load();
        return true;
    }

    @Override
    public boolean isLoaded() {
        realm.checkIfValid();
        return osResults.isLoaded();
    }

    /** Removes every object of these results from the store; false when there were none. */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        if (size() == 0) {
            return false;
        }
        ((Realm) realm).deleteAll(classSpec, this);
        return true;
    }
}
