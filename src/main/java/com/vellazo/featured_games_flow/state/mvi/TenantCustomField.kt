/*
 * A tenant-defined tag field: its label, selection mode and options.
 */
package com.vellazo.featured_games_flow.state.mvi

data class TenantCustomField(
    val label: String,
    val fieldType: TagFieldType,
    val options: List<TenantTagOption>,
)
