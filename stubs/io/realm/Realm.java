/*
 * Stand-in for Realm Java, whose native core cannot load on a JVM. A thread's handle on a Realm
 * file: queries, write transactions, and copying objects in and out. The objects live in memory,
 * shared by every Realm of the same file on any thread, and each commit writes them to the file
 * (see RealmStore), so the file can be copied, opened with its own configuration, and backed up.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Realm implements Closeable {
    /** Realm.init's files dir, where a RealmConfiguration puts its file unless given a directory. */
    static File defaultDirectory;
    private static RealmConfiguration defaultConfiguration;

    final RealmStore store;
    final Thread thread;
    /** How often this thread has opened this Realm and not yet closed it. */
    int references;

    Realm(RealmStore store, Thread thread) {
        this.store = store;
        this.thread = thread;
    }

    public static synchronized void init(Context context) {
        defaultDirectory = context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return RealmStore.open(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return RealmStore.open(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.begin(this);
    }

    public void commitTransaction() {
        checkInTransaction();
        store.commit();
    }

    public void cancelTransaction() {
        checkInTransaction();
        store.cancel();
    }

    public boolean isInTransaction() {
        return store.isWriter(this);
    }

    /** Runs transaction in a write transaction, which is cancelled if it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkInTransaction();
        if (ModelFields.primaryKey(clazz) != null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName()
                    + "' has a primary key, so its objects need a primary key value.");
        }
        E object = ModelFields.newInstance(clazz);
        store.add((RealmObject) object);
        return object;
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return copyIn(object, false);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyIn(object, false));
        }
        return copies;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        if (object != null && ModelFields.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return copyIn(object, true);
    }

    public void insert(RealmModel object) {
        copyIn(object, false);
    }

    /** Stores a copy, replacing the stored object with the same primary key if there is one. */
    public void insertOrUpdate(RealmModel object) {
        copyIn(object, true);
    }

    /** A deep copy that is not managed by any Realm. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        if (!(object instanceof RealmObject managed) || managed.store == null || !managed.isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) ModelFields.detachedCopy(managed, ModelFields.newCopies());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        store.deleteAll(clazz);
    }

    /** Every Realm of a file shares its data, so there is nothing newer to read. */
    public void refresh() {
        checkOpen();
        if (isInTransaction()) {
            throw new IllegalStateException("Cannot refresh a Realm instance inside a transaction.");
        }
    }

    /** Every Realm of a file shares its data, so it is always current. */
    public void setAutoRefresh(boolean autoRefresh) {
        checkOpen();
    }

    /** Writes the data, as it is now, to destination, a file that another configuration can open. */
    public void writeCopyTo(File destination) {
        checkOpen();
        if (destination == null) {
            throw new IllegalArgumentException("The destination argument cannot be null");
        }
        store.writeCopyTo(destination);
    }

    /** True once every getInstance of this thread has been closed. */
    public boolean isClosed() {
        return references == 0;
    }

    /** Each getInstance needs one close; the last one also cancels an unfinished transaction. */
    @Override
    public void close() {
        RealmStore.close(this);
    }

    @SuppressWarnings("unchecked")
    private <E> E copyIn(E object, boolean update) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return (E) store.copyIn((RealmObject) object, update, ModelFields.newCopies());
    }

    private void checkOpen() {
        if (references == 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
