/*
 * Writes a Leagues_aggregate_bool_exp_count input as the body of a JSON object, in the fixed order
 * arguments, distinct, filter, then predicate. Only predicate is unconditional; the other three
 * are skipped when Absent, and are written as an explicit null when Present holds null, since each
 * passes through nullable().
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
import com.vellazo.type.Leagues_aggregate_bool_exp_count

public object Leagues_aggregate_bool_exp_count_InputAdapter : Adapter<Leagues_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Leagues_aggregate_bool_exp_count {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Leagues_aggregate_bool_exp_count
  ) {
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      // present() unwraps the Optional, list() writes a JSON array with one element per column
      // through leagues_select_column_ResponseAdapter, and nullable() lets Present(null) become a
      // JSON null instead of failing.
      leagues_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.arguments as Optional.Present)
    }
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct as
          Optional.Present)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Leagues_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.filter as Optional.Present)
    }
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.predicate)
  }
}
