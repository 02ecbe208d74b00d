/*
 * Handles credit_cards_constraint as a JSON string for Apollo: fromJson resolves the read string
 * with safeValueOf, and toJson emits the value's rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.credit_cards_constraint

object credit_cards_constraint_ResponseAdapter : Adapter<credit_cards_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): credit_cards_constraint {
    // If the token is a JSON null, the !! throws a NullPointerException.
    val rawValue = reader.nextString()!!
    return credit_cards_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: credit_cards_constraint
  ) {
    writer.value(value.rawValue)
  }
}
