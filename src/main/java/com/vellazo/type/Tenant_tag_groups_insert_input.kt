/*
 * Carries column values for inserting one tenant tag group, with its tags inserted through the
 * nested tags relationship.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Fields left as Optional.Absent are omitted from the sent input.
 */
data class Tenant_tag_groups_insert_input(
  val created_at: Optional<Any?> = Optional.Absent,
  val field_type: Optional<String?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val label: Optional<String?> = Optional.Absent,
  val tags: Optional<Tenant_tags_arr_rel_insert_input?> = Optional.Absent,
  val tenant_id: Optional<String?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent,
)
