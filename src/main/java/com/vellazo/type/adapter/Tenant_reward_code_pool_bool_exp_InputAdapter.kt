/*
 * Serializes a Tenant_reward_code_pool_bool_exp filter to JSON and refuses to deserialize one.
 * Each Optional.Present field becomes a name/value pair and Absent fields are skipped, while the
 * caller's obj() supplies the braces. _and, _or and _not recurse into this adapter, and
 * catalog_reward hands off to the catalog filter adapter, so a code-pool filter can embed a full
 * catalog filter.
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
import com.vellazo.type.Tenant_reward_code_pool_bool_exp

object Tenant_reward_code_pool_bool_exp_InputAdapter :
    Adapter<Tenant_reward_code_pool_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Tenant_reward_code_pool_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Tenant_reward_code_pool_bool_exp
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // list() writes an array whose elements each get their own braces from obj().
      // Present(emptyList()) writes "_and":[], while Present(null) writes "_and":null.
      Tenant_reward_code_pool_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // A single nested filter, hence no list(), and Present(null) writes "_not":null.
      Tenant_reward_code_pool_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Tenant_reward_code_pool_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.assigned_at is Optional.Present) {
      writer.name("assigned_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.assigned_at)
    }
    if (value.catalog_reward is Optional.Present) {
      writer.name("catalog_reward")
      // This relation filter runs Tenant_reward_catalog_bool_exp_InputAdapter inside its own
      // object, so the catalog's _and/_or/_not nesting continues beneath this key.
      Tenant_reward_catalog_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.catalog_reward)
    }
    if (value.catalog_reward_id is Optional.Present) {
      writer.name("catalog_reward_id")
      // catalog_reward_id compares the raw key with a Uuid comparison, apart from the relation
      // filter above. The two are checked on their own, so both may be written.
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.catalog_reward_id)
    }
    if (value.claim_url is Optional.Present) {
      writer.name("claim_url")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.claim_url)
    }
    if (value.code is Optional.Present) {
      writer.name("code")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.code)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant_id)
    }
  }
}
