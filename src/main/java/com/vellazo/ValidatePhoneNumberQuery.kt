/*
 * Defines the GraphQL query that sends a phone number to the server for checking and reads back
 * the result. Apollo takes the id, document and name from the companion constants and serializes
 * phone_number through the variables adapter. It decodes the reply with the response adapter,
 * guided by the rootField selections. When present, the result reports validity, uniqueness, a
 * formatted number and an optional error code and message.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.ValidatePhoneNumberQuery_ResponseAdapter
import com.vellazo.adapter.ValidatePhoneNumberQuery_VariablesAdapter
import com.vellazo.selections.ValidatePhoneNumberQuerySelections
import com.vellazo.type.Query_root

public data class ValidatePhoneNumberQuery(
  public val phone_number: String,
) : Query<ValidatePhoneNumberQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    ValidatePhoneNumberQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      ValidatePhoneNumberQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  ).selections(ValidatePhoneNumberQuerySelections.__root).build()

  public companion object {
    public const val OPERATION_ID: String =
        "a04ace278e316e86623044188895db83288e62e61b5b0d9d9c257d96fbe0f708"

    // The escaped dollar signs keep \$phone_number as literal GraphQL variable text rather than a
    // Kotlin template.
    public val OPERATION_DOCUMENT: String
      get() =
        "query ValidatePhoneNumber(\$phone_number: String!) { validate_phone_number(phone_number: \$phone_number) { is_valid is_unique formatted_phone_number error_code error_message } }"

    // Matches the operation name written in OPERATION_DOCUMENT, which differs from the class name.
    public const val OPERATION_NAME: String = "ValidatePhoneNumber"
  }

  public data class Data(
    public val validate_phone_number: Validate_phone_number?,
  ) : Query.Data

  /**
   * Only the two flags are non-null; the formatted number and the error fields may be absent.
   */
  public data class Validate_phone_number(
    public val is_valid: Boolean,
    public val is_unique: Boolean,
    public val formatted_phone_number: String?,
    public val error_code: String?,
    public val error_message: String?,
  )
}
