/*
 * Sport interval row to insert, where each column is optional and omitted when left Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Sport_intervals_insert_input(
  val display_name: Optional<String?> = Optional.Absent,
  val interval: Optional<Int?> = Optional.Absent,
  val sport_id: Optional<String?> = Optional.Absent
)
