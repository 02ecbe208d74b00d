/*
 * Writes a Social_comments_insert_input value as the fields of a JSON object, for use as a GraphQL
 * input, and refuses to read one back. toJson writes only name/value pairs and never opens or
 * closes braces, so the caller must already have begun the enclosing object, as the obj() wrappers
 * elsewhere in these adapters do. Every field is optional. Each one is checked for
 * Optional.Present, skipped when absent, and otherwise written by an adapter chain that matches
 * its type.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Social_comments_insert_input

object Social_comments_insert_input_InputAdapter : Adapter<Social_comments_insert_input> {
  /**
   * Always throws, so this adapter can only serialize; decoding this type from a response fails
   * with this message.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Social_comments_insert_input = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Social_comments_insert_input,
  ) {
    // Absent and present-null differ here. Optional.Absent leaves the key out entirely, while
    // Optional.Present(null) writes "comment": null. present() unwraps the holder before the
    // string adapter sees the value.
    if (value.comment is Optional.Present) {
      writer.name("comment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.comment)
    }
    if (value.comment_parent_id is Optional.Present) {
      writer.name("comment_parent_id")
      // NullableAnyAdapter ignores customScalarAdapters and writes the raw value as JSON. For
      // example, a String goes out as a JSON string and a Map as a nested object.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.comment_parent_id)
    }
    if (value.commenting_user is Optional.Present) {
      writer.name("commenting_user")
      // obj() puts the nested adapter's fields inside their own braces. nullable() turns
      // Present(null) into a JSON null without calling the nested adapter.
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.commenting_user)
    }
    if (value.contest_id is Optional.Present) {
      writer.name("contest_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.contest_id)
    }
    if (value.contest_irl_id is Optional.Present) {
      writer.name("contest_irl_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.contest_irl_id)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.created_at)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.likes is Optional.Present) {
      writer.name("likes")
      Social_likes_arr_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.likes)
    }
    if (value.social_connection is Optional.Present) {
      writer.name("social_connection")
      Social_connections_obj_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.social_connection)
    }
    if (value.social_connections_id is Optional.Present) {
      writer.name("social_connections_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.social_connections_id)
    }
    if (value.sponsored_contest_id is Optional.Present) {
      writer.name("sponsored_contest_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.sponsored_contest_id)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      // Unlike the nested inputs, type has no obj() wrapper, so its adapter writes one value
      // directly after the key.
      social_attachment_types_enum_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.type)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.updated_at)
    }
    // Keys come out in the order of these checks, so moving a block changes the key order but not
    // the meaning.
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.user_id)
    }
  }
}
