/*
 * Immutable value carrying the tenant id returned by SDK initialization.
 */
package com.vellazo.data.common

data class SdkInitializationResult(val tenantId: String)
