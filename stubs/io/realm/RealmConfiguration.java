/*
 * Stand-in for Realm Java, whose native core cannot load on a JVM. Names a Realm file (directory
 * and name, by default Realm.init's files dir and "default.realm"), its schema version and the
 * migration that upgrades older files. Every Realm opened with the same file shares its data.
 */
package io.realm;

import java.io.File;

public class RealmConfiguration {
    private final File file;
    private final long schemaVersion;
    private final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        file = new File(builder.directory, builder.name).getAbsoluteFile();
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
    }

    File getFile() {
        return file;
    }

    long getSchemaVersion() {
        return schemaVersion;
    }

    RealmMigration getMigration() {
        return migration;
    }

    public static class Builder {
        private File directory = Realm.defaultDirectory;
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            name = filename;
            return this;
        }

        public Builder directory(File directory) {
            if (directory == null) {
                throw new IllegalArgumentException("Non-null 'dir' required.");
            }
            if (directory.isFile()) {
                throw new IllegalArgumentException("'dir' is a file, not a directory: " + directory);
            }
            if (!directory.exists() && !directory.mkdirs()) {
                throw new IllegalArgumentException("Could not create the directory " + directory);
            }
            this.directory = directory;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher.");
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            // Realm itself throws this IllegalStateException from the Builder constructor when
            // Realm.init has not run; this stub waits until build, so a Builder given a directory
            // builds without init.
            if (directory == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` or give a directory before building a RealmConfiguration.");
            }
            return new RealmConfiguration(this);
        }
    }
}
