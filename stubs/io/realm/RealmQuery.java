// Stand-in for Realm Java (io.realm), which no registry serves for this build (its AAR is
// Android-native only): field-equality conditions over one class's objects in the in-memory store.
package io.realm;

import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> fieldNames = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    /**
     * Realm throws IllegalArgumentException when the value's type does not match the field's type;
     * this stub does not check types, so a Boolean condition on a number field simply matches
     * nothing.
     */
    private RealmQuery<E> condition(String fieldName, Object value) {
        realm.checkIfValid();
        Realm.field(clazz, fieldName);
        fieldNames.add(fieldName);
        values.add(value);
        return this;
    }

    private boolean matches(E object) {
        for (int i = 0; i < fieldNames.size(); i++) {
            Object actual = Realm.get(object, Realm.field(clazz, fieldNames.get(i)));
            Object expected = values.get(i);
            boolean same;
            if (actual instanceof Number && expected instanceof Number) {
                same = ((Number) actual).longValue() == ((Number) expected).longValue();
            } else {
                same = actual == null ? expected == null : actual.equals(expected);
            }
            if (!same) {
                return false;
            }
        }
        return true;
    }

    private List<E> run() {
        List<E> found = new ArrayList<>();
        for (E object : realm.objects(clazz)) {
            if (matches(object)) {
                found.add(object);
            }
        }
        return found;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, new OsResults(new OsResults.Query() {
            @Override
            public List<?> run() {
                return RealmQuery.this.run();
            }
        }), clazz);
    }

    /** The first matching object, or null. */
    public E findFirst() {
        realm.checkIfValid();
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }
}
