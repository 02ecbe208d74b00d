/*
 * Serializes a Categories_irl_bool_exp filter into GraphQL variables JSON, writing only the fields
 * the caller set. Each field is Optional: an Absent field is skipped, so its key never appears,
 * while Present(null) writes an explicit null through the nullable() wrapper. No braces are
 * written here, because callers reach this adapter through obj(), which opens and closes the
 * object around toJson. The _and, _or and _not fields call back into this.obj(), so filters can
 * nest to any depth.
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
import com.vellazo.type.Categories_irl_bool_exp

object Categories_irl_bool_exp_InputAdapter: Adapter<Categories_irl_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Categories_irl_bool_exp {
    // Input types are only sent and never parsed from a response, so reading one is treated as a
    // programming error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Categories_irl_bool_exp,
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // _and and _or take a nullable list whose elements are non-null nested filters. For example,
      // _and = Present(listOf(a, b)) writes "_and":[{...},{...}], and obj() frames each element.
      this.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      this.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      this.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value._or)
    }
    if (value.display_name is Optional.Present) {
      writer.name("display_name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.display_name)
    }
    if (value.games is Optional.Present) {
      writer.name("games")
      Games_categories_irl_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.games)
    }
    if (value.games_aggregate is Optional.Present) {
      writer.name("games_aggregate")
      Games_categories_irl_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_aggregate)
    }
    if (value.image_url is Optional.Present) {
      writer.name("image_url")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.image_url)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.name)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.tenant_id)
    }
  }
}
