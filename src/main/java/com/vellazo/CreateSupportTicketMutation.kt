/*
 * Defines the GraphQL mutation that creates a support ticket from a SupportCreateTicketInput and
 * returns the new ticket. The Apollo runtime sends document() or id() along with variables written
 * by serializeVariables. It then parses the reply through adapter() into Data, whose one ticket
 * field holds __typename plus the SupportTicketFields fragment. rootField() pairs Mutation_root
 * with the generated selections so the cache can normalize the result.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.CreateSupportTicketMutation_ResponseAdapter
import com.vellazo.adapter.CreateSupportTicketMutation_VariablesAdapter
import com.vellazo.fragment.SupportTicketFields
import com.vellazo.selections.CreateSupportTicketMutationSelections
import com.vellazo.type.Mutation_root
import com.vellazo.type.SupportCreateTicketInput

data class CreateSupportTicketMutation(
  val params: SupportCreateTicketInput,
) : Mutation<CreateSupportTicketMutation.Data> {

  /**
   * Returns the fixed operation identifier, which Apollo can send in place of the full document
   * text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      CreateSupportTicketMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = CreateSupportTicketMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  ).selections(CreateSupportTicketMutationSelections.__root).build()

  companion object {
    const val OPERATION_ID: String = "53019cf4e7a36435a717060f7129298521aab6c0bce9c704fe5450685e12e8ae"

    // The escaped dollar signs yield a literal $params in the GraphQL text, and the fragment
    // definition is appended so the spread inside the selection can resolve.
    val OPERATION_DOCUMENT: String
      get() =
        "mutation CreateSupportTicket(\$params: SupportCreateTicketInput!) { customer_support_create_ticket(input: \$params) { __typename ...SupportTicketFields } }  fragment SupportTicketFields on SupportTicket { created_at description id status subject updated_at }"

    const val OPERATION_NAME: String = "CreateSupportTicket"
  }

  data class Data(
    val customer_support_create_ticket: Customer_support_create_ticket,
  ) : Mutation.Data

  data class Customer_support_create_ticket(
    val __typename: String,
    val supportTicketFields: SupportTicketFields,
  )
}
