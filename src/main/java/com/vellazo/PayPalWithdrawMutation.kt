/*
 * Builds a GraphQL withdraw mutation whose single variable is one PayPalWithdrawInput object, and
 * reads back the type name and a nullable success flag. serializeVariables passes the instance to
 * the variables adapter. The response adapter then builds Data from the selections that rootField
 * roots at Mutation_root.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.PayPalWithdrawMutation_ResponseAdapter
import com.vellazo.adapter.PayPalWithdrawMutation_VariablesAdapter
import com.vellazo.selections.PayPalWithdrawMutationSelections
import com.vellazo.type.Mutation_root
import com.vellazo.type.PayPalWithdrawInput

data class PayPalWithdrawMutation(
  val params: PayPalWithdrawInput,
) : Mutation<PayPalWithdrawMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PayPalWithdrawMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PayPalWithdrawMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  ).
  selections(PayPalWithdrawMutationSelections.__root).
  build()

  data class Data(
    val paypal_withdraw: Paypal_withdraw?,
  ) : Mutation.Data

  /**
   * success is nullable, so a null must be told apart from false. __typename is listed in the
   * document, so every reply carries the server's type name.
   */
  data class Paypal_withdraw(
    val __typename: String,
    val success: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "b3ec30022d349c0a4812be017ab7c1d1ba9570d35acdd41d905b83e8ebca6cc0"

    /**
     * ${'$'} emits a literal dollar sign, so $params is the GraphQL variable. Its type
     * PayPalWithdrawInput! is non-null, which means it must always be supplied.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PayPalWithdraw(${'$'}params: PayPalWithdrawInput!) { paypal_withdraw(params: ${'$'}params) { __typename success } }"

    const val OPERATION_NAME: String = "PayPalWithdraw"
  }
}
