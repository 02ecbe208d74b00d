/*
 * One selectable option of a tenant tag field, identified by id.
 */
package com.vellazo.featured_games_flow.state.mvi

data class TenantTagOption(
    val id: String,
    val value: String,
)
