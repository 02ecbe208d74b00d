/*
 * Writes a Social_connections_aggregate_bool_exp_bool_or value as JSON object fields; decoding
 * always throws. The key layout matches the bool_and input: required arguments, then distinct and
 * filter when Present, then required predicate. Only the adapter used for arguments differs.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Social_connections_aggregate_bool_exp_bool_or

object Social_connections_aggregate_bool_exp_bool_or_InputAdapter :
    Adapter<Social_connections_aggregate_bool_exp_bool_or> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Social_connections_aggregate_bool_exp_bool_or = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Social_connections_aggregate_bool_exp_bool_or,
  ) {
    writer.name("arguments")
    // Required and unwrapped: exactly one value follows the key whatever the optional fields hold.
    social_connections_select_column_social_connections_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      // Present(false) writes "distinct": false, Present(null) writes null, and Absent writes
      // nothing.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Social_connections_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // Always written last. With only the required fields set, the output is {"arguments": ...,
    // "predicate": {...}}.
    Boolean_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
