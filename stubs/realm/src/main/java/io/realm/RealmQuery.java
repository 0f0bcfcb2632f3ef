// Stand-in for Realm's RealmQuery (Realm can't be had on the JVM): filters and sorts the in-memory rows.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<String> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    /** Exact, case-sensitive match on the named field. */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(clazz, matching());
    }

    /** Rows whose field is null count as the smallest, so DESCENDING puts them last. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> findAllSorted(String fieldName, Sort sort) {
        Field f = Realm.field(clazz, fieldName);
        Comparator<E> byField = (a, b) -> {
            Comparable x = (Comparable) Realm.value(a, f);
            Comparable y = (Comparable) Realm.value(b, f);
            return x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
        };
        List<E> rows = matching();
        rows.sort(sort == Sort.DESCENDING ? byField.reversed() : byField);
        return new RealmResults<>(clazz, rows);
    }

    /** The first match in insertion order, or null. */
    public E findFirst() {
        List<E> rows = matching();
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<E> matching() {
        List<E> rows = Realm.rows(clazz);
        rows.removeIf(row -> {
            for (int i = 0; i < fields.size(); i++) {
                if (!Objects.equals(values.get(i), Realm.value(row, fields.get(i)))) {
                    return true;
                }
            }
            return false;
        });
        return rows;
    }
}
