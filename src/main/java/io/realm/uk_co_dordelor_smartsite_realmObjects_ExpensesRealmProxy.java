/*
 * Maps the Expenses model onto a database table of the same internal name, so that reading or
 * writing a field of a managed Expenses object reads or writes its row instead of a Java field.
 * ExpensesColumnInfo looks up the eleven column keys once per schema. Each proxy instance stores
 * those keys next to a ProxyState that holds its Realm and row, and both are taken from a
 * thread-local context that newProxyInstance fills in just before construction. Static helpers
 * bring data in from JSON objects, JSON streams and unmanaged objects, and take it out again as
 * detached unmanaged copies. The copy, insert and detach helpers pass a cache keyed by source
 * object, so an object reached twice, including through a cycle in the self-referencing expenses
 * list, maps to a single target.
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

import uk.co.dordelor.smartsite.realmObjects.Expenses;

public class uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy extends Expenses
    implements RealmObjectProxy, uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxyInterface {

    /**
     * Holds the native column key of each Expenses property. Every accessor in the proxy passes
     * one of these keys to the row instead of looking the column up by name on each access. An
     * instance belongs to one schema, and copies of it can be marked mutable or immutable by the
     * base class.
     */
    static final class ExpensesColumnInfo extends ColumnInfo {
        long idColKey;
        long jobNoColKey;
        long whoColKey;
        long itemColKey;
        long whenColKey;
        long expIdColKey;
        long qtyColKey;
        long expValueColKey;
        long deletedColKey;
        long expensesColKey;
        long isPreviousJobColKey;

        /**
         * Looks up each column in the schema by its public and internal name, which are the same
         * here. The keys it stores are valid only for tables that match this schema.
         */
        ExpensesColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for eleven columns, one per addColumnDetails call below. A property
            // added to or removed from the model must change this count and the list below
            // together.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Expenses");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.jobNoColKey = addColumnDetails("jobNo", "jobNo", objectSchemaInfo);
            this.whoColKey = addColumnDetails("who", "who", objectSchemaInfo);
            this.itemColKey = addColumnDetails("item", "item", objectSchemaInfo);
            this.whenColKey = addColumnDetails("when", "when", objectSchemaInfo);
            this.expIdColKey = addColumnDetails("expId", "expId", objectSchemaInfo);
            this.qtyColKey = addColumnDetails("qty", "qty", objectSchemaInfo);
            this.expValueColKey = addColumnDetails("expValue", "expValue", objectSchemaInfo);
            this.deletedColKey = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.expensesColKey = addColumnDetails("expenses", "expenses", objectSchemaInfo);
            this.isPreviousJobColKey = addColumnDetails("isPreviousJob", "isPreviousJob", objectSchemaInfo);
        }

        /**
         * Builds a copy that shares the source's column keys. The base constructor receives the
         * mutability flag, and copy(src, this) then fills in the eleven key fields, which the base
         * class cannot know about.
         */
        ExpensesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ExpensesColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to ExpensesColumnInfo, so passing column info of any other model
         * throws ClassCastException. Every key field must be listed here, or a copied column info
         * would keep a stale or zero key for the missing property.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ExpensesColumnInfo src = (ExpensesColumnInfo) rawSrc;
            final ExpensesColumnInfo dst = (ExpensesColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.jobNoColKey = src.jobNoColKey;
            dst.whoColKey = src.whoColKey;
            dst.itemColKey = src.itemColKey;
            dst.whenColKey = src.whenColKey;
            dst.expIdColKey = src.expIdColKey;
            dst.qtyColKey = src.qtyColKey;
            dst.expValueColKey = src.expValueColKey;
            dst.deletedColKey = src.deletedColKey;
            dst.expensesColKey = src.expensesColKey;
            dst.isPreviousJobColKey = src.isPreviousJobColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo, so it describes the table layout this proxy expects,
     * independent of any open Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context. Every getter and setter
     * reads column keys from it, so it must be set before any accessor runs.
     */
    private ExpensesColumnInfo columnInfo;
    /**
     * Ties this instance to its Realm and row. A null value means the context has not been
     * injected yet, which realm$injectObjectContext uses as its guard against running twice.
     */
    private ProxyState<Expenses> proxyState;
    /**
     * Lazily created wrapper around the native list of linked Expenses. It is kept so that
     * repeated calls to realmGet$expenses return the same RealmList instance instead of building a
     * new one each time.
     */
    private RealmList<Expenses> expensesRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * in from the thread-local context by the time this line runs. Marking construction finished
     * turns off the under-construction branch in every setter from here on.
     */
    uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies Realm, row, column info, the default-value flag and the excluded field names out of
     * the thread-local context that the caller set up. It creates the ProxyState that every other
     * member depends on.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes repeated calls harmless: once a ProxyState exists, a second call must not replace
        // it with whatever context the current thread happens to hold.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread. It is only meaningful between objectContext.set and
        // objectContext.clear, as done in newProxyInstance.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ExpensesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Expenses>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the owning Realm first, then reads straight from the row. The result is whatever
     * string or null is stored, with nothing cached on the Java side.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Has two paths. While the proxy is still being constructed, writes go through the table with
     * the default-value flag set, and only if the context allows default values. After
     * construction, the Realm is validated and the row is written directly. Null is stored as a
     * database null, which the nullable string column allows.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // When acceptDefaultValue is false, as newProxyInstance sets it, writes made during
            // construction are dropped. Without this, assignments that run in the superclass while
            // the proxy is being built would overwrite data already in an existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true marks the write as a default value, not an ordinary edit. This is
                // the only difference from the managed path below apart from skipping the validity
                // check.
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Every write after construction checks the owning Realm first, so a setter called on a
        // closed or otherwise unusable Realm fails before touching native storage.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$jobNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.jobNoColKey);
    }

    /**
     * Uses the same construction-time and managed paths as realmSet$id, applied to the jobNo
     * column.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$who() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.whoColKey);
    }

    /**
     * Uses the same two-path write as realmSet$id. A null value becomes a database null in the who
     * column.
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

    /**
     * The when column is plain text. Nothing here parses or checks it as a date, so any string,
     * including an empty one, is stored as given.
     */
    @SuppressWarnings("cast")
    public String realmGet$when() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.whenColKey);
    }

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
    public String realmGet$expId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expIdColKey);
    }

    public void realmSet$expId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.expIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.expIdColKey, value);
        }
    }

    /**
     * qty is kept as a string column, not a number. Arithmetic on it needs the caller to parse the
     * text, and malformed text is stored without complaint.
     */
    @SuppressWarnings("cast")
    public String realmGet$qty() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qtyColKey);
    }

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

    /**
     * expValue is also a string column, so it is read back exactly as it was written, with no
     * numeric formatting or rounding applied here.
     */
    @SuppressWarnings("cast")
    public String realmGet$expValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expValueColKey);
    }

    public void realmSet$expValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expValueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.expValueColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expValueColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.expValueColKey, value);
        }
    }

    /**
     * deleted is a nullable string column, not a boolean. Callers must agree on the text values
     * they compare against, since the proxy stores null and any string alike.
     */
    @SuppressWarnings("cast")
    public String realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deletedColKey);
    }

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

    /**
     * Returns a live list bound to the native list column. Once created, it is cached in
     * expensesRealmList, so every later call returns the same instance and changes through it go
     * straight to the database.
     */
    @SuppressWarnings("cast")
    public RealmList<Expenses> realmGet$expenses() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (expensesRealmList != null) {
            return expensesRealmList;
        } else {
            // getModelList gives the native list for this row's expenses column. The RealmList
            // built around it shares this proxy's Realm, so items added to it must belong to that
            // Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.expensesColKey);
            expensesRealmList = new RealmList<Expenses>(Expenses.class, osList, proxyState.getRealm$realm());
            return expensesRealmList;
        }
    }

    /**
     * Replaces the whole contents of the expenses link list. During construction it first turns an
     * unmanaged input list into one that holds only managed or null items. After that it either
     * overwrites positions in place or clears and refills the native list.
     */
    public void realmSet$expenses(RealmList<Expenses> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in excludeFields was left out on purpose by the creator, for example
            // by createOrUpdateUsingJsonObject when the JSON carries its own expenses array. Here
            // the default value is ignored so it does not get written first.
            if (proxyState.getExcludeFields$realm().contains("expenses")) {
                return;
            }
            // An unmanaged list cannot be linked directly, so a new list is built. Null and
            // already-managed items are kept as they are, and each unmanaged item is replaced by
            // the managed object that copyToRealm returns, which adds that item to the Realm as a
            // side effect.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Expenses> original = value;
                value = new RealmList<Expenses>();
                for (Expenses item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on the same code runs whether or not the proxy was under construction, so the
        // Realm is validated even for construction-time writes that reach this point.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.expensesColKey);
        // A null value counts as zero items, but the branch below still treats null differently
        // from an empty list: null only clears the list.
        int objects = (value == null) ? 0 : value.size();
        // Example: with 3 linked rows stored and a new list of 3, positions 0 to 2 are overwritten
        // with setRow. With a new list of 2, or of 4, the native list is emptied and the new items
        // are appended one by one.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            for (int i = 0; i < objects; i++) {
                Expenses linkedObject = (Expenses) value.get(i);
                // Each linked item must be a valid managed object of this Realm before its object
                // key is read, because only a managed proxy has a row whose key can go into the
                // native list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, remove any existing elements and add back the new items.
            osList.removeAll();
            // Reached after removeAll, so setting null empties the stored list and leaves no
            // links, just as an empty list would.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                Expenses linkedObject = (Expenses) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * isPreviousJob is a required boolean column, so there is no null case. A stored row always
     * yields true or false.
     */
    public boolean realmGet$isPreviousJob() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPreviousJobColKey);
    }

    /**
     * Uses the same construction-time rule as the string setters, but needs no null branch because
     * the parameter is a primitive.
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
     * Describes the table this proxy expects: nine nullable string columns, one list of links back
     * to Expenses, and one required boolean. Each property is added in the same order that
     * ExpensesColumnInfo looks the columns up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments give the internal class name, no embedded flag, eleven persisted
        // properties and zero computed properties. The count of eleven must match the addPersisted
        // calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Expenses", false, 11, 0);
        // The trailing flags leave the column as neither primary key nor indexed nor required, so
        // null strings are allowed. Because there is no primary key, none of the import helpers
        // can look up an existing row to update.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "jobNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "who", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "item", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "when", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "expId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "qty", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "expValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deleted", RealmFieldType.STRING, false, false, false);
        // The list links to rows of the same Expenses table. That makes nested and even cyclic
        // structures possible, and this is why the copy and insert helpers register each object in
        // their cache before walking this list.
        builder.addPersistedLinkProperty("", "expenses", RealmFieldType.LIST, "Expenses");
        // Marked required, unlike the string columns. This matches the JSON importers, which throw
        // instead of storing null for isPreviousJob.
        builder.addPersistedProperty("", "isPreviousJob", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against an actual schema, unlike getExpectedObjectSchemaInfo, which
     * only describes the layout this proxy expects.
     */
    public static ExpensesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExpensesColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Expenses";
    }

    /**
     * Exposes the internal table name as a compile-time constant. It must stay equal to the name
     * used in ExpensesColumnInfo and in createExpectedObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Expenses";
    }

    /**
     * Creates one new managed Expenses and sets only the properties whose keys are present in the
     * JSON object. Absent keys keep whatever default the construction step wrote. Nested objects
     * in an expenses array are built by calling this method again, and the update flag is only
     * passed on to those nested calls.
     */
    @SuppressWarnings("cast")
    public static Expenses createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity one because expenses is the only property that can be excluded. It is excluded
        // only when the JSON supplies it, so a default list never gets written before the JSON
        // array replaces it.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("expenses")) {
            excludeFields.add("expenses");
        }
        // The true argument lets construction-time defaults through the setters, except for the
        // excluded fields. The returned object is already managed, so every setter below writes to
        // the database at once.
        Expenses obj = realm.createObjectInternal(Expenses.class, true, excludeFields);

        final uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxyInterface) obj;
        // Each property follows the same three cases: key absent means untouched, explicit JSON
        // null means the column is set to null, and any other value is read with getString and
        // stored as text.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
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
        if (json.has("expId")) {
            if (json.isNull("expId")) {
                objProxy.realmSet$expId(null);
            } else {
                objProxy.realmSet$expId((String) json.getString("expId"));
            }
        }
        if (json.has("qty")) {
            if (json.isNull("qty")) {
                objProxy.realmSet$qty(null);
            } else {
                objProxy.realmSet$qty((String) json.getString("qty"));
            }
        }
        if (json.has("expValue")) {
            if (json.isNull("expValue")) {
                objProxy.realmSet$expValue(null);
            } else {
                objProxy.realmSet$expValue((String) json.getString("expValue"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                objProxy.realmSet$deleted(null);
            } else {
                objProxy.realmSet$deleted((String) json.getString("deleted"));
            }
        }
        if (json.has("expenses")) {
            if (json.isNull("expenses")) {
                objProxy.realmSet$expenses(null);
            } else {
                // The list is cleared before refilling, so a JSON array of two objects leaves
                // exactly two links, each to a newly created row.
                objProxy.realmGet$expenses().clear();
                JSONArray array = json.getJSONArray("expenses");
                for (int i = 0; i < array.length(); i++) {
                    // Each element becomes a separate new row by recursion. A JSON null inside the
                    // array is not an object, so getJSONObject throws JSONException for it.
                    Expenses item = uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$expenses().add(item);
                }
            }
        }
        if (json.has("isPreviousJob")) {
            if (json.isNull("isPreviousJob")) {
                // A JSON null for the required boolean column is rejected here, after the object
                // has already been created and its earlier properties set.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPreviousJob' to null.");
            } else {
                objProxy.realmSet$isPreviousJob((boolean) json.getBoolean("isPreviousJob"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged Expenses, then makes it managed
     * with copyToRealm at the end. Keys it does not recognise are skipped, and nested expenses
     * objects are read by calling this method again.
     */
    @SuppressWarnings("cast")
    public static Expenses createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The object starts unmanaged, so the setters below change its Java fields and not a row.
        // Nothing reaches the Realm until the final copyToRealm.
        final Expenses obj = new Expenses();
        final uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token must be consumed with skipValue before moving on, otherwise the
                // reader would still be positioned on it when nextName is called on the next loop
                // pass.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("jobNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$jobNo(null);
                } else {
                    objProxy.realmSet$jobNo((String) reader.nextString());
                }
            } else if (name.equals("who")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$who(null);
                } else {
                    objProxy.realmSet$who((String) reader.nextString());
                }
            } else if (name.equals("item")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$item(null);
                } else {
                    objProxy.realmSet$item((String) reader.nextString());
                }
            } else if (name.equals("when")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$when(null);
                } else {
                    objProxy.realmSet$when((String) reader.nextString());
                }
            } else if (name.equals("expId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$expId(null);
                } else {
                    objProxy.realmSet$expId((String) reader.nextString());
                }
            } else if (name.equals("qty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$qty(null);
                } else {
                    objProxy.realmSet$qty((String) reader.nextString());
                }
            } else if (name.equals("expValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$expValue(null);
                } else {
                    objProxy.realmSet$expValue((String) reader.nextString());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deleted(null);
                } else {
                    objProxy.realmSet$deleted((String) reader.nextString());
                }
            } else if (name.equals("expenses")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$expenses(null);
                } else {
                    // Starts from a fresh empty list so that items from the array are appended to
                    // a known empty state.
                    objProxy.realmSet$expenses(new RealmList<Expenses>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each nested object is already managed when it returns from the recursive
                        // call. So when the outer object is copied later, copyOrUpdate hands these
                        // items back as they are instead of copying them again.
                        Expenses item = uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$expenses().add(item);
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
                // Unknown property names are skipped with their whole value, including nested
                // objects and arrays, so extra keys in the input do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The unmanaged object is discarded after this. The caller receives the managed copy that
        // copyToRealm returns.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to an existing row. The thread-local context is filled just long enough
     * for the constructor to pick up the Realm, row and column info, and is then cleared.
     */
    static uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        // Proxies built from an existing row do not accept default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns off default values and the empty list excludes no fields. Together they make
        // every construction-time write a no-op, so the row's stored values survive construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Expenses.class), false, Collections.<String> emptyList());
        uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy obj = new uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy();
        // Clearing right after construction stops a later proxy built on this thread from picking
        // up this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already a live proxy of a Realm with the same path. It
     * throws when that Realm belongs to another thread, reuses a cached copy if the object was
     * seen before, and otherwise hands the object to copy.
     */
    public static Expenses copyOrUpdate(Realm realm, ExpensesColumnInfo columnInfo,
            Expenses object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen objects skip these checks and fall through to copy, so their values are copied
        // into a new row rather than returned as they are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Comparing thread ids stops a proxy owned by another thread from being linked
                // into or returned from this Realm.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                        + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds objects already copied during this operation. A second reference to the
        // same source object therefore returns the same managed copy instead of creating a
        // duplicate row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Expenses) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every scalar property into a new row in one builder call, wraps that row in a proxy,
     * registers it in the cache, and only then copies the expenses list. Items are copied by
     * recursion unless the cache already holds them.
     */
    public static Expenses copy(Realm realm, ExpensesColumnInfo columnInfo,
            Expenses newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // This check is repeated here because copy can also be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Expenses) cachedRealmObject;
        }

        final uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxyInterface realmObjectSource = (uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxyInterface) newObject;

        Table table = realm.getTable(Expenses.class);
        // The ImportFlag set is passed to the builder, so any import options the caller chose
        // apply to how these values are written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.jobNoColKey, realmObjectSource.realmGet$jobNo());
        builder.addString(columnInfo.whoColKey, realmObjectSource.realmGet$who());
        builder.addString(columnInfo.itemColKey, realmObjectSource.realmGet$item());
        builder.addString(columnInfo.whenColKey, realmObjectSource.realmGet$when());
        builder.addString(columnInfo.expIdColKey, realmObjectSource.realmGet$expId());
        builder.addString(columnInfo.qtyColKey, realmObjectSource.realmGet$qty());
        builder.addString(columnInfo.expValueColKey, realmObjectSource.realmGet$expValue());
        builder.addString(columnInfo.deletedColKey, realmObjectSource.realmGet$deleted());
        builder.addBoolean(columnInfo.isPreviousJobColKey, realmObjectSource.realmGet$isPreviousJob());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance binds the proxy to the new row with default values turned off, so
        // construction cannot overwrite the values the builder has just written.
        uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Expenses> expensesList = realmObjectSource.realmGet$expenses();
        // A null source list leaves the new row's list as it was created. Otherwise the managed
        // list is cleared and rebuilt in the source order.
        if (expensesList != null) {
            RealmList<Expenses> expensesRealmList = realmObjectCopy.realmGet$expenses();
            expensesRealmList.clear();
            for (int i = 0; i < expensesList.size(); i++) {
                Expenses expensesItem = expensesList.get(i);
                // Example: when A's expenses list contains A itself, the cache already maps A to
                // its copy from the earlier put, so the link points to that copy and recursion
                // stops.
                Expenses cacheexpenses = (Expenses) cache.get(expensesItem);
                if (cacheexpenses != null) {
                    expensesRealmList.add(cacheexpenses);
                } else {
                    // Column info is fetched from the Realm schema again here instead of passing
                    // the columnInfo argument along. Either way the nested copy receives the same
                    // Expenses column keys.
                    expensesRealmList.add(uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy.copyOrUpdate(realm, (ExpensesColumnInfo) realm.getSchema().getColumnInfo(Expenses.class), expensesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an object as a new row using native setters and returns the row's object key. An
     * object that is already managed in a Realm with this path is not written again, and its
     * existing key is returned.
     */
    public static long insert(Realm realm, Expenses object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Expenses.class);
        long tableNativePtr = table.getNativePtr();
        ExpensesColumnInfo columnInfo = (ExpensesColumnInfo) realm.getSchema().getColumnInfo(Expenses.class);
        // The row is created and put into the cache before any list item is visited. A cycle back
        // to this object then finds its key in the cache instead of inserting it again.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxyInterface) object;
        String realmGet$id = objProxy.realmGet$id();
        // Null strings are skipped, not written as null, so those columns keep whatever value the
        // new row already holds.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$jobNo = objProxy.realmGet$jobNo();
        if (realmGet$jobNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobNoColKey, objKey, realmGet$jobNo, false);
        }
        String realmGet$who = objProxy.realmGet$who();
        if (realmGet$who != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.whoColKey, objKey, realmGet$who, false);
        }
        String realmGet$item = objProxy.realmGet$item();
        if (realmGet$item != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemColKey, objKey, realmGet$item, false);
        }
        String realmGet$when = objProxy.realmGet$when();
        if (realmGet$when != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.whenColKey, objKey, realmGet$when, false);
        }
        String realmGet$expId = objProxy.realmGet$expId();
        if (realmGet$expId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expIdColKey, objKey, realmGet$expId, false);
        }
        String realmGet$qty = objProxy.realmGet$qty();
        if (realmGet$qty != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qtyColKey, objKey, realmGet$qty, false);
        }
        String realmGet$expValue = objProxy.realmGet$expValue();
        if (realmGet$expValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expValueColKey, objKey, realmGet$expValue, false);
        }
        String realmGet$deleted = objProxy.realmGet$deleted();
        if (realmGet$deleted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deletedColKey, objKey, realmGet$deleted, false);
        }

        RealmList<Expenses> expensesList = objProxy.realmGet$expenses();
        if (expensesList != null) {
            // The native list is bound directly to the new row by its object key. Items are
            // appended in source order, and any item not yet in the cache is inserted by recursion
            // first.
            OsList expensesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.expensesColKey);
            for (Expenses expensesItem : expensesList) {
                Long cacheItemIndexexpenses = cache.get(expensesItem);
                if (cacheItemIndexexpenses == null) {
                    cacheItemIndexexpenses =uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy.insert(realm, expensesItem, cache);
                }
                expensesOsList.addRow(cacheItemIndexexpenses);
            }
        }
        // The boolean is written after the list is processed. Because the column is required and
        // the value is a primitive, it is never skipped.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreviousJobColKey, objKey, objProxy.realmGet$isPreviousJob(), false);
        return objKey;
    }

    /**
     * Inserts many objects that share one table pointer, column info and cache. Objects already in
     * the cache, or already managed in this Realm, only have their keys recorded. Each other
     * object gets a new row written the same way as single insert, and nothing is returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Expenses.class);
        long tableNativePtr = table.getNativePtr();
        ExpensesColumnInfo columnInfo = (ExpensesColumnInfo) realm.getSchema().getColumnInfo(Expenses.class);
        Expenses object = null;
        while (objects.hasNext()) {
            object = (Expenses) objects.next();
            // An object may already have been inserted as a linked item of an earlier object in
            // the same batch. Skipping it here stops a second row from being created.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Managed objects of this Realm are recorded with their existing key, so later
                // list items that point to them link to the stored row.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxyInterface) object;
            String realmGet$id = objProxy.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }
            String realmGet$jobNo = objProxy.realmGet$jobNo();
            if (realmGet$jobNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jobNoColKey, objKey, realmGet$jobNo, false);
            }
            String realmGet$who = objProxy.realmGet$who();
            if (realmGet$who != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.whoColKey, objKey, realmGet$who, false);
            }
            String realmGet$item = objProxy.realmGet$item();
            if (realmGet$item != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemColKey, objKey, realmGet$item, false);
            }
            String realmGet$when = objProxy.realmGet$when();
            if (realmGet$when != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.whenColKey, objKey, realmGet$when, false);
            }
            String realmGet$expId = objProxy.realmGet$expId();
            if (realmGet$expId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expIdColKey, objKey, realmGet$expId, false);
            }
            String realmGet$qty = objProxy.realmGet$qty();
            if (realmGet$qty != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qtyColKey, objKey, realmGet$qty, false);
            }
            String realmGet$expValue = objProxy.realmGet$expValue();
            if (realmGet$expValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expValueColKey, objKey, realmGet$expValue, false);
            }
            String realmGet$deleted = objProxy.realmGet$deleted();
            if (realmGet$deleted != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deletedColKey, objKey, realmGet$deleted, false);
            }

            RealmList<Expenses> expensesList = objProxy.realmGet$expenses();
            if (expensesList != null) {
                OsList expensesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.expensesColKey);
                for (Expenses expensesItem : expensesList) {
                    Long cacheItemIndexexpenses = cache.get(expensesItem);
                    if (cacheItemIndexexpenses == null) {
                        cacheItemIndexexpenses =uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy.insert(realm, expensesItem, cache);
                    }
                    expensesOsList.addRow(cacheItemIndexexpenses);
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreviousJobColKey, objKey, objProxy.realmGet$isPreviousJob(), false);
        }
    }

    /**
     * Like insert, but every string column is written explicitly, with null where the source is
     * null. The expenses list is reconciled in the same way as realmSet$expenses. Nested items go
     * through insertOrUpdate by recursion, and the new row's key is returned.
     */
    public static long insertOrUpdate(Realm realm, Expenses object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Expenses.class);
        long tableNativePtr = table.getNativePtr();
        ExpensesColumnInfo columnInfo = (ExpensesColumnInfo) realm.getSchema().getColumnInfo(Expenses.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxyInterface) object;
        String realmGet$id = objProxy.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            // Writes null explicitly instead of skipping it, so the stored column matches the
            // source object even when the source value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$jobNo = objProxy.realmGet$jobNo();
        if (realmGet$jobNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobNoColKey, objKey, realmGet$jobNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jobNoColKey, objKey, false);
        }
        String realmGet$who = objProxy.realmGet$who();
        if (realmGet$who != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.whoColKey, objKey, realmGet$who, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.whoColKey, objKey, false);
        }
        String realmGet$item = objProxy.realmGet$item();
        if (realmGet$item != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemColKey, objKey, realmGet$item, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemColKey, objKey, false);
        }
        String realmGet$when = objProxy.realmGet$when();
        if (realmGet$when != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.whenColKey, objKey, realmGet$when, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.whenColKey, objKey, false);
        }
        String realmGet$expId = objProxy.realmGet$expId();
        if (realmGet$expId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expIdColKey, objKey, realmGet$expId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expIdColKey, objKey, false);
        }
        String realmGet$qty = objProxy.realmGet$qty();
        if (realmGet$qty != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qtyColKey, objKey, realmGet$qty, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qtyColKey, objKey, false);
        }
        String realmGet$expValue = objProxy.realmGet$expValue();
        if (realmGet$expValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expValueColKey, objKey, realmGet$expValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expValueColKey, objKey, false);
        }
        String realmGet$deleted = objProxy.realmGet$deleted();
        if (realmGet$deleted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deletedColKey, objKey, realmGet$deleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedColKey, objKey, false);
        }

        // The row was created just above, so its list starts empty. Example: with a source list of
        // size 0, the equal-size branch runs zero times; with size 2, the list is cleared and both
        // keys are appended.
        OsList expensesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.expensesColKey);
        RealmList<Expenses> expensesList = objProxy.realmGet$expenses();
        // A null source list goes to the else branch and leaves the list empty after removeAll.
        if (expensesList != null && expensesList.size() == expensesOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = expensesList.size();
            for (int i = 0; i < objects; i++) {
                Expenses expensesItem = expensesList.get(i);
                Long cacheItemIndexexpenses = cache.get(expensesItem);
                if (cacheItemIndexexpenses == null) {
                    cacheItemIndexexpenses = uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy.insertOrUpdate(realm, expensesItem, cache);
                }
                expensesOsList.setRow(i, cacheItemIndexexpenses);
            }
        } else {
            // Otherwise, delete the existing list and recreate it.
            expensesOsList.removeAll();
            if (expensesList != null) {
                for (Expenses expensesItem : expensesList) {
                    Long cacheItemIndexexpenses = cache.get(expensesItem);
                    if (cacheItemIndexexpenses == null) {
                        cacheItemIndexexpenses = uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy.insertOrUpdate(realm, expensesItem, cache);
                    }
                    expensesOsList.addRow(cacheItemIndexexpenses);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreviousJobColKey, objKey, objProxy.realmGet$isPreviousJob(), false);
        return objKey;
    }

    /**
     * The batch form of insertOrUpdate. It uses the same cache-skip and same-Realm rules as the
     * batch insert, and writes each new row like single insertOrUpdate, including explicit nulls
     * and list reconciliation.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Expenses.class);
        long tableNativePtr = table.getNativePtr();
        ExpensesColumnInfo columnInfo = (ExpensesColumnInfo) realm.getSchema().getColumnInfo(Expenses.class);
        Expenses object = null;
        while (objects.hasNext()) {
            object = (Expenses) objects.next();
            // Objects reached earlier in this batch through another object's expenses list are
            // already in the cache, so they are skipped here.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxyInterface) object;
            String realmGet$id = objProxy.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String realmGet$jobNo = objProxy.realmGet$jobNo();
            if (realmGet$jobNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jobNoColKey, objKey, realmGet$jobNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.jobNoColKey, objKey, false);
            }
            String realmGet$who = objProxy.realmGet$who();
            if (realmGet$who != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.whoColKey, objKey, realmGet$who, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.whoColKey, objKey, false);
            }
            String realmGet$item = objProxy.realmGet$item();
            if (realmGet$item != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemColKey, objKey, realmGet$item, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemColKey, objKey, false);
            }
            String realmGet$when = objProxy.realmGet$when();
            if (realmGet$when != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.whenColKey, objKey, realmGet$when, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.whenColKey, objKey, false);
            }
            String realmGet$expId = objProxy.realmGet$expId();
            if (realmGet$expId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expIdColKey, objKey, realmGet$expId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expIdColKey, objKey, false);
            }
            String realmGet$qty = objProxy.realmGet$qty();
            if (realmGet$qty != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qtyColKey, objKey, realmGet$qty, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qtyColKey, objKey, false);
            }
            String realmGet$expValue = objProxy.realmGet$expValue();
            if (realmGet$expValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expValueColKey, objKey, realmGet$expValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expValueColKey, objKey, false);
            }
            String realmGet$deleted = objProxy.realmGet$deleted();
            if (realmGet$deleted != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deletedColKey, objKey, realmGet$deleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deletedColKey, objKey, false);
            }

            // As in single insertOrUpdate, the native list belongs to a row created just above, so
            // the equal-size branch is taken only for an empty source list.
            OsList expensesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.expensesColKey);
            RealmList<Expenses> expensesList = objProxy.realmGet$expenses();
            if (expensesList != null && expensesList.size() == expensesOsList.size()) {
                // For lists of equal lengths, set each element directly.
                int objectCount = expensesList.size();
                for (int i = 0; i < objectCount; i++) {
                    Expenses expensesItem = expensesList.get(i);
                    Long cacheItemIndexexpenses = cache.get(expensesItem);
                    if (cacheItemIndexexpenses == null) {
                        cacheItemIndexexpenses = uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy.insertOrUpdate(realm, expensesItem, cache);
                    }
                    expensesOsList.setRow(i, cacheItemIndexexpenses);
                }
            } else {
                // Otherwise, delete the existing list and recreate it.
                expensesOsList.removeAll();
                if (expensesList != null) {
                    for (Expenses expensesItem : expensesList) {
                        Long cacheItemIndexexpenses = cache.get(expensesItem);
                        if (cacheItemIndexexpenses == null) {
                            cacheItemIndexexpenses = uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy.insertOrUpdate(realm, expensesItem, cache);
                        }
                        expensesOsList.addRow(cacheItemIndexexpenses);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreviousJobColKey, objKey, objProxy.realmGet$isPreviousJob(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following expenses links to at most maxDepth
     * levels. The cache records the shallowest depth at which each source object was copied, so
     * shared or cyclic references map to one unmanaged object. That object is refilled when it is
     * reached again at a shallower depth.
     */
    public static Expenses createDetachedCopy(Expenses realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, and for null inputs, the result is null. A list item copied at
        // such a depth would be added to its list as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Expenses unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Expenses();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The cached copy is returned as it is when this visit is no shallower than the
                // recorded one, because it already holds as much nested data as this visit could
                // add.
                return (Expenses) cachedObject.object;
            }
            // The visit is shallower than before, so the same unmanaged instance is refilled and
            // its recorded minDepth is lowered. Example: first met at depth 2 and now met at depth
            // 1, it gets one more level of its list.
            unmanagedObject = (Expenses) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxyInterface unmanagedCopy = (uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxyInterface) unmanagedObject;
        uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxyInterface realmSource = (uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$jobNo(realmSource.realmGet$jobNo());
        unmanagedCopy.realmSet$who(realmSource.realmGet$who());
        unmanagedCopy.realmSet$item(realmSource.realmGet$item());
        unmanagedCopy.realmSet$when(realmSource.realmGet$when());
        unmanagedCopy.realmSet$expId(realmSource.realmGet$expId());
        unmanagedCopy.realmSet$qty(realmSource.realmGet$qty());
        unmanagedCopy.realmSet$expValue(realmSource.realmGet$expValue());
        unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());

        // Deep copy of expenses
        if (currentDepth == maxDepth) {
            // At exactly maxDepth the scalar fields are still copied but the list is set to null.
            // Example: with maxDepth 0, only the root's own fields are copied and its expenses is
            // null.
            unmanagedCopy.realmSet$expenses(null);
        } else {
            RealmList<Expenses> managedexpensesList = realmSource.realmGet$expenses();
            RealmList<Expenses> unmanagedexpensesList = new RealmList<Expenses>();
            unmanagedCopy.realmSet$expenses(unmanagedexpensesList);
            // List items are copied one level deeper. Example: a root at depth 0 with maxDepth 1
            // copies each linked item at depth 1, where their own lists become null.
            int nextDepth = currentDepth + 1;
            int size = managedexpensesList.size();
            for (int i = 0; i < size; i++) {
                Expenses item = uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy.createDetachedCopy(managedexpensesList.get(i), nextDepth, maxDepth, cache);
                unmanagedexpensesList.add(item);
            }
        }
        // The boolean is copied last, after the list. Because it is a primitive, it is copied at
        // every depth up to and including maxDepth.
        unmanagedCopy.realmSet$isPreviousJob(realmSource.realmGet$isPreviousJob());
        return unmanagedObject;
    }

    /**
     * Formats the values stored in the row. A deleted or invalidated object gives the text Invalid
     * object instead of throwing from the getters. Example: id abc with null who appears as
     * {id:abc} and {who:null}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Expenses = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jobNo:");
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
        stringBuilder.append("{expId:");
        stringBuilder.append(realmGet$expId() != null ? realmGet$expId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qty:");
        stringBuilder.append(realmGet$qty() != null ? realmGet$qty() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expValue:");
        stringBuilder.append(realmGet$expValue() != null ? realmGet$expValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted() != null ? realmGet$deleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expenses:");
        // The list is shown only by its size, for example RealmList<Expenses>[3]. This keeps the
        // output short and avoids endless recursion through self-referencing links.
        stringBuilder.append("RealmList<Expenses>[").append(realmGet$expenses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPreviousJob:");
        stringBuilder.append(realmGet$isPreviousJob());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state that realm$injectObjectContext set up. Other helpers use it to reach this
     * object's Realm and row key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row object key with the usual multiply-by-31
     * pattern. Objects that equals treats as equal share all three values, so their hash codes
     * match.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xor-ing its high and low halves. Example: key 5 has
        // an all-zero high half and contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point to the same row of the same table in a Realm at
     * the same path. Both must also be frozen or both live, at the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy aExpenses = (uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aExpenses.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path on both sides counts as a match, and null on only one side does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row taken at different versions, such as a frozen snapshot and a
        // later live view, compare as unequal here.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aExpenses.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once the Realm and table match, the object key alone decides equality.
        return proxyState.getRow$realm().getObjectKey() == aExpenses.proxyState.getRow$realm().getObjectKey();
    }
}
