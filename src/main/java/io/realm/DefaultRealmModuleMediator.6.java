/*
 * Routes a batch insert of model objects into a Realm to the generated per-class proxy that writes
 * that class. The overridden insert picks a proxy from the concrete model class of the first
 * object and writes that object through the proxy's single-object insert. It then passes the same,
 * already advanced iterator to that proxy's iterator insert for the rest of the batch. One HashMap
 * is created per call and handed to both proxy calls, so they share it. If the first object's
 * class is none of the 52 model classes tested, the method throws the exception built by
 * getMissingProxyClassException before any proxy is called.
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
 * Mediator over the 52 model classes imported above. Each class appears once in each of the two
 * if-else chains below, in the same order. Adding a model class means adding a branch to both
 * chains; otherwise its objects fall into the throwing else branch of the first chain.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Sends a collection of model objects to the proxy class that matches their type, first for the
    // first object and then for the rest of the iterator.
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and used by both stages. next() below consumes the first
        // element, so the later iterator insert starts at the second element and the first object
        // is not written twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Sized from the collection's element count; for 10 objects, HashMap rounds the requested
        // capacity up to a 16-slot table. The one map goes to the single-object insert and then to
        // the iterator insert, so anything the first call puts into it is still there for the rest
        // of the batch.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips the whole body: no proxy is called, no exception is thrown,
        // and the method returns having written nothing.
        if (iterator.hasNext()) {
            // Only this first element is examined for its class; nothing in this method looks at
            // the class of any later element.
            RealmModel object = iterator.next();
            // An object implementing RealmObjectProxy is an instance of a generated subclass of
            // its model class, so getSuperclass gives the model class; any other object is taken
            // as its own class. For example, a managed WorkDoneCode yields WorkDoneCode through
            // getSuperclass, and a plain new WorkDoneCode yields it through getClass, so both
            // reach the same branch.
            Class clazz = (object instanceof RealmObjectProxy)? object.getClass().getSuperclass() : object.getClass();

            // Each test is exact equality on a distinct class, so at most one branch can match.
            // The order of the tests only changes how many comparisons run: WorkDoneCode matches
            // on the first test, while NonProductiveCode matches only after 51 failed ones. A
            // subclass of a model class that is not a proxy does not equal its parent class and
            // falls through to the final else.
            if (clazz.equals(WorkDoneCode.class)) {
                // The cast cannot fail because clazz was just matched; for a proxy object the
                // runtime type is a subclass of WorkDoneCode, which the cast also accepts. This
                // call writes only the single object; the remaining ones are handled in the second
                // chain.
                uk_co_dordelor_smartsite_realmObjects_WorkDoneCodeRealmProxy.insert(realm, (WorkDoneCode) object, cache);
            } else if (clazz.equals(TravelCodes.class)) {
                uk_co_dordelor_smartsite_realmObjects_TravelCodesRealmProxy.insert(realm, (TravelCodes) object, cache);
            } else if (clazz.equals(TimeSlot.class)) {
                uk_co_dordelor_smartsite_realmObjects_TimeSlotRealmProxy.insert(realm, (TimeSlot) object, cache);
            } else if (clazz.equals(Syncs.class)) {
                uk_co_dordelor_smartsite_realmObjects_SyncsRealmProxy.insert(realm, (Syncs) object, cache);
            } else if (clazz.equals(SyncLog.class)) {
                uk_co_dordelor_smartsite_realmObjects_SyncLogRealmProxy.insert(realm, (SyncLog) object, cache);
            } else if (clazz.equals(SyncFolder.class)) {
                uk_co_dordelor_smartsite_realmObjects_SyncFolderRealmProxy.insert(realm, (SyncFolder) object, cache);
            } else if (clazz.equals(StockPartSerials.class)) {
                uk_co_dordelor_smartsite_realmObjects_StockPartSerialsRealmProxy.insert(realm, (StockPartSerials) object, cache);
            } else if (clazz.equals(StockPart.class)) {
                uk_co_dordelor_smartsite_realmObjects_StockPartRealmProxy.insert(realm, (StockPart) object, cache);
            } else if (clazz.equals(SparesUsedSerials.class)) {
                uk_co_dordelor_smartsite_realmObjects_SparesUsedSerialsRealmProxy.insert(realm, (SparesUsedSerials) object, cache);
            } else if (clazz.equals(SparesUsed.class)) {
                uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy.insert(realm, (SparesUsed) object, cache);
            } else if (clazz.equals(SafetyChecklistOptions.class)) {
                uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy.insert(realm, (SafetyChecklistOptions) object, cache);
            } else if (clazz.equals(SafetyChecklistItems.class)) {
                uk_co_dordelor_smartsite_realmObjects_SafetyChecklistItemsRealmProxy.insert(realm, (SafetyChecklistItems) object, cache);
            } else if (clazz.equals(SafetyChecklist.class)) {
                uk_co_dordelor_smartsite_realmObjects_SafetyChecklistRealmProxy.insert(realm, (SafetyChecklist) object, cache);
            } else if (clazz.equals(ResourceSchedulingBooking.class)) {
                uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxy.insert(realm, (ResourceSchedulingBooking) object, cache);
            } else if (clazz.equals(PicturesR.class)) {
                uk_co_dordelor_smartsite_realmObjects_PicturesRRealmProxy.insert(realm, (PicturesR) object, cache);
            } else if (clazz.equals(NewJob.class)) {
                uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxy.insert(realm, (NewJob) object, cache);
            } else if (clazz.equals(Manufacturer.class)) {
                uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxy.insert(realm, (Manufacturer) object, cache);
            } else if (clazz.equals(LoggedIn.class)) {
                uk_co_dordelor_smartsite_realmObjects_LoggedInRealmProxy.insert(realm, (LoggedIn) object, cache);
            } else if (clazz.equals(LabourSchedulingBooking.class)) {
                uk_co_dordelor_smartsite_realmObjects_LabourSchedulingBookingRealmProxy.insert(realm, (LabourSchedulingBooking) object, cache);
            } else if (clazz.equals(LabourRecs.class)) {
                uk_co_dordelor_smartsite_realmObjects_LabourRecsRealmProxy.insert(realm, (LabourRecs) object, cache);
            } else if (clazz.equals(JobWorkNotes.class)) {
                uk_co_dordelor_smartsite_realmObjects_JobWorkNotesRealmProxy.insert(realm, (JobWorkNotes) object, cache);
            } else if (clazz.equals(JobWorkDone.class)) {
                uk_co_dordelor_smartsite_realmObjects_JobWorkDoneRealmProxy.insert(realm, (JobWorkDone) object, cache);
            } else if (clazz.equals(JobUrl.class)) {
                uk_co_dordelor_smartsite_realmObjects_JobUrlRealmProxy.insert(realm, (JobUrl) object, cache);
            } else if (clazz.equals(JobType.class)) {
                uk_co_dordelor_smartsite_realmObjects_JobTypeRealmProxy.insert(realm, (JobType) object, cache);
            } else if (clazz.equals(JobSafetyChecklistItems.class)) {
                uk_co_dordelor_smartsite_realmObjects_JobSafetyChecklistItemsRealmProxy.insert(realm, (JobSafetyChecklistItems) object, cache);
            } else if (clazz.equals(JobPriority.class)) {
                uk_co_dordelor_smartsite_realmObjects_JobPriorityRealmProxy.insert(realm, (JobPriority) object, cache);
            } else if (clazz.equals(JobNotes.class)) {
                uk_co_dordelor_smartsite_realmObjects_JobNotesRealmProxy.insert(realm, (JobNotes) object, cache);
            } else if (clazz.equals(JobFiles.class)) {
                uk_co_dordelor_smartsite_realmObjects_JobFilesRealmProxy.insert(realm, (JobFiles) object, cache);
            } else if (clazz.equals(JobEngineers.class)) {
                uk_co_dordelor_smartsite_realmObjects_JobEngineersRealmProxy.insert(realm, (JobEngineers) object, cache);
            } else if (clazz.equals(JobDetails.class)) {
                uk_co_dordelor_smartsite_realmObjects_JobDetailsRealmProxy.insert(realm, (JobDetails) object, cache);
            } else if (clazz.equals(JobChecklistItem.class)) {
                uk_co_dordelor_smartsite_realmObjects_JobChecklistItemRealmProxy.insert(realm, (JobChecklistItem) object, cache);
            } else if (clazz.equals(JobChecklistInfo.class)) {
                uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy.insert(realm, (JobChecklistInfo) object, cache);
            } else if (clazz.equals(JobBooking.class)) {
                uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxy.insert(realm, (JobBooking) object, cache);
            } else if (clazz.equals(JobAssetFault.class)) {
                uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxy.insert(realm, (JobAssetFault) object, cache);
            } else if (clazz.equals(FaultAsset.class)) {
                uk_co_dordelor_smartsite_realmObjects_FaultAssetRealmProxy.insert(realm, (FaultAsset) object, cache);
            } else if (clazz.equals(Expenses.class)) {
                uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy.insert(realm, (Expenses) object, cache);
            } else if (clazz.equals(ExpenseCode.class)) {
                uk_co_dordelor_smartsite_realmObjects_ExpenseCodeRealmProxy.insert(realm, (ExpenseCode) object, cache);
            } else if (clazz.equals(Department.class)) {
                uk_co_dordelor_smartsite_realmObjects_DepartmentRealmProxy.insert(realm, (Department) object, cache);
            } else if (clazz.equals(DamageReport.class)) {
                uk_co_dordelor_smartsite_realmObjects_DamageReportRealmProxy.insert(realm, (DamageReport) object, cache);
            } else if (clazz.equals(CustomerSite.class)) {
                uk_co_dordelor_smartsite_realmObjects_CustomerSiteRealmProxy.insert(realm, (CustomerSite) object, cache);
            } else if (clazz.equals(CustomerSignature.class)) {
                uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy.insert(realm, (CustomerSignature) object, cache);
            } else if (clazz.equals(CustomerContact.class)) {
                uk_co_dordelor_smartsite_realmObjects_CustomerContactRealmProxy.insert(realm, (CustomerContact) object, cache);
            } else if (clazz.equals(Customer.class)) {
                uk_co_dordelor_smartsite_realmObjects_CustomerRealmProxy.insert(realm, (Customer) object, cache);
            } else if (clazz.equals(CompleteJob.class)) {
                uk_co_dordelor_smartsite_realmObjects_CompleteJobRealmProxy.insert(realm, (CompleteJob) object, cache);
            } else if (clazz.equals(ChecklistItem.class)) {
                uk_co_dordelor_smartsite_realmObjects_ChecklistItemRealmProxy.insert(realm, (ChecklistItem) object, cache);
            } else if (clazz.equals(Checklist.class)) {
                uk_co_dordelor_smartsite_realmObjects_ChecklistRealmProxy.insert(realm, (Checklist) object, cache);
            } else if (clazz.equals(AuthorisedUsers.class)) {
                uk_co_dordelor_smartsite_realmObjects_AuthorisedUsersRealmProxy.insert(realm, (AuthorisedUsers) object, cache);
            } else if (clazz.equals(Asset.class)) {
                uk_co_dordelor_smartsite_realmObjects_AssetRealmProxy.insert(realm, (Asset) object, cache);
            } else if (clazz.equals(AppConfig.class)) {
                uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxy.insert(realm, (AppConfig) object, cache);
            } else if (clazz.equals(ActiveLabourByTimeSlot.class)) {
                uk_co_dordelor_smartsite_realmObjects_ActiveLabourByTimeSlotRealmProxy.insert(realm, (ActiveLabourByTimeSlot) object, cache);
            } else if (clazz.equals(NonProductiveLabour.class)) {
                // A proxy class name is the model's full package path with dots turned into
                // underscores, followed by RealmProxy. These two classes live in the
                // labour.nonproductive package, so their proxies carry labour_nonproductive in the
                // name, while every other proxy here carries realmObjects. Moving a model class to
                // another package changes its proxy's name, and both references to that proxy in
                // this method must change with it.
                uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveLabourRealmProxy.insert(realm, (NonProductiveLabour) object, cache);
            } else if (clazz.equals(NonProductiveCode.class)) {
                // NonProductiveCode is the last of the 52 tests. Reaching it means every
                // realmObjects class and NonProductiveLabour have already failed to match.
                uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveCodeRealmProxy.insert(realm, (NonProductiveCode) object, cache);
            } else {
                // Reached when the first object's class is none of the 52 listed, such as a model
                // class outside this mediator or a non-proxy subclass of one. The exception comes
                // from getMissingProxyClassException on the base mediator and is thrown before any
                // proxy is called, so this method writes nothing from the collection.
                throw getMissingProxyClassException(clazz);
            }
            // Because next() has already run once, hasNext here tells whether the collection had
            // more than one element. For a list holding a single Asset, the Asset branch above
            // runs once, this test is false, and the method ends.
            if (iterator.hasNext()) {
                // Dispatch again uses clazz from the first object, not the class of the next
                // element, so every remaining element goes to the proxy for the first object's
                // class. This chain lists the same 52 classes in the same order as the first, so a
                // class that matched there matches here at the same position.
                if (clazz.equals(WorkDoneCode.class)) {
                    // Trace for three WorkDoneCode objects A, B and C: the single-object insert
                    // wrote A, and the iterator now sits before B. This call receives the iterator
                    // to write B and C, sharing the cache map with the call that wrote A.
                    uk_co_dordelor_smartsite_realmObjects_WorkDoneCodeRealmProxy.insert(realm, iterator, cache);
                    // Each branch ends the method right after its proxy call; nothing else in
                    // insert runs once the rest of the batch has been handed off.
                    return;
                } else if (clazz.equals(TravelCodes.class)) {
                    uk_co_dordelor_smartsite_realmObjects_TravelCodesRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(TimeSlot.class)) {
                    uk_co_dordelor_smartsite_realmObjects_TimeSlotRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(Syncs.class)) {
                    uk_co_dordelor_smartsite_realmObjects_SyncsRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(SyncLog.class)) {
                    uk_co_dordelor_smartsite_realmObjects_SyncLogRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(SyncFolder.class)) {
                    uk_co_dordelor_smartsite_realmObjects_SyncFolderRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(StockPartSerials.class)) {
                    uk_co_dordelor_smartsite_realmObjects_StockPartSerialsRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(StockPart.class)) {
                    uk_co_dordelor_smartsite_realmObjects_StockPartRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(SparesUsedSerials.class)) {
                    uk_co_dordelor_smartsite_realmObjects_SparesUsedSerialsRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(SparesUsed.class)) {
                    uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(SafetyChecklistOptions.class)) {
                    uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(SafetyChecklistItems.class)) {
                    uk_co_dordelor_smartsite_realmObjects_SafetyChecklistItemsRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(SafetyChecklist.class)) {
                    uk_co_dordelor_smartsite_realmObjects_SafetyChecklistRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ResourceSchedulingBooking.class)) {
                    uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(PicturesR.class)) {
                    uk_co_dordelor_smartsite_realmObjects_PicturesRRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(NewJob.class)) {
                    uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(Manufacturer.class)) {
                    uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(LoggedIn.class)) {
                    uk_co_dordelor_smartsite_realmObjects_LoggedInRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(LabourSchedulingBooking.class)) {
                    uk_co_dordelor_smartsite_realmObjects_LabourSchedulingBookingRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(LabourRecs.class)) {
                    uk_co_dordelor_smartsite_realmObjects_LabourRecsRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(JobWorkNotes.class)) {
                    uk_co_dordelor_smartsite_realmObjects_JobWorkNotesRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(JobWorkDone.class)) {
                    uk_co_dordelor_smartsite_realmObjects_JobWorkDoneRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(JobUrl.class)) {
                    uk_co_dordelor_smartsite_realmObjects_JobUrlRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(JobType.class)) {
                    uk_co_dordelor_smartsite_realmObjects_JobTypeRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(JobSafetyChecklistItems.class)) {
                    uk_co_dordelor_smartsite_realmObjects_JobSafetyChecklistItemsRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(JobPriority.class)) {
                    uk_co_dordelor_smartsite_realmObjects_JobPriorityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(JobNotes.class)) {
                    uk_co_dordelor_smartsite_realmObjects_JobNotesRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(JobFiles.class)) {
                    uk_co_dordelor_smartsite_realmObjects_JobFilesRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(JobEngineers.class)) {
                    uk_co_dordelor_smartsite_realmObjects_JobEngineersRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(JobDetails.class)) {
                    uk_co_dordelor_smartsite_realmObjects_JobDetailsRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(JobChecklistItem.class)) {
                    uk_co_dordelor_smartsite_realmObjects_JobChecklistItemRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(JobChecklistInfo.class)) {
                    uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(JobBooking.class)) {
                    uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(JobAssetFault.class)) {
                    uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(FaultAsset.class)) {
                    uk_co_dordelor_smartsite_realmObjects_FaultAssetRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(Expenses.class)) {
                    uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ExpenseCode.class)) {
                    uk_co_dordelor_smartsite_realmObjects_ExpenseCodeRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(Department.class)) {
                    uk_co_dordelor_smartsite_realmObjects_DepartmentRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(DamageReport.class)) {
                    uk_co_dordelor_smartsite_realmObjects_DamageReportRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(CustomerSite.class)) {
                    uk_co_dordelor_smartsite_realmObjects_CustomerSiteRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(CustomerSignature.class)) {
                    uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(CustomerContact.class)) {
                    uk_co_dordelor_smartsite_realmObjects_CustomerContactRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(Customer.class)) {
                    uk_co_dordelor_smartsite_realmObjects_CustomerRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(CompleteJob.class)) {
                    uk_co_dordelor_smartsite_realmObjects_CompleteJobRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ChecklistItem.class)) {
                    uk_co_dordelor_smartsite_realmObjects_ChecklistItemRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(Checklist.class)) {
                    uk_co_dordelor_smartsite_realmObjects_ChecklistRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(AuthorisedUsers.class)) {
                    uk_co_dordelor_smartsite_realmObjects_AuthorisedUsersRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(Asset.class)) {
                    uk_co_dordelor_smartsite_realmObjects_AssetRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(AppConfig.class)) {
                    uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ActiveLabourByTimeSlot.class)) {
                    uk_co_dordelor_smartsite_realmObjects_ActiveLabourByTimeSlotRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(NonProductiveLabour.class)) {
                    uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveLabourRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(NonProductiveCode.class)) {
                    // Like every branch in this chain, this depends on the first stage having
                    // matched the same class. The iterator passed on yields only the elements
                    // after the first.
                    uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveCodeRealmProxy.insert(realm, iterator, cache);
                    return;
                } else {
                    // Builds the exception from clazz in the same way as the first chain's else
                    // branch. Keeping the two chains in step means a class accepted by the first
                    // is accepted here as well.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
