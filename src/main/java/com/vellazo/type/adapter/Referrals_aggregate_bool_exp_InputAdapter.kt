/*
 * Writes a Referrals_aggregate_bool_exp into request JSON by passing each of its three optional
 * parts, bool_and, bool_or and count, to its own nested input adapter; fromJson always throws, so
 * the adapter can only write. Each nested part goes through obj(), so it lands in its own JSON
 * object under its key.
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
import com.vellazo.type.Referrals_aggregate_bool_exp

object Referrals_aggregate_bool_exp_InputAdapter : Adapter<Referrals_aggregate_bool_exp> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Referrals_aggregate_bool_exp = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Referrals_aggregate_bool_exp,
  ) {
    // Only Present fields are written. If all three are Absent, nothing is written and the object
    // the caller opened stays empty.
    if (value.bool_and is Optional.Present) {
      writer.name("bool_and")
      Referrals_aggregate_bool_exp_bool_and_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Optional.Present) {
      writer.name("bool_or")
      Referrals_aggregate_bool_exp_bool_or_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.bool_or)
    }
    if (value.count is Optional.Present) {
      writer.name("count")
      Referrals_aggregate_bool_exp_count_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.count)
    }
  }
}
