/*
 * Answers questions about model classes for the Realm database layer by comparing a Class object
 * against a fixed list of model types, with one branch per type. isEmbedded reports each listed
 * type as not embedded, and updateEmbeddedObject rejects each listed type with a not-embedded
 * exception, so the two methods agree that no listed model is embedded. Any class outside the list
 * ends in the missing-proxy exception from the RealmProxyMediator base. The class holds no state
 * of its own, so each call depends only on its arguments, and transformerApplied returns a
 * constant.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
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
 * Carries the RealmModule annotation and subclasses RealmProxyMediator, so the Realm library calls
 * these overrides with model classes. The type lists in both methods must stay in step with the
 * imports and with each other. A model present in one chain but absent from the other would be
 * reported as not embedded by one method and as having no proxy by the other.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Decides by exact class identity, because Class.equals compares references. A subclass of a
     * listed model, such as a proxy instance's runtime class, does not match and falls through to
     * the exception instead of returning false. Branch order does not change the result, since at
     * most one branch can match, but a class near the end is found only after every earlier
     * comparison. Example: passing TimeSlot.class fails the WorkDoneCode and TravelCodes tests and
     * returns false on the third.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // The cast only gives the parameter a fixed type for the comparisons. Generic types are
        // erased at run time, so the cast checks nothing and cannot fail, which is why the
        // unchecked warning is suppressed. A null clazz makes the first equals call throw a
        // NullPointerException before any branch is chosen.
        @SuppressWarnings("unchecked") Class<RealmModel> realmClass = (Class<RealmModel>) clazz;
        if (realmClass.equals(WorkDoneCode.class)) {
            // Every branch in this chain returns false, so the method never reports true for any
            // class. A model meant to be embedded would need its own branch returning true here,
            // plus a matching branch in updateEmbeddedObject that does not throw the not-embedded
            // exception.
            return false;
        } else if (realmClass.equals(TravelCodes.class)) {
            return false;
        } else if (realmClass.equals(TimeSlot.class)) {
            return false;
        } else if (realmClass.equals(Syncs.class)) {
            return false;
        } else if (realmClass.equals(SyncLog.class)) {
            return false;
        } else if (realmClass.equals(SyncFolder.class)) {
            return false;
        } else if (realmClass.equals(StockPartSerials.class)) {
            return false;
        } else if (realmClass.equals(StockPart.class)) {
            return false;
        } else if (realmClass.equals(SparesUsedSerials.class)) {
            return false;
        } else if (realmClass.equals(SparesUsed.class)) {
            return false;
        } else if (realmClass.equals(SafetyChecklistOptions.class)) {
            return false;
        } else if (realmClass.equals(SafetyChecklistItems.class)) {
            return false;
        } else if (realmClass.equals(SafetyChecklist.class)) {
            return false;
        } else if (realmClass.equals(ResourceSchedulingBooking.class)) {
            return false;
        } else if (realmClass.equals(PicturesR.class)) {
            return false;
        } else if (realmClass.equals(NewJob.class)) {
            return false;
        } else if (realmClass.equals(Manufacturer.class)) {
            return false;
        } else if (realmClass.equals(LoggedIn.class)) {
            return false;
        } else if (realmClass.equals(LabourSchedulingBooking.class)) {
            return false;
        } else if (realmClass.equals(LabourRecs.class)) {
            return false;
        } else if (realmClass.equals(JobWorkNotes.class)) {
            return false;
        } else if (realmClass.equals(JobWorkDone.class)) {
            return false;
        } else if (realmClass.equals(JobUrl.class)) {
            return false;
        } else if (realmClass.equals(JobType.class)) {
            return false;
        } else if (realmClass.equals(JobSafetyChecklistItems.class)) {
            return false;
        } else if (realmClass.equals(JobPriority.class)) {
            return false;
        } else if (realmClass.equals(JobNotes.class)) {
            return false;
        } else if (realmClass.equals(JobFiles.class)) {
            return false;
        } else if (realmClass.equals(JobEngineers.class)) {
            return false;
        } else if (realmClass.equals(JobDetails.class)) {
            return false;
        } else if (realmClass.equals(JobChecklistItem.class)) {
            return false;
        } else if (realmClass.equals(JobChecklistInfo.class)) {
            return false;
        } else if (realmClass.equals(JobBooking.class)) {
            return false;
        } else if (realmClass.equals(JobAssetFault.class)) {
            return false;
        } else if (realmClass.equals(FaultAsset.class)) {
            return false;
        } else if (realmClass.equals(Expenses.class)) {
            // Expenses and ExpenseCode are separate classes with separate branches, and equals on
            // Class never matches one against the other, so each keeps its own entry.
            return false;
        } else if (realmClass.equals(ExpenseCode.class)) {
            return false;
        } else if (realmClass.equals(Department.class)) {
            return false;
        } else if (realmClass.equals(DamageReport.class)) {
            return false;
        } else if (realmClass.equals(CustomerSite.class)) {
            return false;
        } else if (realmClass.equals(CustomerSignature.class)) {
            return false;
        } else if (realmClass.equals(CustomerContact.class)) {
            return false;
        } else if (realmClass.equals(Customer.class)) {
            return false;
        } else if (realmClass.equals(CompleteJob.class)) {
            return false;
        } else if (realmClass.equals(ChecklistItem.class)) {
            return false;
        } else if (realmClass.equals(Checklist.class)) {
            return false;
        } else if (realmClass.equals(AuthorisedUsers.class)) {
            return false;
        } else if (realmClass.equals(Asset.class)) {
            return false;
        } else if (realmClass.equals(AppConfig.class)) {
            return false;
        } else if (realmClass.equals(ActiveLabourByTimeSlot.class)) {
            return false;
        } else if (realmClass.equals(NonProductiveLabour.class)) {
            return false;
        } else if (realmClass.equals(NonProductiveCode.class)) {
            return false;
        } else {
            // Reached only when clazz is none of the listed types, including any subclass of one.
            // The method throws instead of returning a default, so callers never get false for an
            // unknown class. The exception is built by the base class from the argument passed
            // here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Finds the model type from the managed object rather than from the unmanaged one, and then
     * throws in every branch. The method therefore never returns normally, and every outcome is an
     * exception.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The managed object is a generated proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<RealmModel> realmClass = (Class<RealmModel>) managedObject.getClass().getSuperclass();
        // Unlike isEmbedded, which receives the model class directly, this chain compares the
        // superclass of the managed object's runtime class. If the runtime class is itself a
        // listed model and not a subclass of one, its superclass matches nothing here unless it is
        // also listed, and the final branch throws the missing-proxy exception instead of the
        // not-embedded one. A null managedObject throws a NullPointerException at the getClass
        // call, before any branch runs.
        if (realmClass.equals(WorkDoneCode.class)) {
            // Each branch passes the model's fully qualified class name, so the message names the
            // exact type that was rejected. If a model moves to another package, this string has
            // to change along with the import for the message to stay accurate.
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.WorkDoneCode");
        } else if (realmClass.equals(TravelCodes.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.TravelCodes");
        } else if (realmClass.equals(TimeSlot.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.TimeSlot");
        } else if (realmClass.equals(Syncs.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.Syncs");
        } else if (realmClass.equals(SyncLog.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.SyncLog");
        } else if (realmClass.equals(SyncFolder.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.SyncFolder");
        } else if (realmClass.equals(StockPartSerials.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.StockPartSerials");
        } else if (realmClass.equals(StockPart.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.StockPart");
        } else if (realmClass.equals(SparesUsedSerials.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.SparesUsedSerials");
        } else if (realmClass.equals(SparesUsed.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.SparesUsed");
        } else if (realmClass.equals(SafetyChecklistOptions.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.SafetyChecklistOptions");
        } else if (realmClass.equals(SafetyChecklistItems.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.SafetyChecklistItems");
        } else if (realmClass.equals(SafetyChecklist.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.SafetyChecklist");
        } else if (realmClass.equals(ResourceSchedulingBooking.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.ResourceSchedulingBooking");
        } else if (realmClass.equals(PicturesR.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.PicturesR");
        } else if (realmClass.equals(NewJob.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.NewJob");
        } else if (realmClass.equals(Manufacturer.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.Manufacturer");
        } else if (realmClass.equals(LoggedIn.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.LoggedIn");
        } else if (realmClass.equals(LabourSchedulingBooking.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.LabourSchedulingBooking");
        } else if (realmClass.equals(LabourRecs.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.LabourRecs");
        } else if (realmClass.equals(JobWorkNotes.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.JobWorkNotes");
        } else if (realmClass.equals(JobWorkDone.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.JobWorkDone");
        } else if (realmClass.equals(JobUrl.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.JobUrl");
        } else if (realmClass.equals(JobType.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.JobType");
        } else if (realmClass.equals(JobSafetyChecklistItems.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.JobSafetyChecklistItems");
        } else if (realmClass.equals(JobPriority.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.JobPriority");
        } else if (realmClass.equals(JobNotes.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.JobNotes");
        } else if (realmClass.equals(JobFiles.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.JobFiles");
        } else if (realmClass.equals(JobEngineers.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.JobEngineers");
        } else if (realmClass.equals(JobDetails.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.JobDetails");
        } else if (realmClass.equals(JobChecklistItem.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.JobChecklistItem");
        } else if (realmClass.equals(JobChecklistInfo.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.JobChecklistInfo");
        } else if (realmClass.equals(JobBooking.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.JobBooking");
        } else if (realmClass.equals(JobAssetFault.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.JobAssetFault");
        } else if (realmClass.equals(FaultAsset.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.FaultAsset");
        } else if (realmClass.equals(Expenses.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.Expenses");
        } else if (realmClass.equals(ExpenseCode.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.ExpenseCode");
        } else if (realmClass.equals(Department.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.Department");
        } else if (realmClass.equals(DamageReport.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.DamageReport");
        } else if (realmClass.equals(CustomerSite.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.CustomerSite");
        } else if (realmClass.equals(CustomerSignature.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.CustomerSignature");
        } else if (realmClass.equals(CustomerContact.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.CustomerContact");
        } else if (realmClass.equals(Customer.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.Customer");
        } else if (realmClass.equals(CompleteJob.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.CompleteJob");
        } else if (realmClass.equals(ChecklistItem.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.ChecklistItem");
        } else if (realmClass.equals(Checklist.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.Checklist");
        } else if (realmClass.equals(AuthorisedUsers.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.AuthorisedUsers");
        } else if (realmClass.equals(Asset.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.Asset");
        } else if (realmClass.equals(AppConfig.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.AppConfig");
        } else if (realmClass.equals(ActiveLabourByTimeSlot.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.realmObjects.ActiveLabourByTimeSlot");
        } else if (realmClass.equals(NonProductiveLabour.class)) {
            // These two names carry a different package prefix from every other branch, matching
            // their imports. The match itself is made on the Class object, so the string only
            // feeds the exception text and has no effect on which branch is taken.
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveLabour");
        } else if (realmClass.equals(NonProductiveCode.class)) {
            throw getNotEmbeddedClassException("uk.co.dordelor.smartsite.labour.nonproductive.NonProductiveCode");
        } else {
            // Passes realmClass, the superclass, and not the runtime class of managedObject, so
            // the exception reports the model-level type that was looked up. Example: a proxy
            // whose superclass is a model missing from this chain lands here, and the exception is
            // given that model class.
            throw getMissingProxyClassException(realmClass);
        }
    }

    /**
     * Returns a fixed true regardless of input or state, so callers of the base class see the same
     * answer on every call.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
