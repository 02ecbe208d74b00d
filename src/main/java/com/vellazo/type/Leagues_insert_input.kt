/*
 * Column values for one league row to insert; each field left Optional.Absent is omitted from the
 * request, and schedules nests related rows to insert along with it.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Leagues_insert_input(
  val active: Optional<Boolean?> = Optional.Absent,
  val id: Optional<String?> = Optional.Absent,
  val logo_url: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val priority: Optional<Int?> = Optional.Absent,
  val provider_id: Optional<String?> = Optional.Absent,
  val schedules: Optional<Schedules_arr_rel_insert_input?> = Optional.Absent,
  val sport_id: Optional<String?> = Optional.Absent
)
