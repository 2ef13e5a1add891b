/*
 * Routes Realm schema requests for the app's model classes to per-model code. createColumnInfo
 * passes the schema info to the matching model's proxy class to build that model's ColumnInfo.
 * getSimpleClassNameImpl returns a fixed name string for the same model. Both methods call
 * checkClass first and then compare the class with equals against the same list of models, in the
 * same order. Any class not in the list ends in the exception from getMissingProxyClassException.
 * The class keeps no state of its own, so each call is a stateless chain of comparisons. Adding a
 * model means adding an import plus a branch in both methods.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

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

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds the column information for one model by delegating to that model's proxy class,
     * passing schemaInfo through unchanged. Nothing is computed here. The result is exactly what
     * the matched proxy's static createColumnInfo returns.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base class's check runs before any branch. Without it, a null clazz would reach
        // clazz.equals on the next line and fail there with a NullPointerException instead.
        checkClass(clazz);

        // Each test is an exact Class equality, so a subclass of a listed model does not match any
        // branch and falls through to the exception. Order never changes which branch wins, only
        // how many comparisons run. WorkDoneCode matches on the first test, while
        // NonProductiveCode is reached only after every other model has been compared.
        if (clazz.equals(WorkDoneCode.class)) {
            // The proxy name is the model's package with dots replaced by underscores, followed by
            // the simple name and "RealmProxy". For example,
            // uk.co.dordelor.smartsite.realmObjects plus WorkDoneCode gives
            // uk_co_dordelor_smartsite_realmObjects_WorkDoneCodeRealmProxy. Moving or renaming a
            // model class changes the proxy it must call here.
            return uk_co_dordelor_smartsite_realmObjects_WorkDoneCodeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TravelCodes.class)) {
            // Every branch returns ColumnInfo. A branch that paired TravelCodes with a different
            // model's proxy would therefore still compile, so the class tested and the proxy
            // called must be kept in step by hand.
            return uk_co_dordelor_smartsite_realmObjects_TravelCodesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TimeSlot.class)) {
            return uk_co_dordelor_smartsite_realmObjects_TimeSlotRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Syncs.class)) {
            return uk_co_dordelor_smartsite_realmObjects_SyncsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SyncLog.class)) {
            return uk_co_dordelor_smartsite_realmObjects_SyncLogRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SyncFolder.class)) {
            return uk_co_dordelor_smartsite_realmObjects_SyncFolderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StockPartSerials.class)) {
            return uk_co_dordelor_smartsite_realmObjects_StockPartSerialsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StockPart.class)) {
            return uk_co_dordelor_smartsite_realmObjects_StockPartRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SparesUsedSerials.class)) {
            return uk_co_dordelor_smartsite_realmObjects_SparesUsedSerialsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SparesUsed.class)) {
            // SparesUsed is tested after SparesUsedSerials. Because the match is by equality
            // rather than by name prefix, the shorter name is never captured by the longer one's
            // branch, in either order.
            return uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SafetyChecklistOptions.class)) {
            return uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SafetyChecklistItems.class)) {
            return uk_co_dordelor_smartsite_realmObjects_SafetyChecklistItemsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SafetyChecklist.class)) {
            // The same holds for SafetyChecklist and SafetyChecklistItems. Each is matched only by
            // its own Class object.
            return uk_co_dordelor_smartsite_realmObjects_SafetyChecklistRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ResourceSchedulingBooking.class)) {
            return uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PicturesR.class)) {
            return uk_co_dordelor_smartsite_realmObjects_PicturesRRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NewJob.class)) {
            return uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Manufacturer.class)) {
            return uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LoggedIn.class)) {
            return uk_co_dordelor_smartsite_realmObjects_LoggedInRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LabourSchedulingBooking.class)) {
            return uk_co_dordelor_smartsite_realmObjects_LabourSchedulingBookingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LabourRecs.class)) {
            return uk_co_dordelor_smartsite_realmObjects_LabourRecsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JobWorkNotes.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobWorkNotesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JobWorkDone.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobWorkDoneRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JobUrl.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobUrlRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JobType.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JobSafetyChecklistItems.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobSafetyChecklistItemsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JobPriority.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobPriorityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JobNotes.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobNotesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JobFiles.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobFilesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JobEngineers.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobEngineersRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JobDetails.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JobChecklistItem.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobChecklistItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JobChecklistInfo.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JobBooking.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JobAssetFault.class)) {
            return uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FaultAsset.class)) {
            return uk_co_dordelor_smartsite_realmObjects_FaultAssetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Expenses.class)) {
            return uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ExpenseCode.class)) {
            return uk_co_dordelor_smartsite_realmObjects_ExpenseCodeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Department.class)) {
            return uk_co_dordelor_smartsite_realmObjects_DepartmentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DamageReport.class)) {
            return uk_co_dordelor_smartsite_realmObjects_DamageReportRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerSite.class)) {
            return uk_co_dordelor_smartsite_realmObjects_CustomerSiteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerSignature.class)) {
            return uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerContact.class)) {
            return uk_co_dordelor_smartsite_realmObjects_CustomerContactRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Customer.class)) {
            return uk_co_dordelor_smartsite_realmObjects_CustomerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CompleteJob.class)) {
            return uk_co_dordelor_smartsite_realmObjects_CompleteJobRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChecklistItem.class)) {
            return uk_co_dordelor_smartsite_realmObjects_ChecklistItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Checklist.class)) {
            // Checklist and ChecklistItem are separate classes with separate proxies. A
            // ChecklistItem never reaches this branch, because the equals test on ChecklistItem
            // above already returned.
            return uk_co_dordelor_smartsite_realmObjects_ChecklistRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AuthorisedUsers.class)) {
            return uk_co_dordelor_smartsite_realmObjects_AuthorisedUsersRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Asset.class)) {
            return uk_co_dordelor_smartsite_realmObjects_AssetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppConfig.class)) {
            return uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActiveLabourByTimeSlot.class)) {
            return uk_co_dordelor_smartsite_realmObjects_ActiveLabourByTimeSlotRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NonProductiveLabour.class)) {
            // Models outside the realmObjects package follow the same proxy naming with their own
            // package. uk.co.dordelor.smartsite.labour.nonproductive plus NonProductiveLabour
            // gives uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveLabourRealmProxy.
            // Moving this model to another package changes the proxy name used on this line.
            return uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveLabourRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NonProductiveCode.class)) {
            return uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveCodeRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // This is reached by a non-null model class that passed checkClass but has no branch
            // above. The exception comes from the base class and is thrown, not returned.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to the plain name string Realm uses for it. It relies on the same
     * checkClass call, the same equality chain and the same fallback exception as
     * createColumnInfo. A class accepted by one method is therefore accepted by the other, as long
     * as both lists stay identical.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // This call runs first here too, so a null clazz is handled by the base class before
        // clazz.equals could throw.
        checkClass(clazz);

        // Each name is a string literal rather than clazz.getSimpleName(). If a model class is
        // renamed but its literal is left alone, this method keeps returning the old name while
        // createColumnInfo follows the new class.
        if (clazz.equals(WorkDoneCode.class)) {
            return "WorkDoneCode";
        } else if (clazz.equals(TravelCodes.class)) {
            return "TravelCodes";
        } else if (clazz.equals(TimeSlot.class)) {
            return "TimeSlot";
        } else if (clazz.equals(Syncs.class)) {
            return "Syncs";
        } else if (clazz.equals(SyncLog.class)) {
            return "SyncLog";
        } else if (clazz.equals(SyncFolder.class)) {
            return "SyncFolder";
        } else if (clazz.equals(StockPartSerials.class)) {
            return "StockPartSerials";
        } else if (clazz.equals(StockPart.class)) {
            return "StockPart";
        } else if (clazz.equals(SparesUsedSerials.class)) {
            return "SparesUsedSerials";
        } else if (clazz.equals(SparesUsed.class)) {
            return "SparesUsed";
        } else if (clazz.equals(SafetyChecklistOptions.class)) {
            return "SafetyChecklistOptions";
        } else if (clazz.equals(SafetyChecklistItems.class)) {
            return "SafetyChecklistItems";
        } else if (clazz.equals(SafetyChecklist.class)) {
            return "SafetyChecklist";
        } else if (clazz.equals(ResourceSchedulingBooking.class)) {
            return "ResourceSchedulingBooking";
        } else if (clazz.equals(PicturesR.class)) {
            // The literal matches the class name exactly, including the trailing R. The proxy name
            // used for this model in createColumnInfo embeds the same text.
            return "PicturesR";
        } else if (clazz.equals(NewJob.class)) {
            return "NewJob";
        } else if (clazz.equals(Manufacturer.class)) {
            return "Manufacturer";
        } else if (clazz.equals(LoggedIn.class)) {
            return "LoggedIn";
        } else if (clazz.equals(LabourSchedulingBooking.class)) {
            return "LabourSchedulingBooking";
        } else if (clazz.equals(LabourRecs.class)) {
            return "LabourRecs";
        } else if (clazz.equals(JobWorkNotes.class)) {
            return "JobWorkNotes";
        } else if (clazz.equals(JobWorkDone.class)) {
            return "JobWorkDone";
        } else if (clazz.equals(JobUrl.class)) {
            return "JobUrl";
        } else if (clazz.equals(JobType.class)) {
            return "JobType";
        } else if (clazz.equals(JobSafetyChecklistItems.class)) {
            return "JobSafetyChecklistItems";
        } else if (clazz.equals(JobPriority.class)) {
            return "JobPriority";
        } else if (clazz.equals(JobNotes.class)) {
            return "JobNotes";
        } else if (clazz.equals(JobFiles.class)) {
            return "JobFiles";
        } else if (clazz.equals(JobEngineers.class)) {
            return "JobEngineers";
        } else if (clazz.equals(JobDetails.class)) {
            return "JobDetails";
        } else if (clazz.equals(JobChecklistItem.class)) {
            return "JobChecklistItem";
        } else if (clazz.equals(JobChecklistInfo.class)) {
            return "JobChecklistInfo";
        } else if (clazz.equals(JobBooking.class)) {
            return "JobBooking";
        } else if (clazz.equals(JobAssetFault.class)) {
            return "JobAssetFault";
        } else if (clazz.equals(FaultAsset.class)) {
            return "FaultAsset";
        } else if (clazz.equals(Expenses.class)) {
            return "Expenses";
        } else if (clazz.equals(ExpenseCode.class)) {
            return "ExpenseCode";
        } else if (clazz.equals(Department.class)) {
            return "Department";
        } else if (clazz.equals(DamageReport.class)) {
            return "DamageReport";
        } else if (clazz.equals(CustomerSite.class)) {
            return "CustomerSite";
        } else if (clazz.equals(CustomerSignature.class)) {
            return "CustomerSignature";
        } else if (clazz.equals(CustomerContact.class)) {
            return "CustomerContact";
        } else if (clazz.equals(Customer.class)) {
            return "Customer";
        } else if (clazz.equals(CompleteJob.class)) {
            return "CompleteJob";
        } else if (clazz.equals(ChecklistItem.class)) {
            return "ChecklistItem";
        } else if (clazz.equals(Checklist.class)) {
            return "Checklist";
        } else if (clazz.equals(AuthorisedUsers.class)) {
            return "AuthorisedUsers";
        } else if (clazz.equals(Asset.class)) {
            return "Asset";
        } else if (clazz.equals(AppConfig.class)) {
            return "AppConfig";
        } else if (clazz.equals(ActiveLabourByTimeSlot.class)) {
            return "ActiveLabourByTimeSlot";
        } else if (clazz.equals(NonProductiveLabour.class)) {
            // The package is not part of the returned string. Both models from the nonproductive
            // package get bare names just like those from realmObjects. Two models with the same
            // simple name in different packages would therefore produce the same string here.
            return "NonProductiveLabour";
        } else if (clazz.equals(NonProductiveCode.class)) {
            return "NonProductiveCode";
        } else {
            // This is the same fallback as in createColumnInfo. A class that reaches it in one
            // method reaches it in the other, because both chains test the same classes.
            throw getMissingProxyClassException(clazz);
        }
    }

}
