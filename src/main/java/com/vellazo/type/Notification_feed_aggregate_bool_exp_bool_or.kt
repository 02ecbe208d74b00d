/*
 * bool_or test on notification feed rows; arguments, a column from its own enum, and predicate, a
 * Boolean comparison, are required.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Notification_feed_aggregate_bool_exp_bool_or(
  val arguments: notification_feed_select_column_notification_feed_aggregate_bool_exp_bool_or_arguments_columns,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Notification_feed_bool_exp?> = Optional.Absent,
  val predicate: Boolean_comparison_exp
)
