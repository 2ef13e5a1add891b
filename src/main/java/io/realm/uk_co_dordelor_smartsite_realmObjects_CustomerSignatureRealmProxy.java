/*
 * Binds the CustomerSignature model to a Realm table that has four nullable string columns, a
 * required boolean and a list of links to rows of the same type. The accessors read and write the
 * bound row directly, once realm$injectObjectContext has taken the realm, row and column keys from
 * the thread-local object context that newProxyInstance fills. The static methods move data into
 * and out of the table: JSON import, copy and copyOrUpdate for object graphs, insert and
 * insertOrUpdate for bulk writes that return row keys, and createDetachedCopy for unmanaged copies
 * down to a chosen depth. The copy, insert and detach paths walk customerSignatures with a cache
 * keyed by source object, so an object met twice or in a cycle maps to a single result.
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

import uk.co.dordelor.smartsite.realmObjects.CustomerSignature;

/**
 * Proxy that extends the CustomerSignature model and reads and writes its fields directly through the Realm core.
 */
@SuppressWarnings("all")
public class uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy extends CustomerSignature
    implements RealmObjectProxy, uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface {

    /**
     * Holds the keys of the six CustomerSignature columns as found in the open Realm's schema;
     * accessors pass these keys to the row rather than column names.
     */
    static final class CustomerSignatureColumnInfo extends ColumnInfo {
        long idColKey;
        long jobNoColKey;
        long printedColKey;
        long sigPngColKey;
        long isPreviousJobColKey;
        long customerSignaturesColKey;

        /**
         * super(6) sizes the info for the six columns registered below; each addColumnDetails
         * pairs a field name with its column name, which are identical here, and returns that
         * column's key from the schema.
         */
        CustomerSignatureColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomerSignature");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.jobNoColKey = addColumnDetails("jobNo", "jobNo", objectSchemaInfo);
            this.printedColKey = addColumnDetails("printed", "printed", objectSchemaInfo);
            this.sigPngColKey = addColumnDetails("sigPng", "sigPng", objectSchemaInfo);
            this.isPreviousJobColKey = addColumnDetails("isPreviousJob", "isPreviousJob", objectSchemaInfo);
            this.customerSignaturesColKey = addColumnDetails("customerSignatures", "customerSignatures", objectSchemaInfo);
        }

        /**
         * Builds a copy of another info object with the given mutability; copy(src, this) then
         * fills in the six keys after the superclass has handled its own state.
         */
        CustomerSignatureColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CustomerSignatureColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be CustomerSignatureColumnInfo, or the casts throw
         * ClassCastException. A new column needs a line here as well as in the schema constructor,
         * or copies would keep a stale key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomerSignatureColumnInfo src = (CustomerSignatureColumnInfo) rawSrc;
            final CustomerSignatureColumnInfo dst = (CustomerSignatureColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.jobNoColKey = src.jobNoColKey;
            dst.printedColKey = src.printedColKey;
            dst.sigPngColKey = src.sigPngColKey;
            dst.isPreviousJobColKey = src.isPreviousJobColKey;
            dst.customerSignaturesColKey = src.customerSignaturesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller gets the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are set together by realm$injectObjectContext and stay null until
     * then, so every accessor depends on that call having run.
     */
    private CustomerSignatureColumnInfo columnInfo;
    private ProxyState<CustomerSignature> proxyState;
    /**
     * Wrapper around this row's link list, built lazily and kept so that repeated
     * realmGet$customerSignatures calls return the same RealmList.
     */
    private RealmList<CustomerSignature> customerSignaturesRealmList;

    /**
     * Dereferencing proxyState here needs realm$injectObjectContext to have run already, so the
     * context must be set up first, as newProxyInstance does. Marking construction finished
     * switches the setters from default-value mode to normal writes.
     */
    uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs at most once; a second call leaves the existing row binding untouched.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so it must be filled on this same thread just before
        // construction, as newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerSignatureColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CustomerSignature>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction reach the row;
        // excludeFields names the list fields those setters must skip.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // The validity check runs before the row read, so a Realm that can no longer be used is
        // reported instead of being read from.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction, writes go through the table with the final true flag marking them
        // as defaults. They are dropped entirely when the proxy wraps an existing row
        // (acceptDefaultValue false), so model field initializers cannot overwrite stored data.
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
        // The column is nullable in the schema, so null is stored as a null cell rather than
        // rejected.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idColKey, value);
        }
    }

    @Override
    public String realmGet$jobNo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.jobNoColKey);
    }

    @Override
    public void realmSet$jobNo(String value) {
        // Follows the same construction-time and null rules as realmSet$id, applied to the jobNo
        // column.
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

    @Override
    public String realmGet$printed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.printedColKey);
    }

    @Override
    public void realmSet$printed(String value) {
        // Follows the same construction-time and null rules as realmSet$id, applied to the printed
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.printedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.printedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.printedColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.printedColKey, value);
        }
    }

    @Override
    public String realmGet$sigPng() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sigPngColKey);
    }

    @Override
    public void realmSet$sigPng(String value) {
        // Follows the same construction-time and null rules as realmSet$id, applied to the sigPng
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sigPngColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.sigPngColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sigPngColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sigPngColKey, value);
        }
    }

    @Override
    public boolean realmGet$isPreviousJob() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is declared required, so there is no null case and the stored boolean is
        // returned directly.
        return proxyState.getRow$realm().getBoolean(columnInfo.isPreviousJobColKey);
    }

    @Override
    public void realmSet$isPreviousJob(boolean value) {
        // Uses the same construction-time rule as the string setters; as a primitive, the value
        // has no null branch.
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

    @Override
    public RealmList<CustomerSignature> realmGet$customerSignatures() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (customerSignaturesRealmList != null) {
            return customerSignaturesRealmList;
        } else {
            // Only the first call fetches the row's link list. The RealmList is backed by that
            // OsList, so later changes to the stored list show through the cached instance.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customerSignaturesColKey);
            customerSignaturesRealmList = new RealmList<CustomerSignature>(CustomerSignature.class, osList, proxyState.getRealm$realm());
            return customerSignaturesRealmList;
        }
    }

    @Override
    public void realmSet$customerSignatures(RealmList<CustomerSignature> value) {
        // During construction the list setter also honours excludeFields. JSON import uses this to
        // keep the field out of object creation so it can fill the list afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("customerSignatures")) {
                return;
            }
            BaseRealm realm = proxyState.getRealm$realm();
            // An unmanaged list is rebuilt with managed elements, because the link list can store
            // only row keys: null or already managed items are kept and all others are copied into
            // this Realm first. Example: [managedA, newB] becomes [managedA, copy of newB].
            if (value != null && !value.isManaged()) {
                final Realm realmObj = (Realm) realm;
                final RealmList<CustomerSignature> original = value;
                value = new RealmList<CustomerSignature>();
                for (CustomerSignature item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realmObj.copyToRealm(item));
                    }
                }
            }
        }

        // The construction path does not return after rebuilding the list, so both paths write the
        // list here in the same way.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customerSignaturesColKey);
        int objects = (value != null) ? value.size() : 0;

        // For lists of equal lengths we're able to just update the list.
        if ((value != null) && (value.size() == osList.size())) {
            objects = value.size();
            for(int i = 0; i < objects; i++) {
                CustomerSignature linkedObject = value.get(i);
                // checkValidObject rejects an element that is not a valid managed object before
                // its row key is read; the cast on the next line needs a proxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
        else {
            // Otherwise we first clear out the linklist and re-insert the object back into it.
            osList.removeAll();
            // Example: a stored list of 3 with a new list of 3 goes slot by slot through setRow,
            // while a new list of 2 lands here, clears all 3 and appends 2. A null value leaves
            // the stored list empty, the same result as setting an empty list.
            if (value == null) {
                return;
            }
            objects = value.size();
            // Elements are appended in the order of value, so the stored list keeps the caller's
            // order and any duplicates.
            for(int i = 0; i < objects; i++) {
                CustomerSignature linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The capacity of six matches the six properties added below. Going by the builder's flag
     * order, no column is a primary key and only isPreviousJob is required, which is why both JSON
     * readers reject null for it. The link list targets CustomerSignature itself, so signatures
     * can nest.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CustomerSignature", false, 6, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "jobNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "printed", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "sigPng", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isPreviousJob", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "customerSignatures", RealmFieldType.LIST, "CustomerSignature");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a live schema, which must contain a CustomerSignature entry.
     */
    public static CustomerSignatureColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerSignatureColumnInfo(schemaInfo);
    }

    /**
     * Keep this literal equal to the names used in the schema builder, the ColumnInfo lookup and
     * ClassNameHelper, since each uses its own copy.
     */
    public static String getSimpleClassName() {
        return "CustomerSignature";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CustomerSignature";
    }

    /**
     * Always creates a new managed row and sets only the keys present in json; keys that are
     * absent keep what creation gave them. update is only passed on to the nested items.
     */
    public static CustomerSignature createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("customerSignatures")) {
            excludeFields.add("customerSignatures");
        }
        CustomerSignature obj = realm.createObjectInternal(CustomerSignature.class, true, excludeFields);

        final uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) obj;
        if (json.has("id")) {
            // An explicit JSON null stores null, while an absent key leaves the column untouched;
            // has and isNull keep these two cases apart.
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id(json.getString("id"));
            }
        }
        if (json.has("jobNo")) {
            if (json.isNull("jobNo")) {
                objProxy.realmSet$jobNo(null);
            } else {
                objProxy.realmSet$jobNo(json.getString("jobNo"));
            }
        }
        if (json.has("printed")) {
            if (json.isNull("printed")) {
                objProxy.realmSet$printed(null);
            } else {
                objProxy.realmSet$printed(json.getString("printed"));
            }
        }
        if (json.has("sigPng")) {
            if (json.isNull("sigPng")) {
                objProxy.realmSet$sigPng(null);
            } else {
                objProxy.realmSet$sigPng(json.getString("sigPng"));
            }
        }
        // The column is required, so an explicit null throws IllegalArgumentException after the
        // object has already been created in the Realm.
        if (json.has("isPreviousJob")) {
            if (json.isNull("isPreviousJob")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPreviousJob' to null.");
            } else {
                objProxy.realmSet$isPreviousJob(json.getBoolean("isPreviousJob"));
            }
        }
        if (json.has("customerSignatures")) {
            if (json.isNull("customerSignatures")) {
                objProxy.realmSet$customerSignatures(null);
            } else {
                // Existing entries are cleared first, and then each array element becomes a new
                // object through recursion. Example: an array of two objects creates two rows and
                // appends them in order, and their own arrays recurse further.
                objProxy.realmGet$customerSignatures().clear();
                JSONArray array = json.getJSONArray("customerSignatures");
                for (int i = 0; i < array.length(); i++) {
                    CustomerSignature item = uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$customerSignatures().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged object while streaming and copies it into the Realm at the end. Each
     * nested item is already copied in by its own recursive call, so the final copyToRealm
     * receives a list of managed items, which copyOrUpdate returns unchanged.
     */
    public static CustomerSignature createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final CustomerSignature obj = new CustomerSignature();
        final uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek chooses between value and null without consuming anything; a null token
                // must still be consumed with skipValue before the next name can be read.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("jobNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$jobNo(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$jobNo(null);
                }
            } else if (name.equals("printed")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$printed(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$printed(null);
                }
            } else if (name.equals("sigPng")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sigPng(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sigPng(null);
                }
            } else if (name.equals("isPreviousJob")) {
                // The null token is consumed before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPreviousJob' to null.");
                } else {
                    objProxy.realmSet$isPreviousJob(reader.nextBoolean());
                }
            } else if (name.equals("customerSignatures")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customerSignatures(null);
                } else {
                    // A fresh unmanaged list replaces any earlier one, so if the key appears twice
                    // in the stream only its last array is kept.
                    objProxy.realmSet$customerSignatures(new RealmList<CustomerSignature>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CustomerSignature item = uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$customerSignatures().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names have their whole value skipped, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The unmanaged obj is dropped after this point; callers receive the managed copy.
        return realm.copyToRealm(obj);
    }

    static uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for a proxy wrapping an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for acceptDefaultValue turns construction-time setter calls into no-ops,
        // and no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CustomerSignature.class), false, Collections.<String> emptyList());
        uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy obj = new uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy();
        // Clearing right after construction stops the next proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * A managed, unfrozen object from a Realm at the same path is returned unchanged, and one from
     * another thread throws. All others, including frozen objects and objects from another Realm
     * file, are copied. Example: an object from a different file on the same thread passes both
     * checks and reaches copy.
     */
    public static CustomerSignature copyOrUpdate(Realm realm, CustomerSignatureColumnInfo columnInfo, CustomerSignature object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its copy within this operation, so an object met
        // twice yields the same copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomerSignature) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Scalar fields go into an OsObjectBuilder so the row is created with them in one step; links
     * can only be added once the row exists.
     */
    public static CustomerSignature copy(Realm realm, CustomerSignatureColumnInfo columnInfo, CustomerSignature newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomerSignature) cachedRealmObject;
        }

        final uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface realmObjectSource = (uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) newObject;
        Table table = realm.getTable(CustomerSignature.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.jobNoColKey, realmObjectSource.realmGet$jobNo());
        builder.addString(columnInfo.printedColKey, realmObjectSource.realmGet$printed());
        builder.addString(columnInfo.sigPngColKey, realmObjectSource.realmGet$sigPng());
        builder.addBoolean(columnInfo.isPreviousJobColKey, realmObjectSource.realmGet$isPreviousJob());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Example of the cycle case: if A lists B and B lists A, copying A caches A'; copying B
        // then finds A in the cache and links A' instead of copying A again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<CustomerSignature> customerSignaturesList = realmObjectSource.realmGet$customerSignatures();
        if (customerSignaturesList != null) {
            RealmList<CustomerSignature> customerSignaturesRealmList = realmObjectCopy.realmGet$customerSignatures();
            // The new row's list is cleared before it is filled, so it ends up holding exactly the
            // source items in order.
            customerSignaturesRealmList.clear();
            for (int i = 0; i < customerSignaturesList.size(); i++) {
                CustomerSignature customerSignaturesItem = customerSignaturesList.get(i);
                CustomerSignature cachecustomerSignatures = (CustomerSignature) cache.get(customerSignaturesItem);
                if (cachecustomerSignatures != null) {
                    customerSignaturesRealmList.add(cachecustomerSignatures);
                } else {
                    // An uncached item goes through copyOrUpdate, so an item already managed by
                    // this Realm is linked as it is rather than duplicated.
                    customerSignaturesRealmList.add(uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy.copyOrUpdate(realm, (CustomerSignatureColumnInfo) realm.getSchema().getColumnInfo(CustomerSignature.class), customerSignaturesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes straight to the table without building proxies and returns the row key. An object
     * already managed at the same path just returns its existing key. Only non-null strings are
     * written, so null strings are left as the new row holds them.
     */
    public static long insert(Realm realm, CustomerSignature object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CustomerSignature.class);
        long tableNativePtr = table.getNativePtr();
        CustomerSignatureColumnInfo columnInfo = (CustomerSignatureColumnInfo) realm.getSchema().getColumnInfo(CustomerSignature.class);
        long objKey = OsObject.createRow(table);
        // Caching the key before the list is walked lets self-referencing or cyclic lists resolve
        // to this row instead of recursing without end.
        cache.put(object, objKey);
        String realmGet$id = ((uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$jobNo = ((uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) object).realmGet$jobNo();
        if (realmGet$jobNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobNoColKey, objKey, realmGet$jobNo, false);
        }
        String realmGet$printed = ((uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) object).realmGet$printed();
        if (realmGet$printed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.printedColKey, objKey, realmGet$printed, false);
        }
        String realmGet$sigPng = ((uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) object).realmGet$sigPng();
        if (realmGet$sigPng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sigPngColKey, objKey, realmGet$sigPng, false);
        }
        // isPreviousJob is always written, since a primitive cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreviousJobColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) object).realmGet$isPreviousJob(), false);

        RealmList<CustomerSignature> customerSignaturesList = ((uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) object).realmGet$customerSignatures();
        if (customerSignaturesList != null) {
            // Items are appended in list order, and a cached item reuses its row key. Example: for
            // [X, X] with X new, the first pass inserts X and caches it, and the second pass finds
            // the key, so X's key is added twice but X has only one row.
            OsList customerSignaturesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.customerSignaturesColKey);
            for (CustomerSignature customerSignaturesItem : customerSignaturesList) {
                Long cacheItemIndexcustomerSignatures = cache.get(customerSignaturesItem);
                if (cacheItemIndexcustomerSignatures == null) {
                    cacheItemIndexcustomerSignatures = uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy.insert(realm, customerSignaturesItem, cache);
                }
                customerSignaturesOsList.addRow(cacheItemIndexcustomerSignatures);
            }
        }

        return objKey;
    }

    /**
     * Batch form of insert with the same per-object steps. The table pointer and column info are
     * looked up once for the whole batch, and the iterator must yield CustomerSignature objects or
     * the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomerSignature.class);
        long tableNativePtr = table.getNativePtr();
        CustomerSignatureColumnInfo columnInfo = (CustomerSignatureColumnInfo) realm.getSchema().getColumnInfo(CustomerSignature.class);
        CustomerSignature object = null;
        while (objects.hasNext()) {
            object = (CustomerSignature) objects.next();
            // Skipping cached objects keeps a row from being written twice when an earlier
            // object's list already inserted it.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects at the same path only have their existing key recorded, so
                    // later list links can find it in the cache.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = ((uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }
            String realmGet$jobNo = ((uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) object).realmGet$jobNo();
            if (realmGet$jobNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jobNoColKey, objKey, realmGet$jobNo, false);
            }
            String realmGet$printed = ((uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) object).realmGet$printed();
            if (realmGet$printed != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.printedColKey, objKey, realmGet$printed, false);
            }
            String realmGet$sigPng = ((uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) object).realmGet$sigPng();
            if (realmGet$sigPng != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sigPngColKey, objKey, realmGet$sigPng, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreviousJobColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) object).realmGet$isPreviousJob(), false);

            RealmList<CustomerSignature> customerSignaturesList = ((uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) object).realmGet$customerSignatures();
            if (customerSignaturesList != null) {
                OsList customerSignaturesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.customerSignaturesColKey);
                for (CustomerSignature customerSignaturesItem : customerSignaturesList) {
                    Long cacheItemIndexcustomerSignatures = cache.get(customerSignaturesItem);
                    if (cacheItemIndexcustomerSignatures == null) {
                        // Nested items use the single-object insert with the same cache, so a
                        // later iterator element that was already inserted as a list item is
                        // skipped by the containsKey check.
                        cacheItemIndexcustomerSignatures = uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy.insert(realm, customerSignaturesItem, cache);
                    }
                    customerSignaturesOsList.addRow(cacheItemIndexcustomerSignatures);
                }
            }
        }
    }

    /**
     * Like insert, but every string column is written, as null when the source value is null, and
     * the link list is reconciled rather than only appended to. With no primary key in the schema,
     * a new row is created here as well.
     */
    public static long insertOrUpdate(Realm realm, CustomerSignature object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CustomerSignature.class);
        long tableNativePtr = table.getNativePtr();
        CustomerSignatureColumnInfo columnInfo = (CustomerSignatureColumnInfo) realm.getSchema().getColumnInfo(CustomerSignature.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = ((uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$jobNo = ((uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) object).realmGet$jobNo();
        if (realmGet$jobNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobNoColKey, objKey, realmGet$jobNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jobNoColKey, objKey, false);
        }
        String realmGet$printed = ((uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) object).realmGet$printed();
        if (realmGet$printed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.printedColKey, objKey, realmGet$printed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.printedColKey, objKey, false);
        }
        String realmGet$sigPng = ((uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) object).realmGet$sigPng();
        if (realmGet$sigPng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sigPngColKey, objKey, realmGet$sigPng, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sigPngColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreviousJobColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) object).realmGet$isPreviousJob(), false);

        OsList customerSignaturesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.customerSignaturesColKey);
        RealmList<CustomerSignature> customerSignaturesList = ((uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) object).realmGet$customerSignatures();
        // Lists of equal size are overwritten slot by slot with setRow; otherwise the stored list
        // is emptied and refilled. A freshly created row starts with an empty list, so the
        // in-place branch runs only for an empty source, with zero passes.
        if (customerSignaturesList != null && customerSignaturesList.size() == customerSignaturesOsList.size()) {
            int objects = customerSignaturesList.size();
            for (int i = 0; i < objects; i++) {
                CustomerSignature customerSignaturesItem = customerSignaturesList.get(i);
                Long cacheItemIndexcustomerSignatures = cache.get(customerSignaturesItem);
                if (cacheItemIndexcustomerSignatures == null) {
                    cacheItemIndexcustomerSignatures = uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy.insertOrUpdate(realm, customerSignaturesItem, cache);
                }
                customerSignaturesOsList.setRow(i, cacheItemIndexcustomerSignatures);
            }
        } else {
            customerSignaturesOsList.removeAll();
            // A null source list leaves the stored list empty after removeAll.
            if (customerSignaturesList != null) {
                for (CustomerSignature customerSignaturesItem : customerSignaturesList) {
                    Long cacheItemIndexcustomerSignatures = cache.get(customerSignaturesItem);
                    if (cacheItemIndexcustomerSignatures == null) {
                        cacheItemIndexcustomerSignatures = uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy.insertOrUpdate(realm, customerSignaturesItem, cache);
                    }
                    customerSignaturesOsList.addRow(cacheItemIndexcustomerSignatures);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: it skips cached objects, records the keys of managed objects
     * at the same path, and writes every other object with null-writing strings and list
     * reconciliation.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomerSignature.class);
        long tableNativePtr = table.getNativePtr();
        CustomerSignatureColumnInfo columnInfo = (CustomerSignatureColumnInfo) realm.getSchema().getColumnInfo(CustomerSignature.class);
        CustomerSignature object = null;
        while (objects.hasNext()) {
            object = (CustomerSignature) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = ((uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String realmGet$jobNo = ((uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) object).realmGet$jobNo();
            if (realmGet$jobNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jobNoColKey, objKey, realmGet$jobNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.jobNoColKey, objKey, false);
            }
            String realmGet$printed = ((uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) object).realmGet$printed();
            if (realmGet$printed != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.printedColKey, objKey, realmGet$printed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.printedColKey, objKey, false);
            }
            String realmGet$sigPng = ((uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) object).realmGet$sigPng();
            if (realmGet$sigPng != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sigPngColKey, objKey, realmGet$sigPng, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sigPngColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreviousJobColKey, objKey, ((uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) object).realmGet$isPreviousJob(), false);

            OsList customerSignaturesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.customerSignaturesColKey);
            RealmList<CustomerSignature> customerSignaturesList = ((uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) object).realmGet$customerSignatures();
            // Uses the same equal-size test as the single-object form; for a new row this holds
            // only when the source list is empty.
            if (customerSignaturesList != null && customerSignaturesList.size() == customerSignaturesOsList.size()) {
                int objectsSize = customerSignaturesList.size();
                for (int i = 0; i < objectsSize; i++) {
                    CustomerSignature customerSignaturesItem = customerSignaturesList.get(i);
                    Long cacheItemIndexcustomerSignatures = cache.get(customerSignaturesItem);
                    if (cacheItemIndexcustomerSignatures == null) {
                        cacheItemIndexcustomerSignatures = uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy.insertOrUpdate(realm, customerSignaturesItem, cache);
                    }
                    customerSignaturesOsList.setRow(i, cacheItemIndexcustomerSignatures);
                }
            } else {
                customerSignaturesOsList.removeAll();
                if (customerSignaturesList != null) {
                    for (CustomerSignature customerSignaturesItem : customerSignaturesList) {
                        Long cacheItemIndexcustomerSignatures = cache.get(customerSignaturesItem);
                        if (cacheItemIndexcustomerSignatures == null) {
                            // Nested items go through the single-object insertOrUpdate with the
                            // shared cache, which also keeps cycles from recursing without end.
                            cacheItemIndexcustomerSignatures = uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy.insertOrUpdate(realm, customerSignaturesItem, cache);
                        }
                        customerSignaturesOsList.addRow(cacheItemIndexcustomerSignatures);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following customerSignatures down to maxDepth
     * levels, and returns null past that depth or for a null input. Example: with maxDepth 1, the
     * root at depth 0 gets a list of copies made at depth 1, and those copies get a null list.
     */
    public static CustomerSignature createDetachedCopy(CustomerSignature realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records, for each source object, its unmanaged copy and the smallest depth at
        // which it was filled.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        CustomerSignature unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CustomerSignature();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // When an object is reached again at the same or a deeper level, the existing copy is
            // at least as complete and is reused. When it is reached at a shallower level, the
            // same copy is filled again so more of its list fits under maxDepth. Example: with
            // maxDepth 2, X first met at depth 2 has a null list; met again at depth 1, it is
            // refilled and its list is copied down to depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (CustomerSignature) cachedObject.object;
            }
            unmanagedObject = (CustomerSignature) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface unmanagedCopy = (uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) unmanagedObject;
        uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface realmSource = (uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxyInterface) realmObject;
        Realm realmSourceRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$jobNo(realmSource.realmGet$jobNo());
        unmanagedCopy.realmSet$printed(realmSource.realmGet$printed());
        unmanagedCopy.realmSet$sigPng(realmSource.realmGet$sigPng());
        unmanagedCopy.realmSet$isPreviousJob(realmSource.realmGet$isPreviousJob());

        // At the depth limit the list is set to null, not to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$customerSignatures(null);
        } else {
            RealmList<CustomerSignature> managedcustomerSignaturesList = realmSource.realmGet$customerSignatures();
            RealmList<CustomerSignature> unmanagedcustomerSignaturesList = new RealmList<CustomerSignature>();
            // The new list is attached before its items are copied, so a cycle leading back to
            // this object gets this same copy from the cache with its list already in place.
            unmanagedCopy.realmSet$customerSignatures(unmanagedcustomerSignaturesList);
            int nextDepth = currentDepth + 1;
            int size = managedcustomerSignaturesList.size();
            for (int i = 0; i < size; i++) {
                CustomerSignature item = uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy.createDetachedCopy(managedcustomerSignaturesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcustomerSignaturesList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // RealmObject.isValid is false for a deleted row or a closed Realm, and a fixed text is
        // returned instead of reading columns that would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomerSignature = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jobNo:");
        stringBuilder.append(realmGet$jobNo() != null ? realmGet$jobNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{printed:");
        stringBuilder.append(realmGet$printed() != null ? realmGet$printed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sigPng:");
        stringBuilder.append(realmGet$sigPng() != null ? realmGet$sigPng() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPreviousJob:");
        stringBuilder.append(realmGet$isPreviousJob());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerSignatures:");
        // The list prints only its size, so toString never walks linked objects and cannot loop on
        // cycles.
        stringBuilder.append("RealmList<CustomerSignature>[").append(realmGet$customerSignatures().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the Realm path, table name and row key, all of which equals also
        // compares, so equal proxies hash alike. Field values play no part, so editing a field
        // leaves the hash unchanged.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding the high 32 bits into the low ones before the int cast keeps keys that differ
        // only above bit 31 apart. Example: key 5 contributes (int)(5 ^ 0) = 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal, so an unmanaged
        // CustomerSignature never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy aCustomerSignature = (uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy)o;

        BaseRealm otherRealm = aCustomerSignature.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live object, or two objects read at different Realm versions, are unequal
        // even when they point at the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCustomerSignature.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The row key is the final test; field values are never compared, so two different rows
        // holding identical data are unequal.
        if (proxyState.getRow$realm().getObjectKey() != aCustomerSignature.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
