/*
 * Binds the JobBooking model to a Realm table with twelve nullable string columns and two required
 * boolean columns, so that every property read or write goes straight to a table row rather than
 * to a Java field. JobBookingColumnInfo resolves the column keys once per schema. Each proxy built
 * by newProxyInstance takes its realm, row and keys from the thread-local object context in
 * realm$injectObjectContext. Data enters the table from JSON objects, from JSON streams, through
 * copyOrUpdate and copy, and through the native insert and insertOrUpdate writers.
 * createDetachedCopy reads a row back into an unmanaged object.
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
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.dordelor.smartsite.realmObjects.JobBooking;

/**
 * Realm数据库的JobBooking类代理对象
 */
public class uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxy extends JobBooking
        implements RealmObjectProxy, uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface {

    /**
     * Holds one table column key for each of the fourteen properties, looked up by name from the
     * schema, so that the accessors address cells by key and not by name on each access. An
     * instance is built either from an OsSchemaInfo or by cloning another instance through the two
     * copy methods. Both paths must fill every field: a field left out of a path keeps its default
     * of 0 in the instances that path builds.
     */
    static final class JobBookingColumnInfo extends ColumnInfo {
        /**
         * Each key is the value that addColumnDetails returned for the property of the same name.
         * The getters, setters, builder calls and native writers below all pass these keys, never
         * the property names.
         */
        long jobNoColKey;
        long custCodeColKey;
        long custNameColKey;
        long servSiteColKey;
        long postcodeColKey;
        long address1ColKey;
        long dueDateColKey;
        long startTimeColKey;
        long endTimeColKey;
        long isCompleteColKey;
        long isSSStatusColKey;
        long custDescColKey;
        long custDescLabelColKey;
        long leadEngineerColKey;

        /**
         * Sizes the base class for 14 columns, which matches the 14 addColumnDetails calls below,
         * then fetches the JobBooking object schema and records each column key. The public and
         * internal names passed are identical for every property, so no property is stored under a
         * different name than the Java model uses.
         */
        JobBookingColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            // The lookup name must match the class name given to the schema builder in
            // createExpectedObjectSchemaInfo, or the column details below are resolved against a
            // different object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("JobBooking");
            this.jobNoColKey = this.addColumnDetails("jobNo", "jobNo", objectSchemaInfo);
            this.custCodeColKey = this.addColumnDetails("custCode", "custCode", objectSchemaInfo);
            this.custNameColKey = this.addColumnDetails("custName", "custName", objectSchemaInfo);
            this.servSiteColKey = this.addColumnDetails("servSite", "servSite", objectSchemaInfo);
            this.postcodeColKey = this.addColumnDetails("postcode", "postcode", objectSchemaInfo);
            this.address1ColKey = this.addColumnDetails("address1", "address1", objectSchemaInfo);
            this.dueDateColKey = this.addColumnDetails("dueDate", "dueDate", objectSchemaInfo);
            this.startTimeColKey = this.addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.endTimeColKey = this.addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.isCompleteColKey = this.addColumnDetails("isComplete", "isComplete", objectSchemaInfo);
            this.isSSStatusColKey = this.addColumnDetails("isSSStatus", "isSSStatus", objectSchemaInfo);
            this.custDescColKey = this.addColumnDetails("custDesc", "custDesc", objectSchemaInfo);
            this.custDescLabelColKey = this.addColumnDetails("custDescLabel", "custDescLabel", objectSchemaInfo);
            this.leadEngineerColKey = this.addColumnDetails("leadEngineer", "leadEngineer", objectSchemaInfo);
        }

        /**
         * Clone constructor. The base constructor receives the source and the mutability flag,
         * then copy transfers all fourteen keys. src must be a JobBookingColumnInfo, or the cast
         * inside copy throws ClassCastException.
         */
        JobBookingColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        /**
         * Returns a new instance that holds the same keys as this one, with the mutability the
         * caller asks for.
         */
        protected final ColumnInfo copy(boolean mutableColumnInfo) {
            return new JobBookingColumnInfo(this, mutableColumnInfo);
        }

        /**
         * Transfers every column key from src to dst, field by field. Both arguments are cast, so
         * passing any other ColumnInfo subclass throws ClassCastException. When a property is
         * added, its key must be copied here as well, or the copied instance keeps 0 for that key.
         */
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            JobBookingColumnInfo src = (JobBookingColumnInfo)rawSrc;
            JobBookingColumnInfo dst = (JobBookingColumnInfo)rawDst;
            dst.jobNoColKey = src.jobNoColKey;
            dst.custCodeColKey = src.custCodeColKey;
            dst.custNameColKey = src.custNameColKey;
            dst.servSiteColKey = src.servSiteColKey;
            dst.postcodeColKey = src.postcodeColKey;
            dst.address1ColKey = src.address1ColKey;
            dst.dueDateColKey = src.dueDateColKey;
            dst.startTimeColKey = src.startTimeColKey;
            dst.endTimeColKey = src.endTimeColKey;
            dst.isCompleteColKey = src.isCompleteColKey;
            dst.isSSStatusColKey = src.isSSStatusColKey;
            dst.custDescColKey = src.custDescColKey;
            dst.custDescLabelColKey = src.custDescLabelColKey;
            dst.leadEngineerColKey = src.leadEngineerColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Column keys for this proxy's table. The field is assigned only in realm$injectObjectContext,
     * and every getter and setter reads its key from here, so an accessor called before injection
     * finds the field null.
     */
    private JobBookingColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row and records whether construction is still in progress.
     * It is null until realm$injectObjectContext runs, and the constructor, accessors, equals and
     * hashCode all dereference it.
     */
    private ProxyState<JobBooking> proxyState;
    /**
     * Built once when the class initialises; getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run when it
     * executes; among the shown code, that method is the only place proxyState is assigned.
     * Marking construction as finished moves every setter from the default-value path to direct
     * row writes that check validity first.
     */
    uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context that newProxyInstance fills just before it constructs the proxy. The
     * early return makes the method idempotent: a second call keeps the first binding and reads
     * nothing from the context.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with JobBooking column info, as newProxyInstance
        // does through realm.getSchema().getColumnInfo(JobBooking.class). Any other ColumnInfo
        // subclass throws ClassCastException here.
        this.columnInfo = (JobBookingColumnInfo)context.getColumnInfo();
        this.proxyState = new ProxyState<JobBooking>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes the binding so that copyOrUpdate, insert and insertOrUpdate can compare realm paths
     * and reuse an existing object key instead of writing a new row.
     */
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Every getter follows this shape. It first checks that the owning realm is still usable,
     * which throws if it is not, then reads the cell at this proxy's row and column key. A string
     * getter therefore returns null for a null cell.
     */
    public String realmGet$jobNo() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.jobNoColKey);
    }

    /**
     * Every setter has three outcomes. After construction, it validates the realm and writes the
     * row directly, and null goes through setNull. During construction, it writes through the
     * table with the default flag true, but only when the context accepted default values.
     * Otherwise the value is dropped, so setter calls made while newProxyInstance builds a proxy,
     * which passes false, leave the stored row untouched.
     */
    public void realmSet$jobNo(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.jobNoColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.jobNoColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // During construction the write goes through the table by object key with the last
            // argument true, which records the value as a default. Example: "J1" passed here
            // reaches Table.setString(jobNoColKey, key, "J1", true).
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.jobNoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.jobNoColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Reads the custCode cell through the same validity check as the other getters; a null cell
     * comes back as null.
     */
    public String realmGet$custCode() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.custCodeColKey);
    }

    /**
     * Null clears the custCode cell and any other string replaces it, under the same construction
     * rules as realmSet$jobNo.
     */
    public void realmSet$custCode(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.custCodeColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.custCodeColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.custCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.custCodeColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Returns the stored custName string, or null when the cell is null.
     */
    public String realmGet$custName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.custNameColKey);
    }

    /**
     * Writes custName. After construction the realm is validated first; during construction the
     * value is kept only if default values are accepted.
     */
    public void realmSet$custName(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.custNameColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.custNameColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.custNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.custNameColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Returns the servSite cell after the validity check; the schema allows null in this column.
     */
    public String realmGet$servSite() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.servSiteColKey);
    }

    /**
     * An empty string is stored as an empty string; only a Java null takes the setNull branch.
     */
    public void realmSet$servSite(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.servSiteColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.servSiteColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.servSiteColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.servSiteColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Returns the postcode text exactly as stored. No format is checked on read or on write.
     */
    public String realmGet$postcode() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.postcodeColKey);
    }

    /**
     * Stores the postcode as given, or clears it on null, following the three-way construction
     * rule described at realmSet$jobNo.
     */
    public void realmSet$postcode(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.postcodeColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.postcodeColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.postcodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.postcodeColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Returns the address1 cell, or null when it is null.
     */
    public String realmGet$address1() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.address1ColKey);
    }

    /**
     * Writes address1 by column key. The row obtained during construction is the one the context
     * supplied to realm$injectObjectContext.
     */
    public void realmSet$address1(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.address1ColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.address1ColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.address1ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.address1ColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * dueDate is stored as a plain string column, so this returns the text exactly as it was
     * written, with no date parsing.
     */
    public String realmGet$dueDate() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.dueDateColKey);
    }

    /**
     * The value is not checked as a date; any string, including a malformed one, is stored
     * unchanged.
     */
    public void realmSet$dueDate(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.dueDateColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.dueDateColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.dueDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.dueDateColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * startTime is also a string column and is returned as stored text.
     */
    public String realmGet$startTime() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.startTimeColKey);
    }

    /**
     * The value is not compared with endTime or dueDate; each of the three cells is written on its
     * own.
     */
    public void realmSet$startTime(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.startTimeColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.startTimeColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.startTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.startTimeColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Returns the endTime text, or null when the cell is null.
     */
    public String realmGet$endTime() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.endTimeColKey);
    }

    /**
     * Writes endTime or clears it on null, under the same validity and construction rules as the
     * other string setters.
     */
    public void realmSet$endTime(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.endTimeColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.endTimeColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.endTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.endTimeColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * The boolean columns are marked required in the schema, so no null case exists; the stored
     * primitive is returned.
     */
    public boolean realmGet$isComplete() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isCompleteColKey);
    }

    /**
     * Unlike the string setters, this has no null branch, because a primitive boolean cannot be
     * null. The construction and default-value rules are otherwise the same.
     */
    public void realmSet$isComplete(boolean value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.isCompleteColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.isCompleteColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads isSSStatus after the validity check; like isComplete, the column is required and never
     * null.
     */
    public boolean realmGet$isSSStatus() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isSSStatusColKey);
    }

    /**
     * Writes isSSStatus directly once construction has finished; during construction the value is
     * written, as a default, only when default values are accepted.
     */
    public void realmSet$isSSStatus(boolean value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.isSSStatusColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.isSSStatusColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Returns the custDesc cell, or null when it is null.
     */
    public String realmGet$custDesc() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.custDescColKey);
    }

    /**
     * Null clears custDesc, and any other string replaces it, after the realm is validated.
     */
    public void realmSet$custDesc(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.custDescColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.custDescColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.custDescColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.custDescColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Returns the custDescLabel text; this is a separate column from custDesc and is read on its
     * own.
     */
    public String realmGet$custDescLabel() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.custDescLabelColKey);
    }

    /**
     * Writes custDescLabel independently of custDesc; setting one never touches the other cell.
     */
    public void realmSet$custDescLabel(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.custDescLabelColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.custDescLabelColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.custDescLabelColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.custDescLabelColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Returns the leadEngineer cell, or null when it is null.
     */
    public String realmGet$leadEngineer() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.leadEngineerColKey);
    }

    /**
     * Writes leadEngineer. This is the last of the fourteen properties, and it follows the same
     * three-way construction rule as the others.
     */
    public void realmSet$leadEngineer(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.leadEngineerColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.leadEngineerColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.leadEngineerColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.leadEngineerColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Declares the table layout that the realm schema is built from. Every property is a persisted
     * column, and the flags after the field type are false for primary key and for index on all
     * fourteen, so no lookup by key exists for this table. The last flag is true only for the two
     * booleans, which marks them required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 14 and 0 are the numbers of persisted and computed properties; adding a
        // persisted property means raising the first count as well as adding its line below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "JobBooking", false, 14, 0);
        builder.addPersistedProperty("", "jobNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "custCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "custName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "servSite", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "postcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "address1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dueDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "endTime", RealmFieldType.STRING, false, false, false);
        // isComplete and isSSStatus are the only required columns, which is why both JSON readers
        // below reject a null value for exactly these two keys.
        builder.addPersistedProperty("", "isComplete", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isSSStatus", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "custDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "custDescLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "leadEngineer", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info, resolving keys against the given schema through the
     * JobBookingColumnInfo schema constructor.
     */
    public static JobBookingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new JobBookingColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name that the schema builder, the column-info lookup and ClassNameHelper
     * use.
     */
    public static String getSimpleClassName() {
        return "JobBooking";
    }

    /**
     * Creates a managed JobBooking row first, then sets only those properties whose keys are
     * present in json, so absent keys leave the new row's initial values. A JSON null clears a
     * string property but throws IllegalArgumentException for either boolean. The row created at
     * the start is not removed by this method when that exception is thrown.
     */
    public static JobBooking createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        JobBooking obj = realm.createObjectInternal(JobBooking.class, true, Collections.<String>emptyList());
        // Every property below is written through the proxy interface one key at a time, so each
        // write passes through the setter rules described at realmSet$jobNo.
        final uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface) obj;
        if (json.has("jobNo")) {
            // has and isNull are checked separately: a missing key skips the property, while an
            // explicit JSON null sets it to null.
            if (json.isNull("jobNo")) {
                objProxy.realmSet$jobNo((String)null);
            } else {
                objProxy.realmSet$jobNo(json.getString("jobNo"));
            }
        }

        if (json.has("custCode")) {
            if (json.isNull("custCode")) {
                objProxy.realmSet$custCode((String)null);
            } else {
                objProxy.realmSet$custCode(json.getString("custCode"));
            }
        }

        if (json.has("custName")) {
            if (json.isNull("custName")) {
                objProxy.realmSet$custName((String)null);
            } else {
                objProxy.realmSet$custName(json.getString("custName"));
            }
        }

        if (json.has("servSite")) {
            if (json.isNull("servSite")) {
                objProxy.realmSet$servSite((String)null);
            } else {
                objProxy.realmSet$servSite(json.getString("servSite"));
            }
        }

        if (json.has("postcode")) {
            if (json.isNull("postcode")) {
                objProxy.realmSet$postcode((String)null);
            } else {
                objProxy.realmSet$postcode(json.getString("postcode"));
            }
        }

        if (json.has("address1")) {
            if (json.isNull("address1")) {
                objProxy.realmSet$address1((String)null);
            } else {
                objProxy.realmSet$address1(json.getString("address1"));
            }
        }

        if (json.has("dueDate")) {
            if (json.isNull("dueDate")) {
                objProxy.realmSet$dueDate((String)null);
            } else {
                objProxy.realmSet$dueDate(json.getString("dueDate"));
            }
        }

        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                objProxy.realmSet$startTime((String)null);
            } else {
                objProxy.realmSet$startTime(json.getString("startTime"));
            }
        }

        if (json.has("endTime")) {
            if (json.isNull("endTime")) {
                objProxy.realmSet$endTime((String)null);
            } else {
                objProxy.realmSet$endTime(json.getString("endTime"));
            }
        }

        if (json.has("isComplete")) {
            // Example: {"isComplete": null} throws here, whereas {"jobNo": null} on the earlier
            // branch simply stores null.
            if (json.isNull("isComplete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isComplete' to null.");
            }

            // getBoolean throws JSONException when the value cannot be read as a boolean; that
            // exception propagates out of the method.
            objProxy.realmSet$isComplete(json.getBoolean("isComplete"));
        }

        if (json.has("isSSStatus")) {
            if (json.isNull("isSSStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSSStatus' to null.");
            }

            objProxy.realmSet$isSSStatus(json.getBoolean("isSSStatus"));
        }

        if (json.has("custDesc")) {
            if (json.isNull("custDesc")) {
                objProxy.realmSet$custDesc((String)null);
            } else {
                objProxy.realmSet$custDesc(json.getString("custDesc"));
            }
        }

        if (json.has("custDescLabel")) {
            if (json.isNull("custDescLabel")) {
                objProxy.realmSet$custDescLabel((String)null);
            } else {
                objProxy.realmSet$custDescLabel(json.getString("custDescLabel"));
            }
        }

        if (json.has("leadEngineer")) {
            if (json.isNull("leadEngineer")) {
                objProxy.realmSet$leadEngineer((String)null);
            } else {
                objProxy.realmSet$leadEngineer(json.getString("leadEngineer"));
            }
        }

        return obj;
    }

    /**
     * Builds an unmanaged JobBooking from one JSON object read token by token, then copies it into
     * the realm and returns the managed result. Keys may arrive in any order, and unknown keys are
     * skipped together with their values. A key that appears twice calls its setter again, in
     * stream order. A null for either boolean is rejected with IllegalArgumentException before
     * anything is copied.
     */
    public static JobBooking createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        JobBooking obj = new JobBooking();
        final uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object, or beginObject throws;
        // endObject below must then find the matching close.
        reader.beginObject();

        while(reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("jobNo")) {
                // peek checks for null before reading, because nextString fails on a JSON null
                // token. skipValue then consumes the null, so the loop moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$jobNo(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$jobNo((String)null);
                }
            } else if (name.equals("custCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$custCode(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$custCode((String)null);
                }
            } else if (name.equals("custName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$custName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$custName((String)null);
                }
            } else if (name.equals("servSite")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$servSite(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$servSite((String)null);
                }
            } else if (name.equals("postcode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$postcode(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$postcode((String)null);
                }
            } else if (name.equals("address1")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$address1(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$address1((String)null);
                }
            } else if (name.equals("dueDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dueDate(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dueDate((String)null);
                }
            } else if (name.equals("startTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startTime(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startTime((String)null);
                }
            } else if (name.equals("endTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endTime(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endTime((String)null);
                }
            } else if (name.equals("isComplete")) {
                // The null token is consumed before the exception is thrown, although the
                // exception ends the parse here in any case.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isComplete' to null.");
                }

                // nextBoolean accepts only a JSON boolean token; a string such as "true" makes it
                // throw.
                objProxy.realmSet$isComplete(reader.nextBoolean());
            } else if (name.equals("isSSStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSSStatus' to null.");
                }

                objProxy.realmSet$isSSStatus(reader.nextBoolean());
            } else if (name.equals("custDesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$custDesc(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$custDesc((String)null);
                }
            } else if (name.equals("custDescLabel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$custDescLabel(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$custDescLabel((String)null);
                }
            } else if (name.equals("leadEngineer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$leadEngineer(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$leadEngineer((String)null);
                }
            } else {
                // Unrecognised keys are skipped together with their whole value, including any
                // nested object or array.
                reader.skipValue();
            }
        }

        // endObject throws if anything remains in the object; the loop above consumes every name
        // and value, so it should reach the closing brace.
        reader.endObject();
        // copyToRealm writes the unmanaged object into a new row and returns the managed
        // JobBooking that this method passes back.
        return (JobBooking) realm.copyToRealm(obj);
    }

    /**
     * Creates the proxy for an existing row. The thread-local context is filled before the
     * constructor runs, so that realm$injectObjectContext can bind the new proxy to this realm and
     * row, and it is cleared afterwards.
     */
    static uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument turns off default-value acceptance, so setter calls made while this
        // proxy is under construction leave the existing row untouched. The empty list excludes no
        // fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(JobBooking.class), false, Collections.<String>emptyList());
        uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxy obj = new uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxy();
        // Clearing immediately after construction limits the context's contents to this one
        // constructor call on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a JobBooking managed by realm for the given object, either the object itself or a
     * copy. A live proxy from another thread is rejected. A live proxy from the same realm file is
     * returned unchanged. Anything else is looked up in cache, and the copy is made only when the
     * cache has no entry.
     */
    public static JobBooking copyOrUpdate(Realm realm, JobBookingColumnInfo columnInfo, JobBooking object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this whole block, so even a frozen object from this very realm is
        // copied into a new row rather than returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Example: a proxy obtained on a background thread and passed in on the main
                // thread has a different threadId and fails here, before any path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same realm file on the same thread: the object is already stored here, so it is
                // returned as it is and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A source seen earlier by a call sharing this cache returns the proxy made for it then,
        // so one source object does not produce two rows.
        return cachedRealmObject != null ? (JobBooking)cachedRealmObject : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies all fourteen values from newObject into a new row in one builder step, wraps that row
     * in a new proxy and records the mapping in cache. The values are read through the
     * proxy-interface getters, so a managed source is read from its own row.
     */
    public static JobBooking copy(Realm realm, JobBookingColumnInfo columnInfo, JobBooking newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (JobBooking)cachedRealmObject;
        } else {
            uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface realmObjectSource = (uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)newObject;
            Table table = realm.getTable(JobBooking.class);
            // The import flags are handed to the builder together with the table. Values are
            // staged per column key and are written only when createNewObject runs.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.jobNoColKey, realmObjectSource.realmGet$jobNo());
            builder.addString(columnInfo.custCodeColKey, realmObjectSource.realmGet$custCode());
            builder.addString(columnInfo.custNameColKey, realmObjectSource.realmGet$custName());
            builder.addString(columnInfo.servSiteColKey, realmObjectSource.realmGet$servSite());
            builder.addString(columnInfo.postcodeColKey, realmObjectSource.realmGet$postcode());
            builder.addString(columnInfo.address1ColKey, realmObjectSource.realmGet$address1());
            builder.addString(columnInfo.dueDateColKey, realmObjectSource.realmGet$dueDate());
            builder.addString(columnInfo.startTimeColKey, realmObjectSource.realmGet$startTime());
            builder.addString(columnInfo.endTimeColKey, realmObjectSource.realmGet$endTime());
            builder.addBoolean(columnInfo.isCompleteColKey, realmObjectSource.realmGet$isComplete());
            builder.addBoolean(columnInfo.isSSStatusColKey, realmObjectSource.realmGet$isSSStatus());
            builder.addString(columnInfo.custDescColKey, realmObjectSource.realmGet$custDesc());
            builder.addString(columnInfo.custDescLabelColKey, realmObjectSource.realmGet$custDescLabel());
            builder.addString(columnInfo.leadEngineerColKey, realmObjectSource.realmGet$leadEngineer());
            UncheckedRow row = builder.createNewObject();
            // The new proxy is bound to the freshly created row, with default-value acceptance
            // off, as set in newProxyInstance.
            uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // The cache entry is stored before returning, so that a later reference to the same
            // source resolves to this proxy rather than to a second row.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes one object to a new row through native setters and returns the row's object key. A
     * live proxy from the same realm path is not written again; its existing key is returned
     * instead. Only non-null strings are written, so a null property leaves the new row's cell as
     * it was created.
     */
    public static long insert(Realm realm, JobBooking object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Here only the realm path is compared. A frozen object skips this check and is
            // written as a new row.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(JobBooking.class);
        long tableNativePtr = table.getNativePtr();
        JobBookingColumnInfo columnInfo = (JobBookingColumnInfo)realm.getSchema().getColumnInfo(JobBooking.class);
        // The row is created and its key is cached before any cell is filled, so the cache maps
        // the object to this key from this point on.
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String realmGet$jobNo = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$jobNo();
        // A null string is skipped rather than written; insertOrUpdate writes an explicit null in
        // this case instead.
        if (realmGet$jobNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobNoColKey, objectKey, realmGet$jobNo, false);
        }

        String realmGet$custCode = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$custCode();
        if (realmGet$custCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custCodeColKey, objectKey, realmGet$custCode, false);
        }

        String realmGet$custName = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$custName();
        if (realmGet$custName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custNameColKey, objectKey, realmGet$custName, false);
        }

        String realmGet$servSite = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$servSite();
        if (realmGet$servSite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servSiteColKey, objectKey, realmGet$servSite, false);
        }

        String realmGet$postcode = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$postcode();
        if (realmGet$postcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postcodeColKey, objectKey, realmGet$postcode, false);
        }

        String realmGet$address1 = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$address1();
        if (realmGet$address1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address1ColKey, objectKey, realmGet$address1, false);
        }

        String realmGet$dueDate = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$dueDate();
        if (realmGet$dueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dueDateColKey, objectKey, realmGet$dueDate, false);
        }

        String realmGet$startTime = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeColKey, objectKey, realmGet$startTime, false);
        }

        String realmGet$endTime = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeColKey, objectKey, realmGet$endTime, false);
        }

        // Both booleans are always written, because a primitive cannot be null. The final false on
        // every native write here marks the value as not being a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompleteColKey, objectKey, ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$isComplete(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSSStatusColKey, objectKey, ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$isSSStatus(), false);
        String realmGet$custDesc = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$custDesc();
        if (realmGet$custDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custDescColKey, objectKey, realmGet$custDesc, false);
        }

        String realmGet$custDescLabel = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$custDescLabel();
        if (realmGet$custDescLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custDescLabelColKey, objectKey, realmGet$custDescLabel, false);
        }

        String realmGet$leadEngineer = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$leadEngineer();
        if (realmGet$leadEngineer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.leadEngineerColKey, objectKey, realmGet$leadEngineer, false);
        }

        return objectKey;
    }

    /**
     * Resolves the table, native pointer and column info once, then treats each object from the
     * iterator as the single-object insert does, sharing one cache across all of them. Objects
     * already in the cache, from an earlier call or from an earlier position in this iterator, are
     * skipped, so a duplicate in the input yields one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(JobBooking.class);
        long tableNativePtr = table.getNativePtr();
        JobBookingColumnInfo columnInfo = (JobBookingColumnInfo)realm.getSchema().getColumnInfo(JobBooking.class);

        // The outer loop runs only once: the inner loop drains the iterator, and the method then
        // returns.
        while(true) {
            while(objects.hasNext()) {
                // The cast assumes the iterator yields only JobBooking instances; any other model
                // class throws ClassCastException here.
                JobBooking object = (JobBooking)objects.next();
                if (!cache.containsKey(object)) {
                    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                        RealmObjectProxy proxy = (RealmObjectProxy)object;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // A live proxy from the same realm is recorded under its existing key
                            // and skipped, without creating a row.
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }

                    long objectKey = OsObject.createRow(table);
                    // The new key is cached before the cells are written, so a later occurrence of
                    // the same object in this iterator is skipped by the containsKey test.
                    cache.put(object, objectKey);
                    String realmGet$jobNo = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$jobNo();
                    if (realmGet$jobNo != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.jobNoColKey, objectKey, realmGet$jobNo, false);
                    }

                    String realmGet$custCode = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$custCode();
                    if (realmGet$custCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.custCodeColKey, objectKey, realmGet$custCode, false);
                    }

                    String realmGet$custName = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$custName();
                    if (realmGet$custName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.custNameColKey, objectKey, realmGet$custName, false);
                    }

                    String realmGet$servSite = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$servSite();
                    if (realmGet$servSite != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.servSiteColKey, objectKey, realmGet$servSite, false);
                    }

                    String realmGet$postcode = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$postcode();
                    if (realmGet$postcode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.postcodeColKey, objectKey, realmGet$postcode, false);
                    }

                    String realmGet$address1 = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$address1();
                    if (realmGet$address1 != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.address1ColKey, objectKey, realmGet$address1, false);
                    }

                    String realmGet$dueDate = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$dueDate();
                    if (realmGet$dueDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.dueDateColKey, objectKey, realmGet$dueDate, false);
                    }

                    String realmGet$startTime = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$startTime();
                    if (realmGet$startTime != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.startTimeColKey, objectKey, realmGet$startTime, false);
                    }

                    String realmGet$endTime = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$endTime();
                    if (realmGet$endTime != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.endTimeColKey, objectKey, realmGet$endTime, false);
                    }

                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompleteColKey, objectKey, ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$isComplete(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSSStatusColKey, objectKey, ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$isSSStatus(), false);
                    String realmGet$custDesc = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$custDesc();
                    if (realmGet$custDesc != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.custDescColKey, objectKey, realmGet$custDesc, false);
                    }

                    String realmGet$custDescLabel = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$custDescLabel();
                    if (realmGet$custDescLabel != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.custDescLabelColKey, objectKey, realmGet$custDescLabel, false);
                    }

                    String realmGet$leadEngineer = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$leadEngineer();
                    if (realmGet$leadEngineer != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.leadEngineerColKey, objectKey, realmGet$leadEngineer, false);
                    }
                }
            }

            return;
        }
    }

    /**
     * Writes like insert, except that every null string is stored as an explicit null instead of
     * being skipped. No lookup by any key comes before the write, so an object not already managed
     * by this realm always receives a newly created row. A live proxy from the same realm path
     * returns its existing key and writes nothing.
     */
    public static long insertOrUpdate(Realm realm, JobBooking object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(JobBooking.class);
        long tableNativePtr = table.getNativePtr();
        JobBookingColumnInfo columnInfo = (JobBookingColumnInfo)realm.getSchema().getColumnInfo(JobBooking.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String realmGet$jobNo = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$jobNo();
        if (realmGet$jobNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobNoColKey, objectKey, realmGet$jobNo, false);
        } else {
            // Writing null explicitly means the cell ends up null whatever value a newly created
            // row starts with.
            Table.nativeSetNull(tableNativePtr, columnInfo.jobNoColKey, objectKey, false);
        }

        String realmGet$custCode = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$custCode();
        if (realmGet$custCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custCodeColKey, objectKey, realmGet$custCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.custCodeColKey, objectKey, false);
        }

        String realmGet$custName = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$custName();
        if (realmGet$custName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custNameColKey, objectKey, realmGet$custName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.custNameColKey, objectKey, false);
        }

        String realmGet$servSite = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$servSite();
        if (realmGet$servSite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servSiteColKey, objectKey, realmGet$servSite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.servSiteColKey, objectKey, false);
        }

        String realmGet$postcode = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$postcode();
        if (realmGet$postcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postcodeColKey, objectKey, realmGet$postcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postcodeColKey, objectKey, false);
        }

        String realmGet$address1 = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$address1();
        if (realmGet$address1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address1ColKey, objectKey, realmGet$address1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address1ColKey, objectKey, false);
        }

        String realmGet$dueDate = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$dueDate();
        if (realmGet$dueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dueDateColKey, objectKey, realmGet$dueDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dueDateColKey, objectKey, false);
        }

        String realmGet$startTime = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeColKey, objectKey, realmGet$startTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColKey, objectKey, false);
        }

        String realmGet$endTime = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeColKey, objectKey, realmGet$endTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, objectKey, false);
        }

        // The booleans need no null branch and are written with the not-default flag, exactly as
        // in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompleteColKey, objectKey, ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$isComplete(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSSStatusColKey, objectKey, ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$isSSStatus(), false);
        String realmGet$custDesc = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$custDesc();
        if (realmGet$custDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custDescColKey, objectKey, realmGet$custDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.custDescColKey, objectKey, false);
        }

        String realmGet$custDescLabel = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$custDescLabel();
        if (realmGet$custDescLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custDescLabelColKey, objectKey, realmGet$custDescLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.custDescLabelColKey, objectKey, false);
        }

        String realmGet$leadEngineer = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$leadEngineer();
        if (realmGet$leadEngineer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.leadEngineerColKey, objectKey, realmGet$leadEngineer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.leadEngineerColKey, objectKey, false);
        }

        return objectKey;
    }

    /**
     * Batch form of insertOrUpdate. It resolves the table and column info once, skips objects
     * already in the shared cache, records the existing keys of same-realm live proxies, and
     * writes every other object to a new row with explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(JobBooking.class);
        long tableNativePtr = table.getNativePtr();
        JobBookingColumnInfo columnInfo = (JobBookingColumnInfo)realm.getSchema().getColumnInfo(JobBooking.class);

        // As in the batch insert, the outer loop runs once and only exists to hold the return.
        while(true) {
            while(objects.hasNext()) {
                JobBooking object = (JobBooking)objects.next();
                if (!cache.containsKey(object)) {
                    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                        RealmObjectProxy proxy = (RealmObjectProxy)object;
                        // Only the realm path is compared here, and frozen objects never reach
                        // this test, so they are always written as new rows.
                        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }

                    long objectKey = OsObject.createRow(table);
                    // Caching the key straight after createRow means that a repeat of this object
                    // later in the iterator is skipped rather than given a second row.
                    cache.put(object, objectKey);
                    String realmGet$jobNo = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$jobNo();
                    if (realmGet$jobNo != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.jobNoColKey, objectKey, realmGet$jobNo, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.jobNoColKey, objectKey, false);
                    }

                    String realmGet$custCode = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$custCode();
                    if (realmGet$custCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.custCodeColKey, objectKey, realmGet$custCode, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.custCodeColKey, objectKey, false);
                    }

                    String realmGet$custName = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$custName();
                    if (realmGet$custName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.custNameColKey, objectKey, realmGet$custName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.custNameColKey, objectKey, false);
                    }

                    String realmGet$servSite = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$servSite();
                    if (realmGet$servSite != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.servSiteColKey, objectKey, realmGet$servSite, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.servSiteColKey, objectKey, false);
                    }

                    String realmGet$postcode = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$postcode();
                    if (realmGet$postcode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.postcodeColKey, objectKey, realmGet$postcode, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.postcodeColKey, objectKey, false);
                    }

                    String realmGet$address1 = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$address1();
                    if (realmGet$address1 != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.address1ColKey, objectKey, realmGet$address1, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.address1ColKey, objectKey, false);
                    }

                    String realmGet$dueDate = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$dueDate();
                    if (realmGet$dueDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.dueDateColKey, objectKey, realmGet$dueDate, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.dueDateColKey, objectKey, false);
                    }

                    String realmGet$startTime = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$startTime();
                    if (realmGet$startTime != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.startTimeColKey, objectKey, realmGet$startTime, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColKey, objectKey, false);
                    }

                    String realmGet$endTime = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$endTime();
                    if (realmGet$endTime != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.endTimeColKey, objectKey, realmGet$endTime, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, objectKey, false);
                    }

                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompleteColKey, objectKey, ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$isComplete(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSSStatusColKey, objectKey, ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$isSSStatus(), false);
                    String realmGet$custDesc = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$custDesc();
                    if (realmGet$custDesc != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.custDescColKey, objectKey, realmGet$custDesc, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.custDescColKey, objectKey, false);
                    }

                    String realmGet$custDescLabel = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$custDescLabel();
                    if (realmGet$custDescLabel != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.custDescLabelColKey, objectKey, realmGet$custDescLabel, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.custDescLabelColKey, objectKey, false);
                    }

                    String realmGet$leadEngineer = ((uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)object).realmGet$leadEngineer();
                    if (realmGet$leadEngineer != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.leadEngineerColKey, objectKey, realmGet$leadEngineer, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.leadEngineerColKey, objectKey, false);
                    }
                }
            }

            return;
        }
    }

    /**
     * Produces an unmanaged JobBooking holding the current values of realmObject, using cache to
     * keep one copy per source. It returns null when realmObject is null or when currentDepth
     * exceeds maxDepth. Example: with maxDepth 0, a call at depth 0 copies the object, while a
     * call at depth 1 returns null.
     */
    public static JobBooking createDetachedCopy(JobBooking realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            JobBooking unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new JobBooking();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // Example: a copy cached at minDepth 2 is reused and refilled when the source is
                // reached again at depth 1, with minDepth lowered to 1. Reaching it again at depth
                // 2 or more returns the cached copy untouched.
                if (currentDepth >= cachedObject.minDepth) {
                    return (JobBooking)cachedObject.object;
                }

                unmanagedObject = (JobBooking)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface unmanagedCopy = (uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)unmanagedObject;
            uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface realmSource = (uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxyInterface)realmObject;
            Realm objectRealm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
            // Every value is read through the managed getters, so each read first checks that the
            // source realm is valid. The unmanaged copy receives plain values and keeps no link to
            // the row.
            unmanagedCopy.realmSet$jobNo(realmSource.realmGet$jobNo());
            unmanagedCopy.realmSet$custCode(realmSource.realmGet$custCode());
            unmanagedCopy.realmSet$custName(realmSource.realmGet$custName());
            unmanagedCopy.realmSet$servSite(realmSource.realmGet$servSite());
            unmanagedCopy.realmSet$postcode(realmSource.realmGet$postcode());
            unmanagedCopy.realmSet$address1(realmSource.realmGet$address1());
            unmanagedCopy.realmSet$dueDate(realmSource.realmGet$dueDate());
            unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());
            unmanagedCopy.realmSet$endTime(realmSource.realmGet$endTime());
            unmanagedCopy.realmSet$isComplete(realmSource.realmGet$isComplete());
            unmanagedCopy.realmSet$isSSStatus(realmSource.realmGet$isSSStatus());
            unmanagedCopy.realmSet$custDesc(realmSource.realmGet$custDesc());
            unmanagedCopy.realmSet$custDescLabel(realmSource.realmGet$custDescLabel());
            unmanagedCopy.realmSet$leadEngineer(realmSource.realmGet$leadEngineer());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Lists all fourteen properties in schema order as {name:value} pairs, joined by commas inside
     * proxy[...]. A null string prints as the word null, and the booleans print as true or false.
     * Example: jobNo "A1" with every other string null gives text beginning "JobBooking =
     * proxy[{jobNo:A1},{custCode:null}". Each non-null string is read twice.
     */
    public String toString() {
        // An invalid object is reported without touching its row, because every getter below would
        // first check validity and throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("JobBooking = proxy[");
            stringBuilder.append("{jobNo:");
            stringBuilder.append(this.realmGet$jobNo() != null ? this.realmGet$jobNo() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{custCode:");
            stringBuilder.append(this.realmGet$custCode() != null ? this.realmGet$custCode() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{custName:");
            stringBuilder.append(this.realmGet$custName() != null ? this.realmGet$custName() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{servSite:");
            stringBuilder.append(this.realmGet$servSite() != null ? this.realmGet$servSite() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{postcode:");
            stringBuilder.append(this.realmGet$postcode() != null ? this.realmGet$postcode() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{address1:");
            stringBuilder.append(this.realmGet$address1() != null ? this.realmGet$address1() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{dueDate:");
            stringBuilder.append(this.realmGet$dueDate() != null ? this.realmGet$dueDate() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{startTime:");
            stringBuilder.append(this.realmGet$startTime() != null ? this.realmGet$startTime() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{endTime:");
            stringBuilder.append(this.realmGet$endTime() != null ? this.realmGet$endTime() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isComplete:");
            stringBuilder.append(this.realmGet$isComplete());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isSSStatus:");
            stringBuilder.append(this.realmGet$isSSStatus());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{custDesc:");
            stringBuilder.append(this.realmGet$custDesc() != null ? this.realmGet$custDesc() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{custDescLabel:");
            stringBuilder.append(this.realmGet$custDescLabel() != null ? this.realmGet$custDescLabel() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{leadEngineer:");
            stringBuilder.append(this.realmGet$leadEngineer() != null ? this.realmGet$leadEngineer() : "null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Combines realm path, table name and object key, starting from 17 and multiplying by 31 at
     * each step. Proxies that equals accepts share all three values, so they produce the same
     * hash. A path or table name of null contributes 0.
     */
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objKey = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xoring its high half into its low half. Example:
        // key 4294967297 has high half 1 and low half 1, so it contributes 1 xor 1 = 0.
        result = 31 * result + (int)(objKey ^ objKey >>> 32);
        return result;
    }

    /**
     * Two proxies are equal only when both have this exact class and agree on realm path, frozen
     * state, version ID, table name and object key. A null path or null table name equals only
     * another null. Unmanaged JobBooking instances have a different class, so they never equal a
     * proxy.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxy aJobBooking = (uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxy)o;
            BaseRealm realm = this.proxyState.getRealm$realm();
            BaseRealm otherRealm = aJobBooking.proxyState.getRealm$realm();
            String path1 = realm.getPath();
            String path2 = otherRealm.getPath();
            if (path1 == null) {
                if (path2 != null) {
                    return false;
                }
            } else if (!path1.equals(path2)) {
                return false;
            }

            // A frozen view and a live view of the same row are never equal, and neither are views
            // pinned to different version IDs.
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            } else if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            } else {
                String tableName = this.proxyState.getRow$realm().getTable().getName();
                String otherTableName = aJobBooking.proxyState.getRow$realm().getTable().getName();
                if (tableName == null) {
                    if (otherTableName != null) {
                        return false;
                    }
                } else if (!tableName.equals(otherTableName)) {
                    return false;
                }

                // Once realm, version and table all match, the object key alone decides equality.
                return this.proxyState.getRow$realm().getObjectKey() == aJobBooking.proxyState.getRow$realm().getObjectKey();
            }
        } else {
            return false;
        }
    }

    /**
     * Exposes the table's internal name as a constant. It matches the name used in the schema
     * builder, in the column-info lookup and in getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "JobBooking";

        public ClassNameHelper() {
        }
    }
}
