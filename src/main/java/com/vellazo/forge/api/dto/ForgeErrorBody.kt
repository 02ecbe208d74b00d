package com.vellazo.forge.api.dto

import kotlinx.serialization.Serializable

/**
 * Error body returned by the Forge backend.
 */
@Serializable
data class ForgeErrorBody(
    val code: String? = null,
    val message: String? = null,
    val errCode: String? = null,
    val failureReasons: List<String>? = null
)
