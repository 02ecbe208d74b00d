/*
 * Defines a GraphQL query that takes one matchup id and fetches that matchup's ranking rows, each
 * with its participant and that participant's user. serializeVariables hands the whole instance to
 * the variables adapter, which writes matchupId as the $matchupId argument. The response adapter
 * parses the reply into the nested Data, Matchup_participant_group_user_ranking_view, Participant
 * and User classes. Because the query is a data class, two instances are equal only when their
 * matchupId values are equal.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.RecreationalMatchupUserRankingQuery_ResponseAdapter
import com.vellazo.adapter.RecreationalMatchupUserRankingQuery_VariablesAdapter
import com.vellazo.selections.RecreationalMatchupUserRankingQuerySelections
import com.vellazo.type.Query_root

/**
 * RecreationalMatchupUserRanking
 */
data class RecreationalMatchupUserRankingQuery(
  val matchupId: Any,
) : Query<RecreationalMatchupUserRankingQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance so the adapter can read matchupId from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RecreationalMatchupUserRankingQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RecreationalMatchupUserRankingQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query_root.type).selections(RecreationalMatchupUserRankingQuerySelections.__root).build()

  data class Data(
    val matchup_participant_group_user_ranking_view: List<Matchup_participant_group_user_ranking_view>,
  ) : Query.Data

  /**
   * Every field here is nullable, including participant, so readers must handle missing values.
   * When participant is present, its id, group_id and user are non-null.
   */
  data class Matchup_participant_group_user_ranking_view(
    val matchup_participant_group_id: Any?,
    val matchup_participant_group_user_id: Any?,
    val place: Any?,
    val score: Any?,
    val finished_at: Any?,
    val participant: Participant?,
  )

  data class Participant(
    val id: Any,
    val group_id: Any,
    val user: User,
  )

  data class User(
    val id: Any,
    val username: Any?,
    val avatar_url: String?,
  )

  companion object {
    const val OPERATION_ID: String = "6f525956811ac48ad42c722e5e10d4e95b450a60cddf13b507f446afed855437"

    /**
     * The ${'$'} expressions insert a literal dollar sign, so Kotlin does not read $matchupId as
     * string interpolation. Rows come sorted by place ascending, and ties are broken by
     * matchup_participant_group_user_id ascending. For example, two rows both at place 1 are
     * ordered by that user id.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query RecreationalMatchupUserRanking(${'$'}matchupId: uuid!) { matchup_participant_group_user_ranking_view(where: { matchup_id: { _eq: ${'$'}matchupId }  } , order_by: [{ place: asc } ,{ matchup_participant_group_user_id: asc } ]) { matchup_participant_group_id matchup_participant_group_user_id place score finished_at participant { id group_id user { id username avatar_url } } } }"

    const val OPERATION_NAME: String = "RecreationalMatchupUserRanking"
  }
}
