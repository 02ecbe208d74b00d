/*
 * Saved ACH account summary in which only isDefaultAccount can be reassigned.
 */
package com.vellazo.data.model

data class UserACHInfo(
    val displayName: String,
    val id: Any,
    val lastFour: String,
    var isDefaultAccount: Boolean,
    val providerName: ProviderName,
    val accountId: String = ""
)
