/*
 * Defines the SetUserTaxInformation GraphQL mutation for the Apollo runtime. An instance holds the
 * tax input object. The runtime reads the operation through document() or id(), writes the input
 * as the userTaxInfo variable via serializeVariables(), and parses the reply into Data via
 * adapter().
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.SetUserTaxInformationMutation_ResponseAdapter
import com.vellazo.adapter.SetUserTaxInformationMutation_VariablesAdapter
import com.vellazo.selections.SetUserTaxInformationMutationSelections
import com.vellazo.type.Mutation_root
import com.vellazo.type.SetUserTaxInformationInput

data class SetUserTaxInformationMutation(
  val userTaxInfo: SetUserTaxInformationInput,
) : Mutation<SetUserTaxInformationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes this instance's userTaxInfo into the writer
   * and uses customScalarAdapters for any custom scalar values.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    SetUserTaxInformationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SetUserTaxInformationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  ).selections(SetUserTaxInformationMutationSelections.__root).build()

  /**
   * set_user_tax_information is nullable, so callers must handle null before reading success.
   */
  data class Data(
    val set_user_tax_information: Set_user_tax_information?,
  ) : Mutation.Data

  data class Set_user_tax_information(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "ad0fb0ab6f69a117c6a5cb4060a2f45d87fde7186ccfce6dd918be81b5c518eb"

    /**
     * The getter builds the text on each read. ${'$'} yields a literal dollar sign, so
     * $userTaxInfo stays a GraphQL variable and is not read as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation SetUserTaxInformation(${'$'}userTaxInfo: SetUserTaxInformationInput!) { set_user_tax_information(input: ${'$'}userTaxInfo) { success } }"

    const val OPERATION_NAME: String = "SetUserTaxInformation"
  }
}
