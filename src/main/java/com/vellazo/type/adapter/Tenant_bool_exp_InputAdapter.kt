/*
 * Serializes a Tenant_bool_exp filter into the fields of a JSON object and throws if asked to read
 * one. Each Present field is written under its own key, Absent fields are omitted, and
 * Present(null) is written as null. The combinators _and, _or and _not call back into this same
 * adapter, so nested filters are written by recursion. That recursion ends wherever a nested value
 * has no further Present combinators. Column fields delegate to per-type comparison adapters, and
 * relationship fields to the related tables' bool_exp or aggregate adapters.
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
import com.vellazo.type.Tenant_bool_exp

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "PrivatePropertyName", "UNCHECKED_CAST")
public object Tenant_bool_exp_InputAdapter : Adapter<Tenant_bool_exp> {
  /**
   * Filters are input-only, so reading one throws instead of producing a value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tenant_bool_exp = throw IllegalStateException("Input type used in output position")

  /**
   * Only keys and values are written here; the enclosing object must already be open, which obj()
   * arranges when this adapter is nested.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Tenant_bool_exp,
  ) {
    // Reading the chain inside out: obj() writes each element as an object, list() writes the
    // elements as a JSON array, and nullable() lets a Present(null) list be written as null.
    // Example: _and = Present(listOf(a, b)) writes "_and":[{...a...},{...b...}], and each element
    // is filled by a recursive call.
    if (value._and is Optional.Present) {
      writer.name("_and")
      Tenant_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }

    // _not holds a single filter rather than a list, so it is written as one nested object, again
    // by recursion into this adapter.
    if (value._not is Optional.Present) {
      writer.name("_not")
      Tenant_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")
      Tenant_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }

    // Each column comparison is a nested object whose operator keys are written by the matching
    // comparison adapter.
    if (value.active is Optional.Present) {
      writer.name("active")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.active)
    }

    if (value.area_code is Optional.Present) {
      writer.name("area_code")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.area_code)
    }

    if (value.aurora_api_key is Optional.Present) {
      writer.name("aurora_api_key")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.aurora_api_key)
    }

    // Timestamp columns use their own comparison adapter rather than the string one, so their
    // operand values follow that adapter's scalar handling.
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_at)
    }

    if (value.id is Optional.Present) {
      writer.name("id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }

    // name is compared through the citext comparison adapter, unlike the other text columns, which
    // use the string comparison adapter.
    if (value.name is Optional.Present) {
      writer.name("name")
      Citext_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.name)
    }

    if (value.notification_icon_url is Optional.Present) {
      writer.name("notification_icon_url")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.notification_icon_url)
    }

    if (value.nuvei_merchant_id is Optional.Present) {
      writer.name("nuvei_merchant_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.nuvei_merchant_id)
    }

    if (value.nuvei_secret_key is Optional.Present) {
      writer.name("nuvei_secret_key")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.nuvei_secret_key)
    }

    if (value.nuvei_site_id is Optional.Present) {
      writer.name("nuvei_site_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.nuvei_site_id)
    }

    if (value.parent_tenant_id is Optional.Present) {
      writer.name("parent_tenant_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.parent_tenant_id)
    }

    if (value.pinpoint_project_key is Optional.Present) {
      writer.name("pinpoint_project_key")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinpoint_project_key)
    }

    // Relationship filters delegate to the related table's adapters, and each _aggregate variant
    // takes an aggregate filter rather than a row filter.
    if (value.tenant_configurations is Optional.Present) {
      writer.name("tenant_configurations")
      Configuration_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.tenant_configurations)
    }

    if (value.tenant_configurations_aggregate is Optional.Present) {
      writer.name("tenant_configurations_aggregate")
      Configuration_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.tenant_configurations_aggregate)
    }

    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updated_at)
    }

    if (value.users is Optional.Present) {
      writer.name("users")
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.users)
    }

    if (value.users_aggregate is Optional.Present) {
      writer.name("users_aggregate")
      Users_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.users_aggregate)
    }
  }
}
