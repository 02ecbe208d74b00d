/*
 * Describes the DeleteCreditCard GraphQL mutation for Apollo Kotlin. An instance carries the card
 * id, which serializeVariables hands to the variables adapter. The text, id and name sent with the
 * request come from companion constants. The response adapter parses the reply into Data, and
 * rootField gives the selection tree rooted at the mutation type.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.DeleteCreditCardMutation_ResponseAdapter
import com.vellazo.adapter.DeleteCreditCardMutation_VariablesAdapter
import com.vellazo.selections.DeleteCreditCardMutationSelections
import com.vellazo.type.Mutation_root

/**
 * The id is typed Any because the document declares it with the custom scalar uuid.
 */
data class DeleteCreditCardMutation(
  val id: Any,
) : Mutation<DeleteCreditCardMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteCreditCardMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated adapter so that it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = DeleteCreditCardMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = Mutation_root.type
  )
  .selections(DeleteCreditCardMutationSelections.__root).build()

  data class Delete_credit_cards_by_pk(
    val id: Any,
  )

  /**
   * The field is nullable, so callers must handle a null delete_credit_cards_by_pk.
   */
  data class Data(
    val delete_credit_cards_by_pk: Delete_credit_cards_by_pk?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "ec1387cbb94a95ff8867120af51784240d537257cfc705dc4d21417449615e31"

    const val OPERATION_NAME: String = "DeleteCreditCard"

    /**
     * ${'$'} yields a literal dollar sign, so $id reaches the server as a GraphQL variable rather
     * than a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteCreditCard(${'$'}id: uuid!) { delete_credit_cards_by_pk(id: ${'$'}id) { id } }"
  }
}
