/*
 * Defines an Apollo Kotlin GraphQL mutation that sends a date of birth as three integer parts and
 * reads back a verification result. The client calls serializeVariables to write the request
 * variables, sends the text from document() under the name from name(), then decodes the reply
 * with adapter() into Data. rootField() gives the same selection tree as the document, for tools
 * such as the normalized cache that walk the response by fields.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.VerifyUserIDComplyMutation_ResponseAdapter
import com.vellazo.adapter.VerifyUserIDComplyMutation_VariablesAdapter
import com.vellazo.selections.VerifyUserIDComplyMutationSelections
import com.vellazo.type.Mutation_root

data class VerifyUserIDComplyMutation(
  val dob_day: Int,
  val dob_month: Int,
  val dob_year: Int
) : Mutation<VerifyUserIDComplyMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's dob_day, dob_month and dob_year as the variables declared Int! in
    // OPERATION_DOCUMENT, so the server gets all three on every request.
    VerifyUserIDComplyMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = VerifyUserIDComplyMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", 
        type = Mutation_root.type
      ).selections(VerifyUserIDComplyMutationSelections.__root).build()

  /**
   * verify_user_idcomply is null whenever the server returns null for the field, so callers must
   * check it before reading the result.
   */
  data class Data(
    val verify_user_idcomply: Verify_user_idcomply?
  ) : Mutation.Data

  /**
   * Only verified is non-null; the error and scan fields match the nullable fields selected in the
   * document and may be null.
   */
  data class Verify_user_idcomply(
    val verified: Boolean,
    val error_code: String?,
    val error_message: String?,
    val should_scan_id: Boolean?,
    val query_id: String?
  )

  companion object {
    const val OPERATION_ID: String = "d4c13d6c2c4d8a1dda7ab244a98aec9b5988cd9aaeed1da15ad92b60db9906c8"

    val OPERATION_DOCUMENT: String
      get() = "mutation VerifyUserIDComply(${'$'}dob_day: Int!, ${'$'}dob_month: Int!, ${'$'}dob_year: Int!) { verify_user_idcomply(dob_day: ${'$'}dob_day, dob_month: ${'$'}dob_month, dob_year: ${'$'}dob_year) { verified error_code error_message should_scan_id query_id } }"

    const val OPERATION_NAME: String = "VerifyUserIDComply"
  }
}
