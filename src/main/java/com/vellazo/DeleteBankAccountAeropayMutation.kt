/*
 * Defines the GraphQL mutation that deletes a bank account by its identifier and returns the
 * deleted record's id. The single bank_account_id variable is wrapped into an inline input object
 * inside the document, so callers pass only the id. Apollo writes that variable with
 * serializeVariables, parses the reply through adapter() into Data, and uses rootField() with the
 * generated selections for caching.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.DeleteBankAccountAeropayMutation_ResponseAdapter
import com.vellazo.adapter.DeleteBankAccountAeropayMutation_VariablesAdapter
import com.vellazo.selections.DeleteBankAccountAeropayMutationSelections
import com.vellazo.type.Mutation_root

data class DeleteBankAccountAeropayMutation(
  val bank_account_id: Any,
) : Mutation<DeleteBankAccountAeropayMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      DeleteBankAccountAeropayMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = DeleteBankAccountAeropayMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  ).selections(DeleteBankAccountAeropayMutationSelections.__root).build()

  companion object {
    const val OPERATION_ID: String = "27a5c45c324a7e329953de76517814140d9fdf7658ffa9cb81e584bdd7daab90"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation DeleteBankAccountAeropay(\$bank_account_id: uuid!) { delete_bank_account_aeropay(input: { bank_account_id: \$bank_account_id } ) { id } }"

    const val OPERATION_NAME: String = "DeleteBankAccountAeropay"
  }

  /**
   * Nullable, so callers must handle a null result before reading id.
   */
  data class Data(
    val delete_bank_account_aeropay: Delete_bank_account_aeropay?,
  ) : Mutation.Data

  data class Delete_bank_account_aeropay(
    val id: Any,
  )
}
