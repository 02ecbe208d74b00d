/*
 * Wraps an optional count condition for filtering on the number of related social comments.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Social_comments_aggregate_bool_exp(
  val count: Optional<Social_comments_aggregate_bool_exp_count?> = Optional.Absent
)
