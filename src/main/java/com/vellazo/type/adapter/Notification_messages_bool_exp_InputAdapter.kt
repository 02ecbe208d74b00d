/*
 * Serializes a filter expression over notification messages into GraphQL input JSON and cannot
 * read one back. Each field is written only when it is Optional.Present. _and, _or and _not
 * recurse into this same adapter, so a filter is a tree whose nodes are written depth-first. Every
 * other field hands its value to a comparison-expression adapter matched to the column's type
 * (Boolean, timestamp, uuid or string). The user field instead goes to the users filter adapter.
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
import com.vellazo.type.Notification_messages_bool_exp

public object Notification_messages_bool_exp_InputAdapter :
    Adapter<Notification_messages_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Notification_messages_bool_exp = throw IllegalStateException("Input type used in output position")

  /**
   * Like the other input adapters, toJson emits only key/value pairs and relies on its caller's
   * obj() wrapper for the surrounding braces.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Notification_messages_bool_exp
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // obj() is applied to each element before list(), so every sub-expression gets its own
      // braces inside the array. For example, _and = Present(listOf(a, b)) writes "_and":
      // [{...a...}, {...b...}], and Present(emptyList()) writes [].
      Notification_messages_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }

    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds a single nested expression rather than a list, written as one object or as
      // null.
      Notification_messages_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")
      Notification_messages_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }

    if (value.all_users is Optional.Present) {
      writer.name("all_users")
      // Column fields take a comparison object rather than a raw value, so what is written here is
      // a nested object produced by Boolean_comparison_exp_InputAdapter.
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.all_users)
    }

    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_at)
    }

    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }

    if (value.is_sent is Optional.Present) {
      writer.name("is_sent")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.is_sent)
    }

    if (value.schedule_date_time is Optional.Present) {
      writer.name("schedule_date_time")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.schedule_date_time)
    }

    if (value.schedule_event_id is Optional.Present) {
      writer.name("schedule_event_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.schedule_event_id)
    }

    if (value.sub_text is Optional.Present) {
      writer.name("sub_text")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sub_text)
    }

    if (value.text is Optional.Present) {
      writer.name("text")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.text)
    }

    if (value.user is Optional.Present) {
      writer.name("user")
      // user filters through the users type's own boolean expression, so the nesting can continue
      // into another type's adapter.
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.user)
    }

    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_id)
    }
  }
}
