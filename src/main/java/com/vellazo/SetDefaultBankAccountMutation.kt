/*
 * Defines an Apollo GraphQL mutation that makes one bank account the default. The document sends
 * three updates in order: clear default_card on credit cards under an empty where condition, clear
 * default_account on every bank account whose id differs from the variable, then set
 * default_account true on the row with that id. The generated variables adapter writes the id, the
 * response adapter parses the reply into Data, and rootField attaches the selection set to
 * Mutation_root.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.SetDefaultBankAccountMutation_ResponseAdapter
import com.vellazo.adapter.SetDefaultBankAccountMutation_VariablesAdapter
import com.vellazo.selections.SetDefaultBankAccountMutationSelections
import com.vellazo.type.Mutation_root

/**
 * The uuid variable is typed Any, and the one value is used both as the _neq filter and as the
 * primary key.
 */
data class SetDefaultBankAccountMutation(
  val default_bank_account_id: Any
) : Mutation<SetDefaultBankAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes this instance's default_bank_account_id as the operation's only variable.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    SetDefaultBankAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SetDefaultBankAccountMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation_root.type)
      .selections(SetDefaultBankAccountMutationSelections.__root)
      .build()

  /**
   * Each nullable field holds the result of the root field with the same name.
   */
  data class Data(
    val update_credit_cards: Update_credit_cards?,
    val update_bank_accounts: Update_bank_accounts?,
    val update_bank_accounts_by_pk: Update_bank_accounts_by_pk?
  ) : Mutation.Data

  data class Update_credit_cards(
    val affected_rows: Int
  )

  data class Update_bank_accounts(
    val affected_rows: Int
  )

  data class Update_bank_accounts_by_pk(
    val id: Any
  )

  companion object {
    const val OPERATION_ID: String =
        "29faf798b55e76faee126582a9ccb9ec8b135643607f1923c2580026b87a6e87"

    const val OPERATION_NAME: String = "SetDefaultBankAccount"

    /**
     * ${'$'} puts a literal dollar sign into the text, so Kotlin does not read
     * $default_bank_account_id as a string template.
     */
    val OPERATION_DOCUMENT: String =
        "mutation SetDefaultBankAccount(${'$'}default_bank_account_id: uuid!) { update_credit_cards(_set: { default_card: false } , where: {  } ) { affected_rows } update_bank_accounts(where: { id: { _neq: ${'$'}default_bank_account_id }  } , _set: { default_account: false } ) { affected_rows } update_bank_accounts_by_pk(pk_columns: { id: ${'$'}default_bank_account_id } , _set: { default_account: true } ) { id } }"
  }
}
