/*
 * Writes a Tenant_reward_catalog_insert_input row as JSON name/value pairs for a request and never
 * reads one back. It writes a field only when it is Optional.Present and relies on the caller's
 * obj() wrapper for the surrounding braces. String columns go through NullableStringAdapter, the
 * other scalar columns through NullableAnyAdapter, and the one nested relation through its own
 * insert-input adapter.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.Tenant_reward_catalog_insert_input

object Tenant_reward_catalog_insert_input_InputAdapter :
    Adapter<Tenant_reward_catalog_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Tenant_reward_catalog_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Tenant_reward_catalog_insert_input
  ) {
    if (value.banner_icon_url is Optional.Present) {
      writer.name("banner_icon_url")
      // Scalars need no obj() step because each is a single JSON value: present() unwraps the
      // Optional, and NullableStringAdapter writes either the string or null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.banner_icon_url)
    }
    if (value.config is Optional.Present) {
      writer.name("config")
      // NullableAnyAdapter writes whatever runtime value it is given, so the JSON shape follows
      // the Kotlin type: a Map becomes an object, a List an array and a String a string.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.config)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.deleted_at)
    }
    if (value.descriptor is Optional.Present) {
      writer.name("descriptor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.descriptor)
    }
    if (value.disclaimer is Optional.Present) {
      writer.name("disclaimer")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.disclaimer)
    }
    if (value.icon_url is Optional.Present) {
      writer.name("icon_url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.icon_url)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      // id and the timestamp columns use the same untyped adapter, so their format depends on the
      // value the caller stores in the field, not on this adapter.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.payout_reward_structures is Optional.Present) {
      writer.name("payout_reward_structures")
      // Only the nested relation needs obj(), which opens braces and hands the inner pairs to the
      // relation's insert adapter; Present(null) writes null here.
      Matchup_pool_payout_reward_structure_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.payout_reward_structures)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tenant_id)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
