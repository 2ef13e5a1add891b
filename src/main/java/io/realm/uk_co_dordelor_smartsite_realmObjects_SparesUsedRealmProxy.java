/*
 * Backs the SparesUsed model with a database row: every getter and setter reads or writes one
 * column of the Row held in proxyState, using column keys cached in SparesUsedColumnInfo. Static
 * helpers build the expected schema, create managed objects from a JSONObject or a JsonReader
 * stream, copy unmanaged object graphs into a Realm, bulk-insert rows, and make unmanaged copies
 * cut off at a chosen depth. proxyState and columnInfo come from the thread-local
 * BaseRealm.objectContext: newProxyInstance fills that context, runs the constructor and then
 * clears it. The sparesUsed field is a list of SparesUsed itself, so the copy, insert and detach
 * paths all use identity caches so that cycles end and rows already written are reused.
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

import uk.co.dordelor.smartsite.realmObjects.SparesUsed;

/**
 * Proxy subclass of SparesUsed whose accessors go to the bound row instead of Java fields; it
 * implements RealmObjectProxy so the library can reach its ProxyState, and the per-model proxy
 * interface so the static helpers can call realmGet$/realmSet$ on managed and unmanaged instances
 * alike.
 */
@SuppressWarnings("all")
public class uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy extends SparesUsed
        implements RealmObjectProxy, uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface {

    /**
     * Holds the column key of each of the 13 persisted properties for one open schema; accessors
     * pass these keys to Row and Table calls, so a stale or zero key would read or write the wrong
     * column.
     */
    static final class SparesUsedColumnInfo extends ColumnInfo {
        /**
         * Each key is assigned once by addColumnDetails in the schema constructor, or copied field
         * by field in copy(ColumnInfo, ColumnInfo).
         */
        long jobNoColKey;
        long whoColKey;
        long itemColKey;
        long whenColKey;
        long partColKey;
        long descColKey;
        long qtyColKey;
        long binColKey;
        long costEachColKey;
        long deletedColKey;
        long tempEditUUIDColKey;
        long isPreviousJobColKey;
        long sparesUsedColKey;

        SparesUsedColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 13 matches the 13 addColumnDetails calls below and the 13 properties
            // declared in createExpectedObjectSchemaInfo; a new field has to be added in all three
            // places.
            super(13);
            // Looks the class up by its internal name "SparesUsed", the same string returned by
            // getSimpleClassName and held in ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SparesUsed");
            // The field name and the internal column name are passed separately; for every
            // property here they are the same string.
            this.jobNoColKey = addColumnDetails("jobNo", "jobNo", objectSchemaInfo);
            this.whoColKey = addColumnDetails("who", "who", objectSchemaInfo);
            this.itemColKey = addColumnDetails("item", "item", objectSchemaInfo);
            this.whenColKey = addColumnDetails("when", "when", objectSchemaInfo);
            this.partColKey = addColumnDetails("part", "part", objectSchemaInfo);
            this.descColKey = addColumnDetails("desc", "desc", objectSchemaInfo);
            this.qtyColKey = addColumnDetails("qty", "qty", objectSchemaInfo);
            this.binColKey = addColumnDetails("bin", "bin", objectSchemaInfo);
            this.costEachColKey = addColumnDetails("costEach", "costEach", objectSchemaInfo);
            this.deletedColKey = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.tempEditUUIDColKey = addColumnDetails("tempEditUUID", "tempEditUUID", objectSchemaInfo);
            this.isPreviousJobColKey = addColumnDetails("isPreviousJob", "isPreviousJob", objectSchemaInfo);
            this.sparesUsedColKey = addColumnDetails("sparesUsed", "sparesUsed", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class takes the mutability flag and
         * copy(src, this) then fills in all 13 keys.
         */
        SparesUsedColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance instead of sharing this one, so changing the copy's keys
            // cannot alter this object.
            return new SparesUsedColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if handed the ColumnInfo of another model class.
            final SparesUsedColumnInfo src = (SparesUsedColumnInfo) rawSrc;
            final SparesUsedColumnInfo dst = (SparesUsedColumnInfo) rawDst;
            // One assignment per key; a key left out here would stay 0 in the copy and point
            // accessors at the wrong column.
            dst.jobNoColKey = src.jobNoColKey;
            dst.whoColKey = src.whoColKey;
            dst.itemColKey = src.itemColKey;
            dst.whenColKey = src.whenColKey;
            dst.partColKey = src.partColKey;
            dst.descColKey = src.descColKey;
            dst.qtyColKey = src.qtyColKey;
            dst.binColKey = src.binColKey;
            dst.costEachColKey = src.costEachColKey;
            dst.deletedColKey = src.deletedColKey;
            dst.tempEditUUIDColKey = src.tempEditUUIDColKey;
            dst.isPreviousJobColKey = src.isPreviousJobColKey;
            dst.sparesUsedColKey = src.sparesUsedColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once while the class loads, by the static initializer, and handed out by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it to find its column
     * key.
     */
    private SparesUsedColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the bound Row, the accept-default flag and the excluded field
     * names; the getter realmGet$proxyState hands it to other proxies and to RealmObject helpers.
     */
    private ProxyState<SparesUsed> proxyState;
    /**
     * Lazily created wrapper over the row's sparesUsed list column, so repeated calls to
     * realmGet$sparesUsed return the same RealmList.
     */
    private RealmList<SparesUsed> sparesUsedRealmList;

    /**
     * proxyState must already be set when this runs, through realm$injectObjectContext, or this
     * line throws NullPointerException; ending construction switches the setters from the
     * default-value path to the normal write path.
     */
    uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: once proxyState is set, later calls leave the existing state
        // alone.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance fills just before calling the
        // constructor and clears just after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SparesUsedColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SparesUsed>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies whether setters called during construction may write; newProxyInstance passes
        // false here, so field initializers cannot overwrite data already stored in the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Fields named here are skipped by realmSet$sparesUsed while under construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$jobNo() {
        // Checks the owning Realm before reading the row; each getter in the class starts the same
        // way.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.jobNoColKey);
    }

    /**
     * Writes jobNo; the setters of the other string fields follow the same two paths.
     */
    public void realmSet$jobNo(String value) {
        // While under construction the write goes straight to the Table with a trailing true flag,
        // the form used for default values, and is dropped entirely if the context does not accept
        // defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null value clears the cell instead of calling setString, since the string columns
            // accept null.
            if (value == null) {
                row.getTable().setNull(columnInfo.jobNoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.jobNoColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Normal path after construction: validate the Realm, then write through the Row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.jobNoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.jobNoColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$who() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.whoColKey);
    }

    /**
     * Writes who using the same construction and normal paths as realmSet$jobNo.
     */
    public void realmSet$who(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.whoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.whoColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.whoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.whoColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$item() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemColKey);
    }

    /**
     * Writes item; null clears the cell on both paths.
     */
    public void realmSet$item(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.itemColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.itemColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$when() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.whenColKey);
    }

    /**
     * Writes when; the value is stored as given, with no parsing or format check.
     */
    public void realmSet$when(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.whenColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.whenColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.whenColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.whenColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$part() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.partColKey);
    }

    /**
     * Writes part using the same construction and normal paths as realmSet$jobNo.
     */
    public void realmSet$part(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.partColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.partColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.partColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.partColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$desc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descColKey);
    }

    /**
     * Writes desc; null clears the cell on both paths.
     */
    public void realmSet$desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$qty() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qtyColKey);
    }

    /**
     * Writes qty as text; nothing here checks that it is numeric.
     */
    public void realmSet$qty(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qtyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.qtyColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qtyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.qtyColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$bin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.binColKey);
    }

    /**
     * Writes bin using the same construction and normal paths as realmSet$jobNo.
     */
    public void realmSet$bin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.binColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.binColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.binColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.binColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$costEach() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.costEachColKey);
    }

    /**
     * Writes costEach as text; null clears the cell.
     */
    public void realmSet$costEach(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.costEachColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.costEachColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.costEachColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.costEachColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deletedColKey);
    }

    /**
     * Writes deleted; null clears the cell on both paths.
     */
    public void realmSet$deleted(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deletedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.deletedColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deletedColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deletedColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$tempEditUUID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tempEditUUIDColKey);
    }

    /**
     * Writes tempEditUUID using the same construction and normal paths as realmSet$jobNo.
     */
    public void realmSet$tempEditUUID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tempEditUUIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tempEditUUIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tempEditUUIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tempEditUUIDColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isPreviousJob() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPreviousJobColKey);
    }

    /**
     * Same two-path pattern as the string setters but without a null branch, because a primitive
     * boolean cannot be null.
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

    @SuppressWarnings("cast")
    public RealmList<SparesUsed> realmGet$sparesUsed() {
        // The Realm is checked even when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sparesUsedRealmList != null) {
            return sparesUsedRealmList;
        } else {
            // First call only: wraps the row's link-list column in a managed RealmList bound to
            // this proxy's Realm and stores it for later calls.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sparesUsedColKey);
            sparesUsedRealmList = new RealmList<SparesUsed>(SparesUsed.class, osList, proxyState.getRealm$realm());
            return sparesUsedRealmList;
        }
    }

    /**
     * Replaces the contents of the row's sparesUsed link list with the given elements, in order.
     */
    public void realmSet$sparesUsed(RealmList<SparesUsed> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When a JSON import has excluded sparesUsed, a construction-time write is ignored and
            // the caller fills the list itself.
            if (proxyState.getExcludeFields$realm().contains("sparesUsed")) {
                return;
            }
            // An unmanaged list is rebuilt: null and managed elements are kept as they are, while
            // unmanaged ones are replaced by the managed objects returned from copyToRealm, so
            // every element added below has a row key.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SparesUsed> original = value;
                value = new RealmList<SparesUsed>();
                for (SparesUsed item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // Reached by normal calls and by construction-time calls that were not dropped above; a
        // null value falls through to the clearing branch.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.sparesUsedColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input list replaces it.
        if (value != null && value.size() == links.size()) {
            // Example: the stored list has 3 links and the new value has 3 elements, so this runs
            // setRow for indexes 0, 1 and 2; with 2 new elements it takes the else branch instead.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Checks each element before its row key is read; the cast to RealmObjectProxy
                // that follows needs a managed object.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Lengths differ or the value is null: clear every link first, then append; a null
            // value leaves the list empty.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends the element's object key, so the order of the value list becomes the
                // order of the stored links.
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 13 persisted properties and 0 computed ones for the class named "SparesUsed";
        // the counts must match the property calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SparesUsed", false, 13, 0);
        // The three trailing flags are false for every string property; only isPreviousJob sets
        // the last one to true, which matches the setters and JSON readers that refuse null for
        // that field alone.
        builder.addPersistedProperty("", "jobNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "who", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "item", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "when", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "part", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "desc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "qty", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "costEach", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deleted", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tempEditUUID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isPreviousJob", RealmFieldType.BOOLEAN, false, false, true);
        // A list of links whose target class is SparesUsed itself, so objects can nest or form
        // cycles through this field.
        builder.addPersistedLinkProperty("", "sparesUsed", RealmFieldType.LIST, "SparesUsed");
        return builder.build();
    }

    /**
     * Returns the schema built once during class loading; no new builder is created per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings({"all"})
    public static SparesUsedColumnInfo createColumnInfo(OsSchemaInfo cacheSchemaInfo) {
        // Creates column keys for one opened schema; the result is what realm$injectObjectContext
        // later receives through the object context.
        return new SparesUsedColumnInfo(cacheSchemaInfo);
    }

    @SuppressWarnings({"all"})
    public static String getSimpleClassName() {
        // Internal class name used for schema lookups; it must stay equal to the name used in
        // SparesUsedColumnInfo and createExpectedObjectSchemaInfo.
        return "SparesUsed";
    }

    @SuppressWarnings("cast")
    public static SparesUsed createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Creates a managed SparesUsed from a JSONObject, setting only the keys the JSON contains.
        final List<String> excludeFields = new ArrayList<String>(1);
        // When the JSON carries a sparesUsed key the field is excluded from construction-time
        // writes, because the list is filled explicitly further down.
        if (json.has("sparesUsed")) {
            excludeFields.add("sparesUsed");
        }
        // The managed row is created before any field is read, so every set below goes straight
        // into the database.
        SparesUsed obj = realm.createObjectInternal(SparesUsed.class, true, excludeFields);

        final uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface) obj;
        // Each field follows the same rule: an absent key leaves the new row's value as it is,
        // while an explicit JSON null writes null.
        if (json.has("jobNo")) {
            if (json.isNull("jobNo")) {
                objProxy.realmSet$jobNo(null);
            } else {
                objProxy.realmSet$jobNo((String) json.getString("jobNo"));
            }
        }
        if (json.has("who")) {
            if (json.isNull("who")) {
                objProxy.realmSet$who(null);
            } else {
                objProxy.realmSet$who((String) json.getString("who"));
            }
        }
        if (json.has("item")) {
            if (json.isNull("item")) {
                objProxy.realmSet$item(null);
            } else {
                objProxy.realmSet$item((String) json.getString("item"));
            }
        }
        if (json.has("when")) {
            if (json.isNull("when")) {
                objProxy.realmSet$when(null);
            } else {
                objProxy.realmSet$when((String) json.getString("when"));
            }
        }
        if (json.has("part")) {
            if (json.isNull("part")) {
                objProxy.realmSet$part(null);
            } else {
                objProxy.realmSet$part((String) json.getString("part"));
            }
        }
        if (json.has("desc")) {
            if (json.isNull("desc")) {
                objProxy.realmSet$desc(null);
            } else {
                objProxy.realmSet$desc((String) json.getString("desc"));
            }
        }
        if (json.has("qty")) {
            if (json.isNull("qty")) {
                objProxy.realmSet$qty(null);
            } else {
                objProxy.realmSet$qty((String) json.getString("qty"));
            }
        }
        if (json.has("bin")) {
            if (json.isNull("bin")) {
                objProxy.realmSet$bin(null);
            } else {
                objProxy.realmSet$bin((String) json.getString("bin"));
            }
        }
        if (json.has("costEach")) {
            if (json.isNull("costEach")) {
                objProxy.realmSet$costEach(null);
            } else {
                objProxy.realmSet$costEach((String) json.getString("costEach"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                objProxy.realmSet$deleted(null);
            } else {
                objProxy.realmSet$deleted((String) json.getString("deleted"));
            }
        }
        if (json.has("tempEditUUID")) {
            if (json.isNull("tempEditUUID")) {
                objProxy.realmSet$tempEditUUID(null);
            } else {
                objProxy.realmSet$tempEditUUID((String) json.getString("tempEditUUID"));
            }
        }
        // isPreviousJob cannot be null, so a JSON null throws; the object was already created at
        // the top and earlier fields already written when this happens.
        if (json.has("isPreviousJob")) {
            if (json.isNull("isPreviousJob")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPreviousJob' to null.");
            } else {
                // getBoolean converts as org.json does, so a value it cannot read as a boolean
                // throws JSONException.
                objProxy.realmSet$isPreviousJob((boolean) json.getBoolean("isPreviousJob"));
            }
        }
        // A JSON null clears the list; an array empties it and appends one newly created object
        // per element.
        if (json.has("sparesUsed")) {
            if (json.isNull("sparesUsed")) {
                objProxy.realmSet$sparesUsed(null);
            } else {
                objProxy.realmGet$sparesUsed().clear();
                JSONArray array = json.getJSONArray("sparesUsed");
                for (int i = 0; i < array.length(); i++) {
                    // Recursion: each array element becomes its own managed SparesUsed, with its
                    // own nested sparesUsed array handled the same way; an array of 2 objects
                    // yields a list of 2 new rows.
                    SparesUsed item = uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$sparesUsed().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static SparesUsed createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Builds an unmanaged SparesUsed from the stream and copies it into the Realm only at the
        // end, so a stream that fails partway through leaves nothing behind from this object.
        SparesUsed obj = new SparesUsed();
        final uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched exactly, one branch per property; each branch reads one string or
            // one null.
            String name = reader.nextName();
            if (name.equals("jobNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$jobNo((String) reader.nextString());
                } else {
                    // The null token must be consumed before moving on; without skipValue the next
                    // nextName call would fail on the unread null.
                    reader.skipValue();
                    objProxy.realmSet$jobNo(null);
                }
            } else if (name.equals("who")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$who((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$who(null);
                }
            } else if (name.equals("item")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$item((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$item(null);
                }
            } else if (name.equals("when")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$when((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$when(null);
                }
            } else if (name.equals("part")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$part((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$part(null);
                }
            } else if (name.equals("desc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$desc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$desc(null);
                }
            } else if (name.equals("qty")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$qty((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$qty(null);
                }
            } else if (name.equals("bin")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bin((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bin(null);
                }
            } else if (name.equals("costEach")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$costEach((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$costEach(null);
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deleted((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deleted(null);
                }
            } else if (name.equals("tempEditUUID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tempEditUUID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tempEditUUID(null);
                }
            } else if (name.equals("isPreviousJob")) {
                // A JSON null here throws after the token is consumed, so the parse stops with
                // nothing copied into the Realm.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isPreviousJob((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPreviousJob' to null.");
                }
            } else if (name.equals("sparesUsed")) {
                // Null sets the list to null on the unmanaged object; an array is read element by
                // element into a fresh list.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sparesUsed(null);
                } else {
                    objProxy.realmSet$sparesUsed(new RealmList<SparesUsed>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The nested call parses one object and returns it already copied into the
                        // Realm, so this list holds managed elements that copyToRealm later keeps
                        // as they are.
                        SparesUsed item = uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$sparesUsed().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped with their whole value, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        // Closes the object opened at the start; every property value has been consumed by then.
        reader.endObject();
        // Copies the parsed graph in one call and returns the managed object, not the unmanaged
        // one built above.
        return realm.copyToRealm(obj);
    }

    static uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the thread-local context with this row, its column info, accept-default false and
        // no excluded fields; the constructor reads it through realm$injectObjectContext.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SparesUsed.class), false, Collections.<String>emptyList());
        uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy obj = new uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy();
        // Cleared right after construction so that a later construction on this thread cannot pick
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed SparesUsed for the given object, reusing it or an earlier copy when
     * possible and otherwise copying it into the given Realm.
     */
    public static SparesUsed copyOrUpdate(Realm realm, SparesUsedColumnInfo columnInfo, SparesUsed object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a non-frozen proxy already bound to a Realm can be returned unchanged; frozen or
        // unmanaged objects always fall through to the cache check and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects bound to a Realm opened on another thread are refused here instead of being
            // copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives in this Realm, so it is returned
            // without copying.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies, so an object met twice in one graph is
        // copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SparesUsed) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes a new row for newObject and fills its sparesUsed list by recursive copyOrUpdate calls
     * that share the same cache.
     */
    public static SparesUsed copy(Realm realm, SparesUsedColumnInfo columnInfo, SparesUsed newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy can be reached without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SparesUsed) cachedRealmObject;
        }

        // The source may be unmanaged; its realmGet$ methods then return plain Java field values.
        final uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface unmanagedSource = (uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface) newObject;

        Table table = realm.getTable(SparesUsed.class);
        // The builder collects every scalar value so that the row is created with all of them in
        // one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.jobNoColKey, unmanagedSource.realmGet$jobNo());
        builder.addString(columnInfo.whoColKey, unmanagedSource.realmGet$who());
        builder.addString(columnInfo.itemColKey, unmanagedSource.realmGet$item());
        builder.addString(columnInfo.whenColKey, unmanagedSource.realmGet$when());
        builder.addString(columnInfo.partColKey, unmanagedSource.realmGet$part());
        builder.addString(columnInfo.descColKey, unmanagedSource.realmGet$desc());
        builder.addString(columnInfo.qtyColKey, unmanagedSource.realmGet$qty());
        builder.addString(columnInfo.binColKey, unmanagedSource.realmGet$bin());
        builder.addString(columnInfo.costEachColKey, unmanagedSource.realmGet$costEach());
        builder.addString(columnInfo.deletedColKey, unmanagedSource.realmGet$deleted());
        builder.addString(columnInfo.tempEditUUIDColKey, unmanagedSource.realmGet$tempEditUUID());
        // isPreviousJob is always written; the string columns above receive null where the source
        // field is null.
        builder.addBoolean(columnInfo.isPreviousJobColKey, unmanagedSource.realmGet$isPreviousJob());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy through the thread-local context, so the construction-time
        // default writes are ignored.
        uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<SparesUsed> sparesUsedList = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface) newObject).realmGet$sparesUsed();
        // A null source list leaves the new row's list untouched; otherwise each element is
        // matched to a managed copy.
        if (sparesUsedList != null) {
            RealmList<SparesUsed> sparesUsedManagedCopy = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface) realmObjectCopy).realmGet$sparesUsed();
            // The copy's list is emptied first so that only the source elements end up in it.
            sparesUsedManagedCopy.clear();
            for (int i = 0; i < sparesUsedList.size(); i++) {
                SparesUsed sparesUsedItem = sparesUsedList.get(i);
                // Example: if A's list contains A, the lookup finds A's copy, which was cached
                // above before this loop, so the recursion ends here.
                SparesUsed cachesparesUsed = (SparesUsed) cache.get(sparesUsedItem);
                if (cachesparesUsed != null) {
                    sparesUsedManagedCopy.add(cachesparesUsed);
                } else {
                    // Elements not yet copied go through copyOrUpdate, which may return them
                    // unchanged if they already live in this Realm.
                    sparesUsedManagedCopy.add(uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy.copyOrUpdate(realm, (SparesUsedColumnInfo) realm.getSchema().getColumnInfo(SparesUsed.class), sparesUsedItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object without building a proxy for it and returns the object key of its row.
     */
    public static long insert(Realm realm, SparesUsed object, Map<RealmModel,Long> cache) {
        // An object already stored in this Realm and not frozen is not inserted again; its
        // existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SparesUsed.class);
        long tableNativePtr = table.getNativePtr();
        SparesUsedColumnInfo columnInfo = (SparesUsedColumnInfo) realm.getSchema().getColumnInfo(SparesUsed.class);
        // The row is created and cached before any field is written, so a nested list that leads
        // back to this object finds its key in the cache.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$jobNo = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$jobNo();
        // Null strings are skipped and the new row keeps its initial cell value, unlike
        // insertOrUpdate, which writes null explicitly.
        if (realmGet$jobNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobNoColKey, objKey, realmGet$jobNo, false);
        }
        String realmGet$who = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$who();
        if (realmGet$who != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.whoColKey, objKey, realmGet$who, false);
        }
        String realmGet$item = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$item();
        if (realmGet$item != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemColKey, objKey, realmGet$item, false);
        }
        String realmGet$when = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$when();
        if (realmGet$when != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.whenColKey, objKey, realmGet$when, false);
        }
        String realmGet$part = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$part();
        if (realmGet$part != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partColKey, objKey, realmGet$part, false);
        }
        String realmGet$desc = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
        }
        String realmGet$qty = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$qty();
        if (realmGet$qty != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qtyColKey, objKey, realmGet$qty, false);
        }
        String realmGet$bin = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$bin();
        if (realmGet$bin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.binColKey, objKey, realmGet$bin, false);
        }
        String realmGet$costEach = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$costEach();
        if (realmGet$costEach != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.costEachColKey, objKey, realmGet$costEach, false);
        }
        String realmGet$deleted = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$deleted();
        if (realmGet$deleted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deletedColKey, objKey, realmGet$deleted, false);
        }
        String realmGet$tempEditUUID = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$tempEditUUID();
        if (realmGet$tempEditUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tempEditUUIDColKey, objKey, realmGet$tempEditUUID, false);
        }
        // The boolean is always written, because a primitive cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreviousJobColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$isPreviousJob(), false);

        // A null list adds no links; otherwise each element's key comes from the cache or from a
        // recursive insert.
        RealmList<SparesUsed> sparesUsedList = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface) object).realmGet$sparesUsed();
        if (sparesUsedList != null) {
            OsList sparesUsedOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sparesUsedColKey);
            for (SparesUsed sparesUsedItem : sparesUsedList) {
                // Example: inserting A, whose list holds B twice, inserts B once and then reads
                // B's key from the cache for the second link.
                Long cacheItemIndexsparesUsed = cache.get(sparesUsedItem);
                if (cacheItemIndexsparesUsed == null) {
                    cacheItemIndexsparesUsed = uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy.insert(realm, sparesUsedItem, cache);
                }
                // Links are appended in the order the source list gives them.
                sparesUsedOsList.addRow(cacheItemIndexsparesUsed);
            }
        }
        return objKey;
    }

    /**
     * Bulk insert: looks up the table, its native pointer and the column keys once, then handles
     * every object with the shared cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SparesUsed.class);
        long tableNativePtr = table.getNativePtr();
        SparesUsedColumnInfo columnInfo = (SparesUsedColumnInfo) realm.getSchema().getColumnInfo(SparesUsed.class);
        SparesUsed object = null;
        while (objects.hasNext()) {
            object = (SparesUsed) objects.next();
            // Objects already in the cache, whether duplicates in the iterator or earlier nested
            // inserts, are skipped, so each is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this Realm only has its key recorded, so later links to it
            // resolve without making a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            // Cached before its fields and list, for the same cycle reason as in the single-object
            // insert.
            cache.put(object, objKey);
            String realmGet$jobNo = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$jobNo();
            if (realmGet$jobNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jobNoColKey, objKey, realmGet$jobNo, false);
            }
            String realmGet$who = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$who();
            if (realmGet$who != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.whoColKey, objKey, realmGet$who, false);
            }
            String realmGet$item = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$item();
            if (realmGet$item != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemColKey, objKey, realmGet$item, false);
            }
            String realmGet$when = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$when();
            if (realmGet$when != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.whenColKey, objKey, realmGet$when, false);
            }
            String realmGet$part = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$part();
            if (realmGet$part != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partColKey, objKey, realmGet$part, false);
            }
            String realmGet$desc = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
            }
            String realmGet$qty = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$qty();
            if (realmGet$qty != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qtyColKey, objKey, realmGet$qty, false);
            }
            String realmGet$bin = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$bin();
            if (realmGet$bin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.binColKey, objKey, realmGet$bin, false);
            }
            String realmGet$costEach = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$costEach();
            if (realmGet$costEach != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.costEachColKey, objKey, realmGet$costEach, false);
            }
            String realmGet$deleted = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$deleted();
            if (realmGet$deleted != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deletedColKey, objKey, realmGet$deleted, false);
            }
            String realmGet$tempEditUUID = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$tempEditUUID();
            if (realmGet$tempEditUUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tempEditUUIDColKey, objKey, realmGet$tempEditUUID, false);
            }
            // Written for every object, even when isPreviousJob holds the default false.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreviousJobColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$isPreviousJob(), false);

            RealmList<SparesUsed> sparesUsedList = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface) object).realmGet$sparesUsed();
            if (sparesUsedList != null) {
                // The list column of the new row is opened by object key without a bounds check.
                OsList sparesUsedOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sparesUsedColKey);
                for (SparesUsed sparesUsedItem : sparesUsedList) {
                    Long cacheItemIndexsparesUsed = cache.get(sparesUsedItem);
                    if (cacheItemIndexsparesUsed == null) {
                        // Nested elements go through the single-object insert, which shares this
                        // cache with the loop.
                        cacheItemIndexsparesUsed = uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy.insert(realm, sparesUsedItem, cache);
                    }
                    sparesUsedOsList.addRow(cacheItemIndexsparesUsed);
                }
            }
        }
    }

    /**
     * Like insert, but null strings are written as explicit nulls and the list is rewritten by
     * matching lengths.
     */
    public static long insertOrUpdate(Realm realm, SparesUsed object, Map<RealmModel,Long> cache) {
        // Objects already stored in this Realm are returned by key with their fields left as they
        // are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SparesUsed.class);
        long tableNativePtr = table.getNativePtr();
        SparesUsedColumnInfo columnInfo = (SparesUsedColumnInfo) realm.getSchema().getColumnInfo(SparesUsed.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$jobNo = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$jobNo();
        if (realmGet$jobNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobNoColKey, objKey, realmGet$jobNo, false);
        } else {
            // Writing null explicitly puts null in the cell instead of leaving its initial value.
            Table.nativeSetNull(tableNativePtr, columnInfo.jobNoColKey, objKey, false);
        }
        String realmGet$who = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$who();
        if (realmGet$who != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.whoColKey, objKey, realmGet$who, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.whoColKey, objKey, false);
        }
        String realmGet$item = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$item();
        if (realmGet$item != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemColKey, objKey, realmGet$item, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemColKey, objKey, false);
        }
        String realmGet$when = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$when();
        if (realmGet$when != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.whenColKey, objKey, realmGet$when, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.whenColKey, objKey, false);
        }
        String realmGet$part = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$part();
        if (realmGet$part != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partColKey, objKey, realmGet$part, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partColKey, objKey, false);
        }
        String realmGet$desc = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, objKey, false);
        }
        String realmGet$qty = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$qty();
        if (realmGet$qty != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qtyColKey, objKey, realmGet$qty, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qtyColKey, objKey, false);
        }
        String realmGet$bin = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$bin();
        if (realmGet$bin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.binColKey, objKey, realmGet$bin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.binColKey, objKey, false);
        }
        String realmGet$costEach = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$costEach();
        if (realmGet$costEach != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.costEachColKey, objKey, realmGet$costEach, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.costEachColKey, objKey, false);
        }
        String realmGet$deleted = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$deleted();
        if (realmGet$deleted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deletedColKey, objKey, realmGet$deleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedColKey, objKey, false);
        }
        String realmGet$tempEditUUID = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$tempEditUUID();
        if (realmGet$tempEditUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tempEditUUIDColKey, objKey, realmGet$tempEditUUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tempEditUUIDColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreviousJobColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$isPreviousJob(), false);

        // Opens the row's list column first so that its current length can be compared with the
        // source list.
        OsList sparesUsedOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sparesUsedColKey);
        RealmList<SparesUsed> sparesUsedList = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface) object).realmGet$sparesUsed();
        if (sparesUsedList != null && sparesUsedList.size() == sparesUsedOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input list replaces it.
            int objects = sparesUsedList.size();
            for (int i = 0; i < objects; i++) {
                SparesUsed sparesUsedItem = sparesUsedList.get(i);
                Long cacheItemIndexsparesUsed = cache.get(sparesUsedItem);
                if (cacheItemIndexsparesUsed == null) {
                    // Elements not yet cached are written by this same method, recursively, and
                    // their keys are cached by it.
                    cacheItemIndexsparesUsed = uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy.insertOrUpdate(realm, sparesUsedItem, cache);
                }
                // Overwrites the link at index i instead of appending, so the length stays equal.
                sparesUsedOsList.setRow(i, cacheItemIndexsparesUsed);
            }
        } else {
            // Lengths differ or the source is null: clear every link and append the new ones; a
            // null source leaves the list empty.
            sparesUsedOsList.removeAll();
            if (sparesUsedList != null) {
                for (SparesUsed sparesUsedItem : sparesUsedList) {
                    Long cacheItemIndexsparesUsed = cache.get(sparesUsedItem);
                    if (cacheItemIndexsparesUsed == null) {
                        cacheItemIndexsparesUsed = uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy.insertOrUpdate(realm, sparesUsedItem, cache);
                    }
                    sparesUsedOsList.addRow(cacheItemIndexsparesUsed);
                }
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: the same per-object steps, with the table, native pointer and
     * column keys looked up once for the whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SparesUsed.class);
        long tableNativePtr = table.getNativePtr();
        SparesUsedColumnInfo columnInfo = (SparesUsedColumnInfo) realm.getSchema().getColumnInfo(SparesUsed.class);
        SparesUsed object = null;
        while (objects.hasNext()) {
            object = (SparesUsed) objects.next();
            // Objects already handled, as duplicates or as nested elements, are skipped so that
            // each is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this Realm only record their existing key and are not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            // Cached before the list is filled, so links back to this object resolve to this key.
            cache.put(object, objKey);
            String realmGet$jobNo = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$jobNo();
            if (realmGet$jobNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jobNoColKey, objKey, realmGet$jobNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.jobNoColKey, objKey, false);
            }
            String realmGet$who = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$who();
            if (realmGet$who != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.whoColKey, objKey, realmGet$who, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.whoColKey, objKey, false);
            }
            String realmGet$item = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$item();
            if (realmGet$item != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemColKey, objKey, realmGet$item, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemColKey, objKey, false);
            }
            String realmGet$when = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$when();
            if (realmGet$when != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.whenColKey, objKey, realmGet$when, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.whenColKey, objKey, false);
            }
            String realmGet$part = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$part();
            if (realmGet$part != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partColKey, objKey, realmGet$part, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.partColKey, objKey, false);
            }
            String realmGet$desc = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, objKey, false);
            }
            String realmGet$qty = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$qty();
            if (realmGet$qty != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qtyColKey, objKey, realmGet$qty, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qtyColKey, objKey, false);
            }
            String realmGet$bin = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$bin();
            if (realmGet$bin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.binColKey, objKey, realmGet$bin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.binColKey, objKey, false);
            }
            String realmGet$costEach = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$costEach();
            if (realmGet$costEach != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.costEachColKey, objKey, realmGet$costEach, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.costEachColKey, objKey, false);
            }
            String realmGet$deleted = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$deleted();
            if (realmGet$deleted != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deletedColKey, objKey, realmGet$deleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deletedColKey, objKey, false);
            }
            String realmGet$tempEditUUID = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$tempEditUUID();
            if (realmGet$tempEditUUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tempEditUUIDColKey, objKey, realmGet$tempEditUUID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tempEditUUIDColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreviousJobColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface)object).realmGet$isPreviousJob(), false);

            OsList sparesUsedOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sparesUsedColKey);
            RealmList<SparesUsed> sparesUsedList = ((uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface) object).realmGet$sparesUsed();
            // Same equal-length rule as the single-object insertOrUpdate.
            if (sparesUsedList != null && sparesUsedList.size() == sparesUsedOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input list replaces it.
                int objectsCount = sparesUsedList.size();
                for (int i = 0; i < objectsCount; i++) {
                    SparesUsed sparesUsedItem = sparesUsedList.get(i);
                    Long cacheItemIndexsparesUsed = cache.get(sparesUsedItem);
                    if (cacheItemIndexsparesUsed == null) {
                        cacheItemIndexsparesUsed = uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy.insertOrUpdate(realm, sparesUsedItem, cache);
                    }
                    sparesUsedOsList.setRow(i, cacheItemIndexsparesUsed);
                }
            } else {
                // Clears and then appends; with a null source the list ends up empty.
                sparesUsedOsList.removeAll();
                if (sparesUsedList != null) {
                    for (SparesUsed sparesUsedItem : sparesUsedList) {
                        Long cacheItemIndexsparesUsed = cache.get(sparesUsedItem);
                        if (cacheItemIndexsparesUsed == null) {
                            cacheItemIndexsparesUsed = uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy.insertOrUpdate(realm, sparesUsedItem, cache);
                        }
                        sparesUsedOsList.addRow(cacheItemIndexsparesUsed);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed SparesUsed, following sparesUsed links down to
     * maxDepth and sharing copies through the cache.
     */
    public static SparesUsed createDetachedCopy(SparesUsed realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or with no object, the result is null; the caller adds that null
        // to its list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SparesUsed unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SparesUsed();
            // The depth stored with the copy records how shallow it was first reached, which
            // decides below whether it can be reused as it is.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SparesUsed) cachedObject.object;
            }
            unmanagedObject = (SparesUsed) cachedObject.object;
            // Reached at a shallower depth than before: the same object is filled again below, so
            // its list now extends further; for example, minDepth 2 becomes 1 and the list goes
            // one level deeper.
            cachedObject.minDepth = currentDepth;
        }
        uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface unmanagedCopy = (uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface) unmanagedObject;
        uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface realmSource = (uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of jobNo
        unmanagedCopy.realmSet$jobNo(realmSource.realmGet$jobNo());

        // Deep copy of who
        unmanagedCopy.realmSet$who(realmSource.realmGet$who());

        // Deep copy of item
        unmanagedCopy.realmSet$item(realmSource.realmGet$item());

        // Deep copy of when
        unmanagedCopy.realmSet$when(realmSource.realmGet$when());

        // Deep copy of part
        unmanagedCopy.realmSet$part(realmSource.realmGet$part());

        // Deep copy of desc
        unmanagedCopy.realmSet$desc(realmSource.realmGet$desc());

        // Deep copy of qty
        unmanagedCopy.realmSet$qty(realmSource.realmGet$qty());

        // Deep copy of bin
        unmanagedCopy.realmSet$bin(realmSource.realmGet$bin());

        // Deep copy of costEach
        unmanagedCopy.realmSet$costEach(realmSource.realmGet$costEach());

        // Deep copy of deleted
        unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());

        // Deep copy of tempEditUUID
        unmanagedCopy.realmSet$tempEditUUID(realmSource.realmGet$tempEditUUID());

        // Deep copy of isPreviousJob
        unmanagedCopy.realmSet$isPreviousJob(realmSource.realmGet$isPreviousJob());

        // Deep copy of sparesUsed
        if (currentDepth == maxDepth) {
            // At the last allowed level the list is set to null rather than to an empty list.
            unmanagedCopy.realmSet$sparesUsed(null);
        } else {
            RealmList<SparesUsed> managedsparesUsedList = realmSource.realmGet$sparesUsed();
            RealmList<SparesUsed> unmanagedsparesUsedList = new RealmList<SparesUsed>();
            // The new list is attached before it is filled; elements added in the loop land in the
            // copy's field.
            unmanagedCopy.realmSet$sparesUsed(unmanagedsparesUsedList);
            int nextDepth = currentDepth + 1;
            int size = managedsparesUsedList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied at depth plus one; with maxDepth 1 the root is at 0, its
                // elements at 1 get a null list, and nothing deeper is read.
                SparesUsed item = uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy.createDetachedCopy(managedsparesUsedList.get(i), nextDepth, maxDepth, cache);
                unmanagedsparesUsedList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object prints a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SparesUsed = proxy[");
        stringBuilder.append("{jobNo:");
        // Null strings print as the text null.
        stringBuilder.append(realmGet$jobNo() != null ? realmGet$jobNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{who:");
        stringBuilder.append(realmGet$who() != null ? realmGet$who() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item:");
        stringBuilder.append(realmGet$item() != null ? realmGet$item() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{when:");
        stringBuilder.append(realmGet$when() != null ? realmGet$when() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{part:");
        stringBuilder.append(realmGet$part() != null ? realmGet$part() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qty:");
        stringBuilder.append(realmGet$qty() != null ? realmGet$qty() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bin:");
        stringBuilder.append(realmGet$bin() != null ? realmGet$bin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{costEach:");
        stringBuilder.append(realmGet$costEach() != null ? realmGet$costEach() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted() != null ? realmGet$deleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tempEditUUID:");
        stringBuilder.append(realmGet$tempEditUUID() != null ? realmGet$tempEditUUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPreviousJob:");
        stringBuilder.append(realmGet$isPreviousJob());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sparesUsed:");
        // Prints only the list size, for example RealmList<SparesUsed>[2], so self-referencing
        // lists do not make the output recurse.
        stringBuilder.append("RealmList<SparesUsed>[").append(realmGet$sparesUsed().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Other proxies and RealmObject helpers read this to reach the Realm and Row behind the
        // object.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the Realm path, table name and object key, so two proxies on
        // the same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; for key 5 both
        // halves give 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal; an unmanaged SparesUsed
        // never is.
        if (o == null || getClass() != o.getClass()) return false;
        uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy aSparesUsed = (uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSparesUsed.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Rows from different Realm files are unequal even when their key and table match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live object on the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different versions of the Realm are unequal even on the same row;
        // hashCode ignores version, which is allowed since equal objects still share path, table
        // and key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSparesUsed.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Final test: the same object key in the same table and Realm.
        if (proxyState.getRow$realm().getObjectKey() != aSparesUsed.proxyState.getRow$realm().getObjectKey()) return false;
        return true;
    }

    public static final class ClassNameHelper {
        /**
         * Internal class name constant; it must stay equal to getSimpleClassName and the schema
         * name.
         */
        public static final String INTERNAL_CLASS_NAME = "SparesUsed";
    }
}
