/*
 * Maps the AppConfig model onto a Realm table of nineteen columns, fifteen nullable strings and
 * four required doubles, and routes every field read and write of a managed instance to that
 * table's row. newProxyInstance loads the thread's shared object context with a realm, row and
 * column keys, and realm$injectObjectContext copies it into proxyState and columnInfo, which every
 * getter and setter then uses. The static methods create rows from a JSONObject or a streaming
 * JsonReader and from unmanaged objects, either through OsObjectBuilder (copyOrUpdate, copy) or
 * through direct native table writes (insert, insertOrUpdate). createDetachedCopy turns a managed
 * row back into a plain AppConfig. Column keys are resolved once per schema by AppConfigColumnInfo
 * and must stay in step with the property list in createExpectedObjectSchemaInfo.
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

import uk.co.dordelor.smartsite.realmObjects.AppConfig;

/**
 * Extends AppConfig so a managed instance can be used wherever an AppConfig is expected, while
 * each realmGet$/realmSet$ override sends the access to the bound row instead of to Java fields.
 * In this class, instances are constructed only inside newProxyInstance, which prepares the object
 * context the constructor depends on.
 */
@SuppressWarnings("all")
public class uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxy extends AppConfig
    implements RealmObjectProxy, uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Holds the native column key of each AppConfig property so accessors never look a column up
     * by name. One instance is built per schema through createColumnInfo, and proxies receive it
     * through the object context, so a key must only be used with rows of the schema it was read
     * from.
     */
    static final class AppConfigColumnInfo extends ColumnInfo {
        /**
         * Key for showLabourTime; like every ...ColKey field below, it stays unset until the
         * schema constructor assigns it or copy transfers it from another instance.
         */
        long showLabourTimeColKey;
        long showTravelTimeColKey;
        long showMileageColKey;
        long showMaterialsColKey;
        long allowZeroSignOffColKey;
        long showCompleteColKey;
        long allowJobRaiseColKey;
        long allowJobEditColKey;
        long billingColKey;
        long mandatorySafeChecklistColKey;
        long enablePhotoCommRecColKey;
        long labourTimeSlotEnableColKey;
        long extendTimeSlotColKey;
        long maxHoursPerBookingForNPColKey;
        long maxHoursPerDayForNPColKey;
        long maxHoursPerBookingForActiveLabourColKey;
        long maxHoursPerDayForActiveLabourColKey;
        long autoTickEmailOnNotesColKey;
        long mandatoryJobNotesColKey;

        AppConfigColumnInfo(OsSchemaInfo schemaInfo) {
            // The base class is sized for 19 columns, one per addColumnDetails call below; adding
            // a property means raising this count and the property count passed to the builder in
            // createExpectedObjectSchemaInfo together.
            super(19);
            // Looks the class up by the internal name "AppConfig", the same string returned by
            // getSimpleClassName and held in ClassNameHelper, so all three must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppConfig");
            // Each call registers a column under its Java field name and internal name, identical
            // for every property here, and returns the key that the matching getter and setter
            // use.
            this.showLabourTimeColKey = addColumnDetails("showLabourTime", "showLabourTime", objectSchemaInfo);
            this.showTravelTimeColKey = addColumnDetails("showTravelTime", "showTravelTime", objectSchemaInfo);
            this.showMileageColKey = addColumnDetails("showMileage", "showMileage", objectSchemaInfo);
            this.showMaterialsColKey = addColumnDetails("showMaterials", "showMaterials", objectSchemaInfo);
            this.allowZeroSignOffColKey = addColumnDetails("allowZeroSignOff", "allowZeroSignOff", objectSchemaInfo);
            this.showCompleteColKey = addColumnDetails("showComplete", "showComplete", objectSchemaInfo);
            this.allowJobRaiseColKey = addColumnDetails("allowJobRaise", "allowJobRaise", objectSchemaInfo);
            this.allowJobEditColKey = addColumnDetails("allowJobEdit", "allowJobEdit", objectSchemaInfo);
            this.billingColKey = addColumnDetails("billing", "billing", objectSchemaInfo);
            this.mandatorySafeChecklistColKey = addColumnDetails("mandatorySafeChecklist", "mandatorySafeChecklist", objectSchemaInfo);
            this.enablePhotoCommRecColKey = addColumnDetails("enablePhotoCommRec", "enablePhotoCommRec", objectSchemaInfo);
            this.labourTimeSlotEnableColKey = addColumnDetails("labourTimeSlotEnable", "labourTimeSlotEnable", objectSchemaInfo);
            this.extendTimeSlotColKey = addColumnDetails("extendTimeSlot", "extendTimeSlot", objectSchemaInfo);
            this.maxHoursPerBookingForNPColKey = addColumnDetails("maxHoursPerBookingForNP", "maxHoursPerBookingForNP", objectSchemaInfo);
            this.maxHoursPerDayForNPColKey = addColumnDetails("maxHoursPerDayForNP", "maxHoursPerDayForNP", objectSchemaInfo);
            this.maxHoursPerBookingForActiveLabourColKey = addColumnDetails("maxHoursPerBookingForActiveLabour", "maxHoursPerBookingForActiveLabour", objectSchemaInfo);
            this.maxHoursPerDayForActiveLabourColKey = addColumnDetails("maxHoursPerDayForActiveLabour", "maxHoursPerDayForActiveLabour", objectSchemaInfo);
            this.autoTickEmailOnNotesColKey = addColumnDetails("autoTickEmailOnNotes", "autoTickEmailOnNotes", objectSchemaInfo);
            this.mandatoryJobNotesColKey = addColumnDetails("mandatoryJobNotes", "mandatoryJobNotes", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): super(src, mutable) copies the base-class state
         * and records mutability, then copy(src, this) transfers the nineteen subclass keys, which
         * the base class does not know about.
         */
        AppConfigColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AppConfigColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppConfigColumnInfo src = (AppConfigColumnInfo) rawSrc;
            final AppConfigColumnInfo dst = (AppConfigColumnInfo) rawDst;
            dst.showLabourTimeColKey = src.showLabourTimeColKey;
            dst.showTravelTimeColKey = src.showTravelTimeColKey;
            dst.showMileageColKey = src.showMileageColKey;
            dst.showMaterialsColKey = src.showMaterialsColKey;
            dst.allowZeroSignOffColKey = src.allowZeroSignOffColKey;
            dst.showCompleteColKey = src.showCompleteColKey;
            dst.allowJobRaiseColKey = src.allowJobRaiseColKey;
            dst.allowJobEditColKey = src.allowJobEditColKey;
            dst.billingColKey = src.billingColKey;
            dst.mandatorySafeChecklistColKey = src.mandatorySafeChecklistColKey;
            dst.enablePhotoCommRecColKey = src.enablePhotoCommRecColKey;
            dst.labourTimeSlotEnableColKey = src.labourTimeSlotEnableColKey;
            dst.extendTimeSlotColKey = src.extendTimeSlotColKey;
            dst.maxHoursPerBookingForNPColKey = src.maxHoursPerBookingForNPColKey;
            dst.maxHoursPerDayForNPColKey = src.maxHoursPerDayForNPColKey;
            dst.maxHoursPerBookingForActiveLabourColKey = src.maxHoursPerBookingForActiveLabourColKey;
            dst.maxHoursPerDayForActiveLabourColKey = src.maxHoursPerDayForActiveLabourColKey;
            dst.autoTickEmailOnNotesColKey = src.autoTickEmailOnNotesColKey;
            dst.mandatoryJobNotesColKey = src.mandatoryJobNotesColKey;
        }
    }

    /**
     * Built once when the class is initialised, so getExpectedObjectSchemaInfo hands out the same
     * schema object on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the row this proxy is bound to; null until realm$injectObjectContext runs,
     * after which every accessor dereferences it.
     */
    private AppConfigColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded fields for this instance; it is
     * assigned only by realm$injectObjectContext, which keeps the first assignment on later calls.
     */
    private ProxyState<AppConfig> proxyState;

    /**
     * The body calls setConstructionFinished on proxyState, so the context must already be
     * injected when it runs, or the call throws NullPointerException. Until this line completes,
     * isUnderConstruction sends every setter down its construction branch.
     */
    uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Keeps the first injection: once proxyState exists, a repeated call returns here and
        // leaves the binding to the original row untouched.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that newProxyInstance fills just before calling the constructor and
        // clears right after it, so injection has to happen inside that window to see the intended
        // row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cast assumes the context holds AppConfig column info, which newProxyInstance
        // supplies from realm.getSchema().getColumnInfo(AppConfig.class); any other ColumnInfo
        // type throws ClassCastException here.
        this.columnInfo = (AppConfigColumnInfo) objectContext.getColumnInfo();
        // The state object is created around this instance first, and the four calls that follow
        // copy realm, row, default-value flag and excluded fields from the context into it.
        this.proxyState = new ProxyState<AppConfig>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        // Decides whether setter calls made during construction reach the row; newProxyInstance
        // passes false in that position, so a proxy built there discards construction-time writes.
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$showLabourTime() {
        // Validation comes before the row is read, so on an invalid realm checkIfValid throws and
        // no column is touched; a null cell is returned as null because this string column is not
        // required.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.showLabourTimeColKey);
    }

    @Override
    public void realmSet$showLabourTime(java.lang.String value) {
        // Two write paths. During construction the value goes through the row's Table with the
        // row's object key and a trailing true, marking it as a default; afterwards it goes
        // through the Row itself after validating the realm. Java null becomes a null cell on both
        // paths, since the string columns are nullable.
        if (proxyState.isUnderConstruction()) {
            // With defaults refused the value is dropped entirely; for example, a proxy made by
            // newProxyInstance keeps whatever the row already holds even if something assigns
            // showLabourTime while the proxy is still under construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showLabourTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.showLabourTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Only the finished-object path validates the realm; the construction branch above returns
        // before reaching this check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showLabourTimeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.showLabourTimeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$showTravelTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Same shape as showLabourTime with only the key changed; a key that did not match the
        // getter name would silently return another column's text.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.showTravelTimeColKey);
    }

    @Override
    public void realmSet$showTravelTime(java.lang.String value) {
        // Both null branches are needed because setString is only ever called with a non-null
        // value; a JSON null passed in by createOrUpdateUsingJsonObject takes the setNull branch
        // and leaves an empty cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showTravelTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.showTravelTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showTravelTimeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.showTravelTimeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$showMileage() {
        proxyState.getRealm$realm().checkIfValid();
        // Each call reads the row again rather than a cached copy, so toString, which calls this
        // twice, performs two reads for the one field.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.showMileageColKey);
    }

    @Override
    public void realmSet$showMileage(java.lang.String value) {
        // Example: during construction with defaults accepted, realmSet$showMileage("x") writes
        // "x" through the Table and returns at the end of that branch, so checkIfValid is not run
        // for this write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showMileageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.showMileageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showMileageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.showMileageColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$showMaterials() {
        proxyState.getRealm$realm().checkIfValid();
        // The key comes from the columnInfo captured at injection; a proxy whose context was never
        // injected has null columnInfo and proxyState, and this call fails on the first
        // dereference.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.showMaterialsColKey);
    }

    @Override
    public void realmSet$showMaterials(java.lang.String value) {
        // createDetachedCopy calls a method of this name on a plain AppConfig, so that call runs
        // the model's own setter, not this row-writing override.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showMaterialsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.showMaterialsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showMaterialsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.showMaterialsColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$allowZeroSignOff() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is typed as a string, not a boolean, so the stored text comes back unchanged;
        // whatever was written, for instance "1", is returned as "1".
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.allowZeroSignOffColKey);
    }

    @Override
    public void realmSet$allowZeroSignOff(java.lang.String value) {
        // An empty string is stored as a real, non-null value; only Java null takes the setNull
        // branch and clears the cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowZeroSignOffColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.allowZeroSignOffColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allowZeroSignOffColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.allowZeroSignOffColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$showComplete() {
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so reading from an invalid realm throws before any column
        // access.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.showCompleteColKey);
    }

    @Override
    public void realmSet$showComplete(java.lang.String value) {
        // Under construction, the table and object key are taken from the same Row in proxyState
        // that the finished-object branch writes through, so both paths address the same cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showCompleteColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.showCompleteColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showCompleteColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.showCompleteColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$allowJobRaise() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the text stored for allowJobRaise, or null when the cell is empty.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.allowJobRaiseColKey);
    }

    @Override
    public void realmSet$allowJobRaise(java.lang.String value) {
        // createOrUpdateUsingJsonObject calls this on the object returned by createObjectInternal,
        // so a JSON value for allowJobRaise is written to that object as soon as it is read.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowJobRaiseColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.allowJobRaiseColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allowJobRaiseColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.allowJobRaiseColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$allowJobEdit() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the text stored for allowJobEdit, or null for an empty cell; the cast does not
        // change the value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.allowJobEditColKey);
    }

    @Override
    public void realmSet$allowJobEdit(java.lang.String value) {
        // Behaves like the other string setters: construction writes are gated by the
        // default-value flag, later writes require a valid realm.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowJobEditColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.allowJobEditColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allowJobEditColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.allowJobEditColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$billing() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads billing as stored text, with no parsing or trimming.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.billingColKey);
    }

    @Override
    public void realmSet$billing(java.lang.String value) {
        // Example: realmSet$billing(null) on a finished proxy runs checkIfValid, then Row.setNull
        // on billingColKey; reading back yields null and toString prints {billing:null}.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.billingColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.billingColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.billingColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.billingColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mandatorySafeChecklist() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns mandatorySafeChecklist exactly as stored, or null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mandatorySafeChecklistColKey);
    }

    @Override
    public void realmSet$mandatorySafeChecklist(java.lang.String value) {
        // Null is allowed here because the schema marks this string column as not required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mandatorySafeChecklistColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mandatorySafeChecklistColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mandatorySafeChecklistColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mandatorySafeChecklistColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$enablePhotoCommRec() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns enablePhotoCommRec as stored text, or null for an empty cell.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.enablePhotoCommRecColKey);
    }

    @Override
    public void realmSet$enablePhotoCommRec(java.lang.String value) {
        // A write to enablePhotoCommRec during construction is ignored unless the context accepts
        // default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enablePhotoCommRecColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.enablePhotoCommRecColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enablePhotoCommRecColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.enablePhotoCommRecColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$labourTimeSlotEnable() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns labourTimeSlotEnable as stored text, or null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.labourTimeSlotEnableColKey);
    }

    @Override
    public void realmSet$labourTimeSlotEnable(java.lang.String value) {
        // Same two-path write as the other string columns, keyed by labourTimeSlotEnableColKey.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.labourTimeSlotEnableColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.labourTimeSlotEnableColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.labourTimeSlotEnableColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.labourTimeSlotEnableColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$extendTimeSlot() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns extendTimeSlot as stored text, or null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.extendTimeSlotColKey);
    }

    @Override
    public void realmSet$extendTimeSlot(java.lang.String value) {
        // Same two-path write, keyed by extendTimeSlotColKey; an empty string is stored as-is, not
        // as null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.extendTimeSlotColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.extendTimeSlotColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.extendTimeSlotColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.extendTimeSlotColKey, value);
        }
    }

    @Override
    public double realmGet$maxHoursPerBookingForNP() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is required, so there is no null case; the stored double is returned directly
        // and the cast changes nothing.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.maxHoursPerBookingForNPColKey);
    }

    @Override
    public void realmSet$maxHoursPerBookingForNP(double value) {
        // A primitive double cannot be null, so each branch has a single write and no setNull;
        // both JSON importers reject a JSON null for this field before this setter is reached.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks this construction-time write as a default, matching the
            // string setters' construction branch.
            row.getTable().setDouble(columnInfo.maxHoursPerBookingForNPColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.maxHoursPerBookingForNPColKey, value);
    }

    @Override
    public double realmGet$maxHoursPerDayForNP() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns maxHoursPerDayForNP from its required double column; for example a stored 8.5
        // comes back as 8.5.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.maxHoursPerDayForNPColKey);
    }

    @Override
    public void realmSet$maxHoursPerDayForNP(double value) {
        // Follows the same gate: during construction with defaults refused, the value is discarded
        // and the row keeps its stored number.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.maxHoursPerDayForNPColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.maxHoursPerDayForNPColKey, value);
    }

    @Override
    public double realmGet$maxHoursPerBookingForActiveLabour() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns maxHoursPerBookingForActiveLabour from its required double column.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.maxHoursPerBookingForActiveLabourColKey);
    }

    @Override
    public void realmSet$maxHoursPerBookingForActiveLabour(double value) {
        // No range check is made; any double, including negative numbers, is written unchanged.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.maxHoursPerBookingForActiveLabourColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.maxHoursPerBookingForActiveLabourColKey, value);
    }

    @Override
    public double realmGet$maxHoursPerDayForActiveLabour() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns maxHoursPerDayForActiveLabour from its required double column.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.maxHoursPerDayForActiveLabourColKey);
    }

    @Override
    public void realmSet$maxHoursPerDayForActiveLabour(double value) {
        // Writes after construction call checkIfValid first, so setting this on a proxy whose
        // realm is invalid throws before the row changes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.maxHoursPerDayForActiveLabourColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.maxHoursPerDayForActiveLabourColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$autoTickEmailOnNotes() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns autoTickEmailOnNotes as stored text, or null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.autoTickEmailOnNotesColKey);
    }

    @Override
    public void realmSet$autoTickEmailOnNotes(java.lang.String value) {
        // Nullable like the other string columns; a null is written with setNull rather than as
        // text.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.autoTickEmailOnNotesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.autoTickEmailOnNotesColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.autoTickEmailOnNotesColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.autoTickEmailOnNotesColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mandatoryJobNotes() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns mandatoryJobNotes as stored text, or null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mandatoryJobNotesColKey);
    }

    @Override
    public void realmSet$mandatoryJobNotes(java.lang.String value) {
        // The last property in schema order; its setter follows the same construction and finished
        // paths as the other strings.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mandatoryJobNotesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mandatoryJobNotesColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mandatoryJobNotesColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mandatoryJobNotesColKey, value);
        }
    }

    /**
     * Describes the table layout this class expects: the names and types here must agree with
     * AppConfigColumnInfo and with the getString/getDouble calls in the accessors.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two counts give 19 persisted properties and 0 computed ones, matching the nineteen
        // addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AppConfig", false, 19, 0);
        // The three booleans mark a property as primary key, indexed and required; every string
        // passes false for all three, so strings are nullable, unindexed, and the table has no
        // primary key.
        builder.addPersistedProperty("", "showLabourTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "showTravelTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "showMileage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "showMaterials", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "allowZeroSignOff", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "showComplete", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "allowJobRaise", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "allowJobEdit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "billing", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mandatorySafeChecklist", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "enablePhotoCommRec", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "labourTimeSlotEnable", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "extendTimeSlot", RealmFieldType.STRING, false, false, false);
        // Only the four doubles pass true for the last flag, making them required; this is why
        // their setters have no null branch and why both JSON importers throw on a null value for
        // them.
        builder.addPersistedProperty("", "maxHoursPerBookingForNP", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "maxHoursPerDayForNP", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "maxHoursPerBookingForActiveLabour", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "maxHoursPerDayForActiveLabour", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "autoTickEmailOnNotes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mandatoryJobNotes", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema description built at class initialisation; no new object is made per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a new set of column keys against the given schema; the schema must contain the
     * AppConfig class, since the constructor looks it up by that name.
     */
    public static AppConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppConfigColumnInfo(schemaInfo);
    }

    /**
     * Same internal class name as in ClassNameHelper and the column info lookup.
     */
    public static String getSimpleClassName() {
        return "AppConfig";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AppConfig";
    }

    /**
     * Creates a new managed AppConfig, then applies only the keys present in json. A missing key
     * leaves that column as created; an explicit JSON null writes null for strings and throws
     * IllegalArgumentException for the four doubles. Example:
     * {"billing":"Y","maxHoursPerDayForNP":8} sets billing to "Y" and maxHoursPerDayForNP to 8.0
     * and nothing else.
     */
    public static AppConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object is created before any key is read, so an exception from a later key leaves
        // the created object in place; this method does not remove it.
        AppConfig obj = realm.createObjectInternal(AppConfig.class, true, excludeFields);
        final uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxyInterface) obj;
        // has and isNull are both needed: has distinguishes an absent key (skip) from a present
        // one, and isNull then separates an explicit null from a value.
        if (json.has("showLabourTime")) {
            if (json.isNull("showLabourTime")) {
                objProxy.realmSet$showLabourTime(null);
            } else {
                objProxy.realmSet$showLabourTime((java.lang.String) json.getString("showLabourTime"));
            }
        }
        if (json.has("showTravelTime")) {
            if (json.isNull("showTravelTime")) {
                objProxy.realmSet$showTravelTime(null);
            } else {
                objProxy.realmSet$showTravelTime((java.lang.String) json.getString("showTravelTime"));
            }
        }
        if (json.has("showMileage")) {
            if (json.isNull("showMileage")) {
                objProxy.realmSet$showMileage(null);
            } else {
                objProxy.realmSet$showMileage((java.lang.String) json.getString("showMileage"));
            }
        }
        if (json.has("showMaterials")) {
            if (json.isNull("showMaterials")) {
                objProxy.realmSet$showMaterials(null);
            } else {
                objProxy.realmSet$showMaterials((java.lang.String) json.getString("showMaterials"));
            }
        }
        if (json.has("allowZeroSignOff")) {
            if (json.isNull("allowZeroSignOff")) {
                objProxy.realmSet$allowZeroSignOff(null);
            } else {
                objProxy.realmSet$allowZeroSignOff((java.lang.String) json.getString("allowZeroSignOff"));
            }
        }
        if (json.has("showComplete")) {
            if (json.isNull("showComplete")) {
                objProxy.realmSet$showComplete(null);
            } else {
                objProxy.realmSet$showComplete((java.lang.String) json.getString("showComplete"));
            }
        }
        if (json.has("allowJobRaise")) {
            if (json.isNull("allowJobRaise")) {
                objProxy.realmSet$allowJobRaise(null);
            } else {
                objProxy.realmSet$allowJobRaise((java.lang.String) json.getString("allowJobRaise"));
            }
        }
        if (json.has("allowJobEdit")) {
            if (json.isNull("allowJobEdit")) {
                objProxy.realmSet$allowJobEdit(null);
            } else {
                objProxy.realmSet$allowJobEdit((java.lang.String) json.getString("allowJobEdit"));
            }
        }
        if (json.has("billing")) {
            if (json.isNull("billing")) {
                objProxy.realmSet$billing(null);
            } else {
                objProxy.realmSet$billing((java.lang.String) json.getString("billing"));
            }
        }
        if (json.has("mandatorySafeChecklist")) {
            if (json.isNull("mandatorySafeChecklist")) {
                objProxy.realmSet$mandatorySafeChecklist(null);
            } else {
                objProxy.realmSet$mandatorySafeChecklist((java.lang.String) json.getString("mandatorySafeChecklist"));
            }
        }
        if (json.has("enablePhotoCommRec")) {
            if (json.isNull("enablePhotoCommRec")) {
                objProxy.realmSet$enablePhotoCommRec(null);
            } else {
                objProxy.realmSet$enablePhotoCommRec((java.lang.String) json.getString("enablePhotoCommRec"));
            }
        }
        if (json.has("labourTimeSlotEnable")) {
            if (json.isNull("labourTimeSlotEnable")) {
                objProxy.realmSet$labourTimeSlotEnable(null);
            } else {
                objProxy.realmSet$labourTimeSlotEnable((java.lang.String) json.getString("labourTimeSlotEnable"));
            }
        }
        if (json.has("extendTimeSlot")) {
            if (json.isNull("extendTimeSlot")) {
                objProxy.realmSet$extendTimeSlot(null);
            } else {
                objProxy.realmSet$extendTimeSlot((java.lang.String) json.getString("extendTimeSlot"));
            }
        }
        // A null for this required double throws after the string keys above have already been
        // written to the new object.
        if (json.has("maxHoursPerBookingForNP")) {
            if (json.isNull("maxHoursPerBookingForNP")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxHoursPerBookingForNP' to null.");
            } else {
                // getDouble throws JSONException when the value cannot be read as a number.
                objProxy.realmSet$maxHoursPerBookingForNP((double) json.getDouble("maxHoursPerBookingForNP"));
            }
        }
        if (json.has("maxHoursPerDayForNP")) {
            if (json.isNull("maxHoursPerDayForNP")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxHoursPerDayForNP' to null.");
            } else {
                objProxy.realmSet$maxHoursPerDayForNP((double) json.getDouble("maxHoursPerDayForNP"));
            }
        }
        if (json.has("maxHoursPerBookingForActiveLabour")) {
            if (json.isNull("maxHoursPerBookingForActiveLabour")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxHoursPerBookingForActiveLabour' to null.");
            } else {
                objProxy.realmSet$maxHoursPerBookingForActiveLabour((double) json.getDouble("maxHoursPerBookingForActiveLabour"));
            }
        }
        if (json.has("maxHoursPerDayForActiveLabour")) {
            if (json.isNull("maxHoursPerDayForActiveLabour")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxHoursPerDayForActiveLabour' to null.");
            } else {
                objProxy.realmSet$maxHoursPerDayForActiveLabour((double) json.getDouble("maxHoursPerDayForActiveLabour"));
            }
        }
        if (json.has("autoTickEmailOnNotes")) {
            if (json.isNull("autoTickEmailOnNotes")) {
                objProxy.realmSet$autoTickEmailOnNotes(null);
            } else {
                objProxy.realmSet$autoTickEmailOnNotes((java.lang.String) json.getString("autoTickEmailOnNotes"));
            }
        }
        if (json.has("mandatoryJobNotes")) {
            if (json.isNull("mandatoryJobNotes")) {
                objProxy.realmSet$mandatoryJobNotes(null);
            } else {
                objProxy.realmSet$mandatoryJobNotes((java.lang.String) json.getString("mandatoryJobNotes"));
            }
        }
        // Returns the managed object from createObjectInternal with every present key applied.
        return obj;
    }

    /**
     * Parses one JSON object into an unmanaged AppConfig and only afterwards copies it into the
     * realm, so an exception during parsing means this call adds nothing to the realm.
     */
    @SuppressWarnings("cast")
    public static AppConfig createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        AppConfig obj = new AppConfig();
        final uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; the loop consumes one name and
        // one value per pass until hasNext reports the object is finished.
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched exactly and case-sensitively; a key that appears twice is applied
            // twice, and the later value wins.
            String name = reader.nextName();
            if (name.equals("showLabourTime")) {
                // peek chooses the branch without consuming the token; a NULL token must still be
                // consumed with skipValue so the reader moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$showLabourTime((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$showLabourTime(null);
                }
            } else if (name.equals("showTravelTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$showTravelTime((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$showTravelTime(null);
                }
            } else if (name.equals("showMileage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$showMileage((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$showMileage(null);
                }
            } else if (name.equals("showMaterials")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$showMaterials((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$showMaterials(null);
                }
            } else if (name.equals("allowZeroSignOff")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allowZeroSignOff((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$allowZeroSignOff(null);
                }
            } else if (name.equals("showComplete")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$showComplete((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$showComplete(null);
                }
            } else if (name.equals("allowJobRaise")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allowJobRaise((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$allowJobRaise(null);
                }
            } else if (name.equals("allowJobEdit")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allowJobEdit((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$allowJobEdit(null);
                }
            } else if (name.equals("billing")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$billing((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$billing(null);
                }
            } else if (name.equals("mandatorySafeChecklist")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mandatorySafeChecklist((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mandatorySafeChecklist(null);
                }
            } else if (name.equals("enablePhotoCommRec")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$enablePhotoCommRec((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$enablePhotoCommRec(null);
                }
            } else if (name.equals("labourTimeSlotEnable")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$labourTimeSlotEnable((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$labourTimeSlotEnable(null);
                }
            } else if (name.equals("extendTimeSlot")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$extendTimeSlot((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$extendTimeSlot(null);
                }
            } else if (name.equals("maxHoursPerBookingForNP")) {
                // For a required double a null is consumed and then rejected; copyToRealm is never
                // reached, so no row is created.
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble reads a numeric token; for example 7.5 sets the field to 7.5.
                    objProxy.realmSet$maxHoursPerBookingForNP((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxHoursPerBookingForNP' to null.");
                }
            } else if (name.equals("maxHoursPerDayForNP")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$maxHoursPerDayForNP((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxHoursPerDayForNP' to null.");
                }
            } else if (name.equals("maxHoursPerBookingForActiveLabour")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$maxHoursPerBookingForActiveLabour((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxHoursPerBookingForActiveLabour' to null.");
                }
            } else if (name.equals("maxHoursPerDayForActiveLabour")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$maxHoursPerDayForActiveLabour((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxHoursPerDayForActiveLabour' to null.");
                }
            } else if (name.equals("autoTickEmailOnNotes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$autoTickEmailOnNotes((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$autoTickEmailOnNotes(null);
                }
            } else if (name.equals("mandatoryJobNotes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mandatoryJobNotes((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mandatoryJobNotes(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, including any nested
                // object or array, so extra keys do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy produced by copyToRealm, not the unmanaged object built at the
        // start of this method.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to an existing row. The thread's object context is loaded, the
     * constructor injects from it, and the context is cleared, in that order.
     */
    static uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Loads the context with this realm, the row, the AppConfig column info, false for default
        // values, and no excluded fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppConfig.class), false, Collections.<String>emptyList());
        uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxy obj = new uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxy();
        // Cleared straight after construction so a later construction on this thread cannot pick
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed AppConfig for object in this realm: the object itself when it already
     * belongs to this realm's file, a copy made earlier in this operation when the cache has one,
     * and otherwise a new copy from copy.
     */
    public static AppConfig copyOrUpdate(Realm realm, AppConfigColumnInfo columnInfo, AppConfig object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only managed, non-frozen objects are examined here; frozen and unmanaged objects skip
        // this block and go on to the cache and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // An object from a realm on another thread is rejected with IllegalArgumentException
            // instead of being copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same realm file: returned as is, with no copy and no cache entry.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation, so an object
        // reached twice yields one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppConfig) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding every field of newObject and returns a proxy for it, unless the
     * cache already has a copy for that source.
     */
    public static AppConfig copy(Realm realm, AppConfigColumnInfo columnInfo, AppConfig newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppConfig) cachedRealmObject;
        } else {
            final uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxyInterface realmObjectSource = (uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxyInterface) newObject;
            Table table = realm.getTable(AppConfig.class);
            // The builder gathers all nineteen values and creates the row in one step when
            // createNewObject is called; flags are passed to it unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Values are read through the source's getters: an unmanaged source uses the model's
            // own accessors, a managed source reads its own row.
            builder.addString(columnInfo.showLabourTimeColKey, realmObjectSource.realmGet$showLabourTime());
            builder.addString(columnInfo.showTravelTimeColKey, realmObjectSource.realmGet$showTravelTime());
            builder.addString(columnInfo.showMileageColKey, realmObjectSource.realmGet$showMileage());
            builder.addString(columnInfo.showMaterialsColKey, realmObjectSource.realmGet$showMaterials());
            builder.addString(columnInfo.allowZeroSignOffColKey, realmObjectSource.realmGet$allowZeroSignOff());
            builder.addString(columnInfo.showCompleteColKey, realmObjectSource.realmGet$showComplete());
            builder.addString(columnInfo.allowJobRaiseColKey, realmObjectSource.realmGet$allowJobRaise());
            builder.addString(columnInfo.allowJobEditColKey, realmObjectSource.realmGet$allowJobEdit());
            builder.addString(columnInfo.billingColKey, realmObjectSource.realmGet$billing());
            builder.addString(columnInfo.mandatorySafeChecklistColKey, realmObjectSource.realmGet$mandatorySafeChecklist());
            builder.addString(columnInfo.enablePhotoCommRecColKey, realmObjectSource.realmGet$enablePhotoCommRec());
            builder.addString(columnInfo.labourTimeSlotEnableColKey, realmObjectSource.realmGet$labourTimeSlotEnable());
            builder.addString(columnInfo.extendTimeSlotColKey, realmObjectSource.realmGet$extendTimeSlot());
            builder.addDouble(columnInfo.maxHoursPerBookingForNPColKey, realmObjectSource.realmGet$maxHoursPerBookingForNP());
            builder.addDouble(columnInfo.maxHoursPerDayForNPColKey, realmObjectSource.realmGet$maxHoursPerDayForNP());
            builder.addDouble(columnInfo.maxHoursPerBookingForActiveLabourColKey, realmObjectSource.realmGet$maxHoursPerBookingForActiveLabour());
            builder.addDouble(columnInfo.maxHoursPerDayForActiveLabourColKey, realmObjectSource.realmGet$maxHoursPerDayForActiveLabour());
            builder.addString(columnInfo.autoTickEmailOnNotesColKey, realmObjectSource.realmGet$autoTickEmailOnNotes());
            builder.addString(columnInfo.mandatoryJobNotesColKey, realmObjectSource.realmGet$mandatoryJobNotes());

            // createNewObject returns the new Row, which newProxyInstance wraps in a proxy bound
            // to this realm.
            uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Cached under the source object so later lookups in the same operation return this
            // proxy instead of creating another row.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes object into a new row of this realm and returns the row's object key, or returns the
     * existing key when object is already managed by a realm at the same path.
     */
    public static long insert(Realm realm, AppConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only objects managed by a realm with this exact path take the shortcut; frozen
            // proxies and those from other files get a new row.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AppConfig.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigColumnInfo columnInfo = (AppConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class);
        // A new row is created on every call that gets past the early return; with no primary key,
        // nothing is matched against existing rows.
        long objKey = OsObject.createRow(table);
        // The key is cached before any field is written, so the cache already records the row
        // while the fields are being filled.
        cache.put(object, objKey);
        uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxyInterface) object;
        String realmGet$showLabourTime = objProxy.realmGet$showLabourTime();
        // Null strings are skipped rather than written, so the cell keeps the value the new row
        // was created with; insertOrUpdate writes an explicit null instead.
        if (realmGet$showLabourTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showLabourTimeColKey, objKey, realmGet$showLabourTime, false);
        }
        String realmGet$showTravelTime = objProxy.realmGet$showTravelTime();
        if (realmGet$showTravelTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showTravelTimeColKey, objKey, realmGet$showTravelTime, false);
        }
        String realmGet$showMileage = objProxy.realmGet$showMileage();
        if (realmGet$showMileage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showMileageColKey, objKey, realmGet$showMileage, false);
        }
        String realmGet$showMaterials = objProxy.realmGet$showMaterials();
        if (realmGet$showMaterials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showMaterialsColKey, objKey, realmGet$showMaterials, false);
        }
        String realmGet$allowZeroSignOff = objProxy.realmGet$allowZeroSignOff();
        if (realmGet$allowZeroSignOff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowZeroSignOffColKey, objKey, realmGet$allowZeroSignOff, false);
        }
        String realmGet$showComplete = objProxy.realmGet$showComplete();
        if (realmGet$showComplete != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showCompleteColKey, objKey, realmGet$showComplete, false);
        }
        String realmGet$allowJobRaise = objProxy.realmGet$allowJobRaise();
        if (realmGet$allowJobRaise != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowJobRaiseColKey, objKey, realmGet$allowJobRaise, false);
        }
        String realmGet$allowJobEdit = objProxy.realmGet$allowJobEdit();
        if (realmGet$allowJobEdit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowJobEditColKey, objKey, realmGet$allowJobEdit, false);
        }
        String realmGet$billing = objProxy.realmGet$billing();
        if (realmGet$billing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billingColKey, objKey, realmGet$billing, false);
        }
        String realmGet$mandatorySafeChecklist = objProxy.realmGet$mandatorySafeChecklist();
        if (realmGet$mandatorySafeChecklist != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mandatorySafeChecklistColKey, objKey, realmGet$mandatorySafeChecklist, false);
        }
        String realmGet$enablePhotoCommRec = objProxy.realmGet$enablePhotoCommRec();
        if (realmGet$enablePhotoCommRec != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enablePhotoCommRecColKey, objKey, realmGet$enablePhotoCommRec, false);
        }
        String realmGet$labourTimeSlotEnable = objProxy.realmGet$labourTimeSlotEnable();
        if (realmGet$labourTimeSlotEnable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labourTimeSlotEnableColKey, objKey, realmGet$labourTimeSlotEnable, false);
        }
        String realmGet$extendTimeSlot = objProxy.realmGet$extendTimeSlot();
        if (realmGet$extendTimeSlot != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extendTimeSlotColKey, objKey, realmGet$extendTimeSlot, false);
        }
        // The four doubles are written unconditionally, since a primitive value is always present.
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxHoursPerBookingForNPColKey, objKey, objProxy.realmGet$maxHoursPerBookingForNP(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxHoursPerDayForNPColKey, objKey, objProxy.realmGet$maxHoursPerDayForNP(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxHoursPerBookingForActiveLabourColKey, objKey, objProxy.realmGet$maxHoursPerBookingForActiveLabour(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxHoursPerDayForActiveLabourColKey, objKey, objProxy.realmGet$maxHoursPerDayForActiveLabour(), false);
        String realmGet$autoTickEmailOnNotes = objProxy.realmGet$autoTickEmailOnNotes();
        if (realmGet$autoTickEmailOnNotes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.autoTickEmailOnNotesColKey, objKey, realmGet$autoTickEmailOnNotes, false);
        }
        String realmGet$mandatoryJobNotes = objProxy.realmGet$mandatoryJobNotes();
        if (realmGet$mandatoryJobNotes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mandatoryJobNotesColKey, objKey, realmGet$mandatoryJobNotes, false);
        }
        // Returns the object key of the newly created row.
        return objKey;
    }

    /**
     * Batch form of insert: each new object gets a row, and the cache collects object-to-key pairs
     * for all of them.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are fetched once and reused for every object in
        // the loop.
        Table table = realm.getTable(AppConfig.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigColumnInfo columnInfo = (AppConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class);
        AppConfig object = null;
        while (objects.hasNext()) {
            // Each element is cast to AppConfig; a different model type in the iterator throws
            // ClassCastException.
            object = (AppConfig) objects.next();
            // Objects already in cache are skipped, so an object repeated in the iterator, or
            // handled by an earlier call sharing the map, gets only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object managed by this realm is recorded with its existing key and
                        // skipped, without writing any field.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here on each object is handled exactly like the single-object insert,
                // including skipping null strings.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxyInterface) object;
                String realmGet$showLabourTime = objProxy.realmGet$showLabourTime();
                if (realmGet$showLabourTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.showLabourTimeColKey, objKey, realmGet$showLabourTime, false);
                }
                String realmGet$showTravelTime = objProxy.realmGet$showTravelTime();
                if (realmGet$showTravelTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.showTravelTimeColKey, objKey, realmGet$showTravelTime, false);
                }
                String realmGet$showMileage = objProxy.realmGet$showMileage();
                if (realmGet$showMileage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.showMileageColKey, objKey, realmGet$showMileage, false);
                }
                String realmGet$showMaterials = objProxy.realmGet$showMaterials();
                if (realmGet$showMaterials != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.showMaterialsColKey, objKey, realmGet$showMaterials, false);
                }
                String realmGet$allowZeroSignOff = objProxy.realmGet$allowZeroSignOff();
                if (realmGet$allowZeroSignOff != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allowZeroSignOffColKey, objKey, realmGet$allowZeroSignOff, false);
                }
                String realmGet$showComplete = objProxy.realmGet$showComplete();
                if (realmGet$showComplete != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.showCompleteColKey, objKey, realmGet$showComplete, false);
                }
                String realmGet$allowJobRaise = objProxy.realmGet$allowJobRaise();
                if (realmGet$allowJobRaise != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allowJobRaiseColKey, objKey, realmGet$allowJobRaise, false);
                }
                String realmGet$allowJobEdit = objProxy.realmGet$allowJobEdit();
                if (realmGet$allowJobEdit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allowJobEditColKey, objKey, realmGet$allowJobEdit, false);
                }
                String realmGet$billing = objProxy.realmGet$billing();
                if (realmGet$billing != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billingColKey, objKey, realmGet$billing, false);
                }
                String realmGet$mandatorySafeChecklist = objProxy.realmGet$mandatorySafeChecklist();
                if (realmGet$mandatorySafeChecklist != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mandatorySafeChecklistColKey, objKey, realmGet$mandatorySafeChecklist, false);
                }
                String realmGet$enablePhotoCommRec = objProxy.realmGet$enablePhotoCommRec();
                if (realmGet$enablePhotoCommRec != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enablePhotoCommRecColKey, objKey, realmGet$enablePhotoCommRec, false);
                }
                String realmGet$labourTimeSlotEnable = objProxy.realmGet$labourTimeSlotEnable();
                if (realmGet$labourTimeSlotEnable != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.labourTimeSlotEnableColKey, objKey, realmGet$labourTimeSlotEnable, false);
                }
                String realmGet$extendTimeSlot = objProxy.realmGet$extendTimeSlot();
                if (realmGet$extendTimeSlot != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.extendTimeSlotColKey, objKey, realmGet$extendTimeSlot, false);
                }
                // Doubles are written unconditionally, as in the single-object insert.
                Table.nativeSetDouble(tableNativePtr, columnInfo.maxHoursPerBookingForNPColKey, objKey, objProxy.realmGet$maxHoursPerBookingForNP(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.maxHoursPerDayForNPColKey, objKey, objProxy.realmGet$maxHoursPerDayForNP(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.maxHoursPerBookingForActiveLabourColKey, objKey, objProxy.realmGet$maxHoursPerBookingForActiveLabour(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.maxHoursPerDayForActiveLabourColKey, objKey, objProxy.realmGet$maxHoursPerDayForActiveLabour(), false);
                String realmGet$autoTickEmailOnNotes = objProxy.realmGet$autoTickEmailOnNotes();
                if (realmGet$autoTickEmailOnNotes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.autoTickEmailOnNotesColKey, objKey, realmGet$autoTickEmailOnNotes, false);
                }
                String realmGet$mandatoryJobNotes = objProxy.realmGet$mandatoryJobNotes();
                if (realmGet$mandatoryJobNotes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mandatoryJobNotesColKey, objKey, realmGet$mandatoryJobNotes, false);
                }
            }
        }
    }

    /**
     * Same shape as insert, but every string column is written explicitly: null becomes
     * nativeSetNull, so the result does not depend on what a new row starts with.
     */
    public static long insertOrUpdate(Realm realm, AppConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // As in insert, a proxy already managed by a realm at this path returns its existing
            // key and nothing is written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AppConfig.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigColumnInfo columnInfo = (AppConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class);
        // The schema has no primary key, so there is no existing row to match; a new row is
        // created whenever the early return does not apply.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxyInterface) object;
        String realmGet$showLabourTime = objProxy.realmGet$showLabourTime();
        if (realmGet$showLabourTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showLabourTimeColKey, objKey, realmGet$showLabourTime, false);
        } else {
            // Writes the null explicitly instead of leaving the cell as created.
            Table.nativeSetNull(tableNativePtr, columnInfo.showLabourTimeColKey, objKey, false);
        }
        String realmGet$showTravelTime = objProxy.realmGet$showTravelTime();
        if (realmGet$showTravelTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showTravelTimeColKey, objKey, realmGet$showTravelTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showTravelTimeColKey, objKey, false);
        }
        String realmGet$showMileage = objProxy.realmGet$showMileage();
        if (realmGet$showMileage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showMileageColKey, objKey, realmGet$showMileage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showMileageColKey, objKey, false);
        }
        String realmGet$showMaterials = objProxy.realmGet$showMaterials();
        if (realmGet$showMaterials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showMaterialsColKey, objKey, realmGet$showMaterials, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showMaterialsColKey, objKey, false);
        }
        String realmGet$allowZeroSignOff = objProxy.realmGet$allowZeroSignOff();
        if (realmGet$allowZeroSignOff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowZeroSignOffColKey, objKey, realmGet$allowZeroSignOff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowZeroSignOffColKey, objKey, false);
        }
        String realmGet$showComplete = objProxy.realmGet$showComplete();
        if (realmGet$showComplete != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showCompleteColKey, objKey, realmGet$showComplete, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showCompleteColKey, objKey, false);
        }
        String realmGet$allowJobRaise = objProxy.realmGet$allowJobRaise();
        if (realmGet$allowJobRaise != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowJobRaiseColKey, objKey, realmGet$allowJobRaise, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowJobRaiseColKey, objKey, false);
        }
        String realmGet$allowJobEdit = objProxy.realmGet$allowJobEdit();
        if (realmGet$allowJobEdit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowJobEditColKey, objKey, realmGet$allowJobEdit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowJobEditColKey, objKey, false);
        }
        String realmGet$billing = objProxy.realmGet$billing();
        if (realmGet$billing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billingColKey, objKey, realmGet$billing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billingColKey, objKey, false);
        }
        String realmGet$mandatorySafeChecklist = objProxy.realmGet$mandatorySafeChecklist();
        if (realmGet$mandatorySafeChecklist != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mandatorySafeChecklistColKey, objKey, realmGet$mandatorySafeChecklist, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mandatorySafeChecklistColKey, objKey, false);
        }
        String realmGet$enablePhotoCommRec = objProxy.realmGet$enablePhotoCommRec();
        if (realmGet$enablePhotoCommRec != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enablePhotoCommRecColKey, objKey, realmGet$enablePhotoCommRec, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enablePhotoCommRecColKey, objKey, false);
        }
        String realmGet$labourTimeSlotEnable = objProxy.realmGet$labourTimeSlotEnable();
        if (realmGet$labourTimeSlotEnable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labourTimeSlotEnableColKey, objKey, realmGet$labourTimeSlotEnable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labourTimeSlotEnableColKey, objKey, false);
        }
        String realmGet$extendTimeSlot = objProxy.realmGet$extendTimeSlot();
        if (realmGet$extendTimeSlot != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extendTimeSlotColKey, objKey, realmGet$extendTimeSlot, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extendTimeSlotColKey, objKey, false);
        }
        // The four doubles are written unconditionally, exactly as in insert.
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxHoursPerBookingForNPColKey, objKey, objProxy.realmGet$maxHoursPerBookingForNP(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxHoursPerDayForNPColKey, objKey, objProxy.realmGet$maxHoursPerDayForNP(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxHoursPerBookingForActiveLabourColKey, objKey, objProxy.realmGet$maxHoursPerBookingForActiveLabour(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxHoursPerDayForActiveLabourColKey, objKey, objProxy.realmGet$maxHoursPerDayForActiveLabour(), false);
        String realmGet$autoTickEmailOnNotes = objProxy.realmGet$autoTickEmailOnNotes();
        if (realmGet$autoTickEmailOnNotes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.autoTickEmailOnNotesColKey, objKey, realmGet$autoTickEmailOnNotes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.autoTickEmailOnNotesColKey, objKey, false);
        }
        String realmGet$mandatoryJobNotes = objProxy.realmGet$mandatoryJobNotes();
        if (realmGet$mandatoryJobNotes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mandatoryJobNotesColKey, objKey, realmGet$mandatoryJobNotes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mandatoryJobNotesColKey, objKey, false);
        }
        // Returns the key of the row just created.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache handling as the batch insert and explicit
     * null writes for strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppConfig.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigColumnInfo columnInfo = (AppConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class);
        AppConfig object = null;
        while (objects.hasNext()) {
            object = (AppConfig) objects.next();
            // If the iterator yields the same object twice, the second pass finds it in cache and
            // writes nothing; two distinct objects with equal fields still produce two rows.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        // Managed objects of this realm only contribute their key to the cache.
                        continue;
                    }
                }
                // New row for an object not seen before; its fields are written below, including
                // explicit nulls.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxyInterface) object;
                String realmGet$showLabourTime = objProxy.realmGet$showLabourTime();
                if (realmGet$showLabourTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.showLabourTimeColKey, objKey, realmGet$showLabourTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showLabourTimeColKey, objKey, false);
                }
                String realmGet$showTravelTime = objProxy.realmGet$showTravelTime();
                if (realmGet$showTravelTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.showTravelTimeColKey, objKey, realmGet$showTravelTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showTravelTimeColKey, objKey, false);
                }
                String realmGet$showMileage = objProxy.realmGet$showMileage();
                if (realmGet$showMileage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.showMileageColKey, objKey, realmGet$showMileage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showMileageColKey, objKey, false);
                }
                String realmGet$showMaterials = objProxy.realmGet$showMaterials();
                if (realmGet$showMaterials != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.showMaterialsColKey, objKey, realmGet$showMaterials, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showMaterialsColKey, objKey, false);
                }
                String realmGet$allowZeroSignOff = objProxy.realmGet$allowZeroSignOff();
                if (realmGet$allowZeroSignOff != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allowZeroSignOffColKey, objKey, realmGet$allowZeroSignOff, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.allowZeroSignOffColKey, objKey, false);
                }
                String realmGet$showComplete = objProxy.realmGet$showComplete();
                if (realmGet$showComplete != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.showCompleteColKey, objKey, realmGet$showComplete, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showCompleteColKey, objKey, false);
                }
                String realmGet$allowJobRaise = objProxy.realmGet$allowJobRaise();
                if (realmGet$allowJobRaise != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allowJobRaiseColKey, objKey, realmGet$allowJobRaise, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.allowJobRaiseColKey, objKey, false);
                }
                String realmGet$allowJobEdit = objProxy.realmGet$allowJobEdit();
                if (realmGet$allowJobEdit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allowJobEditColKey, objKey, realmGet$allowJobEdit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.allowJobEditColKey, objKey, false);
                }
                String realmGet$billing = objProxy.realmGet$billing();
                if (realmGet$billing != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billingColKey, objKey, realmGet$billing, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.billingColKey, objKey, false);
                }
                String realmGet$mandatorySafeChecklist = objProxy.realmGet$mandatorySafeChecklist();
                if (realmGet$mandatorySafeChecklist != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mandatorySafeChecklistColKey, objKey, realmGet$mandatorySafeChecklist, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mandatorySafeChecklistColKey, objKey, false);
                }
                String realmGet$enablePhotoCommRec = objProxy.realmGet$enablePhotoCommRec();
                if (realmGet$enablePhotoCommRec != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enablePhotoCommRecColKey, objKey, realmGet$enablePhotoCommRec, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enablePhotoCommRecColKey, objKey, false);
                }
                String realmGet$labourTimeSlotEnable = objProxy.realmGet$labourTimeSlotEnable();
                if (realmGet$labourTimeSlotEnable != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.labourTimeSlotEnableColKey, objKey, realmGet$labourTimeSlotEnable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.labourTimeSlotEnableColKey, objKey, false);
                }
                String realmGet$extendTimeSlot = objProxy.realmGet$extendTimeSlot();
                if (realmGet$extendTimeSlot != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.extendTimeSlotColKey, objKey, realmGet$extendTimeSlot, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.extendTimeSlotColKey, objKey, false);
                }
                // The four doubles are written unconditionally, exactly as in the single-object
                // form.
                Table.nativeSetDouble(tableNativePtr, columnInfo.maxHoursPerBookingForNPColKey, objKey, objProxy.realmGet$maxHoursPerBookingForNP(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.maxHoursPerDayForNPColKey, objKey, objProxy.realmGet$maxHoursPerDayForNP(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.maxHoursPerBookingForActiveLabourColKey, objKey, objProxy.realmGet$maxHoursPerBookingForActiveLabour(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.maxHoursPerDayForActiveLabourColKey, objKey, objProxy.realmGet$maxHoursPerDayForActiveLabour(), false);
                String realmGet$autoTickEmailOnNotes = objProxy.realmGet$autoTickEmailOnNotes();
                if (realmGet$autoTickEmailOnNotes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.autoTickEmailOnNotesColKey, objKey, realmGet$autoTickEmailOnNotes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.autoTickEmailOnNotesColKey, objKey, false);
                }
                String realmGet$mandatoryJobNotes = objProxy.realmGet$mandatoryJobNotes();
                if (realmGet$mandatoryJobNotes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mandatoryJobNotesColKey, objKey, realmGet$mandatoryJobNotes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mandatoryJobNotesColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged AppConfig holding the values of a managed one, using cache and
     * depth to share copies within one detach operation.
     */
    public static AppConfig createDetachedCopy(AppConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example with maxDepth 0: the top object at currentDepth 0 is copied, while a call at
        // currentDepth 1 returns null. A null realmObject also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // An entry means this source was already detached in the current operation; its stored
        // minDepth is the shallowest depth at which that happened.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AppConfig();
            // A new entry records the depth at which the copy was first made, before any field is
            // copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse object for further recursive updates
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at the same or a shallower depth, so the existing copy is
                // returned unchanged; for example minDepth 1 and currentDepth 2 returns here.
                return (AppConfig)cachedObject.object;
            }
            unmanagedObject = (AppConfig) cachedObject.object;
            // Reached at a shallower depth than before, for example minDepth 2 and currentDepth 1:
            // the same unmanaged object is reused, its recorded depth lowered to 1, and its fields
            // copied again below.
            cachedObject.minDepth = currentDepth;
        }
        // The unmanaged copy's setters are AppConfig's own, while the source's getters read its
        // row.
        uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxyInterface unmanagedCopy = (uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxyInterface) unmanagedObject;
        uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxyInterface realmSource = (uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of showLabourTime
        unmanagedCopy.realmSet$showLabourTime(realmSource.realmGet$showLabourTime());

        // Deep copy of showTravelTime
        unmanagedCopy.realmSet$showTravelTime(realmSource.realmGet$showTravelTime());

        // Deep copy of showMileage
        unmanagedCopy.realmSet$showMileage(realmSource.realmGet$showMileage());

        // Deep copy of showMaterials
        unmanagedCopy.realmSet$showMaterials(realmSource.realmGet$showMaterials());

        // Deep copy of allowZeroSignOff
        unmanagedCopy.realmSet$allowZeroSignOff(realmSource.realmGet$allowZeroSignOff());

        // Deep copy of showComplete
        unmanagedCopy.realmSet$showComplete(realmSource.realmGet$showComplete());

        // Deep copy of allowJobRaise
        unmanagedCopy.realmSet$allowJobRaise(realmSource.realmGet$allowJobRaise());

        // Deep copy of allowJobEdit
        unmanagedCopy.realmSet$allowJobEdit(realmSource.realmGet$allowJobEdit());

        // Deep copy of billing
        unmanagedCopy.realmSet$billing(realmSource.realmGet$billing());

        // Deep copy of mandatorySafeChecklist
        unmanagedCopy.realmSet$mandatorySafeChecklist(realmSource.realmGet$mandatorySafeChecklist());

        // Deep copy of enablePhotoCommRec
        unmanagedCopy.realmSet$enablePhotoCommRec(realmSource.realmGet$enablePhotoCommRec());

        // Deep copy of labourTimeSlotEnable
        unmanagedCopy.realmSet$labourTimeSlotEnable(realmSource.realmGet$labourTimeSlotEnable());

        // Deep copy of extendTimeSlot
        unmanagedCopy.realmSet$extendTimeSlot(realmSource.realmGet$extendTimeSlot());

        // Deep copy of maxHoursPerBookingForNP
        unmanagedCopy.realmSet$maxHoursPerBookingForNP(realmSource.realmGet$maxHoursPerBookingForNP());

        // Deep copy of maxHoursPerDayForNP
        unmanagedCopy.realmSet$maxHoursPerDayForNP(realmSource.realmGet$maxHoursPerDayForNP());

        // Deep copy of maxHoursPerBookingForActiveLabour
        unmanagedCopy.realmSet$maxHoursPerBookingForActiveLabour(realmSource.realmGet$maxHoursPerBookingForActiveLabour());

        // Deep copy of maxHoursPerDayForActiveLabour
        unmanagedCopy.realmSet$maxHoursPerDayForActiveLabour(realmSource.realmGet$maxHoursPerDayForActiveLabour());

        // Deep copy of autoTickEmailOnNotes
        unmanagedCopy.realmSet$autoTickEmailOnNotes(realmSource.realmGet$autoTickEmailOnNotes());

        // Deep copy of mandatoryJobNotes
        unmanagedCopy.realmSet$mandatoryJobNotes(realmSource.realmGet$mandatoryJobNotes());

        // All nineteen properties are strings or doubles, so each is copied as a value and the
        // depth limit has nothing nested below this object to cut off.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below calls checkIfValid; an invalid object prints
        // "Invalid object" instead of throwing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like AppConfig =
        // proxy[{showLabourTime:Y},{showTravelTime:null},...,{maxHoursPerBookingForNP:8.0},...,{mandatoryJobNotes:N}],
        // entries in schema order separated by commas.
        StringBuilder stringBuilder = new StringBuilder("AppConfig = proxy[");
        stringBuilder.append("{showLabourTime:");
        // Each string getter runs twice, once for the null test and once to append, so the row is
        // read twice per field; an empty cell prints as the text null.
        stringBuilder.append(realmGet$showLabourTime() != null ? realmGet$showLabourTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showTravelTime:");
        stringBuilder.append(realmGet$showTravelTime() != null ? realmGet$showTravelTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showMileage:");
        stringBuilder.append(realmGet$showMileage() != null ? realmGet$showMileage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showMaterials:");
        stringBuilder.append(realmGet$showMaterials() != null ? realmGet$showMaterials() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowZeroSignOff:");
        stringBuilder.append(realmGet$allowZeroSignOff() != null ? realmGet$allowZeroSignOff() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showComplete:");
        stringBuilder.append(realmGet$showComplete() != null ? realmGet$showComplete() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowJobRaise:");
        stringBuilder.append(realmGet$allowJobRaise() != null ? realmGet$allowJobRaise() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowJobEdit:");
        stringBuilder.append(realmGet$allowJobEdit() != null ? realmGet$allowJobEdit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billing:");
        stringBuilder.append(realmGet$billing() != null ? realmGet$billing() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mandatorySafeChecklist:");
        stringBuilder.append(realmGet$mandatorySafeChecklist() != null ? realmGet$mandatorySafeChecklist() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enablePhotoCommRec:");
        stringBuilder.append(realmGet$enablePhotoCommRec() != null ? realmGet$enablePhotoCommRec() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{labourTimeSlotEnable:");
        stringBuilder.append(realmGet$labourTimeSlotEnable() != null ? realmGet$labourTimeSlotEnable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extendTimeSlot:");
        stringBuilder.append(realmGet$extendTimeSlot() != null ? realmGet$extendTimeSlot() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxHoursPerBookingForNP:");
        // Doubles are appended directly with Java's standard formatting, so 8 prints as 8.0.
        stringBuilder.append(realmGet$maxHoursPerBookingForNP());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxHoursPerDayForNP:");
        stringBuilder.append(realmGet$maxHoursPerDayForNP());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxHoursPerBookingForActiveLabour:");
        stringBuilder.append(realmGet$maxHoursPerBookingForActiveLabour());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxHoursPerDayForActiveLabour:");
        stringBuilder.append(realmGet$maxHoursPerDayForActiveLabour());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{autoTickEmailOnNotes:");
        stringBuilder.append(realmGet$autoTickEmailOnNotes() != null ? realmGet$autoTickEmailOnNotes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mandatoryJobNotes:");
        stringBuilder.append(realmGet$mandatoryJobNotes() != null ? realmGet$mandatoryJobNotes() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened with "AppConfig = proxy[".
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the per-instance state so the static helpers can tell which realm and row an
        // object belongs to.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends on realm path, table name and row key, never on field values, so
        // editing a column does not change it.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Worked example: with both names null and object key 5, result goes 17, then 31*17 = 527,
        // then 31*527 = 16337, then 31*16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its upper and lower halves; key 5 contributes 5,
        // while keys that differ only in ways the fold cancels out give the same value.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal objects always share path, table and key, so they also share a hashCode, even
        // though equals checks more than hashCode uses.
        if (this == o) return true;
        // The exact class comparison means a plain AppConfig never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;
        uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxy aAppConfig = (uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAppConfig.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of the same row held at different realm versions are not equal either.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAppConfig.proxyState.getRow$realm().getTable().getName();
        // Table names must match, with two null names counting as a match.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check is the object key; field values are never compared, so two rows with
        // identical values are still unequal.
        if (proxyState.getRow$realm().getObjectKey() != aAppConfig.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
