/*
 * Writes the fields of a new report row as JSON for an insert request, emitting only keys whose
 * Optional is Present, in a fixed order. Id and timestamp columns pass through the untyped
 * any-value adapter, while type alone goes through its enum adapter, and nothing here checks the
 * values. Reading throws since the type is input only.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.vellazo.type.Social_reports_insert_input

public object Social_reports_insert_input_InputAdapter : Adapter<Social_reports_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Social_reports_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Social_reports_insert_input,
  ) {
    // NullableAnyAdapter picks the JSON form from the value's runtime type, so a String id is
    // written as a string and a map as an object; Present(null) yields "comment_id": null.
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
    if (value.feed_id is Optional.Present) {
      writer.name("feed_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.feed_id)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.reported_user_id is Optional.Present) {
      writer.name("reported_user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.reported_user_id)
    }
    // type differs from its neighbours because the enum adapter handles the value, so it is
    // written in that adapter's form rather than by runtime type.
    if (value.type is Optional.Present) {
      writer.name("type")
      social_attachment_types_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.type)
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
