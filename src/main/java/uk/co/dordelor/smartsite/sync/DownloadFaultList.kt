/*
 * Fetches the fault list with GetFaultAssets and writes each entry as a new FaultAsset in the
 * default Realm. Returns true only when the request succeeded and returned data.
 */
package uk.co.dordelor.smartsite.sync

import android.app.Activity
import androidx.core.util.component1
import androidx.core.util.component2
import io.realm.Realm
import uk.co.dordelor.smartsite.GetFaultAssets
import uk.co.dordelor.smartsite.realmObjects.FaultAsset

suspend fun downloadFaultList(activity: Activity, user: String, pass: String): Boolean {
    val getFaultAsset = GetFaultAssets(activity)
    val (result, faultResponse) = getFaultAsset.run(user, pass)!!
    var faultListDownloaded = false

    // A failed request or null data leaves the Realm untouched and returns false.
    if (result && faultResponse.data != null) {
        faultListDownloaded = true
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {

                for (faultData in faultResponse.data) {
                    // createObject adds a fresh row for every entry; existing FaultAsset rows are
                    // not changed here.
                    val fault = it.createObject(FaultAsset::class.java)
                    fault.faultId = faultData.faultId
                    fault.faultDescription = faultData.faultDescription
                }
            }
        }
    }
    return faultListDownloaded
}
