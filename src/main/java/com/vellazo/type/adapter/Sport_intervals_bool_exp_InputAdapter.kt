/*
 * Serializes a Sport_intervals_bool_exp filter into the fields of a JSON object, writing each
 * Optional.Present property and skipping absent ones. The _and, _or and _not keys call this same
 * adapter again, so a filter tree is written depth-first, with each nested filter in its own
 * braces opened by obj(). Column conditions are delegated to the String and Int comparison
 * adapters.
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
import com.vellazo.type.Sport_intervals_bool_exp

object Sport_intervals_bool_exp_InputAdapter : Adapter<Sport_intervals_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sport_intervals_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sport_intervals_bool_exp
  ) {
    if(value._and is Optional.Present) {
      writer.name("_and")
      // For example, _and = Present(listOf(a, b)) writes "_and": [ {…a…}, {…b…} ]; recursion ends
      // only when nested values have no present logical keys, so depth follows the value's own
      // nesting.
      Sport_intervals_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if(value._not is Optional.Present) {
      writer.name("_not")
      // _not takes a single nested filter, not a list.
      Sport_intervals_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if(value._or is Optional.Present) {
      writer.name("_or")
      Sport_intervals_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if(value.display_name is Optional.Present) {
      writer.name("display_name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.display_name)
    }
    if(value.interval is Optional.Present) {
      writer.name("interval")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.interval)
    }
    if(value.sport_id is Optional.Present) {
      writer.name("sport_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sport_id)
    }
  }
}
