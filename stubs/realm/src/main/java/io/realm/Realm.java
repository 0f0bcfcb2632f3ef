// Stand-in for Realm (Realm can't be had on the JVM): one in-memory store per process, whatever Context is passed.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Rows are kept per class in insertion order. Writes must run inside a transaction; one thread
 * writes at a time, and cancelTransaction puts back the rows as they were at beginTransaction.
 */
public class Realm {

    private static final Map<Class<?>, List<RealmObject>> TABLES = new HashMap<>();
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    private static final Realm INSTANCE = new Realm();
    private static Map<Class<?>, List<RealmObject>> snapshot;

    private Realm() {
    }

    public static Realm getInstance(Context context) {
        return INSTANCE;
    }

    public static Realm getDefaultInstance() {
        return INSTANCE;
    }

    public void beginTransaction() {
        if (WRITE_LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("Nested transactions are not allowed.");
        }
        WRITE_LOCK.lock();
        synchronized (TABLES) {
            snapshot = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> e : TABLES.entrySet()) {
                snapshot.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        snapshot = null;
        WRITE_LOCK.unlock();
    }

    /**
     * Restoring the snapshot only puts back which objects each class's list holds; stored rows are
     * the caller's own objects, so field changes made to them during the transaction stay after a
     * cancel, unlike Realm, which rolls those changes back too.
     */
    public void cancelTransaction() {
        checkInTransaction();
        synchronized (TABLES) {
            TABLES.clear();
            TABLES.putAll(snapshot);
        }
        snapshot = null;
        WRITE_LOCK.unlock();
    }

    /** Deletes every row of the class. */
    public <E extends RealmObject> void clear(Class<E> clazz) {
        checkInTransaction();
        synchronized (TABLES) {
            table(clazz).clear();
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /** Replaces, in place, the row whose @PrimaryKey field equals the object's, or appends it. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        Field key = primaryKey(object.getClass());
        Object id = value(object, key);
        synchronized (TABLES) {
            List<RealmObject> rows = table(object.getClass());
            for (int i = 0; i < rows.size(); i++) {
                if (Objects.equals(id, value(rows.get(i), key))) {
                    // The caller's object itself is stored and returned, so later changes to it
                    // alter the stored row even outside a transaction, unlike Realm, which stores
                    // a copy and returns a separate managed object.
                    rows.set(i, object);
                    return object;
                }
            }
            rows.add(object);
        }
        return object;
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        synchronized (TABLES) {
            // A row whose @PrimaryKey value is already stored is still appended here, leaving two
            // rows with the same key, unlike Realm, which throws on a duplicate primary key.
            table(object.getClass()).add(object);
        }
        return object;
    }

    /** A copy of the class's rows as they are now. */
    @SuppressWarnings("unchecked")
    static <E extends RealmObject> List<E> rows(Class<E> clazz) {
        synchronized (TABLES) {
            return new ArrayList<>((List<E>) table(clazz));
        }
    }

    static void delete(Class<?> clazz, Collection<? extends RealmObject> rows) {
        checkInTransaction();
        synchronized (TABLES) {
            table(clazz).removeAll(rows);
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName());
    }

    static Object value(Object row, Field f) {
        try {
            return f.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        throw new IllegalArgumentException(clazz.getSimpleName() + " has no primary key");
    }

    private static List<RealmObject> table(Class<?> clazz) {
        return TABLES.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    private static void checkInTransaction() {
        if (!WRITE_LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
