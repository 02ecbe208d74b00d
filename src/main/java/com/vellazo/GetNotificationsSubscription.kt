/*
 * Defines a GraphQL subscription, for the Apollo Kotlin client, that streams unread notification
 * feed entries, capped at a count the caller chooses. limit is the only variable:
 * serializeVariables hands the instance to the variables adapter, which writes it as JSON
 * alongside the text from document(). Each payload is parsed by the response adapter into Data, a
 * list of Notification_feed items holding only id and updated_at. As a data class, two instances
 * with the same limit are equal.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.GetNotificationsSubscription_ResponseAdapter
import com.vellazo.adapter.GetNotificationsSubscription_VariablesAdapter
import com.vellazo.selections.GetNotificationsSubscriptionSelections
import com.vellazo.type.Subscription_root

data class GetNotificationsSubscription(
    val limit: Int
) : Subscription<GetNotificationsSubscription.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The whole instance is passed so the adapter can read limit; the document declares $limit as
     * Int!, so a value is always required.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetNotificationsSubscription_VariablesAdapter.toJson(writer, customScalarAdapters,
                this)
    }

    override fun adapter(): Adapter<Data> = GetNotificationsSubscription_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
        name = "data",
        type = Subscription_root.type
    )
      .selections(GetNotificationsSubscriptionSelections.__root)
      .build()
    }

    data class Data(
        val notification_feed: List<Notification_feed>
    ) : Subscription.Data

    /**
     * Both fields are typed Any, so callers must cast them before using them as a specific Kotlin
     * type.
     */
    data class Notification_feed(
        val id: Any,
        val updated_at: Any
    )

    companion object {
        const val OPERATION_ID: String =
                "9ab6dc9b00f22d313d5d669bdf995c1e0b73aec08411847a3fe3076793a113cc"

        val OPERATION_DOCUMENT: String
          get() = "subscription GetNotifications(${'$'}limit: Int!) { notification_feed(where: { is_notification: { _eq: true }  is_read: { _eq: false }  } , order_by: { created_at: desc } , limit: ${'$'}limit) { id updated_at } }"

        const val OPERATION_NAME: String = "GetNotifications"
    }
}
