/*
 * Serializes a Matchup_tags_bool_exp filter into the JSON of a GraphQL request, and refuses to
 * deserialize one. toJson checks each field in a fixed order and writes it only when its Optional
 * is Present. An Absent field adds no key, while a Present null is sent as JSON null. The _and,
 * _or and _not fields recurse back into this same adapter, and the other fields hand off to the
 * comparison and related bool_exp adapters.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.Matchup_tags_bool_exp

// AUTO-GENERATED FILE. DO NOT MODIFY.

object Matchup_tags_bool_exp_InputAdapter : Adapter<Matchup_tags_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_tags_bool_exp  {
    // Input types only travel from client to server, so any attempt to read one from a response
    // fails here.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes name/value pairs but no braces, so it must be reached through obj(), as the nested
   * calls below do, which opens and closes the object around it.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Matchup_tags_bool_exp) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // A value whose _and holds two filters is written as _and followed by a two-element array,
      // and each element is an object from a recursive call into this adapter.
      Matchup_tags_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      Matchup_tags_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Matchup_tags_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.matchup is Optional.Present) {
      writer.name("matchup")
      Matchup_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if (value.tag is Optional.Present) {
      writer.name("tag")
      Tenant_tags_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tag)
    }
    if (value.tenant_tag_id is Optional.Present) {
      writer.name("tenant_tag_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant_tag_id)
    }
  }
}
