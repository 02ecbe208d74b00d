/*
 * Serializes a boolean filter over category-game link rows. _and, _or and _not recurse into this
 * adapter, and the remaining fields hand off to comparison or related-row filter adapters. Only
 * Present fields are written, in the fixed order of the branches. None of the chains here include
 * nullable(), so each Present value goes straight to the object or list adapter.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Categories_irl_bool_exp
import com.vellazo.type.Games_categories_irl_bool_exp
import com.vellazo.type.Games_irl_bool_exp
import com.vellazo.type.String_comparison_exp
import com.vellazo.type.Uuid_comparison_exp

object Games_categories_irl_bool_exp_InputAdapter : Adapter<Games_categories_irl_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Games_categories_irl_bool_exp {
    // Filters are request-only, so decoding raises IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Games_categories_irl_bool_exp
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Nested expressions recurse into this same adapter, one object per list element; _or =
      // Present(listOf(x)) writes "_or": [{…x…}].
      Games_categories_irl_bool_exp_InputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds a single nested expression, so there is no list() wrapper.
      Games_categories_irl_bool_exp_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Games_categories_irl_bool_exp_InputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.category is Optional.Present) {
      writer.name("category")
      // category and game_details are relation filters written by the related types' filter
      // adapters.
      Categories_irl_bool_exp_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.category)
    }
    if (value.category_name is Optional.Present) {
      writer.name("category_name")
      // category_name, game_id and tenant_id use the string comparison adapter, and id uses the
      // uuid one.
      String_comparison_exp_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.category_name)
    }
    if (value.game_details is Optional.Present) {
      writer.name("game_details")
      Games_irl_bool_exp_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.game_details)
    }
    if (value.game_id is Optional.Present) {
      writer.name("game_id")
      String_comparison_exp_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.game_id)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      String_comparison_exp_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.tenant_id)
    }
  }
}
