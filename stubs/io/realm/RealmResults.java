/*
 * Stand-in for Realm Java, whose native core cannot load on a JVM. The objects a query found. Like
 * Realm's, the results are live: once the data has changed (an object added or deleted, a
 * transaction ended) they run their query again. Iterating goes over the rows as they were when
 * the iteration began, so a loop may delete what it visits.
 */
package io.realm;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private List<E> rows = List.of();
    private long version = -1;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    public E first() {
        List<E> current = rows();
        if (current.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return current.get(0);
    }

    public E last() {
        List<E> current = rows();
        if (current.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return current.get(current.size() - 1);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(query.copy().sort(fieldName, sortOrder));
    }

    /** Deletes every object in the results; true if there was any. */
    public boolean deleteAllFromRealm() {
        List<E> current = rows();
        for (E row : current) {
            ((RealmObject) row).deleteFromRealm();
        }
        return !current.isEmpty();
    }

    private List<E> rows() {
        long current = query.dataVersion();
        if (current != version) {
            rows = Collections.unmodifiableList(query.evaluate());
            version = current;
        }
        return rows;
    }
}
