/*
 * Defines one GraphQL mutation that sends a required BraintreeVenmoDepositInput as the variable
 * params and reads back braintree_venmo_deposit with its __typename and success. Apollo writes the
 * variables through serializeVariables and sends the text from document() or the value from id().
 * It then decodes the reply with adapter() into Data, and rootField describes the same selection
 * tree.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.BraintreeVenmoDepositMutation_ResponseAdapter
import com.vellazo.adapter.BraintreeVenmoDepositMutation_VariablesAdapter
import com.vellazo.selections.BraintreeVenmoDepositMutationSelections
import com.vellazo.type.BraintreeVenmoDepositInput
import com.vellazo.type.Mutation_root

data class BraintreeVenmoDepositMutation(
  val params: BraintreeVenmoDepositInput
) : Mutation<BraintreeVenmoDepositMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, passing this whole instance so that params is
   * written into the JSON variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    BraintreeVenmoDepositMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = BraintreeVenmoDepositMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data", type = Mutation_root.type
      ).selections(BraintreeVenmoDepositMutationSelections.__root).build()

  /**
   * success is nullable, so callers must handle null separately from false.
   */
  data class Braintree_venmo_deposit(
    val __typename: String,
    val success: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "83f0d42d08667b242d543d0355b68e6c30f89e878b0cc37c334a54fe18814cd1"

    const val OPERATION_NAME: String = "BraintreeVenmoDeposit"

    // ${'$'} puts in a literal dollar sign, so the text contains $params as GraphQL needs, instead
    // of Kotlin reading it as string interpolation.
    val OPERATION_DOCUMENT: String
      get() = "mutation BraintreeVenmoDeposit(${'$'}params: BraintreeVenmoDepositInput!) { braintree_venmo_deposit(params: ${'$'}params) { __typename success } }"
  }

  /**
   * The field is nullable, so a reply where the server returns null for braintree_venmo_deposit
   * still decodes into Data.
   */
  data class Data(
    val braintree_venmo_deposit: Braintree_venmo_deposit?
  ) : Mutation.Data
}
