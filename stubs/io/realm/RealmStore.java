/*
 * Stand-in for Realm Java, whose native core cannot load on a JVM. The data of one Realm file: the
 * stored objects of each model class, in the order they were added, shared by every Realm instance
 * and thread that opens the file. Each thread has one Realm instance per file, counted as Realm
 * does. One write transaction runs at a time; committing it writes every object to the file with
 * Java serialization, and cancelling it puts back the rows and field values it started with. A file
 * that changed while no Realm had it open, or is opened with another schema version, is read again.
 */
package io.realm;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Semaphore;

final class RealmStore {
    private static final Map<File, RealmStore> STORES = new HashMap<>();

    private final File file;
    private final Map<Thread, Realm> realms = new HashMap<>();
    private final Semaphore writeLock = new Semaphore(1);
    private Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private long schemaVersion;
    /** The file's time and size when this store last read or wrote it; null before that. */
    private String fileStamp;
    private volatile long version;
    private volatile Realm writer;
    /** What a cancelled transaction puts back: the rows, and each object's or list's values. */
    private Map<Class<?>, List<RealmObject>> undoTables;
    private Map<Object, Object[]> undoValues;

    private RealmStore(File file) {
        this.file = file;
    }

    /** The calling thread's Realm for that file, opened once more. */
    static synchronized Realm open(RealmConfiguration configuration) {
        RealmStore store = STORES.computeIfAbsent(configuration.getFile(), RealmStore::new);
        Thread thread = Thread.currentThread();
        Realm realm = store.realms.get(thread);
        if (realm == null) {
            boolean changed = !stamp(store.file).equals(store.fileStamp)
                    || store.schemaVersion != configuration.getSchemaVersion();
            if (store.realms.isEmpty() && changed) {
                store.load(configuration);
            }
            realm = new Realm(store, thread);
            store.realms.put(thread, realm);
        }
        realm.references++;
        return realm;
    }

    /** Closes realm once; the last close cancels a transaction it left open. */
    static synchronized void close(Realm realm) {
        if (realm.references > 0 && --realm.references == 0) {
            RealmStore store = realm.store;
            if (store.writer == realm) {
                store.cancel();
            }
            store.realms.remove(realm.thread);
        }
    }

    long version() {
        return version;
    }

    boolean isWriter(Realm realm) {
        return writer == realm;
    }

    void begin(Realm realm) {
        writeLock.acquireUninterruptibly();
        synchronized (this) {
            writer = realm;
            remember();
        }
    }

    void commit() {
        try {
            synchronized (this) {
                undoTables = null;
                undoValues = null;
                version++;
                save();
            }
        } finally {
            writer = null;
            writeLock.release();
        }
    }

    void cancel() {
        synchronized (this) {
            restore();
            version++;
        }
        writer = null;
        writeLock.release();
    }

    synchronized void add(RealmObject object) {
        requireTransaction();
        tables.computeIfAbsent(object.getClass(), type -> new ArrayList<>()).add(object);
        object.store = this;
        object.deletedFromRealm = false;
        version++;
    }

    synchronized void delete(RealmObject object) {
        requireTransaction();
        tables.get(object.getClass()).removeIf(row -> row == object);
        object.deletedFromRealm = true;
        version++;
    }

    synchronized void deleteAll(Class<?> type) {
        requireTransaction();
        List<RealmObject> rows = tables.get(type);
        if (rows != null) {
            rows.forEach(row -> row.deletedFromRealm = true);
            rows.clear();
            version++;
        }
    }

    /**
     * Stores a copy of object and of the unmanaged objects it links to. With a primary key, the
     * stored object that has the same key is overwritten when update is set; without update that
     * is a clash.
     */
    synchronized RealmObject copyIn(RealmObject object, boolean update, Map<RealmObject, RealmObject> copies) {
        requireTransaction();
        if (object.store == this && !object.deletedFromRealm) {
            return object;
        }
        RealmObject copy = copies.get(object);
        if (copy != null) {
            return copy;
        }
        Field key = ModelFields.primaryKey(object.getClass());
        if (key != null) {
            Object keyValue = ModelFields.get(key, object);
            copy = findByKey(object.getClass(), key, keyValue);
            if (copy != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + keyValue
                        + " ('" + object.getClass().getSimpleName() + "')");
            }
        }
        if (copy == null) {
            copy = ModelFields.newInstance(object.getClass());
            add(copy);
        }
        copies.put(object, copy);
        ModelFields.copyFields(object, copy, linked -> copyIn(linked, update, copies));
        return copy;
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> rows(Class<E> type) {
        return new ArrayList<>((List<E>) tables.getOrDefault(type, List.of()));
    }

    synchronized Set<Class<?>> modelClasses() {
        return new HashSet<>(tables.keySet());
    }

    synchronized boolean hasDuplicates(Class<?> type, String fieldName) {
        Field field = ModelFields.find(type, fieldName);
        Set<Object> seen = new HashSet<>();
        for (RealmObject row : tables.getOrDefault(type, List.of())) {
            if (field != null && !seen.add(ModelFields.get(field, row))) {
                return true;
            }
        }
        return false;
    }

    /** Gives the field of every stored object of type the value a new object of type has. */
    synchronized void resetField(Class<?> type, String fieldName) {
        Field field = ModelFields.find(type, fieldName);
        for (RealmObject row : tables.getOrDefault(type, List.of())) {
            if (field != null) {
                ModelFields.set(field, row, ModelFields.get(field, ModelFields.newInstance(type)));
            }
        }
    }

    synchronized void writeCopyTo(File destination) {
        try {
            write(destination);
        } catch (IOException e) {
            throw new UncheckedIOException("Could not write a copy of the Realm to " + destination, e);
        }
    }

    private RealmObject findByKey(Class<?> type, Field key, Object keyValue) {
        for (RealmObject row : tables.getOrDefault(type, List.of())) {
            if (Objects.equals(ModelFields.get(key, row), keyValue)) {
                return row;
            }
        }
        return null;
    }

    private void requireTransaction() {
        if (writer == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private void remember() {
        undoTables = new LinkedHashMap<>();
        undoValues = new IdentityHashMap<>();
        tables.forEach((type, rows) -> {
            undoTables.put(type, new ArrayList<>(rows));
            List<Field> fields = ModelFields.of(type);
            for (RealmObject row : rows) {
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = ModelFields.get(fields.get(i), row);
                    if (values[i] instanceof RealmList<?> list) {
                        undoValues.put(list, list.toArray());
                    }
                }
                undoValues.put(row, values);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void restore() {
        tables.values().forEach(rows -> rows.forEach(row -> row.deletedFromRealm = !undoValues.containsKey(row)));
        tables = undoTables;
        undoValues.forEach((owner, values) -> {
            if (owner instanceof RealmList<?> list) {
                list.clear();
                Collections.addAll((RealmList<Object>) list, values);
            } else {
                RealmObject row = (RealmObject) owner;
                row.deletedFromRealm = false;
                List<Field> fields = ModelFields.of(row.getClass());
                for (int i = 0; i < values.length; i++) {
                    ModelFields.set(fields.get(i), row, values[i]);
                }
            }
        });
        undoTables = null;
        undoValues = null;
    }

    /** Reads the file, or creates it; a file at an older schema version is migrated and written. */
    @SuppressWarnings("unchecked")
    private synchronized void load(RealmConfiguration configuration) {
        tables = new LinkedHashMap<>();
        schemaVersion = configuration.getSchemaVersion();
        boolean current = false;
        if (file.exists()) {
            long fileVersion;
            try (ObjectInputStream in = new ModelInputStream(new BufferedInputStream(new FileInputStream(file)))) {
                fileVersion = in.readLong();
                tables = (Map<Class<?>, List<RealmObject>>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Could not read the Realm file " + file, e);
            }
            tables.values().forEach(rows -> rows.forEach(row -> row.store = this));
            if (fileVersion > schemaVersion) {
                throw new IllegalArgumentException(String.format(
                        "Provided schema version %d is less than last set version %d.", schemaVersion, fileVersion));
            }
            current = fileVersion == schemaVersion;
            if (!current && configuration.getMigration() != null) {
                configuration.getMigration().migrate(new DynamicRealm(this), fileVersion, schemaVersion);
            }
        }
        version++;
        if (current) {
            fileStamp = stamp(file);
        } else {
            save();
        }
    }

    private void save() {
        try {
            write(file);
        } catch (IOException e) {
            throw new UncheckedIOException("Could not write the Realm file " + file, e);
        }
        fileStamp = stamp(file);
    }

    private void write(File destination) throws IOException {
        File directory = destination.getAbsoluteFile().getParentFile();
        directory.mkdirs();
        File temp = File.createTempFile(destination.getName(), ".tmp", directory);
        try (ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(temp)))) {
            out.writeLong(schemaVersion);
            out.writeObject(tables);
        }
        Files.move(temp.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    private static String stamp(File file) {
        return file.exists() ? file.lastModified() + "/" + file.length() : "";
    }

    /** Resolves the models with the class loader that loaded Realm (Robolectric's, under a test). */
    private static final class ModelInputStream extends ObjectInputStream {
        ModelInputStream(InputStream in) throws IOException {
            super(in);
        }

        @Override
        protected Class<?> resolveClass(ObjectStreamClass description) throws IOException, ClassNotFoundException {
            try {
                return Class.forName(description.getName(), false, RealmStore.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                return super.resolveClass(description);
            }
        }
    }
}
