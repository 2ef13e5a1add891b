/*
 * Maps the SafetyChecklistOptions model onto rows of the "SafetyChecklistOptions" table, so that
 * reading or setting a field reads or writes a column of the row behind the object. Each proxy
 * holds a ProxyState (realm plus row) and a SafetyChecklistOptionsColumnInfo that resolves column
 * keys from the schema; both are filled from a thread-local object context that newProxyInstance
 * sets just before construction and clears right after. Static helpers build the expected schema,
 * create objects from JSON (tree or stream), copy plain objects into a realm, insert them directly
 * as rows and produce detached plain copies. Because the safetyChecklistOptions list links the
 * table to itself, all of these recurse, and each keeps an identity cache keyed by source object
 * so that a shared or cyclic item is handled only once per call.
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

import uk.co.dordelor.smartsite.realmObjects.SafetyChecklistOptions;

@SuppressWarnings("all")
public class uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy extends SafetyChecklistOptions
    implements RealmObjectProxy, uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface {

    /**
     * Holds the column keys of the four properties, resolved by name against the live schema, so
     * getters and setters can address columns without looking names up on every access.
     */
    static final class SafetyChecklistOptionsColumnInfo extends ColumnInfo {
        long safetyChecklistIdColKey;
        long valueIdColKey;
        long valueDescColKey;
        long safetyChecklistOptionsColKey;

        /**
         * Resolves each key from the "SafetyChecklistOptions" object schema; super(4) sizes the
         * base class for the four columns registered here, and each field name is passed as both
         * the Java name and the stored column name because the two are the same.
         */
        SafetyChecklistOptionsColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SafetyChecklistOptions");
            this.safetyChecklistIdColKey = addColumnDetails("safetyChecklistId", "safetyChecklistId", objectSchemaInfo);
            this.valueIdColKey = addColumnDetails("valueId", "valueId", objectSchemaInfo);
            this.valueDescColKey = addColumnDetails("valueDesc", "valueDesc", objectSchemaInfo);
            this.safetyChecklistOptionsColKey = addColumnDetails("safetyChecklistOptions", "safetyChecklistOptions", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info with the given mutability; the base constructor
         * handles shared state and copy then transfers the four keys.
         */
        SafetyChecklistOptionsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class clone this info without knowing the subclass.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SafetyChecklistOptionsColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing column info of any other model type
         * fails with a ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SafetyChecklistOptionsColumnInfo src = (SafetyChecklistOptionsColumnInfo) rawSrc;
            final SafetyChecklistOptionsColumnInfo dst = (SafetyChecklistOptionsColumnInfo) rawDst;
            dst.safetyChecklistIdColKey = src.safetyChecklistIdColKey;
            dst.valueIdColKey = src.valueIdColKey;
            dst.valueDescColKey = src.valueDescColKey;
            dst.safetyChecklistOptionsColKey = src.safetyChecklistOptionsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned as is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext and used by every getter and setter to find columns.
     */
    private SafetyChecklistOptionsColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; it stays null until the object context
     * is injected.
     */
    private ProxyState<SafetyChecklistOptions> proxyState;
    /**
     * Cached list wrapper, created on the first call to the list getter and returned on every
     * later call.
     */
    private RealmList<SafetyChecklistOptions> safetyChecklistOptionsRealmList;

    /**
     * The body reads proxyState, so the object context must already have been injected when it
     * runs, or it fails with a NullPointerException; ending construction here switches the setters
     * from their construction path to their normal path.
     */
    uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context into a new ProxyState; the early return keeps a second call from
     * replacing state that is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SafetyChecklistOptionsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SafetyChecklistOptions>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable before reading, then reads the string straight from
     * the row at the safetyChecklistId column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$safetyChecklistId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.safetyChecklistIdColKey);
    }

    /**
     * Writes the value to the row, storing a column null when the value is null.
     */
    @Override
    public void realmSet$safetyChecklistId(String value) {
        // During construction the value goes to the table only if the context accepts default
        // values; newProxyInstance passes false, so field initialisers running in the constructor
        // leave the stored row untouched.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.safetyChecklistIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.safetyChecklistIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, every write first checks that the realm is still usable, then writes
        // through the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.safetyChecklistIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.safetyChecklistIdColKey, value);
        }
    }

    /**
     * Same read path as the safetyChecklistId getter, for the valueId column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$valueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.valueIdColKey);
    }

    /**
     * Same two-path write as the safetyChecklistId setter (construction path gated by the
     * default-value flag, normal path through the row), for the valueId column.
     */
    @Override
    public void realmSet$valueId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.valueIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.valueIdColKey, value);
        }
    }

    /**
     * Same read path as the safetyChecklistId getter, for the valueDesc column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$valueDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.valueDescColKey);
    }

    /**
     * Same two-path write as the safetyChecklistId setter, for the valueDesc column.
     */
    @Override
    public void realmSet$valueDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueDescColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.valueDescColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueDescColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.valueDescColKey, value);
        }
    }

    /**
     * Returns a live RealmList over the row's link list; since the wrapper is cached, repeated
     * calls return the same RealmList instance.
     */
    @Override
    public RealmList<SafetyChecklistOptions> realmGet$safetyChecklistOptions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (safetyChecklistOptionsRealmList != null) {
            return safetyChecklistOptionsRealmList;
        } else {
            // The model list of this column holds object keys of rows in the same table, so the
            // wrapper is typed SafetyChecklistOptions.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.safetyChecklistOptionsColKey);
            safetyChecklistOptionsRealmList = new RealmList<SafetyChecklistOptions>(SafetyChecklistOptions.class, osList, proxyState.getRealm$realm());
            return safetyChecklistOptionsRealmList;
        }
    }

    /**
     * Replaces the contents of the link list with the given objects, in order.
     */
    @Override
    public void realmSet$safetyChecklistOptions(RealmList<SafetyChecklistOptions> value) {
        // The construction path differs: it can return without writing, and it turns a plain list
        // into one of managed items before the normal write below runs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts this field on the excluded list when its JSON
            // carries the list, so a default set in the constructor does not write links that the
            // JSON data then replaces.
            if (proxyState.getExcludeFields$realm().contains("safetyChecklistOptions")) {
                return;
            }
            // A plain list cannot be linked directly, so each plain item is copied into the realm
            // with copyToRealm, while null and already managed items are kept as they are, in the
            // same order.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SafetyChecklistOptions> original = value;
                value = new RealmList<SafetyChecklistOptions>();
                for (SafetyChecklistOptions item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on the new contents are written through the row's link list.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.safetyChecklistOptionsColKey);
        int objects = (value == null) ? 0 : value.size();

        // A null value clears the list; an empty value over an empty list takes this branch too,
        // which leaves nothing to write.
        if (value == null || (objects == 0 && links.size() == objects)) {
            links.removeAll();
            return;
        }

        // With equal sizes each slot is overwritten in place with setRow; with different sizes the
        // list is emptied and rebuilt. For example, 3 stored links and 2 new items take the
        // rebuild path, while 3 and 3 take the in-place path.
        if (links.size() == objects) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item is passed to checkValidObject before its row's object key is read, and
                // it must be a RealmObjectProxy because of the cast that follows.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table the code above expects: three string properties plus one list property
     * linking back to this same class; the capacity of 4 matches the four properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SafetyChecklistOptions", false, 4, 0);
        builder.addPersistedProperty(NO_ALIAS, "safetyChecklistId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "valueId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "valueDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "safetyChecklistOptions", RealmFieldType.LIST, "SafetyChecklistOptions");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info for this model from the given schema.
     */
    public static SafetyChecklistOptionsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SafetyChecklistOptionsColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name the schema and column info use for this table.
     */
    public static String getSimpleClassName() {
        return "SafetyChecklistOptions";
    }

    /**
     * Exposes the table name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SafetyChecklistOptions";
    }

    /**
     * Creates a new managed object and fills it from the JSON object; each key that is absent
     * leaves its field as the constructor left it, a JSON null sets the field to null, and any
     * other value is read with getString.
     */
    @SuppressWarnings("cast")
    public static SafetyChecklistOptions createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because only the list field can be excluded; excluding it while the JSON
        // carries it keeps the list setter's construction path from writing anything.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("safetyChecklistOptions")) {
            excludeFields.add("safetyChecklistOptions");
        }
        SafetyChecklistOptions obj = realm.createObjectInternal(SafetyChecklistOptions.class, true, excludeFields);

        final uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface) obj;
        if (json.has("safetyChecklistId")) {
            if (json.isNull("safetyChecklistId")) {
                objProxy.realmSet$safetyChecklistId(null);
            } else {
                objProxy.realmSet$safetyChecklistId((String) json.getString("safetyChecklistId"));
            }
        }
        if (json.has("valueId")) {
            if (json.isNull("valueId")) {
                objProxy.realmSet$valueId(null);
            } else {
                objProxy.realmSet$valueId((String) json.getString("valueId"));
            }
        }
        if (json.has("valueDesc")) {
            if (json.isNull("valueDesc")) {
                objProxy.realmSet$valueDesc(null);
            } else {
                objProxy.realmSet$valueDesc((String) json.getString("valueDesc"));
            }
        }
        // A JSON null for the list goes through the setter, whose null case empties the link list.
        if (json.has("safetyChecklistOptions")) {
            if (json.isNull("safetyChecklistOptions")) {
                objProxy.realmSet$safetyChecklistOptions(null);
            } else {
                // The list is emptied first, then each array element is created as a further new
                // object by a recursive call and appended. For example, an object whose array
                // holds two elements produces three rows: the parent and two children.
                objProxy.realmGet$safetyChecklistOptions().clear();
                JSONArray array = json.getJSONArray("safetyChecklistOptions");
                for (int i = 0; i < array.length(); i++) {
                    SafetyChecklistOptions item = uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$safetyChecklistOptions().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into a plain, unmanaged object, then copies it into the realm at the
     * end.
     */
    @SuppressWarnings("cast")
    public static SafetyChecklistOptions createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are set on the plain object, so no row is written until copyToRealm below.
        SafetyChecklistOptions obj = new SafetyChecklistOptions();
        final uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface objProxy = (uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("safetyChecklistId")) {
                // A JSON null token must still be consumed with skipValue before the field is set
                // to null, or the reader would stay positioned on it.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$safetyChecklistId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$safetyChecklistId(null);
                }
            } else if (name.equals("valueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$valueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$valueId(null);
                }
            } else if (name.equals("valueDesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$valueDesc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$valueDesc(null);
                }
            } else if (name.equals("safetyChecklistOptions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$safetyChecklistOptions(null);
                } else {
                    // A fresh list is attached, then each array element is parsed by a recursive
                    // call; each such call ends in its own copyToRealm, so the elements added here
                    // are already managed.
                    objProxy.realmSet$safetyChecklistOptions(new RealmList<SafetyChecklistOptions>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SafetyChecklistOptions item = uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$safetyChecklistOptions().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown property names are skipped along with their values, nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // When the parent is copied, its already managed list items are returned unchanged by
        // copyOrUpdate rather than copied again, so each nested object ends up as one row.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy; the context is set right before construction because the
     * constructor needs the injected state.
     */
    static uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for accepting default values and an empty exclude list, which makes the
        // setters' construction path return without writing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SafetyChecklistOptions.class), false, Collections.<String>emptyList());
        uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy obj = new uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy();
        // Clearing afterwards keeps this context from being picked up by the next object created
        // on the thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one, copying it into this realm only when needed.
     */
    public static SafetyChecklistOptions copyOrUpdate(Realm realm, SafetyChecklistOptionsColumnInfo columnInfo, SafetyChecklistOptions object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object is checked first: one from another thread is rejected, and one
        // from a realm with this realm's file path is already stored there and is returned
        // unchanged. Frozen objects and objects from other files fall through to the copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies made earlier in the same operation, so an
        // object reached twice through lists is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SafetyChecklistOptions) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the plain fields, wraps it in a proxy, then fills the link list.
     */
    public static SafetyChecklistOptions copy(Realm realm, SafetyChecklistOptionsColumnInfo columnInfo, SafetyChecklistOptions newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SafetyChecklistOptions) cachedRealmObject;
        }

        final uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface source = (uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface) newObject;
        Table table = realm.getTable(SafetyChecklistOptions.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each string is passed through as read from the source, including null.
        builder.addString(columnInfo.safetyChecklistIdColKey, source.realmGet$safetyChecklistId());
        builder.addString(columnInfo.valueIdColKey, source.realmGet$valueId());
        builder.addString(columnInfo.valueDescColKey, source.realmGet$valueDesc());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The cache entry is added before the list is walked, so a list that leads back to this
        // object finds its copy instead of recursing forever. For example, if A's list contains A,
        // the lookup below returns A's copy and A is linked to itself.
        uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<SafetyChecklistOptions> safetyChecklistOptionsRealmList = source.realmGet$safetyChecklistOptions();
        // A null source list leaves the new object's list as created; otherwise the copy's list is
        // cleared and filled in source order.
        if (safetyChecklistOptionsRealmList != null) {
            RealmList<SafetyChecklistOptions> safetyChecklistOptionsList = realmObjectCopy.realmGet$safetyChecklistOptions();
            safetyChecklistOptionsList.clear();
            for (int i = 0; i < safetyChecklistOptionsRealmList.size(); i++) {
                SafetyChecklistOptions safetyChecklistOptionsItem = safetyChecklistOptionsRealmList.get(i);
                // Items already copied in this operation are linked to their existing copies; all
                // others go through copyOrUpdate, which can also return the item itself when it
                // already belongs to this realm.
                SafetyChecklistOptions cachedsafetyChecklistOptions = (SafetyChecklistOptions) cache.get(safetyChecklistOptionsItem);
                if (cachedsafetyChecklistOptions != null) {
                    safetyChecklistOptionsList.add(cachedsafetyChecklistOptions);
                } else {
                    safetyChecklistOptionsList.add(uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy.copyOrUpdate(realm, (SafetyChecklistOptionsColumnInfo) realm.getSchema().getColumnInfo(SafetyChecklistOptions.class), safetyChecklistOptionsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row without creating proxies and returns its object key; an
     * object already managed by a realm with this file path is not written again and its existing
     * key is returned.
     */
    public static long insert(Realm realm, SafetyChecklistOptions object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SafetyChecklistOptions.class);
        long tableNativePtr = table.getNativePtr();
        SafetyChecklistOptionsColumnInfo columnInfo = (SafetyChecklistOptionsColumnInfo) realm.getSchema().getColumnInfo(SafetyChecklistOptions.class);
        // The new key is cached before the list is processed, so an item that refers back to this
        // object links to this row instead of inserting it again.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$safetyChecklistId = ((uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface) object).realmGet$safetyChecklistId();
        // A null field is skipped rather than written, so that column keeps whatever the new row
        // started with.
        if (realmGet$safetyChecklistId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.safetyChecklistIdColKey, objKey, realmGet$safetyChecklistId, false);
        }
        String realmGet$valueId = ((uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface) object).realmGet$valueId();
        if (realmGet$valueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIdColKey, objKey, realmGet$valueId, false);
        }
        String realmGet$valueDesc = ((uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface) object).realmGet$valueDesc();
        if (realmGet$valueDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueDescColKey, objKey, realmGet$valueDesc, false);
        }

        // A null list leaves the link list untouched; otherwise each item is appended in order.
        RealmList<SafetyChecklistOptions> safetyChecklistOptionsList = ((uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface) object).realmGet$safetyChecklistOptions();
        if (safetyChecklistOptionsList != null) {
            OsList safetyChecklistOptionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.safetyChecklistOptionsColKey);
            for (SafetyChecklistOptions safetyChecklistOptionsItem : safetyChecklistOptionsList) {
                // The cache supplies keys for objects already inserted in this operation; a miss
                // inserts the item recursively, which caches it in turn.
                Long cacheItemIndexsafetyChecklistOptions = cache.get(safetyChecklistOptionsItem);
                if (cacheItemIndexsafetyChecklistOptions == null) {
                    cacheItemIndexsafetyChecklistOptions = uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy.insert(realm, safetyChecklistOptionsItem, cache);
                }
                safetyChecklistOptionsOsList.addRow(cacheItemIndexsafetyChecklistOptions);
            }
        }

        return objKey;
    }

    /**
     * Inserts a batch of objects with one shared cache, so an object that appears twice, or was
     * already inserted as a list item of an earlier one, is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are fetched once and reused for every
        // object in the batch.
        Table table = realm.getTable(SafetyChecklistOptions.class);
        long tableNativePtr = table.getNativePtr();
        SafetyChecklistOptionsColumnInfo columnInfo = (SafetyChecklistOptionsColumnInfo) realm.getSchema().getColumnInfo(SafetyChecklistOptions.class);
        SafetyChecklistOptions object = null;
        while (objects.hasNext()) {
            object = (SafetyChecklistOptions) objects.next();
            // Objects already handled in this batch are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                // An object already managed by a realm with this file path is not written; its
                // existing key is cached so list items referring to it can link to it.
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$safetyChecklistId = ((uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface) object).realmGet$safetyChecklistId();
            if (realmGet$safetyChecklistId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.safetyChecklistIdColKey, objKey, realmGet$safetyChecklistId, false);
            }
            String realmGet$valueId = ((uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface) object).realmGet$valueId();
            if (realmGet$valueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueIdColKey, objKey, realmGet$valueId, false);
            }
            String realmGet$valueDesc = ((uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface) object).realmGet$valueDesc();
            if (realmGet$valueDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueDescColKey, objKey, realmGet$valueDesc, false);
            }

            RealmList<SafetyChecklistOptions> safetyChecklistOptionsList = ((uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface) object).realmGet$safetyChecklistOptions();
            if (safetyChecklistOptionsList != null) {
                OsList safetyChecklistOptionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.safetyChecklistOptionsColKey);
                for (SafetyChecklistOptions safetyChecklistOptionsItem : safetyChecklistOptionsList) {
                    Long cacheItemIndexsafetyChecklistOptions = cache.get(safetyChecklistOptionsItem);
                    if (cacheItemIndexsafetyChecklistOptions == null) {
                        cacheItemIndexsafetyChecklistOptions = uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy.insert(realm, safetyChecklistOptionsItem, cache);
                    }
                    safetyChecklistOptionsOsList.addRow(cacheItemIndexsafetyChecklistOptions);
                }
            }

        }
    }

    /**
     * Like the single-object insert, but null fields are written as explicit nulls and the link
     * list is always rewritten; no lookup of an existing row is made, so each call that gets past
     * the managed check adds a new row.
     */
    public static long insertOrUpdate(Realm realm, SafetyChecklistOptions object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SafetyChecklistOptions.class);
        long tableNativePtr = table.getNativePtr();
        SafetyChecklistOptionsColumnInfo columnInfo = (SafetyChecklistOptionsColumnInfo) realm.getSchema().getColumnInfo(SafetyChecklistOptions.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Unlike insert, a null value is stored explicitly with nativeSetNull instead of being
        // skipped.
        String realmGet$safetyChecklistId = ((uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface) object).realmGet$safetyChecklistId();
        if (realmGet$safetyChecklistId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.safetyChecklistIdColKey, objKey, realmGet$safetyChecklistId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.safetyChecklistIdColKey, objKey, false);
        }
        String realmGet$valueId = ((uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface) object).realmGet$valueId();
        if (realmGet$valueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIdColKey, objKey, realmGet$valueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIdColKey, objKey, false);
        }
        String realmGet$valueDesc = ((uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface) object).realmGet$valueDesc();
        if (realmGet$valueDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueDescColKey, objKey, realmGet$valueDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueDescColKey, objKey, false);
        }

        // The link list of the new row is opened before the source list is read so the two sizes
        // can be compared.
        OsList safetyChecklistOptionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.safetyChecklistOptionsColKey);
        RealmList<SafetyChecklistOptions> safetyChecklistOptionsList = ((uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface) object).realmGet$safetyChecklistOptions();
        // When the sizes match, each slot is overwritten in place; otherwise the list is emptied
        // and, if the source list is not null, rebuilt in order. A null source list therefore
        // leaves the link list empty.
        if (safetyChecklistOptionsList != null && safetyChecklistOptionsList.size() == safetyChecklistOptionsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = safetyChecklistOptionsList.size();
            for (int i = 0; i < objects; i++) {
                SafetyChecklistOptions safetyChecklistOptionsItem = safetyChecklistOptionsList.get(i);
                Long cacheItemIndexsafetyChecklistOptions = cache.get(safetyChecklistOptionsItem);
                if (cacheItemIndexsafetyChecklistOptions == null) {
                    // Items not yet written in this operation go through insertOrUpdate
                    // recursively, which caches their keys for later references.
                    cacheItemIndexsafetyChecklistOptions = uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy.insertOrUpdate(realm, safetyChecklistOptionsItem, cache);
                }
                safetyChecklistOptionsOsList.setRow(i, cacheItemIndexsafetyChecklistOptions);
            }
        } else {
            safetyChecklistOptionsOsList.removeAll();
            if (safetyChecklistOptionsList != null) {
                for (SafetyChecklistOptions safetyChecklistOptionsItem : safetyChecklistOptionsList) {
                    Long cacheItemIndexsafetyChecklistOptions = cache.get(safetyChecklistOptionsItem);
                    if (cacheItemIndexsafetyChecklistOptions == null) {
                        cacheItemIndexsafetyChecklistOptions = uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy.insertOrUpdate(realm, safetyChecklistOptionsItem, cache);
                    }
                    safetyChecklistOptionsOsList.addRow(cacheItemIndexsafetyChecklistOptions);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, sharing one cache across all objects so each distinct source
     * object is written at most once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SafetyChecklistOptions.class);
        long tableNativePtr = table.getNativePtr();
        SafetyChecklistOptionsColumnInfo columnInfo = (SafetyChecklistOptionsColumnInfo) realm.getSchema().getColumnInfo(SafetyChecklistOptions.class);
        SafetyChecklistOptions object = null;
        while (objects.hasNext()) {
            object = (SafetyChecklistOptions) objects.next();
            // Objects already written in this batch, directly or as list items, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of a realm with this file path only record their existing key.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$safetyChecklistId = ((uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface) object).realmGet$safetyChecklistId();
            if (realmGet$safetyChecklistId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.safetyChecklistIdColKey, objKey, realmGet$safetyChecklistId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.safetyChecklistIdColKey, objKey, false);
            }
            String realmGet$valueId = ((uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface) object).realmGet$valueId();
            if (realmGet$valueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueIdColKey, objKey, realmGet$valueId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueIdColKey, objKey, false);
            }
            String realmGet$valueDesc = ((uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface) object).realmGet$valueDesc();
            if (realmGet$valueDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueDescColKey, objKey, realmGet$valueDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueDescColKey, objKey, false);
            }

            // Same list handling as the single-object form: overwrite in place when the sizes
            // match, otherwise empty and rebuild.
            OsList safetyChecklistOptionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.safetyChecklistOptionsColKey);
            RealmList<SafetyChecklistOptions> safetyChecklistOptionsList = ((uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface) object).realmGet$safetyChecklistOptions();
            if (safetyChecklistOptionsList != null && safetyChecklistOptionsList.size() == safetyChecklistOptionsOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectsCount = safetyChecklistOptionsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    SafetyChecklistOptions safetyChecklistOptionsItem = safetyChecklistOptionsList.get(i);
                    Long cacheItemIndexsafetyChecklistOptions = cache.get(safetyChecklistOptionsItem);
                    if (cacheItemIndexsafetyChecklistOptions == null) {
                        cacheItemIndexsafetyChecklistOptions = uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy.insertOrUpdate(realm, safetyChecklistOptionsItem, cache);
                    }
                    safetyChecklistOptionsOsList.setRow(i, cacheItemIndexsafetyChecklistOptions);
                }
            } else {
                safetyChecklistOptionsOsList.removeAll();
                if (safetyChecklistOptionsList != null) {
                    for (SafetyChecklistOptions safetyChecklistOptionsItem : safetyChecklistOptionsList) {
                        Long cacheItemIndexsafetyChecklistOptions = cache.get(safetyChecklistOptionsItem);
                        if (cacheItemIndexsafetyChecklistOptions == null) {
                            cacheItemIndexsafetyChecklistOptions = uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy.insertOrUpdate(realm, safetyChecklistOptionsItem, cache);
                        }
                        safetyChecklistOptionsOsList.addRow(cacheItemIndexsafetyChecklistOptions);
                    }
                }
            }

        }
    }

    /**
     * Builds a plain, unmanaged copy of a managed object, following the list down to maxDepth
     * levels.
     */
    public static SafetyChecklistOptions createDetachedCopy(SafetyChecklistOptions realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit and for a null source; for example, with maxDepth 1,
        // the root is copied at depth 0, its list items at depth 1, and nothing deeper.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each copy with the smallest depth at which it was reached, so an
        // object met twice is copied into a single instance.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SafetyChecklistOptions unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SafetyChecklistOptions();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already holds at least as much of
                // the graph, so it is returned as is; one made deeper is refilled from this
                // shallower depth so more of its list gets copied.
                return (SafetyChecklistOptions) cachedObject.object;
            }
            unmanagedObject = (SafetyChecklistOptions) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface unmanagedCopy = (uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface) unmanagedObject;
        uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface realmSource = (uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$safetyChecklistId(realmSource.realmGet$safetyChecklistId());
        unmanagedCopy.realmSet$valueId(realmSource.realmGet$valueId());
        unmanagedCopy.realmSet$valueDesc(realmSource.realmGet$valueDesc());

        // Deep copy of safetyChecklistOptions
        if (currentDepth == maxDepth) {
            // At the last allowed level the list is set to null rather than to an empty list,
            // which keeps "not copied" apart from "empty".
            unmanagedCopy.realmSet$safetyChecklistOptions(null);
        } else {
            RealmList<SafetyChecklistOptions> managedsafetyChecklistOptionsList = realmSource.realmGet$safetyChecklistOptions();
            RealmList<SafetyChecklistOptions> unmanagedsafetyChecklistOptionsList = new RealmList<SafetyChecklistOptions>();
            // The new list is attached before its items are copied, so a cycle that reaches this
            // object again through the cache finds the same list instance.
            unmanagedCopy.realmSet$safetyChecklistOptions(unmanagedsafetyChecklistOptionsList);
            int nextDepth = currentDepth + 1;
            int size = managedsafetyChecklistOptionsList.size();
            for (int i = 0; i < size; i++) {
                SafetyChecklistOptions item = uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy.createDetachedCopy(managedsafetyChecklistOptionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsafetyChecklistOptionsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Renders each string field, or "null", and only the size of the list, so the output stays
     * flat even when the list links back to the object.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object whose row or realm is no longer usable is reported without reading any fields,
        // since the getters would fail on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SafetyChecklistOptions = proxy[");
        stringBuilder.append("{safetyChecklistId:");
        stringBuilder.append(realmGet$safetyChecklistId() != null ? realmGet$safetyChecklistId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valueId:");
        stringBuilder.append(realmGet$valueId() != null ? realmGet$valueId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valueDesc:");
        stringBuilder.append(realmGet$valueDesc() != null ? realmGet$valueDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{safetyChecklistOptions:");
        stringBuilder.append("RealmList<SafetyChecklistOptions>[").append(realmGet$safetyChecklistOptions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the realm and row; the list setter and the copy and insert helpers read other
     * objects' rows through this.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds the hash from the realm's file path, the table name and the object key, the same
     * three values equals compares, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR-ing its high and low halves before mixing.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of this class and point at the same object key in
     * the same table, in realms with the same path, the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy aSafetyChecklistOptions = (uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy)o;

        BaseRealm otherRealm = aSafetyChecklistOptions.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions makes proxies of the same row unequal when their realms sit at
        // different versions, for example a frozen copy and a live one, or two frozen copies taken
        // at different times.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
          return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSafetyChecklistOptions.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSafetyChecklistOptions.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
