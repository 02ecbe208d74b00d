/*
 * Carries a response's text and status, both optional and null by default.
 */
package com.vellazo.data.model

data class ConvertToCreditResponse(
    val responseText: String? = null,
    val status: String? = null
)
