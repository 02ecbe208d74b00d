/*
 * Builds the request for a GraphQL mutation that marks one reward as claimed and reads back a
 * success flag. serializeVariables passes rewardId to the variables adapter, and adapter() decodes
 * the reply into Data. rootField gives the same selections as a compiled tree rooted at the
 * mutation type.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.MarkRewardClaimedMutation_ResponseAdapter
import com.vellazo.adapter.MarkRewardClaimedMutation_VariablesAdapter
import com.vellazo.selections.MarkRewardClaimedMutationSelections
import com.vellazo.type.Mutation_root

/**
 * rewardId is typed Any to match the uuid scalar in the document. Its JSON form comes from the
 * variables adapter and the scalar adapters passed in.
 */
data class MarkRewardClaimedMutation(
  val rewardId: Any,
) : Mutation<MarkRewardClaimedMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    MarkRewardClaimedMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MarkRewardClaimedMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = Mutation_root.type
    )
        .selections(MarkRewardClaimedMutationSelections.__root)
        .build()
  }

  data class Data(
    val mark_reward_claimed: Mark_reward_claimed?,
  ) : Mutation.Data

  data class Mark_reward_claimed(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "8b016cbd74f14aee99ae58022c7f7790ce155092817ae0a010c785bbf67c2896"

    /**
     * Inside the raw string, ${'$'} yields a literal dollar sign, so the text reads $rewardId.
     */
    val OPERATION_DOCUMENT: String
      get() =
          """mutation MarkRewardClaimed(${'$'}rewardId: uuid!) { mark_reward_claimed(rewardId: ${'$'}rewardId) { success } }"""

    const val OPERATION_NAME: String = "MarkRewardClaimed"
  }
}
