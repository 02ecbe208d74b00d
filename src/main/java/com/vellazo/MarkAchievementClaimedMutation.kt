/*
 * Describes a GraphQL mutation for the Apollo Kotlin runtime that sends one uuid variable and
 * reads back a success flag from mark_achievement_claimed. The runtime writes the variables
 * through serializeVariables and sends OPERATION_DOCUMENT or OPERATION_ID. It then parses the
 * reply into Data with adapter(), and rootField() exposes the same selections for walking the
 * result when caching.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.MarkAchievementClaimedMutation_ResponseAdapter
import com.vellazo.adapter.MarkAchievementClaimedMutation_VariablesAdapter
import com.vellazo.selections.MarkAchievementClaimedMutationSelections
import com.vellazo.type.Mutation_root
import java.io.IOException

data class MarkAchievementClaimedMutation(
  val userAchievementId: Any,
) : Mutation<MarkAchievementClaimedMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    MarkAchievementClaimedMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MarkAchievementClaimedMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = Mutation_root.type
      ).selections(MarkAchievementClaimedMutationSelections.__root).build()

  data class Data(
    val mark_achievement_claimed: Mark_achievement_claimed?,
  ) : Mutation.Data

  data class Mark_achievement_claimed(
    val success: Boolean,
  )

  companion object {
    /**
     * Sent in place of the document when persisted queries are used, so it must change together
     * with OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "ec8eea15d09e5da6d8dd9dab182442606c1b0ad67bf7ff3d7d3a55145a9241b7"

    /**
     * ${'$'} puts a literal dollar sign into the text so Kotlin does not treat $userAchievementId
     * as a string template.
     */
    val OPERATION_DOCUMENT: String =
        "mutation MarkAchievementClaimed(${'$'}userAchievementId: uuid!) { mark_achievement_claimed(userAchievementId: ${'$'}userAchievementId) { success } }"

    const val OPERATION_NAME: String = "MarkAchievementClaimed"
  }
}
