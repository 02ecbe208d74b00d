/*
 * Serializes a Locations_insert_input row into request JSON, emitting each column only when its
 * Optional is Present. Text columns go through a nullable string adapter. Coordinates, the
 * timestamps and id go through a nullable any-value adapter, so they are written as whatever
 * Kotlin value the caller stored. As with the other input adapters, toJson writes only keys and
 * relies on an obj() wrapper for the braces, and parsing is refused.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.Locations_insert_input

object Locations_insert_input_InputAdapter : Adapter<Locations_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Locations_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Locations_insert_input) {
    // present() unwraps the Optional, and the nullable adapter then writes JSON null for
    // Present(null). For example, city = Optional.Present(null) gives "city": null, while Absent
    // omits city entirely.
    val innerString_InputAdapter = NullableStringAdapter.present()

    // NullableAnyAdapter writes maps, lists, strings, numbers and booleans according to their
    // runtime type. A caller supplying a timestamp, coordinate or id must therefore already hold
    // it in a JSON-writable form.
    val innerAny_InputAdapter = NullableAnyAdapter.present()

    // The presence check must come before the name is written. present() expects a Present value,
    // and a name without a value would break the JSON.
    if (value.city is Optional.Present) {
      writer.name("city")
      innerString_InputAdapter.toJson(writer, customScalarAdapters, value.city)
    }

    if (value.coordinates is Optional.Present) {
      writer.name("coordinates")
      innerAny_InputAdapter.toJson(writer, customScalarAdapters, value.coordinates)
    }

    if (value.country is Optional.Present) {
      writer.name("country")
      innerString_InputAdapter.toJson(writer, customScalarAdapters, value.country)
    }

    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      innerAny_InputAdapter.toJson(writer, customScalarAdapters, value.created_at)
    }

    if (value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      innerAny_InputAdapter.toJson(writer, customScalarAdapters, value.deleted_at)
    }

    if (value.display_name is Optional.Present) {
      writer.name("display_name")
      innerString_InputAdapter.toJson(writer, customScalarAdapters, value.display_name)
    }

    if (value.id is Optional.Present) {
      writer.name("id")
      innerAny_InputAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    if (value.name is Optional.Present) {
      writer.name("name")
      innerString_InputAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    if (value.postal_code is Optional.Present) {
      writer.name("postal_code")
      innerString_InputAdapter.toJson(writer, customScalarAdapters, value.postal_code)
    }

    if (value.state is Optional.Present) {
      writer.name("state")
      innerString_InputAdapter.toJson(writer, customScalarAdapters, value.state)
    }

    if (value.street_address is Optional.Present) {
      writer.name("street_address")
      innerString_InputAdapter.toJson(writer, customScalarAdapters, value.street_address)
    }

    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      innerString_InputAdapter.toJson(writer, customScalarAdapters, value.tenant_id)
    }

    if (value.unit is Optional.Present) {
      writer.name("unit")
      innerString_InputAdapter.toJson(writer, customScalarAdapters, value.unit)
    }

    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      innerAny_InputAdapter.toJson(writer, customScalarAdapters, value.updated_at)
    }

  }
}
