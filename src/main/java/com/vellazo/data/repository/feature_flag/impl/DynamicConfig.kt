/*
 * Names the configs that getConfig accepts, each paired with its raw key string.
 */
package com.vellazo.data.repository.feature_flag.impl

enum class DynamicConfig(val rawString: String) {
    DEMOGRAPHIC_USER_PROPERTIES("demographic_user_properties"),
    PARTNER_CONFIG("partner_config"),
}
