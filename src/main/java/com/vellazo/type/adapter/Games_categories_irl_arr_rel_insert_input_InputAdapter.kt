/*
 * Serializes an array-relationship insert for category-game link rows that carries only a required
 * data list. Unlike the other relationship inputs here, it has no on_conflict field, so the object
 * holds a single data key. fromJson throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.type.Games_categories_irl_arr_rel_insert_input
import com.vellazo.type.Games_categories_irl_insert_input

object Games_categories_irl_arr_rel_insert_input_InputAdapter : Adapter<Games_categories_irl_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Games_categories_irl_arr_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Games_categories_irl_arr_rel_insert_input
  ) {
    writer.name("data")
    // Each element becomes a nested object written by
    // Games_categories_irl_insert_input_InputAdapter, and an empty list gives "data": [].
    Games_categories_irl_insert_input_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.`data`)
  }
}
