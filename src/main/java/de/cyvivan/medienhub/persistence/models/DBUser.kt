/*
 * Keeps a user's identifiers, signature data and name as a Realm object; of these, only email is
 * readable outside the class.
 */
package de.cyvivan.medienhub.persistence.models

import io.realm.RealmObject

/**
 * Empty-string defaults give Realm its no-argument constructor.
 */
open class DBUser(gigyaUid: String = "",
                  gigyaUidSignature: String = "",
                  signatureTimestamp: String = "",
                  email: String = "",
                  firstName: String = "",
                  lastName: String = "" ): RealmObject() {
    private var gigyaUid: String = gigyaUid
    private var gigyaUidSignature: String = gigyaUidSignature
    private var signatureTimestamp: String = signatureTimestamp
    val email: String = email
    private var firstName: String = firstName
    private var lastName: String = lastName
}
