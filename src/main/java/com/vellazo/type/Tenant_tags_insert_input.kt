package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * input type for inserting data into table "tenant_tags"
 */
data class Tenant_tags_insert_input(
  val created_at: Optional<Any?> = Optional.Absent,
  val display_order: Optional<Int?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val tagGroup: Optional<Tenant_tag_groups_obj_rel_insert_input?> = Optional.Absent,
  val tenant_id: Optional<String?> = Optional.Absent,
  val tenant_tag_group_id: Optional<Any?> = Optional.Absent,
  val value: Optional<String?> = Optional.Absent
)
