/*
 * Apollo Kotlin mutation that runs braintree_generate_client_token with one ClientTokenInput
 * argument and reads back the client_token string. The client writes params through
 * serializeVariables and identifies the operation by id(), name() and document(). It decodes the
 * JSON reply via adapter() into Data, and rootField() gives the selection tree rooted at
 * Mutation_root that Apollo uses when walking the response.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.BraintreeGenerateClientTokenMutation_ResponseAdapter
import com.vellazo.adapter.BraintreeGenerateClientTokenMutation_VariablesAdapter
import com.vellazo.selections.BraintreeGenerateClientTokenMutationSelections
import com.vellazo.type.ClientTokenInput
import com.vellazo.type.Mutation_root

data class BraintreeGenerateClientTokenMutation(val params: ClientTokenInput) : Mutation<BraintreeGenerateClientTokenMutation.Data> {
  /**
   * Null when the server returns no object for the field, which GraphQL allows for a nullable
   * field that errors.
   */
  data class Data(val braintree_generate_client_token: Braintree_generate_client_token?) : Mutation.Data

  data class Braintree_generate_client_token(
    val __typename: String,
    val client_token: String,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BraintreeGenerateClientTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = BraintreeGenerateClientTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
    .selections(BraintreeGenerateClientTokenMutationSelections.__root)
    .build()

  companion object {
    // Value that id() returns; Apollo can send it in place of the full document text.
    const val OPERATION_ID: String = "6f79a97dac2424475c4f73e0deda771ae65d641e45de09bdcceb477de64a28b8"

    val OPERATION_DOCUMENT: String
      get() = "mutation BraintreeGenerateClientToken(${'$'}params: ClientTokenInput!) { braintree_generate_client_token(params: ${'$'}params) { __typename client_token } }"

    const val OPERATION_NAME: String = "BraintreeGenerateClientToken"
  }
}
