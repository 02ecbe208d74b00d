/*
 * Declares the GraphQL mutation that marks a user's notification rows as read and returns how many
 * rows changed. Apollo reads the operation's id, text and name from it, calls serializeVariables
 * to write user_id, and decodes the reply through adapter() into Data. rootField() links that
 * response to the generated selections.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.ClearNotificationsMutation_ResponseAdapter
import com.vellazo.adapter.ClearNotificationsMutation_VariablesAdapter
import com.vellazo.selections.ClearNotificationsMutationSelections
import com.vellazo.type.Mutation_root

/**
 * user_id is typed Any because the document declares it as the uuid custom scalar. How it is
 * written out is left to the variables adapter and the custom scalar adapters passed in.
 */
data class ClearNotificationsMutation(val user_id: Any) :
        Mutation<ClearNotificationsMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ClearNotificationsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = ClearNotificationsMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
            CompiledField.Builder(
                          name = "data",
                          type = Mutation_root.type
                  )
                    .selections(ClearNotificationsMutationSelections.__root)
            .build()

    data class Update_notification_feed(
        val affected_rows: Int
    )

    /**
     * The field is nullable, so callers must handle a null result instead of assuming a row count
     * is present.
     */
    data class Data(
        val update_notification_feed: ClearNotificationsMutation.Update_notification_feed?
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String =
                "0e1a1e306c13e71186f86580820b023c456b47594d48c4c069a40c8666d988e6"

        val OPERATION_DOCUMENT: String
            get() =
                "mutation ClearNotifications(${'$'}user_id: uuid!) { update_notification_feed(where: { is_notification: { _eq: true }  user_id: { _eq: ${'$'}user_id }  } , _set: { is_read: true } ) { affected_rows } }"

        const val OPERATION_NAME: String = "ClearNotifications"
    }
}
