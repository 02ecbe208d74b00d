/*
 * Serializes the count aggregate filter input into the current JSON object, one key at a time in
 * the fixed order arguments, distinct, filter, predicate. Parsing throws. Only predicate is
 * mandatory, and the three Optional fields are written only when Present.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Social_shares_aggregate_bool_exp_count

object Social_shares_aggregate_bool_exp_count_InputAdapter : Adapter<Social_shares_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Social_shares_aggregate_bool_exp_count {
    // This adapter only writes, so reading an input object throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Social_shares_aggregate_bool_exp_count
  ) {
    // Here arguments is Optional, unlike in the bool_or input, so an Absent value leaves the key
    // out.
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      // The chain writes a JSON array of column values, or null when the Present holds null. For
      // example, Present(null) yields "arguments": null.
      social_shares_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.arguments)
    }

    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }

    if (value.filter is Optional.Present) {
      writer.name("filter")
      Social_shares_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }

    // predicate is required, so it is written last with no presence check and no nullable wrapper.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
