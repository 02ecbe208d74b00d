package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Social_likes_insert_input

// @generated
@Suppress("UNCHECKED_CAST")
object Social_likes_insert_input_InputAdapter : Adapter<Social_likes_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Social_likes_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Social_likes_insert_input,
  ) {
    if (value.comment is Optional.Present) {
      writer.name("comment")
      Social_comments_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.comment)
    }
    if (value.comment_id is Optional.Present) {
      writer.name("comment_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.comment_id)
    }
    if (value.contest_id is Optional.Present) {
      writer.name("contest_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.contest_id)
    }
    if (value.contest_irl_id is Optional.Present) {
      writer.name("contest_irl_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.contest_irl_id)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.liking_user is Optional.Present) {
      writer.name("liking_user")
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.liking_user)
    }
    if (value.social_connections_id is Optional.Present) {
      writer.name("social_connections_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.social_connections_id)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      social_attachment_types_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.user_id)
    }
  }
}
