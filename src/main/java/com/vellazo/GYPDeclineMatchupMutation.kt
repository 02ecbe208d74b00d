package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.GYPDeclineMatchupMutation_ResponseAdapter
import com.vellazo.adapter.GYPDeclineMatchupMutation_VariablesAdapter
import com.vellazo.selections.GYPDeclineMatchupMutationSelections
import com.vellazo.type.DeclineGamesMatchupInviteInput
import com.vellazo.type.Mutation_root

data class GYPDeclineMatchupMutation(
  val input: DeclineGamesMatchupInviteInput,
) : Mutation<GYPDeclineMatchupMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GYPDeclineMatchupMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GYPDeclineMatchupMutation_ResponseAdapter.Data.obj()

  /**
   * These selections are what the normalized cache reads and writes, so they must list the same
   * fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
    .selections(GYPDeclineMatchupMutationSelections.__root)
    .build()

  data class Data(
    val decline_games_matchup_invite: Decline_games_matchup_invite?,
  ) : Mutation.Data

  /**
   * success is nullable, so a missing value stays null and must not be read as false.
   */
  data class Decline_games_matchup_invite(
    val success: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "4c9166f212a8f952cc133204905498fdc69874312ed0385a7dfb61af6cc00b35"
    /**
     * Must equal the operation name inside OPERATION_DOCUMENT, since the server selects the
     * operation by this name.
     */
    const val OPERATION_NAME: String = "GYPDeclineMatchup"
    val OPERATION_DOCUMENT: String
      get() =
        "mutation GYPDeclineMatchup(\$input: DeclineGamesMatchupInviteInput!) { decline_games_matchup_invite(input: \$input) { success } }"
  }
}
