/*
 * Writes a Matchup_private_access_user_aggregate_bool_exp_count value as JSON name/value pairs and
 * refuses to read one. The three optional fields are emitted only when they are Optional.Present,
 * and predicate is then written unconditionally and last, so every output contains it. For
 * example, with distinct = Present(true) and the other optional fields Absent, the output is
 * "distinct":true,"predicate":{...}.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.Matchup_private_access_user_aggregate_bool_exp_count

object Matchup_private_access_user_aggregate_bool_exp_count_InputAdapter :
    Adapter<Matchup_private_access_user_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Matchup_private_access_user_aggregate_bool_exp_count = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_private_access_user_aggregate_bool_exp_count
  ) {
    if(value.arguments is Optional.Present) {
      writer.name("arguments")
      // arguments is written as an array whose elements each go through
      // matchup_private_access_user_select_column_ResponseAdapter. Present(null) writes null
      // instead of an array.
      matchup_private_access_user_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.arguments)
    }
    if(value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.distinct)
    }
    if(value.filter is Optional.Present) {
      writer.name("filter")
      Matchup_private_access_user_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate skips both the Present check and the nullable() wrapper, so it is always written
    // as a nested object and this adapter gives it no null form.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
