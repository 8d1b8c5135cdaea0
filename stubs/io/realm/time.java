// Stand-in for Realm Java (io.realm), which no registry serves for this build (its AAR is
// Android-native only): the list view over a query's rows that RealmResults and the app's cyclone
// build on. Only the word time names it in the app.
package io.realm;

import io.realm.internal.OsResults;

import java.util.AbstractList;

abstract class time<E> extends AbstractList<E> {
    final BaseRealm it;
    final OsResults end;
    final Class<E> classSpec;
    final String className;

    time(BaseRealm realm, OsResults osResults, Class<E> clazz) {
        this.it = realm;
        this.end = osResults;
        this.classSpec = clazz;
        this.className = null;
    }

    time(BaseRealm realm, OsResults osResults, String className) {
        this.it = realm;
        this.end = osResults;
        this.classSpec = null;
        this.className = className;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        it.checkIfValid();
        return (E) end.get(location);
    }

    @Override
    public int size() {
        it.checkIfValid();
        return end.size();
    }

    /** Whether the rows have been found yet. */
    public boolean out() {
        return end.out();
    }
}
