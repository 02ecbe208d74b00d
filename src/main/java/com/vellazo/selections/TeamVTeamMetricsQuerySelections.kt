/*
 * Describes a query that lists contest_metrics ids for one sport. Both conditions in the where
 * argument sit in the same map, so both must hold. sport_id must equal the sportId variable, and
 * the related team_sport_metrics must have a metric_id that is not null. The _is_null false value
 * is a fixed literal, not a variable. __root refers to the private __contest_metrics list declared
 * before it.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.vellazo.type.Contest_metrics
import com.vellazo.type.GraphQLString

public object TeamVTeamMetricsQuerySelections {
  private val __contest_metrics: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * The result is a non-null list of non-null items, and only the non-null id is read from each.
   * No limit or order_by argument is passed.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contest_metrics", 
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Contest_metrics.type)))
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "where", 
          value = mapOf<String, Any>(
            "sport_id" to mapOf<String, Any?>(
              "_eq" to CompiledVariable("sportId")
            ), 
            "team_sport_metrics" to mapOf<String, Any>(
              "metric_id" to mapOf<String, Boolean>(
                "_is_null" to false
              )
            )
          )
        ).build()
      )
    ).selections(
      selections = TeamVTeamMetricsQuerySelections.__contest_metrics
    ).build()
  )
}
