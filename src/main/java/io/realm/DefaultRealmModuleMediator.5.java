/*
 * Routes a Realm insert request for any model object to the proxy class that knows how to write
 * that model type. The single method works out the object's model class, stepping up from a proxy
 * subclass when needed, then compares it against 52 model classes in turn and hands the realm, the
 * cast object and the caller's cache to the matching proxy's static insert. The cache map is
 * passed through untouched, so it is shared with whatever nested inserts the proxy performs. A
 * class with no matching branch ends in an exception rather than a silent no-op, so every
 * persisted type must appear in the chain.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Marks this mediator as a Realm module, so the set of model classes it handles is the set the
 * insert chain below can dispatch to; a model class left out of the chain is rejected at insert
 * time.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns whatever the selected proxy's insert returns, unchanged, and adds no logic of its
     * own beyond choosing the proxy. The realm and cache arguments go to that proxy exactly as
     * received, so any entries the proxy adds to the cache stay visible to the caller after this
     * returns. A null object fails on the getClass call below with a NullPointerException, because
     * instanceof is false for null and the second operand is then evaluated.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {

        // Managed objects are instances of a proxy subclass of the model class, so their own class
        // would match no branch; taking the superclass maps them back to the model type. For
        // example, a managed TimeSlot instance reports its proxy class, whose superclass is
        // TimeSlot, so it reaches the TimeSlot branch. Only one level is stepped up, and a plain
        // object is used as is, so an unmanaged subclass of a model class matches nothing and ends
        // in the exception at the bottom.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Each test uses equals on Class objects, which is exact identity of the type, not
        // assignability, so exactly one branch can match a given class and the order of branches
        // changes only how many comparisons run, not the result. The cast in each branch only runs
        // after its class matched, so it cannot throw: either the object is that model type or it
        // is a proxy subclass of it.
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.WorkDoneCode.class)) {
            return uk_co_dordelor_smartsite_realmObjects_WorkDoneCodeRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.WorkDoneCode) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.TravelCodes.class)) {
            return uk_co_dordelor_smartsite_realmObjects_TravelCodesRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.TravelCodes) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.TimeSlot.class)) {
            return uk_co_dordelor_smartsite_realmObjects_TimeSlotRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.TimeSlot) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.Syncs.class)) {
            return uk_co_dordelor_smartsite_realmObjects_SyncsRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.Syncs) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.SyncLog.class)) {
            return uk_co_dordelor_smartsite_realmObjects_SyncLogRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.SyncLog) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.SyncFolder.class)) {
            return uk_co_dordelor_smartsite_realmObjects_SyncFolderRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.SyncFolder) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.StockPartSerials.class)) {
            return uk_co_dordelor_smartsite_realmObjects_StockPartSerialsRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.StockPartSerials) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.StockPart.class)) {
            return uk_co_dordelor_smartsite_realmObjects_StockPartRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.StockPart) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.SparesUsedSerials.class)) {
            return uk_co_dordelor_smartsite_realmObjects_SparesUsedSerialsRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.SparesUsedSerials) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.SparesUsed.class)) {
            return uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.SparesUsed) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.SafetyChecklistOptions.class)) {
            return uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.SafetyChecklistOptions) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.SafetyChecklistItems.class)) {
            return uk_co_dordelor_smartsite_realmObjects_SafetyChecklistItemsRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.SafetyChecklistItems) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.SafetyChecklist.class)) {
            return uk_co_dordelor_smartsite_realmObjects_SafetyChecklistRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.SafetyChecklist) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.ResourceSchedulingBooking.class)) {
            return uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.ResourceSchedulingBooking) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.PicturesR.class)) {
            return uk_co_dordelor_smartsite_realmObjects_PicturesRRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.PicturesR) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.NewJob.class)) {
            return uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.NewJob) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.Manufacturer.class)) {
            return uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.Manufacturer) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.LoggedIn.class)) {
            return uk_co_dordelor_smartsite_realmObjects_LoggedInRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.LoggedIn) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.LabourSchedulingBooking.class)) {
            return uk_co_dordelor_smartsite_realmObjects_LabourSchedulingBookingRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.LabourSchedulingBooking) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.LabourRecs.class)) {
            return uk_co_dordelor_smartsite_realmObjects_LabourRecsRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.LabourRecs) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobWorkNotes.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobWorkNotesRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.JobWorkNotes) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobWorkDone.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobWorkDoneRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.JobWorkDone) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobUrl.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobUrlRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.JobUrl) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobType.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobTypeRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.JobType) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobSafetyChecklistItems.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobSafetyChecklistItemsRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.JobSafetyChecklistItems) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobPriority.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobPriorityRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.JobPriority) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobNotes.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobNotesRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.JobNotes) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobFiles.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobFilesRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.JobFiles) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobEngineers.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobEngineersRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.JobEngineers) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobDetails.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobDetailsRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.JobDetails) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobChecklistItem.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobChecklistItemRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.JobChecklistItem) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobChecklistInfo.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.JobChecklistInfo) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobBooking.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.JobBooking) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobAssetFault.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.JobAssetFault) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.FaultAsset.class)) {
            return uk_co_dordelor_smartsite_realmObjects_FaultAssetRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.FaultAsset) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.Expenses.class)) {
            return uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.Expenses) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.ExpenseCode.class)) {
            return uk_co_dordelor_smartsite_realmObjects_ExpenseCodeRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.ExpenseCode) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.Department.class)) {
            return uk_co_dordelor_smartsite_realmObjects_DepartmentRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.Department) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.DamageReport.class)) {
            return uk_co_dordelor_smartsite_realmObjects_DamageReportRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.DamageReport) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.CustomerSite.class)) {
            return uk_co_dordelor_smartsite_realmObjects_CustomerSiteRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.CustomerSite) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.CustomerSignature.class)) {
            return uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.CustomerSignature) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.CustomerContact.class)) {
            return uk_co_dordelor_smartsite_realmObjects_CustomerContactRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.CustomerContact) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.Customer.class)) {
            return uk_co_dordelor_smartsite_realmObjects_CustomerRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.Customer) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.CompleteJob.class)) {
            return uk_co_dordelor_smartsite_realmObjects_CompleteJobRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.CompleteJob) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.ChecklistItem.class)) {
            return uk_co_dordelor_smartsite_realmObjects_ChecklistItemRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.ChecklistItem) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.Checklist.class)) {
            return uk_co_dordelor_smartsite_realmObjects_ChecklistRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.Checklist) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.AuthorisedUsers.class)) {
            return uk_co_dordelor_smartsite_realmObjects_AuthorisedUsersRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.AuthorisedUsers) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.Asset.class)) {
            return uk_co_dordelor_smartsite_realmObjects_AssetRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.Asset) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.AppConfig.class)) {
            return uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.AppConfig) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.ActiveLabourByTimeSlot.class)) {
            return uk_co_dordelor_smartsite_realmObjects_ActiveLabourByTimeSlotRealmProxy.insert(realm, (uk.co.dordelor.smartsite.realmObjects.ActiveLabourByTimeSlot) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveLabour.class)) {
            return uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveLabourRealmProxy.insert(realm, (uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveLabour) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveCode.class)) {
            return uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveCodeRealmProxy.insert(realm, (uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveCode) object, cache);
        } else {
            // Throws rather than returning a row value, so a caller never gets a misleading result
            // for a type this module cannot store; the exception is built from the resolved class,
            // so for a proxy it names the model class, not the proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

}
