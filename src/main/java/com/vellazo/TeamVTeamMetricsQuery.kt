/*
 * Defines the TeamVTeamMetrics GraphQL query, which takes a sport id and fetches the ids of
 * contest metrics for that sport. The variables adapter writes sportId. The response adapter
 * parses the reply into Data, which holds a non-null list of metric ids.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.TeamVTeamMetricsQuery_ResponseAdapter
import com.vellazo.adapter.TeamVTeamMetricsQuery_VariablesAdapter
import com.vellazo.selections.TeamVTeamMetricsQuerySelections
import com.vellazo.type.Query_root

data class TeamVTeamMetricsQuery(
  val sportId: String,
) : Query<TeamVTeamMetricsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    TeamVTeamMetricsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = TeamVTeamMetricsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field from Query_root with the generated selections, so the response tree can
   * be walked field by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  ).selections(TeamVTeamMetricsQuerySelections.__root).build()

  data class Data(
    val contest_metrics: List<Contest_metric>,
  ) : Query.Data

  data class Contest_metric(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "38ee5cfa4fa91ca23b2916bf1944770e646a4ad3f7694de38bff58f1b82ca289"

    /**
     * The where clause keeps only metrics whose sport_id equals $sportId and whose related
     * team_sport_metrics entry has a non-null metric_id.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query TeamVTeamMetrics(${'$'}sportId: String!) { contest_metrics(where: { sport_id: { _eq: ${'$'}sportId }  team_sport_metrics: { metric_id: { _is_null: false }  }  } ) { id } }"

    const val OPERATION_NAME: String = "TeamVTeamMetrics"
  }
}
