/*
 * Immutable support ticket value; createdAt is a nullable Date, while updatedAt is a String.
 */
package com.vellazo.support

import java.util.Date

data class SupportTicket(
    val createdAt: Date?,
    val description: String,
    val id: String,
    val status: String,
    val subject: String,
    val updatedAt: String
)
