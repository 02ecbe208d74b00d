/*
 * One participant group in a recreational game update, keyed by group_id; Absent fields are left
 * out when serialized.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class UpdateParticipantGroupsInput(
  /**
   * ID of group
   */
  val group_id: String,
  val name: Optional<String?> = Optional.Absent,
  val participants: Optional<List<UpdateParticipantUsersInput>?> = Optional.Absent,
)
