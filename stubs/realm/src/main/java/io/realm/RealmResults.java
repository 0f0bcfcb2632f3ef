// Stand-in for Realm's RealmResults (Realm can't be had on the JVM): the rows a query matched.
package io.realm;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

/**
 * clear() and removeLast() delete from the store too, so they must run inside a transaction.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Class<E> clazz;
    private final List<E> rows;

    RealmResults(Class<E> clazz, List<E> rows) {
        this.clazz = clazz;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    @Override
    public void clear() {
        Realm.delete(clazz, rows);
        rows.clear();
    }

    public E removeLast() {
        E last = rows.get(rows.size() - 1);
        Realm.delete(clazz, Collections.singletonList(last));
        rows.remove(rows.size() - 1);
        return last;
    }
}
