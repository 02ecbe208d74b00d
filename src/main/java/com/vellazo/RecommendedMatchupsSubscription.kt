/*
 * Defines a GraphQL subscription with no variables that streams matchups marked available, giving
 * only each one's id and updated_at. Apollo sends it using the id, name and document from the
 * companion object. It then parses each pushed response into Data through the response adapter,
 * following the selections attached to rootField.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.RecommendedMatchupsSubscription_ResponseAdapter
import com.vellazo.selections.RecommendedMatchupsSubscriptionSelections
import com.vellazo.type.Subscription_root

/**
 * RecommendedMatchups
 */
class RecommendedMatchupsSubscription : Subscription<RecommendedMatchupsSubscription.Data> {
  /**
   * The operation takes no variables, so any two instances describe the same request and equality
   * rests only on the runtime class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = RecommendedMatchupsSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      Subscription_root.type).selections(RecommendedMatchupsSubscriptionSelections.__root).build()

  /**
   * Left empty because the document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(
    val recommended_matchups: List<Recommended_matchup>,
  ) : Subscription.Data

  /**
   * Both fields are non-null Any, so callers must cast them to a concrete type before use.
   */
  data class Recommended_matchup(
    val id: Any,
    val updated_at: Any,
  )

  companion object {
    const val OPERATION_ID: String =
        "df95a4ea26ec0773cf79063c70928c5d7914e557f10b21f82cde4614ebf4e6a3"

    /**
     * The where clause limits results to rows whose is_available equals true.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "subscription RecommendedMatchups { recommended_matchups(where: { is_available: { _eq: true }  } ) { id updated_at } }"

    const val OPERATION_NAME: String = "RecommendedMatchups"
  }
}
