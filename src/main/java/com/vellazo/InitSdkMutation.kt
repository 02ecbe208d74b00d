/*
 * Defines the InitSdk GraphQL mutation for Apollo Kotlin, which sends one InitializeClientSdkInput
 * as the non-null $params variable and reads back the tenant_id of initialize_client_sdk. The
 * client writes the variables through serializeVariables, sends the text from document() or the
 * identifier from id(), and parses the reply with the adapter from adapter() into Data.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.InitSdkMutation_ResponseAdapter
import com.vellazo.adapter.InitSdkMutation_VariablesAdapter
import com.vellazo.selections.InitSdkMutationSelections
import com.vellazo.type.InitializeClientSdkInput
import com.vellazo.type.Mutation_root

/**
 * The data class holds the variables, so two mutations built from equal inputs compare equal.
 */
data class InitSdkMutation(
  val params: InitializeClientSdkInput,
) : Mutation<InitSdkMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    InitSdkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = InitSdkMutation_ResponseAdapter.Data.obj()

  /**
   * The selections from InitSdkMutationSelections must match the fields in OPERATION_DOCUMENT, or
   * the parsed field tree will not match the query.
   */
  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
      name = "data",
      type = Mutation_root.type
  ).selections(InitSdkMutationSelections.__root).build()

  data class Data(
    val initialize_client_sdk: Initialize_client_sdk,
  ) : Mutation.Data

  data class Initialize_client_sdk(
    val tenant_id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "76cd6d5c3daf0e9b8b40759e8a6889bf0a65f60629158705c7e0f62b5eb650d0"

    /**
     * The backslash keeps Kotlin from reading $params as a string template, so the sent text holds
     * the literal GraphQL variable name.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation InitSdk(\$params: InitializeClientSdkInput!) { initialize_client_sdk(params: \$params) { tenant_id } }"

    const val OPERATION_NAME: String = "InitSdk"
  }
}
