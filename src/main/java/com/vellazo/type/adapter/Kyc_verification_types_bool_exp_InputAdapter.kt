/*
 * Serializes a boolean filter over kyc verification types, where _and, _or and _not nest further
 * filters of this same type and value compares through a string comparison. Each key is written
 * only when its Optional is Present. Because the adapter refers to itself for nesting, the
 * recursion depth follows the depth of the filter tree the caller builds.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Kyc_verification_types_bool_exp

object Kyc_verification_types_bool_exp_InputAdapter : Adapter<Kyc_verification_types_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Kyc_verification_types_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Kyc_verification_types_bool_exp,
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // obj() opens a JSON object for each element and list() wraps them in an array. So an _and
      // of two filters becomes an array of two objects, each written by this same toJson.
      Kyc_verification_types_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not takes one nested filter rather than a list, so it is written as a single object or
      // null.
      Kyc_verification_types_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Kyc_verification_types_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      // value delegates to String_comparison_exp_InputAdapter, so its operators follow that
      // adapter's Present and Absent rules.
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
