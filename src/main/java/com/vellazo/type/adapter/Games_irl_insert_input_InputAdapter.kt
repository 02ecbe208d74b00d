/*
 * Writes an insert-input value as the body of a JSON object, adding one key for each option that
 * is Optional.Present and skipping the rest. Scalar fields go through Apollo's built-in nullable
 * adapters. The four relation fields delegate to other input adapters wrapped in obj(), which
 * opens and closes each nested object. Keys come out in the fixed order of the checks below, not
 * in the order they were set, and reading is not supported.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Games_irl_insert_input

object Games_irl_insert_input_InputAdapter : Adapter<Games_irl_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Games_irl_insert_input {
    // This type is only sent as a variable and never received, so decoding throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Games_irl_insert_input,
  ) {
    // Each block checks Present first. A Present(null) still writes the key, with a JSON null
    // through nullable(), while Optional.Absent omits the key so the server treats the field as
    // not supplied. For example, name = Present("Darts") and description = Present(null) produce
    // "description":null,"name":"Darts".
    if (value.categories is Optional.Present) {
      writer.name("categories")
      // obj() makes the relation value its own {...} object, and nullable() lets a Present(null)
      // write null instead of failing.
      Games_categories_irl_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.categories)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // created_at and deleted_at hold untyped values, so NullableAnyAdapter writes whatever
      // runtime value is present and that value's type alone decides its JSON form.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.deleted_at)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.expiration_hours is Optional.Present) {
      // NullableIntAdapter writes expiration_hours as a JSON number, and no range check is made
      // here.
      writer.name("expiration_hours")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.expiration_hours)
    }
    if (value.game_id is Optional.Present) {
      writer.name("game_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.game_id)
    }
    if (value.games_matchups is Optional.Present) {
      writer.name("games_matchups")
      Games_matchup_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_matchups)
    }
    if (value.how_to_win is Optional.Present) {
      writer.name("how_to_win")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.how_to_win)
    }
    // Each name(key) call must come directly before its value. Dropping the name while keeping the
    // value, or reversing the two, would leave the writer with an invalid object.
    if (value.how_to_win_labels is Optional.Present) {
      writer.name("how_to_win_labels")
      Games_irl_how_to_win_types_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.how_to_win_labels)
    }
    if (value.icon_url is Optional.Present) {
      writer.name("icon_url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.icon_url)
    }
    if (value.image_bg_url is Optional.Present) {
      writer.name("image_bg_url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.image_bg_url)
    }
    if (value.image_url is Optional.Present) {
      writer.name("image_url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.image_url)
    }
    if (value.locations is Optional.Present) {
      writer.name("locations")
      Game_irl_locations_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.locations)
    }
    if (value.minigame_enabled is Optional.Present) {
      writer.name("minigame_enabled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.minigame_enabled)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.provider_id is Optional.Present) {
      writer.name("provider_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.provider_id)
    }
    if (value.scoring_unit is Optional.Present) {
      writer.name("scoring_unit")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.scoring_unit)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tenant_id)
    }
    if (value.track_results is Optional.Present) {
      writer.name("track_results")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.track_results)
    }
    if (value.track_results_labels is Optional.Present) {
      writer.name("track_results_labels")
      Games_irl_track_results_types_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.track_results_labels)
    }
  }
}
