/*
 * Writes a Social_invites_aggregate_bool_exp into a JSON request and never reads one, so fromJson
 * throws. Its single optional count field goes through
 * Social_invites_aggregate_bool_exp_count_InputAdapter wrapped in obj(), nullable() and present().
 * When count is Absent, no fields are written at all.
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
import com.vellazo.type.Social_invites_aggregate_bool_exp
import com.vellazo.type.Social_invites_aggregate_bool_exp_count

object Social_invites_aggregate_bool_exp_InputAdapter : Adapter<Social_invites_aggregate_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Social_invites_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Social_invites_aggregate_bool_exp
  ) {
    // For example, Present(null) writes "count": null, while Absent writes nothing.
    if (value.count is Optional.Present) {
      writer.name("count")
      Social_invites_aggregate_bool_exp_count_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
  }
}
