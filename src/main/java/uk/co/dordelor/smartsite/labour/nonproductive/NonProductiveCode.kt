/*
 * Realm model pairing a unique non-productive code with the description the forms search by.
 */
package uk.co.dordelor.smartsite.labour.nonproductive

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class NonProductiveCode(
    @PrimaryKey
    var code: String = "",
    var desc: String = ""
): RealmObject()
