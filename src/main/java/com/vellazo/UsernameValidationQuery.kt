/*
 * Describes one GraphQL query that asks the server to check a username and maps the answer into
 * Kotlin types. The Apollo runtime reads the id, document text and name from the companion
 * constants. It writes the username variable through the variables adapter and parses the reply
 * through the response adapter into Data, guided by the rootField selections. Data holds an
 * optional Validate_username result with a required success flag and an optional reason.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.UsernameValidationQuery_ResponseAdapter
import com.vellazo.adapter.UsernameValidationQuery_VariablesAdapter
import com.vellazo.selections.UsernameValidationQuerySelections
import com.vellazo.type.Query_root

/**
 * GraphQL query to validate a username
 */
public data class UsernameValidationQuery(
  public val username: String,
) : Query<UsernameValidationQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    UsernameValidationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      UsernameValidationQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  ).selections(UsernameValidationQuerySelections.__root).build()

  public companion object {
    public const val OPERATION_ID: String =
        "5e390ee438b9a68481b8de90cb85cb7c86159e0eeb9561fa5c3711387b761a23"

    // The backslashes stop Kotlin from treating \$username as a string template, so the sent text
    // keeps the literal GraphQL variable \$username.
    public val OPERATION_DOCUMENT: String
      get() =
        "query UsernameValidationQuery(\$username: String!) { validate_username(username: \$username) { reason success } }"

    public const val OPERATION_NAME: String = "UsernameValidationQuery"
  }

  public data class Data(
    public val validate_username: Validate_username?,
  ) : Query.Data

  public data class Validate_username(
    public val reason: String?,
    public val success: Boolean,
  )
}
