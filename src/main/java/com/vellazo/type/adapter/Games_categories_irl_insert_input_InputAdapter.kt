/*
 * Serializes one insert row for the category-game link. Scalar columns are written with the
 * library's built-in adapters, and the two relations are written as nested insert objects. Every
 * field is optional and only Present ones are emitted, so an omitted column simply has no key.
 * Games_categories_irl_arr_rel_insert_input_InputAdapter applies this adapter to each element of
 * its data list.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Categories_irl_obj_rel_insert_input
import com.vellazo.type.Games_categories_irl_insert_input
import com.vellazo.type.Games_irl_obj_rel_insert_input

object Games_categories_irl_insert_input_InputAdapter : Adapter<Games_categories_irl_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Games_categories_irl_insert_input {
    // Reading an insert row from JSON is not supported and throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Games_categories_irl_insert_input
  ) {
    if (value.category is Optional.Present) {
      writer.name("category")
      // A relation field nests a whole insert object for the related row, and obj() supplies the
      // surrounding braces.
      Categories_irl_obj_rel_insert_input_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.category)
    }
    if (value.category_name is Optional.Present) {
      writer.name("category_name")
      // StringAdapter writes the value as a JSON string, with no nullable() step chained before
      // present().
      StringAdapter.present().toJson(writer, customScalarAdapters, value.category_name)
    }
    if (value.game_details is Optional.Present) {
      writer.name("game_details")
      Games_irl_obj_rel_insert_input_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.game_details)
    }
    if (value.game_id is Optional.Present) {
      writer.name("game_id")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.game_id)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      // id goes through AnyAdapter, which writes the value according to its runtime type, so a
      // String becomes a JSON string and a Map becomes an object.
      AnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.tenant_id)
    }
  }
}
