/*
 * Insert row for an idcomply verification request; created_at, the ids and both JSON bodies are
 * typed Any, so they are not type-checked when compiled, and user can carry a nested
 * object-relation insert alongside the scalar user_id.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Idcomply_verification_requests_insert_input(
  val created_at: Optional<Any?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val kyc_id: Optional<String?> = Optional.Absent,
  val kyc_id_scan_token: Optional<String?> = Optional.Absent,
  val request_body: Optional<Any?> = Optional.Absent,
  val response_body: Optional<Any?> = Optional.Absent,
  val result: Optional<String?> = Optional.Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
  val user_id: Optional<Any?> = Optional.Absent
)
