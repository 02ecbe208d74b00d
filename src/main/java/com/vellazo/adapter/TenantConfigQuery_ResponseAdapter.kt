/*
 * Converts a tenant configuration lookup result between JSON and TenantConfigQuery.Data. Data
 * reads one object that may be null and passes it to Tenant_config_by_pk, which holds an untyped
 * brand_config payload and a string id. fromJson gathers the fields into local variables by their
 * index in RESPONSE_NAMES and builds the result after the loop. toJson writes the fields back in
 * list order.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.TenantConfigQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object TenantConfigQuery_ResponseAdapter {
  public object Data : Adapter<TenantConfigQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("tenant_config_by_pk")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TenantConfigQuery.Data {
      var tenant_config_by_pk: TenantConfigQuery.Tenant_config_by_pk? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Through nullable(), a JSON null for tenant_config_by_pk yields a Data with a null
          // field instead of an error.
          0 -> tenant_config_by_pk =
              Tenant_config_by_pk.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return TenantConfigQuery.Data(
        tenant_config_by_pk = tenant_config_by_pk
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TenantConfigQuery.Data,
    ) {
      writer.name("tenant_config_by_pk")
      Tenant_config_by_pk.obj().nullable().toJson(writer, customScalarAdapters,
          value.tenant_config_by_pk)
    }
  }

  public object Tenant_config_by_pk : Adapter<TenantConfigQuery.Tenant_config_by_pk> {
    /**
     * brand_config is index 0 and id is index 1, matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("brand_config", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TenantConfigQuery.Tenant_config_by_pk {
      var brand_config: Any? = null
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // brand_config is read with NullableAnyAdapter, so its structure stays as the reader
          // produced it and null is allowed.
          0 -> brand_config = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is checked: a missing id throws at the !!, while a missing brand_config stays
      // null.
      return TenantConfigQuery.Tenant_config_by_pk(
        brand_config = brand_config,
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TenantConfigQuery.Tenant_config_by_pk,
    ) {
      writer.name("brand_config")
      // Writes brand_config back as the same untyped value, including null.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.brand_config)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
