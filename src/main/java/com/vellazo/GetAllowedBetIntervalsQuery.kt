/*
 * Describes a GraphQL query that sends one required schedule_id and reads back a list of
 * intervals, each an integer paired with a display name. The variables adapter writes schedule_id
 * when the request is built. The response adapter parses the reply into the nested Data,
 * Get_allowed_contest_intervals and Interval classes, and rootField anchors that parse at
 * Query_root using the generated selections.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.GetAllowedBetIntervalsQuery_ResponseAdapter
import com.vellazo.adapter.GetAllowedBetIntervalsQuery_VariablesAdapter
import com.vellazo.selections.GetAllowedBetIntervalsQuerySelections
import com.vellazo.type.Query_root

/**
 * As a data class, two queries with the same schedule_id are equal and share a hash code.
 */
data class GetAllowedBetIntervalsQuery(val schedule_id: String) : Query<GetAllowedBetIntervalsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this query to the variables adapter, which writes schedule_id for the $schedule_id
   * variable that the document declares as String!.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetAllowedBetIntervalsQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun adapter(): Adapter<Data> = GetAllowedBetIntervalsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
    name = "data",
    type = Query_root.type
    ).selections(GetAllowedBetIntervalsQuerySelections.__root).build()
  }

  /**
   * A null get_allowed_contest_intervals or a null intervals list are both valid results, but
   * every Interval present has a non-null interval and display_name.
   */
  data class Data(
    val get_allowed_contest_intervals: Get_allowed_contest_intervals?
  ) : Query.Data

  data class Get_allowed_contest_intervals(
    val intervals: List<Interval>?
  )

  data class Interval(
    val interval: Int,
    val display_name: String
  )

  companion object {
    const val OPERATION_ID: String = "60fd38ccc775983636f8477e03f03cf9cdb4f02728500564f1a1518e6e32d264"

    /**
     * The ${'$'} template yields a literal dollar sign, so $schedule_id reaches the document as a
     * GraphQL variable rather than a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetAllowedBetIntervals(${'$'}schedule_id: String!) { get_allowed_contest_intervals(schedule_id: ${'$'}schedule_id) { intervals { interval display_name } } }"

    const val OPERATION_NAME: String = "GetAllowedBetIntervals"
  }
}
