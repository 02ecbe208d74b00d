/*
 * Serializes the insert payload for one user game score into JSON, writing each field only when it
 * is Present. Omitted columns are left out of the request entirely rather than sent as null.
 * Unlike the filter adapters, columns here are written as raw values, not as comparison objects.
 * fromJson always throws because this input type is never read back.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.User_game_scores_insert_input

internal object User_game_scores_insert_input_InputAdapter : Adapter<User_game_scores_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_game_scores_insert_input =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_game_scores_insert_input,
  ) {
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // created_at, id, matchup_id, metadata, score and user_id go through NullableAnyAdapter. It
      // writes whatever runtime value the Optional holds (string, number, map, list or null), so
      // the Kotlin type the caller picks decides the JSON shape. For example, a Map in metadata
      // becomes a nested object.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.game_id is Optional.Present) {
      writer.name("game_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.game_id)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.is_final is Optional.Present) {
      writer.name("is_final")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_final)
    }
    if (value.matchup is Optional.Present) {
      writer.name("matchup")
      // matchup is a nested insert for the related object, and obj() wraps it into its own JSON
      // object.
      Matchup_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.metadata)
    }
    if (value.score is Optional.Present) {
      writer.name("score")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.score)
    }
    if (value.score_details_links is Optional.Present) {
      writer.name("score_details_links")
      // score_details_links is an array-relation insert, and obj() likewise frames its adapter as
      // one object.
      User_game_score_matchup_score_details_link_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.score_details_links)
    }
    if (value.source is Optional.Present) {
      writer.name("source")
      // source reuses the enum adapter from the source comparison expression, without obj(),
      // because an enum value is a scalar.
      user_game_score_source_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.source)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tenant_id)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.user_id)
    }
  }
}
