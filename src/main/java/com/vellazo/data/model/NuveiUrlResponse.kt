/*
 * Pairs a required url with an id that may be null.
 */
package com.vellazo.data.model

data class NuveiUrlResponse(
    val id: String?,
    val url: String
)
