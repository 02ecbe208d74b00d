/*
 * Describes the response shape of the update_user_and_verify_idcomply mutation as a tree of
 * CompiledField objects that Apollo's runtime can walk, for example when reading or writing
 * normalized cache records. The root field passes six arguments, each bound to an operation
 * variable, and nests the private result field list beneath it. Kotlin initializes object
 * properties top to bottom, so the child list must stay declared above __root.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString
import com.vellazo.type.VerifyUserOutput

public object UpdateUserAndVerifyUserIdComplyMutationSelections {
  /**
   * Only verified is non-null; the other four fields are nullable and may come back as null.
   */
  private val __update_user_and_verify_idcomply: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "verified",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "error_code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "error_message",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "should_scan_id",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "query_id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The _set argument reads the variable named updateUsersPrivateInput, not _set, so the variables
   * sent with the operation must use that name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "update_user_and_verify_idcomply",
      type = VerifyUserOutput.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "_set",
        value = CompiledVariable("updateUsersPrivateInput")
      ).build(),
      CompiledArgument.Builder(
        name = "dob_day",
        value = CompiledVariable("dob_day")
      ).build(),
      CompiledArgument.Builder(
        name = "dob_month",
        value = CompiledVariable("dob_month")
      ).build(),
      CompiledArgument.Builder(
        name = "dob_year",
        value = CompiledVariable("dob_year")
      ).build(),
      CompiledArgument.Builder(
        name = "verification_procedure",
        value = CompiledVariable("verification_procedure")
      ).build(),
      CompiledArgument.Builder(
        name = "where",
        value = CompiledVariable("where")
      ).build()
    )).selections(__update_user_and_verify_idcomply).build()
  )
}
