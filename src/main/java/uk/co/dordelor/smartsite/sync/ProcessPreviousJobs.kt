/*
 * Finishes a sync on the default Realm: it processes completed checklist items for the earlier
 * jobs, records the sync for the user, then deletes the queued clearList objects in one
 * transaction.
 */
package uk.co.dordelor.smartsite.sync

import io.realm.Realm

suspend fun processPreviousJobs(previousJobNos: List<String>) {
    val realm: Realm = Realm.getDefaultInstance()
    try {
        SyncAssetsManager.processCompletedServiceChecklistItems(realm, previousJobNos)
        val user = SyncAssetsManager.utils.getUser(realm)
        SyncAssetsManager.utils.recordSync(realm, user)

        // commit delete
        realm.beginTransaction()
        SyncAssetsManager.clearList.forEach{
            // Objects already deleted are no longer valid, and deleting them again would throw, so
            // they are skipped.
            if(it.isValid) it.deleteFromRealm()
        }
        realm.commitTransaction()
        SyncAssetsManager.clearList.clear()
    } finally {
        realm.close()
    }
}
