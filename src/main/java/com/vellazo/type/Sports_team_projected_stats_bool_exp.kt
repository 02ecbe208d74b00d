/*
 * Describes a filter over sports team projected stats as a tree: _and and _or hold lists of
 * further instances of this class, and _not holds one. Every other field holds a comparison on a
 * single column, except sports_by_tenant, which holds a filter on a related record.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Sports_team_projected_stats_bool_exp(
	val _and: Optional<List<Sports_team_projected_stats_bool_exp>?> = com.apollographql.apollo3.api.Optional.Absent,
	val _not: Optional<Sports_team_projected_stats_bool_exp?> = com.apollographql.apollo3.api.Optional.Absent,
	val _or: Optional<List<Sports_team_projected_stats_bool_exp>?> = com.apollographql.apollo3.api.Optional.Absent,
	val id: Optional<Uuid_comparison_exp?> = com.apollographql.apollo3.api.Optional.Absent,
	val metric_id: Optional<String_comparison_exp?> = com.apollographql.apollo3.api.Optional.Absent,
	val schedule_id: Optional<String_comparison_exp?> = com.apollographql.apollo3.api.Optional.Absent,
	val sport_id: Optional<String_comparison_exp?> = com.apollographql.apollo3.api.Optional.Absent,
	val sports_by_tenant: Optional<Sports_by_tenant_bool_exp?> = com.apollographql.apollo3.api.Optional.Absent,
	val team_id: Optional<String_comparison_exp?> = com.apollographql.apollo3.api.Optional.Absent,
	val type: Optional<String_comparison_exp?> = com.apollographql.apollo3.api.Optional.Absent,
	val value: Optional<Numeric_comparison_exp?> = com.apollographql.apollo3.api.Optional.Absent
)
