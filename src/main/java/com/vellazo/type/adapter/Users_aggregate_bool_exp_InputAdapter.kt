/*
 * Writes a Users_aggregate_bool_exp, which carries only the optional var_samp condition. When
 * var_samp is Absent no field is written. When it is present, its own adapter writes the nested
 * condition as an object, or null is written for Present(null).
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
import com.vellazo.type.Users_aggregate_bool_exp
import com.vellazo.type.Users_aggregate_bool_exp_var_samp

object Users_aggregate_bool_exp_InputAdapter : Adapter<Users_aggregate_bool_exp> {
  /**
   * Throws, because this is a request-only type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Users_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Users_aggregate_bool_exp
  ) {
    // present() needs the wrapped value, which an Absent lacks, so this check must stay before the
    // write.
    if (value.var_samp is Optional.Present) {
      writer.name("var_samp")
      Users_aggregate_bool_exp_var_samp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.var_samp)
    }
  }
}
