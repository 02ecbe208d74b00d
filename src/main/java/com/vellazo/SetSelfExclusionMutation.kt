/*
 * Describes a GraphQL mutation that inserts one users_settings row from a settings type, an
 * expiration date, an alert-only flag and a value, and returns the stored row. If the insert hits
 * the users_settings_owner_id_name_key constraint, the document asks the server to update value
 * and expiration_datetime instead. The variables adapter writes the four constructor values, and
 * the response adapter reads the reply from the data root into Data.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.SetSelfExclusionMutation_ResponseAdapter
import com.vellazo.adapter.SetSelfExclusionMutation_VariablesAdapter
import com.vellazo.selections.SetSelfExclusionMutationSelections
import com.vellazo.type.Mutation_root
import com.vellazo.type.users_settings_types_enum
import java.io.IOException

data class SetSelfExclusionMutation(
  val name: users_settings_types_enum,
  val date: Any,
  val is_alert_only: Boolean,
  val value: String,
) : Mutation<SetSelfExclusionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    SetSelfExclusionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SetSelfExclusionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = Mutation_root.type).selections(SetSelfExclusionMutationSelections.__root).build()

  data class Data(
    val insert_users_settings_one: Insert_users_settings_one?,
  ) : Mutation.Data

  data class Insert_users_settings_one(
    val __typename: String,
    val id: Any,
    val name: users_settings_types_enum,
    val expiration_datetime: Any?,
    val is_alert_only: Boolean?,
    val value: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "e19cb925624aa3596fb424a68808255ff391c7cbd35be9f00e97174e28288c5d"

    const val OPERATION_NAME: String = "SetSelfExclusion"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation SetSelfExclusion(${'$'}name: users_settings_types_enum!, ${'$'}date: timestamptz!, ${'$'}is_alert_only: Boolean!, ${'$'}value: String!) { insert_users_settings_one(object: { name: ${'$'}name expiration_datetime: ${'$'}date is_alert_only: ${'$'}is_alert_only value: ${'$'}value } , on_conflict: { constraint: users_settings_owner_id_name_key update_columns: [value,expiration_datetime] } ) { __typename id name expiration_datetime is_alert_only value } }"

  }
}
