/*
 * Registers fifty-two model classes, from the realmObjects package and the labour.nonproductive
 * package, and pairs each with the schema description its generated proxy class reports. The
 * static initializer runs once when the class is loaded. It fills a local set and publishes it
 * only as a read-only view, so the set cannot change afterwards. getExpectedObjectSchemaInfoMap
 * keeps no state of its own: each call builds a new map by calling the static
 * getExpectedObjectSchemaInfo of every proxy in turn. The set and the map name the same classes in
 * the same order, so a model class added or removed must be changed in both places to keep them
 * matching.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/*
 * Holds the static set of model classes the mediator knows about, and builds
 * the map of expected object schema info keyed by each model class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Read-only set of every model class this mediator handles. The static initializer below
     * assigns it, so it holds its full contents before any code outside the class can read it.
     * Membership is by Class object, so adding the same class twice would leave one entry.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The 52 passed here is only a sizing hint for the backing HashMap. With the default load
        // factor of 0.75 it rounds up to a 64-slot table with a resize threshold of 48, so the
        // table grows to 128 slots once the 49th class is added. The final contents are the same
        // whatever the hint.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(52);
        // Entries from here to ActiveLabourByTimeSlot run in descending character order of simple
        // class name within the realmObjects package. HashSet ignores that order, so it only helps
        // a reader compare this list against the puts in getExpectedObjectSchemaInfoMap, which
        // follow the same order.
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.WorkDoneCode.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.TravelCodes.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.TimeSlot.class);
        // Syncs sorts ahead of SyncLog and SyncFolder because, at the fifth character, lowercase s
        // comes after uppercase L and F in character order, and L comes after F.
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.Syncs.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.SyncLog.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.SyncFolder.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.StockPartSerials.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.StockPart.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.SparesUsedSerials.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.SparesUsed.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.SafetyChecklistOptions.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.SafetyChecklistItems.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.SafetyChecklist.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.ResourceSchedulingBooking.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.PicturesR.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.NewJob.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.Manufacturer.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.LoggedIn.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.LabourSchedulingBooking.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.LabourRecs.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.JobWorkNotes.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.JobWorkDone.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.JobUrl.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.JobType.class);
        // JobSafetyChecklistItems is a different class from SafetyChecklistItems further up, so
        // each gets its own entry; similar simple names never collide because the set compares
        // Class objects, not names.
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.JobSafetyChecklistItems.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.JobPriority.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.JobNotes.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.JobFiles.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.JobEngineers.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.JobDetails.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.JobChecklistItem.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.JobChecklistInfo.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.JobBooking.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.JobAssetFault.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.FaultAsset.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.Expenses.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.ExpenseCode.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.Department.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.DamageReport.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.CustomerSite.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.CustomerSignature.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.CustomerContact.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.Customer.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.CompleteJob.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.ChecklistItem.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.Checklist.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.AuthorisedUsers.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.Asset.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.AppConfig.class);
        modelClasses.add(uk.co.dordelor.smartsite.realmObjects.ActiveLabourByTimeSlot.class);
        // The two classes from the labour.nonproductive package come last and, like the list
        // above, in descending order of simple name; their fully qualified names keep them
        // distinct from every realmObjects class.
        modelClasses.add(uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveLabour.class);
        modelClasses.add(uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveCode.class);
        // Wrapping publishes a read-only view, so add, remove or clear on MODEL_CLASSES throws
        // UnsupportedOperationException. No other reference to modelClasses escapes this block, so
        // the view is the only way to reach the set afterwards.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Overrides the RealmProxyMediator hook that reports, per model class, the schema the code
     * expects. The returned HashMap is created anew on each call and not kept by this class, so
     * the caller owns it and may change it without affecting later calls. Calling the method twice
     * also calls every proxy's getExpectedObjectSchemaInfo twice.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized like the set above, with one put per model class, so it ends with 52 entries. Keys
        // are Class objects, so a lookup must use the exact model class; a subclass or a proxy
        // class as the key finds nothing.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(52);
        // Each proxy is named from its model's full class name, with dots turned into underscores
        // and RealmProxy appended. For example, WorkDoneCode in the realmObjects package pairs
        // with uk_co_dordelor_smartsite_realmObjects_WorkDoneCodeRealmProxy. A put for a key
        // already present would replace the earlier entry.
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.WorkDoneCode.class, io.realm.uk_co_dordelor_smartsite_realmObjects_WorkDoneCodeRealmProxy.getExpectedObjectSchemaInfo());
        // Every remaining put follows the same naming rule. A proxy name with a wrong package
        // segment or class name fails to compile, because each proxy is referenced directly as a
        // class in io.realm.
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.TravelCodes.class, io.realm.uk_co_dordelor_smartsite_realmObjects_TravelCodesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.TimeSlot.class, io.realm.uk_co_dordelor_smartsite_realmObjects_TimeSlotRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.Syncs.class, io.realm.uk_co_dordelor_smartsite_realmObjects_SyncsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.SyncLog.class, io.realm.uk_co_dordelor_smartsite_realmObjects_SyncLogRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.SyncFolder.class, io.realm.uk_co_dordelor_smartsite_realmObjects_SyncFolderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.StockPartSerials.class, io.realm.uk_co_dordelor_smartsite_realmObjects_StockPartSerialsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.StockPart.class, io.realm.uk_co_dordelor_smartsite_realmObjects_StockPartRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.SparesUsedSerials.class, io.realm.uk_co_dordelor_smartsite_realmObjects_SparesUsedSerialsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.SparesUsed.class, io.realm.uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.SafetyChecklistOptions.class, io.realm.uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.SafetyChecklistItems.class, io.realm.uk_co_dordelor_smartsite_realmObjects_SafetyChecklistItemsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.SafetyChecklist.class, io.realm.uk_co_dordelor_smartsite_realmObjects_SafetyChecklistRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.ResourceSchedulingBooking.class, io.realm.uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.PicturesR.class, io.realm.uk_co_dordelor_smartsite_realmObjects_PicturesRRealmProxy.getExpectedObjectSchemaInfo());
        // Each value comes from a static call made when its put runs; if one proxy's call threw,
        // the method would stop at that point and return no map.
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.NewJob.class, io.realm.uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.Manufacturer.class, io.realm.uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.LoggedIn.class, io.realm.uk_co_dordelor_smartsite_realmObjects_LoggedInRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.LabourSchedulingBooking.class, io.realm.uk_co_dordelor_smartsite_realmObjects_LabourSchedulingBookingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.LabourRecs.class, io.realm.uk_co_dordelor_smartsite_realmObjects_LabourRecsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.JobWorkNotes.class, io.realm.uk_co_dordelor_smartsite_realmObjects_JobWorkNotesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.JobWorkDone.class, io.realm.uk_co_dordelor_smartsite_realmObjects_JobWorkDoneRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.JobUrl.class, io.realm.uk_co_dordelor_smartsite_realmObjects_JobUrlRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.JobType.class, io.realm.uk_co_dordelor_smartsite_realmObjects_JobTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.JobSafetyChecklistItems.class, io.realm.uk_co_dordelor_smartsite_realmObjects_JobSafetyChecklistItemsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.JobPriority.class, io.realm.uk_co_dordelor_smartsite_realmObjects_JobPriorityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.JobNotes.class, io.realm.uk_co_dordelor_smartsite_realmObjects_JobNotesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.JobFiles.class, io.realm.uk_co_dordelor_smartsite_realmObjects_JobFilesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.JobEngineers.class, io.realm.uk_co_dordelor_smartsite_realmObjects_JobEngineersRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.JobDetails.class, io.realm.uk_co_dordelor_smartsite_realmObjects_JobDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.JobChecklistItem.class, io.realm.uk_co_dordelor_smartsite_realmObjects_JobChecklistItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.JobChecklistInfo.class, io.realm.uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.JobBooking.class, io.realm.uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.JobAssetFault.class, io.realm.uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.FaultAsset.class, io.realm.uk_co_dordelor_smartsite_realmObjects_FaultAssetRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.Expenses.class, io.realm.uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.ExpenseCode.class, io.realm.uk_co_dordelor_smartsite_realmObjects_ExpenseCodeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.Department.class, io.realm.uk_co_dordelor_smartsite_realmObjects_DepartmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.DamageReport.class, io.realm.uk_co_dordelor_smartsite_realmObjects_DamageReportRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.CustomerSite.class, io.realm.uk_co_dordelor_smartsite_realmObjects_CustomerSiteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.CustomerSignature.class, io.realm.uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.CustomerContact.class, io.realm.uk_co_dordelor_smartsite_realmObjects_CustomerContactRealmProxy.getExpectedObjectSchemaInfo());
        // Customer comes after CustomerSite, CustomerSignature and CustomerContact because
        // descending order places a name after every longer name that begins with it; the same
        // holds for StockPart after StockPartSerials and SparesUsed after SparesUsedSerials.
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.Customer.class, io.realm.uk_co_dordelor_smartsite_realmObjects_CustomerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.CompleteJob.class, io.realm.uk_co_dordelor_smartsite_realmObjects_CompleteJobRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.ChecklistItem.class, io.realm.uk_co_dordelor_smartsite_realmObjects_ChecklistItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.Checklist.class, io.realm.uk_co_dordelor_smartsite_realmObjects_ChecklistRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.AuthorisedUsers.class, io.realm.uk_co_dordelor_smartsite_realmObjects_AuthorisedUsersRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.Asset.class, io.realm.uk_co_dordelor_smartsite_realmObjects_AssetRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.AppConfig.class, io.realm.uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.realmObjects.ActiveLabourByTimeSlot.class, io.realm.uk_co_dordelor_smartsite_realmObjects_ActiveLabourByTimeSlotRealmProxy.getExpectedObjectSchemaInfo());
        // For a class outside realmObjects the whole package path is still folded into the proxy
        // name: uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveLabour becomes
        // uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveLabourRealmProxy.
        infoMap.put(uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveLabour.class, io.realm.uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveLabourRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveCode.class, io.realm.uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveCodeRealmProxy.getExpectedObjectSchemaInfo());
        // Returns the mutable map as built, holding one entry for each of the 52 classes in
        // MODEL_CLASSES, since the two lists match class for class.
        return infoMap;
    }

}
