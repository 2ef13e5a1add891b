/*
 * Hands one model object to the insert-or-update helper of the proxy class that matches its
 * concrete model type, and returns that helper's long result unchanged. The method first works out
 * the model class, unwrapping a managed RealmObjectProxy to its superclass, and then tests that
 * class against a fixed chain of 52 exact equality checks. The caller's cache map is passed as the
 * same instance to whichever helper runs, so anything the caller has already put in it is visible
 * to that helper. A class with no branch falls through to the exception built by the inherited
 * getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * The RealmModule annotation marks this mediator as a Realm module. Realm uses it when building
 * the schema, and the insertOrUpdate chain below can only route the model types it names
 * explicitly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Routes each model to the proxy class that handles its type.
    @Override
    @SuppressWarnings("unchecked")
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // A managed object is an instance of a proxy subclass that implements RealmObjectProxy, so
        // getSuperclass gives back the model class; an unmanaged object already is the model
        // class. For example, a managed TimeSlot's getClass is its proxy class, whose superclass
        // is TimeSlot, so the TimeSlot branch matches. Without this unwrap, no equality check
        // below would match a managed object and it would always reach the exception. The cast is
        // unchecked, which is why the method carries SuppressWarnings. A null object is not an
        // instance of anything, so it reaches object.getClass() and throws NullPointerException.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The chain compares with equals, not isAssignableFrom, so only an exact class matches. A
        // subclass of a model that is not a RealmObjectProxy keeps its own class here, matches no
        // branch and ends at the exception. Checks run top to bottom, so a type near the end of
        // the chain costs dozens of comparisons before its branch is reached.
        if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.WorkDoneCode.class)) {
            // The downcast cannot fail here, because clazz equals WorkDoneCode and the object is
            // either that class itself or a proxy subclass of it. Each branch returns immediately,
            // so at most one helper runs per call.
            return uk_co_dordelor_smartsite_realmObjects_WorkDoneCodeRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.WorkDoneCode) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.TravelCodes.class)) {
            return uk_co_dordelor_smartsite_realmObjects_TravelCodesRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.TravelCodes) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.TimeSlot.class)) {
            return uk_co_dordelor_smartsite_realmObjects_TimeSlotRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.TimeSlot) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.Syncs.class)) {
            return uk_co_dordelor_smartsite_realmObjects_SyncsRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.Syncs) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.SyncLog.class)) {
            return uk_co_dordelor_smartsite_realmObjects_SyncLogRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.SyncLog) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.SyncFolder.class)) {
            return uk_co_dordelor_smartsite_realmObjects_SyncFolderRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.SyncFolder) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.StockPartSerials.class)) {
            // Because the match is exact, branch order never changes which helper runs. Related
            // pairs such as StockPartSerials and StockPart, or SparesUsedSerials and SparesUsed
            // below, each match only their own class. Order affects only how many comparisons come
            // before the match.
            return uk_co_dordelor_smartsite_realmObjects_StockPartSerialsRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.StockPartSerials) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.StockPart.class)) {
            return uk_co_dordelor_smartsite_realmObjects_StockPartRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.StockPart) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.SparesUsedSerials.class)) {
            return uk_co_dordelor_smartsite_realmObjects_SparesUsedSerialsRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.SparesUsedSerials) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.SparesUsed.class)) {
            return uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.SparesUsed) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.SafetyChecklistOptions.class)) {
            return uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.SafetyChecklistOptions) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.SafetyChecklistItems.class)) {
            return uk_co_dordelor_smartsite_realmObjects_SafetyChecklistItemsRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.SafetyChecklistItems) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.SafetyChecklist.class)) {
            return uk_co_dordelor_smartsite_realmObjects_SafetyChecklistRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.SafetyChecklist) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.ResourceSchedulingBooking.class)) {
            return uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.ResourceSchedulingBooking) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.PicturesR.class)) {
            // As every branch here shows, each proxy class name spells out the model's full
            // package path with underscores in place of dots, followed by the simple name and
            // RealmProxy. Moving or renaming a model class therefore changes the proxy name its
            // branch has to call.
            return uk_co_dordelor_smartsite_realmObjects_PicturesRRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.PicturesR) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.NewJob.class)) {
            return uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.NewJob) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.Manufacturer.class)) {
            return uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.Manufacturer) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.LoggedIn.class)) {
            return uk_co_dordelor_smartsite_realmObjects_LoggedInRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.LoggedIn) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.LabourSchedulingBooking.class)) {
            return uk_co_dordelor_smartsite_realmObjects_LabourSchedulingBookingRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.LabourSchedulingBooking) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.LabourRecs.class)) {
            return uk_co_dordelor_smartsite_realmObjects_LabourRecsRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.LabourRecs) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobWorkNotes.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobWorkNotesRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.JobWorkNotes) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobWorkDone.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobWorkDoneRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.JobWorkDone) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobUrl.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobUrlRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.JobUrl) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobType.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobTypeRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.JobType) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobSafetyChecklistItems.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobSafetyChecklistItemsRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.JobSafetyChecklistItems) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobPriority.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobPriorityRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.JobPriority) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobNotes.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobNotesRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.JobNotes) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobFiles.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobFilesRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.JobFiles) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobEngineers.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobEngineersRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.JobEngineers) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobDetails.class)) {
            // The cache argument goes to the helper untouched. Replacing it with a new map here
            // would hide from the helper whatever the caller had already recorded for this insert.
            return uk_co_dordelor_smartsite_realmObjects_JobDetailsRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.JobDetails) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobChecklistItem.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobChecklistItemRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.JobChecklistItem) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobChecklistInfo.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.JobChecklistInfo) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobBooking.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.JobBooking) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.JobAssetFault.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.JobAssetFault) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.FaultAsset.class)) {
            return uk_co_dordelor_smartsite_realmObjects_FaultAssetRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.FaultAsset) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.Expenses.class)) {
            return uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.Expenses) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.ExpenseCode.class)) {
            return uk_co_dordelor_smartsite_realmObjects_ExpenseCodeRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.ExpenseCode) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.Department.class)) {
            return uk_co_dordelor_smartsite_realmObjects_DepartmentRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.Department) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.DamageReport.class)) {
            return uk_co_dordelor_smartsite_realmObjects_DamageReportRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.DamageReport) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.CustomerSite.class)) {
            return uk_co_dordelor_smartsite_realmObjects_CustomerSiteRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.CustomerSite) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.CustomerSignature.class)) {
            // The value returned is whatever the chosen helper returns, with no change. Callers
            // get the same long no matter which of the branches handled the object.
            return uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.CustomerSignature) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.CustomerContact.class)) {
            return uk_co_dordelor_smartsite_realmObjects_CustomerContactRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.CustomerContact) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.Customer.class)) {
            return uk_co_dordelor_smartsite_realmObjects_CustomerRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.Customer) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.CompleteJob.class)) {
            return uk_co_dordelor_smartsite_realmObjects_CompleteJobRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.CompleteJob) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.ChecklistItem.class)) {
            return uk_co_dordelor_smartsite_realmObjects_ChecklistItemRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.ChecklistItem) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.Checklist.class)) {
            return uk_co_dordelor_smartsite_realmObjects_ChecklistRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.Checklist) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.AuthorisedUsers.class)) {
            return uk_co_dordelor_smartsite_realmObjects_AuthorisedUsersRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.AuthorisedUsers) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.Asset.class)) {
            return uk_co_dordelor_smartsite_realmObjects_AssetRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.Asset) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.AppConfig.class)) {
            return uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.AppConfig) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.realmObjects.ActiveLabourByTimeSlot.class)) {
            // Branches like this one hand over the object after its class has already been
            // unwrapped, so the helper receives the caller's original reference, whether it is
            // managed or unmanaged. Only the class used for the lookup is the superclass.
            return uk_co_dordelor_smartsite_realmObjects_ActiveLabourByTimeSlotRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.realmObjects.ActiveLabourByTimeSlot) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveLabour.class)) {
            // This branch and the next route types from a different package than all the earlier
            // ones. The same exact-class rule and the same naming pattern for the proxy apply to
            // them.
            return uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveLabourRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveLabour) object, cache);
        } else if (clazz.equals(uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveCode.class)) {
            return uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveCodeRealmProxy.insertOrUpdate(realm, (uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveCode) object, cache);
        } else {
            // The exception comes from getMissingProxyClassException, inherited from
            // RealmProxyMediator, and is thrown, not returned, so no long is produced and no
            // helper runs. A model type added to the program needs its own equality branch above,
            // or inserting its objects through this mediator ends here.
            throw getMissingProxyClassException(clazz);
        }
    }
}
