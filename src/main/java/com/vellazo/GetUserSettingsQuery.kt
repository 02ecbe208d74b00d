/*
 * Describes a GraphQL query, for the Apollo Kotlin client, that reads every settings row whose
 * owner_id equals the given userId. The client calls serializeVariables to write userId into the
 * request variables and sends the document text. It then parses the reply with the response
 * adapter into Data, which holds one Users_setting per matching row.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.GetUserSettingsQuery_ResponseAdapter
import com.vellazo.adapter.GetUserSettingsQuery_VariablesAdapter
import com.vellazo.selections.GetUserSettingsQuerySelections
import com.vellazo.type.Query_root
import com.vellazo.type.users_settings_types_enum

data class GetUserSettingsQuery(
  val userId: Any,
) : Query<GetUserSettingsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetUserSettingsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetUserSettingsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
    .selections(GetUserSettingsQuerySelections.__root)
    .build()

  data class Data(
    val users_settings: List<Users_setting>,
  ) : Query.Data

  data class Users_setting(
    val __typename: String,
    val name: users_settings_types_enum,
    val value: String,
    val expiration_datetime: Any?,
  )

  companion object {
    const val OPERATION_ID: String =
        "92d681a4a229a4a097b118b8f38d7d63e59b570c2ac43f91561598b37793d777"
    /**
     * The ${'$'} template inserts a literal dollar sign, keeping $userId a GraphQL variable rather
     * than a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetUserSettings(${'$'}userId: uuid!) { users_settings(where: { owner_id: { _eq: ${'$'}userId }  } ) { __typename name value expiration_datetime } }"
    const val OPERATION_NAME: String = "GetUserSettings"
  }
}
