/*
 * Produces standalone copies of Realm model objects by finding which model class an object belongs
 * to and passing it to that class's proxy. The one method takes the model class from the object's
 * runtime superclass and tests it for equality against each known model class in a fixed chain. On
 * the first hit it calls that proxy's static copy routine with a starting depth of zero, the
 * caller's depth limit and the caller's cache. The result goes through a checked cast to the model
 * class, then an unchecked cast to the caller's type. The class holds no fields, so all data flows
 * through the arguments, and an unmatched class ends at the throw after the chain.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Carries the Realm module annotation and extends the library's proxy mediator base class, whose
 * copy hook is overridden below. The class declares no fields, so repeated calls share no state
 * through this object.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /*
     * Returns a detached copy of the model by dispatching on its model class to the matching
     * generated proxy; an unknown model class raises the missing proxy class exception.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The object is expected to be an instance of a proxy subclass, so its direct superclass
        // is the model class itself. Using getSuperclass rather than getClass is what makes the
        // checks below work: for a managed Customer the runtime class is the Customer proxy, and
        // only its superclass, Customer.class, appears in the chain. A null argument fails here
        // with a NullPointerException from getClass, before any branch runs.
        Class clazz = realmObject.getClass().getSuperclass();

        // Every branch follows the same pattern. It tests exact equality on the class and casts
        // the argument to that model type so the proxy's typed overload is chosen. It passes 0 as
        // the starting depth and hands on the caller's maxDepth and cache untouched. Because
        // equals compares classes exactly and ignores subclassing, at most one branch can match.
        // The order of the checks therefore changes only how many comparisons run, not which proxy
        // is called.
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.WorkDoneCode.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_WorkDoneCodeRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.WorkDoneCode) realmObject, 0, maxDepth, cache));
        }
        // clazz is a raw Class, so clazz.cast returns Object, and the outer cast to E is
        // unchecked. The inner clazz.cast does check at run time that the proxy handed back an
        // instance of the model class, and throws ClassCastException if it did not.
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.TravelCodes.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_TravelCodesRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.TravelCodes) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.TimeSlot.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_TimeSlotRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.TimeSlot) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.Syncs.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_SyncsRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.Syncs) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.SyncLog.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_SyncLogRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.SyncLog) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.SyncFolder.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_SyncFolderRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.SyncFolder) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.StockPartSerials.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_StockPartSerialsRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.StockPartSerials) realmObject, 0, maxDepth, cache));
        }
        // maxDepth is not checked or changed in this method. Whatever the caller passes, including
        // zero or a negative value, goes straight to the proxy, and the proxy alone decides how
        // deep the copy reaches.
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.StockPart.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_StockPartRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.StockPart) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.SparesUsedSerials.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_SparesUsedSerialsRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.SparesUsedSerials) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.SparesUsed.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.SparesUsed) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.SafetyChecklistOptions.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.SafetyChecklistOptions) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.SafetyChecklistItems.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_SafetyChecklistItemsRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.SafetyChecklistItems) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.SafetyChecklist.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_SafetyChecklistRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.SafetyChecklist) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.ResourceSchedulingBooking.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.ResourceSchedulingBooking) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.PicturesR.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_PicturesRRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.PicturesR) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.NewJob.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.NewJob) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.Manufacturer.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.Manufacturer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.LoggedIn.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_LoggedInRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.LoggedIn) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.LabourSchedulingBooking.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_LabourSchedulingBookingRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.LabourSchedulingBooking) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.LabourRecs.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_LabourRecsRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.LabourRecs) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobWorkNotes.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobWorkNotesRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.JobWorkNotes) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobWorkDone.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobWorkDoneRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.JobWorkDone) realmObject, 0, maxDepth, cache));
        }
        // The cache map belongs to the caller and is only passed on. This method never reads,
        // writes or replaces it, so whatever the proxy stores there stays visible to the caller
        // after the call returns.
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobUrl.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobUrlRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.JobUrl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobType.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobTypeRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.JobType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobSafetyChecklistItems.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobSafetyChecklistItemsRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.JobSafetyChecklistItems) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobPriority.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobPriorityRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.JobPriority) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobNotes.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobNotesRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.JobNotes) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobFiles.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobFilesRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.JobFiles) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobEngineers.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobEngineersRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.JobEngineers) realmObject, 0, maxDepth, cache));
        }
        // The cast of the argument to the model type cannot fail once the equality test has
        // passed. A direct superclass equal to JobDetails means the object is a JobDetails, and
        // the same reasoning holds for every branch.
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobDetails.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobDetailsRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.JobDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobChecklistItem.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobChecklistItemRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.JobChecklistItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobChecklistInfo.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.JobChecklistInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobBooking.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.JobBooking) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobAssetFault.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.JobAssetFault) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.FaultAsset.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_FaultAssetRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.FaultAsset) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.Expenses.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.Expenses) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.ExpenseCode.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_ExpenseCodeRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.ExpenseCode) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.Department.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_DepartmentRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.Department) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.DamageReport.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_DamageReportRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.DamageReport) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.CustomerSite.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_CustomerSiteRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.CustomerSite) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.CustomerSignature.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.CustomerSignature) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.CustomerContact.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_CustomerContactRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.CustomerContact) realmObject, 0, maxDepth, cache));
        }
        // Worked example: for a managed Customer, clazz is Customer.class, so the 42 checks above
        // this one all fail and this is the 43rd comparison. The proxy is called as
        // createDetachedCopy(customer, 0, maxDepth, cache). Its Customer result passes clazz.cast
        // and is returned as E.
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.Customer.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_CustomerRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.Customer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.CompleteJob.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_CompleteJobRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.CompleteJob) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.ChecklistItem.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_ChecklistItemRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.ChecklistItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.Checklist.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_ChecklistRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.Checklist) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.AuthorisedUsers.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_AuthorisedUsersRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.AuthorisedUsers) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.Asset.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_AssetRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.Asset) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.AppConfig.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.AppConfig) realmObject, 0, maxDepth, cache));
        }
        // Checks run top to bottom on every call, so models near the end of the chain cost the
        // most comparisons. The last branch is reached only after 51 failed equality tests, while
        // the first model needs just one.
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.ActiveLabourByTimeSlot.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_realmObjects_ActiveLabourByTimeSlotRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.realmObjects.ActiveLabourByTimeSlot) realmObject, 0, maxDepth, cache));
        }
        // Classes from a second package are handled exactly as the others. Each proxy name is the
        // model's full package path with dots replaced by underscores, followed by RealmProxy.
        // That pattern links every class literal in the chain to the proxy it calls.
        if (clazz.equals(uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveLabour.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveLabourRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveLabour) realmObject, 0, maxDepth, cache));
        }
        // This is the last match attempt. If the class is not this one either, control falls
        // through to the throw. A model with no branch here is therefore reported only when a copy
        // of one of its objects is requested, not when the class is loaded.
        if (clazz.equals(uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveCode.class)) {
            return (E) clazz.cast(uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveCodeRealmProxy.createDetachedCopy((uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveCode) realmObject, 0, maxDepth, cache));
        }
        // Reached when no branch matched. One case is a plain model instance rather than a proxy
        // subclass, because its superclass is then whatever the model extends, which matches
        // nothing unless that type is itself one of the listed classes. The base class builds the
        // exception from the unmatched class and it is thrown here. No proxy has been called, so
        // the cache is left exactly as the caller passed it.
        throw getMissingProxyClassException(clazz);
    }

}
