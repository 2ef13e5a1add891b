/*
 * Maps the ResourceSchedulingBooking model onto one row of a Realm table with three nullable
 * string columns and one required boolean column. The proxy gets its Realm, row and column keys
 * from the thread-local object context once it is injected. Every accessor then reads or writes
 * that row through proxyState. Static helpers describe the expected schema, build managed objects
 * from a JSONObject or a streaming JsonReader, and copy unmanaged objects in through
 * OsObjectBuilder. Other helpers bulk-insert rows through the native table setters and turn
 * managed objects back into plain unmanaged instances, with identity caches so each source object
 * is handled once per operation.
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

import uk.co.dordelor.smartsite.realmObjects.ResourceSchedulingBooking;

public class uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxy extends ResourceSchedulingBooking
    implements RealmObjectProxy, uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface {

    /**
     * Holds the native column keys for the four persisted properties, resolved by property name
     * against the object schema so accessors never look columns up by name at run time.
     */
    static final class ResourceSchedulingBookingColumnInfo extends ColumnInfo {
        long resourceColKey;
        long resourceDescriptionColKey;
        long jobNoColKey;
        long isPreviousJobColKey;

        ResourceSchedulingBookingColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed here matches the four addColumnDetails calls below; adding a property
            // means changing both the count and the calls.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ResourceSchedulingBooking");
            // Each call resolves one column key from the schema; the internal and public names are
            // passed identically because no property is renamed.
            this.resourceColKey = addColumnDetails("resource", "resource", objectSchemaInfo);
            this.resourceDescriptionColKey = addColumnDetails("resourceDescription", "resourceDescription", objectSchemaInfo);
            this.jobNoColKey = addColumnDetails("jobNo", "jobNo", objectSchemaInfo);
            this.isPreviousJobColKey = addColumnDetails("isPreviousJob", "isPreviousJob", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared state, then copy(src, this) transfers the four
         * keys, so the new instance carries the same column mapping with the requested mutability.
         */
        ResourceSchedulingBookingColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ResourceSchedulingBookingColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ResourceSchedulingBookingColumnInfo src = (ResourceSchedulingBookingColumnInfo) rawSrc;
            final ResourceSchedulingBookingColumnInfo dst = (ResourceSchedulingBookingColumnInfo) rawDst;
            dst.resourceColKey = src.resourceColKey;
            dst.resourceDescriptionColKey = src.resourceDescriptionColKey;
            dst.jobNoColKey = src.jobNoColKey;
            dst.isPreviousJobColKey = src.isPreviousJobColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Null until realm$injectObjectContext runs; after that it is the schema's column mapping used
     * by every accessor.
     */
    private ResourceSchedulingBookingColumnInfo columnInfo;
    /**
     * Null until injection; realm$injectObjectContext uses this null check to detect that it has
     * already run, so the context is read once per instance.
     */
    private ProxyState<ResourceSchedulingBooking> proxyState;
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Precondition: proxyState must already be set by realm$injectObjectContext when this body
     * runs, otherwise the call below throws NullPointerException; marking construction finished
     * switches the setters from the default-value path to normal writes.
     */
    uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ResourceSchedulingBookingColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ResourceSchedulingBooking>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$resource() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.resourceColKey);
    }

    @Override
    public void realmSet$resource(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, for example during newProxyInstance, assignments
            // made during construction are dropped so they cannot overwrite the existing row's
            // data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value rather than an ordinary
                // update.
                row.getTable().setNull(columnInfo.resourceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.resourceColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resourceColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.resourceColKey, value);
        }
    }

    @Override
    public String realmGet$resourceDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.resourceDescriptionColKey);
    }

    @Override
    public void realmSet$resourceDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resourceDescriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.resourceDescriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resourceDescriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.resourceDescriptionColKey, value);
        }
    }

    @Override
    public String realmGet$jobNo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.jobNoColKey);
    }

    @Override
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

    @Override
    public boolean realmGet$isPreviousJob() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPreviousJobColKey);
    }

    @Override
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
     * Declares the class with 4 persisted and 0 computed properties: none is a primary key or
     * indexed, the three strings are nullable and isPreviousJob is required, which is why JSON
     * nulls are rejected only for that field.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ResourceSchedulingBooking", false, 4, 0);
        builder.addPersistedProperty("", "resource", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "resourceDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "jobNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isPreviousJob", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds one column-key mapping for the given schema; accessors read keys from it instead of
     * hard-coded positions.
     */
    public static ResourceSchedulingBookingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ResourceSchedulingBookingColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ResourceSchedulingBooking";
    }

    /**
     * Creates the managed object first with defaults accepted, then applies only the keys present
     * in the JSON; absent keys keep whatever the new row holds. For example,
     * {"jobNo":null,"isPreviousJob":true} sets jobNo to null and isPreviousJob to true and leaves
     * resource and resourceDescription untouched.
     */
    public static ResourceSchedulingBooking createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument accepts default values while the object is constructed, and the empty
        // list excludes no fields from them.
        ResourceSchedulingBooking obj = realm.createObjectInternal(ResourceSchedulingBooking.class, true, excludeFields);
        final uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface) obj;
        if (json.has("resource")) {
            if (json.isNull("resource")) {
                objProxy.realmSet$resource(null);
            } else {
                objProxy.realmSet$resource(json.getString("resource"));
            }
        }
        if (json.has("resourceDescription")) {
            if (json.isNull("resourceDescription")) {
                objProxy.realmSet$resourceDescription(null);
            } else {
                objProxy.realmSet$resourceDescription(json.getString("resourceDescription"));
            }
        }
        if (json.has("jobNo")) {
            if (json.isNull("jobNo")) {
                objProxy.realmSet$jobNo(null);
            } else {
                objProxy.realmSet$jobNo(json.getString("jobNo"));
            }
        }
        if (json.has("isPreviousJob")) {
            if (json.isNull("isPreviousJob")) {
                // isPreviousJob is required, so an explicit JSON null is rejected instead of being
                // stored; any setters already applied above stay on the created object.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPreviousJob' to null.");
            } else {
                // org.json's getBoolean accepts a JSON boolean or the strings "true" and "false"
                // ignoring case, and throws JSONException for anything else.
                objProxy.realmSet$isPreviousJob(json.getBoolean("isPreviousJob"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain unmanaged instance while streaming the object, then copies it into the Realm
     * in one step at the end. If a name appears twice, the later value wins because each
     * occurrence simply calls the setter again.
     */
    public static ResourceSchedulingBooking createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ResourceSchedulingBooking obj = null;
        obj = new ResourceSchedulingBooking();
        final uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("resource")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$resource(reader.nextString());
                } else {
                    // The null token must be consumed before the next nextName call, or the reader
                    // would still be positioned on the value.
                    reader.skipValue();
                    objProxy.realmSet$resource(null);
                }
            } else if (name.equals("resourceDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$resourceDescription(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$resourceDescription(null);
                }
            } else if (name.equals("jobNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$jobNo(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$jobNo(null);
                }
            } else if (name.equals("isPreviousJob")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isPreviousJob(reader.nextBoolean());
                } else {
                    // The null is consumed first so the reader is left past the value, then the
                    // required field rejects it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPreviousJob' to null.");
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The unmanaged instance filled above is copied into the Realm, and the managed copy is
        // returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local context with this row, its column info, defaults not accepted and no
     * excluded fields. It then constructs the proxy, which picks these values up through
     * injection. Clearing the context afterwards keeps a later construction on this thread from
     * seeing this row.
     */
    static uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ResourceSchedulingBooking.class), false, Collections.<String> emptyList());
        uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxy obj = new uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a live, non-frozen Realm at the same path is returned
     * unchanged. One from a Realm on another thread is rejected. A frozen object, or one from a
     * different path, falls through and is copied like an unmanaged one. The cache lookup returns
     * the copy already made for the same source in this operation.
     */
    public static ResourceSchedulingBooking copyOrUpdate(Realm realm, ResourceSchedulingBookingColumnInfo columnInfo, ResourceSchedulingBooking object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ResourceSchedulingBooking) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads the four values through the proxy interface, which works for both plain and managed
     * sources, and hands them to OsObjectBuilder. The builder creates the row with every value in
     * place. The new row is then wrapped in a proxy and recorded in the cache under the source
     * object.
     */
    public static ResourceSchedulingBooking copy(Realm realm, ResourceSchedulingBookingColumnInfo columnInfo, ResourceSchedulingBooking newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ResourceSchedulingBooking) cachedRealmObject;
        }

        uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface realmObjectSource = (uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface) newObject;

        Table table = realm.getTable(ResourceSchedulingBooking.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.resourceColKey, realmObjectSource.realmGet$resource());
        builder.addString(columnInfo.resourceDescriptionColKey, realmObjectSource.realmGet$resourceDescription());
        builder.addString(columnInfo.jobNoColKey, realmObjectSource.realmGet$jobNo());
        builder.addBoolean(columnInfo.isPreviousJobColKey, realmObjectSource.realmGet$isPreviousJob());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching by source object means a second reference to the same instance within this copy
        // reuses this proxy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing object key when the object is already managed by this Realm. Otherwise
     * it creates a new row, records its key in the cache and writes the fields. Null strings are
     * skipped, leaving those columns as the new row holds them. The boolean is always written, and
     * the final false on each native setter marks the write as not a default value.
     */
    public static long insert(Realm realm, ResourceSchedulingBooking object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ResourceSchedulingBooking.class);
        long tableNativePtr = table.getNativePtr();
        ResourceSchedulingBookingColumnInfo columnInfo = (ResourceSchedulingBookingColumnInfo) realm.getSchema().getColumnInfo(ResourceSchedulingBooking.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$resource = ((uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface) object).realmGet$resource();
        if (realmGet$resource != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceColKey, rowIndex, realmGet$resource, false);
        }
        String realmGet$resourceDescription = ((uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface) object).realmGet$resourceDescription();
        if (realmGet$resourceDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceDescriptionColKey, rowIndex, realmGet$resourceDescription, false);
        }
        String realmGet$jobNo = ((uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface) object).realmGet$jobNo();
        if (realmGet$jobNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobNoColKey, rowIndex, realmGet$jobNo, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreviousJobColKey, rowIndex, ((uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface) object).realmGet$isPreviousJob(), false);
        return rowIndex;
    }

    /**
     * Same per-object logic as the single insert, with the table, native pointer and column info
     * fetched once for the whole batch. For an iterator yielding a, b, a, the second a is skipped
     * by the cache check, so two rows are created.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ResourceSchedulingBooking.class);
        long tableNativePtr = table.getNativePtr();
        ResourceSchedulingBookingColumnInfo columnInfo = (ResourceSchedulingBookingColumnInfo) realm.getSchema().getColumnInfo(ResourceSchedulingBooking.class);
        ResourceSchedulingBooking object = null;
        while (objects.hasNext()) {
            object = (ResourceSchedulingBooking) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this Realm get no new row; their existing key is cached
            // so later lookups by the caller find them.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$resource = ((uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface) object).realmGet$resource();
            if (realmGet$resource != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.resourceColKey, rowIndex, realmGet$resource, false);
            }
            String realmGet$resourceDescription = ((uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface) object).realmGet$resourceDescription();
            if (realmGet$resourceDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.resourceDescriptionColKey, rowIndex, realmGet$resourceDescription, false);
            }
            String realmGet$jobNo = ((uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface) object).realmGet$jobNo();
            if (realmGet$jobNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jobNoColKey, rowIndex, realmGet$jobNo, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreviousJobColKey, rowIndex, ((uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface) object).realmGet$isPreviousJob(), false);
        }
    }

    /**
     * Differs from insert only in writing null explicitly for null strings. Without a primary key
     * there is no existing row to match, so an object not already managed here always gets a new
     * row.
     */
    public static long insertOrUpdate(Realm realm, ResourceSchedulingBooking object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ResourceSchedulingBooking.class);
        long tableNativePtr = table.getNativePtr();
        ResourceSchedulingBookingColumnInfo columnInfo = (ResourceSchedulingBookingColumnInfo) realm.getSchema().getColumnInfo(ResourceSchedulingBooking.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$resource = ((uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface) object).realmGet$resource();
        if (realmGet$resource != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceColKey, rowIndex, realmGet$resource, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resourceColKey, rowIndex, false);
        }
        String realmGet$resourceDescription = ((uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface) object).realmGet$resourceDescription();
        if (realmGet$resourceDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceDescriptionColKey, rowIndex, realmGet$resourceDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resourceDescriptionColKey, rowIndex, false);
        }
        String realmGet$jobNo = ((uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface) object).realmGet$jobNo();
        if (realmGet$jobNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobNoColKey, rowIndex, realmGet$jobNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jobNoColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreviousJobColKey, rowIndex, ((uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface) object).realmGet$isPreviousJob(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Objects already in the cache are skipped, and ones managed by
     * this Realm keep their existing key. Every other object gets a new row with null strings
     * written explicitly as null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ResourceSchedulingBooking.class);
        long tableNativePtr = table.getNativePtr();
        ResourceSchedulingBookingColumnInfo columnInfo = (ResourceSchedulingBookingColumnInfo) realm.getSchema().getColumnInfo(ResourceSchedulingBooking.class);
        ResourceSchedulingBooking object = null;
        while (objects.hasNext()) {
            object = (ResourceSchedulingBooking) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$resource = ((uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface) object).realmGet$resource();
            if (realmGet$resource != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.resourceColKey, rowIndex, realmGet$resource, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.resourceColKey, rowIndex, false);
            }
            String realmGet$resourceDescription = ((uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface) object).realmGet$resourceDescription();
            if (realmGet$resourceDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.resourceDescriptionColKey, rowIndex, realmGet$resourceDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.resourceDescriptionColKey, rowIndex, false);
            }
            String realmGet$jobNo = ((uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface) object).realmGet$jobNo();
            if (realmGet$jobNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jobNoColKey, rowIndex, realmGet$jobNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.jobNoColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreviousJobColKey, rowIndex, ((uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface) object).realmGet$isPreviousJob(), false);
        }
    }

    /**
     * Copies a managed object into a plain instance, tracking in the cache the shallowest depth at
     * which each source was reached. With maxDepth 1, a call at depth 2 returns null. An object
     * cached at depth 2 and met again at depth 1 is refilled with minDepth lowered to 1. Met again
     * at depth 3, the cached copy is returned as is.
     */
    public static ResourceSchedulingBooking createDetachedCopy(ResourceSchedulingBooking realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ResourceSchedulingBooking unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ResourceSchedulingBooking();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ResourceSchedulingBooking)cachedObject.object;
            }
            unmanagedObject = (ResourceSchedulingBooking)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface unmanagedCopy = (uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface) unmanagedObject;
        uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface realmSource = (uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read from the managed row and written through the setter of the plain
        // instance, so the result no longer depends on the Realm.
        unmanagedCopy.realmSet$resource(realmSource.realmGet$resource());
        unmanagedCopy.realmSet$resourceDescription(realmSource.realmGet$resourceDescription());
        unmanagedCopy.realmSet$jobNo(realmSource.realmGet$jobNo());
        unmanagedCopy.realmSet$isPreviousJob(realmSource.realmGet$isPreviousJob());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ResourceSchedulingBooking = proxy[");
        stringBuilder.append("{resource:");
        stringBuilder.append(realmGet$resource() != null ? realmGet$resource() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resourceDescription:");
        stringBuilder.append(realmGet$resourceDescription() != null ? realmGet$resourceDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jobNo:");
        stringBuilder.append(realmGet$jobNo() != null ? realmGet$jobNo() : "null");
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

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxy aResourceSchedulingBooking = (uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxy)o;

        BaseRealm otherRealm = aResourceSchedulingBooking.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check makes two frozen snapshots of the same row at different versions
        // unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aResourceSchedulingBooking.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aResourceSchedulingBooking.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal class name, which matches the name used for the object schema and the
     * column lookups above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ResourceSchedulingBooking";
    }
}
