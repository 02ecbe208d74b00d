/*
 * Defines a GraphQL mutation that sends one UpdateUserFreeToPlayInput object and reads back a
 * success flag and a message. The client takes the operation text, name and id from the companion,
 * serializes params through the variables adapter, and parses the reply into Data with the
 * response adapter. rootField links Mutation_root's "data" object to the selection set.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.UpdateUserFreeToPlayMutation_ResponseAdapter
import com.vellazo.adapter.UpdateUserFreeToPlayMutation_VariablesAdapter
import com.vellazo.selections.UpdateUserFreeToPlayMutationSelections
import com.vellazo.type.Mutation_root
import com.vellazo.type.UpdateUserFreeToPlayInput

data class UpdateUserFreeToPlayMutation(
  val params: UpdateUserFreeToPlayInput,
) : Mutation<UpdateUserFreeToPlayMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = UpdateUserFreeToPlayMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  ).selections(UpdateUserFreeToPlayMutationSelections.__root).build()

  /**
   * params is the only variable, and it is written under the name $params that the operation
   * document declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UpdateUserFreeToPlayMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val update_user__free_to_play: Update_user__free_to_play,
  ) : Mutation.Data

  data class Update_user__free_to_play(
    val success: Boolean,
    val message: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "c7837d843b4e3cbf011728ec7d69d4ba9cf2005ef7c86c5fb0427967c0f2692a"

    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateUserFreeToPlay(${'$'}params: UpdateUserFreeToPlayInput!) { update_user__free_to_play(params: ${'$'}params) { success message } }"

    const val OPERATION_NAME: String = "UpdateUserFreeToPlay"
  }
}
