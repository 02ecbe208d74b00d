/*
 * Serializes an insert payload for a notification message as GraphQL variable JSON, and refuses to
 * parse one. Each of its ten fields is Optional and is written only when the caller set it, so an
 * all-unset value becomes {}. Booleans and strings use the nullable built-in adapters, several
 * fields go through the generic Any adapter, and user is a nested relation insert written in its
 * own object.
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
import com.vellazo.type.Notification_messages_insert_input

object Notification_messages_insert_input_InputAdapter : Adapter<Notification_messages_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Notification_messages_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Notification_messages_insert_input
  ) {
    // Keys are written in the order of these checks. Setting only all_users = Present(true) and
    // text = Present("hi") gives {"all_users": true, "text": "hi"}.
    if (value.all_users is Optional.Present) {
      writer.name("all_users")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.all_users)
    }

    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // NullableAnyAdapter writes the value according to its runtime type, such as a string,
      // number, map or list. The value's contents therefore decide the JSON form sent for
      // created_at.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }

    if (value.id is Optional.Present) {
      writer.name("id")
      // The id goes through the same generic Any adapter, so Present(null) writes "id": null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }

    if (value.is_sent is Optional.Present) {
      writer.name("is_sent")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_sent)
    }

    if (value.schedule_date_time is Optional.Present) {
      writer.name("schedule_date_time")
      // schedule_date_time is written through the same generic Any adapter as created_at, so its
      // JSON form follows its runtime type.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.schedule_date_time)
    }

    if (value.schedule_event_id is Optional.Present) {
      writer.name("schedule_event_id")
      // schedule_event_id is also written as-is through the generic Any adapter, so its JSON form
      // follows the value's runtime type.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.schedule_event_id)
    }

    if (value.sub_text is Optional.Present) {
      writer.name("sub_text")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sub_text)
    }

    if (value.text is Optional.Present) {
      writer.name("text")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.text)
    }

    if (value.user is Optional.Present) {
      writer.name("user")
      // user is a nested relation insert. obj() opens its object before the relation adapter
      // writes its fields, and Present(null) writes "user": null.
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user)
    }

    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      // Both user and user_id can be written in the same payload, because each is checked on its
      // own.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.user_id)
    }
  }
}
