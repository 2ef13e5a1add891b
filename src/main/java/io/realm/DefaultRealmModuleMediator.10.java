/*
 * Routes a request to build a Realm model object from JSON to the generated proxy class for that
 * model. The caller passes the model class, an open Realm and a JsonReader. The class is checked
 * once, then compared by exact equality against each of 52 model classes in turn. The first match
 * hands the realm and reader to that proxy's static createUsingJsonStream and casts the result
 * back to the requested type. Nothing is stored between calls, so the result depends only on the
 * arguments and on what the proxy reads, and a class with no branch ends in the exception from the
 * inherited getMissingProxyClassException.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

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
 * The class has no fields, so one instance can serve any number of calls. It is package-private,
 * so only code in io.realm can refer to it by name, and the checkClass and
 * getMissingProxyClassException helpers it calls are inherited from RealmProxyMediator.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /*
     * Builds a Realm object from a JSON stream, choosing the proxy by model class.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {

        // The inherited check runs before any comparison, so if it throws, no proxy is chosen and
        // nothing is read from reader. If it returns normally for a null clazz, the clazz.equals
        // call on the next line throws NullPointerException instead.
        checkClass(clazz);

        // Matching uses Class.equals, not isAssignableFrom, so only the exact model class selects
        // a branch, and a subclass of any listed model matches nothing and ends at the final else.
        // Because matches are exact, the branches are mutually exclusive and their order only
        // changes how many comparisons run: one for WorkDoneCode, 52 for NonProductiveCode.
        if (clazz.equals(WorkDoneCode.class)) {
            // Proxy names are the model's fully qualified name with dots replaced by underscores,
            // followed by RealmProxy. For example,
            // uk.co.dordelor.smartsite.realmObjects.WorkDoneCode becomes
            // uk_co_dordelor_smartsite_realmObjects_WorkDoneCodeRealmProxy. clazz.cast is a
            // checked cast to E. It accepts any instance of the matched model class and passes a
            // null result through unchanged.
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_WorkDoneCodeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TravelCodes.class)) {
            // The realm and reader go to the proxy unchanged. Any IOException the proxy throws
            // leaves this method through its throws clause, with the reader at whatever position
            // the proxy had reached.
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_TravelCodesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TimeSlot.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_TimeSlotRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Syncs.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_SyncsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SyncLog.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_SyncLogRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SyncFolder.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_SyncFolderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StockPartSerials.class)) {
            // StockPartSerials is tested before StockPart, but since equals compares exact
            // classes, StockPart.class never matches this test, and the pair could be swapped
            // without changing which proxy runs.
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_StockPartSerialsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StockPart.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_StockPartRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SparesUsedSerials.class)) {
            // The same holds for SparesUsedSerials and SparesUsed: each class selects only its own
            // proxy, whatever prefix their names share.
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_SparesUsedSerialsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SparesUsed.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SafetyChecklistOptions.class)) {
            // The three SafetyChecklist classes on these branches are distinct models, each with
            // its own proxy. JobSafetyChecklistItems further down is another separate class and is
            // never caught by these tests.
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SafetyChecklistItems.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_SafetyChecklistItemsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SafetyChecklist.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_SafetyChecklistRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ResourceSchedulingBooking.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PicturesR.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_PicturesRRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NewJob.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Manufacturer.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LoggedIn.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_LoggedInRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LabourSchedulingBooking.class)) {
            // LabourSchedulingBooking, ResourceSchedulingBooking above and JobBooking below are
            // separate classes. A shared word in their names has no effect on which branch
            // matches.
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_LabourSchedulingBookingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LabourRecs.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_LabourRecsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JobWorkNotes.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobWorkNotesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JobWorkDone.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobWorkDoneRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JobUrl.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobUrlRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JobType.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JobSafetyChecklistItems.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobSafetyChecklistItemsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JobPriority.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobPriorityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JobNotes.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobNotesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JobFiles.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobFilesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JobEngineers.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobEngineersRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JobDetails.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JobChecklistItem.class)) {
            // JobChecklistItem and ChecklistItem are separate classes with separate branches. A
            // JobChecklistItem request stops here and never reaches the ChecklistItem test below.
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobChecklistItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JobChecklistInfo.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JobBooking.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JobAssetFault.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FaultAsset.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_FaultAssetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Expenses.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExpenseCode.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_ExpenseCodeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Department.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_DepartmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DamageReport.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_DamageReportRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomerSite.class)) {
            // The four Customer classes are tested with CustomerSite first and Customer last.
            // Exact equality means Customer.class passes the three tests above it without matching
            // any of them.
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_CustomerSiteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomerSignature.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomerContact.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_CustomerContactRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Customer.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_CustomerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CompleteJob.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_CompleteJobRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChecklistItem.class)) {
            // ChecklistItem and Checklist follow the same rule: a Checklist request fails this
            // test and matches only on the next one.
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_ChecklistItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Checklist.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_ChecklistRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AuthorisedUsers.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_AuthorisedUsersRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Asset.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_AssetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppConfig.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActiveLabourByTimeSlot.class)) {
            // Every branch returns at once, so for a matched class no later comparison runs and
            // the final else is never reached.
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_ActiveLabourByTimeSlotRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NonProductiveLabour.class)) {
            // This model lives in a different package, so its proxy name carries the
            // uk_co_dordelor_smartsite_labour_nonproductive prefix rather than the realmObjects
            // one. A branch must name the proxy that matches the model's own package, or it will
            // not compile.
            return clazz.cast(uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveLabourRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NonProductiveCode.class)) {
            // NonProductiveCode is the 52nd and last class tested, so a request for it performs 52
            // equals calls before its proxy runs. A model without its own else-if in this chain
            // falls through to the exception below, even if a proxy class for it exists.
            return clazz.cast(uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveCodeRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached for any clazz that passed checkClass but equals none of the 52 classes,
            // including subclasses of listed models. The exception is built by the inherited
            // helper and thrown here. The reader has not been touched on this path, so a caller
            // that catches the exception still finds the stream where it was.
            throw getMissingProxyClassException(clazz);
        }
    }

}
