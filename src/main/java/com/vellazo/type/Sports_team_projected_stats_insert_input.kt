/*
 * Holds the values of one sports team projected stats row to insert, where fields left Absent are
 * not sent at all.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Sports_team_projected_stats_insert_input(
	val id: Optional<Any?> = com.apollographql.apollo3.api.Optional.Absent,
	val metric_id: Optional<String?> = com.apollographql.apollo3.api.Optional.Absent,
	val schedule_id: Optional<String?> = com.apollographql.apollo3.api.Optional.Absent,
	val sport_id: Optional<String?> = com.apollographql.apollo3.api.Optional.Absent,
	val sports_by_tenant: Optional<Sports_by_tenant_obj_rel_insert_input?> = com.apollographql.apollo3.api.Optional.Absent,
	val team_id: Optional<String?> = com.apollographql.apollo3.api.Optional.Absent,
	val type: Optional<String?> = com.apollographql.apollo3.api.Optional.Absent,
	val value: Optional<Any?> = com.apollographql.apollo3.api.Optional.Absent
)
