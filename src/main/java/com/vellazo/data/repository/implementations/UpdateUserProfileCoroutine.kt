package com.vellazo.data.repository.implementations

import com.vellazo.LucraUser
import com.vellazo.PrivateInfo

/**
 * Keeps the stored value for any null argument and sends blanks as null. A non-null metadata map
 * replaces the stored map whole; an empty map is sent as given. Returns null when no user id is
 * signed in.
 */
internal suspend fun updateUserProfileCoroutine(
    lucraUser: LucraUser?,
    repository: UserRepositoryImpl,
    address: String?,
    addressCont: String?,
    city: String?,
    email: String?,
    lastName: String?,
    firstName: String?,
    username: String?,
    phoneNumber: String?,
    state: String?,
    zip: String?,
    metadata: Map<String, String>?,
): PrivateInfo? {
    // Without a signed-in user id there is nothing to update; a failed lookup still proceeds with no stored values.
    val user = lucraUser ?: repository.api.getFullerUserById(repository.authManager.userId.value() ?: return null)
    // Null when the lookup failed, leaving only the passed arguments.
    val privateInfo = user?.privateInfo

    // Each field falls back to the stored value; blank values are sent as null.
    return repository.api.updateUser(
        address = (address ?: privateInfo?.address)?.ifBlank { null },
        addressCont = (addressCont ?: privateInfo?.addressCont)?.ifBlank { null },
        city = (city ?: privateInfo?.city)?.ifBlank { null },
        email = (email ?: privateInfo?.email)?.ifBlank { null },
        lastName = (lastName ?: privateInfo?.lastName)?.ifBlank { null },
        firstName = (firstName ?: privateInfo?.firstName)?.ifBlank { null },
        username = (username ?: user?.username)?.ifBlank { null },
        phoneNumber = (phoneNumber ?: privateInfo?.phoneNumber)?.ifBlank { null },
        state = (state ?: privateInfo?.state)?.ifBlank { null },
        zip = (zip ?: privateInfo?.zip)?.ifBlank { null },
        metadata = metadata ?: privateInfo?.metadata,
    )
}
