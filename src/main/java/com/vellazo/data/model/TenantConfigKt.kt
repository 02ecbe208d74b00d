/*
 * Builds a TenantConfig from a tenant record's brand_config by walking nested maps, styles then
 * theme. A null record or any level that is not a map gives null.
 */
@file:JvmName("TenantConfigKt")

package com.vellazo.data.model

import com.vellazo.TenantConfigQuery

fun TenantConfigQuery.Tenant_config_by_pk?.brandConfigJsonToTenantConfig(): TenantConfig? =
    (this?.brand_config as? Map<*, *>).toTenantConfig()

fun Map<*, *>?.toTenantConfig(): TenantConfig? {
    val styles = this?.get("styles") as? Map<*, *>
    // A theme map with neither key still yields a TenantConfig with both fields null.
    val theme = styles?.get("theme") as? Map<*, *> ?: return null
    // Blank values are treated as absent
    return TenantConfig(
        locationPickerImage = (theme["location-picker-img"] as? String)?.takeIf { it.isNotBlank() },
        logoUrl = (theme["logo_url"] as? String)?.takeIf { it.isNotBlank() }
    )
}
