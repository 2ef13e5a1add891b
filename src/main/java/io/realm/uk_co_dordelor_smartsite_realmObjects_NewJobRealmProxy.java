/*
 * Maps the NewJob model onto a table of 33 columns. Every read and write on a managed object goes
 * through a ProxyState that holds the owning Realm and a Row, and reaches each column through a
 * key cached in NewJobColumnInfo. Objects reach the table by several paths: JSON objects and JSON
 * streams are parsed key by key into the setters; copy and copyOrUpdate build a row with
 * OsObjectBuilder and wrap it with newProxyInstance; the insert and insertOrUpdate variants write
 * columns through Table's native setters without making proxies. createDetachedCopy goes the other
 * way, filling a plain NewJob from a managed one. A proxy can only be constructed after
 * BaseRealm.objectContext holds the realm, row and column info, and the copy and insert helpers
 * share a caller-supplied cache keyed by source object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.dordelor.smartsite.realmObjects.NewJob;

/**
 * Each instance stands for one stored NewJob row. The interface accessors read and write that row,
 * so a managed object keeps its values in storage rather than in its own Java fields. The class
 * also carries the static helpers that create, copy, insert and detach NewJob rows, all keyed by
 * the columns declared in createExpectedObjectSchemaInfo.
 */
public class uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxy extends NewJob
    implements RealmObjectProxy, uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface {

    /**
     * Holds the numeric column key for each of the 33 NewJob properties as resolved against one
     * schema, so accessors can index the row by key instead of looking up names on every call. An
     * instance is tied to the schema it was built from, and the copy methods let a caller
     * duplicate it with a chosen mutability.
     */
    static final class NewJobColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey field holds the key that addColumnDetails returned for the property of
         * the same name. Every accessor, builder call and native setter in this class reads these
         * fields, so a wrong key makes reads and writes land on another column.
         */
        long usernameColKey;
        long customerCodeColKey;
        long customerPCodeColKey;
        /**
         * Key of the only integer column: values are written from an int but stored and read as
         * long, which is why realmGet$contactId narrows the result.
         */
        long contactIdColKey;
        long contactNameColKey;
        long dateRecdColKey;
        long departmentColKey;
        long priorityColKey;
        long jobTypeColKey;
        long serialColKey;
        long partNumberColKey;
        long descColKey;
        long warrantyColKey;
        long custTagColKey;
        long custPOColKey;
        long hpColKey;
        long voltsColKey;
        long voltsEOColKey;
        long rpmColKey;
        long frameColKey;
        long manufacturerColKey;
        long enclosureColKey;
        long dutyColKey;
        long hertzColKey;
        long ampsColKey;
        long phaseColKey;
        /**
         * Key of the only boolean column, which is marked required in the expected schema like
         * contactId, so no setter or insert path has a null branch for it.
         */
        long useAdditionalCommentLinesColKey;
        long addCommColKey;
        long addCommLine1ColKey;
        long addCommLine2ColKey;
        long addCommLine3ColKey;
        long formTypeColKey;
        /**
         * Last of the 33 keys; the capacity passed to super and the count given to the schema
         * Builder both have to match the number of fields filled here and in copy.
         */
        long assetIdsColKey;

        /**
         * Resolves every key by looking up each property in the NewJob entry of the given schema
         * info. The name is passed twice because the Java field name and the stored column name
         * are the same for every property of this model.
         */
        NewJobColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity 33 equals the number of addColumnDetails calls below, so adding a property
            // means raising this value together with the Builder count in
            // createExpectedObjectSchemaInfo.
            super(33);
            // Fetches the NewJob table description once, so the 33 lookups below reuse it instead
            // of querying the schema each time; the string must match the class name used in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NewJob");
            // Each call registers the name pair in the base class and returns the column key,
            // which is cached in the matching field. Renaming a property means changing the string
            // here and in createExpectedObjectSchemaInfo together, or the two will describe
            // different columns.
            this.usernameColKey = addColumnDetails("username", "username", objectSchemaInfo);
            this.customerCodeColKey = addColumnDetails("customerCode", "customerCode", objectSchemaInfo);
            this.customerPCodeColKey = addColumnDetails("customerPCode", "customerPCode", objectSchemaInfo);
            this.contactIdColKey = addColumnDetails("contactId", "contactId", objectSchemaInfo);
            this.contactNameColKey = addColumnDetails("contactName", "contactName", objectSchemaInfo);
            this.dateRecdColKey = addColumnDetails("dateRecd", "dateRecd", objectSchemaInfo);
            this.departmentColKey = addColumnDetails("department", "department", objectSchemaInfo);
            this.priorityColKey = addColumnDetails("priority", "priority", objectSchemaInfo);
            this.jobTypeColKey = addColumnDetails("jobType", "jobType", objectSchemaInfo);
            this.serialColKey = addColumnDetails("serial", "serial", objectSchemaInfo);
            this.partNumberColKey = addColumnDetails("partNumber", "partNumber", objectSchemaInfo);
            this.descColKey = addColumnDetails("desc", "desc", objectSchemaInfo);
            this.warrantyColKey = addColumnDetails("warranty", "warranty", objectSchemaInfo);
            this.custTagColKey = addColumnDetails("custTag", "custTag", objectSchemaInfo);
            this.custPOColKey = addColumnDetails("custPO", "custPO", objectSchemaInfo);
            this.hpColKey = addColumnDetails("hp", "hp", objectSchemaInfo);
            this.voltsColKey = addColumnDetails("volts", "volts", objectSchemaInfo);
            this.voltsEOColKey = addColumnDetails("voltsEO", "voltsEO", objectSchemaInfo);
            this.rpmColKey = addColumnDetails("rpm", "rpm", objectSchemaInfo);
            this.frameColKey = addColumnDetails("frame", "frame", objectSchemaInfo);
            this.manufacturerColKey = addColumnDetails("manufacturer", "manufacturer", objectSchemaInfo);
            this.enclosureColKey = addColumnDetails("enclosure", "enclosure", objectSchemaInfo);
            this.dutyColKey = addColumnDetails("duty", "duty", objectSchemaInfo);
            this.hertzColKey = addColumnDetails("hertz", "hertz", objectSchemaInfo);
            this.ampsColKey = addColumnDetails("amps", "amps", objectSchemaInfo);
            this.phaseColKey = addColumnDetails("phase", "phase", objectSchemaInfo);
            this.useAdditionalCommentLinesColKey = addColumnDetails("useAdditionalCommentLines", "useAdditionalCommentLines", objectSchemaInfo);
            this.addCommColKey = addColumnDetails("addComm", "addComm", objectSchemaInfo);
            this.addCommLine1ColKey = addColumnDetails("addCommLine1", "addCommLine1", objectSchemaInfo);
            this.addCommLine2ColKey = addColumnDetails("addCommLine2", "addCommLine2", objectSchemaInfo);
            this.addCommLine3ColKey = addColumnDetails("addCommLine3", "addCommLine3", objectSchemaInfo);
            this.formTypeColKey = addColumnDetails("formType", "formType", objectSchemaInfo);
            this.assetIdsColKey = addColumnDetails("assetIds", "assetIds", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class copies its own state with the
         * requested mutability, and then copy(src, this) moves the 33 key fields, which the base
         * class does not hold.
         */
        NewJobColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this step every key field of the new instance would stay at Java's default
            // of 0 rather than carrying the source's keys.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new NewJobColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NewJobColumnInfo src = (NewJobColumnInfo) rawSrc;
            final NewJobColumnInfo dst = (NewJobColumnInfo) rawDst;
            // The order of these assignments does not matter, but the set must stay complete: a
            // key left out keeps whatever value dst already held.
            dst.usernameColKey = src.usernameColKey;
            dst.customerCodeColKey = src.customerCodeColKey;
            dst.customerPCodeColKey = src.customerPCodeColKey;
            dst.contactIdColKey = src.contactIdColKey;
            dst.contactNameColKey = src.contactNameColKey;
            dst.dateRecdColKey = src.dateRecdColKey;
            dst.departmentColKey = src.departmentColKey;
            dst.priorityColKey = src.priorityColKey;
            dst.jobTypeColKey = src.jobTypeColKey;
            dst.serialColKey = src.serialColKey;
            dst.partNumberColKey = src.partNumberColKey;
            dst.descColKey = src.descColKey;
            dst.warrantyColKey = src.warrantyColKey;
            dst.custTagColKey = src.custTagColKey;
            dst.custPOColKey = src.custPOColKey;
            dst.hpColKey = src.hpColKey;
            dst.voltsColKey = src.voltsColKey;
            dst.voltsEOColKey = src.voltsEOColKey;
            dst.rpmColKey = src.rpmColKey;
            dst.frameColKey = src.frameColKey;
            dst.manufacturerColKey = src.manufacturerColKey;
            dst.enclosureColKey = src.enclosureColKey;
            dst.dutyColKey = src.dutyColKey;
            dst.hertzColKey = src.hertzColKey;
            dst.ampsColKey = src.ampsColKey;
            dst.phaseColKey = src.phaseColKey;
            dst.useAdditionalCommentLinesColKey = src.useAdditionalCommentLinesColKey;
            dst.addCommColKey = src.addCommColKey;
            dst.addCommLine1ColKey = src.addCommLine1ColKey;
            dst.addCommLine2ColKey = src.addCommLine2ColKey;
            dst.addCommLine3ColKey = src.addCommLine3ColKey;
            dst.formTypeColKey = src.formTypeColKey;
            dst.assetIdsColKey = src.assetIdsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and handed out unchanged by getExpectedObjectSchemaInfo,
     * so every caller shares the same schema description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; after that it holds the column info that the
     * object context supplied for this object's Realm.
     */
    private NewJobColumnInfo columnInfo;
    /**
     * Holds this object's Realm, Row, default-value flag and excluded fields. Every accessor goes
     * through it, and the setters read its under-construction flag to choose between their two
     * write paths.
     */
    private ProxyState<NewJob> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from BaseRealm.objectContext; newProxyInstance loads that context before it calls this
     * constructor.
     */
    uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxy() {
        // Marking construction finished switches every setter from the under-construction branch,
        // which obeys the accept-default-value flag, to the normal branch that checks the Realm
        // and writes straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was loaded with NewJob's column info, as newProxyInstance
        // does; any other ColumnInfo subclass throws ClassCastException here.
        this.columnInfo = (NewJobColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NewJob>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made before setConstructionFinished are stored or
        // dropped; newProxyInstance passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$username() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usernameColKey);
    }

    /**
     * While the proxy is still being built, a write is stored only if the context accepted default
     * values, and it goes through the Table with the row's object key. Once construction has
     * finished, the Realm is checked and the Row is written. For example, with acceptDefaultValue
     * false, realmSet$username("A1") during construction returns at once and the stored value
     * stays as it was.
     */
    public void realmSet$username(String value) {
        if (proxyState.isUnderConstruction()) {
            // Dropping the write here keeps an existing row's stored values intact when
            // newProxyInstance wraps a proxy around that row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is written as a real null because the column is nullable; setString is never
            // called with null.
            if (value == null) {
                row.getTable().setNull(columnInfo.usernameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.usernameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usernameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.usernameColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$customerCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customerCodeColKey);
    }

    /**
     * realmSet$customerCode(null) on a finished proxy calls setNull, so realmGet$customerCode()
     * then returns null rather than an empty string. Before construction finishes, the same value
     * is stored through the Table only when default values are accepted.
     */
    public void realmSet$customerCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customerCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customerCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customerCodeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$customerPCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customerPCodeColKey);
    }

    /**
     * Writes one nullable string column; on a finished proxy the Realm check always runs before
     * either setNull or setString is called.
     */
    public void realmSet$customerPCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customerPCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customerPCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerPCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customerPCodeColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$contactId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.contactIdColKey);
    }

    /**
     * Has no null branch because the parameter is a primitive int and the column is required.
     * During construction the int is widened to long and written through the Table only if default
     * values are accepted; for example, realmSet$contactId(42) on a finished proxy checks the
     * Realm and stores 42L.
     */
    public void realmSet$contactId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.contactIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.contactIdColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$contactName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactNameColKey);
    }

    /**
     * During construction with default values refused, realmSet$contactName("X") does nothing;
     * with them accepted, it writes "X" through the Table using the row's object key.
     */
    public void realmSet$contactName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contactNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contactNameColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$dateRecd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateRecdColKey);
    }

    /**
     * Any text is stored as given, with no date validation; only null takes the setNull branch.
     */
    public void realmSet$dateRecd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateRecdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateRecdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateRecdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateRecdColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$department() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.departmentColKey);
    }

    /**
     * Uses Table.setString with the object key while the proxy is being built and Row.setString
     * afterwards; both paths keep null as a real null in this nullable column.
     */
    public void realmSet$department(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departmentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.departmentColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departmentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.departmentColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$priority() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.priorityColKey);
    }

    /**
     * A null argument clears the column through setNull, and any other value overwrites the
     * previous text in full.
     */
    public void realmSet$priority(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priorityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.priorityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priorityColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.priorityColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$jobType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.jobTypeColKey);
    }

    /**
     * Setting jobType has no effect on any other column, because each setter in this class writes
     * only its own key.
     */
    public void realmSet$jobType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.jobTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.jobTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.jobTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.jobTypeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$serial() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serialColKey);
    }

    /**
     * When default values are refused during construction, the call returns before touching the
     * row, so no Realm check happens on that path either.
     */
    public void realmSet$serial(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serialColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serialColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serialColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serialColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$partNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.partNumberColKey);
    }

    /**
     * realmSet$partNumber("007") stores the text "007" unchanged through Row.setString once
     * construction has finished.
     */
    public void realmSet$partNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.partNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.partNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.partNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.partNumberColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$desc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descColKey);
    }

    /**
     * Null goes to setNull and anything else to setString, on the Table while the proxy is being
     * built and on the Row afterwards.
     */
    public void realmSet$desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$warranty() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.warrantyColKey);
    }

    /**
     * A write during construction with default values accepted uses the row's object key directly
     * on the Table instead of going through the Row.
     */
    public void realmSet$warranty(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.warrantyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.warrantyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.warrantyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.warrantyColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$custTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.custTagColKey);
    }

    /**
     * A null custTag clears the column; there is no separate remove operation for a single field.
     */
    public void realmSet$custTag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.custTagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.custTagColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.custTagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.custTagColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$custPO() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.custPOColKey);
    }

    /**
     * realmSet$custPO(null) on a finished proxy runs checkIfValid and then setNull on
     * custPOColKey.
     */
    public void realmSet$custPO(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.custPOColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.custPOColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.custPOColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.custPOColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$hp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hpColKey);
    }

    /**
     * Stores the hp text as given; without numeric parsing, values that are not numbers are not
     * rejected here.
     */
    public void realmSet$hp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hpColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hpColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hpColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hpColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$volts() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.voltsColKey);
    }

    /**
     * Null clears the volts column, while any other string replaces it; the other voltage column,
     * voltsEO, is not touched.
     */
    public void realmSet$volts(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.voltsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.voltsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.voltsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.voltsColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$voltsEO() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.voltsEOColKey);
    }

    /**
     * Writes only voltsEOColKey; setting volts does not change it, and setting this does not
     * change volts.
     */
    public void realmSet$voltsEO(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.voltsEOColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.voltsEOColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.voltsEOColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.voltsEOColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$rpm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rpmColKey);
    }

    /**
     * Any string, numeric or not, is stored; null clears the column.
     */
    public void realmSet$rpm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rpmColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.rpmColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rpmColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rpmColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$frame() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.frameColKey);
    }

    /**
     * The under-construction branch writes through the Table only when default values are
     * accepted; otherwise the finished-proxy branch checks the Realm and writes the Row.
     */
    public void realmSet$frame(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.frameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.frameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.frameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.frameColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$manufacturer() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.manufacturerColKey);
    }

    /**
     * Replaces the manufacturer text in full on each call; null clears it.
     */
    public void realmSet$manufacturer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.manufacturerColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.manufacturerColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.manufacturerColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.manufacturerColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$enclosure() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.enclosureColKey);
    }

    /**
     * realmSet$enclosure(null) during construction with default values accepted calls
     * Table.setNull with the row's object key.
     */
    public void realmSet$enclosure(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enclosureColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.enclosureColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enclosureColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.enclosureColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$duty() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dutyColKey);
    }

    /**
     * Writes duty through the Table while the proxy is being built and through the Row once it is
     * finished, with null mapped to setNull on both paths.
     */
    public void realmSet$duty(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dutyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dutyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dutyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dutyColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$hertz() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hertzColKey);
    }

    /**
     * Stores whatever hertz text is given; no range or number check is made.
     */
    public void realmSet$hertz(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hertzColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hertzColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hertzColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hertzColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$amps() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ampsColKey);
    }

    /**
     * Null clears the amps column; any other value, numeric or not, is stored as given.
     */
    public void realmSet$amps(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ampsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ampsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ampsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ampsColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$phase() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phaseColKey);
    }

    /**
     * Writes the phase column only; the other electrical fields keep their values.
     */
    public void realmSet$phase(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phaseColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.phaseColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phaseColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phaseColKey, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$useAdditionalCommentLines() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.useAdditionalCommentLinesColKey);
    }

    /**
     * Like realmSet$contactId, it has no null branch; during construction the flag is stored
     * through Table.setBoolean only when default values are accepted.
     */
    public void realmSet$useAdditionalCommentLines(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.useAdditionalCommentLinesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.useAdditionalCommentLinesColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$addComm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addCommColKey);
    }

    /**
     * Writes addComm alone; the addCommLine columns and the useAdditionalCommentLines flag are
     * left as they were.
     */
    public void realmSet$addComm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addCommColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addCommColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addCommColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addCommColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$addCommLine1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addCommLine1ColKey);
    }

    /**
     * Writes addCommLine1 whether or not useAdditionalCommentLines is true, because the setter
     * checks no other column.
     */
    public void realmSet$addCommLine1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addCommLine1ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addCommLine1ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addCommLine1ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addCommLine1ColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$addCommLine2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addCommLine2ColKey);
    }

    /**
     * Null clears addCommLine2 through setNull; other text replaces it in full.
     */
    public void realmSet$addCommLine2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addCommLine2ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addCommLine2ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addCommLine2ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addCommLine2ColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$addCommLine3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addCommLine3ColKey);
    }

    /**
     * Writes addCommLine3 only; setting fewer than three lines leaves the others with whatever
     * they held before.
     */
    public void realmSet$addCommLine3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addCommLine3ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addCommLine3ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addCommLine3ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addCommLine3ColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$formType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.formTypeColKey);
    }

    /**
     * Stores the formType text as given, with null mapped to setNull on both the construction and
     * the finished path.
     */
    public void realmSet$formType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.formTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.formTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.formTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.formTypeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$assetIds() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assetIdsColKey);
    }

    /**
     * The whole string is replaced on each write and there is no append, so adding one id means
     * writing the full new text.
     */
    public void realmSet$assetIds(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assetIdsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.assetIdsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assetIdsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assetIdsColKey, value);
    }

    /**
     * Describes the table the model expects: class name NewJob and 33 persisted properties, in the
     * same order as the column keys. The final flag of addPersistedProperty is true only for
     * contactId and useAdditionalCommentLines, the same two properties whose JSON null input is
     * rejected with IllegalArgumentException in both JSON readers.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 33 must equal the number of addPersistedProperty calls below, the same count that is
        // used as the column info's capacity.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NewJob", false, 33, 0);
        builder.addPersistedProperty("", "username", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customerCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customerPCode", RealmFieldType.STRING, false, false, false);
        // contactId is the only INTEGER property and, with the final flag true, one of the two
        // that cannot be null; the Java side matches it with a primitive int.
        builder.addPersistedProperty("", "contactId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "contactName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dateRecd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "department", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "priority", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "jobType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "serial", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "partNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "desc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "warranty", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "custTag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "custPO", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "volts", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "voltsEO", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "rpm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "frame", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "manufacturer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "enclosure", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "duty", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hertz", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "amps", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "phase", RealmFieldType.STRING, false, false, false);
        // BOOLEAN and required, like contactId, which is why its setter and the insert paths have
        // no null branch for it.
        builder.addPersistedProperty("", "useAdditionalCommentLines", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "addComm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addCommLine1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addCommLine2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addCommLine3", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "formType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "assetIds", RealmFieldType.STRING, false, false, false);
        // Runs once per class load, through the static field initializer of
        // expectedObjectSchemaInfo.
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single instance built at class load, not a new object per call.
        return expectedObjectSchemaInfo;
    }

    public static NewJobColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds column info for NewJob against a live schema; the keys in the result are what
        // every accessor and static helper in this class indexes by.
        return new NewJobColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Returns the same string that the schema builder and the column info lookup use for this
        // table, and that ClassNameHelper also holds.
        return "NewJob";
    }

    /**
     * Creates a managed NewJob in the given Realm first, then copies each key present in json into
     * it through the proxy setters; keys missing from json leave the new row as it was created.
     * JSON null clears string columns but is rejected for contactId and useAdditionalCommentLines.
     * For example, {"username":"A1","contactId":7} sets those two columns and touches none of the
     * other 31.
     */
    public static NewJob createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded, so every key that is present gets applied.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object already exists in the Realm at this point, so each setter below takes its
        // finished-proxy path and writes straight to the row.
        NewJob obj = realm.createObjectInternal(NewJob.class, true, excludeFields);
        // Casting to the proxy interface exposes the realmSet$ methods that the checks below call.
        final uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) obj;
        // has() separates a missing key, which is skipped entirely, from a present one; isNull()
        // then separates an explicit JSON null from a value.
        if (json.has("username")) {
            if (json.isNull("username")) {
                objProxy.realmSet$username(null);
            } else {
                // getString turns JSON values that are not strings into text, so a number 12 under
                // username would be stored as "12".
                objProxy.realmSet$username((String) json.getString("username"));
            }
        }
        // Same three-way rule as username: an absent key leaves the column alone, a null clears
        // it, and anything else is stored as text.
        if (json.has("customerCode")) {
            if (json.isNull("customerCode")) {
                objProxy.realmSet$customerCode(null);
            } else {
                objProxy.realmSet$customerCode((String) json.getString("customerCode"));
            }
        }
        if (json.has("customerPCode")) {
            if (json.isNull("customerPCode")) {
                objProxy.realmSet$customerPCode(null);
            } else {
                objProxy.realmSet$customerPCode((String) json.getString("customerPCode"));
            }
        }
        // contactId needs an int. Null is refused because the column is required, and getInt
        // accepts numeric strings such as "7" but throws JSONException for text it cannot convert.
        if (json.has("contactId")) {
            if (json.isNull("contactId")) {
                // Throwing stops the copy at this key: keys later in the sequence are not applied,
                // while the row created above already holds the keys written before it.
                throw new IllegalArgumentException("Trying to set non-nullable field 'contactId' to null.");
            } else {
                objProxy.realmSet$contactId((int) json.getInt("contactId"));
            }
        }
        if (json.has("contactName")) {
            if (json.isNull("contactName")) {
                objProxy.realmSet$contactName(null);
            } else {
                objProxy.realmSet$contactName((String) json.getString("contactName"));
            }
        }
        // The dateRecd value is stored as the exact text given, and no date parsing happens here.
        if (json.has("dateRecd")) {
            if (json.isNull("dateRecd")) {
                objProxy.realmSet$dateRecd(null);
            } else {
                objProxy.realmSet$dateRecd((String) json.getString("dateRecd"));
            }
        }
        if (json.has("department")) {
            if (json.isNull("department")) {
                objProxy.realmSet$department(null);
            } else {
                objProxy.realmSet$department((String) json.getString("department"));
            }
        }
        if (json.has("priority")) {
            if (json.isNull("priority")) {
                objProxy.realmSet$priority(null);
            } else {
                objProxy.realmSet$priority((String) json.getString("priority"));
            }
        }
        if (json.has("jobType")) {
            if (json.isNull("jobType")) {
                objProxy.realmSet$jobType(null);
            } else {
                objProxy.realmSet$jobType((String) json.getString("jobType"));
            }
        }
        if (json.has("serial")) {
            if (json.isNull("serial")) {
                objProxy.realmSet$serial(null);
            } else {
                objProxy.realmSet$serial((String) json.getString("serial"));
            }
        }
        if (json.has("partNumber")) {
            if (json.isNull("partNumber")) {
                objProxy.realmSet$partNumber(null);
            } else {
                objProxy.realmSet$partNumber((String) json.getString("partNumber"));
            }
        }
        if (json.has("desc")) {
            if (json.isNull("desc")) {
                objProxy.realmSet$desc(null);
            } else {
                objProxy.realmSet$desc((String) json.getString("desc"));
            }
        }
        // A JSON true under warranty would be stored as the text "true", because getString
        // converts it.
        if (json.has("warranty")) {
            if (json.isNull("warranty")) {
                objProxy.realmSet$warranty(null);
            } else {
                objProxy.realmSet$warranty((String) json.getString("warranty"));
            }
        }
        if (json.has("custTag")) {
            if (json.isNull("custTag")) {
                objProxy.realmSet$custTag(null);
            } else {
                objProxy.realmSet$custTag((String) json.getString("custTag"));
            }
        }
        if (json.has("custPO")) {
            if (json.isNull("custPO")) {
                objProxy.realmSet$custPO(null);
            } else {
                objProxy.realmSet$custPO((String) json.getString("custPO"));
            }
        }
        // A JSON number such as 7.5 under hp is turned by getString into the text "7.5".
        if (json.has("hp")) {
            if (json.isNull("hp")) {
                objProxy.realmSet$hp(null);
            } else {
                objProxy.realmSet$hp((String) json.getString("hp"));
            }
        }
        if (json.has("volts")) {
            if (json.isNull("volts")) {
                objProxy.realmSet$volts(null);
            } else {
                objProxy.realmSet$volts((String) json.getString("volts"));
            }
        }
        if (json.has("voltsEO")) {
            if (json.isNull("voltsEO")) {
                objProxy.realmSet$voltsEO(null);
            } else {
                objProxy.realmSet$voltsEO((String) json.getString("voltsEO"));
            }
        }
        if (json.has("rpm")) {
            if (json.isNull("rpm")) {
                objProxy.realmSet$rpm(null);
            } else {
                objProxy.realmSet$rpm((String) json.getString("rpm"));
            }
        }
        if (json.has("frame")) {
            if (json.isNull("frame")) {
                objProxy.realmSet$frame(null);
            } else {
                objProxy.realmSet$frame((String) json.getString("frame"));
            }
        }
        if (json.has("manufacturer")) {
            if (json.isNull("manufacturer")) {
                objProxy.realmSet$manufacturer(null);
            } else {
                objProxy.realmSet$manufacturer((String) json.getString("manufacturer"));
            }
        }
        if (json.has("enclosure")) {
            if (json.isNull("enclosure")) {
                objProxy.realmSet$enclosure(null);
            } else {
                objProxy.realmSet$enclosure((String) json.getString("enclosure"));
            }
        }
        if (json.has("duty")) {
            if (json.isNull("duty")) {
                objProxy.realmSet$duty(null);
            } else {
                objProxy.realmSet$duty((String) json.getString("duty"));
            }
        }
        if (json.has("hertz")) {
            if (json.isNull("hertz")) {
                objProxy.realmSet$hertz(null);
            } else {
                objProxy.realmSet$hertz((String) json.getString("hertz"));
            }
        }
        if (json.has("amps")) {
            if (json.isNull("amps")) {
                objProxy.realmSet$amps(null);
            } else {
                objProxy.realmSet$amps((String) json.getString("amps"));
            }
        }
        if (json.has("phase")) {
            if (json.isNull("phase")) {
                objProxy.realmSet$phase(null);
            } else {
                objProxy.realmSet$phase((String) json.getString("phase"));
            }
        }
        // getBoolean accepts JSON true and false and also the strings "true" and "false" in any
        // case; anything else throws JSONException.
        if (json.has("useAdditionalCommentLines")) {
            if (json.isNull("useAdditionalCommentLines")) {
                // Same rule as contactId: a required boolean cannot take JSON null.
                throw new IllegalArgumentException("Trying to set non-nullable field 'useAdditionalCommentLines' to null.");
            } else {
                objProxy.realmSet$useAdditionalCommentLines((boolean) json.getBoolean("useAdditionalCommentLines"));
            }
        }
        if (json.has("addComm")) {
            if (json.isNull("addComm")) {
                objProxy.realmSet$addComm(null);
            } else {
                objProxy.realmSet$addComm((String) json.getString("addComm"));
            }
        }
        if (json.has("addCommLine1")) {
            if (json.isNull("addCommLine1")) {
                objProxy.realmSet$addCommLine1(null);
            } else {
                objProxy.realmSet$addCommLine1((String) json.getString("addCommLine1"));
            }
        }
        if (json.has("addCommLine2")) {
            if (json.isNull("addCommLine2")) {
                objProxy.realmSet$addCommLine2(null);
            } else {
                objProxy.realmSet$addCommLine2((String) json.getString("addCommLine2"));
            }
        }
        if (json.has("addCommLine3")) {
            if (json.isNull("addCommLine3")) {
                objProxy.realmSet$addCommLine3(null);
            } else {
                objProxy.realmSet$addCommLine3((String) json.getString("addCommLine3"));
            }
        }
        // formType follows the same absent, null or text rule as every other string key.
        if (json.has("formType")) {
            if (json.isNull("formType")) {
                objProxy.realmSet$formType(null);
            } else {
                objProxy.realmSet$formType((String) json.getString("formType"));
            }
        }
        // Stored as one string; a JSON array under this key would be turned into its text form by
        // getString rather than rejected.
        if (json.has("assetIds")) {
            if (json.isNull("assetIds")) {
                objProxy.realmSet$assetIds(null);
            } else {
                objProxy.realmSet$assetIds((String) json.getString("assetIds"));
            }
        }
        // Returns the managed object, so the caller sees the values just written.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain, unmanaged NewJob, then copies the
     * finished object into the Realm with copyToRealm and returns that managed copy. Keys are
     * matched by exact name in any order, unknown keys are skipped, and a repeated key overwrites
     * the earlier value. JSON null clears strings but is rejected for contactId and
     * useAdditionalCommentLines.
     */
    @SuppressWarnings("cast")
    public static NewJob createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Values are gathered on an object that is outside the Realm, so if reading fails partway,
        // copyToRealm is never reached and this call writes nothing.
        NewJob obj = new NewJob();
        final uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) obj;
        // Expects the reader to be positioned at the start of an object; beginObject throws
        // otherwise.
        reader.beginObject();
        // Loops over name and value pairs until the closing brace. Each branch must consume
        // exactly one value so that the next nextName() call lands on a name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("username")) {
                // peek() chooses the branch without consuming anything; a null token is then
                // consumed with skipValue before the setter is called with null.
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also returns number tokens as text, so 12 would arrive as "12".
                    objProxy.realmSet$username((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$username(null);
                }
            } else if (name.equals("customerCode")) {
                // Same pattern as username: peek, then either read the string or consume the null
                // and clear the field.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customerCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customerCode(null);
                }
            } else if (name.equals("customerPCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customerPCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customerPCode(null);
                }
            } else if (name.equals("contactId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt parses numeric tokens and numeric strings; for 7.5 or "abc" it
                    // throws NumberFormatException instead of truncating.
                    objProxy.realmSet$contactId((int) reader.nextInt());
                } else {
                    // The null is consumed before throwing, but parsing still stops here and
                    // nothing is copied into the Realm.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'contactId' to null.");
                }
            } else if (name.equals("contactName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contactName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contactName(null);
                }
            } else if (name.equals("dateRecd")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The dateRecd text is taken as it appears in the stream, with no date check.
                    objProxy.realmSet$dateRecd((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dateRecd(null);
                }
            } else if (name.equals("department")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$department((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$department(null);
                }
            } else if (name.equals("priority")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$priority((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$priority(null);
                }
            } else if (name.equals("jobType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$jobType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$jobType(null);
                }
            } else if (name.equals("serial")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serial((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serial(null);
                }
            } else if (name.equals("partNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$partNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$partNumber(null);
                }
            } else if (name.equals("desc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$desc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$desc(null);
                }
            } else if (name.equals("warranty")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$warranty((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$warranty(null);
                }
            } else if (name.equals("custTag")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$custTag((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$custTag(null);
                }
            } else if (name.equals("custPO")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$custPO((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$custPO(null);
                }
            } else if (name.equals("hp")) {
                if (reader.peek() != JsonToken.NULL) {
                    // A number token 7.5 under hp is read by nextString as the text "7.5".
                    objProxy.realmSet$hp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hp(null);
                }
            } else if (name.equals("volts")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$volts((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$volts(null);
                }
            } else if (name.equals("voltsEO")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$voltsEO((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$voltsEO(null);
                }
            } else if (name.equals("rpm")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rpm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rpm(null);
                }
            } else if (name.equals("frame")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$frame((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$frame(null);
                }
            } else if (name.equals("manufacturer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$manufacturer((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$manufacturer(null);
                }
            } else if (name.equals("enclosure")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$enclosure((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$enclosure(null);
                }
            } else if (name.equals("duty")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$duty((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$duty(null);
                }
            } else if (name.equals("hertz")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hertz((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hertz(null);
                }
            } else if (name.equals("amps")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$amps((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$amps(null);
                }
            } else if (name.equals("phase")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$phase((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$phase(null);
                }
            } else if (name.equals("useAdditionalCommentLines")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean accepts only the literals true and false; a quoted "true" is a
                    // string token and makes it throw.
                    objProxy.realmSet$useAdditionalCommentLines((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // Required like contactId, so a null here aborts the whole read before
                    // copyToRealm.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'useAdditionalCommentLines' to null.");
                }
            } else if (name.equals("addComm")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$addComm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$addComm(null);
                }
            } else if (name.equals("addCommLine1")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$addCommLine1((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$addCommLine1(null);
                }
            } else if (name.equals("addCommLine2")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$addCommLine2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$addCommLine2(null);
                }
            } else if (name.equals("addCommLine3")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$addCommLine3((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$addCommLine3(null);
                }
            } else if (name.equals("formType")) {
                // formType is read as text like every other string key.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$formType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$formType(null);
                }
            } else if (name.equals("assetIds")) {
                if (reader.peek() != JsonToken.NULL) {
                    // A value that is not a string or number, such as an array, makes nextString
                    // throw here, unlike the JSONObject path, which turns it into text.
                    objProxy.realmSet$assetIds((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assetIds(null);
                }
            } else {
                // Unknown names have their whole value skipped, nested objects or arrays included,
                // so extra keys in the input are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object.
        reader.endObject();
        // copyToRealm makes a managed copy, and that copy is what is returned, not the unmanaged
        // object built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy: it loads the shared object context with the realm, the
     * row and NewJob's column info, constructs the proxy, and clears the context. Because the
     * context has acceptDefaultValue false, any setter calls made during construction are dropped
     * instead of overwriting the row.
     */
    static uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's own schema, so the proxy uses the keys for that
        // Realm; no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NewJob.class), false, Collections.<String>emptyList());
        uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxy obj = new uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxy();
        // Clearing right after construction keeps a later construction from picking up this realm
        // and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a NewJob managed by realm for the given object. A live proxy in a Realm with the
     * same path comes back unchanged, and a proxy whose Realm belongs to another thread is
     * refused. A source already in cache returns its earlier copy. Anything else, including frozen
     * and unmanaged objects, is copied field by field through copy.
     */
    public static NewJob copyOrUpdate(Realm realm, NewJobColumnInfo columnInfo, NewJob object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // All three conditions are needed: only a proxy that is not frozen and is attached to a
        // Realm can be reused directly, and a frozen proxy falls through and is copied like an
        // unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Comparing thread ids refuses an object whose Realm instance belongs to another
            // thread before any data is read from it.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the object already lives in this file, so no copy is made and
            // the same instance comes back.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it earlier in the same
        // operation, so a source met twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NewJob) cachedRealmObject;
        }

        // Falls through to copy, which builds a new row from the source's field values.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row in NewJob's table holding all 33 field values of realmObject, wraps it in a
     * proxy and records that proxy in cache under the source. The source is read through the proxy
     * interface, so it can be an unmanaged object or a proxy from another Realm.
     */
    public static NewJob copy(Realm realm, NewJobColumnInfo columnInfo, NewJob realmObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (NewJob) cachedRealmObject;
        }

        uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface realmObjectSource = (uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) realmObject;

        Table table = realm.getTable(NewJob.class);
        // The builder collects the values added below, passing flags along, and the row itself is
        // only produced by createNewObject after every column has been added.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.usernameColKey, realmObjectSource.realmGet$username());
        // Every string is added whether or not it is null; no column is skipped in this path.
        builder.addString(columnInfo.customerCodeColKey, realmObjectSource.realmGet$customerCode());
        builder.addString(columnInfo.customerPCodeColKey, realmObjectSource.realmGet$customerPCode());
        // contactId goes through addInteger, widening the int to the column's long storage.
        builder.addInteger(columnInfo.contactIdColKey, realmObjectSource.realmGet$contactId());
        builder.addString(columnInfo.contactNameColKey, realmObjectSource.realmGet$contactName());
        builder.addString(columnInfo.dateRecdColKey, realmObjectSource.realmGet$dateRecd());
        builder.addString(columnInfo.departmentColKey, realmObjectSource.realmGet$department());
        builder.addString(columnInfo.priorityColKey, realmObjectSource.realmGet$priority());
        builder.addString(columnInfo.jobTypeColKey, realmObjectSource.realmGet$jobType());
        builder.addString(columnInfo.serialColKey, realmObjectSource.realmGet$serial());
        builder.addString(columnInfo.partNumberColKey, realmObjectSource.realmGet$partNumber());
        builder.addString(columnInfo.descColKey, realmObjectSource.realmGet$desc());
        builder.addString(columnInfo.warrantyColKey, realmObjectSource.realmGet$warranty());
        builder.addString(columnInfo.custTagColKey, realmObjectSource.realmGet$custTag());
        builder.addString(columnInfo.custPOColKey, realmObjectSource.realmGet$custPO());
        builder.addString(columnInfo.hpColKey, realmObjectSource.realmGet$hp());
        builder.addString(columnInfo.voltsColKey, realmObjectSource.realmGet$volts());
        builder.addString(columnInfo.voltsEOColKey, realmObjectSource.realmGet$voltsEO());
        builder.addString(columnInfo.rpmColKey, realmObjectSource.realmGet$rpm());
        builder.addString(columnInfo.frameColKey, realmObjectSource.realmGet$frame());
        builder.addString(columnInfo.manufacturerColKey, realmObjectSource.realmGet$manufacturer());
        builder.addString(columnInfo.enclosureColKey, realmObjectSource.realmGet$enclosure());
        builder.addString(columnInfo.dutyColKey, realmObjectSource.realmGet$duty());
        builder.addString(columnInfo.hertzColKey, realmObjectSource.realmGet$hertz());
        builder.addString(columnInfo.ampsColKey, realmObjectSource.realmGet$amps());
        builder.addString(columnInfo.phaseColKey, realmObjectSource.realmGet$phase());
        // The boolean is added as it is; it has no null case since the getter returns a primitive.
        builder.addBoolean(columnInfo.useAdditionalCommentLinesColKey, realmObjectSource.realmGet$useAdditionalCommentLines());
        builder.addString(columnInfo.addCommColKey, realmObjectSource.realmGet$addComm());
        builder.addString(columnInfo.addCommLine1ColKey, realmObjectSource.realmGet$addCommLine1());
        builder.addString(columnInfo.addCommLine2ColKey, realmObjectSource.realmGet$addCommLine2());
        builder.addString(columnInfo.addCommLine3ColKey, realmObjectSource.realmGet$addCommLine3());
        builder.addString(columnInfo.formTypeColKey, realmObjectSource.realmGet$formType());
        // assetIds is the last column; all 33 columns have been added once this line runs.
        builder.addString(columnInfo.assetIdsColKey, realmObjectSource.realmGet$assetIds());

        // Create the underlying object and cache it
        uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the copy under the source lets a later copyOrUpdate or copy with the same
        // cache return this proxy instead of inserting another row.
        cache.put(realmObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row using Table's native setters and returns the row's object
     * key, without creating a proxy. A live proxy already in this Realm's file is not rewritten:
     * its existing key is returned. Null string fields are not written at all, so those columns
     * keep whatever the new row starts with.
     */
    public static long insert(Realm realm, NewJob object, Map<RealmModel,Long> cache) {
        // Same reuse test as copyOrUpdate, minus the thread check: not frozen, attached to a
        // Realm, and at the same path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(NewJob.class);
        // The raw table pointer is fetched once and passed to every native setter below.
        long tableNativePtr = table.getNativePtr();
        // Column info is taken from the realm's own schema, so the keys match this file.
        NewJobColumnInfo columnInfo = (NewJobColumnInfo) realm.getSchema().getColumnInfo(NewJob.class);
        // Creates an empty row first; every column is then filled in separately by key.
        long objKey = OsObject.createRow(table);
        // Mapping the source to its new key lets later inserts that share this cache find the row
        // instead of making another one.
        cache.put(object, objKey);
        String realmGet$username = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$username();
        // A null username is skipped rather than written as null; insertOrUpdate is the variant
        // that writes the null explicitly.
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameColKey, objKey, realmGet$username, false);
        }
        String realmGet$customerCode = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$customerCode();
        // Same skip-on-null rule as username, applied to customerCode.
        if (realmGet$customerCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerCodeColKey, objKey, realmGet$customerCode, false);
        }
        String realmGet$customerPCode = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$customerPCode();
        if (realmGet$customerPCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerPCodeColKey, objKey, realmGet$customerPCode, false);
        }
        // contactId is written unconditionally, because its getter returns a primitive that cannot
        // be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.contactIdColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$contactId(), false);
        String realmGet$contactName = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$contactName();
        if (realmGet$contactName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNameColKey, objKey, realmGet$contactName, false);
        }
        String realmGet$dateRecd = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$dateRecd();
        if (realmGet$dateRecd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateRecdColKey, objKey, realmGet$dateRecd, false);
        }
        String realmGet$department = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$department();
        if (realmGet$department != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentColKey, objKey, realmGet$department, false);
        }
        String realmGet$priority = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$priority();
        if (realmGet$priority != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priorityColKey, objKey, realmGet$priority, false);
        }
        String realmGet$jobType = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$jobType();
        if (realmGet$jobType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobTypeColKey, objKey, realmGet$jobType, false);
        }
        String realmGet$serial = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$serial();
        if (realmGet$serial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialColKey, objKey, realmGet$serial, false);
        }
        String realmGet$partNumber = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$partNumber();
        if (realmGet$partNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partNumberColKey, objKey, realmGet$partNumber, false);
        }
        String realmGet$desc = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
        }
        String realmGet$warranty = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$warranty();
        if (realmGet$warranty != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.warrantyColKey, objKey, realmGet$warranty, false);
        }
        String realmGet$custTag = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$custTag();
        if (realmGet$custTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custTagColKey, objKey, realmGet$custTag, false);
        }
        String realmGet$custPO = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$custPO();
        if (realmGet$custPO != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custPOColKey, objKey, realmGet$custPO, false);
        }
        String realmGet$hp = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$hp();
        if (realmGet$hp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hpColKey, objKey, realmGet$hp, false);
        }
        String realmGet$volts = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$volts();
        if (realmGet$volts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.voltsColKey, objKey, realmGet$volts, false);
        }
        String realmGet$voltsEO = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$voltsEO();
        if (realmGet$voltsEO != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.voltsEOColKey, objKey, realmGet$voltsEO, false);
        }
        String realmGet$rpm = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$rpm();
        if (realmGet$rpm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rpmColKey, objKey, realmGet$rpm, false);
        }
        String realmGet$frame = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$frame();
        if (realmGet$frame != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frameColKey, objKey, realmGet$frame, false);
        }
        String realmGet$manufacturer = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$manufacturer();
        if (realmGet$manufacturer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manufacturerColKey, objKey, realmGet$manufacturer, false);
        }
        String realmGet$enclosure = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$enclosure();
        if (realmGet$enclosure != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enclosureColKey, objKey, realmGet$enclosure, false);
        }
        String realmGet$duty = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$duty();
        if (realmGet$duty != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dutyColKey, objKey, realmGet$duty, false);
        }
        String realmGet$hertz = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$hertz();
        if (realmGet$hertz != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hertzColKey, objKey, realmGet$hertz, false);
        }
        String realmGet$amps = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$amps();
        if (realmGet$amps != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ampsColKey, objKey, realmGet$amps, false);
        }
        String realmGet$phase = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$phase();
        if (realmGet$phase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phaseColKey, objKey, realmGet$phase, false);
        }
        // Written unconditionally like contactId, so false is stored as a value and not skipped.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.useAdditionalCommentLinesColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$useAdditionalCommentLines(), false);
        String realmGet$addComm = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$addComm();
        if (realmGet$addComm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addCommColKey, objKey, realmGet$addComm, false);
        }
        String realmGet$addCommLine1 = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$addCommLine1();
        if (realmGet$addCommLine1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addCommLine1ColKey, objKey, realmGet$addCommLine1, false);
        }
        String realmGet$addCommLine2 = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$addCommLine2();
        if (realmGet$addCommLine2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addCommLine2ColKey, objKey, realmGet$addCommLine2, false);
        }
        String realmGet$addCommLine3 = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$addCommLine3();
        if (realmGet$addCommLine3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addCommLine3ColKey, objKey, realmGet$addCommLine3, false);
        }
        String realmGet$formType = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$formType();
        if (realmGet$formType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formTypeColKey, objKey, realmGet$formType, false);
        }
        String realmGet$assetIds = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$assetIds();
        // Last column; after it, the row holds every non-null value of the source.
        if (realmGet$assetIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetIdsColKey, objKey, realmGet$assetIds, false);
        }
        // The key returned here is the same one stored in cache above.
        return objKey;
    }

    /**
     * Inserts every object from the iterator under the same rules as the single insert, using one
     * table pointer and one column info for the whole batch. Objects already in cache are skipped,
     * so a source that appears twice in the iterator, or was inserted earlier with the same cache,
     * gets only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(NewJob.class);
        long tableNativePtr = table.getNativePtr();
        NewJobColumnInfo columnInfo = (NewJobColumnInfo) realm.getSchema().getColumnInfo(NewJob.class);
        NewJob object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only NewJob objects; any other RealmModel
            // throws ClassCastException.
            object = (NewJob) objects.next();
            // containsKey uses the source's equals and hashCode; for proxies of this class those
            // depend on the Realm path, table and object key, so two proxies of the same row count
            // as one entry.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Proxies already in this file are recorded with their current key and not
                    // rewritten, so the cache still maps every element to a key.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Each remaining element gets a new row of its own; nothing here looks for an
                // existing row with equal values.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$username = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$username();
                if (realmGet$username != null) {
                    // Null strings are skipped here exactly as in the single insert, so both
                    // insert paths store the same values for the same source.
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameColKey, objKey, realmGet$username, false);
                }
                String realmGet$customerCode = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$customerCode();
                if (realmGet$customerCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerCodeColKey, objKey, realmGet$customerCode, false);
                }
                String realmGet$customerPCode = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$customerPCode();
                if (realmGet$customerPCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerPCodeColKey, objKey, realmGet$customerPCode, false);
                }
                // Written for every element, 0 included, since a primitive int has no missing
                // state.
                Table.nativeSetLong(tableNativePtr, columnInfo.contactIdColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$contactId(), false);
                String realmGet$contactName = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$contactName();
                if (realmGet$contactName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactNameColKey, objKey, realmGet$contactName, false);
                }
                String realmGet$dateRecd = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$dateRecd();
                if (realmGet$dateRecd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateRecdColKey, objKey, realmGet$dateRecd, false);
                }
                String realmGet$department = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$department();
                if (realmGet$department != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departmentColKey, objKey, realmGet$department, false);
                }
                String realmGet$priority = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$priority();
                if (realmGet$priority != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priorityColKey, objKey, realmGet$priority, false);
                }
                String realmGet$jobType = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$jobType();
                if (realmGet$jobType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jobTypeColKey, objKey, realmGet$jobType, false);
                }
                String realmGet$serial = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$serial();
                if (realmGet$serial != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialColKey, objKey, realmGet$serial, false);
                }
                String realmGet$partNumber = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$partNumber();
                if (realmGet$partNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.partNumberColKey, objKey, realmGet$partNumber, false);
                }
                String realmGet$desc = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$desc();
                if (realmGet$desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
                }
                String realmGet$warranty = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$warranty();
                if (realmGet$warranty != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.warrantyColKey, objKey, realmGet$warranty, false);
                }
                String realmGet$custTag = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$custTag();
                if (realmGet$custTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.custTagColKey, objKey, realmGet$custTag, false);
                }
                String realmGet$custPO = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$custPO();
                if (realmGet$custPO != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.custPOColKey, objKey, realmGet$custPO, false);
                }
                String realmGet$hp = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$hp();
                if (realmGet$hp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hpColKey, objKey, realmGet$hp, false);
                }
                String realmGet$volts = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$volts();
                if (realmGet$volts != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.voltsColKey, objKey, realmGet$volts, false);
                }
                String realmGet$voltsEO = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$voltsEO();
                if (realmGet$voltsEO != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.voltsEOColKey, objKey, realmGet$voltsEO, false);
                }
                String realmGet$rpm = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$rpm();
                if (realmGet$rpm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rpmColKey, objKey, realmGet$rpm, false);
                }
                String realmGet$frame = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$frame();
                if (realmGet$frame != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.frameColKey, objKey, realmGet$frame, false);
                }
                String realmGet$manufacturer = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$manufacturer();
                if (realmGet$manufacturer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.manufacturerColKey, objKey, realmGet$manufacturer, false);
                }
                String realmGet$enclosure = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$enclosure();
                if (realmGet$enclosure != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enclosureColKey, objKey, realmGet$enclosure, false);
                }
                String realmGet$duty = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$duty();
                if (realmGet$duty != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dutyColKey, objKey, realmGet$duty, false);
                }
                String realmGet$hertz = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$hertz();
                if (realmGet$hertz != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hertzColKey, objKey, realmGet$hertz, false);
                }
                String realmGet$amps = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$amps();
                if (realmGet$amps != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ampsColKey, objKey, realmGet$amps, false);
                }
                String realmGet$phase = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$phase();
                if (realmGet$phase != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phaseColKey, objKey, realmGet$phase, false);
                }
                // The boolean is written for every element whether it is true or false.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.useAdditionalCommentLinesColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$useAdditionalCommentLines(), false);
                String realmGet$addComm = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$addComm();
                if (realmGet$addComm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addCommColKey, objKey, realmGet$addComm, false);
                }
                String realmGet$addCommLine1 = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$addCommLine1();
                if (realmGet$addCommLine1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addCommLine1ColKey, objKey, realmGet$addCommLine1, false);
                }
                String realmGet$addCommLine2 = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$addCommLine2();
                if (realmGet$addCommLine2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addCommLine2ColKey, objKey, realmGet$addCommLine2, false);
                }
                String realmGet$addCommLine3 = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$addCommLine3();
                if (realmGet$addCommLine3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addCommLine3ColKey, objKey, realmGet$addCommLine3, false);
                }
                String realmGet$formType = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$formType();
                if (realmGet$formType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formTypeColKey, objKey, realmGet$formType, false);
                }
                String realmGet$assetIds = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$assetIds();
                if (realmGet$assetIds != null) {
                    // assetIds is the last string written for each element before the loop moves
                    // on.
                    Table.nativeSetString(tableNativePtr, columnInfo.assetIdsColKey, objKey, realmGet$assetIds, false);
                }
            }
        }
    }

    /**
     * Like insert, but every nullable string column is written on each call, using nativeSetNull
     * when the source value is null. For each object that is not already a live proxy in this
     * file, it creates a new row with OsObject.createRow.
     */
    public static long insertOrUpdate(Realm realm, NewJob object, Map<RealmModel,Long> cache) {
        // A live proxy in the same file returns its own key and nothing is written, exactly as in
        // insert.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(NewJob.class);
        long tableNativePtr = table.getNativePtr();
        NewJobColumnInfo columnInfo = (NewJobColumnInfo) realm.getSchema().getColumnInfo(NewJob.class);
        // A new row is created here in the same way as in insert, and the columns are filled in
        // below.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$username = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameColKey, objKey, realmGet$username, false);
        } else {
            // Writing null explicitly is the one difference from insert: the column ends up null
            // whatever the row held when it was created.
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameColKey, objKey, false);
        }
        String realmGet$customerCode = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$customerCode();
        if (realmGet$customerCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerCodeColKey, objKey, realmGet$customerCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerCodeColKey, objKey, false);
        }
        String realmGet$customerPCode = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$customerPCode();
        if (realmGet$customerPCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerPCodeColKey, objKey, realmGet$customerPCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerPCodeColKey, objKey, false);
        }
        // The int column has no null branch in either variant.
        Table.nativeSetLong(tableNativePtr, columnInfo.contactIdColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$contactId(), false);
        String realmGet$contactName = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$contactName();
        if (realmGet$contactName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNameColKey, objKey, realmGet$contactName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactNameColKey, objKey, false);
        }
        String realmGet$dateRecd = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$dateRecd();
        if (realmGet$dateRecd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateRecdColKey, objKey, realmGet$dateRecd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateRecdColKey, objKey, false);
        }
        String realmGet$department = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$department();
        if (realmGet$department != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentColKey, objKey, realmGet$department, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departmentColKey, objKey, false);
        }
        String realmGet$priority = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$priority();
        if (realmGet$priority != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priorityColKey, objKey, realmGet$priority, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priorityColKey, objKey, false);
        }
        String realmGet$jobType = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$jobType();
        if (realmGet$jobType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobTypeColKey, objKey, realmGet$jobType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jobTypeColKey, objKey, false);
        }
        String realmGet$serial = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$serial();
        if (realmGet$serial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialColKey, objKey, realmGet$serial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialColKey, objKey, false);
        }
        String realmGet$partNumber = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$partNumber();
        if (realmGet$partNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partNumberColKey, objKey, realmGet$partNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partNumberColKey, objKey, false);
        }
        String realmGet$desc = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, objKey, false);
        }
        String realmGet$warranty = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$warranty();
        if (realmGet$warranty != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.warrantyColKey, objKey, realmGet$warranty, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.warrantyColKey, objKey, false);
        }
        String realmGet$custTag = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$custTag();
        if (realmGet$custTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custTagColKey, objKey, realmGet$custTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.custTagColKey, objKey, false);
        }
        String realmGet$custPO = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$custPO();
        if (realmGet$custPO != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custPOColKey, objKey, realmGet$custPO, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.custPOColKey, objKey, false);
        }
        String realmGet$hp = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$hp();
        if (realmGet$hp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hpColKey, objKey, realmGet$hp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hpColKey, objKey, false);
        }
        String realmGet$volts = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$volts();
        if (realmGet$volts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.voltsColKey, objKey, realmGet$volts, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.voltsColKey, objKey, false);
        }
        String realmGet$voltsEO = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$voltsEO();
        if (realmGet$voltsEO != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.voltsEOColKey, objKey, realmGet$voltsEO, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.voltsEOColKey, objKey, false);
        }
        String realmGet$rpm = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$rpm();
        if (realmGet$rpm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rpmColKey, objKey, realmGet$rpm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rpmColKey, objKey, false);
        }
        String realmGet$frame = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$frame();
        if (realmGet$frame != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frameColKey, objKey, realmGet$frame, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frameColKey, objKey, false);
        }
        String realmGet$manufacturer = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$manufacturer();
        if (realmGet$manufacturer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manufacturerColKey, objKey, realmGet$manufacturer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerColKey, objKey, false);
        }
        String realmGet$enclosure = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$enclosure();
        if (realmGet$enclosure != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enclosureColKey, objKey, realmGet$enclosure, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enclosureColKey, objKey, false);
        }
        String realmGet$duty = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$duty();
        if (realmGet$duty != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dutyColKey, objKey, realmGet$duty, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dutyColKey, objKey, false);
        }
        String realmGet$hertz = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$hertz();
        if (realmGet$hertz != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hertzColKey, objKey, realmGet$hertz, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hertzColKey, objKey, false);
        }
        String realmGet$amps = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$amps();
        if (realmGet$amps != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ampsColKey, objKey, realmGet$amps, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ampsColKey, objKey, false);
        }
        String realmGet$phase = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$phase();
        if (realmGet$phase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phaseColKey, objKey, realmGet$phase, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phaseColKey, objKey, false);
        }
        // Written unconditionally, as in insert, since the boolean getter returns a primitive.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.useAdditionalCommentLinesColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$useAdditionalCommentLines(), false);
        String realmGet$addComm = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$addComm();
        if (realmGet$addComm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addCommColKey, objKey, realmGet$addComm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addCommColKey, objKey, false);
        }
        String realmGet$addCommLine1 = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$addCommLine1();
        if (realmGet$addCommLine1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addCommLine1ColKey, objKey, realmGet$addCommLine1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addCommLine1ColKey, objKey, false);
        }
        String realmGet$addCommLine2 = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$addCommLine2();
        if (realmGet$addCommLine2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addCommLine2ColKey, objKey, realmGet$addCommLine2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addCommLine2ColKey, objKey, false);
        }
        String realmGet$addCommLine3 = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$addCommLine3();
        if (realmGet$addCommLine3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addCommLine3ColKey, objKey, realmGet$addCommLine3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addCommLine3ColKey, objKey, false);
        }
        String realmGet$formType = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$formType();
        if (realmGet$formType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formTypeColKey, objKey, realmGet$formType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formTypeColKey, objKey, false);
        }
        String realmGet$assetIds = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$assetIds();
        if (realmGet$assetIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetIdsColKey, objKey, realmGet$assetIds, false);
        } else {
            // Ends the column writes; every one of the 33 columns has now been set explicitly,
            // nulls included.
            Table.nativeSetNull(tableNativePtr, columnInfo.assetIdsColKey, objKey, false);
        }
        // Returns the key of the row just written, the same key now in cache.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. The cache check skips sources already handled, live proxies in
     * the same file are recorded by key, and every other object gets a new row with each string
     * column written as a value or an explicit null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(NewJob.class);
        long tableNativePtr = table.getNativePtr();
        NewJobColumnInfo columnInfo = (NewJobColumnInfo) realm.getSchema().getColumnInfo(NewJob.class);
        NewJob object = null;
        while (objects.hasNext()) {
            object = (NewJob) objects.next();
            // Skipping cached sources keeps a source that repeats in the iterator from getting a
            // second row.
            if(!cache.containsKey(object)) {
                // Same reuse test as the single insertOrUpdate; a matching proxy only adds its key
                // to the cache.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // A new row for every remaining element, created before any of its columns are
                // written.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$username = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameColKey, objKey, realmGet$username, false);
                } else {
                    // Null is written explicitly, as in the single insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.usernameColKey, objKey, false);
                }
                String realmGet$customerCode = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$customerCode();
                if (realmGet$customerCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerCodeColKey, objKey, realmGet$customerCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customerCodeColKey, objKey, false);
                }
                String realmGet$customerPCode = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$customerPCode();
                if (realmGet$customerPCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerPCodeColKey, objKey, realmGet$customerPCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customerPCodeColKey, objKey, false);
                }
                // The int column is written unconditionally for each element.
                Table.nativeSetLong(tableNativePtr, columnInfo.contactIdColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$contactId(), false);
                String realmGet$contactName = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$contactName();
                if (realmGet$contactName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactNameColKey, objKey, realmGet$contactName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactNameColKey, objKey, false);
                }
                String realmGet$dateRecd = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$dateRecd();
                if (realmGet$dateRecd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateRecdColKey, objKey, realmGet$dateRecd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateRecdColKey, objKey, false);
                }
                String realmGet$department = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$department();
                if (realmGet$department != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departmentColKey, objKey, realmGet$department, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.departmentColKey, objKey, false);
                }
                String realmGet$priority = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$priority();
                if (realmGet$priority != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priorityColKey, objKey, realmGet$priority, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.priorityColKey, objKey, false);
                }
                String realmGet$jobType = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$jobType();
                if (realmGet$jobType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jobTypeColKey, objKey, realmGet$jobType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.jobTypeColKey, objKey, false);
                }
                String realmGet$serial = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$serial();
                if (realmGet$serial != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialColKey, objKey, realmGet$serial, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serialColKey, objKey, false);
                }
                String realmGet$partNumber = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$partNumber();
                if (realmGet$partNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.partNumberColKey, objKey, realmGet$partNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.partNumberColKey, objKey, false);
                }
                String realmGet$desc = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$desc();
                if (realmGet$desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, objKey, false);
                }
                String realmGet$warranty = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$warranty();
                if (realmGet$warranty != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.warrantyColKey, objKey, realmGet$warranty, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.warrantyColKey, objKey, false);
                }
                String realmGet$custTag = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$custTag();
                if (realmGet$custTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.custTagColKey, objKey, realmGet$custTag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.custTagColKey, objKey, false);
                }
                String realmGet$custPO = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$custPO();
                if (realmGet$custPO != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.custPOColKey, objKey, realmGet$custPO, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.custPOColKey, objKey, false);
                }
                String realmGet$hp = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$hp();
                if (realmGet$hp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hpColKey, objKey, realmGet$hp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hpColKey, objKey, false);
                }
                String realmGet$volts = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$volts();
                if (realmGet$volts != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.voltsColKey, objKey, realmGet$volts, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.voltsColKey, objKey, false);
                }
                String realmGet$voltsEO = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$voltsEO();
                if (realmGet$voltsEO != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.voltsEOColKey, objKey, realmGet$voltsEO, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.voltsEOColKey, objKey, false);
                }
                String realmGet$rpm = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$rpm();
                if (realmGet$rpm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rpmColKey, objKey, realmGet$rpm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rpmColKey, objKey, false);
                }
                String realmGet$frame = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$frame();
                if (realmGet$frame != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.frameColKey, objKey, realmGet$frame, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.frameColKey, objKey, false);
                }
                String realmGet$manufacturer = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$manufacturer();
                if (realmGet$manufacturer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.manufacturerColKey, objKey, realmGet$manufacturer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerColKey, objKey, false);
                }
                String realmGet$enclosure = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$enclosure();
                if (realmGet$enclosure != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enclosureColKey, objKey, realmGet$enclosure, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enclosureColKey, objKey, false);
                }
                String realmGet$duty = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$duty();
                if (realmGet$duty != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dutyColKey, objKey, realmGet$duty, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dutyColKey, objKey, false);
                }
                String realmGet$hertz = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$hertz();
                if (realmGet$hertz != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hertzColKey, objKey, realmGet$hertz, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hertzColKey, objKey, false);
                }
                String realmGet$amps = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$amps();
                if (realmGet$amps != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ampsColKey, objKey, realmGet$amps, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ampsColKey, objKey, false);
                }
                String realmGet$phase = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$phase();
                if (realmGet$phase != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phaseColKey, objKey, realmGet$phase, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phaseColKey, objKey, false);
                }
                // The boolean column is written unconditionally for each element.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.useAdditionalCommentLinesColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$useAdditionalCommentLines(), false);
                String realmGet$addComm = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$addComm();
                if (realmGet$addComm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addCommColKey, objKey, realmGet$addComm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addCommColKey, objKey, false);
                }
                String realmGet$addCommLine1 = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$addCommLine1();
                if (realmGet$addCommLine1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addCommLine1ColKey, objKey, realmGet$addCommLine1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addCommLine1ColKey, objKey, false);
                }
                String realmGet$addCommLine2 = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$addCommLine2();
                if (realmGet$addCommLine2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addCommLine2ColKey, objKey, realmGet$addCommLine2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addCommLine2ColKey, objKey, false);
                }
                String realmGet$addCommLine3 = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$addCommLine3();
                if (realmGet$addCommLine3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addCommLine3ColKey, objKey, realmGet$addCommLine3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addCommLine3ColKey, objKey, false);
                }
                String realmGet$formType = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$formType();
                if (realmGet$formType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formTypeColKey, objKey, realmGet$formType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.formTypeColKey, objKey, false);
                }
                String realmGet$assetIds = ((uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) object).realmGet$assetIds();
                if (realmGet$assetIds != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assetIdsColKey, objKey, realmGet$assetIds, false);
                } else {
                    // Last explicit null for an element; the loop then moves to the next object.
                    Table.nativeSetNull(tableNativePtr, columnInfo.assetIdsColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged NewJob holding the current values of a managed one. The cache maps each
     * source to its copy and to the shallowest depth at which it was copied. A source met again at
     * the same or a greater depth returns the existing copy, while one met at a smaller depth
     * reuses that copy, lowers its recorded depth and refills its fields.
     */
    public static NewJob createDetachedCopy(NewJob realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for null input, there is nothing to copy; with maxDepth 0, a call at
        // currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NewJob unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NewJob();
            // The new copy is cached before its fields are filled, at the depth where it was first
            // reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: copied first at depth 2, then reached again at depth 2 or 3, the cached
            // copy is returned as it is; reached at depth 1, it goes to the else branch.
            if (currentDepth >= cachedObject.minDepth) {
                return (NewJob) cachedObject.object;
            } else {
                unmanagedObject = (NewJob) cachedObject.object;
                // Recording the smaller depth means a later visit at depth 1 or more returns the
                // cached copy without refilling it.
                cachedObject.minDepth = currentDepth;
            }
        }
        uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface unmanagedCopy = (uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) unmanagedObject;
        uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface realmSource = (uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxyInterface) realmObject;
        // realmObject must be a proxy for this cast to succeed; an unmanaged NewJob throws
        // ClassCastException here.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each field is read from the row at this moment and written to the plain object, so later
        // changes to the row are not seen by the copy.
        unmanagedCopy.realmSet$username(realmSource.realmGet$username());
        unmanagedCopy.realmSet$customerCode(realmSource.realmGet$customerCode());
        unmanagedCopy.realmSet$customerPCode(realmSource.realmGet$customerPCode());
        // The int value is copied directly; the getter has already narrowed the stored long.
        unmanagedCopy.realmSet$contactId(realmSource.realmGet$contactId());
        unmanagedCopy.realmSet$contactName(realmSource.realmGet$contactName());
        unmanagedCopy.realmSet$dateRecd(realmSource.realmGet$dateRecd());
        unmanagedCopy.realmSet$department(realmSource.realmGet$department());
        unmanagedCopy.realmSet$priority(realmSource.realmGet$priority());
        unmanagedCopy.realmSet$jobType(realmSource.realmGet$jobType());
        unmanagedCopy.realmSet$serial(realmSource.realmGet$serial());
        unmanagedCopy.realmSet$partNumber(realmSource.realmGet$partNumber());
        unmanagedCopy.realmSet$desc(realmSource.realmGet$desc());
        unmanagedCopy.realmSet$warranty(realmSource.realmGet$warranty());
        unmanagedCopy.realmSet$custTag(realmSource.realmGet$custTag());
        unmanagedCopy.realmSet$custPO(realmSource.realmGet$custPO());
        unmanagedCopy.realmSet$hp(realmSource.realmGet$hp());
        unmanagedCopy.realmSet$volts(realmSource.realmGet$volts());
        unmanagedCopy.realmSet$voltsEO(realmSource.realmGet$voltsEO());
        unmanagedCopy.realmSet$rpm(realmSource.realmGet$rpm());
        unmanagedCopy.realmSet$frame(realmSource.realmGet$frame());
        unmanagedCopy.realmSet$manufacturer(realmSource.realmGet$manufacturer());
        unmanagedCopy.realmSet$enclosure(realmSource.realmGet$enclosure());
        unmanagedCopy.realmSet$duty(realmSource.realmGet$duty());
        unmanagedCopy.realmSet$hertz(realmSource.realmGet$hertz());
        unmanagedCopy.realmSet$amps(realmSource.realmGet$amps());
        unmanagedCopy.realmSet$phase(realmSource.realmGet$phase());
        // The boolean is copied as a primitive, with no null case.
        unmanagedCopy.realmSet$useAdditionalCommentLines(realmSource.realmGet$useAdditionalCommentLines());
        unmanagedCopy.realmSet$addComm(realmSource.realmGet$addComm());
        unmanagedCopy.realmSet$addCommLine1(realmSource.realmGet$addCommLine1());
        unmanagedCopy.realmSet$addCommLine2(realmSource.realmGet$addCommLine2());
        unmanagedCopy.realmSet$addCommLine3(realmSource.realmGet$addCommLine3());
        unmanagedCopy.realmSet$formType(realmSource.realmGet$formType());
        // assetIds is the last of the 33 fields copied.
        unmanagedCopy.realmSet$assetIds(realmSource.realmGet$assetIds());

        // Returns the copy even when it was taken from the cache and refilled.
        return unmanagedObject;
    }

    /**
     * Lists every field as a {name:value} pair, comma-separated, inside "NewJob = proxy[...]", and
     * prints a null string as the text null. For example, with only username "A1" and contactId 7
     * set, the text begins NewJob =
     * proxy[{username:A1},{customerCode:null},{customerPCode:null},{contactId:7},...
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object whose row was deleted or whose Realm was closed is reported as Invalid object
        // instead of having its row read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NewJob = proxy[");
        stringBuilder.append("{username:");
        // Each nullable getter is called twice, once for the null test and once for the value, so
        // the Realm is checked and the row read twice per string field.
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerCode:");
        stringBuilder.append(realmGet$customerCode() != null ? realmGet$customerCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerPCode:");
        stringBuilder.append(realmGet$customerPCode() != null ? realmGet$customerPCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactId:");
        // Primitive fields are appended directly and can never print as null.
        stringBuilder.append(realmGet$contactId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactName:");
        stringBuilder.append(realmGet$contactName() != null ? realmGet$contactName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateRecd:");
        stringBuilder.append(realmGet$dateRecd() != null ? realmGet$dateRecd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{department:");
        stringBuilder.append(realmGet$department() != null ? realmGet$department() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priority:");
        stringBuilder.append(realmGet$priority() != null ? realmGet$priority() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jobType:");
        stringBuilder.append(realmGet$jobType() != null ? realmGet$jobType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serial:");
        stringBuilder.append(realmGet$serial() != null ? realmGet$serial() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partNumber:");
        stringBuilder.append(realmGet$partNumber() != null ? realmGet$partNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{warranty:");
        stringBuilder.append(realmGet$warranty() != null ? realmGet$warranty() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{custTag:");
        stringBuilder.append(realmGet$custTag() != null ? realmGet$custTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{custPO:");
        stringBuilder.append(realmGet$custPO() != null ? realmGet$custPO() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hp:");
        stringBuilder.append(realmGet$hp() != null ? realmGet$hp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{volts:");
        stringBuilder.append(realmGet$volts() != null ? realmGet$volts() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voltsEO:");
        stringBuilder.append(realmGet$voltsEO() != null ? realmGet$voltsEO() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rpm:");
        stringBuilder.append(realmGet$rpm() != null ? realmGet$rpm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frame:");
        stringBuilder.append(realmGet$frame() != null ? realmGet$frame() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manufacturer:");
        stringBuilder.append(realmGet$manufacturer() != null ? realmGet$manufacturer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enclosure:");
        stringBuilder.append(realmGet$enclosure() != null ? realmGet$enclosure() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duty:");
        stringBuilder.append(realmGet$duty() != null ? realmGet$duty() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hertz:");
        stringBuilder.append(realmGet$hertz() != null ? realmGet$hertz() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amps:");
        stringBuilder.append(realmGet$amps() != null ? realmGet$amps() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phase:");
        stringBuilder.append(realmGet$phase() != null ? realmGet$phase() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useAdditionalCommentLines:");
        // The boolean is appended as true or false.
        stringBuilder.append(realmGet$useAdditionalCommentLines());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addComm:");
        stringBuilder.append(realmGet$addComm() != null ? realmGet$addComm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addCommLine1:");
        stringBuilder.append(realmGet$addCommLine1() != null ? realmGet$addCommLine1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addCommLine2:");
        stringBuilder.append(realmGet$addCommLine2() != null ? realmGet$addCommLine2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addCommLine3:");
        stringBuilder.append(realmGet$addCommLine3() != null ? realmGet$addCommLine3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formType:");
        stringBuilder.append(realmGet$formType() != null ? realmGet$formType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetIds:");
        stringBuilder.append(realmGet$assetIds() != null ? realmGet$assetIds() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the StringBuilder's initial text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves: for key 0x100000002 this gives
        // 0x100000003, which the int cast truncates to 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain NewJob is never equal to a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxy aNewJob = (uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxy)o;

        final BaseRealm otherRealm = aNewJob.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();

        // Null-safe path comparison: two null paths match, while one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs separates proxies that point at the same row but see different
        // snapshots of it.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNewJob.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Object keys are compared last, after the path and table name checks above.
        return proxyState.getRow$realm().getObjectKey() == aNewJob.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Exposes the table's name as a constant; the value equals getSimpleClassName() and the name
     * used in the schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NewJob";
    }

}
