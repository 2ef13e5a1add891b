/*
 * Maps each model type in one Realm schema to its simple name, its primary-key status and its
 * proxy object. getClazzImpl resolves a simple class name to a model class. hasPrimaryKeyImpl says
 * whether a class has a primary key. newInstance builds a proxy for a model class while the object
 * context from BaseRealm holds the realm, row, column info and default-value settings passed in.
 * getModelClasses hands out the static set of model classes. getClazzImpl and newInstance cover
 * the same fifty-two model types, and a name or class outside that list ends in the exception
 * built by getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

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
 * Marked as a Realm module and extends RealmProxyMediator, so the inherited helpers
 * checkClassName, checkClass and getMissingProxyClassException are available to the lookups below.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * The one set of model types this module exposes; getModelClasses returns this same reference
     * on every call rather than building a new set.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Resolves a simple, unqualified class name to its model class by trying each name in turn
     * until one matches. A name that matches no branch reaches the final else and throws, so the
     * method never returns null.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Validation runs before any comparison, so a bad name is rejected here rather than inside
        // one of the equals checks below.
        checkClassName(className);

        // String.equals is exact and case-sensitive, so "WorkDoneCode" returns WorkDoneCode.class
        // while "workdonecode" or " WorkDoneCode" falls through every branch to the exception.
        // Because the match is exact, a shorter name that is a prefix of a longer one, such as
        // "StockPart" and "StockPartSerials", cannot pick the wrong class whichever branch comes
        // first.
        if (className.equals("WorkDoneCode")) {
            return WorkDoneCode.class;
        } else if (className.equals("TravelCodes")) {
            return TravelCodes.class;
        } else if (className.equals("TimeSlot")) {
            return TimeSlot.class;
        } else if (className.equals("Syncs")) {
            return Syncs.class;
        } else if (className.equals("SyncLog")) {
            return SyncLog.class;
        } else if (className.equals("SyncFolder")) {
            return SyncFolder.class;
        } else if (className.equals("StockPartSerials")) {
            return StockPartSerials.class;
        } else if (className.equals("StockPart")) {
            return StockPart.class;
        } else if (className.equals("SparesUsedSerials")) {
            return SparesUsedSerials.class;
        } else if (className.equals("SparesUsed")) {
            return SparesUsed.class;
        } else if (className.equals("SafetyChecklistOptions")) {
            return SafetyChecklistOptions.class;
        } else if (className.equals("SafetyChecklistItems")) {
            return SafetyChecklistItems.class;
        } else if (className.equals("SafetyChecklist")) {
            return SafetyChecklist.class;
        } else if (className.equals("ResourceSchedulingBooking")) {
            return ResourceSchedulingBooking.class;
        } else if (className.equals("PicturesR")) {
            return PicturesR.class;
        } else if (className.equals("NewJob")) {
            return NewJob.class;
        } else if (className.equals("Manufacturer")) {
            return Manufacturer.class;
        } else if (className.equals("LoggedIn")) {
            return LoggedIn.class;
        } else if (className.equals("LabourSchedulingBooking")) {
            return LabourSchedulingBooking.class;
        } else if (className.equals("LabourRecs")) {
            return LabourRecs.class;
        } else if (className.equals("JobWorkNotes")) {
            return JobWorkNotes.class;
        } else if (className.equals("JobWorkDone")) {
            return JobWorkDone.class;
        } else if (className.equals("JobUrl")) {
            return JobUrl.class;
        } else if (className.equals("JobType")) {
            return JobType.class;
        } else if (className.equals("JobSafetyChecklistItems")) {
            return JobSafetyChecklistItems.class;
        } else if (className.equals("JobPriority")) {
            return JobPriority.class;
        } else if (className.equals("JobNotes")) {
            return JobNotes.class;
        } else if (className.equals("JobFiles")) {
            return JobFiles.class;
        } else if (className.equals("JobEngineers")) {
            return JobEngineers.class;
        } else if (className.equals("JobDetails")) {
            return JobDetails.class;
        } else if (className.equals("JobChecklistItem")) {
            return JobChecklistItem.class;
        } else if (className.equals("JobChecklistInfo")) {
            return JobChecklistInfo.class;
        } else if (className.equals("JobBooking")) {
            return JobBooking.class;
        } else if (className.equals("JobAssetFault")) {
            return JobAssetFault.class;
        } else if (className.equals("FaultAsset")) {
            return FaultAsset.class;
        } else if (className.equals("Expenses")) {
            return Expenses.class;
        } else if (className.equals("ExpenseCode")) {
            return ExpenseCode.class;
        } else if (className.equals("Department")) {
            return Department.class;
        } else if (className.equals("DamageReport")) {
            return DamageReport.class;
        } else if (className.equals("CustomerSite")) {
            return CustomerSite.class;
        } else if (className.equals("CustomerSignature")) {
            return CustomerSignature.class;
        } else if (className.equals("CustomerContact")) {
            return CustomerContact.class;
        } else if (className.equals("Customer")) {
            return Customer.class;
        } else if (className.equals("CompleteJob")) {
            return CompleteJob.class;
        } else if (className.equals("ChecklistItem")) {
            return ChecklistItem.class;
        } else if (className.equals("Checklist")) {
            return Checklist.class;
        } else if (className.equals("AuthorisedUsers")) {
            return AuthorisedUsers.class;
        } else if (className.equals("Asset")) {
            return Asset.class;
        } else if (className.equals("AppConfig")) {
            return AppConfig.class;
        } else if (className.equals("ActiveLabourByTimeSlot")) {
            return ActiveLabourByTimeSlot.class;
        } else if (className.equals("NonProductiveLabour")) {
            return NonProductiveLabour.class;
        } else if (className.equals("NonProductiveCode")) {
            return NonProductiveCode.class;
        } else {
            // The name passed all of the equals checks without a match, so the exception is built
            // from it and thrown; callers see an exception here, never a null class.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Reports whether a model class has a primary key. Only DamageReport and NonProductiveCode, or
     * any subclass of either, answer true; every other class answers false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom accepts the class itself or any subtype, so a subclass of DamageReport
        // also gets true. A null clazz makes isAssignableFrom throw NullPointerException rather
        // than return false.
        return DamageReport.class.isAssignableFrom(clazz)
            || NonProductiveCode.class.isAssignableFrom(clazz);
    }

    /**
     * Creates the proxy object for one model class. The realm, row, column info, default-value
     * flag and excluded fields are stored in the shared object context only for the length of this
     * call, and are cleared again on the way out.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once so that the same instance is filled before the proxy
        // is built and cleared in the finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast here; a value that is not a BaseRealm throws
            // ClassCastException inside the try, so the finally block still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check runs after the context is filled, so if it throws, the finally block
            // is what leaves the context empty again.
            checkClass(clazz);

            // Unlike hasPrimaryKeyImpl, the lookup uses clazz.equals, so only the exact model
            // class matches; a subclass passed here matches no branch and reaches the exception at
            // the end.
            if (clazz.equals(WorkDoneCode.class)) {
                // Each proxy name is the model's fully qualified name with dots replaced by
                // underscores, plus "RealmProxy". For example,
                // uk.co.dordelor.smartsite.realmObjects.WorkDoneCode becomes
                // uk_co_dordelor_smartsite_realmObjects_WorkDoneCodeRealmProxy. clazz.cast
                // throws ClassCastException if a proxy is not an instance of the class it is
                // paired with.
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_WorkDoneCodeRealmProxy());
            } else if (clazz.equals(TravelCodes.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_TravelCodesRealmProxy());
            } else if (clazz.equals(TimeSlot.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_TimeSlotRealmProxy());
            } else if (clazz.equals(Syncs.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_SyncsRealmProxy());
            } else if (clazz.equals(SyncLog.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_SyncLogRealmProxy());
            } else if (clazz.equals(SyncFolder.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_SyncFolderRealmProxy());
            } else if (clazz.equals(StockPartSerials.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_StockPartSerialsRealmProxy());
            } else if (clazz.equals(StockPart.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_StockPartRealmProxy());
            } else if (clazz.equals(SparesUsedSerials.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_SparesUsedSerialsRealmProxy());
            } else if (clazz.equals(SparesUsed.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_SparesUsedRealmProxy());
            } else if (clazz.equals(SafetyChecklistOptions.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_SafetyChecklistOptionsRealmProxy());
            } else if (clazz.equals(SafetyChecklistItems.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_SafetyChecklistItemsRealmProxy());
            } else if (clazz.equals(SafetyChecklist.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_SafetyChecklistRealmProxy());
            } else if (clazz.equals(ResourceSchedulingBooking.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_ResourceSchedulingBookingRealmProxy());
            } else if (clazz.equals(PicturesR.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_PicturesRRealmProxy());
            } else if (clazz.equals(NewJob.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_NewJobRealmProxy());
            } else if (clazz.equals(Manufacturer.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_ManufacturerRealmProxy());
            } else if (clazz.equals(LoggedIn.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_LoggedInRealmProxy());
            } else if (clazz.equals(LabourSchedulingBooking.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_LabourSchedulingBookingRealmProxy());
            } else if (clazz.equals(LabourRecs.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_LabourRecsRealmProxy());
            } else if (clazz.equals(JobWorkNotes.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_JobWorkNotesRealmProxy());
            } else if (clazz.equals(JobWorkDone.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_JobWorkDoneRealmProxy());
            } else if (clazz.equals(JobUrl.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_JobUrlRealmProxy());
            } else if (clazz.equals(JobType.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_JobTypeRealmProxy());
            } else if (clazz.equals(JobSafetyChecklistItems.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_JobSafetyChecklistItemsRealmProxy());
            } else if (clazz.equals(JobPriority.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_JobPriorityRealmProxy());
            } else if (clazz.equals(JobNotes.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_JobNotesRealmProxy());
            } else if (clazz.equals(JobFiles.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_JobFilesRealmProxy());
            } else if (clazz.equals(JobEngineers.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_JobEngineersRealmProxy());
            } else if (clazz.equals(JobDetails.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_JobDetailsRealmProxy());
            } else if (clazz.equals(JobChecklistItem.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_JobChecklistItemRealmProxy());
            } else if (clazz.equals(JobChecklistInfo.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_JobChecklistInfoRealmProxy());
            } else if (clazz.equals(JobBooking.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_JobBookingRealmProxy());
            } else if (clazz.equals(JobAssetFault.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_JobAssetFaultRealmProxy());
            } else if (clazz.equals(FaultAsset.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_FaultAssetRealmProxy());
            } else if (clazz.equals(Expenses.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_ExpensesRealmProxy());
            } else if (clazz.equals(ExpenseCode.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_ExpenseCodeRealmProxy());
            } else if (clazz.equals(Department.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_DepartmentRealmProxy());
            } else if (clazz.equals(DamageReport.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_DamageReportRealmProxy());
            } else if (clazz.equals(CustomerSite.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_CustomerSiteRealmProxy());
            } else if (clazz.equals(CustomerSignature.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_CustomerSignatureRealmProxy());
            } else if (clazz.equals(CustomerContact.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_CustomerContactRealmProxy());
            } else if (clazz.equals(Customer.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_CustomerRealmProxy());
            } else if (clazz.equals(CompleteJob.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_CompleteJobRealmProxy());
            } else if (clazz.equals(ChecklistItem.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_ChecklistItemRealmProxy());
            } else if (clazz.equals(Checklist.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_ChecklistRealmProxy());
            } else if (clazz.equals(AuthorisedUsers.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_AuthorisedUsersRealmProxy());
            } else if (clazz.equals(Asset.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_AssetRealmProxy());
            } else if (clazz.equals(AppConfig.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_AppConfigRealmProxy());
            } else if (clazz.equals(ActiveLabourByTimeSlot.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_realmObjects_ActiveLabourByTimeSlotRealmProxy());
            } else if (clazz.equals(NonProductiveLabour.class)) {
                // The package of this type is different, so its proxy name carries that package's
                // segments instead of the realmObjects ones, following the same
                // dots-to-underscores rule.
                return clazz.cast(new uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveLabourRealmProxy());
            } else if (clazz.equals(NonProductiveCode.class)) {
                return clazz.cast(new uk_co_dordelor_smartsite_labour_nonproductive_NonProductiveCodeRealmProxy());
            } else {
                // Any class outside the fifty-two handled above is reported through the exception
                // built from it; the finally block still clears the context before the exception
                // leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, whether by return or by exception, so the values set at the top
            // never stay in the context after newInstance ends.
            objectContext.clear();
        }
    }

    /**
     * Returns the static model set itself, not a copy, so every caller receives the same set
     * instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

}
