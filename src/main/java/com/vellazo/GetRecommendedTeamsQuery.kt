/*
 * Defines a GraphQL query for the Apollo Kotlin runtime that sends one input object and gets back
 * a list of recommended teams, each with an optional schedule. The runtime reads id(), document()
 * and name() to build the request. It calls serializeVariables to write params through the
 * generated variables adapter. It parses the reply with adapter() into the nested Data,
 * Get_recommended_team and Schedule classes. rootField describes the selection tree, starting at
 * the root query type.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.GetRecommendedTeamsQuery_ResponseAdapter
import com.vellazo.adapter.GetRecommendedTeamsQuery_VariablesAdapter
import com.vellazo.fragment.ScheduleFragment
import com.vellazo.selections.GetRecommendedTeamsQuerySelections
import com.vellazo.type.GetRecommendedTeamsInput
import com.vellazo.type.Query_root

/**
 * As a data class, two queries with equal params are equal and hash alike.
 */
data class GetRecommendedTeamsQuery(
  val params: GetRecommendedTeamsInput
) : Query<GetRecommendedTeamsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The document declares $params as non-null GetRecommendedTeamsInput!, so this call must
    // always write it.
    GetRecommendedTeamsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetRecommendedTeamsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      Query_root.type)
          .selections(GetRecommendedTeamsQuerySelections.__root)
          .build()

  /**
   * Both the list and each entry are nullable, so callers must handle a missing list and null
   * items.
   */
  data class Data(
    val get_recommended_teams: List<Get_recommended_team?>?
  ) : Query.Data

  data class Get_recommended_team(
    val schedule: Schedule?
  )

  /**
   * __typename is selected beside the fragment spread in the document; scheduleFragment carries
   * the fields ScheduleFragment selects.
   */
  data class Schedule(
    val __typename: String,
    val scheduleFragment: ScheduleFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "6fb71122098a46fb73649498e35c3eeb518611895b42b5424853ba4de9e9b72b"

    val OPERATION_DOCUMENT: String
      get() = "query GetRecommendedTeams($" + "params: GetRecommendedTeamsInput!) { get_recommended_teams(params: $" + "params) { schedule { __typename ...ScheduleFragment } } }  fragment SportFragment on sports { acronym id name icon_url icon_outline_url priority intervals { interval display_name } }  fragment TeamFragment on teams { id full_name name abbreviation abbreviation_override logo_url sport { __typename ...SportFragment } }  fragment MinPlayerFragment on players { id first_name headshot_url last_name lucra_position is_available current_status available_lucra player_position { position display_name } sport { __typename ...SportFragment } team { __typename ...TeamFragment } }  fragment ScheduleFragment on schedules { id date channel status projections_pending projected_spread home_team { __typename ...TeamFragment } home_score away_team { __typename ...TeamFragment } away_score players(limit: 3) { __typename ...MinPlayerFragment } venue { name } round_name status_description sport { __typename ...SportFragment } }"

    const val OPERATION_NAME: String = "GetRecommendedTeams"
  }
}
