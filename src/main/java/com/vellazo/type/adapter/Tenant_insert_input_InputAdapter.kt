/*
 * Serializes a Tenant_insert_input row into the fields of a JSON object for a mutation variable,
 * and throws if asked to read one. toJson checks each field in a fixed order and writes only those
 * that are Optional.Present. A caller therefore leaves a column out by passing Absent and sends an
 * explicit null by passing Present(null). Scalar columns use the nullable boolean, string or any
 * adapters, and the two array relationships delegate to their own insert adapters.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Tenant_insert_input

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "PrivatePropertyName", "UNCHECKED_CAST")
public object Tenant_insert_input_InputAdapter : Adapter<Tenant_insert_input> {
  /**
   * Insert inputs are only sent, never parsed, so this always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tenant_insert_input = throw IllegalStateException("Input type used in output position")

  /**
   * Writes keys and values into an object the caller has already begun. Example: if active =
   * Present(true) and area_code = Present(null) and every other field is Absent, the output is
   * "active":true,"area_code":null.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Tenant_insert_input,
  ) {
    if (value.active is Optional.Present) {
      writer.name("active")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.active)
    }

    if (value.area_code is Optional.Present) {
      writer.name("area_code")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.area_code)
    }

    if (value.aurora_api_key is Optional.Present) {
      writer.name("aurora_api_key")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.aurora_api_key)
    }

    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }

    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }

    // name goes through NullableAnyAdapter rather than the string adapter, so the runtime type of
    // the held value decides the JSON written; a String becomes a JSON string.
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }

    if (value.notification_icon_url is Optional.Present) {
      writer.name("notification_icon_url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.notification_icon_url)
    }

    if (value.nuvei_merchant_id is Optional.Present) {
      writer.name("nuvei_merchant_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.nuvei_merchant_id)
    }

    if (value.nuvei_secret_key is Optional.Present) {
      writer.name("nuvei_secret_key")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.nuvei_secret_key)
    }

    if (value.nuvei_site_id is Optional.Present) {
      writer.name("nuvei_site_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.nuvei_site_id)
    }

    if (value.parent_tenant_id is Optional.Present) {
      writer.name("parent_tenant_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.parent_tenant_id)
    }

    if (value.pinpoint_project_key is Optional.Present) {
      writer.name("pinpoint_project_key")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.pinpoint_project_key)
    }

    // obj() writes the nested insert input as its own object, whose content comes from
    // Configuration_arr_rel_insert_input_InputAdapter, and nullable() lets Present(null) be
    // written as null.
    if (value.tenant_configurations is Optional.Present) {
      writer.name("tenant_configurations")
      Configuration_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.tenant_configurations)
    }

    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }

    // users follows the same pattern: the nested adapter fills the object, and the chain handles
    // null and presence.
    if (value.users is Optional.Present) {
      writer.name("users")
      Users_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.users)
    }
  }
}
