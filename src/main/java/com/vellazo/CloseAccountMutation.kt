/*
 * Declares the GraphQL mutation that starts closing a user's account and returns the resulting
 * account status. It takes an auth0_id, a latitude/longitude pair and a geo_packet string. Apollo
 * reads the id, text and name from it, writes the four constructor values as variables through
 * serializeVariables, and decodes the reply through adapter() into Data. rootField() ties that
 * shape to the generated selections.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.CloseAccountMutation_ResponseAdapter
import com.vellazo.adapter.CloseAccountMutation_VariablesAdapter
import com.vellazo.selections.CloseAccountMutationSelections
import com.vellazo.type.Mutation_root

/**
 * All four values are non-null and map to the String! and Float! variables in the document. A
 * Kotlin Double carries a GraphQL Float.
 */
data class CloseAccountMutation(
    val auth0_id: String,
    val latitude: Double,
    val longitude: Double,
    val geo_packet: String
) : Mutation<CloseAccountMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The variables adapter writes these properties under the variable names. The document passes
     * them to the field in a different order from the constructor, which is harmless because
     * GraphQL matches arguments by name.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CloseAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = CloseAccountMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
            CompiledField.Builder(
                          name = "data",
                          type = Mutation_root.type
                  )
                    .selections(CloseAccountMutationSelections.__root)
            .build()

    data class Init_close_user_account_v2(
        val account_status: String?
    )

    /**
     * Both the field and account_status are nullable, so a reply with no status still decodes.
     * Callers must check for null before reading the status.
     */
    data class Data(
        val init_close_user_account_v2: CloseAccountMutation.Init_close_user_account_v2?
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String =
                "d1a07c3fac207022e7d7b29b87d7f6ad1d5f53dfebe24680ea65858c69c24353"

        val OPERATION_DOCUMENT: String
            get() =
                "mutation CloseAccount(${'$'}auth0_id: String!, ${'$'}latitude: Float!, ${'$'}longitude: Float!, ${'$'}geo_packet: String!) { init_close_user_account_v2(geo_packet: ${'$'}geo_packet, auth0_id: ${'$'}auth0_id, latitude: ${'$'}latitude, longitude: ${'$'}longitude) { account_status } }"

        const val OPERATION_NAME: String = "CloseAccount"
    }
}
