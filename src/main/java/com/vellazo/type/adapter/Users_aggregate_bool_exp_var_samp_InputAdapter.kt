/*
 * Serializes a Users_aggregate_bool_exp_var_samp input value into request JSON and can only write,
 * never read. toJson writes name/value pairs in a fixed order and passes each value to a column,
 * boolean, filter or comparison adapter. It writes no braces itself; obj(), as used in the calls
 * shown, supplies them.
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
import com.vellazo.type.Users_aggregate_bool_exp_var_samp

object Users_aggregate_bool_exp_var_samp_InputAdapter : Adapter<Users_aggregate_bool_exp_var_samp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Users_aggregate_bool_exp_var_samp {
    // Input objects only go from client to server, so reading one back is treated as misuse.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Users_aggregate_bool_exp_var_samp,
  ) {
    writer.name("arguments")
    // arguments has no Optional check, so it is written on every call.
    users_select_column_users_aggregate_bool_exp_var_samp_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)

    // An Absent value leaves the key out entirely. Present(null) writes "distinct": null, and
    // Present(true) writes "distinct": true.
    if (value.distinct is Optional.Present) {

      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)

    }

    if (value.filter is Optional.Present) {

      writer.name("filter")
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.filter)

    }

    writer.name("predicate")
    // predicate, like arguments, is required and always written.
    Float8_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.predicate)

  }
}
