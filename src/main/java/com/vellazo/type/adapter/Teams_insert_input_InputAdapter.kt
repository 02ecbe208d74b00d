/*
 * Serializes a Teams_insert_input value into the fields of a JSON object for a GraphQL variable,
 * and refuses to read one back. toJson visits the fields in a fixed order and writes a field only
 * when it is Optional.Present. An Absent field leaves no key at all, while Present(null) writes an
 * explicit null. Scalar fields go through the nullable string or any adapters, and the two nested
 * relationship inputs delegate to their own input adapters, which write their own objects.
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
import com.vellazo.type.Teams_insert_input

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "PrivatePropertyName", "UNCHECKED_CAST")
public object Teams_insert_input_InputAdapter : Adapter<Teams_insert_input> {
  /**
   * Input objects are only sent, never parsed, so reading one is treated as misuse and throws
   * instead of returning a value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Teams_insert_input = throw IllegalStateException("Input type used in output position")

  /**
   * Only names and values are written here, not the enclosing braces, so the caller (for example
   * obj() in a parent adapter) must already have begun the object. Example: if only name =
   * Present("A") and sport_id = Present(null) are set, the output is "name":"A","sport_id":null
   * inside that object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_insert_input,
  ) {
    if (value.abbreviation is Optional.Present) {
      writer.name("abbreviation")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.abbreviation)
    }

    if (value.abbreviation_override is Optional.Present) {
      writer.name("abbreviation_override")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.abbreviation_override)
    }

    // The timestamp goes through NullableAnyAdapter, so the runtime type of the held value decides
    // which JSON form is written.
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }

    if (value.full_name is Optional.Present) {
      writer.name("full_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.full_name)
    }

    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }

    if (value.league_id is Optional.Present) {
      writer.name("league_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.league_id)
    }

    if (value.logo_url is Optional.Present) {
      writer.name("logo_url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.logo_url)
    }

    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }

    if (value.projections_provider_id is Optional.Present) {
      writer.name("projections_provider_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.projections_provider_id)
    }

    if (value.provider_logo_url is Optional.Present) {
      writer.name("provider_logo_url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.provider_logo_url)
    }

    // The chain reads inside out: present() unwraps the Optional, nullable() writes null for
    // Present(null), and obj() wraps the nested adapter's output in its own begin and end object
    // calls.
    if (value.sport is Optional.Present) {
      writer.name("sport")
      Sports_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sport)
    }

    if (value.sport_id is Optional.Present) {
      writer.name("sport_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sport_id)
    }

    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }

    // The venue relationship follows the same pattern, with its content written by the venue
    // insert adapter.
    if (value.venue is Optional.Present) {
      writer.name("venue")
      Venues_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.venue)
    }

    if (value.venue_id is Optional.Present) {
      writer.name("venue_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.venue_id)
    }
  }
}
