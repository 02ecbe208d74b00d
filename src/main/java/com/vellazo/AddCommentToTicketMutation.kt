/*
 * Defines a GraphQL mutation that adds a comment to a support ticket, taking one
 * SupportAddCommentToTicketInput that is sent as the $params variable. serializeVariables hands
 * the instance to the generated variables adapter, which writes params into the request JSON. The
 * response is parsed through adapter() and rootField() into Data, whose single field carries
 * __typename and the SupportTicketFields fragment. Because this is a data class, two mutations
 * with equal params are equal.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.AddCommentToTicketMutation_ResponseAdapter
import com.vellazo.adapter.AddCommentToTicketMutation_VariablesAdapter
import com.vellazo.fragment.SupportTicketFields
import com.vellazo.selections.AddCommentToTicketMutationSelections
import com.vellazo.type.Mutation_root
import com.vellazo.type.SupportAddCommentToTicketInput

data class AddCommentToTicketMutation(
    val params: SupportAddCommentToTicketInput
) : Mutation<AddCommentToTicketMutation.Data> {
    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    /**
     * The document declares $params non-null, so params must always be written here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AddCommentToTicketMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = AddCommentToTicketMutation_ResponseAdapter.Data.obj()
    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = Mutation_root.type
        ).selections(AddCommentToTicketMutationSelections.__root).build()

    data class Data(
        val customer_support_add_comment_to_ticket: Customer_support_add_comment_to_ticket
    ) : Mutation.Data

    /**
     * SupportTicketFields holds the ticket's created_at, description, id, status, subject and
     * updated_at as returned after the comment is added.
     */
    data class Customer_support_add_comment_to_ticket(
        val __typename: String,
        val supportTicketFields: SupportTicketFields
    )

    companion object {
        const val OPERATION_ID: String =
            "bf5d720b497ae4467e3a3efc6a9ffbe7d4b31f8cba0bea5bc419f47fdee66db2"

        const val OPERATION_NAME: String = "AddCommentToTicket"

        /**
         * The backslashes before $params stop Kotlin from treating it as a string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation AddCommentToTicket(\$params: SupportAddCommentToTicketInput!) { customer_support_add_comment_to_ticket(input: \$params) { __typename ...SupportTicketFields } }  fragment SupportTicketFields on SupportTicket { created_at description id status subject updated_at }"
    }
}
