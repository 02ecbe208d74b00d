/*
 * Writes a Social_connections_aggregate_bool_exp value as JSON object fields, and throws if asked
 * to decode one. bool_and, bool_or and count are all optional. When Present, each is passed to its
 * own input adapter wrapped in obj(), which opens and closes a nested object around the fields
 * that adapter writes. If all three are Absent, nothing is written and the caller's object stays
 * empty, for example {}.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Social_connections_aggregate_bool_exp

object Social_connections_aggregate_bool_exp_InputAdapter :
    Adapter<Social_connections_aggregate_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Social_connections_aggregate_bool_exp = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Social_connections_aggregate_bool_exp,
  ) {
    if (value.bool_and is Optional.Present) {
      writer.name("bool_and")
      // Present(null) writes "bool_and": null through nullable() and never reaches the nested
      // adapter.
      Social_connections_aggregate_bool_exp_bool_and_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Optional.Present) {
      writer.name("bool_or")
      Social_connections_aggregate_bool_exp_bool_or_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.bool_or)
    }
    if (value.count is Optional.Present) {
      writer.name("count")
      Social_connections_aggregate_bool_exp_count_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.count)
    }
  }
}
