/*
 * Builds the request for a GraphQL mutation that marks one reward as viewed and returns whether it
 * succeeded. id(), document() and name() return the companion constants. serializeVariables writes
 * rewardId through the variables adapter, and adapter() turns the JSON reply into Data.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.MarkRewardViewedMutation_ResponseAdapter
import com.vellazo.adapter.MarkRewardViewedMutation_VariablesAdapter
import com.vellazo.selections.MarkRewardViewedMutationSelections
import com.vellazo.type.Mutation_root

/**
 * rewardId is Any, matching the uuid scalar. How it is written is left to the variables adapter
 * and the supplied scalar adapters.
 */
data class MarkRewardViewedMutation(
  val rewardId: Any,
) : Mutation<MarkRewardViewedMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    MarkRewardViewedMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MarkRewardViewedMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = Mutation_root.type
    )
        .selections(MarkRewardViewedMutationSelections.__root)
        .build()
  }

  /**
   * mark_reward_viewed is nullable, so a null field in the reply gives Data with null instead of a
   * Mark_reward_viewed.
   */
  data class Data(
    val mark_reward_viewed: Mark_reward_viewed?,
  ) : Mutation.Data

  data class Mark_reward_viewed(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "e423be7b083e0d8468f920edc52298747b46c4c69c48ef8aecbe1144aa55633e"

    val OPERATION_DOCUMENT: String
      get() =
          """mutation MarkRewardViewed(${'$'}rewardId: uuid!) { mark_reward_viewed(rewardId: ${'$'}rewardId) { success } }"""

    const val OPERATION_NAME: String = "MarkRewardViewed"
  }
}
