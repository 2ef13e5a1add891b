/*
 * Sends a bulk insert-or-update of Realm model objects to the generated proxy class for their
 * model type. insertOrUpdate looks at the first element and finds its model class, unwrapping a
 * proxy instance to its superclass. That element goes to the matching proxy's single-object
 * overload. If more elements remain, the same iterator, now past the first element, goes to that
 * proxy's iterator overload. One HashMap made per call is passed to both calls, and a class with
 * no branch ends the call with the exception from getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveCode;
import uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveLabour;
import uk.co.dordelor.smartsite.realmObjects.ActiveLabourByTimeSlot;
import uk.co.dordelor.smartsite.realmObjects.AppConfig;
import uk.co.dordelor.smartsite.realmObjects.Asset;
import uk.co.dordelor.smartsite.realmObjects.AuthorisedUsers;
import uk.co.dordelor.smartsite.realmObjects.Checklist;
import uk.co.dordelor.smartsite.realmObjects.ChecklistItem;
import uk.co.dordelor.smartsite.realmObjects.CompleteJob;
import uk.co.dordelor.smartsite.realmObjects.Customer;
import uk.co.dordelor.smartsite.realmObjects.CustomerContact;
import uk.co.dordelor.smartsite.realmObjects.CustomerSignature;
import uk.co.dordelor.smartsite.realmObjects.CustomerSite;
import uk.co.dordelor.smartsite.realmObjects.DamageReport;
import uk.co.dordelor.smartsite.realmObjects.Department;
import uk.co.dordelor.smartsite.realmObjects.ExpenseCode;
import uk.co.dordelor.smartsite.realmObjects.Expenses;
import uk.co.dordelor.smartsite.realmObjects.FaultAsset;
import uk.co.dordelor.smartsite.realmObjects.JobAssetFault;
import uk.co.dordelor.smartsite.realmObjects.JobBooking;
import uk.co.dordelor.smartsite.realmObjects.JobChecklistInfo;
import uk.co.dordelor.smartsite.realmObjects.JobChecklistItem;
import uk.co.dordelor.smartsite.realmObjects.JobDetails;
import uk.co.dordelor.smartsite.realmObjects.JobEngineers;
import uk.co.dordelor.smartsite.realmObjects.JobFiles;
import uk.co.dordelor.smartsite.realmObjects.JobNotes;
import uk.co.dordelor.smartsite.realmObjects.JobPriority;
import uk.co.dordelor.smartsite.realmObjects.JobSafetyChecklistItems;
import uk.co.dordelor.smartsite.realmObjects.JobType;
import uk.co.dordelor.smartsite.realmObjects.JobUrl;
import uk.co.dordelor.smartsite.realmObjects.JobWorkDone;
import uk.co.dordelor.smartsite.realmObjects.JobWorkNotes;
import uk.co.dordelor.smartsite.realmObjects.LabourRecs;
import uk.co.dordelor.smartsite.realmObjects.LabourSchedulingBooking;
import uk.co.dordelor.smartsite.realmObjects.LoggedIn;
import uk.co.dordelor.smartsite.realmObjects.Manufacturer;
import uk.co.dordelor.smartsite.realmObjects.NewJob;
import uk.co.dordelor.smartsite.realmObjects.PicturesR;
import uk.co.dordelor.smartsite.realmObjects.ResourceSchedulingBooking;
import uk.co.dordelor.smartsite.realmObjects.SafetyChecklist;
import uk.co.dordelor.smartsite.realmObjects.SafetyChecklistItems;
import uk.co.dordelor.smartsite.realmObjects.SafetyChecklistOptions;
import uk.co.dordelor.smartsite.realmObjects.SparesUsed;
import uk.co.dordelor.smartsite.realmObjects.SparesUsedSerials;
import uk.co.dordelor.smartsite.realmObjects.StockPart;
import uk.co.dordelor.smartsite.realmObjects.StockPartSerials;
import uk.co.dordelor.smartsite.realmObjects.SyncFolder;
import uk.co.dordelor.smartsite.realmObjects.SyncLog;
import uk.co.dordelor.smartsite.realmObjects.Syncs;
import uk.co.dordelor.smartsite.realmObjects.TimeSlot;
import uk.co.dordelor.smartsite.realmObjects.TravelCodes;
import uk.co.dordelor.smartsite.realmObjects.WorkDoneCode;

/**
 * The class body holds one method, insertOrUpdate. Its two if-else chains test the same 52 model
 * classes in the same order, one proxy call per class. Adding a model class means adding a
 * matching branch to both chains, or objects of that class fall through to the missing-proxy
 * exception in the first chain.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every element of objects through the generated proxy for the first element's model
     * class. iterator() and size() are called on objects at once, so it must not be null. An empty
     * collection returns with nothing written. For n elements, the single-object overload runs
     * once, and the iterator overload runs once only when n is at least 2.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Taken once and shared by both stages. The next() call below consumes the first element,
        // so the iterator later handed to a proxy resumes at the second element rather than
        // starting over.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Presized from objects.size() and created before the empty check, so an empty collection
        // still allocates it. The same map object goes to the single-object call and to the
        // iterator call, so whatever the first call leaves in it is visible to the second.
        java.util.HashMap<RealmModel,Long> newObjects = new java.util.HashMap<RealmModel,Long>(objects.size());
        // Nothing to insert for an empty collection.
        if (!iterator.hasNext()) {
            // Returning here also skips the class lookup. An empty collection therefore never
            // raises the missing-proxy exception, whatever element type it was declared with.
            return;
        }

        //noinspection ConstantConditions
        RealmModel firstObj = iterator.next();

        // Finds the model class used by every branch test below. A proxy instance's superclass is
        // taken, so a managed WorkDoneCode proxy gives WorkDoneCode.class, and a plain new
        // WorkDoneCode() gives WorkDoneCode.class directly. Only this first element is inspected,
        // so every later element is handed to the proxy chosen here.
        Class clazz = firstObj instanceof RealmObjectProxy ? firstObj.getClass().getSuperclass() : firstObj.getClass();
        // Each test uses equals on the exact class, so a class matches at most one branch. The
        // order of the 52 tests does not change which proxy runs. A subclass of a model class that
        // is not a proxy matches none of them and falls to the final else. The cast in each branch
        // holds because firstObj is either of that class or a proxy whose superclass it is.
        if (clazz.equals(WorkDoneCode.class)) {
            // The single-object overload gets the typed first element plus the shared map. Every
            // branch below repeats this pattern of one cast and one call, changing only the model
            // class and its proxy.
            uk_co_dordelor_smartsite_realmObjects_WorkDoneCodeRealmProxy.insertOrUpdate(realm, (WorkDoneCode) firstObj, newObjects);
        } else if (clazz.equals(TravelCodes.class)) {
            uk_co_dordelor_smartsite_realmObjects_TravelCodesRealmProxy.insertOrUpdate(realm, (TravelCodes) firstObj, newObjects);
        } else if (clazz.equals(TimeSlot.class)) {
            uk_co_dordelor_smartsite_realmObjects_TimeSlotRealmProxy.insertOrUpdate(realm, (TimeSlot) firstObj, newObjects);
        } else if (clazz.equals(Syncs.class)) {
            uk_co_dordelor_smartsite_realmObjects_SyncsRealmProxy.insertOrUpdate(realm, (Syncs) firstObj, newObjects);
        } else if (clazz.equals(SyncLog.class)) {
            uk_co_dordelor_smartsite_realmObjects_SyncLogRealmProxy.insertOrUpdate(realm, (SyncLog) firstObj, newObjects);
        } else if (clazz.equals(SyncFolder.class)) {
            uk_co_dordelor_smartsite_realmObjects_SyncFolderRealmProxy.insertOrUpdate(realm, (SyncFolder) firstObj, newObjects);
        } else if (clazz.equals(StockPartSerials.class)) {
            uk_co_dordelor_smartsite_realmObjects_StockPartSerialsRealmProxy.insertOrUpdate(realm, (StockPartSerials) firstObj, newObjects);
        } else if (clazz.equals(StockPart.class)) {
            uk_co_dordelor_smartsite_realmObjects_StockPartRealmProxy.insertOrUpdate(realm, (StockPart) firstObj, newObjects);
        } else if (clazz.equals(SparesUsedSerials.class)) {
            uk_co_dordelor_smartsite_realmObjects_SparesUsedSerialsRealmProxy.insertOrUpdate(realm, (SparesUsedSerials) firstObj, newObjects);
        } else if (clazz.equals(SparesUsed.class)) {
            uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy.insertOrUpdate(realm, (SparesUsed) firstObj, newObjects);
        } else if (clazz.equals(SafetyChecklistOptions.class)) {
            uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy.insertOrUpdate(realm, (SafetyChecklistOptions) firstObj, newObjects);
        } else if (clazz.equals(SafetyChecklistItems.class)) {
            uk_co_dordelor_smartsite_realmObjects_SafetyChecklistItemsRealmProxy.insertOrUpdate(realm, (SafetyChecklistItems) firstObj, newObjects);
        } else if (clazz.equals(SafetyChecklist.class)) {
            uk_co_dordelor_smartsite_realmObjects_SafetyChecklistRealmProxy.insertOrUpdate(realm, (SafetyChecklist) firstObj, newObjects);
        } else if (clazz.equals(ResourceSchedulingBooking.class)) {
            uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxy.insertOrUpdate(realm, (ResourceSchedulingBooking) firstObj, newObjects);
        } else if (clazz.equals(PicturesR.class)) {
            uk_co_dordelor_smartsite_realmObjects_PicturesRRealmProxy.insertOrUpdate(realm, (PicturesR) firstObj, newObjects);
        } else if (clazz.equals(NewJob.class)) {
            uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxy.insertOrUpdate(realm, (NewJob) firstObj, newObjects);
        } else if (clazz.equals(Manufacturer.class)) {
            uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxy.insertOrUpdate(realm, (Manufacturer) firstObj, newObjects);
        } else if (clazz.equals(LoggedIn.class)) {
            uk_co_dordelor_smartsite_realmObjects_LoggedInRealmProxy.insertOrUpdate(realm, (LoggedIn) firstObj, newObjects);
        } else if (clazz.equals(LabourSchedulingBooking.class)) {
            uk_co_dordelor_smartsite_realmObjects_LabourSchedulingBookingRealmProxy.insertOrUpdate(realm, (LabourSchedulingBooking) firstObj, newObjects);
        } else if (clazz.equals(LabourRecs.class)) {
            uk_co_dordelor_smartsite_realmObjects_LabourRecsRealmProxy.insertOrUpdate(realm, (LabourRecs) firstObj, newObjects);
        } else if (clazz.equals(JobWorkNotes.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobWorkNotesRealmProxy.insertOrUpdate(realm, (JobWorkNotes) firstObj, newObjects);
        } else if (clazz.equals(JobWorkDone.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobWorkDoneRealmProxy.insertOrUpdate(realm, (JobWorkDone) firstObj, newObjects);
        } else if (clazz.equals(JobUrl.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobUrlRealmProxy.insertOrUpdate(realm, (JobUrl) firstObj, newObjects);
        } else if (clazz.equals(JobType.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobTypeRealmProxy.insertOrUpdate(realm, (JobType) firstObj, newObjects);
        } else if (clazz.equals(JobSafetyChecklistItems.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobSafetyChecklistItemsRealmProxy.insertOrUpdate(realm, (JobSafetyChecklistItems) firstObj, newObjects);
        } else if (clazz.equals(JobPriority.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobPriorityRealmProxy.insertOrUpdate(realm, (JobPriority) firstObj, newObjects);
        } else if (clazz.equals(JobNotes.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobNotesRealmProxy.insertOrUpdate(realm, (JobNotes) firstObj, newObjects);
        } else if (clazz.equals(JobFiles.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobFilesRealmProxy.insertOrUpdate(realm, (JobFiles) firstObj, newObjects);
        } else if (clazz.equals(JobEngineers.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobEngineersRealmProxy.insertOrUpdate(realm, (JobEngineers) firstObj, newObjects);
        } else if (clazz.equals(JobDetails.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobDetailsRealmProxy.insertOrUpdate(realm, (JobDetails) firstObj, newObjects);
        } else if (clazz.equals(JobChecklistItem.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobChecklistItemRealmProxy.insertOrUpdate(realm, (JobChecklistItem) firstObj, newObjects);
        } else if (clazz.equals(JobChecklistInfo.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy.insertOrUpdate(realm, (JobChecklistInfo) firstObj, newObjects);
        } else if (clazz.equals(JobBooking.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxy.insertOrUpdate(realm, (JobBooking) firstObj, newObjects);
        } else if (clazz.equals(JobAssetFault.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxy.insertOrUpdate(realm, (JobAssetFault) firstObj, newObjects);
        } else if (clazz.equals(FaultAsset.class)) {
            uk_co_dordelor_smartsite_realmObjects_FaultAssetRealmProxy.insertOrUpdate(realm, (FaultAsset) firstObj, newObjects);
        } else if (clazz.equals(Expenses.class)) {
            uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy.insertOrUpdate(realm, (Expenses) firstObj, newObjects);
        } else if (clazz.equals(ExpenseCode.class)) {
            uk_co_dordelor_smartsite_realmObjects_ExpenseCodeRealmProxy.insertOrUpdate(realm, (ExpenseCode) firstObj, newObjects);
        } else if (clazz.equals(Department.class)) {
            uk_co_dordelor_smartsite_realmObjects_DepartmentRealmProxy.insertOrUpdate(realm, (Department) firstObj, newObjects);
        } else if (clazz.equals(DamageReport.class)) {
            uk_co_dordelor_smartsite_realmObjects_DamageReportRealmProxy.insertOrUpdate(realm, (DamageReport) firstObj, newObjects);
        } else if (clazz.equals(CustomerSite.class)) {
            uk_co_dordelor_smartsite_realmObjects_CustomerSiteRealmProxy.insertOrUpdate(realm, (CustomerSite) firstObj, newObjects);
        } else if (clazz.equals(CustomerSignature.class)) {
            uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy.insertOrUpdate(realm, (CustomerSignature) firstObj, newObjects);
        } else if (clazz.equals(CustomerContact.class)) {
            uk_co_dordelor_smartsite_realmObjects_CustomerContactRealmProxy.insertOrUpdate(realm, (CustomerContact) firstObj, newObjects);
        } else if (clazz.equals(Customer.class)) {
            uk_co_dordelor_smartsite_realmObjects_CustomerRealmProxy.insertOrUpdate(realm, (Customer) firstObj, newObjects);
        } else if (clazz.equals(CompleteJob.class)) {
            uk_co_dordelor_smartsite_realmObjects_CompleteJobRealmProxy.insertOrUpdate(realm, (CompleteJob) firstObj, newObjects);
        } else if (clazz.equals(ChecklistItem.class)) {
            uk_co_dordelor_smartsite_realmObjects_ChecklistItemRealmProxy.insertOrUpdate(realm, (ChecklistItem) firstObj, newObjects);
        } else if (clazz.equals(Checklist.class)) {
            uk_co_dordelor_smartsite_realmObjects_ChecklistRealmProxy.insertOrUpdate(realm, (Checklist) firstObj, newObjects);
        } else if (clazz.equals(AuthorisedUsers.class)) {
            uk_co_dordelor_smartsite_realmObjects_AuthorisedUsersRealmProxy.insertOrUpdate(realm, (AuthorisedUsers) firstObj, newObjects);
        } else if (clazz.equals(Asset.class)) {
            uk_co_dordelor_smartsite_realmObjects_AssetRealmProxy.insertOrUpdate(realm, (Asset) firstObj, newObjects);
        } else if (clazz.equals(AppConfig.class)) {
            uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxy.insertOrUpdate(realm, (AppConfig) firstObj, newObjects);
        } else if (clazz.equals(ActiveLabourByTimeSlot.class)) {
            uk_co_dordelor_smartsite_realmObjects_ActiveLabourByTimeSlotRealmProxy.insertOrUpdate(realm, (ActiveLabourByTimeSlot) firstObj, newObjects);
        } else if (clazz.equals(NonProductiveLabour.class)) {
            uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveLabourRealmProxy.insertOrUpdate(realm, (NonProductiveLabour) firstObj, newObjects);
        } else if (clazz.equals(NonProductiveCode.class)) {
            uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveCodeRealmProxy.insertOrUpdate(realm, (NonProductiveCode) firstObj, newObjects);
        } else {
            // Reached when the first element's class matches none of the 52 tests. The base class
            // builds the exception and this line throws it before any proxy call, so the method
            // writes nothing from the collection.
            throw getMissingProxyClassException(clazz);
        }
        // A one-element collection ends here. The first element has been written and the iterator
        // is exhausted, so no iterator overload is called and the map is dropped.
        if (!iterator.hasNext()) {
            return;
        }
        // Repeats the same class tests against the clazz found from the first element, and the
        // remaining elements are not examined here. For example, with three TimeSlot objects, the
        // first went through the single-object overload above, and the TimeSlot branch here
        // receives the iterator holding the other two.
        if (clazz.equals(WorkDoneCode.class)) {
            // The iterator overload receives the iterator itself rather than a list. It reads only
            // what remains after the first next() call, and it gets the map as the single-object
            // call left it.
            uk_co_dordelor_smartsite_realmObjects_WorkDoneCodeRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(TravelCodes.class)) {
            uk_co_dordelor_smartsite_realmObjects_TravelCodesRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(TimeSlot.class)) {
            uk_co_dordelor_smartsite_realmObjects_TimeSlotRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(Syncs.class)) {
            uk_co_dordelor_smartsite_realmObjects_SyncsRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(SyncLog.class)) {
            uk_co_dordelor_smartsite_realmObjects_SyncLogRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(SyncFolder.class)) {
            uk_co_dordelor_smartsite_realmObjects_SyncFolderRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(StockPartSerials.class)) {
            uk_co_dordelor_smartsite_realmObjects_StockPartSerialsRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(StockPart.class)) {
            uk_co_dordelor_smartsite_realmObjects_StockPartRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(SparesUsedSerials.class)) {
            uk_co_dordelor_smartsite_realmObjects_SparesUsedSerialsRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(SparesUsed.class)) {
            uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(SafetyChecklistOptions.class)) {
            uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(SafetyChecklistItems.class)) {
            uk_co_dordelor_smartsite_realmObjects_SafetyChecklistItemsRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(SafetyChecklist.class)) {
            uk_co_dordelor_smartsite_realmObjects_SafetyChecklistRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(ResourceSchedulingBooking.class)) {
            uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(PicturesR.class)) {
            uk_co_dordelor_smartsite_realmObjects_PicturesRRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(NewJob.class)) {
            uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(Manufacturer.class)) {
            uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(LoggedIn.class)) {
            uk_co_dordelor_smartsite_realmObjects_LoggedInRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(LabourSchedulingBooking.class)) {
            uk_co_dordelor_smartsite_realmObjects_LabourSchedulingBookingRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(LabourRecs.class)) {
            uk_co_dordelor_smartsite_realmObjects_LabourRecsRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(JobWorkNotes.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobWorkNotesRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(JobWorkDone.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobWorkDoneRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(JobUrl.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobUrlRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(JobType.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobTypeRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(JobSafetyChecklistItems.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobSafetyChecklistItemsRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(JobPriority.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobPriorityRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(JobNotes.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobNotesRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(JobFiles.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobFilesRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(JobEngineers.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobEngineersRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(JobDetails.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobDetailsRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(JobChecklistItem.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobChecklistItemRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(JobChecklistInfo.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(JobBooking.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(JobAssetFault.class)) {
            uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(FaultAsset.class)) {
            uk_co_dordelor_smartsite_realmObjects_FaultAssetRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(Expenses.class)) {
            uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(ExpenseCode.class)) {
            uk_co_dordelor_smartsite_realmObjects_ExpenseCodeRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(Department.class)) {
            uk_co_dordelor_smartsite_realmObjects_DepartmentRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(DamageReport.class)) {
            uk_co_dordelor_smartsite_realmObjects_DamageReportRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(CustomerSite.class)) {
            uk_co_dordelor_smartsite_realmObjects_CustomerSiteRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(CustomerSignature.class)) {
            uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(CustomerContact.class)) {
            uk_co_dordelor_smartsite_realmObjects_CustomerContactRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(Customer.class)) {
            uk_co_dordelor_smartsite_realmObjects_CustomerRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(CompleteJob.class)) {
            uk_co_dordelor_smartsite_realmObjects_CompleteJobRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(ChecklistItem.class)) {
            uk_co_dordelor_smartsite_realmObjects_ChecklistItemRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(Checklist.class)) {
            uk_co_dordelor_smartsite_realmObjects_ChecklistRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(AuthorisedUsers.class)) {
            uk_co_dordelor_smartsite_realmObjects_AuthorisedUsersRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(Asset.class)) {
            uk_co_dordelor_smartsite_realmObjects_AssetRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(AppConfig.class)) {
            uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(ActiveLabourByTimeSlot.class)) {
            uk_co_dordelor_smartsite_realmObjects_ActiveLabourByTimeSlotRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(NonProductiveLabour.class)) {
            uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveLabourRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else if (clazz.equals(NonProductiveCode.class)) {
            uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveCodeRealmProxy.insertOrUpdate(realm, iterator, newObjects);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

}
