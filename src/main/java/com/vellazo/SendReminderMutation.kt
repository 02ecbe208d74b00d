/*
 * Describes the SendReminder GraphQL mutation for the Apollo runtime, in the same shape as the
 * query classes. The instance holds the share id, serializeVariables hands it to the variables
 * adapter, adapter() reads the reply into Data, and rootField() binds Mutation_root to the
 * generated selections.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.SendReminderMutation_ResponseAdapter
import com.vellazo.adapter.SendReminderMutation_VariablesAdapter
import com.vellazo.selections.SendReminderMutationSelections
import com.vellazo.type.Mutation_root

/**
 * social_share_id is typed Any because it fills the document's custom uuid! variable, and that
 * variable is declared non-null.
 */
data class SendReminderMutation(
  val social_share_id: Any
) : Mutation<SendReminderMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SendReminderMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SendReminderMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = Mutation_root.type
      ).selections(
        selections = SendReminderMutationSelections.__root
      ).build()

  data class Data(
    val send_reminder: Send_reminder?
  ) : Mutation.Data

  /**
   * Both send_reminder and success are nullable, so a reply can carry null for the outcome as well
   * as true or false.
   */
  data class Send_reminder(
    val success: Boolean?
  )

  companion object {
    const val OPERATION_ID: String = "7725703a291bffb3858377978660f48ea2f8e6c2f29aff06556e9a9a620a9fdc"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation SendReminder(\$social_share_id: uuid!) { send_reminder(social_share_id: \$social_share_id) { success } }"

    const val OPERATION_NAME: String = "SendReminder"
  }
}
