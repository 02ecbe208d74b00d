/*
 * Serializes a Social_groups_insert_input into the fields of a JSON request object, writing only
 * the properties the caller marked as present. toJson checks each Optional in turn, writes the
 * key, then passes the value to an adapter chain. Nested relationship inputs go to other
 * InputAdapter objects, which write their own fields. Parsing is not supported, so this type only
 * travels toward the server.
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
import com.vellazo.type.Social_groups_insert_input

object Social_groups_insert_input_InputAdapter : Adapter<Social_groups_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Social_groups_insert_input {
      // Any attempt to parse this type from a response throws IllegalStateException from error().
      error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Social_groups_insert_input,
  ) {
    // Optional.Absent leaves the key out entirely, while Optional.Present(null) writes
    // "avatar_url": null. present() only unwraps an Optional and cannot handle Absent, so this
    // check must come first; the same pattern repeats for every field below.
    if (value.avatar_url is Optional.Present) {
      writer.name("avatar_url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.avatar_url)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // created_at, id, owner_user_id and updated_at go through NullableAnyAdapter, which writes
      // whatever value the property holds, so its runtime type decides the JSON form.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.members is Optional.Present) {
      writer.name("members")
      // obj() wraps the nested adapter's fields in their own braces, and nullable() lets
      // Present(null) become a JSON null instead of an object.
      Social_connections_arr_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.members)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.notification_feeds is Optional.Present) {
      writer.name("notification_feeds")
      Notification_feed_arr_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.notification_feeds)
    }
    if (value.owner_user is Optional.Present) {
      writer.name("owner_user")
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.owner_user)
    }
    if (value.owner_user_id is Optional.Present) {
      writer.name("owner_user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.owner_user_id)
    }
    if (value.`public` is Optional.Present) {
      writer.name("public")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.`public`)
    }
    if (value.social_invites is Optional.Present) {
      writer.name("social_invites")
      Social_invites_arr_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.social_invites)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
