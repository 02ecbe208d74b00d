/*
 * Declares the GraphQL mutation that cancels a professional team stat matchup and reads back a
 * success flag. Each instance carries only the input object. Apollo asks it for the id, text and
 * name to send, calls serializeVariables to write that input as the params variable, and decodes
 * the reply through adapter() into Data. rootField() ties the same response shape to the generated
 * selection set.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.CancelTvtMatchupMutation_ResponseAdapter
import com.vellazo.adapter.CancelTvtMatchupMutation_VariablesAdapter
import com.vellazo.selections.CancelTvtMatchupMutationSelections
import com.vellazo.type.CancelMatchupProfessionalTeamStatInput
import com.vellazo.type.Mutation_root

/**
 * params is non-null, matching the non-null input type declared in the document, so a request
 * cannot be built without it.
 */
data class CancelTvtMatchupMutation(val params: CancelMatchupProfessionalTeamStatInput) :
        Mutation<CancelTvtMatchupMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CancelTvtMatchupMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the generated Data adapter as a reader for a JSON object. Both the response
     * field and success are declared non-null in Kotlin, so the reply has to supply them.
     */
    override fun adapter(): Adapter<Data> = CancelTvtMatchupMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
            CompiledField.Builder(
                          name = "data",
                          type = Mutation_root.type
                  )
                    .selections(CancelTvtMatchupMutationSelections.__root)
            .build()

    data class Cancel_matchup__professional_team_stat(
        val success: Boolean
    )

    data class Data(
        val cancel_matchup__professional_team_stat: CancelTvtMatchupMutation.Cancel_matchup__professional_team_stat
    ) : Mutation.Data

    companion object {
        /**
         * This fixed identifier is returned by id(). Change it only together with the document
         * text it labels.
         */
        const val OPERATION_ID: String =
                "6691325e632f61e0829cc28424c36f1aba630d13afa667b0835fb3f022216a0b"

        /**
         * This is a getter, so the string is built on each read. ${'$'} inserts a literal dollar
         * sign, because a bare $ would start a Kotlin string template.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "mutation CancelTvtMatchup(${'$'}params: CancelMatchupProfessionalTeamStatInput!) { cancel_matchup__professional_team_stat(params: ${'$'}params) { success } }"

        const val OPERATION_NAME: String = "CancelTvtMatchup"
    }
}
