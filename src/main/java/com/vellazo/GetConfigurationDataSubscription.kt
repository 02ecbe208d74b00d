/*
 * Describes a GraphQL subscription, for the Apollo Kotlin client, that streams the active
 * configuration entries. The client takes the operation text, name and id from the companion
 * constants and sends no variables. Each incoming payload goes through the response adapter into
 * Data, whose Configuration items carry a typename and a ConfigurationDataFragment. rootField
 * binds the selection set to the subscription root type.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.GetConfigurationDataSubscription_ResponseAdapter
import com.vellazo.fragment.ConfigurationDataFragment
import com.vellazo.selections.GetConfigurationDataSubscriptionSelections
import com.vellazo.type.Subscription_root

class GetConfigurationDataSubscription(
    ) : Subscription<GetConfigurationDataSubscription.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = GetConfigurationDataSubscription_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
        name = "data",
        type = Subscription_root.type
    )
      .selections(GetConfigurationDataSubscriptionSelections.__root)
      .build()
    }

    /**
     * Left empty because the operation declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * The class has no state, so any two instances of the same runtime class are equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (other == null) {
            return false
        }
        return other.javaClass == this.javaClass
    }

    /**
     * Hashing on the class alone gives every equal instance the same hash.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    data class Data(
        val configuration: List<Configuration>
    ) : Subscription.Data

    data class Configuration(
        val __typename: String,
        val configurationDataFragment: ConfigurationDataFragment
    )

    companion object {
        const val OPERATION_ID: String =
                "b52d92423f61fd23991f6c9ba8f507bfaa0cab97881af95f51bd3b9264ebfe80"

        val OPERATION_DOCUMENT: String
          get() = "subscription GetConfigurationData { configuration(where: { active: { _eq: true }  } ) { __typename ...ConfigurationDataFragment } }  fragment ConfigurationDataFragment on configuration { id name value }"

        const val OPERATION_NAME: String = "GetConfigurationData"
    }
}
