/*
 * Defines a GraphQL mutation for the Apollo client that sends one VenmoWithdrawInput as the params
 * variable and reads back a nullable venmo_withdraw object carrying its typename and a nullable
 * success flag. The runtime writes variables through serializeVariables and identifies the
 * operation by its id, name and document. It parses the reply with the adapter from adapter(),
 * using the selections that rootField() attaches to the data root.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.VenmoWithdrawMutation_ResponseAdapter
import com.vellazo.adapter.VenmoWithdrawMutation_VariablesAdapter
import com.vellazo.selections.VenmoWithdrawMutationSelections
import com.vellazo.type.Mutation_root
import com.vellazo.type.VenmoWithdrawInput

public data class VenmoWithdrawMutation(
  public val params: VenmoWithdrawInput,
) : Mutation<VenmoWithdrawMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VenmoWithdrawMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = VenmoWithdrawMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(selections = VenmoWithdrawMutationSelections.__root)
  .build()

  /**
   * Both venmo_withdraw and its success flag may be null, so callers must tell a missing result
   * apart from a false one.
   */
  public data class Data(
    public val venmo_withdraw: Venmo_withdraw?,
  ) : Mutation.Data

  public data class Venmo_withdraw(
    public val __typename: String,
    public val success: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "dc543d7695b78549a5c9cb3b0cbeb32df369748748576cc33b9036eabf2575fa"

    public val OPERATION_DOCUMENT: String
      get() =
          "mutation VenmoWithdraw(${'$'}params: VenmoWithdrawInput!) { venmo_withdraw(params: ${'$'}params) { __typename success } }"

    public const val OPERATION_NAME: String = "VenmoWithdraw"
  }
}
