/*
 * Serializes a Configuration_aggregate_bool_exp into variables JSON by handing each of its three
 * optional parts, bool_and, bool_or and count, to its own nested input adapter. Absent parts are
 * skipped. Each Present part is framed as a nested object by obj(), or written as null through
 * nullable() when the Present value is null.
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
import com.vellazo.type.Configuration_aggregate_bool_exp

object Configuration_aggregate_bool_exp_InputAdapter: Adapter<Configuration_aggregate_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Configuration_aggregate_bool_exp {
    // Reading throws because this filter is only sent and never returned.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Configuration_aggregate_bool_exp,
  ) {
    if (value.bool_and is Optional.Present) {
      writer.name("bool_and")
      Configuration_aggregate_bool_exp_bool_and_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Optional.Present) {
      writer.name("bool_or")
      Configuration_aggregate_bool_exp_bool_or_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.bool_or)
    }
    // count follows the same pattern, so setting only count yields "count":{...}.
    if (value.count is Optional.Present) {
      writer.name("count")
      Configuration_aggregate_bool_exp_count_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
  }
}
