/*
 * Converts a recommended-matchups subscription payload between JSON and typed data. Data reads the
 * single list field and passes each element, through obj() and list() wrappers, to
 * Recommended_matchup, whose id and updated_at stay untyped via AnyAdapter. Writing follows the
 * same two-level path, and reading requires every listed field at both levels.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.RecommendedMatchupsSubscription

object RecommendedMatchupsSubscription_ResponseAdapter {
  object Data : Adapter<RecommendedMatchupsSubscription.Data> {
    /**
     * Names matched by selectName; its returned index picks the branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("recommended_matchups")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedMatchupsSubscription.Data {
      var _recommended_matchups: List<RecommendedMatchupsSubscription.Recommended_matchup>? = null

      // Fields may arrive in any order; the loop ends once selectName returns no listed index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _recommended_matchups = Recommended_matchup.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If recommended_matchups was absent the variable is still null and !! throws
      // NullPointerException.
      return RecommendedMatchupsSubscription.Data(
        recommended_matchups = _recommended_matchups!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RecommendedMatchupsSubscription.Data
    ) {
      writer.name("recommended_matchups")
      Recommended_matchup.obj().list().toJson(writer, customScalarAdapters, value.recommended_matchups)
    }
  }

  object Recommended_matchup : Adapter<RecommendedMatchupsSubscription.Recommended_matchup> {
    val RESPONSE_NAMES: List<String> = listOf("id", "updated_at")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedMatchupsSubscription.Recommended_matchup {
      // Typed Any? because AnyAdapter yields whatever JSON value it reads, such as a string,
      // number or map, without conversion.
      var _id: Any? = null
      var _updated_at: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _updated_at = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id or updated_at makes its !! throw.
      return RecommendedMatchupsSubscription.Recommended_matchup(
        id = _id!!,
        updated_at = _updated_at!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RecommendedMatchupsSubscription.Recommended_matchup
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("updated_at")
      AnyAdapter.toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
