/*
 * Count test on notification feed rows; only predicate, an Int_comparison_exp, is required, and
 * the rest default to Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Notification_feed_aggregate_bool_exp_count(
  val arguments: Optional<List<notification_feed_select_column>?> = Optional.Absent,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Notification_feed_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp
)
