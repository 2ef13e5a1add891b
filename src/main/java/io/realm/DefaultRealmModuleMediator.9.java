/*
 * Routes a request to build or refresh a stored model object from a JSON object to the proxy class
 * generated for that model. The caller passes the model class, the open Realm, the JSON and an
 * update flag. The single method compares the class against each of the 52 model types in a fixed
 * if-else chain. It forwards the remaining three arguments unchanged to the matching proxy's
 * static createOrUpdateUsingJsonObject and casts the proxy's result back to the requested type. A
 * class not found in the chain ends in the exception built by the inherited
 * getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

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
 * Annotated as a Realm module and extending the library's mediator base class, which supplies the
 * checkClass and getMissingProxyClassException calls used below. The class is package-private, so
 * only code in the io.realm package can name it directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * The generic bound ties the return type to the class argument: asking for JobNotes.class
     * yields a JobNotes with no cast at the call site. JSONException is declared rather than
     * caught, so a parse failure inside any proxy reaches the caller unchanged and no object is
     * returned.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Runs the inherited validation before any comparison; the chain below calls clazz.equals,
        // which would throw NullPointerException on its own if clazz were null.
        checkClass(clazz);

        // Each test uses Class.equals, which is true only for exactly the named class, so a
        // subclass of WorkDoneCode or any unlisted Class object fails every test and falls through
        // to the final else. Tests run top to bottom and stop at the first match; every branch
        // names a different class, so reordering them changes only how many comparisons a lookup
        // costs, not which proxy is chosen.
        if (clazz.equals(WorkDoneCode.class)) {
            // clazz.cast returns the proxy's result typed as E, throwing ClassCastException if the
            // object is not an instance of clazz and passing a null result through as null. The
            // same realm, json and update values reach the proxy exactly as received.
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_WorkDoneCodeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TravelCodes.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_TravelCodesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TimeSlot.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_TimeSlotRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Syncs.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_SyncsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SyncLog.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_SyncLogRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SyncFolder.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_SyncFolderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StockPartSerials.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_StockPartSerialsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StockPart.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_StockPartRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SparesUsedSerials.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_SparesUsedSerialsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SparesUsed.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SafetyChecklistOptions.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SafetyChecklistItems.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_SafetyChecklistItemsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SafetyChecklist.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_SafetyChecklistRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ResourceSchedulingBooking.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PicturesR.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_PicturesRRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NewJob.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Manufacturer.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoggedIn.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_LoggedInRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LabourSchedulingBooking.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_LabourSchedulingBookingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LabourRecs.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_LabourRecsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JobWorkNotes.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobWorkNotesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JobWorkDone.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobWorkDoneRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JobUrl.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobUrlRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JobType.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JobSafetyChecklistItems.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobSafetyChecklistItemsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JobPriority.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobPriorityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JobNotes.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobNotesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JobFiles.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobFilesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JobEngineers.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobEngineersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JobDetails.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JobChecklistItem.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobChecklistItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JobChecklistInfo.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JobBooking.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JobAssetFault.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FaultAsset.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_FaultAssetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Expenses.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExpenseCode.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_ExpenseCodeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Department.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_DepartmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DamageReport.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_DamageReportRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CustomerSite.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_CustomerSiteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CustomerSignature.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CustomerContact.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_CustomerContactRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Customer.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CompleteJob.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_CompleteJobRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChecklistItem.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_ChecklistItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Checklist.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_ChecklistRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AuthorisedUsers.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_AuthorisedUsersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Asset.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_AssetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppConfig.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ActiveLabourByTimeSlot.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_realmObjects_ActiveLabourByTimeSlotRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NonProductiveLabour.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveLabourRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NonProductiveCode.class)) {
            return clazz.cast(uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveCodeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Any class not named in the chain ends here: the inherited helper builds an exception
            // from clazz and this method throws it. An unknown type therefore never produces a
            // return value, so adding a model means adding its branch above.
            throw getMissingProxyClassException(clazz);
        }
    }

}
