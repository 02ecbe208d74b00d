/*
 * Converts transactions_constraint values to and from JSON strings; one stateless object serves
 * every call.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.transactions_constraint

object transactions_constraint_ResponseAdapter : Adapter<transactions_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): transactions_constraint {
    // A null from nextString stops here at !! with NullPointerException.
    val rawValue = reader.nextString()!!
    return transactions_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: transactions_constraint
  ) {
    // The written value is rawValue, not the Kotlin name of the case.
    writer.value(value.rawValue)
  }
}
