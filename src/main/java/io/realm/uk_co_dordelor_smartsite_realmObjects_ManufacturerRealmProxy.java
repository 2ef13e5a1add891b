/*
 * Makes a Manufacturer instance read and write its single string field, manufacturer, directly
 * against a row in a Realm table. ManufacturerColumnInfo resolves that field's native column key
 * from the schema. Each proxy gets its Realm, row and column info from a per-thread object context
 * that newProxyInstance fills just before construction and clears afterwards. The static helpers
 * describe the expected schema, build objects from JSON, copy plain objects into a Realm through
 * copyOrUpdate, copy and newProxyInstance, write rows directly through the insert methods, and
 * make detached copies. equals and hashCode identify a proxy by its Realm path, table name and
 * object key.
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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.dordelor.smartsite.realmObjects.Manufacturer;

public class uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxy extends Manufacturer
    implements RealmObjectProxy, uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxyInterface {

    /**
     * Holds the native column key for the one manufacturer column; super(1) sizes the base for
     * exactly one column.
     */
    static final class ManufacturerColumnInfo extends ColumnInfo {
        long manufacturerColKey;

        /**
         * Looks up the "Manufacturer" object schema and registers its column under the same public
         * and internal name, keeping the resolved key.
         */
        ManufacturerColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Manufacturer");
            this.manufacturerColKey = this.addColumnDetails("manufacturer", "manufacturer", objectSchemaInfo);
        }

        /**
         * copy(src, this) fills in the column key that this subclass adds on top of the base
         * state.
         */
        ManufacturerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ManufacturerColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be ManufacturerColumnInfo; any other ColumnInfo subclass fails
            // these casts with a ClassCastException.
            final ManufacturerColumnInfo src = (ManufacturerColumnInfo) rawSrc;
            final ManufacturerColumnInfo dst = (ManufacturerColumnInfo) rawDst;
            dst.manufacturerColKey = src.manufacturerColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Stays null until realm$injectObjectContext runs; every getter and setter dereferences it.
     */
    private ManufacturerColumnInfo columnInfo;
    private ProxyState<Manufacturer> proxyState;

    /**
     * proxyState has to be set before this body runs, through realm$injectObjectContext reading
     * the context that newProxyInstance fills; a null proxyState here throws a
     * NullPointerException.
     */
    uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes injection run once; the realm, row, default-value flag and excluded
     * fields all come from the current thread's context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) { return; }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ManufacturerColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Manufacturer>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$manufacturer() {
        // The Realm is checked before the row is read, so a failing check throws rather than
        // returning a stale value.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.manufacturerColKey);
    }

    @Override
    public void realmSet$manufacturer(String value) {
        // While under construction, a value is stored only if the context accepts default values;
        // otherwise the call does nothing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.manufacturerColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.manufacturerColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction the Realm is checked first, so a failing check throws and nothing is
        // written to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.manufacturerColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.manufacturerColKey, value);
        }
    }

    /**
     * Describes the schema this proxy expects: class "Manufacturer" with one persisted STRING
     * property named "manufacturer".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Manufacturer", false, 1, 0);
        builder.addPersistedProperty("", "manufacturer", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ManufacturerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ManufacturerColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Manufacturer";
    }

    /**
     * Always creates a new managed object, then changes the field only when the key is present.
     * For example, {"manufacturer":"ABB"} stores "ABB", {"manufacturer":null} stores null, and {}
     * leaves the field as created.
     */
    public static Manufacturer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final Manufacturer obj = realm.createObjectInternal(Manufacturer.class, true, Collections.<String> emptyList());
        final uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxyInterface) obj;
        if (json.has("manufacturer")) {
            if (json.isNull("manufacturer")) {
                objProxy.realmSet$manufacturer(null);
            } else {
                objProxy.realmSet$manufacturer((String) json.getString("manufacturer"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Manufacturer createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final Manufacturer obj = new Manufacturer();
        final uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("manufacturer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$manufacturer((String) reader.nextString());
                } else {
                    // The null token still has to be consumed so that the reader moves on to the
                    // next name.
                    reader.skipValue();
                    objProxy.realmSet$manufacturer(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The constructor picks up realm, row and column info from the thread's object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Supplies this Realm's column info for Manufacturer together with the row, so that the
        // constructor's injection can read them.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Manufacturer.class), false, Collections.<String> emptyList());
        uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxy obj = new uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxy();
        // Clearing the context keeps a later proxy construction on this thread from picking up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged if it is already a non-frozen proxy of a Realm with the same
     * path. Otherwise it returns an earlier copy from the cache, or makes a new one through copy.
     */
    public static Manufacturer copyOrUpdate(Realm realm, ManufacturerColumnInfo columnInfo, Manufacturer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState<?> proxyState = proxy.realmGet$proxyState();
            if (proxyState.getRealm$realm() != null) {
                BaseRealm otherRealm = proxyState.getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but opened on another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel realmObject = (RealmModel) cache.get(object);
        if(realmObject != null) {
            return (Manufacturer) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads the source through its proxy getter, builds a new row with OsObjectBuilder, wraps the
     * row in a proxy and records it in the cache. Meeting the same source again in this operation
     * then returns the same copy.
     */
    public static Manufacturer copy(Realm realm, ManufacturerColumnInfo columnInfo, Manufacturer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(newObject);
        if (realmObjectProxy != null) {
            return (Manufacturer) realmObjectProxy;
        }
        final uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxyInterface realmObjectSource = (uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxyInterface) newObject;
        Table table = realm.getTable(Manufacturer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.manufacturerColKey, realmObjectSource.realmGet$manufacturer());
        uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxy realmObjectCopy =
                newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes a row without creating a proxy and returns only its object key. An object already
     * managed by a Realm with the same path returns its existing key. A null string is not
     * written, so the column keeps whatever the new row starts with.
     */
    public static long insert(Realm realm, Manufacturer object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Manufacturer.class);
        long tableNativePtr = table.getNativePtr();
        ManufacturerColumnInfo columnInfo = (ManufacturerColumnInfo) realm.getSchema().getColumnInfo(Manufacturer.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the field is written, so the cache knows this object even if
        // the write throws.
        cache.put(object, objKey);
        String realmGet$manufacturer = ((uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxyInterface) object).realmGet$manufacturer();
        if (realmGet$manufacturer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manufacturerColKey, objKey, realmGet$manufacturer, false);
        }
        return objKey;
    }

    /**
     * Table and column info are resolved once for the whole batch. Objects already in the cache
     * are skipped, so an object that appears twice in the iterator gets only one row. Managed
     * objects of the same Realm path are cached with their existing key instead of getting a new
     * row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Manufacturer.class);
        long tableNativePtr = table.getNativePtr();
        ManufacturerColumnInfo columnInfo = (ManufacturerColumnInfo) realm.getSchema().getColumnInfo(Manufacturer.class);
        Manufacturer object = null;
        while (objects.hasNext()) {
            object = (Manufacturer) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$manufacturer = ((uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxyInterface) object).realmGet$manufacturer();
                if (realmGet$manufacturer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.manufacturerColKey, objKey, realmGet$manufacturer, false);
                }
            }
        }
    }

    /**
     * Behaves like the single insert, except that a null manufacturer is written explicitly as
     * null. A new row is still created on every call that reaches createRow.
     */
    public static long insertOrUpdate(Realm realm, Manufacturer object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Manufacturer.class);
        long tableNativePtr = table.getNativePtr();
        ManufacturerColumnInfo columnInfo = (ManufacturerColumnInfo) realm.getSchema().getColumnInfo(Manufacturer.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$manufacturer = ((uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxyInterface) object).realmGet$manufacturer();
        if (realmGet$manufacturer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manufacturerColKey, objKey, realmGet$manufacturer, false);
        } else {
            // Sets null explicitly instead of leaving the column untouched as insert does.
            Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * The batch form of insertOrUpdate: it has the same cache and same-path skipping as the batch
     * insert, plus the explicit null write.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Manufacturer.class);
        long tableNativePtr = table.getNativePtr();
        ManufacturerColumnInfo columnInfo = (ManufacturerColumnInfo) realm.getSchema().getColumnInfo(Manufacturer.class);
        Manufacturer object = null;
        while (objects.hasNext()) {
            object = (Manufacturer) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$manufacturer = ((uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxyInterface) object).realmGet$manufacturer();
                if (realmGet$manufacturer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.manufacturerColKey, objKey, realmGet$manufacturer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth or when the input is null. The cache maps
     * each managed object to one unmanaged copy together with the shallowest depth at which it was
     * filled.
     */
    public static Manufacturer createDetachedCopy(Manufacturer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Manufacturer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Manufacturer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Manufacturer) cachedObject.object;
            }
            // For example, an object first copied at depth 2 and met again at depth 1 is refilled
            // here and its minDepth drops to 1. If it is met again at depth 3, 3 >= 1 returns the
            // cached copy without refilling.
            unmanagedObject = (Manufacturer) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxyInterface unmanagedCopy = (uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxyInterface) unmanagedObject;
        uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxyInterface realmSource = (uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The value is read through the managed getter, so the detached copy holds a plain string.
        unmanagedCopy.realmSet$manufacturer(realmSource.realmGet$manufacturer());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy whose object is no longer valid prints "Invalid object" and is not read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, a value of "ABB" gives "Manufacturer = proxy[{manufacturer:ABB}]", and a
        // null value prints as the text null.
        StringBuilder stringBuilder = new StringBuilder("Manufacturer = proxy[");
        stringBuilder.append("{manufacturer:");
        stringBuilder.append(realmGet$manufacturer() != null ? realmGet$manufacturer() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17/31 scheme. equals also
     * compares all three, so equal proxies always get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low 32 bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class, the same Realm path, the same frozen
     * state, the same version ID, the same table name and the same object key. Two proxies for one
     * row seen at different versions are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxy aManufacturer = (uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aManufacturer.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aManufacturer.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() !=
            aManufacturer.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal class name "Manufacturer" as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Manufacturer";
    }
}
