/*
 * Serializes a recursive filter expression into request JSON. toJson walks the fields in a fixed
 * order and writes a key only for fields whose Optional is Present. _and, _or and _not feed back
 * into this same adapter, so the depth of the writing matches how deeply the value is nested.
 * Column fields go to comparison adapters, and user goes to the users filter adapter. fromJson can
 * never be used because the type is input-only.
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
import com.vellazo.type.Users_devices_bool_exp

object Users_devices_bool_exp_InputAdapter : Adapter<Users_devices_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Users_devices_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Users_devices_bool_exp,
  ) {
    if (value._and is Optional.Present) {

      writer.name("_and")
      // this@ refers to the object itself, and each list element is written through an obj()
      // wrapper around this adapter. An _and holding two filters therefore becomes a JSON array of
      // two objects, and Present(null) becomes null.
      this@Users_devices_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value._and)

    }

    if (value._not is Optional.Present) {

      writer.name("_not")
      // _not takes a single nested filter, not a list.
      this@Users_devices_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value._not)

    }

    if (value._or is Optional.Present) {

      writer.name("_or")
      this@Users_devices_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value._or)

    }

    if (value.apps_flyer_id is Optional.Present) {

      writer.name("apps_flyer_id")
      // Each comparison field passes its whole operator object to the matching comparison adapter.
      // This adapter only picks the key.
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.apps_flyer_id)

    }

    if (value.created_at is Optional.Present) {

      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.created_at)

    }

    if (value.device_tracking_id is Optional.Present) {

      writer.name("device_tracking_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.device_tracking_id)

    }

    if (value.id is Optional.Present) {

      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.id)

    }

    if (value.lucra_tracking_id is Optional.Present) {

      writer.name("lucra_tracking_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.lucra_tracking_id)

    }

    if (value.os is Optional.Present) {

      writer.name("os")
      Users_devices_types_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.os)

    }

    if (value.updated_at is Optional.Present) {

      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.updated_at)

    }

    if (value.user is Optional.Present) {

      writer.name("user")
      // user is written by Users_bool_exp_InputAdapter rather than by this adapter.
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.user)

    }

    // If every field is Absent, no keys are written and the result is an empty object.
    if (value.user_id is Optional.Present) {

      writer.name("user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.user_id)

    }

  }
}
