/*
 * Describes the phone number validation query result: a nullable validate_phone_number object read
 * for two required flags and three optional strings, a formatted number and an error code and
 * message.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString
import com.vellazo.type.Validate_phone_number

object ValidatePhoneNumberQuerySelections {
  /**
   * is_valid and is_unique are non-null, so a present result always answers both; the formatted
   * number and the error fields are nullable and may be absent on any result.
   */
  private val __validate_phone_number: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_valid",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "is_unique",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "formatted_phone_number",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "error_code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "error_message",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The root field itself is nullable, so the whole validation result can be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "validate_phone_number",
      type = Validate_phone_number.type
    ).selections(__validate_phone_number).build()
  )
}
