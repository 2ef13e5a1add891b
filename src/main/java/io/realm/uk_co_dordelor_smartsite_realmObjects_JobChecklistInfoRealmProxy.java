/*
 * Binds the JobChecklistInfo model to rows of the Realm table "JobChecklistInfo", so each accessor
 * reads or writes a database column instead of a Java field. A proxy gets its Realm, row and
 * column keys from a thread-local context: newProxyInstance fills that context just before
 * constructing the proxy and clears it just after, and realm$injectObjectContext copies the values
 * into proxyState. The static methods bring data in from JSON objects or streams, by deep copy of
 * unmanaged objects (copyOrUpdate and copy), or by direct native writes (insert and
 * insertOrUpdate); createDetachedCopy takes data out again. Each of these passes keeps one
 * identity cache map for the whole operation, so an object reached twice through the
 * self-referencing jobChecklistInfo list ends up as one row or one copy. Column keys are resolved
 * once per schema into JobChecklistInfoColumnInfo and read from there by every accessor and
 * writer.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.dordelor.smartsite.realmObjects.JobChecklistInfo;

/**
 * Subclasses the model so a proxy can be used wherever a JobChecklistInfo is expected, while the
 * interface supplies the realmGet$ and realmSet$ accessors that this class implements against the
 * bound row.
 */
public class uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy extends JobChecklistInfo
        implements RealmObjectProxy, uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface {

    /**
     * Holds the native column key for each persisted field, looked up by name in the current
     * schema, so accessors address columns by key instead of by name on every call. Every
     * accessor, copy and insert path in the outer class reads its keys from an instance of this
     * class. Adding a field means adding a key field here, registering it in the schema
     * constructor and copying it in copy(src, dst).
     */
    static final class JobChecklistInfoColumnInfo extends ColumnInfo {
        /**
         * One key per column, in the same order as the schema builder declares them;
         * jobChecklistInfoColKey addresses a list column rather than a single value.
         */
        long idColKey;
        long checklistIdColKey;
        long checklistNameColKey;
        long jobNoColKey;
        long checkDateColKey;
        long addWorkColKey;
        long chgWorkColKey;
        long ordNoColKey;
        long safeToUseColKey;
        long itemCountColKey;
        long itemsCompletedColKey;
        long jobChecklistInfoColKey;
        long isPreviousJobColKey;

        JobChecklistInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 handed to the base class equals the number of addColumnDetails calls below
            // and the number of properties declared in createExpectedObjectSchemaInfo.
            super(13);
            // Looks up the class by its internal name; each addColumnDetails call then resolves
            // one property in that object schema and returns its column key. The Java-side name
            // and the stored name are the same string for every property here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("JobChecklistInfo");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.checklistIdColKey = addColumnDetails("checklistId", "checklistId", objectSchemaInfo);
            this.checklistNameColKey = addColumnDetails("checklistName", "checklistName", objectSchemaInfo);
            this.jobNoColKey = addColumnDetails("jobNo", "jobNo", objectSchemaInfo);
            this.checkDateColKey = addColumnDetails("checkDate", "checkDate", objectSchemaInfo);
            this.addWorkColKey = addColumnDetails("addWork", "addWork", objectSchemaInfo);
            this.chgWorkColKey = addColumnDetails("chgWork", "chgWork", objectSchemaInfo);
            this.ordNoColKey = addColumnDetails("ordNo", "ordNo", objectSchemaInfo);
            this.safeToUseColKey = addColumnDetails("safeToUse", "safeToUse", objectSchemaInfo);
            this.itemCountColKey = addColumnDetails("itemCount", "itemCount", objectSchemaInfo);
            this.itemsCompletedColKey = addColumnDetails("itemsCompleted", "itemsCompleted", objectSchemaInfo);
            this.jobChecklistInfoColKey = addColumnDetails("jobChecklistInfo", "jobChecklistInfo", objectSchemaInfo);
            this.isPreviousJobColKey = addColumnDetails("isPreviousJob", "isPreviousJob", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class receives the mutability flag, and copy(src, this)
         * then fills in all 13 keys, so the new instance addresses the same columns as src.
         */
        JobChecklistInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Overrides the base hook so that a copy keeps this subclass type and therefore its key
         * fields.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new JobChecklistInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are JobChecklistInfoColumnInfo instances; any other
            // ColumnInfo subclass fails with ClassCastException. A key field missing from this
            // list would keep its old value in dst, so the list has to cover every field declared
            // above.
            final JobChecklistInfoColumnInfo src = (JobChecklistInfoColumnInfo) rawSrc;
            final JobChecklistInfoColumnInfo dst = (JobChecklistInfoColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.checklistIdColKey = src.checklistIdColKey;
            dst.checklistNameColKey = src.checklistNameColKey;
            dst.jobNoColKey = src.jobNoColKey;
            dst.checkDateColKey = src.checkDateColKey;
            dst.addWorkColKey = src.addWorkColKey;
            dst.chgWorkColKey = src.chgWorkColKey;
            dst.ordNoColKey = src.ordNoColKey;
            dst.safeToUseColKey = src.safeToUseColKey;
            dst.itemCountColKey = src.itemCountColKey;
            dst.itemsCompletedColKey = src.itemsCompletedColKey;
            dst.jobChecklistInfoColKey = src.jobChecklistInfoColKey;
            dst.isPreviousJobColKey = src.isPreviousJobColKey;
        }
    }

    /**
     * Shared first argument of every property declaration in createExpectedObjectSchemaInfo; all
     * 13 properties pass this same value.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table, set by realm$injectObjectContext from the thread-local
     * context; every accessor reads its key from here.
     */
    private JobChecklistInfoColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy. It is null until realm$injectObjectContext
     * runs, and that method uses the null check to detect a second call.
     */
    private ProxyState<JobChecklistInfo> proxyState;
    /**
     * Wrapper around the row's list column, created on the first realmGet$jobChecklistInfo call
     * and returned by every later call, so callers always get the same RealmList instance.
     */
    private RealmList<JobChecklistInfo> jobChecklistInfoRealmList;

    /**
     * Constructed through newProxyInstance in this file. proxyState has no initializer in this
     * class, so it must already have been set by realm$injectObjectContext before this body runs.
     * Marking construction finished switches every setter from its under-construction branch to
     * its normal branch.
     */
    uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen once: a proxy that already has a state keeps its row and column
        // info even if this is called again.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance fills just before constructing the
        // proxy and clears right after, so meaningful values are only available while a proxy is
        // being constructed inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (JobChecklistInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<JobChecklistInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded field names are captured here because the
        // setters consult them only while construction is unfinished. newProxyInstance passes
        // false and an empty list; createOrUpdateUsingJsonObject asks createObjectInternal for
        // true and may exclude jobChecklistInfo.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the id column of the bound row after checkIfValid on the owning Realm; a null column
     * value comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Has two write paths. While the proxy is under construction, any assignment counts as a
     * default value: it is dropped entirely when defaults are not accepted, so an existing row is
     * not overwritten, and otherwise it is written through the row's table and object key. After
     * construction the setter validates the Realm and writes through the row. A null becomes a
     * database null, which the schema allows because id is not declared required.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$checklistId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.checklistIdColKey);
    }

    /**
     * Follows the same construction and null rules as realmSet$id. The nine string setters in this
     * class differ only in the column key they use, so a change to this pattern has to be repeated
     * in all nine.
     */
    public void realmSet$checklistId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checklistIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.checklistIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checklistIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.checklistIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$checklistName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.checklistNameColKey);
    }

    public void realmSet$checklistName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checklistNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.checklistNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checklistNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.checklistNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$jobNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.jobNoColKey);
    }

    public void realmSet$jobNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.jobNoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.jobNoColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.jobNoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.jobNoColKey, value);
        }
    }

    /**
     * checkDate is stored in a plain string column, not a date type, so no parsing or time-zone
     * handling happens here; the text comes back exactly as it was written.
     */
    @SuppressWarnings("cast")
    public String realmGet$checkDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.checkDateColKey);
    }

    public void realmSet$checkDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checkDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.checkDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checkDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.checkDateColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$addWork() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addWorkColKey);
    }

    public void realmSet$addWork(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addWorkColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.addWorkColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addWorkColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.addWorkColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$chgWork() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chgWorkColKey);
    }

    public void realmSet$chgWork(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chgWorkColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.chgWorkColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chgWorkColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.chgWorkColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$ordNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ordNoColKey);
    }

    public void realmSet$ordNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ordNoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ordNoColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ordNoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ordNoColKey, value);
        }
    }

    /**
     * safeToUse is a nullable string column, so no boolean conversion takes place on read or
     * write.
     */
    @SuppressWarnings("cast")
    public String realmGet$safeToUse() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.safeToUseColKey);
    }

    public void realmSet$safeToUse(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.safeToUseColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.safeToUseColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.safeToUseColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.safeToUseColKey, value);
        }
    }

    /**
     * The column holds a 64-bit integer and the result is narrowed to int, so only the low 32 bits
     * survive: a stored 4294967297 reads back as 1. Values written through realmSet$itemCount
     * always fit, since they start as int.
     */
    @SuppressWarnings("cast")
    public int realmGet$itemCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.itemCountColKey);
    }

    /**
     * There is no null branch because the parameter is a primitive and the schema marks itemCount
     * as required. The int is widened to long when stored, so every int value round-trips exactly.
     */
    public void realmSet$itemCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemCountColKey, value);
    }

    /**
     * Uses the same narrowing read as itemCount. Nothing here relates itemsCompleted to itemCount;
     * a value above the count is stored and returned as given.
     */
    @SuppressWarnings("cast")
    public int realmGet$itemsCompleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.itemsCompletedColKey);
    }

    public void realmSet$itemsCompleted(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemsCompletedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemsCompletedColKey, value);
    }

    /**
     * Returns a live RealmList over the row's list column rather than a snapshot. The wrapper is
     * created on the first call and cached in jobChecklistInfoRealmList; the cache stays correct
     * because the wrapper reads through the OsList on each access.
     */
    public RealmList<JobChecklistInfo> realmGet$jobChecklistInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (jobChecklistInfoRealmList != null) {
            return jobChecklistInfoRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.jobChecklistInfoColKey);
            jobChecklistInfoRealmList = new RealmList<JobChecklistInfo>(JobChecklistInfo.class, osList, proxyState.getRealm$realm());
            return jobChecklistInfoRealmList;
        }
    }

    /**
     * Replaces the contents of the row's jobChecklistInfo list with the object keys of value's
     * elements, in order. The list holds links to other JobChecklistInfo rows, so each element
     * must be a managed object of this Realm before its key can be read.
     */
    public void realmSet$jobChecklistInfo(RealmList<JobChecklistInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON-object import excludes this field whenever its JSON contains it, so a
            // default list assigned during construction does not reach the row before the JSON
            // contents are applied.
            if (proxyState.getExcludeFields$realm().contains("jobChecklistInfo")) {
                return;
            }
            // An unmanaged list given as a default is rebuilt: managed and null elements are kept
            // as they are, and each unmanaged element is copied into the Realm first. Example: a
            // default list [a, b] where a is managed and b is not becomes [a, copy of b]. This
            // branch has no return, so the rebuilt list falls through to the normal write below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<JobChecklistInfo> original = value;
                value = new RealmList<JobChecklistInfo>();
                for (JobChecklistInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here both paths share the same write. A null value empties the list with removeAll
        // and stores nothing further.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.jobChecklistInfoColKey);
        // objects is 0 for null input, so neither loop below runs in that case.
        int objects = (value == null) ? 0 : value.size();
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if
        // the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Example: a row list of 3 keys given a RealmList of 3 elements has positions 0, 1 and
            // 2 overwritten in place. Elements must be managed objects of this Realm, because
            // checkValidObject runs on each one before it is cast to RealmObjectProxy.
            for (int i = 0; i < objects; i++) {
                JobChecklistInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Reached when the sizes differ or value is null: the list is emptied first and then
            // refilled by appending. Example: a row list of 2 keys and a value of 5 elements gives
            // removeAll followed by five addRow calls.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                JobChecklistInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the required boolean column; there is no null case to report.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isPreviousJob() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPreviousJobColKey);
    }

    /**
     * Same two-path setter as the others, with no null branch because the column is required and
     * the parameter is primitive.
     */
    public void realmSet$isPreviousJob(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPreviousJobColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPreviousJobColKey, value);
    }

    /**
     * Describes the schema this proxy expects: nine nullable string columns, two required integer
     * columns, one required boolean column and one list column linking back to JobChecklistInfo
     * itself. The last flag of addPersistedProperty (required) is true only for the three
     * non-string value columns, matching the accessors and JSON readers that refuse null for
     * exactly those fields. The other two flags are false for every property.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 13 is the count of persisted properties declared below and 0 the count of computed ones.
        // The class name here must match getSimpleClassName and the name
        // JobChecklistInfoColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "JobChecklistInfo", false, 13, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "checklistId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "checklistName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "jobNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "checkDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "addWork", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "chgWork", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "ordNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "safeToUse", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "itemCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "itemsCompleted", RealmFieldType.INTEGER, false, false, true);
        // A LIST of links whose target class is JobChecklistInfo, so an object can list other
        // objects of its own class, including itself. The copy, insert and detach methods rely on
        // their cache maps to end on such cycles.
        builder.addPersistedLinkProperty(NO_ALIAS, "jobChecklistInfo", RealmFieldType.LIST, "JobChecklistInfo");
        builder.addPersistedProperty(NO_ALIAS, "isPreviousJob", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the same prebuilt instance on every call, so all callers share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-key holder from the given schema; the lookup by name happens once here
     * rather than on every accessor call.
     */
    public static JobChecklistInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new JobChecklistInfoColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the class name used in the schema builder and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "JobChecklistInfo";
    }

    /**
     * Creates one new managed JobChecklistInfo in realm from json and returns it. It never looks
     * up an existing row, and update is only forwarded to the nested calls for list elements. Only
     * keys present in json are written, so an absent key leaves whatever value construction gave
     * the field.
     */
    public static JobChecklistInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Lists the fields whose construction-time defaults are skipped. The capacity is 1 because
        // jobChecklistInfo is the only candidate. Excluding it when json carries the key means the
        // list column starts empty and is filled only from the JSON value.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("jobChecklistInfo")) {
            excludeFields.add("jobChecklistInfo");
        }
        // The true argument requests that construction-time default values are applied, except for
        // the excluded fields.
        JobChecklistInfo obj = realm.createObjectInternal(JobChecklistInfo.class, true, excludeFields);

        final uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) obj;
        // For each string key, an explicit JSON null stores a database null and any other value is
        // stored through getString; a missing key is left alone rather than cleared.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("checklistId")) {
            if (json.isNull("checklistId")) {
                objProxy.realmSet$checklistId(null);
            } else {
                objProxy.realmSet$checklistId((String) json.getString("checklistId"));
            }
        }
        if (json.has("checklistName")) {
            if (json.isNull("checklistName")) {
                objProxy.realmSet$checklistName(null);
            } else {
                objProxy.realmSet$checklistName((String) json.getString("checklistName"));
            }
        }
        if (json.has("jobNo")) {
            if (json.isNull("jobNo")) {
                objProxy.realmSet$jobNo(null);
            } else {
                objProxy.realmSet$jobNo((String) json.getString("jobNo"));
            }
        }
        if (json.has("checkDate")) {
            if (json.isNull("checkDate")) {
                objProxy.realmSet$checkDate(null);
            } else {
                objProxy.realmSet$checkDate((String) json.getString("checkDate"));
            }
        }
        if (json.has("addWork")) {
            if (json.isNull("addWork")) {
                objProxy.realmSet$addWork(null);
            } else {
                objProxy.realmSet$addWork((String) json.getString("addWork"));
            }
        }
        if (json.has("chgWork")) {
            if (json.isNull("chgWork")) {
                objProxy.realmSet$chgWork(null);
            } else {
                objProxy.realmSet$chgWork((String) json.getString("chgWork"));
            }
        }
        if (json.has("ordNo")) {
            if (json.isNull("ordNo")) {
                objProxy.realmSet$ordNo(null);
            } else {
                objProxy.realmSet$ordNo((String) json.getString("ordNo"));
            }
        }
        if (json.has("safeToUse")) {
            if (json.isNull("safeToUse")) {
                objProxy.realmSet$safeToUse(null);
            } else {
                objProxy.realmSet$safeToUse((String) json.getString("safeToUse"));
            }
        }
        // itemCount and itemsCompleted are required, so a JSON null throws
        // IllegalArgumentException. Nothing here removes the object already created above, and
        // fields handled earlier keep the values already set.
        if (json.has("itemCount")) {
            if (json.isNull("itemCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemCount' to null.");
            } else {
                objProxy.realmSet$itemCount((int) json.getInt("itemCount"));
            }
        }
        if (json.has("itemsCompleted")) {
            if (json.isNull("itemsCompleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemsCompleted' to null.");
            } else {
                objProxy.realmSet$itemsCompleted((int) json.getInt("itemsCompleted"));
            }
        }
        // A JSON null clears the list through the setter. A JSON array first empties the list,
        // then builds each element as a new object by recursion and appends it. Example:
        // {"jobChecklistInfo":[{"id":"a"},{"id":"b"}]} creates three rows, the parent plus two
        // children, and links the two children in that order.
        if (json.has("jobChecklistInfo")) {
            if (json.isNull("jobChecklistInfo")) {
                objProxy.realmSet$jobChecklistInfo(null);
            } else {
                objProxy.realmGet$jobChecklistInfo().clear();
                JSONArray array = json.getJSONArray("jobChecklistInfo");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object, otherwise getJSONObject throws
                    // JSONException. Nesting depth is bounded only by the input.
                    JobChecklistInfo item = uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$jobChecklistInfo().add(item);
                }
            }
        }
        // Checked after the list, so when isPreviousJob is null the nested children have already
        // been created before the exception is thrown.
        if (json.has("isPreviousJob")) {
            if (json.isNull("isPreviousJob")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPreviousJob' to null.");
            } else {
                objProxy.realmSet$isPreviousJob((boolean) json.getBoolean("isPreviousJob"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged JobChecklistInfo and only writes it to the Realm
     * at the end with copyToRealm, unlike the JSONObject variant, which creates the row first.
     * Unknown names are skipped, and the reader must be positioned at the start of an object.
     */
    @SuppressWarnings("cast")
    public static JobChecklistInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Created with new, so it is not a proxy and the setter calls below do not go through the
        // proxy code in this file; nothing reaches the database before the final copyToRealm.
        JobChecklistInfo obj = new JobChecklistInfo();
        final uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) obj;
        reader.beginObject();
        // Keys may come in any order, and a repeated key overwrites the earlier value, because
        // each name is dispatched on its own in every iteration.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("checklistId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$checklistId(null);
                } else {
                    objProxy.realmSet$checklistId((String) reader.nextString());
                }
            } else if (name.equals("checklistName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$checklistName(null);
                } else {
                    objProxy.realmSet$checklistName((String) reader.nextString());
                }
            } else if (name.equals("jobNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$jobNo(null);
                } else {
                    objProxy.realmSet$jobNo((String) reader.nextString());
                }
            } else if (name.equals("checkDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$checkDate(null);
                } else {
                    objProxy.realmSet$checkDate((String) reader.nextString());
                }
            } else if (name.equals("addWork")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$addWork(null);
                } else {
                    objProxy.realmSet$addWork((String) reader.nextString());
                }
            } else if (name.equals("chgWork")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$chgWork(null);
                } else {
                    objProxy.realmSet$chgWork((String) reader.nextString());
                }
            } else if (name.equals("ordNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ordNo(null);
                } else {
                    objProxy.realmSet$ordNo((String) reader.nextString());
                }
            } else if (name.equals("safeToUse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$safeToUse(null);
                } else {
                    objProxy.realmSet$safeToUse((String) reader.nextString());
                }
            } else if (name.equals("itemCount")) {
                // The null token is consumed before throwing, but the exception still ends the
                // whole parse. At that point no parent row exists; only nested list children
                // parsed earlier have been stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemCount' to null.");
                } else {
                    objProxy.realmSet$itemCount((int) reader.nextInt());
                }
            } else if (name.equals("itemsCompleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemsCompleted' to null.");
                } else {
                    objProxy.realmSet$itemsCompleted((int) reader.nextInt());
                }
            } else if (name.equals("jobChecklistInfo")) {
                // A null list stores null on the unmanaged object. When it is copied at the end,
                // copy skips a null source list, so the new row's list stays empty.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$jobChecklistInfo(null);
                } else {
                    // A fresh unmanaged RealmList is installed first so the loop can append to it
                    // through the getter.
                    objProxy.realmSet$jobChecklistInfo(new RealmList<JobChecklistInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each nested element is parsed by this same method and is therefore
                        // already copied into the Realm when it is appended. When the parent is
                        // copied at the end, copy hands these elements to copyOrUpdate, which
                        // returns objects already managed by a Realm at the same path unchanged,
                        // so the children are not stored twice.
                        JobChecklistInfo item = uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$jobChecklistInfo().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isPreviousJob")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPreviousJob' to null.");
                } else {
                    objProxy.realmSet$isPreviousJob((boolean) reader.nextBoolean());
                }
            } else {
                // Names outside the schema are skipped together with their whole value, including
                // nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The only point where the parent row is created; it goes through the same copy path as
        // any other unmanaged object.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates the proxy for an existing row. It stores the Realm, row, column info, a false
     * default-value flag and no excluded fields in the thread-local context, runs the constructor,
     * then clears the context. The constructor reads the context through
     * realm$injectObjectContext, so the order set, construct, clear has to be kept; clearing also
     * stops the next construction on this thread from seeing stale values.
     */
    static uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(JobChecklistInfo.class), false, Collections.<String>emptyList());
        uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy obj = new uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object managed by realm for the given one. A live proxy owned by another thread's
     * Realm is rejected, and a live proxy from a Realm at the same path is returned as it is.
     * Anything else (unmanaged objects, frozen objects, proxies from a Realm at another path) is
     * copied, with the cache returning an earlier copy of the same source.
     */
    public static JobChecklistInfo copyOrUpdate(Realm realm, JobChecklistInfoColumnInfo columnInfo, JobChecklistInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Compares the owning thread ids before any field of the other object is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching file path counts as the same Realm here, so no copy is made even when
                // the two Realm instances are different objects.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies for the whole operation, so an object
        // reached twice, for example through two list entries, maps to one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (JobChecklistInfo) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object's fields without looking up existing rows; update is only
     * passed on to nested copyOrUpdate calls. Scalar columns go into one OsObjectBuilder so the
     * row is created with all of them at once. The list is filled afterwards because its elements
     * need rows of their own.
     */
    public static JobChecklistInfo copy(Realm realm, JobChecklistInfoColumnInfo columnInfo, JobChecklistInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check so that direct callers of copy also get the earlier copy of an
        // object already handled.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (JobChecklistInfo) cachedRealmObject;
        }

        uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface realmObjectSource = (uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(JobChecklistInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.checklistIdColKey, realmObjectSource.realmGet$checklistId());
        builder.addString(columnInfo.checklistNameColKey, realmObjectSource.realmGet$checklistName());
        builder.addString(columnInfo.jobNoColKey, realmObjectSource.realmGet$jobNo());
        builder.addString(columnInfo.checkDateColKey, realmObjectSource.realmGet$checkDate());
        builder.addString(columnInfo.addWorkColKey, realmObjectSource.realmGet$addWork());
        builder.addString(columnInfo.chgWorkColKey, realmObjectSource.realmGet$chgWork());
        builder.addString(columnInfo.ordNoColKey, realmObjectSource.realmGet$ordNo());
        builder.addString(columnInfo.safeToUseColKey, realmObjectSource.realmGet$safeToUse());
        builder.addInteger(columnInfo.itemCountColKey, realmObjectSource.realmGet$itemCount());
        builder.addInteger(columnInfo.itemsCompletedColKey, realmObjectSource.realmGet$itemsCompleted());
        builder.addBoolean(columnInfo.isPreviousJobColKey, realmObjectSource.realmGet$isPreviousJob());

        // The row is created here from the builder's values and wrapped in a new proxy. Because
        // newProxyInstance ignores default values, model defaults do not touch the new row's list
        // column.
        uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded before the list is copied so that cycles end: if object A lists itself, the
        // nested lookup below finds A's copy in the cache and links it instead of copying A again.
        cache.put(newObject, realmObjectCopy);

        // A null list, possible for an unmanaged source, leaves the new row's list empty.
        RealmList<JobChecklistInfo> jobChecklistInfoList = realmObjectSource.realmGet$jobChecklistInfo();
        if (jobChecklistInfoList != null) {
            RealmList<JobChecklistInfo> jobChecklistInfoRealmList = realmObjectCopy.realmGet$jobChecklistInfo();
            // The target list is cleared before appending, so the copy's list holds exactly the
            // source elements, in source order.
            jobChecklistInfoRealmList.clear();
            for (int i = 0; i < jobChecklistInfoList.size(); i++) {
                JobChecklistInfo jobChecklistInfoItem = jobChecklistInfoList.get(i);
                // Elements already copied in this operation are linked directly; others go through
                // copyOrUpdate, which returns them unchanged if they already belong to a Realm at
                // this path. Example: a source list [x, x] where x is unmanaged yields one new row
                // for x, linked twice.
                JobChecklistInfo cacheitemjobChecklistInfo = (JobChecklistInfo) cache.get(jobChecklistInfoItem);
                if (cacheitemjobChecklistInfo != null) {
                    jobChecklistInfoRealmList.add(cacheitemjobChecklistInfo);
                } else {
                    jobChecklistInfoRealmList.add(uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy.copyOrUpdate(realm, (JobChecklistInfoColumnInfo) realm.getSchema().getColumnInfo(JobChecklistInfo.class), jobChecklistInfoItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object into realm directly through native table calls, without creating proxies,
     * and returns the new row's object key. A non-frozen object already managed by a Realm at the
     * same path is not written; its existing key is returned instead. The cache maps each written
     * source object to its key, so list elements reached twice map to one row.
     */
    public static long insert(Realm realm, JobChecklistInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(JobChecklistInfo.class);
        long tableNativePtr = table.getNativePtr();
        JobChecklistInfoColumnInfo columnInfo = (JobChecklistInfoColumnInfo) realm.getSchema().getColumnInfo(JobChecklistInfo.class);
        // A new row is always created; this method never searches for an existing one.
        long objKey = OsObject.createRow(table);
        // Cached before any list element is written, so an object that lists itself finds its own
        // key in the cache during recursion instead of being inserted again.
        cache.put(object, objKey);
        String realmGet$id = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$id();
        // A null string is not written, leaving the new row's column at its initial value;
        // insertOrUpdate writes null explicitly instead.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$checklistId = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$checklistId();
        if (realmGet$checklistId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checklistIdColKey, objKey, realmGet$checklistId, false);
        }
        String realmGet$checklistName = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$checklistName();
        if (realmGet$checklistName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checklistNameColKey, objKey, realmGet$checklistName, false);
        }
        String realmGet$jobNo = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$jobNo();
        if (realmGet$jobNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobNoColKey, objKey, realmGet$jobNo, false);
        }
        String realmGet$checkDate = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$checkDate();
        if (realmGet$checkDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkDateColKey, objKey, realmGet$checkDate, false);
        }
        String realmGet$addWork = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$addWork();
        if (realmGet$addWork != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addWorkColKey, objKey, realmGet$addWork, false);
        }
        String realmGet$chgWork = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$chgWork();
        if (realmGet$chgWork != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chgWorkColKey, objKey, realmGet$chgWork, false);
        }
        String realmGet$ordNo = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$ordNo();
        if (realmGet$ordNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ordNoColKey, objKey, realmGet$ordNo, false);
        }
        String realmGet$safeToUse = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$safeToUse();
        if (realmGet$safeToUse != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.safeToUseColKey, objKey, realmGet$safeToUse, false);
        }
        // The int getters are widened to long for the integer columns; there is no null case
        // because both fields are primitive.
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCountColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$itemCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemsCompletedColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$itemsCompleted(), false);

        // A null list is skipped, so the new row keeps an empty list. Otherwise each element's key
        // is appended in order, and elements not seen before are inserted by recursion first.
        RealmList<JobChecklistInfo> jobChecklistInfoList = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$jobChecklistInfo();
        if (jobChecklistInfoList != null) {
            OsList jobChecklistInfoOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.jobChecklistInfoColKey);
            for (JobChecklistInfo jobChecklistInfoItem : jobChecklistInfoList) {
                Long cacheItemIndexjobChecklistInfo = cache.get(jobChecklistInfoItem);
                if (cacheItemIndexjobChecklistInfo == null) {
                    // This recursive call is the single-object insert, so an element that is a
                    // managed object of a Realm at this path contributes its existing key rather
                    // than a new row.
                    cacheItemIndexjobChecklistInfo = uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy.insert(realm, jobChecklistInfoItem, cache);
                }
                jobChecklistInfoOsList.addRow(cacheItemIndexjobChecklistInfo);
            }
        }

        // Written after the list, so by the time this runs, all list elements, however deeply
        // nested, already have rows.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreviousJobColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$isPreviousJob(), false);
        return objKey;
    }

    /**
     * Bulk form of insert: resolves the table, its native pointer and the column info once, then
     * handles each object from the iterator. Objects already in the cache are skipped entirely,
     * and managed objects of a Realm at the same path are only recorded in the cache with their
     * key. Each element must be a JobChecklistInfo, as the cast on every element assumes.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(JobChecklistInfo.class);
        long tableNativePtr = table.getNativePtr();
        JobChecklistInfoColumnInfo columnInfo = (JobChecklistInfoColumnInfo) realm.getSchema().getColumnInfo(JobChecklistInfo.class);
        JobChecklistInfo object = null;
        while (objects.hasNext()) {
            object = (JobChecklistInfo) objects.next();
            // Skips objects written earlier in this call, including ones first reached as list
            // elements of a previous object, so duplicates in the iterator produce one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing key lets later list elements that point to this
                    // object link to its row without writing it.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }
            String realmGet$checklistId = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$checklistId();
            if (realmGet$checklistId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.checklistIdColKey, objKey, realmGet$checklistId, false);
            }
            String realmGet$checklistName = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$checklistName();
            if (realmGet$checklistName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.checklistNameColKey, objKey, realmGet$checklistName, false);
            }
            String realmGet$jobNo = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$jobNo();
            if (realmGet$jobNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jobNoColKey, objKey, realmGet$jobNo, false);
            }
            String realmGet$checkDate = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$checkDate();
            if (realmGet$checkDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.checkDateColKey, objKey, realmGet$checkDate, false);
            }
            String realmGet$addWork = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$addWork();
            if (realmGet$addWork != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addWorkColKey, objKey, realmGet$addWork, false);
            }
            String realmGet$chgWork = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$chgWork();
            if (realmGet$chgWork != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chgWorkColKey, objKey, realmGet$chgWork, false);
            }
            String realmGet$ordNo = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$ordNo();
            if (realmGet$ordNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ordNoColKey, objKey, realmGet$ordNo, false);
            }
            String realmGet$safeToUse = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$safeToUse();
            if (realmGet$safeToUse != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.safeToUseColKey, objKey, realmGet$safeToUse, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.itemCountColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$itemCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemsCompletedColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$itemsCompleted(), false);

            RealmList<JobChecklistInfo> jobChecklistInfoList = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$jobChecklistInfo();
            if (jobChecklistInfoList != null) {
                OsList jobChecklistInfoOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.jobChecklistInfoColKey);
                for (JobChecklistInfo jobChecklistInfoItem : jobChecklistInfoList) {
                    Long cacheItemIndexjobChecklistInfo = cache.get(jobChecklistInfoItem);
                    if (cacheItemIndexjobChecklistInfo == null) {
                        // Nested elements use the single-object insert, which shares the same
                        // cache map, so keys written there are seen when the iterator later
                        // reaches the same object.
                        cacheItemIndexjobChecklistInfo = uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy.insert(realm, jobChecklistInfoItem, cache);
                    }
                    jobChecklistInfoOsList.addRow(cacheItemIndexjobChecklistInfo);
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreviousJobColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$isPreviousJob(), false);
        }
    }

    /**
     * Same as the single-object insert, except that every nullable string column is written
     * explicitly, with null stored where the getter returns null, and the list column is set
     * through the equal-length rule. It always creates a new row with OsObject.createRow: no
     * property in this schema is declared as a primary key, and no existing row is looked up here.
     */
    public static long insertOrUpdate(Realm realm, JobChecklistInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(JobChecklistInfo.class);
        long tableNativePtr = table.getNativePtr();
        JobChecklistInfoColumnInfo columnInfo = (JobChecklistInfoColumnInfo) realm.getSchema().getColumnInfo(JobChecklistInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            // Writing null explicitly means every column of the row is set from the source object,
            // field by field.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$checklistId = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$checklistId();
        if (realmGet$checklistId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checklistIdColKey, objKey, realmGet$checklistId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checklistIdColKey, objKey, false);
        }
        String realmGet$checklistName = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$checklistName();
        if (realmGet$checklistName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checklistNameColKey, objKey, realmGet$checklistName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checklistNameColKey, objKey, false);
        }
        String realmGet$jobNo = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$jobNo();
        if (realmGet$jobNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobNoColKey, objKey, realmGet$jobNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jobNoColKey, objKey, false);
        }
        String realmGet$checkDate = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$checkDate();
        if (realmGet$checkDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkDateColKey, objKey, realmGet$checkDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkDateColKey, objKey, false);
        }
        String realmGet$addWork = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$addWork();
        if (realmGet$addWork != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addWorkColKey, objKey, realmGet$addWork, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addWorkColKey, objKey, false);
        }
        String realmGet$chgWork = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$chgWork();
        if (realmGet$chgWork != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chgWorkColKey, objKey, realmGet$chgWork, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chgWorkColKey, objKey, false);
        }
        String realmGet$ordNo = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$ordNo();
        if (realmGet$ordNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ordNoColKey, objKey, realmGet$ordNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ordNoColKey, objKey, false);
        }
        String realmGet$safeToUse = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$safeToUse();
        if (realmGet$safeToUse != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.safeToUseColKey, objKey, realmGet$safeToUse, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.safeToUseColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCountColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$itemCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemsCompletedColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$itemsCompleted(), false);
        // The list handle belongs to the row just created, whose list column starts empty, so its
        // size here is 0.
        OsList jobChecklistInfoOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.jobChecklistInfoColKey);
        RealmList<JobChecklistInfo> jobChecklistInfoList = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$jobChecklistInfo();
        // Since the new row's list has size 0, this branch only runs for an empty source list and
        // then writes nothing; any non-empty source takes the else branch. Example: a source list
        // of 2 elements against size 0 gives removeAll on the empty list and then two addRow
        // calls.
        if (jobChecklistInfoList != null && jobChecklistInfoList.size() == jobChecklistInfoOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can
            // be wrong if the input and target list are the same.
            int objects = jobChecklistInfoList.size();
            for (int i = 0; i < objects; i++) {
                JobChecklistInfo jobChecklistInfoItem = jobChecklistInfoList.get(i);
                Long cacheItemIndexjobChecklistInfo = cache.get(jobChecklistInfoItem);
                if (cacheItemIndexjobChecklistInfo == null) {
                    // Recursion goes through insertOrUpdate, so nested elements also get explicit
                    // nulls for their null strings.
                    cacheItemIndexjobChecklistInfo = uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy.insertOrUpdate(realm, jobChecklistInfoItem, cache);
                }
                jobChecklistInfoOsList.setRow(i, cacheItemIndexjobChecklistInfo);
            }
        } else {
            // A null source list lands here too and only empties the list, which is already empty.
            jobChecklistInfoOsList.removeAll();
            if (jobChecklistInfoList != null) {
                for (JobChecklistInfo jobChecklistInfoItem : jobChecklistInfoList) {
                    Long cacheItemIndexjobChecklistInfo = cache.get(jobChecklistInfoItem);
                    if (cacheItemIndexjobChecklistInfo == null) {
                        cacheItemIndexjobChecklistInfo = uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy.insertOrUpdate(realm, jobChecklistInfoItem, cache);
                    }
                    jobChecklistInfoOsList.addRow(cacheItemIndexjobChecklistInfo);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreviousJobColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$isPreviousJob(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as the bulk insert: cached objects are
     * skipped, and managed objects of a Realm at the same path are only recorded with their key.
     * Each remaining object gets a new row written with explicit nulls, and its list is set as in
     * the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(JobChecklistInfo.class);
        long tableNativePtr = table.getNativePtr();
        JobChecklistInfoColumnInfo columnInfo = (JobChecklistInfoColumnInfo) realm.getSchema().getColumnInfo(JobChecklistInfo.class);
        JobChecklistInfo object = null;
        while (objects.hasNext()) {
            object = (JobChecklistInfo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String realmGet$checklistId = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$checklistId();
            if (realmGet$checklistId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.checklistIdColKey, objKey, realmGet$checklistId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.checklistIdColKey, objKey, false);
            }
            String realmGet$checklistName = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$checklistName();
            if (realmGet$checklistName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.checklistNameColKey, objKey, realmGet$checklistName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.checklistNameColKey, objKey, false);
            }
            String realmGet$jobNo = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$jobNo();
            if (realmGet$jobNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jobNoColKey, objKey, realmGet$jobNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.jobNoColKey, objKey, false);
            }
            String realmGet$checkDate = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$checkDate();
            if (realmGet$checkDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.checkDateColKey, objKey, realmGet$checkDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.checkDateColKey, objKey, false);
            }
            String realmGet$addWork = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$addWork();
            if (realmGet$addWork != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addWorkColKey, objKey, realmGet$addWork, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addWorkColKey, objKey, false);
            }
            String realmGet$chgWork = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$chgWork();
            if (realmGet$chgWork != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chgWorkColKey, objKey, realmGet$chgWork, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chgWorkColKey, objKey, false);
            }
            String realmGet$ordNo = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$ordNo();
            if (realmGet$ordNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ordNoColKey, objKey, realmGet$ordNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ordNoColKey, objKey, false);
            }
            String realmGet$safeToUse = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$safeToUse();
            if (realmGet$safeToUse != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.safeToUseColKey, objKey, realmGet$safeToUse, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.safeToUseColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.itemCountColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$itemCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemsCompletedColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$itemsCompleted(), false);
            // Created per object because each new row has its own list column, which starts empty.
            OsList jobChecklistInfoOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.jobChecklistInfoColKey);
            RealmList<JobChecklistInfo> jobChecklistInfoList = ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$jobChecklistInfo();
            // As in the single-object form, equal lengths only occur for an empty source list
            // against the new row's empty list.
            if (jobChecklistInfoList != null && jobChecklistInfoList.size() == jobChecklistInfoOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can
                // be wrong if the input and target list are the same.
                int objectCount = jobChecklistInfoList.size();
                for (int i = 0; i < objectCount; i++) {
                    JobChecklistInfo jobChecklistInfoItem = jobChecklistInfoList.get(i);
                    Long cacheItemIndexjobChecklistInfo = cache.get(jobChecklistInfoItem);
                    if (cacheItemIndexjobChecklistInfo == null) {
                        cacheItemIndexjobChecklistInfo = uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy.insertOrUpdate(realm, jobChecklistInfoItem, cache);
                    }
                    jobChecklistInfoOsList.setRow(i, cacheItemIndexjobChecklistInfo);
                }
            } else {
                jobChecklistInfoOsList.removeAll();
                if (jobChecklistInfoList != null) {
                    for (JobChecklistInfo jobChecklistInfoItem : jobChecklistInfoList) {
                        Long cacheItemIndexjobChecklistInfo = cache.get(jobChecklistInfoItem);
                        if (cacheItemIndexjobChecklistInfo == null) {
                            cacheItemIndexjobChecklistInfo = uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy.insertOrUpdate(realm, jobChecklistInfoItem, cache);
                        }
                        jobChecklistInfoOsList.addRow(cacheItemIndexjobChecklistInfo);
                    }
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreviousJobColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) object).realmGet$isPreviousJob(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the jobChecklistInfo links down to
     * maxDepth. The cache maps each managed source to its copy and to the shallowest depth at
     * which it was filled, so shared and cyclic references reuse one unmanaged object. Scalars are
     * always copied; only the list depends on depth.
     */
    public static JobChecklistInfo createDetachedCopy(JobChecklistInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null for a null source or for a depth past maxDepth. Recursive calls from this
        // method never pass a depth past maxDepth, since the list is skipped at maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        JobChecklistInfo unmanagedObject;
        if (cachedObject == null) {
            // On a first visit the unmanaged object is created and cached before its fields and
            // list are filled, so a cycle back to this object finds the cache entry instead of
            // recursing forever.
            unmanagedObject = new JobChecklistInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object, or refill it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example with maxDepth 2: if X is first reached at depth 2, its list is left
                // null. If X is later reached at depth 1, 1 < 2, so the same object is refilled
                // and its list is now copied. Reaching X again at depth 1 or 2 returns it as it
                // is.
                return (JobChecklistInfo)cachedObject.object;
            }
            unmanagedObject = (JobChecklistInfo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface unmanagedCopy = (uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) unmanagedObject;
        uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface realmSource = (uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$checklistId(realmSource.realmGet$checklistId());
        unmanagedCopy.realmSet$checklistName(realmSource.realmGet$checklistName());
        unmanagedCopy.realmSet$jobNo(realmSource.realmGet$jobNo());
        unmanagedCopy.realmSet$checkDate(realmSource.realmGet$checkDate());
        unmanagedCopy.realmSet$addWork(realmSource.realmGet$addWork());
        unmanagedCopy.realmSet$chgWork(realmSource.realmGet$chgWork());
        unmanagedCopy.realmSet$ordNo(realmSource.realmGet$ordNo());
        unmanagedCopy.realmSet$safeToUse(realmSource.realmGet$safeToUse());
        unmanagedCopy.realmSet$itemCount(realmSource.realmGet$itemCount());
        unmanagedCopy.realmSet$itemsCompleted(realmSource.realmGet$itemsCompleted());

        // Deep copy of jobChecklistInfo
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, so a
            // cut-off list reads as null while an empty managed list becomes an empty RealmList.
            unmanagedCopy.realmSet$jobChecklistInfo(null);
        } else {
            RealmList<JobChecklistInfo> managedjobChecklistInfoList = realmSource.realmGet$jobChecklistInfo();
            RealmList<JobChecklistInfo> unmanagedjobChecklistInfoList = new RealmList<JobChecklistInfo>();
            unmanagedCopy.realmSet$jobChecklistInfo(unmanagedjobChecklistInfoList);
            // Children are copied one level deeper. With currentDepth 0 and maxDepth 1, each child
            // is copied with its scalars and a null list.
            int nextDepth = currentDepth + 1;
            int size = managedjobChecklistInfoList.size();
            for (int i = 0; i < size; i++) {
                JobChecklistInfo item = uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy.createDetachedCopy(managedjobChecklistInfoList.get(i), nextDepth, maxDepth, cache);
                unmanagedjobChecklistInfoList.add(item);
            }
        }

        // Copied after the list; the order does not change the result because this touches only
        // the current object.
        unmanagedCopy.realmSet$isPreviousJob(realmSource.realmGet$isPreviousJob());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The validity check comes first, so the getters below, each of which validates the Realm,
        // are only called on a valid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: JobChecklistInfo =
        // proxy[{id:a},{checklistId:null},...,{itemCount:3},{itemsCompleted:1},{jobChecklistInfo:RealmList<JobChecklistInfo>[2]},{isPreviousJob:false}].
        StringBuilder stringBuilder = new StringBuilder("JobChecklistInfo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checklistId:");
        stringBuilder.append(realmGet$checklistId() != null ? realmGet$checklistId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checklistName:");
        stringBuilder.append(realmGet$checklistName() != null ? realmGet$checklistName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jobNo:");
        stringBuilder.append(realmGet$jobNo() != null ? realmGet$jobNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkDate:");
        stringBuilder.append(realmGet$checkDate() != null ? realmGet$checkDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addWork:");
        stringBuilder.append(realmGet$addWork() != null ? realmGet$addWork() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chgWork:");
        stringBuilder.append(realmGet$chgWork() != null ? realmGet$chgWork() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ordNo:");
        stringBuilder.append(realmGet$ordNo() != null ? realmGet$ordNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{safeToUse:");
        stringBuilder.append(realmGet$safeToUse() != null ? realmGet$safeToUse() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemCount:");
        stringBuilder.append(realmGet$itemCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemsCompleted:");
        stringBuilder.append(realmGet$itemsCompleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jobChecklistInfo:");
        // The list is shown only by its size, so printing does not walk linked objects and cannot
        // loop on self-references.
        stringBuilder.append("RealmList<JobChecklistInfo>[").append(realmGet$jobChecklistInfo().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPreviousJob:");
        stringBuilder.append(realmGet$isPreviousJob());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key, so two proxies for the same row
     * of the same file hash alike. The Realm version is left out, which keeps hashes equal for
     * objects that equals still tells apart by version or frozen state.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves: key 4294967298 (2^32 + 2) gives
        // 4294967298 ^ 1 = 4294967299, whose low 32 bits are 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, their Realms share path, frozen
     * state and version, and they point at the same table and object key. A live proxy and a
     * frozen proxy of one row are therefore unequal, as are proxies read at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means an unmanaged JobChecklistInfo is never equal to a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy aJobChecklistInfo = (uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aJobChecklistInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions makes equality depend on the snapshot each Realm currently reads, so
        // the same row seen through two Realm instances at different versions compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aJobChecklistInfo.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path, frozen state, version and table matched, the object key alone decides whether
        // both proxies address the same row.
        return proxyState.getRow$realm().getObjectKey() == aJobChecklistInfo.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Exposes the internal class name as a constant; it must match the name used in the schema
     * builder, in the column lookup and in getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "JobChecklistInfo";
    }
}
