/*
 * Stores JobAssetFault objects in a Realm table that has five string columns, which may be null,
 * and one required boolean. A managed instance carries a ProxyState bound to one row, and its
 * getters and setters read and write that row through the column keys cached in
 * JobAssetFaultColumnInfo. Plain objects enter the table in two ways: copy and copyOrUpdate build
 * the row with OsObjectBuilder, while insert and insertOrUpdate write native cells directly. JSON
 * is either written straight into a newly created managed object or parsed into a plain object
 * that is then copied in. createDetachedCopy works the other way, from a managed row to a plain
 * object. Building a proxy depends on newProxyInstance filling the thread-local object context
 * before the constructor runs.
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

import uk.co.dordelor.smartsite.realmObjects.JobAssetFault;

/**
 * A RealmObject proxy for JobAssetFault objects.
 *
 * It adapts getters and setters of the Realm Object with Realm's machinery and saving bridge.
 */
@SuppressWarnings("all")
public class uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxy extends JobAssetFault
    implements RealmObjectProxy, uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface {

    /**
     * Caches the native column key of each of the six persisted fields, so accessors address cells
     * by key rather than by name. super(6) sizes the base map for exactly these six columns, so
     * adding a field needs both a new key field here and a larger count.
     */
    static final class JobAssetFaultColumnInfo extends ColumnInfo {
        long faultIdColKey;
        long faultDescriptionColKey;
        long jobIdColKey;
        long assetIdColKey;
        long serviceIdColKey;
        long shouldUploadColKey;

        /**
         * Resolves the keys from the live schema of the "JobAssetFault" class. Each
         * addColumnDetails call maps the Java field name to the stored column name, which are
         * identical here, and returns that column's key.
         */
        JobAssetFaultColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("JobAssetFault");
            this.faultIdColKey = addColumnDetails("faultId", "faultId", objectSchemaInfo);
            this.faultDescriptionColKey = addColumnDetails("faultDescription", "faultDescription", objectSchemaInfo);
            this.jobIdColKey = addColumnDetails("jobId", "jobId", objectSchemaInfo);
            this.assetIdColKey = addColumnDetails("assetId", "assetId", objectSchemaInfo);
            this.serviceIdColKey = addColumnDetails("serviceId", "serviceId", objectSchemaInfo);
            this.shouldUploadColKey = addColumnDetails("shouldUpload", "shouldUpload", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to clone an instance. The base constructor copies the shared
         * details, then copy(src, this) copies the six keys, so the clone resolves the same
         * columns as its source.
         */
        JobAssetFaultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new JobAssetFaultColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be JobAssetFaultColumnInfo or the casts throw ClassCastException.
         * Every key field must be listed here, or a copied instance would keep the default 0 for
         * the missing one.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final JobAssetFaultColumnInfo src = (JobAssetFaultColumnInfo) rawSrc;
            final JobAssetFaultColumnInfo dst = (JobAssetFaultColumnInfo) rawDst;
            dst.faultIdColKey = src.faultIdColKey;
            dst.faultDescriptionColKey = src.faultDescriptionColKey;
            dst.jobIdColKey = src.jobIdColKey;
            dst.assetIdColKey = src.assetIdColKey;
            dst.serviceIdColKey = src.serviceIdColKey;
            dst.shouldUploadColKey = src.shouldUploadColKey;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a null check.
     */
    private JobAssetFaultColumnInfo columnInfo;
    private ProxyState<JobAssetFault> proxyState;
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes. NO_ALIAS is a compile-time constant, so it is already
     * usable inside createExpectedObjectSchemaInfo even though this initializer runs during static
     * setup.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Only realm$injectObjectContext assigns proxyState, so it must already have run earlier in
     * construction. Marking construction finished here switches every setter from its
     * default-value branch to the normal write path.
     */
    uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and flags from the thread-local object context, which
     * newProxyInstance fills just before constructing. The early return makes repeated calls
     * harmless and keeps the first injected state.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        // The context is per thread, so this only sees values set on the thread that constructs
        // the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (JobAssetFaultColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<JobAssetFault>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether the setters' construction branch writes incoming values or
        // drops them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$faultId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.faultIdColKey);
    }

    @Override
    public void realmSet$faultId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.faultIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.faultIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.faultIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.faultIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$faultDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.faultDescriptionColKey);
    }

    @Override
    public void realmSet$faultDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.faultDescriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.faultDescriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.faultDescriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.faultDescriptionColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$jobId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.jobIdColKey);
    }

    @Override
    public void realmSet$jobId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.jobIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.jobIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.jobIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.jobIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$assetId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assetIdColKey);
    }

    @Override
    public void realmSet$assetId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assetIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.assetIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assetIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assetIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceIdColKey);
    }

    @Override
    public void realmSet$serviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serviceIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serviceIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$shouldUpload() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.shouldUploadColKey);
    }

    @Override
    public void realmSet$shouldUpload(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.shouldUploadColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.shouldUploadColKey, value);
    }

    /**
     * Describes the table shape this class expects: six persisted properties and no computed ones,
     * matching the capacity 6 passed to the builder. The last three flags of each property are
     * primary key, indexed and required. No property is a primary key or indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "JobAssetFault", false, 6, 0);
        builder.addPersistedProperty(NO_ALIAS, "faultId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "faultDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "jobId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "assetId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "serviceId", RealmFieldType.STRING, false, false, false);
        // Only shouldUpload is required, which is why both JSON readers reject null for it while
        // the string fields accept null.
        builder.addPersistedProperty(NO_ALIAS, "shouldUpload", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialization, so every caller gets the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds keys against the given live schema, which must contain "JobAssetFault" with these six
     * column names.
     */
    public static JobAssetFaultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new JobAssetFaultColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "JobAssetFault";
    }

    /**
     * Holds the same class name string used by getSimpleClassName and by the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "JobAssetFault";
    }

    /**
     * Creates a managed object before reading any JSON, so it must run inside a write transaction.
     * The object exists even if a later key throws. Only keys present in json are applied; absent
     * keys keep whatever the new row holds. A present null clears a string field but throws for
     * shouldUpload. For example, {"jobId":null,"shouldUpload":true} leaves faultId untouched,
     * stores null in jobId and stores true in shouldUpload.
     */
    @SuppressWarnings("cast")
    public static JobAssetFault createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The second argument accepts default values, so the model's field initializers reach the
        // new row.
        JobAssetFault obj = realm.createObjectInternal(JobAssetFault.class, true, excludeFields);
        // The setters are called through the interface, so the calls land on the managed accessors
        // of the returned proxy.
        final uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) obj;
        if (json.has("faultId")) {
            if (json.isNull("faultId")) {
                objProxy.realmSet$faultId(null);
            } else {
                objProxy.realmSet$faultId((String) json.getString("faultId"));
            }
        }
        if (json.has("faultDescription")) {
            if (json.isNull("faultDescription")) {
                objProxy.realmSet$faultDescription(null);
            } else {
                objProxy.realmSet$faultDescription((String) json.getString("faultDescription"));
            }
        }
        if (json.has("jobId")) {
            if (json.isNull("jobId")) {
                objProxy.realmSet$jobId(null);
            } else {
                objProxy.realmSet$jobId((String) json.getString("jobId"));
            }
        }
        if (json.has("assetId")) {
            if (json.isNull("assetId")) {
                objProxy.realmSet$assetId(null);
            } else {
                objProxy.realmSet$assetId((String) json.getString("assetId"));
            }
        }
        if (json.has("serviceId")) {
            if (json.isNull("serviceId")) {
                objProxy.realmSet$serviceId(null);
            } else {
                objProxy.realmSet$serviceId((String) json.getString("serviceId"));
            }
        }
        if (json.has("shouldUpload")) {
            if (json.isNull("shouldUpload")) {
                // Thrown after obj is already in the realm; undoing it is left to the caller's
                // transaction.
                throw new IllegalArgumentException("Trying to set non-nullable field 'shouldUpload' to null.");
            } else {
                objProxy.realmSet$shouldUpload((boolean) json.getBoolean("shouldUpload"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain JobAssetFault from the stream first and copies it into the realm only after
     * endObject, so a parse error partway leaves nothing in the realm. Unknown names are skipped.
     * A null token is consumed before the string field is cleared or, for shouldUpload, before the
     * exception is thrown.
     */
    @SuppressWarnings("cast")
    public static JobAssetFault createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        JobAssetFault obj = new JobAssetFault();
        final uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("faultId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$faultId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$faultId(null);
                }
            } else if (name.equals("faultDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$faultDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$faultDescription(null);
                }
            } else if (name.equals("jobId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$jobId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$jobId(null);
                }
            } else if (name.equals("assetId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$assetId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assetId(null);
                }
            } else if (name.equals("serviceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serviceId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serviceId(null);
                }
            } else if (name.equals("shouldUpload")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shouldUpload((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shouldUpload' to null.");
                }
            } else {
                // Skips the whole value, including nested objects or arrays, so the reader stays
                // aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Needs an open write transaction on realm. The caller receives the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * The context must be set before the constructor, because realm$injectObjectContext reads it
     * during construction. It is cleared afterward so a later construction on this thread does not
     * pick up this row. acceptDefaultValue is false, so the model's initializers cannot overwrite
     * the row's stored values.
     */
    static uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(JobAssetFault.class), false, Collections.<String> emptyList());
        uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxy obj = new uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is a live proxy already managed by a realm at the same
     * path. A live proxy from a realm on another thread is rejected. Frozen objects skip both
     * checks and are copied like plain ones. Otherwise a copy cached earlier in the same operation
     * is reused before falling back to copy.
     */
    public static JobAssetFault copyOrUpdate(Realm realm, JobAssetFaultColumnInfo columnInfo, JobAssetFault object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // threadId differs when the source realm instance was opened on another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The comparison is by realm file path, so a managed object from a different file
                // on the same thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (JobAssetFault) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * OsObjectBuilder collects all six values and createNewObject writes them as one new row,
     * which is then wrapped in a fresh proxy. Caching each source against its copy means the same
     * source met twice in one operation yields one row, not two.
     */
    public static JobAssetFault copy(Realm realm, JobAssetFaultColumnInfo columnInfo, JobAssetFault newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (JobAssetFault) cachedRealmObject;
        } else {
            final uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface realmObjectSource = (uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) newObject;
            Table table = realm.getTable(JobAssetFault.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.faultIdColKey, realmObjectSource.realmGet$faultId());
            builder.addString(columnInfo.faultDescriptionColKey, realmObjectSource.realmGet$faultDescription());
            builder.addString(columnInfo.jobIdColKey, realmObjectSource.realmGet$jobId());
            builder.addString(columnInfo.assetIdColKey, realmObjectSource.realmGet$assetId());
            builder.addString(columnInfo.serviceIdColKey, realmObjectSource.realmGet$serviceId());
            builder.addBoolean(columnInfo.shouldUploadColKey, realmObjectSource.realmGet$shouldUpload());

            // Adds a new row on every call; with no primary key in the schema, nothing matches an
            // existing row.
            Row row = builder.createNewObject();
            uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * For an object already managed by a realm at the same path, returns its existing key without
     * writing. Otherwise it always creates a new row and caches its key before writing the fields.
     * Null strings are skipped, leaving those cells as the new row holds them, while shouldUpload
     * is always written. The trailing false on each native call writes a normal value rather than
     * a default.
     */
    public static long insert(Realm realm, JobAssetFault object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            ProxyState<?> realmObjectProxyCache = objectProxy.realmGet$proxyState();

            if (realmObjectProxyCache.getRealm$realm() != null && realmObjectProxyCache.getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxyCache.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(JobAssetFault.class);
        // Raw native handle passed to the static Table setters below.
        long tableNativePtr = table.getNativePtr();
        JobAssetFaultColumnInfo columnInfo = (JobAssetFaultColumnInfo) realm.getSchema().getColumnInfo(JobAssetFault.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String realmGet$faultId = ((uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) object).realmGet$faultId();
        if (realmGet$faultId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faultIdColKey, objectKey, realmGet$faultId, false);
        }
        String realmGet$faultDescription = ((uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) object).realmGet$faultDescription();
        if (realmGet$faultDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faultDescriptionColKey, objectKey, realmGet$faultDescription, false);
        }
        String realmGet$jobId = ((uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) object).realmGet$jobId();
        if (realmGet$jobId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobIdColKey, objectKey, realmGet$jobId, false);
        }
        String realmGet$assetId = ((uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) object).realmGet$assetId();
        if (realmGet$assetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetIdColKey, objectKey, realmGet$assetId, false);
        }
        String realmGet$serviceId = ((uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) object).realmGet$serviceId();
        if (realmGet$serviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, objectKey, realmGet$serviceId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldUploadColKey, objectKey, ((uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) object).realmGet$shouldUpload(), false);
        return objectKey;
    }

    /**
     * Resolves the table, native handle and column info once for the whole batch. Each remaining
     * object gets a new row under the same field rules as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(JobAssetFault.class);
        long tableNativePtr = table.getNativePtr();
        JobAssetFaultColumnInfo columnInfo = (JobAssetFaultColumnInfo) realm.getSchema().getColumnInfo(JobAssetFault.class);
        JobAssetFault object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            object = (JobAssetFault) objects.next();
            // Being in cache means the object was already handled in this operation. Without this
            // check, an element repeated in the iterator would get a second row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                ProxyState<?> realmObjectProxyCache = objectProxy.realmGet$proxyState();
                if (realmObjectProxyCache.getRealm$realm() != null && realmObjectProxyCache.getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxyCache.getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            String realmGet$faultId = ((uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) object).realmGet$faultId();
            if (realmGet$faultId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.faultIdColKey, objectKey, realmGet$faultId, false);
            }
            String realmGet$faultDescription = ((uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) object).realmGet$faultDescription();
            if (realmGet$faultDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.faultDescriptionColKey, objectKey, realmGet$faultDescription, false);
            }
            String realmGet$jobId = ((uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) object).realmGet$jobId();
            if (realmGet$jobId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jobIdColKey, objectKey, realmGet$jobId, false);
            }
            String realmGet$assetId = ((uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) object).realmGet$assetId();
            if (realmGet$assetId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetIdColKey, objectKey, realmGet$assetId, false);
            }
            String realmGet$serviceId = ((uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) object).realmGet$serviceId();
            if (realmGet$serviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, objectKey, realmGet$serviceId, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldUploadColKey, objectKey, ((uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) object).realmGet$shouldUpload(), false);
        }
    }

    /**
     * Differs from insert only in writing an explicit null for each null string, so every column
     * of the new row is set from the source. It still always creates a new row and returns its
     * key.
     */
    public static long insertOrUpdate(Realm realm, JobAssetFault object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            ProxyState<?> realmObjectProxyCache = objectProxy.realmGet$proxyState();

            if (realmObjectProxyCache.getRealm$realm() != null && realmObjectProxyCache.getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxyCache.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(JobAssetFault.class);
        long tableNativePtr = table.getNativePtr();
        JobAssetFaultColumnInfo columnInfo = (JobAssetFaultColumnInfo) realm.getSchema().getColumnInfo(JobAssetFault.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String realmGet$faultId = ((uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) object).realmGet$faultId();
        if (realmGet$faultId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faultIdColKey, objectKey, realmGet$faultId, false);
        } else {
            // Writing null here, where insert leaves the cell untouched, is what separates the two
            // methods.
            Table.nativeSetNull(tableNativePtr, columnInfo.faultIdColKey, objectKey, false);
        }
        String realmGet$faultDescription = ((uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) object).realmGet$faultDescription();
        if (realmGet$faultDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faultDescriptionColKey, objectKey, realmGet$faultDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.faultDescriptionColKey, objectKey, false);
        }
        String realmGet$jobId = ((uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) object).realmGet$jobId();
        if (realmGet$jobId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobIdColKey, objectKey, realmGet$jobId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jobIdColKey, objectKey, false);
        }
        String realmGet$assetId = ((uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) object).realmGet$assetId();
        if (realmGet$assetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetIdColKey, objectKey, realmGet$assetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetIdColKey, objectKey, false);
        }
        String realmGet$serviceId = ((uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) object).realmGet$serviceId();
        if (realmGet$serviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, objectKey, realmGet$serviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdColKey, objectKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldUploadColKey, objectKey, ((uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) object).realmGet$shouldUpload(), false);
        return objectKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert: cached objects
     * are passed over, and same-path managed objects are cached under their existing keys.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(JobAssetFault.class);
        long tableNativePtr = table.getNativePtr();
        JobAssetFaultColumnInfo columnInfo = (JobAssetFaultColumnInfo) realm.getSchema().getColumnInfo(JobAssetFault.class);
        JobAssetFault object = null;
        while (objects.hasNext()) {
            object = (JobAssetFault) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                ProxyState<?> realmObjectProxyCache = objectProxy.realmGet$proxyState();
                if (realmObjectProxyCache.getRealm$realm() != null && realmObjectProxyCache.getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxyCache.getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            String realmGet$faultId = ((uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) object).realmGet$faultId();
            if (realmGet$faultId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.faultIdColKey, objectKey, realmGet$faultId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.faultIdColKey, objectKey, false);
            }
            String realmGet$faultDescription = ((uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) object).realmGet$faultDescription();
            if (realmGet$faultDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.faultDescriptionColKey, objectKey, realmGet$faultDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.faultDescriptionColKey, objectKey, false);
            }
            String realmGet$jobId = ((uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) object).realmGet$jobId();
            if (realmGet$jobId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jobIdColKey, objectKey, realmGet$jobId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.jobIdColKey, objectKey, false);
            }
            String realmGet$assetId = ((uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) object).realmGet$assetId();
            if (realmGet$assetId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetIdColKey, objectKey, realmGet$assetId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assetIdColKey, objectKey, false);
            }
            String realmGet$serviceId = ((uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) object).realmGet$serviceId();
            if (realmGet$serviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, objectKey, realmGet$serviceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdColKey, objectKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldUploadColKey, objectKey, ((uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) object).realmGet$shouldUpload(), false);
        }
    }

    /**
     * Copies a managed object into a new plain one, bounded by depth. With maxDepth 0, a call at
     * depth 0 returns a copy and a call at depth 1 returns null. cache maps each source to its
     * copy and the smallest depth at which it was made.
     */
    public static JobAssetFault createDetachedCopy(JobAssetFault realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source also yields null, so callers get null rather than an exception.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        JobAssetFault unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new JobAssetFault();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy cached at depth 2 and met again at depth 3 is returned as is, without
                // rereading the row.
                return (JobAssetFault) cachedObject.object;
            }
            // A copy cached at depth 2 and met again at depth 1 is refilled, not replaced, and its
            // minDepth drops to 1, so earlier holders of the object see the refresh.
            unmanagedObject = (JobAssetFault) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface unmanagedCopy = (uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) unmanagedObject;
        uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface realmSource = (uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read from the managed row and set on the plain object, so the copy no
        // longer follows later changes to the row.
        unmanagedCopy.realmSet$faultId(realmSource.realmGet$faultId());
        unmanagedCopy.realmSet$faultDescription(realmSource.realmGet$faultDescription());
        unmanagedCopy.realmSet$jobId(realmSource.realmGet$jobId());
        unmanagedCopy.realmSet$assetId(realmSource.realmGet$assetId());
        unmanagedCopy.realmSet$serviceId(realmSource.realmGet$serviceId());
        unmanagedCopy.realmSet$shouldUpload(realmSource.realmGet$shouldUpload());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The getters would throw on a deleted or closed object, so an invalid object prints a
        // fixed marker instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A valid object with only jobId "J1" set and shouldUpload true prints JobAssetFault =
        // proxy[{faultId:null},{faultDescription:null},{jobId:J1},{assetId:null},{serviceId:null},{shouldUpload:true}].
        StringBuilder stringBuilder = new StringBuilder("JobAssetFault = proxy[");
        stringBuilder.append("{faultId:");
        stringBuilder.append(realmGet$faultId() != null ? realmGet$faultId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{faultDescription:");
        stringBuilder.append(realmGet$faultDescription() != null ? realmGet$faultDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jobId:");
        stringBuilder.append(realmGet$jobId() != null ? realmGet$jobId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetId:");
        stringBuilder.append(realmGet$assetId() != null ? realmGet$assetId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceId:");
        stringBuilder.append(realmGet$serviceId() != null ? realmGet$serviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shouldUpload:");
        stringBuilder.append(realmGet$shouldUpload());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state so code can see which realm and row back this object, as copyOrUpdate and
     * insert do with their arguments.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key. These are the values equals compares,
     * apart from frozen state and version, so equal proxies always hash alike. The key is folded
     * to an int by XORing its halves: objectKey 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003,
     * whose low 32 bits are 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same realm file, with matching frozen state and version. A frozen snapshot therefore never
     * equals a live proxy of the same row, and neither do two snapshots taken at different
     * versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass() rather than instanceof means only this exact proxy class qualifies, so
        // a plain JobAssetFault is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxy aJobAssetFault = (uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aJobAssetFault.proxyState.getRealm$realm();
        String path1 = otherRealm.getPath();
        String path2 = thisRealm.getPath();
        // Null-safe comparison: two null paths match, and one null path against a non-null path
        // does not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aJobAssetFault.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aJobAssetFault.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
