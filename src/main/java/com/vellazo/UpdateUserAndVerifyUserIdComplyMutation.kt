/*
 * Defines one GraphQL mutation that updates a user's private record and returns a verification
 * result: a verified flag, an optional error code and message, a should_scan_id flag and a query
 * id. An instance holds the variables. The client reads the operation text, name and id from the
 * companion constants, writes the variables in serializeVariables and parses the reply into Data.
 * rootField links the "data" object of Mutation_root to its selection set.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.UpdateUserAndVerifyUserIdComplyMutation_ResponseAdapter
import com.vellazo.adapter.UpdateUserAndVerifyUserIdComplyMutation_VariablesAdapter
import com.vellazo.selections.UpdateUserAndVerifyUserIdComplyMutationSelections
import com.vellazo.type.Mutation_root
import com.vellazo.type.UpdateUsersPrivateBoolExp
import com.vellazo.type.UpdateUsersPrivateSetInput
import com.vellazo.type.VerificationProcedure

data class UpdateUserAndVerifyUserIdComplyMutation(
  val updateUsersPrivateInput: UpdateUsersPrivateSetInput,
  val dob_day: Int,
  val dob_month: Int,
  val dob_year: Int,
  val verification_procedure: Optional<VerificationProcedure?> = Optional.Absent,
  val where: UpdateUsersPrivateBoolExp,
) : Mutation<UpdateUserAndVerifyUserIdComplyMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> =
      UpdateUserAndVerifyUserIdComplyMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  ).selections(UpdateUserAndVerifyUserIdComplyMutationSelections.__root).build()

  /**
   * Passes this instance to the variables adapter, so each constructor field is written as a JSON
   * variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UpdateUserAndVerifyUserIdComplyMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * The result field is nullable, so callers must null-check it before reading verified.
   */
  data class Data(
    val update_user_and_verify_idcomply: Update_user_and_verify_idcomply?,
  ) : Mutation.Data

  data class Update_user_and_verify_idcomply(
    val verified: Boolean,
    val error_code: String?,
    val error_message: String?,
    val should_scan_id: Boolean?,
    val query_id: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "b3d6f3294ad99fbbe12ae23f81e7ba641a3f43435b1c82f18a069522641a15bd"

    /**
     * The text is built on each read. ${'$'} puts a literal dollar sign in the text instead of
     * starting a Kotlin template. updateUsersPrivateInput is sent as the server argument _set.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateUserAndVerifyUserIdComply(${'$'}updateUsersPrivateInput: UpdateUsersPrivateSetInput!, ${'$'}dob_day: Int!, ${'$'}dob_month: Int!, ${'$'}dob_year: Int!, ${'$'}verification_procedure: VerificationProcedure, ${'$'}where: UpdateUsersPrivateBoolExp!) { update_user_and_verify_idcomply(_set: ${'$'}updateUsersPrivateInput, dob_day: ${'$'}dob_day, dob_month: ${'$'}dob_month, dob_year: ${'$'}dob_year, where: ${'$'}where, verification_procedure: ${'$'}verification_procedure) { verified error_code error_message should_scan_id query_id } }"

    const val OPERATION_NAME: String = "UpdateUserAndVerifyUserIdComply"
  }
}
