/*
 * Defines a mutation that sends one MarkScoreAsViewedInputParams input object and reads back a
 * status string from tournaments_mark_round_as_viewed. The operation name differs from the field
 * it calls, and Data is keyed by the field name because the response adapter reads that key.
 * Apollo serializes params through the variables adapter and sends the document or OPERATION_ID.
 * It then decodes the reply with adapter() and walks the selections given by rootField().
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.MarkAttemptCompletedAsViewedMutation_ResponseAdapter
import com.vellazo.adapter.MarkAttemptCompletedAsViewedMutation_VariablesAdapter
import com.vellazo.selections.MarkAttemptCompletedAsViewedMutationSelections
import com.vellazo.type.MarkScoreAsViewedInputParams
import com.vellazo.type.Mutation_root
import java.io.IOException

data class MarkAttemptCompletedAsViewedMutation(
  val params: MarkScoreAsViewedInputParams,
) : Mutation<MarkAttemptCompletedAsViewedMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    MarkAttemptCompletedAsViewedMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): Adapter<Data> = MarkAttemptCompletedAsViewedMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = Mutation_root.type
      ).selections(MarkAttemptCompletedAsViewedMutationSelections.__root).build()

  data class Data(
    val tournaments_mark_round_as_viewed: Tournaments_mark_round_as_viewed?,
  ) : Mutation.Data

  data class Tournaments_mark_round_as_viewed(
    val status: String,
  )

  companion object {
    /**
     * Tied to OPERATION_DOCUMENT for persisted queries and must change whenever that text changes.
     */
    const val OPERATION_ID: String =
        "d50153f57c2d14c4f741ab6ae7f6b37cd99a9461e9d91aa88b89fc52cb0ea459"

    val OPERATION_DOCUMENT: String =
        "mutation MarkAttemptCompletedAsViewed(${'$'}params: MarkScoreAsViewedInputParams!) { tournaments_mark_round_as_viewed(params: ${'$'}params) { status } }"

    const val OPERATION_NAME: String = "MarkAttemptCompletedAsViewed"
  }
}
