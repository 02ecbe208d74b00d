/*
 * Holds one matchup tag row to insert, given either by ids or by nested matchup and tag inserts.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * The id fields are typed Any?, so the compiler accepts any value for them.
 */
data class Matchup_tags_insert_input(
  val matchup: Optional<Matchup_obj_rel_insert_input?> = Optional.Absent,
  val matchup_id: Optional<Any?> = Optional.Absent,
  val tag: Optional<Tenant_tags_obj_rel_insert_input?> = Optional.Absent,
  val tenant_tag_id: Optional<Any?> = Optional.Absent
)
