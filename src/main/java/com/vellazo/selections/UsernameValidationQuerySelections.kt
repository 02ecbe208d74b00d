/*
 * Describes the validate_username query as Apollo compiled fields. The username variable is passed
 * as the single argument, and the response selects a success flag and an optional reason.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString
import com.vellazo.type.ValidateUsernameOutput

public object UsernameValidationQuerySelections {
  /**
   * success is non-null while reason is nullable. Unlike the other selections here, no __typename
   * is requested.
   */
  private val validateUsername: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "reason", type = GraphQLString.type).build(), 
    CompiledField.Builder(
      name = "success", 
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * validate_username itself is declared nullable, so the whole result object may be null even
   * though success inside it may not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "validate_username", 
      type = ValidateUsernameOutput.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(name = "username", value = CompiledVariable("username")).build()
      )
    ).selections(
      selections = UsernameValidationQuerySelections.validateUsername
    ).build()
  )
}
