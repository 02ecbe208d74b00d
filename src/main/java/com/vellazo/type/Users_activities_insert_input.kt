/*
 * User activity row to insert, with a single optional id typed Any.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Users_activities_insert_input(
  val id: Optional<Any?> = Optional.Absent
)
