/*
 * Serializes a Locations_bool_exp filter into the JSON variables of a GraphQL request, writing one
 * key per field whose Optional is Present, in the fixed order below. Reading is refused because
 * the type only travels from client to server. Nested filters (_and, _or, _not) recurse back into
 * this same adapter, and column conditions are handed to the comparison adapters for each column
 * type. toJson writes only the keys: the enclosing braces come from the obj() wrapper that callers
 * place around it, and that this adapter places around itself when it nests.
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
import com.vellazo.type.Locations_bool_exp

object Locations_bool_exp_InputAdapter : Adapter<Locations_bool_exp> {
  /**
   * Every call throws IllegalStateException, so a response can never be parsed into this type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Locations_bool_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Locations_bool_exp) {
    // obj(false) wraps this adapter so that each nested filter gets its own braces, written
    // directly rather than buffered. This is what lets _not and each list entry of _and and _or
    // open a new JSON object. These wrappers are rebuilt on every toJson call, including once per
    // nesting level.
    val innerLocations_bool_exp_InputAdapter = Locations_bool_exp_InputAdapter.obj(false)

    // Adds an array around the object adapter for _and and _or, so two conditions become
    // [{...},{...}].
    val innerInnerLocations_bool_exp_InputAdapter =
        innerLocations_bool_exp_InputAdapter.list()

    // One object-wrapped string comparison adapter serves every text column below, from city
    // through unit.
    val innerString_comparison_exp_InputAdapter = String_comparison_exp_InputAdapter.obj(false)

    val innerGeography_comparison_exp_InputAdapter = Geography_comparison_exp_InputAdapter.obj(false)

    val innerTimestamptz_comparison_exp_InputAdapter = Timestamptz_comparison_exp_InputAdapter.obj(false)

    val innerBoolean_comparison_exp_InputAdapter = Boolean_comparison_exp_InputAdapter.obj(false)

    val innerUuid_comparison_exp_InputAdapter = Uuid_comparison_exp_InputAdapter.obj(false)


    // Present means the caller set the field, even to null, and Absent leaves the key out. With
    // nullable() added, _and = Optional.Present(null) writes "_and": null, while Absent writes
    // nothing at all. The check must come first because present() expects a Present value, and
    // writing the name alone would leave a key without a value.
    if (value._and is Optional.Present) {
      writer.name("_and")
      innerInnerLocations_bool_exp_InputAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value._and)
    }

    // _not holds a single filter, so it uses the object adapter without the list wrapper.
    if (value._not is Optional.Present) {
      writer.name("_not")
      innerLocations_bool_exp_InputAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value._not)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")
      innerInnerLocations_bool_exp_InputAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value._or)
    }

    if (value.city is Optional.Present) {
      writer.name("city")
      innerString_comparison_exp_InputAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.city)
    }

    if (value.coordinates is Optional.Present) {
      writer.name("coordinates")
      innerGeography_comparison_exp_InputAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.coordinates)
    }

    if (value.country is Optional.Present) {
      writer.name("country")
      innerString_comparison_exp_InputAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.country)
    }

    // created_at, deleted_at and updated_at all share the timestamptz comparison adapter.
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      innerTimestamptz_comparison_exp_InputAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.created_at)
    }

    if (value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      innerTimestamptz_comparison_exp_InputAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.deleted_at)
    }

    if (value.display_name is Optional.Present) {
      writer.name("display_name")
      innerString_comparison_exp_InputAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.display_name)
    }

    if (value.has_active_private_tournaments is Optional.Present) {
      writer.name("has_active_private_tournaments")
      innerBoolean_comparison_exp_InputAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.has_active_private_tournaments)
    }

    if (value.id is Optional.Present) {
      writer.name("id")
      innerUuid_comparison_exp_InputAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.id)
    }

    if (value.name is Optional.Present) {
      writer.name("name")
      innerString_comparison_exp_InputAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.name)
    }

    if (value.postal_code is Optional.Present) {
      writer.name("postal_code")
      innerString_comparison_exp_InputAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.postal_code)
    }

    if (value.state is Optional.Present) {
      writer.name("state")
      innerString_comparison_exp_InputAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.state)
    }

    if (value.street_address is Optional.Present) {
      writer.name("street_address")
      innerString_comparison_exp_InputAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.street_address)
    }

    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      innerString_comparison_exp_InputAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.tenant_id)
    }

    if (value.unit is Optional.Present) {
      writer.name("unit")
      innerString_comparison_exp_InputAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.unit)
    }

    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      innerTimestamptz_comparison_exp_InputAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.updated_at)
    }

  }
}
