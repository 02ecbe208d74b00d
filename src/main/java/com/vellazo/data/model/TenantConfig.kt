/*
 * Tenant branding settings, each optional and defaulting to null.
 */
package com.vellazo.data.model

data class TenantConfig(
    val locationPickerImage: String? = null,
    val logoUrl: String? = null,
)
