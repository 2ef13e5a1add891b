/*
 * Opens a Realm named default.realm in a fresh temporary folder before each test and closes it
 * after. Each test then checks one behaviour the app's models depend on: primary-key upsert
 * against a clash, chained equalTo, or and sort queries, cancelled transactions and deleted
 * objects, writes from another thread, and backup copies opened through their own configuration.
 */
package uk.co.dordelor.smartsite.realmObjects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.Sort;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveCode;

/** The Realm rules that the app's jobs rest on, checked with the app's own models. */
public class RealmRulesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private RealmConfiguration configuration;
    private Realm realm;

    @Before
    public void open() {
        // TemporaryFolder gives each test method a new folder, so every test starts with an empty
        // file.
        configuration = new RealmConfiguration.Builder().directory(folder.getRoot()).name("default.realm").build();
        realm = Realm.getInstance(configuration);
    }

    @After
    public void close() {
        realm.close();
    }

    @Test
    public void primaryKeyIsReplacedOnUpdateAndClashesOtherwise() {
        realm.executeTransaction(r -> {
            r.insertOrUpdate(new NonProductiveCode("HOL", "Holiday"));
            // Both codes use HOL, and the test expects the second insertOrUpdate to replace the
            // first's description rather than add a row.
            r.insertOrUpdate(new NonProductiveCode("HOL", "Annual leave"));
            DamageReport report = new DamageReport();
            report.setId("7");
            report.setReport("dent");
            r.copyToRealmOrUpdate(report);
            report.setReport("scratch");
            // The same unmanaged report is copied twice. The second copy with id 7 overwrites the
            // stored row, so "scratch" reaches the Realm only through that second copy.
            r.copyToRealmOrUpdate(report);
        });
        assertEquals(1, realm.where(NonProductiveCode.class).count());
        assertEquals("Annual leave", realm.where(NonProductiveCode.class).findFirst().getDesc());
        assertEquals("scratch", realm.where(DamageReport.class).equalTo("id", "7").findAll().first().getReport());
        realm.beginTransaction();
        // Without OrUpdate a key already stored is refused. The transaction is opened by hand so
        // it can still be cancelled after the throw.
        assertThrows(IllegalArgumentException.class, () -> realm.copyToRealm(new NonProductiveCode("HOL", "Sick")));
        realm.cancelTransaction();
    }

    @Test
    public void equalToAndSortGiveTheJobsRowsInOrder() {
        realm.executeTransaction(r -> {
            String[][] rows = {{"J1", "10:00", "false"}, {"J2", "08:00", "false"}, {"J1", "08:30", "false"}, {"J1", "07:00", "true"}};
            for (String[] row : rows) {
                LabourRecs rec = r.createObject(LabourRecs.class);
                rec.setJobNo(row[0]);
                rec.setStartTime(row[1]);
                rec.setDeleted(row[2]);
            }
        });
        // Of the three J1 rows, the 07:00 one is marked deleted and is left out. The other two
        // sort newest first, giving "10:00 08:30". The sort compares strings, which orders these
        // zero-padded times correctly.
        assertEquals("10:00 08:30", realm.where(LabourRecs.class).equalTo("jobNo", "J1").notEqualTo("deleted", "true")
                .sort("startTime", Sort.DESCENDING).findAll().stream().map(LabourRecs::getStartTime).collect(Collectors.joining(" ")));
        // a OR (b AND c), as Sync's query for the pictures to delete relies on
        assertEquals(3, realm.where(LabourRecs.class).equalTo("deleted", "true").or()
                .equalTo("jobNo", "J1").equalTo("deleted", "false").count());
    }

    @Test
    public void deletedObjectIsInvalidAndACancelledTransactionLeavesNothing() {
        realm.beginTransaction();
        JobDetails job = realm.createObject(JobDetails.class);
        job.setJobNo("J1");
        // J1 is committed in its own transaction so that the cancel below cannot remove it.
        realm.commitTransaction();
        realm.beginTransaction();
        realm.createObject(JobDetails.class).setJobNo("J2");
        job.setCustName("changed");
        // Cancelling drops both the new J2 row and the change to J1, so the managed object reads
        // its committed state again.
        realm.cancelTransaction();
        assertEquals(1, realm.where(JobDetails.class).count());
        assertNull(job.getCustName());

        realm.executeTransaction(r -> job.deleteFromRealm());
        // After deleteFromRealm, the object kept in the test is no longer valid, and the query
        // finds no row.
        assertFalse(job.isValid());
        assertNull(realm.where(JobDetails.class).equalTo("jobNo", "J1").findFirst());
    }

    @Test
    public void dataWrittenOnAnotherThreadIsSeenHere() throws Exception {
        ExecutorService thread = Executors.newSingleThreadExecutor();
        // The other thread opens its own Realm from the same configuration and closes it through
        // try-with-resources. get blocks until the write has committed, so the count below runs
        // after it.
        thread.submit(() -> {
            try (Realm other = Realm.getInstance(configuration)) {
                other.executeTransaction(r -> r.createObject(JobDetails.class).setJobNo("J9"));
            }
        }).get();
        thread.shutdown();
        assertEquals(1, realm.where(JobDetails.class).equalTo("jobNo", "J9").count());
    }

    @Test
    public void backupCopyOpensWithItsOwnConfigurationAndItsFileKeepsItsChanges() throws Exception {
        realm.executeTransaction(r -> {
            r.createObject(PicturesR.class).setJobNo("J1");
            r.createObject(JobDetails.class).setJobNo("J1");
        });
        File backup = new File(folder.getRoot(), "backup/database_1.realm");
        realm.writeCopyTo(backup);
        // The backup is opened by its own name and directory, and deleting its pictures must leave
        // the live Realm's one picture in place.
        try (Realm copy = Realm.getInstance(new RealmConfiguration.Builder()
                .name(backup.getName()).directory(backup.getParentFile()).schemaVersion(36).build())) {
            copy.executeTransaction(r -> r.delete(PicturesR.class));
        }
        assertEquals(1, realm.where(PicturesR.class).count());

        // the file on disk, as the backups screen mails it, read through a configuration of its own
        File mailed = new File(folder.getRoot(), "mailed.realm");
        // The copy is taken after the backup Realm was closed, so it holds the deletion as written
        // to disk: no pictures and the one job.
        Files.copy(backup.toPath(), mailed.toPath());
        try (Realm copy = Realm.getInstance(new RealmConfiguration.Builder()
                .name(mailed.getName()).directory(folder.getRoot()).schemaVersion(36).build())) {
            assertEquals(0, copy.where(PicturesR.class).count());
            assertEquals(1, copy.where(JobDetails.class).count());
        }
    }
}
