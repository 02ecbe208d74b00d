/*
 * Defines an Apollo Kotlin GraphQL mutation that sends one redirect URL string and reads back a
 * URL for a mobile form. serializeVariables writes redirect_url through the variables adapter, the
 * document() text goes to the server, and adapter() decodes the reply into Data. rootField()
 * mirrors the document's selections for field-by-field response handling such as the normalized
 * cache.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.VerifyUserScanStartOutputMutation_ResponseAdapter
import com.vellazo.adapter.VerifyUserScanStartOutputMutation_VariablesAdapter
import com.vellazo.selections.VerifyUserScanStartOutputMutationSelections
import com.vellazo.type.Mutation_root

data class VerifyUserScanStartOutputMutation(
  val redirect_url: String
) : Mutation<VerifyUserScanStartOutputMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes redirect_url, which is declared String! in the document, so it is sent on every
    // request.
    VerifyUserScanStartOutputMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = VerifyUserScanStartOutputMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", 
        type = Mutation_root.type
      ).selections(VerifyUserScanStartOutputMutationSelections.__root).build()

  data class Data(
    val verify_user_scan_start: Verify_user_scan_start?
  ) : Mutation.Data

  data class Verify_user_scan_start(
    val mobileFormUrl: String
  )

  companion object {
    const val OPERATION_ID: String = "9332f297e9362816786e36d2d8a71e93095acc7c755fe9c333db56fdf2e8dc56"

    val OPERATION_DOCUMENT: String
      get() = "mutation VerifyUserScanStartOutput(${'$'}redirect_url: String!) { verify_user_scan_start(redirect_url: ${'$'}redirect_url) { mobileFormUrl } }"

    const val OPERATION_NAME: String = "VerifyUserScanStartOutput"
  }
}
