/*
 * Turns a report filter expression into JSON object fields, writing only the keys whose Optional
 * is Present and always in the same fixed order. The _and, _or and _not keys feed back into this
 * same adapter, so a filter tree is written by recursion, one nested object per node. Leaf keys
 * hand off to uuid, timestamp or enum comparison adapters. Reading is refused because the type is
 * input only.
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
import com.vellazo.type.Social_reports_bool_exp

/**
 * Holds no state, so one shared instance serves every nested call.
 */
public object Social_reports_bool_exp_InputAdapter : Adapter<Social_reports_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Social_reports_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes name/value pairs only, with no beginObject or endObject, so it relies on the caller
   * having opened an object, as obj() does for every nested use here.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Social_reports_bool_exp,
  ) {
    // _and takes a list of sub-filters, and each element goes through obj() so it becomes its own
    // object; for example, two sub-filters give "_and": [{...}, {...}], and an empty list gives
    // "_and": [].
    if (value._and is Optional.Present) {
      writer.name("_and")
      Social_reports_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    // _not holds a single nested filter rather than a list, so it is written as one object or as
    // null.
    if (value._not is Optional.Present) {
      writer.name("_not")
      Social_reports_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Social_reports_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value.comment_id is Optional.Present) {
      writer.name("comment_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.comment_id)
    }
    if (value.contest_id is Optional.Present) {
      writer.name("contest_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.contest_id)
    }
    if (value.contest_irl_id is Optional.Present) {
      writer.name("contest_irl_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.contest_irl_id)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_at)
    }
    if (value.feed_id is Optional.Present) {
      writer.name("feed_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.feed_id)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.reported_user_id is Optional.Present) {
      writer.name("reported_user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.reported_user_id)
    }
    // type is the one leaf key compared against enum values rather than ids or timestamps.
    if (value.type is Optional.Present) {
      writer.name("type")
      Social_attachment_types_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.type)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updated_at)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_id)
    }
  }
}
