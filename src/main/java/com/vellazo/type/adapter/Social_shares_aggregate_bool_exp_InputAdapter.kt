/*
 * Writes an aggregate filter over shares as JSON, choosing among bool_and, bool_or and count
 * sub-clauses. Each key appears only when its Optional is Present, and none is required, so an
 * all-Absent value adds no keys. Each clause is delegated to its own adapter wrapped in obj(), so
 * it becomes a nested object.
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
import com.vellazo.type.Social_shares_aggregate_bool_exp

public object Social_shares_aggregate_bool_exp_InputAdapter : Adapter<Social_shares_aggregate_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Social_shares_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Social_shares_aggregate_bool_exp,
  ) {
    // Present(null) writes "bool_and": null, since nullable() handles the null before obj() would
    // open braces.
    if (value.bool_and is Optional.Present) {
      writer.name("bool_and")
      Social_shares_aggregate_bool_exp_bool_and_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Optional.Present) {
      writer.name("bool_or")
      Social_shares_aggregate_bool_exp_bool_or_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.bool_or)
    }
    if (value.count is Optional.Present) {
      writer.name("count")
      Social_shares_aggregate_bool_exp_count_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.count)
    }
  }
}
