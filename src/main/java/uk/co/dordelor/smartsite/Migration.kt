/*
 * Upgrades an on-device Realm database schema one version at a time, from a stored version between
 * 12 and 35 up to the newest. migrate keeps a local copy of the stored version and tests it
 * against a chain of if blocks in ascending order. Each block edits the classes for one version
 * and then bumps the copy, so the next block also matches within the same call. The edits add
 * String, boolean, int and double fields, create new classes, drop and re-add some fields, change
 * nullability and set one primary key. Classes looked up with get are skipped through null checks
 * when absent, and later nullability changes go through the private safeNullable helper.
 */
package uk.co.dordelor.smartsite

import io.realm.DynamicRealm
import io.realm.RealmMigration
import io.realm.RealmObjectSchema

/**
 * Realm invokes migrate on a RealmMigration when it opens a file whose stored schema version is
 * lower than the one configured for it, handing over a DynamicRealm whose schema can be edited by
 * class name.
 */
class Migration : RealmMigration {

    companion object {
        /**
         * Target schema version. The last step starts from 35, so a file that runs through every
         * step ends one above it, at 36; a new step would start from 36 and go with raising this
         * value.
         */
        const val REALM_VERSION = 36
    }

    // Each step upgrades the schema by one version and then falls through to the next step.
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {

        // Local counter that shadows the parameter so each step can advance it. For example, a
        // file stored at 30 matches the 30 step and becomes 31, then matches the 31 step, and so
        // on through 35 in the same call. A file already at 36, or one below 12, matches no step
        // and leaves the schema as it is.
        var oldVersion = oldVersion
        // Edits to this schema are seen at once by later statements in the same call, which is
        // what lets step 31 look up TimeSlot right after creating it.
        val schema = realm.schema

        // Oldest version with a step. Fields added as String::class.java become Realm strings,
        // which are nullable by default, while the primitive TYPE classes used in later steps give
        // required fields.
        if (oldVersion == 12L) {
            val authorisedUsers: RealmObjectSchema? = schema.get("AuthorisedUsers")
            // The ?. chain stops at the first null, so when the schema has no AuthorisedUsers
            // class neither field is added, yet the step still advances the version.
            authorisedUsers
                ?.addFieldIfNotExists("syncToken", String::class.java)
                ?.addFieldIfNotExists("localSyncID", String::class.java)

            oldVersion += 1L
        }

        // java.lang.Boolean.TYPE is the primitive boolean class, so downloadError becomes a
        // required field rather than a nullable Boolean.
        if (oldVersion == 13L) {
            val jobFiles: RealmObjectSchema? = schema.get("JobFiles")
            jobFiles?.addFieldIfNotExists("downloadError", java.lang.Boolean.TYPE)

            oldVersion += 1L
        }

        if (oldVersion == 14L) {
            // AppConfig flags in these steps, such as allowJobEdit here, are stored as String
            // rather than as boolean.
            val appConfig: RealmObjectSchema? = schema.get("AppConfig")
            appConfig?.addFieldIfNotExists("allowJobEdit", String::class.java)

            oldVersion += 1L
        }

        // Largest single step, covering the lookup classes and NewJob. Each class is fetched and
        // extended on its own, so a missing class only skips its own fields and not the others in
        // the step.
        if (oldVersion == 15L) {
            val customer: RealmObjectSchema? = schema.get("Customer")
            customer
                ?.addFieldIfNotExists("code", String::class.java)
                ?.addFieldIfNotExists("company", String::class.java)

            val customerSite: RealmObjectSchema? = schema.get("CustomerSite")
            customerSite
                ?.addFieldIfNotExists("code", String::class.java)
                ?.addFieldIfNotExists("pCode", String::class.java)
                ?.addFieldIfNotExists("address1", String::class.java)

            // Integer.TYPE makes id a required int, while code and name are nullable strings.
            val customerContact: RealmObjectSchema? = schema.get("CustomerContact")
            customerContact
                ?.addFieldIfNotExists("code", String::class.java)
                ?.addFieldIfNotExists("id", Integer.TYPE)
                ?.addFieldIfNotExists("name", String::class.java)

            val manufacturer: RealmObjectSchema? = schema.get("Manufacturer")
            manufacturer?.addFieldIfNotExists("manufacturer", String::class.java)

            val jobPriority: RealmObjectSchema? = schema.get("JobPriority")
            jobPriority?.addFieldIfNotExists("priority", String::class.java)

            val department: RealmObjectSchema? = schema.get("Department")
            department?.addFieldIfNotExists("department", String::class.java)

            val jobType: RealmObjectSchema? = schema.get("JobType")
            jobType?.addFieldIfNotExists("type", String::class.java)

            // NewJob receives its whole field set here; contactId is the only field that is not a
            // String.
            val newJob: RealmObjectSchema? = schema.get("NewJob")
            newJob
                ?.addFieldIfNotExists("username", String::class.java)
                ?.addFieldIfNotExists("customerCode", String::class.java)
                ?.addFieldIfNotExists("customerPCode", String::class.java)
                ?.addFieldIfNotExists("contactId", Integer.TYPE)
                ?.addFieldIfNotExists("contactName", String::class.java)
                ?.addFieldIfNotExists("dateRecd", String::class.java)
                ?.addFieldIfNotExists("department", String::class.java)
                ?.addFieldIfNotExists("priority", String::class.java)
                ?.addFieldIfNotExists("jobType", String::class.java)
                ?.addFieldIfNotExists("serial", String::class.java)
                ?.addFieldIfNotExists("partNumber", String::class.java)
                ?.addFieldIfNotExists("desc", String::class.java)
                ?.addFieldIfNotExists("warranty", String::class.java)
                ?.addFieldIfNotExists("custTag", String::class.java)
                ?.addFieldIfNotExists("custPO", String::class.java)
                ?.addFieldIfNotExists("hp", String::class.java)
                ?.addFieldIfNotExists("volts", String::class.java)
                ?.addFieldIfNotExists("voltsEO", String::class.java)
                ?.addFieldIfNotExists("rpm", String::class.java)
                ?.addFieldIfNotExists("frame", String::class.java)
                ?.addFieldIfNotExists("manufacturer", String::class.java)
                ?.addFieldIfNotExists("enclosure", String::class.java)
                ?.addFieldIfNotExists("duty", String::class.java)
                ?.addFieldIfNotExists("hertz", String::class.java)
                ?.addFieldIfNotExists("amps", String::class.java)
                ?.addFieldIfNotExists("phase", String::class.java)
                ?.addFieldIfNotExists("addComm", String::class.java)
                ?.addFieldIfNotExists("formType", String::class.java)

            oldVersion += 1L
        }

        // Builds on the NewJob fields from the previous step: one required boolean next to three
        // nullable comment lines.
        if (oldVersion == 16L) {
            val newJob: RealmObjectSchema? = schema.get("NewJob")
            newJob
                ?.addFieldIfNotExists("useAdditionalCommentLines", java.lang.Boolean.TYPE)
                ?.addFieldIfNotExists("addCommLine1", String::class.java)
                ?.addFieldIfNotExists("addCommLine2", String::class.java)
                ?.addFieldIfNotExists("addCommLine3", String::class.java)

            oldVersion += 1L
        }

        if (oldVersion == 17L) {
            val appConfig: RealmObjectSchema? = schema.get("AppConfig")
            appConfig
                ?.addFieldIfNotExists("allowJobRaise", String::class.java)
                ?.addFieldIfNotExists("billing", String::class.java)

            oldVersion += 1L
        }

        // The completed flag and the two counters are all primitive types, so existing objects
        // cannot hold null in them.
        if (oldVersion == 18L) {
            val jobChecklistItem: RealmObjectSchema? = schema.get("JobChecklistItem")
            jobChecklistItem?.addFieldIfNotExists("completed", java.lang.Boolean.TYPE)

            val jobChecklistInfo: RealmObjectSchema? = schema.get("JobChecklistInfo")
            jobChecklistInfo
                ?.addFieldIfNotExists("itemCount", Integer.TYPE)
                ?.addFieldIfNotExists("itemsCompleted", Integer.TYPE)

            oldVersion += 1L
        }

        // Makes DamageReport.jobNo accept null. This calls setNullable directly, without the
        // hasField check and catch that safeNullable wraps around the later nullability changes.
        if (oldVersion == 19L) {
            val damageReport: RealmObjectSchema? = schema.get("DamageReport")
            if (damageReport != null) {
                damageReport.setNullable("jobNo", true)
            }

            oldVersion += 1L
        }

        if (oldVersion == 20L) {
            val syncFolder: RealmObjectSchema? = schema.get("SyncFolder")
            syncFolder
                ?.addFieldIfNotExists("appPlatform", String::class.java)
                ?.addFieldIfNotExists("appVersion", String::class.java)
                ?.addFieldIfNotExists("appBuildNumber", String::class.java)

            oldVersion += 1L
        }

        // JobDetails gains label and phone strings, and AppConfig gets its mandatory safety
        // checklist setting as a String in the same step.
        if (oldVersion == 21L) {
            val jobDetails: RealmObjectSchema? = schema.get("JobDetails")
            jobDetails
                ?.addFieldIfNotExists("custpartLabel", String::class.java)
                ?.addFieldIfNotExists("custdescLabel", String::class.java)
                ?.addFieldIfNotExists("custRefLabel", String::class.java)
                ?.addFieldIfNotExists("frameNumLabel", String::class.java)
                ?.addFieldIfNotExists("frame", String::class.java)
                ?.addFieldIfNotExists("serial", String::class.java)
                ?.addFieldIfNotExists("mainNumberTel", String::class.java)
                ?.addFieldIfNotExists("mobileNumberTel", String::class.java)

            val appConfig: RealmObjectSchema? = schema.get("AppConfig")
            appConfig?.addFieldIfNotExists("mandatorySafeChecklist", String::class.java)

            oldVersion += 1L
        }

        if (oldVersion == 22L) {
            val jobDetails: RealmObjectSchema? = schema.get("JobDetails")
            jobDetails?.addFieldIfNotExists("leadEngineer", String::class.java)

            val damageReport: RealmObjectSchema? = schema.get("DamageReport")
            damageReport?.addFieldIfNotExists("damageReportLabel", String::class.java)

            // Reached through schema!!, so a null from the platform-typed realm.schema would throw
            // here. Both booking classes refer to a job only by a plain jobNo String, not by a
            // Realm link field.
            val labourSchedulingBooking: RealmObjectSchema? = schema!!.createIfNotExists("LabourSchedulingBooking")
            labourSchedulingBooking
                ?.addFieldIfNotExists("userName", String::class.java)
                ?.addFieldIfNotExists("fullName", String::class.java)
                ?.addFieldIfNotExists("jobNo", String::class.java)

            val resourceSchedulingBooking: RealmObjectSchema? = schema.createIfNotExists("ResourceSchedulingBooking")
            resourceSchedulingBooking
                ?.addFieldIfNotExists("resource", String::class.java)
                ?.addFieldIfNotExists("resourceDescription", String::class.java)
                ?.addFieldIfNotExists("jobNo", String::class.java)

            oldVersion += 1L
        }

        // Adds isPreviousJob as a required boolean to JobDetails and to each per-job record class
        // below. It also creates Asset, whose relatedJobNumbers is held as a single String.
        if (oldVersion == 23L) {
            val jobDetails: RealmObjectSchema? = schema.get("JobDetails")
            jobDetails?.addFieldIfNotExists("isPreviousJob", java.lang.Boolean.TYPE)

            val asset: RealmObjectSchema? = schema!!.createIfNotExists("Asset")
            asset
                ?.addFieldIfNotExists("assetId", String::class.java)
                ?.addFieldIfNotExists("manufacturer", String::class.java)
                ?.addFieldIfNotExists("type", String::class.java)
                ?.addFieldIfNotExists("custRef", String::class.java)
                ?.addFieldIfNotExists("tagNo", String::class.java)
                ?.addFieldIfNotExists("serial", String::class.java)
                ?.addFieldIfNotExists("service", String::class.java)
                ?.addFieldIfNotExists("jobNo", String::class.java)
                ?.addFieldIfNotExists("relatedJobNumbers", String::class.java)

            val labourRecs: RealmObjectSchema? = schema.get("LabourRecs")
            labourRecs?.addFieldIfNotExists("isPreviousJob", java.lang.Boolean.TYPE)

            val jobEngineers: RealmObjectSchema? = schema.get("JobEngineers")
            jobEngineers?.addFieldIfNotExists("isPreviousJob", java.lang.Boolean.TYPE)

            val sparesUsed: RealmObjectSchema? = schema.get("SparesUsed")
            sparesUsed?.addFieldIfNotExists("isPreviousJob", java.lang.Boolean.TYPE)

            val sparesUsedSerials: RealmObjectSchema? = schema.get("SparesUsedSerials")
            sparesUsedSerials?.addFieldIfNotExists("isPreviousJob", java.lang.Boolean.TYPE)

            val expenses: RealmObjectSchema? = schema.get("Expenses")
            expenses?.addFieldIfNotExists("isPreviousJob", java.lang.Boolean.TYPE)

            val jobWorkDone: RealmObjectSchema? = schema.get("JobWorkDone")
            jobWorkDone?.addFieldIfNotExists("isPreviousJob", java.lang.Boolean.TYPE)

            val jobWorkNotes: RealmObjectSchema? = schema.get("JobWorkNotes")
            jobWorkNotes?.addFieldIfNotExists("isPreviousJob", java.lang.Boolean.TYPE)

            val jobNotes: RealmObjectSchema? = schema.get("JobNotes")
            jobNotes?.addFieldIfNotExists("isPreviousJob", java.lang.Boolean.TYPE)

            val jobChecklistItem: RealmObjectSchema? = schema.get("JobChecklistItem")
            jobChecklistItem?.addFieldIfNotExists("isPreviousJob", java.lang.Boolean.TYPE)

            val picturesR: RealmObjectSchema? = schema.get("PicturesR")
            picturesR?.addFieldIfNotExists("isPreviousJob", java.lang.Boolean.TYPE)

            val jobFiles: RealmObjectSchema? = schema.get("JobFiles")
            jobFiles?.addFieldIfNotExists("isPreviousJob", java.lang.Boolean.TYPE)

            val damageReport: RealmObjectSchema? = schema.get("DamageReport")
            damageReport?.addFieldIfNotExists("isPreviousJob", java.lang.Boolean.TYPE)

            oldVersion += 1L
        }

        if (oldVersion == 24L) {
            val jobDetails: RealmObjectSchema? = schema.get("JobDetails")
            // finDate is a String, like the other date fields in this schema such as dateRecd and
            // dueDate.
            jobDetails?.addFieldIfNotExists("finDate", String::class.java)

            oldVersion += 1L
        }

        if (oldVersion == 25L) {
            // JobAssetFault refers to job, asset, service and fault only by String ids;
            // shouldUpload is its one required boolean.
            val faultAsset: RealmObjectSchema? = schema!!.createIfNotExists("FaultAsset")
            faultAsset
                ?.addFieldIfNotExists("faultId", String::class.java)
                ?.addFieldIfNotExists("faultDescription", String::class.java)

            val jobAssetFault: RealmObjectSchema? = schema.createIfNotExists("JobAssetFault")
            jobAssetFault
                ?.addFieldIfNotExists("jobId", String::class.java)
                ?.addFieldIfNotExists("assetId", String::class.java)
                ?.addFieldIfNotExists("serviceId", String::class.java)
                ?.addFieldIfNotExists("faultId", String::class.java)
                ?.addFieldIfNotExists("faultDescription", String::class.java)
                ?.addFieldIfNotExists("shouldUpload", java.lang.Boolean.TYPE)

            oldVersion += 1L
        }

        // Drops assetIds from JobDetails, then drops and re-adds isPreviousJob on all thirteen
        // classes that received it in step 23, and does the same for relatedJobNumbers on Asset.
        // Removing a column discards its stored values, so existing objects lose what they held
        // under these fields.
        if (oldVersion == 26L) {
            val jobDetailsAssets: RealmObjectSchema? = schema.get("JobDetails")
            jobDetailsAssets?.removeField("assetIds")

            val jobDetails: RealmObjectSchema? = schema.get("JobDetails")
            // removeField returns the class schema, so the re-add chains straight onto it; both
            // calls are skipped when JobDetails is absent.
            jobDetails?.removeField("isPreviousJob")?.addFieldIfNotExists(
                "isPreviousJob",
                java.lang.Boolean.TYPE
            )

            val labourRecs: RealmObjectSchema? = schema.get("LabourRecs")
            labourRecs?.removeField("isPreviousJob")?.addFieldIfNotExists(
                "isPreviousJob",
                java.lang.Boolean.TYPE
            )

            val jobEngineers: RealmObjectSchema? = schema.get("JobEngineers")
            jobEngineers?.removeField("isPreviousJob")?.addFieldIfNotExists(
                "isPreviousJob",
                java.lang.Boolean.TYPE
            )

            val sparesUsed: RealmObjectSchema? = schema.get("SparesUsed")
            sparesUsed?.removeField("isPreviousJob")?.addFieldIfNotExists(
                "isPreviousJob",
                java.lang.Boolean.TYPE
            )

            val sparesUsedSerials: RealmObjectSchema? = schema.get("SparesUsedSerials")
            sparesUsedSerials?.removeField("isPreviousJob")?.addFieldIfNotExists(
                "isPreviousJob",
                java.lang.Boolean.TYPE
            )

            val expenses: RealmObjectSchema? = schema.get("Expenses")
            expenses?.removeField("isPreviousJob")?.addFieldIfNotExists(
                "isPreviousJob",
                java.lang.Boolean.TYPE
            )

            val jobWorkDone: RealmObjectSchema? = schema.get("JobWorkDone")
            jobWorkDone?.removeField("isPreviousJob")?.addFieldIfNotExists(
                "isPreviousJob",
                java.lang.Boolean.TYPE
            )

            val jobWorkNotes: RealmObjectSchema? = schema.get("JobWorkNotes")
            jobWorkNotes?.removeField("isPreviousJob")?.addFieldIfNotExists(
                "isPreviousJob",
                java.lang.Boolean.TYPE
            )

            val jobNotes: RealmObjectSchema? = schema.get("JobNotes")
            jobNotes?.removeField("isPreviousJob")?.addFieldIfNotExists(
                "isPreviousJob",
                java.lang.Boolean.TYPE
            )

            val jobChecklistItem: RealmObjectSchema? = schema.get("JobChecklistItem")
            jobChecklistItem?.removeField("isPreviousJob")?.addFieldIfNotExists(
                "isPreviousJob",
                java.lang.Boolean.TYPE
            )

            val picturesR: RealmObjectSchema? = schema.get("PicturesR")
            picturesR?.removeField("isPreviousJob")?.addFieldIfNotExists(
                "isPreviousJob",
                java.lang.Boolean.TYPE
            )

            val jobFiles: RealmObjectSchema? = schema.get("JobFiles")
            jobFiles?.removeField("isPreviousJob")?.addFieldIfNotExists(
                "isPreviousJob",
                java.lang.Boolean.TYPE
            )

            val damageReport: RealmObjectSchema? = schema.get("DamageReport")
            damageReport?.removeField("isPreviousJob")?.addFieldIfNotExists(
                "isPreviousJob",
                java.lang.Boolean.TYPE
            )

            // These five classes had no isPreviousJob before, so they are only added to, not
            // dropped and re-added.
            val customerSignature: RealmObjectSchema? = schema.get("CustomerSignature")
            customerSignature?.addFieldIfNotExists("isPreviousJob", java.lang.Boolean.TYPE)

            val jobChecklistInfo: RealmObjectSchema? = schema.get("JobChecklistInfo")
            jobChecklistInfo?.addFieldIfNotExists("isPreviousJob", java.lang.Boolean.TYPE)

            val jobSafetyChecklistItems: RealmObjectSchema? = schema.get("JobSafetyChecklistItems")
            jobSafetyChecklistItems?.addFieldIfNotExists("isPreviousJob", java.lang.Boolean.TYPE)

            val labourSchedulingBooking: RealmObjectSchema? = schema.get("LabourSchedulingBooking")
            labourSchedulingBooking?.addFieldIfNotExists("isPreviousJob", java.lang.Boolean.TYPE)

            val resourceSchedulingBooking: RealmObjectSchema? = schema.get("ResourceSchedulingBooking")
            resourceSchedulingBooking?.addFieldIfNotExists("isPreviousJob", java.lang.Boolean.TYPE)

            val asset: RealmObjectSchema? = schema.get("Asset")
            // relatedJobNumbers keeps its String type; dropping it clears the values written to it
            // since step 23.
            asset?.removeField("relatedJobNumbers")?.addFieldIfNotExists(
                "relatedJobNumbers",
                String::class.java
            )

            oldVersion += 1L
        }

        if (oldVersion == 27L) {
            val newJob: RealmObjectSchema? = schema.get("NewJob")
            // The field name is the same one that was removed from JobDetails in the previous
            // step, now placed on NewJob as a String.
            newJob?.addFieldIfNotExists("assetIds", String::class.java)

            val asset: RealmObjectSchema? = schema.get("Asset")
            asset
                ?.addFieldIfNotExists("location", String::class.java)
                ?.addFieldIfNotExists("custRefLabel", String::class.java)

            oldVersion += 1L
        }

        if (oldVersion == 28L) {
            val picturesR: RealmObjectSchema? = schema.get("PicturesR")
            // Three nullable strings attach comment text to each picture, and the AppConfig flag
            // below is a String like the other AppConfig settings.
            picturesR
                ?.addFieldIfNotExists("recommendation", String::class.java)
                ?.addFieldIfNotExists("observation", String::class.java)
                ?.addFieldIfNotExists("tag", String::class.java)

            val appConfig: RealmObjectSchema? = schema.get("AppConfig")
            appConfig?.addFieldIfNotExists("enablePhotoCommRec", String::class.java)

            oldVersion += 1L
        }

        if (oldVersion == 29L) {
            // JobUrl carries isPreviousJob from the moment it is created, so it never needs the
            // drop and re-add done in step 26.
            val jobUrl: RealmObjectSchema? = schema!!.createIfNotExists("JobUrl")
            jobUrl
                ?.addFieldIfNotExists("id", String::class.java)
                ?.addFieldIfNotExists("jobNo", String::class.java)
                ?.addFieldIfNotExists("description", String::class.java)
                ?.addFieldIfNotExists("ref", String::class.java)
                ?.addFieldIfNotExists("url", String::class.java)
                ?.addFieldIfNotExists("isPreviousJob", java.lang.Boolean.TYPE)

            val jobDetails: RealmObjectSchema? = schema.get("JobDetails")
            jobDetails?.addFieldIfNotExists("what3words", String::class.java)

            val department: RealmObjectSchema? = schema.get("Department")
            department
                ?.addFieldIfNotExists("siteCode", String::class.java)
                ?.addFieldIfNotExists("siteDesc", String::class.java)

            val asset: RealmObjectSchema? = schema.get("Asset")
            asset?.addFieldIfNotExists("assetType", String::class.java)

            oldVersion += 1L
        }

        if (oldVersion == 30L) {
            val safetyChecklistItems: RealmObjectSchema? = schema.get("SafetyChecklistItems")
            // isMandatory is a required boolean on each safety checklist item.
            safetyChecklistItems?.addFieldIfNotExists("isMandatory", java.lang.Boolean.TYPE)

            oldVersion += 1L
        }

        if (oldVersion == 31L) {
            val appConfig: RealmObjectSchema? = schema.get("AppConfig")
            // Both time-slot switches are strings, while the four hour limits are required
            // doubles.
            appConfig
                ?.addFieldIfNotExists("labourTimeSlotEnable", String::class.java)
                ?.addFieldIfNotExists("extendTimeSlot", String::class.java)
                ?.addFieldIfNotExists("maxHoursPerBookingForNP", java.lang.Double.TYPE)
                ?.addFieldIfNotExists("maxHoursPerDayForNP", java.lang.Double.TYPE)
                ?.addFieldIfNotExists("maxHoursPerBookingForActiveLabour", java.lang.Double.TYPE)
                ?.addFieldIfNotExists("maxHoursPerDayForActiveLabour", java.lang.Double.TYPE)

            // TimeSlot has to exist before the two classes below, because their timeSlot list
            // fields take schema.get("TimeSlot") as the element type. If this ran after them, that
            // lookup would return null on a file without TimeSlot. The result is chained with
            // plain dots because createIfNotExists is used here as non-null.
            schema!!.createIfNotExists("TimeSlot")
                .addFieldIfNotExists("key", String::class.java)
                .addFieldIfNotExists("value", java.lang.Double.TYPE)

            // Holds its time slots as a list of TimeSlot objects. Its identifying strings start
            // out nullable, and several are made required in step 32.
            val nonProductiveLabour: RealmObjectSchema? = schema.createIfNotExists("NonProductiveLabour")
            nonProductiveLabour
                ?.addFieldIfNotExists("id", String::class.java)
                ?.addFieldIfNotExists("code", String::class.java)
                ?.addFieldIfNotExists("engineer", String::class.java)
                ?.addFieldIfNotExists("date", String::class.java)
                ?.addFieldIfNotExists("originalDate", String::class.java)
                ?.addRealmListFieldIfNotExists("timeSlot", schema.get("TimeSlot"))
                ?.addFieldIfNotExists("item", String::class.java)
                ?.addFieldIfNotExists("wdc", String::class.java)
                ?.addFieldIfNotExists("localId", String::class.java)
                ?.addFieldIfNotExists("shouldUpload", java.lang.Boolean.TYPE)
                ?.addFieldIfNotExists("isDeleted", java.lang.Boolean.TYPE)
                ?.addFieldIfNotExists("startDate", String::class.java)
                ?.addFieldIfNotExists("endDate", String::class.java)
                ?.addFieldIfNotExists("startTime", String::class.java)
                ?.addFieldIfNotExists("endTime", String::class.java)

            val nonProductiveCode: RealmObjectSchema? = schema.createIfNotExists("NonProductiveCode")
            nonProductiveCode
                ?.addFieldIfNotExists("code", String::class.java)
                ?.addFieldIfNotExists("desc", String::class.java)

            val activeLabourByTimeSlot: RealmObjectSchema? = schema.createIfNotExists("ActiveLabourByTimeSlot")
            // Uses the same TimeSlot list layout as NonProductiveLabour, but has no code field and
            // adds isPreviousJob.
            activeLabourByTimeSlot
                ?.addFieldIfNotExists("id", String::class.java)
                ?.addFieldIfNotExists("wdc", String::class.java)
                ?.addFieldIfNotExists("engineer", String::class.java)
                ?.addFieldIfNotExists("date", String::class.java)
                ?.addFieldIfNotExists("originalDate", String::class.java)
                ?.addRealmListFieldIfNotExists("timeSlot", schema.get("TimeSlot"))
                ?.addFieldIfNotExists("item", String::class.java)
                ?.addFieldIfNotExists("localId", String::class.java)
                ?.addFieldIfNotExists("shouldUpload", java.lang.Boolean.TYPE)
                ?.addFieldIfNotExists("isDeleted", java.lang.Boolean.TYPE)
                ?.addFieldIfNotExists("isPreviousJob", java.lang.Boolean.TYPE)

            // Reaches LabourRecs through createIfNotExists rather than get, as earlier steps did;
            // labourLocalId is a nullable String.
            val labourRecs: RealmObjectSchema? = schema.createIfNotExists("LabourRecs")
            labourRecs?.addFieldIfNotExists("labourLocalId", String::class.java)

            oldVersion += 1L
        }

        // Creates JobBooking, then tightens the labour classes created in step 31. Their
        // identifying strings become required, and NonProductiveCode gains a primary key.
        if (oldVersion == 32L) {
            // Inside let, it is the non-null schema; the later lookups in this step use schema
            // directly.
            schema?.let {
                val jobBooking: RealmObjectSchema? = it.createIfNotExists("JobBooking")
                jobBooking
                    ?.addFieldIfNotExists("jobNo", String::class.java)
                    ?.addFieldIfNotExists("custCode", String::class.java)
                    ?.addFieldIfNotExists("custName", String::class.java)
                    ?.addFieldIfNotExists("servSite", String::class.java)
                    ?.addFieldIfNotExists("postcode", String::class.java)
                    ?.addFieldIfNotExists("address1", String::class.java)
                    ?.addFieldIfNotExists("dueDate", String::class.java)
                    ?.addFieldIfNotExists("startTime", String::class.java)
                    ?.addFieldIfNotExists("endTime", String::class.java)
                    ?.addFieldIfNotExists("isComplete", java.lang.Boolean.TYPE)
                    ?.addFieldIfNotExists("isSSStatus", java.lang.Boolean.TYPE)
                    ?.addFieldIfNotExists("custDesc", String::class.java)
                    ?.addFieldIfNotExists("custDescLabel", String::class.java)
                    ?.addFieldIfNotExists("leadEngineer", String::class.java)
            }

            val activeLabourByTimeSlot: RealmObjectSchema? = schema.get("ActiveLabourByTimeSlot")
            // Each field is made required through safeNullable. A field that is missing, or whose
            // change Realm rejects with IllegalStateException, is skipped, and the calls after it
            // still run.
            if (activeLabourByTimeSlot != null) {
                activeLabourByTimeSlot.safeNullable("id", false)
                activeLabourByTimeSlot.safeNullable("wdc", false)
                activeLabourByTimeSlot.safeNullable("engineer", false)
                activeLabourByTimeSlot.safeNullable("item", false)
                activeLabourByTimeSlot.safeNullable("localId", false)
                activeLabourByTimeSlot.addFieldIfNotExists("jobNo", String::class.java)
            }

            // Indexing with [] calls the same get lookup used everywhere else.
            val nonProductiveCode: RealmObjectSchema? = schema["NonProductiveCode"]
            if (nonProductiveCode != null) {
                nonProductiveCode.safeNullable("code", false)
                nonProductiveCode.safeNullable("desc", false)
                // The hasPrimaryKey check means addPrimaryKey runs only on a class that has no
                // primary key yet. code has already been made required above, and as a primary key
                // its values must be distinct across existing NonProductiveCode objects.
                if (!nonProductiveCode.hasPrimaryKey()) {
                    nonProductiveCode.addPrimaryKey("code")
                }
            }

            val nonProductiveLabour: RealmObjectSchema? = schema.get("NonProductiveLabour")
            if (nonProductiveLabour != null) {
                nonProductiveLabour.safeNullable("id", false)
                nonProductiveLabour.safeNullable("code", false)
                nonProductiveLabour.safeNullable("engineer", false)
                nonProductiveLabour.safeNullable("item", false)
                nonProductiveLabour.safeNullable("wdc", false)
                nonProductiveLabour.safeNullable("localId", false)
            }

            val timeSlot: RealmObjectSchema? = schema.get("TimeSlot")
            // localLabourId is a plain String, not a Realm link to either labour class.
            timeSlot?.addFieldIfNotExists("localLabourId", String::class.java)

            oldVersion += 1L
        }

        if (oldVersion == 33L) {
            val appConfig: RealmObjectSchema? = schema.get("AppConfig")
            // Both note settings are stored as String, like the other AppConfig flags.
            appConfig
                ?.addFieldIfNotExists("autoTickEmailOnNotes", String::class.java)
                ?.addFieldIfNotExists("mandatoryJobNotes", String::class.java)

            oldVersion += 1L
        }

        if (oldVersion == 34L) {
            // jobNo was first added to this class in step 32 as a nullable String.
            // addFieldIfNotExists is called for it again before safeNullable, which acts only when
            // hasField finds the field, and makes it required.
            val activeLabourByTimeSlot: RealmObjectSchema? = schema.get("ActiveLabourByTimeSlot")
            if (activeLabourByTimeSlot != null) {
                activeLabourByTimeSlot.addFieldIfNotExists("jobNo", String::class.java)
                activeLabourByTimeSlot.safeNullable("jobNo", false)
            }

            oldVersion += 1L
        }

        // Final step. It leaves oldVersion unchanged because no later block reads it; a step added
        // after it would only match in the same call if this one advanced the counter.
        if (oldVersion == 35L) {
            val jobFiles: RealmObjectSchema? = schema.get("JobFiles")
            // filePath is a nullable String on each JobFiles object.
            jobFiles?.addFieldIfNotExists("filePath", String::class.java)
        }
    }

    // Changes nullability only when the field exists; Realm's IllegalStateException is ignored.
    private fun RealmObjectSchema.safeNullable(fieldName: String, nullable: Boolean) {
        // Only IllegalStateException is caught, so other exceptions from hasField or setNullable
        // still propagate out of migrate.
        try {
            // hasField is checked first, so a field missing from the class is skipped without
            // calling setNullable.
            if (this.hasField(fieldName)) this.setNullable(fieldName, nullable)
        } catch (ex: IllegalStateException) {
        }
    }

}
