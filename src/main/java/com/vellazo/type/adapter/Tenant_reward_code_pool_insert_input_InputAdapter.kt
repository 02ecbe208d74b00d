/*
 * Writes an insert-input value as the fields of a GraphQL variable object, and reading it back is
 * rejected. Each Optional property is checked in a fixed order. Only Present properties emit a key
 * followed by their unwrapped value, so Absent properties leave the key out entirely. No object is
 * opened or closed here, so the caller must already be inside a JSON object, such as the one the
 * obj() wrapper used by other adapters provides.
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
import com.vellazo.type.Tenant_reward_code_pool_insert_input

internal object Tenant_reward_code_pool_insert_input_InputAdapter : Adapter<Tenant_reward_code_pool_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tenant_reward_code_pool_insert_input {
    // Decoding this type from a response is never valid, so the call fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Tenant_reward_code_pool_insert_input) {
    // Present(null) also enters this branch and writes an explicit JSON null, unlike Absent, which
    // writes nothing.
    if (value.assigned_at is Optional.Present) {
      writer.name("assigned_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.assigned_at)
    }
    if (value.catalog_reward is Optional.Present) {
      writer.name("catalog_reward")
      // obj() wraps the nested adapter's field writes in their own JSON object.
      Tenant_reward_catalog_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.catalog_reward)
    }
    if (value.catalog_reward_id is Optional.Present) {
      writer.name("catalog_reward_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.catalog_reward_id)
    }
    if (value.claim_url is Optional.Present) {
      writer.name("claim_url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.claim_url)
    }
    if (value.code is Optional.Present) {
      writer.name("code")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.code)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tenant_id)
    }
  }
}
