/*
 * Defines the credit-card counterpart of the default bank account mutation, with the roles
 * swapped. It clears default_account on bank accounts under an empty where condition, clears
 * default_card on every credit card except the given id, then sets default_card true on that card.
 * Variable writing and response parsing go through the generated adapters, and rootField binds the
 * selections to Mutation_root.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.SetDefaultCreditCardMutation_ResponseAdapter
import com.vellazo.adapter.SetDefaultCreditCardMutation_VariablesAdapter
import com.vellazo.selections.SetDefaultCreditCardMutationSelections
import com.vellazo.type.Mutation_root

/**
 * The uuid variable is typed Any, and it serves both as the _neq exclusion and as the primary key
 * being set.
 */
data class SetDefaultCreditCardMutation(
  val default_card_id: Any
) : Mutation<SetDefaultCreditCardMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes default_card_id from this instance as the single variable.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    SetDefaultCreditCardMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SetDefaultCreditCardMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation_root.type)
      .selections(SetDefaultCreditCardMutationSelections.__root)
      .build()

  /**
   * The nullable fields follow the root fields of the document in the same order.
   */
  data class Data(
    val update_bank_accounts: Update_bank_accounts?,
    val update_credit_cards: Update_credit_cards?,
    val update_credit_cards_by_pk: Update_credit_cards_by_pk?
  ) : Mutation.Data

  data class Update_bank_accounts(
    val affected_rows: Int
  )

  data class Update_credit_cards(
    val affected_rows: Int
  )

  /**
   * Holds only the id of the card that was updated, since that is the only field the document
   * selects.
   */
  data class Update_credit_cards_by_pk(
    val id: Any
  )

  companion object {
    const val OPERATION_ID: String =
        "9711eda0b67ced30f936c89e354969d9d00144cf3f7dde0ba33c631a710c5252"

    const val OPERATION_NAME: String = "SetDefaultCreditCard"

    /**
     * ${'$'} keeps the dollar sign literal, so $default_card_id reaches the server as a GraphQL
     * variable rather than being expanded by Kotlin.
     */
    val OPERATION_DOCUMENT: String =
        "mutation SetDefaultCreditCard(${'$'}default_card_id: uuid!) { update_bank_accounts(_set: { default_account: false } , where: {  } ) { affected_rows } update_credit_cards(where: { id: { _neq: ${'$'}default_card_id }  } , _set: { default_card: false } ) { affected_rows } update_credit_cards_by_pk(pk_columns: { id: ${'$'}default_card_id } , _set: { default_card: true } ) { id } }"
  }
}
