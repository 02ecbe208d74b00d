/*
 * Inserts a list of report rows, optionally with a conflict rule for them.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Social_reports_arr_rel_insert_input(
  val `data`: List<Social_reports_insert_input>,
  val on_conflict: Optional<Social_reports_on_conflict?> = Optional.Absent
)
