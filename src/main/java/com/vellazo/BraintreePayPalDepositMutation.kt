/*
 * Apollo Kotlin mutation for braintree_paypal_deposit, taking one BraintreePayPalDepositInput and
 * reading back a success flag. Variables go out through the generated variables adapter, and the
 * reply comes back through the response adapter into Data. The companion constants supply the id,
 * name and document text that the client sends.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.BraintreePayPalDepositMutation_ResponseAdapter
import com.vellazo.adapter.BraintreePayPalDepositMutation_VariablesAdapter
import com.vellazo.selections.BraintreePayPalDepositMutationSelections
import com.vellazo.type.BraintreePayPalDepositInput
import com.vellazo.type.Mutation_root

data class BraintreePayPalDepositMutation(val params: BraintreePayPalDepositInput) : Mutation<BraintreePayPalDepositMutation.Data> {
  data class Data(val braintree_paypal_deposit: Braintree_paypal_deposit?) : Mutation.Data

  /**
   * success is nullable, so a reply can carry null besides true or false, and the whole object can
   * itself be null in Data.
   */
  data class Braintree_paypal_deposit(
    val __typename: String,
    val success: Boolean?,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BraintreePayPalDepositMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = BraintreePayPalDepositMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
    .selections(BraintreePayPalDepositMutationSelections.__root)
    .build()

  companion object {
    // Value that id() returns, usable by Apollo instead of sending OPERATION_DOCUMENT.
    const val OPERATION_ID: String = "f9511cc0d9f95bc0fabc7c317248113f55e97152c7837f657d5c27f508336582"

    val OPERATION_DOCUMENT: String
      get() = "mutation BraintreePayPalDeposit(${'$'}params: BraintreePayPalDepositInput!) { braintree_paypal_deposit(params: ${'$'}params) { __typename success } }"

    const val OPERATION_NAME: String = "BraintreePayPalDeposit"
  }
}
