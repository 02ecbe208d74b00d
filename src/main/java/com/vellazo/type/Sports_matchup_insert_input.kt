/*
 * Input for inserting a sports matchup row; every field defaults to Optional.Absent, so only
 * fields the caller sets are sent with the insert.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent omits a field, while Optional.Present(null) sends an explicit null; the Any? fields hold
 * custom scalar values without a typed mapping.
 */
data class Sports_matchup_insert_input(
  val created_at: Optional<Any?> = Optional.Absent,
  val created_by_user_id: Optional<Any?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val is_archive: Optional<Boolean?> = Optional.Absent,
  val is_live: Optional<Boolean?> = Optional.Absent,
  val is_public: Optional<Boolean?> = Optional.Absent,
  val spread: Optional<Any?> = Optional.Absent,
  val start_interval: Optional<Int?> = Optional.Absent,
  val status: Optional<contest_status_types_enum?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent,
  val wager_amount: Optional<Any?> = Optional.Absent
)
