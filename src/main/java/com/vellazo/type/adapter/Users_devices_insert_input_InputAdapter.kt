/*
 * Writes a Users_devices_insert_input value into request JSON, and fromJson throws because input
 * types are write-only. Only Present fields are written, so an Absent field is left out of the
 * JSON entirely rather than sent as null. Scalar columns go through plain scalar adapters, os
 * through the enum adapter, and user through a nested insert adapter.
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
import com.vellazo.type.Users_devices_insert_input

object Users_devices_insert_input_InputAdapter : Adapter<Users_devices_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Users_devices_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Users_devices_insert_input,
  ) {
    if (value.apps_flyer_id is Optional.Present) {

      writer.name("apps_flyer_id")
      // Present(null) writes "apps_flyer_id": null, an explicit null rather than an omitted key.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.apps_flyer_id)

    }

    if (value.created_at is Optional.Present) {

      writer.name("created_at")
      // created_at and the id columns use NullableAnyAdapter, which writes the value according to
      // its runtime type without consulting customScalarAdapters.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)

    }

    if (value.device_tracking_id is Optional.Present) {

      writer.name("device_tracking_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.device_tracking_id)

    }

    if (value.id is Optional.Present) {

      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)

    }

    if (value.lucra_tracking_id is Optional.Present) {

      writer.name("lucra_tracking_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.lucra_tracking_id)

    }

    if (value.os is Optional.Present) {

      writer.name("os")
      // os goes through the enum adapter, made nullable so that Present(null) becomes JSON null.
      users_devices_types_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.os)

    }

    if (value.updated_at is Optional.Present) {

      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)

    }

    if (value.user is Optional.Present) {

      writer.name("user")
      // user places a whole object, written by Users_obj_rel_insert_input_InputAdapter, inside
      // this one.
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.user)

    }

    if (value.user_id is Optional.Present) {

      writer.name("user_id")
      // Fields are written in the order shown here. An input with only user_id Present produces a
      // single key.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.user_id)

    }

  }
}
