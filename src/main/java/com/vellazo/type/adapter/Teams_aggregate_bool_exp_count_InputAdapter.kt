/*
 * Serializes the teams count-aggregate filter for request variables and throws if asked to
 * deserialize one. Its three optional fields are written only when Present, with filter going
 * through Teams_bool_exp_InputAdapter. predicate is always written last, and the pairs land in an
 * object the caller has opened.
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
import com.vellazo.type.Teams_aggregate_bool_exp_count

object Teams_aggregate_bool_exp_count_InputAdapter : Adapter<Teams_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Teams_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: Teams_aggregate_bool_exp_count) {
    // Absent omits the key, while Present(null) writes "arguments":null, because nullable() sits
    // inside present(), which unwraps the value.
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      teams_select_column_ResponseAdapter.list().nullable().present()
        .toJson(writer, customScalarAdapters,value.arguments)
    }

    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present()
        .toJson(writer, customScalarAdapters,value.distinct)
    }

    if (value.filter is Optional.Present) {
      writer.name("filter")
      Teams_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters,value.filter)
    }

    // Mandatory field: a value with every Optional Absent still yields {"predicate":{...}} once it
    // is wrapped by obj().
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
