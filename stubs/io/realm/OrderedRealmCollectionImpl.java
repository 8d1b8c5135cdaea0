// Stand-in for Realm Java (io.realm), which no registry serves for this build (its AAR is
// Android-native only): the list view over a query's rows that RealmResults builds on.
package io.realm;

import io.realm.internal.OsResults;

import java.util.AbstractList;

abstract class OrderedRealmCollectionImpl<E> extends AbstractList<E> {
    final BaseRealm realm;
    final OsResults osResults;
    final Class<E> classSpec;
    final String className;

    OrderedRealmCollectionImpl(BaseRealm realm, OsResults osResults, Class<E> clazz) {
        this.realm = realm;
        this.osResults = osResults;
        this.classSpec = clazz;
        this.className = null;
    }

    OrderedRealmCollectionImpl(BaseRealm realm, OsResults osResults, String className) {
        this.realm = realm;
        this.osResults = osResults;
        this.classSpec = null;
        this.className = className;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        realm.checkIfValid();
        return (E) osResults.get(location);
    }

    @Override
    public int size() {
        realm.checkIfValid();
        return osResults.size();
    }

    /** Whether the rows have been found yet. */
    public boolean isLoaded() {
        return osResults.isLoaded();
    }
}
