/*
 * Serializes RecommendedPlayersSortPriorityOrder as a bare JSON string. fromJson reads the next
 * string token and resolves it through safeValueOf, and toJson writes rawValue back, so a round
 * trip keeps the same text.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.RecommendedPlayersSortPriorityOrder

object RecommendedPlayersSortPriorityOrder_ResponseAdapter : Adapter<RecommendedPlayersSortPriorityOrder> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedPlayersSortPriorityOrder {
    // The !! turns a null from nextString into a thrown exception instead of passing null on.
    val rawValue = reader.nextString()!!
    return RecommendedPlayersSortPriorityOrder.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RecommendedPlayersSortPriorityOrder
  ) {
    writer.value(value.rawValue)
  }
}
