/*
 * Describes one GraphQL query that fetches a tenant's configuration record by its string id. The
 * client takes the fixed id, name and text from the overrides, serializeVariables puts the id
 * property into the request, and adapter() parses the reply into Data. brand_config is left
 * untyped as Any?. Because this is a data class, two queries built with the same id compare equal.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.TenantConfigQuery_ResponseAdapter
import com.vellazo.adapter.TenantConfigQuery_VariablesAdapter
import com.vellazo.selections.TenantConfigQuerySelections
import com.vellazo.type.Query_root

data class TenantConfigQuery(
  val id: String,
) : Query<TenantConfigQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Writes the id property as the $id variable that OPERATION_DOCUMENT declares as String!, so
    // the two names must stay matched.
    TenantConfigQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = TenantConfigQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  ).selections(TenantConfigQuerySelections.__root).build()

  data class Tenant_config_by_pk(
    val brand_config: Any?,
    val id: String,
  )

  data class Data(
    val tenant_config_by_pk: Tenant_config_by_pk?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "7ce46a4af3625de623057262f98b535634725484db7ad0f7396a4d5450d941ec"

    const val OPERATION_NAME: String = "TenantConfig"

    val OPERATION_DOCUMENT: String =
      "query TenantConfig(${'$'}id: String!) { tenant_config_by_pk(id: ${'$'}id) { brand_config id } }"
  }
}
