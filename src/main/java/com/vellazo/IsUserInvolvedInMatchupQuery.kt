/*
 * Asks the server how many participant groups of one matchup include a given user, which tells
 * whether that user takes part in it. Both constructor values go out as uuid variables through the
 * variables adapter. The response adapter fills the nested Data chain from matchup_by_pk down to
 * aggregate.count. A missing matchup gives a null matchup_by_pk, and a null aggregate also leaves
 * no count, so callers must handle both before reading the number.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.IsUserInvolvedInMatchupQuery_ResponseAdapter
import com.vellazo.adapter.IsUserInvolvedInMatchupQuery_VariablesAdapter
import com.vellazo.selections.IsUserInvolvedInMatchupQuerySelections
import com.vellazo.type.Query_root

@Suppress("RedundantVisibilityModifier")
public data class IsUserInvolvedInMatchupQuery(
  public val id: Any,
  public val userId: Any,
) : Query<IsUserInvolvedInMatchupQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      IsUserInvolvedInMatchupQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = IsUserInvolvedInMatchupQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  ).selections(IsUserInvolvedInMatchupQuerySelections.__root).build()

  public data class Data(
    public val matchup_by_pk: Matchup_by_pk?,
  ) : Query.Data

  public data class Matchup_by_pk(
    public val participant_groups_aggregate: Participant_groups_aggregate,
  )

  public data class Participant_groups_aggregate(
    public val aggregate: Aggregate?,
  )

  /**
   * The count is the number of groups matching the where filter. For example, a user in one of two
   * groups gives 1, and 0 means the user is not involved.
   */
  public data class Aggregate(
    public val count: Int,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "d066be2388975cd96b841d2348a8874085a1b5eb93cd448087fb4988d6317402"

    public val OPERATION_DOCUMENT: String
      get() =
          "query IsUserInvolvedInMatchup(${'$'}id: uuid!, ${'$'}userId: uuid!) { matchup_by_pk(id: ${'$'}id) { participant_groups_aggregate(where: { participants: { user_id: { _eq: ${'$'}userId }  }  } ) { aggregate { count } } } }"

    public const val OPERATION_NAME: String = "IsUserInvolvedInMatchup"
  }
}
