/*
 * Serializes a Tenant_reward_catalog_bool_exp filter into JSON for a request, and can only write
 * it, since fromJson rejects every read. toJson writes one name/value pair for each field that is
 * Optional.Present and skips Absent fields entirely, so an omitted condition never appears, while
 * a present null is written as null. It writes no braces itself: callers wrap it with obj(), which
 * opens and closes the object around these pairs. The _and, _or and _not branches call this same
 * adapter again, so nested filters are written recursively to whatever depth the value holds.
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
import com.vellazo.type.Tenant_reward_catalog_bool_exp

object Tenant_reward_catalog_bool_exp_InputAdapter : Adapter<Tenant_reward_catalog_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Tenant_reward_catalog_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Tenant_reward_catalog_bool_exp
  ) {
    // The name is written only inside the check because the writer expects exactly one value after
    // each name, and an Absent field has no value to write.
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Read the chain from the inside out: obj() wraps each element in braces around a recursive
      // call, list() writes an array, nullable() lets Present(null) become null, and present()
      // unwraps the Optional. Example: Present(listOf(a, b)) gives "_and":[{…a…},{…b…}].
      Tenant_reward_catalog_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // Unlike _and and _or, _not holds a single nested filter, so there is no list() step and it
      // writes one object or null.
      Tenant_reward_catalog_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Tenant_reward_catalog_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.banner_icon_url is Optional.Present) {
      writer.name("banner_icon_url")
      // Each column uses the comparison-expression adapter for its kind (String, Jsonb,
      // Timestamptz, Uuid), wrapped in obj().nullable().present(), so the comparison's own pairs
      // land inside braces under this key.
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.banner_icon_url)
    }
    if (value.config is Optional.Present) {
      writer.name("config")
      Jsonb_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.config)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.deleted_at)
    }
    if (value.descriptor is Optional.Present) {
      writer.name("descriptor")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.descriptor)
    }
    if (value.disclaimer is Optional.Present) {
      writer.name("disclaimer")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.disclaimer)
    }
    if (value.icon_url is Optional.Present) {
      writer.name("icon_url")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.icon_url)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.payout_reward_structures is Optional.Present) {
      writer.name("payout_reward_structures")
      Matchup_pool_payout_reward_structure_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.payout_reward_structures)
    }
    if (value.payout_reward_structures_aggregate is Optional.Present) {
      writer.name("payout_reward_structures_aggregate")
      // The aggregate filter goes through its own adapter, not the plain structure filter used for
      // the field before it, and either or both may be written.
      Matchup_pool_payout_reward_structure_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.payout_reward_structures_aggregate)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant_id)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
