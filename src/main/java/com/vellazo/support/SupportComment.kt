/*
 * Immutable value for one support comment; createdAt may be null.
 */
package com.vellazo.support

import java.util.Date

data class SupportComment(
    val body: String,
    val createdAt: Date?,
    val id: String,
    val isUserComment: Boolean
)
