/*
 * Downloads damage reports for a list of job details and stores them in the caller's Realm. Each
 * valid, not yet fetched job number is requested through GetDamageReport, and a progress broadcast
 * is sent first. Util.setupDamageReports turns each successful response into a DamageReport. All
 * results are then written in one transaction after the loop.
 */
package uk.co.dordelor.smartsite.sync

import android.app.Activity
import android.util.Log
import androidx.core.util.component1
import androidx.core.util.component2
import io.realm.Realm
import uk.co.dordelor.smartsite.Util
import uk.co.dordelor.smartsite.api.GetDamageReport
import uk.co.dordelor.smartsite.realmObjects.DamageReport
import uk.co.dordelor.smartsite.realmObjects.JobDetails

suspend fun downloadDamageReports(activity: Activity, previousJobDetails: List<JobDetails>, username: String, password: String, realm: Realm, isPreviousJob: Boolean) {
    var completedTaskCount = 0L
    val fetchedDamageReport: MutableList<DamageReport> = mutableListOf()
    val util = Util()
    val getDamageReport = GetDamageReport(activity)

    for (details in previousJobDetails) {
        if (details.isValid) {

            var hasReport = false
            // Linear scan over the reports built so far; a failed request adds nothing, so a job
            // number that failed earlier is requested again.
            for (report in fetchedDamageReport) {
                if (report.jobNo == details.jobNo) {
                    hasReport = true
                    break
                }
            }
            if (hasReport) {
                // Avoid duplicate requests for the same job number
                continue
            }

            // The counter counts only successes, so after two successes and one failure the next
            // message reads 3.
            SyncAssetsManager.sendSyncBroadcast(activity, "Downloading Damage Report " + (completedTaskCount + 1))
            Log.d("DAMAGE_REPORT","GETTING damage report for jobNo ${details.jobNo}")
            // The !! makes a null result from run throw instead of being skipped.
            val (damageSuccess, damageResponse) = getDamageReport.run(details.jobNo, username, password)!!
            if (damageSuccess) {
                val prevDamageReport = util.setupDamageReports(damageResponse, realm, isPreviousJob)!!
                fetchedDamageReport.add(prevDamageReport)
                completedTaskCount++
            }
        }
    }

    if (fetchedDamageReport.isNotEmpty()) {
        // All reports are upserted in a single transaction, which is skipped when nothing was
        // fetched.
        realm.executeTransaction {
            for (damageReport in fetchedDamageReport) {
                it.copyToRealmOrUpdate(damageReport)
            }
        }
    }
}
