/*
 * Defines an Apollo GraphQL query that fetches schedules whose id equals the given schedule_id.
 * The client reads id, document and name from the companion constants, writes schedule_id through
 * the variables adapter, and parses the reply with the response adapter into Data. Each schedule
 * entry in Data carries its type name and a ScheduleFragment. rootField ties parsing to the
 * generated selections on Query_root.
 */
package com.vellazo

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.ActiveScheduleByIdQuery_ResponseAdapter
import com.vellazo.adapter.ActiveScheduleByIdQuery_VariablesAdapter
import com.vellazo.fragment.ScheduleFragment
import com.vellazo.selections.ActiveScheduleByIdQuerySelections
import com.vellazo.type.Query_root

data class ActiveScheduleByIdQuery(
  val schedule_id: String,
) : Query<ActiveScheduleByIdQuery.Data> {
  data class Data(
    val schedules: List<Schedule>,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Keeps __typename alongside the fragment data parsed from the same object.
   */
  data class Schedule(
    val __typename: String,
    val scheduleFragment: ScheduleFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "66451f145270548c206652c4161548d21f507d3cca5dde545097d1289d8ac46e"

    /**
     * The where clause filters on an exact id, so schedules comes back empty when no row matches.
     * Each schedule inlines at most three players, and the fragments the query names are appended
     * after the query text.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ActiveScheduleById(${'$'}schedule_id: String!) { schedules(where: { _and: [{ id: { _eq: ${'$'}schedule_id }  } ] } ) { __typename ...ScheduleFragment } }  fragment SportFragment on sports { acronym id name icon_url icon_outline_url priority intervals { interval display_name } }  fragment TeamFragment on teams { id full_name name abbreviation abbreviation_override logo_url sport { __typename ...SportFragment } }  fragment MinPlayerFragment on players { id first_name headshot_url last_name lucra_position is_available current_status available_lucra player_position { position display_name } sport { __typename ...SportFragment } team { __typename ...TeamFragment } }  fragment ScheduleFragment on schedules { id date channel status projections_pending projected_spread home_team { __typename ...TeamFragment } home_score away_team { __typename ...TeamFragment } away_score players(limit: 3) { __typename ...MinPlayerFragment } venue { name } round_name status_description sport { __typename ...SportFragment } }"

    const val OPERATION_NAME: String = "ActiveScheduleById"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
      ActiveScheduleByIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): com.apollographql.apollo3.api.CompiledField =
      com.apollographql.apollo3.api.CompiledField.Builder(
      name = "data",
      type = Query_root.type
    ).selections(ActiveScheduleByIdQuerySelections.__root).build()

  /**
   * Writes this instance's schedule_id as the query variable, matching the String! declared in the
   * document.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Unit =
      ActiveScheduleByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
}
