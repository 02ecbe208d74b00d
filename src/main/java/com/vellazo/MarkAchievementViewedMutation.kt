/*
 * Defines the mutation that sends one uuid variable to mark_achievement_viewed and reads back
 * whether it succeeded. The Apollo runtime first calls serializeVariables, then sends the document
 * or its id. It decodes the JSON reply with the adapter from adapter() into Data, while
 * rootField() describes the field tree under the mutation root for cache handling.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.MarkAchievementViewedMutation_ResponseAdapter
import com.vellazo.adapter.MarkAchievementViewedMutation_VariablesAdapter
import com.vellazo.selections.MarkAchievementViewedMutationSelections
import com.vellazo.type.Mutation_root
import java.io.IOException

data class MarkAchievementViewedMutation(
  val userAchievementId: Any,
) : Mutation<MarkAchievementViewedMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    MarkAchievementViewedMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MarkAchievementViewedMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = Mutation_root.type
      ).selections(MarkAchievementViewedMutationSelections.__root).build()

  data class Data(
    val mark_achievement_viewed: Mark_achievement_viewed?,
  ) : Mutation.Data

  data class Mark_achievement_viewed(
    val success: Boolean,
  )

  companion object {
    /**
     * Must stay paired with OPERATION_DOCUMENT: a server resolving persisted ids would run the
     * wrong text if only one of them changed.
     */
    const val OPERATION_ID: String =
        "77fba7f1c6719257d656ae39ca68bcf90eb4482ea7ad24ee82db2856bfa61061"

    /**
     * The escaped dollar sign keeps the GraphQL variable reference literal instead of a Kotlin
     * template.
     */
    val OPERATION_DOCUMENT: String =
        "mutation MarkAchievementViewed(${'$'}userAchievementId: uuid!) { mark_achievement_viewed(userAchievementId: ${'$'}userAchievementId) { success } }"

    const val OPERATION_NAME: String = "MarkAchievementViewed"
  }
}
