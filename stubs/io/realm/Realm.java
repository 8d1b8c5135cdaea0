// Stand-in for Realm Java (io.realm), which no registry serves for this build (its AAR is
// Android-native only): an in-memory store per configuration name. It keeps its own copies of the
// beans handed to it, per class, and one object per primary key where the class has a
// @PrimaryKey field; queries return those stored objects, so what was saved is found again.
// Nothing is written to disk: the store lasts as long as the process.
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsResults;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {
    private static RealmConfiguration defaultConfiguration;
    /**
     * Each configuration name keeps its data here for the life of the process, and every thread's
     * instance shares it. Stored objects are plain instances, so reading them from another thread
     * does not throw, as managed Realm objects do.
     */
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<>();
        }
    };

    private static final class Store {
        final Map<Class<?>, List<RealmModel>> objects = new HashMap<>();
        final Map<String, Table> tables = new HashMap<>();
        final RealmSchema schema = new RealmSchema();
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    private final Store store;
    /** The class lists as they were when the open write transaction began. */
    private Map<Class<?>, List<RealmModel>> before;
    /** The getDefaultInstance calls on this thread not yet given back by close. */
    private int references;

    private Realm(RealmConfiguration configuration, Store store) {
        super(configuration);
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /** This thread's instance for the default configuration; the data is shared by all threads. */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        Store store;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
            if (configuration == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            store = STORES.get(configuration.getName());
            if (store == null) {
                store = new Store();
                STORES.put(configuration.getName(), store);
            }
        }
        Map<String, Realm> instances = INSTANCES.get();
        Realm realm = instances.get(configuration.getName());
        if (realm == null || realm.configuration != configuration) {
            realm = new Realm(configuration, store);
            instances.put(configuration.getName(), realm);
        }
        realm.references++;
        return realm;
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        // A snapshot of the lists is the only thing taken, and no lock is held past this block, so
        // write transactions on two threads can be open at once. Realm runs one write transaction
        // at a time and makes the others wait.
        synchronized (store) {
            before = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmModel>> entry : store.objects.entrySet()) {
                before.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValidAndInTransaction();
        before = null;
        inTransaction = false;
        OsResults.committed();
    }

    /** Ends the open write transaction, putting back the objects added or removed in it. */
    public void cancelTransaction() {
        // This restores which objects are stored, not their fields: a field set on a stored object
        // during the transaction keeps its new value, whereas Realm discards those changes too.
        checkIfValidAndInTransaction();
        synchronized (store) {
            store.objects.clear();
            store.objects.putAll(before);
        }
        before = null;
        inTransaction = false;
    }

    public boolean isInTransaction() {
        checkIfValid();
        return inTransaction;
    }

    /** Gives back one getDefaultInstance; the last closes this thread's instance, cancelling an open write. Closed, it does nothing. */
    public void close() {
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        if (closed || --references > 0) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
        INSTANCES.get().remove(configuration.getName(), this);
    }

    /** A detached copy of a stored object, still readable after this instance is closed; any other object throws. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        synchronized (store) {
            if (!containsSame(list(modelClass(object)), object)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            return copyOf(object, new IdentityHashMap<Object, Object>());
        }
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (inTransaction) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RealmException("Exception in transaction: " + e);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /** Stores a copy of object and returns the stored one; an equal primary key already stored throws. */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValidAndInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (store) {
            List<RealmModel> stored = list(modelClass(object));
            if (containsSame(stored, object)) {
                return object;
            }
            Field key = primaryKey(modelClass(object));
            if (key != null && find(stored, key, get(object, key)) != null) {
                throw new RealmException("Primary key value already exists: " + get(object, key));
            }
            // The copy is a plain instance of the model class, not a proxy, so later writes to its
            // fields are not checked against a write transaction; Realm throws for such writes
            // outside one.
            E copy = copyOf(object, new IdentityHashMap<Object, Object>());
            stored.add(copy);
            return copy;
        }
    }

    /** Like copyToRealm, but an object stored under the same primary key takes the new values. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfValidAndInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Field key = primaryKey(modelClass(object));
        if (key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + modelClass(object));
        }
        synchronized (store) {
            List<RealmModel> stored = list(modelClass(object));
            if (containsSame(stored, object)) {
                return object;
            }
            @SuppressWarnings("unchecked")
            E existing = (E) find(stored, key, get(object, key));
            if (existing == null) {
                E copy = copyOf(object, new IdentityHashMap<Object, Object>());
                stored.add(copy);
                return copy;
            }
            copyFields(object, existing, new IdentityHashMap<Object, Object>());
            return existing;
        }
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        if (objects == null) {
            return new ArrayList<>();
        }
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    /** Removes every stored object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValidAndInTransaction();
        synchronized (store) {
            list(clazz).clear();
        }
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        checkIfValidAndInTransaction();
        E object = newInstance(clazz);
        synchronized (store) {
            list(clazz).add(object);
        }
        return object;
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        checkIfValidAndInTransaction();
        Field key = primaryKey(clazz);
        if (key == null) {
            throw new RealmException(clazz.getSimpleName() + " has no primary key");
        }
        E object = newInstance(clazz);
        set(object, key, primaryKeyValue);
        synchronized (store) {
            List<RealmModel> stored = list(clazz);
            if (find(stored, key, get(object, key)) != null) {
                throw new RealmException("Primary key value already exists: " + primaryKeyValue);
            }
            stored.add(object);
        }
        return object;
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        synchronized (store) {
            Table table = store.tables.get(clazz.getSimpleName());
            if (table == null) {
                table = new Table(clazz.getSimpleName());
                store.tables.put(clazz.getSimpleName(), table);
            }
            return table;
        }
    }

    public RealmSchema getSchema() {
        return store.schema;
    }

    @SuppressWarnings("unchecked")
    <E> List<E> objects(Class<E> clazz) {
        synchronized (store) {
            return new ArrayList<>((List<E>) list(clazz));
        }
    }

    void deleteAll(Class<?> clazz, Collection<?> objects) {
        checkIfValidAndInTransaction();
        synchronized (store) {
            List<RealmModel> stored = list(clazz);
            for (Object object : objects) {
                for (Iterator<RealmModel> it = stored.iterator(); it.hasNext(); ) {
                    if (it.next() == object) {
                        it.remove();
                    }
                }
            }
        }
    }

    private List<RealmModel> list(Class<?> clazz) {
        List<RealmModel> stored = store.objects.get(clazz);
        if (stored == null) {
            stored = new ArrayList<>();
            store.objects.put(clazz, stored);
        }
        return stored;
    }

    private static boolean containsSame(List<RealmModel> stored, Object object) {
        for (RealmModel each : stored) {
            if (each == object) {
                return true;
            }
        }
        return false;
    }

    private static RealmModel find(List<RealmModel> stored, Field key, Object value) {
        for (RealmModel each : stored) {
            Object other = get(each, key);
            if (other == null ? value == null : other.equals(value)) {
                return each;
            }
        }
        return null;
    }

    private static Class<?> modelClass(Object object) {
        Class<?> clazz = object.getClass();
        return object instanceof RealmObjectProxy ? clazz.getSuperclass() : clazz;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    /** The field of that name in clazz or a superclass; an unknown name throws. */
    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' does not exist in class " + clazz.getSimpleName());
    }

    static Object get(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString());
        }
    }

    private static void set(Object object, Field field, Object value) {
        try {
            Class<?> type = field.getType();
            if (value instanceof Number) {
                Number n = (Number) value;
                if (type == long.class || type == Long.class) {
                    value = n.longValue();
                } else if (type == int.class || type == Integer.class) {
                    value = n.intValue();
                }
            }
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString());
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName() + ": " + e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copyOf(E source, Map<Object, Object> copies) {
        Object done = copies.get(source);
        if (done != null) {
            return (E) done;
        }
        E copy = (E) newInstance(modelClass(source));
        copies.put(source, copy);
        copyFields(source, copy, copies);
        return copy;
    }

    /** Copies the kept fields (not static, transient, final or @Ignore); nested beans and lists are copied too. */
    private static void copyFields(Object from, Object to, Map<Object, Object> copies) {
        for (Class<?> c = modelClass(from); c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int modifiers = f.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || Modifier.isFinal(modifiers)
                        || f.isAnnotationPresent(Ignore.class)) {
                    continue;
                }
                f.setAccessible(true);
                set(to, f, detach(get(from, f), copies));
            }
        }
    }

    /**
     * Linked objects and list items are copied but never added to their own class's list, so
     * where() on their class does not find them, and one whose primary key is already stored is
     * not merged. Realm stores linked objects under their class, and copyToRealmOrUpdate updates
     * the one with that key.
     */
    private static Object detach(Object value, Map<Object, Object> copies) {
        if (value instanceof RealmModel) {
            return copyOf(value, copies);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object each : (RealmList<?>) value) {
                list.add(detach(each, copies));
            }
            return list;
        }
        return value;
    }
}
