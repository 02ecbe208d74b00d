/*
 * Describes the ID verification mutation result: a nullable verify_user_idcomply object that
 * always answers verified when present, and may add an error code and message, a should_scan_id
 * flag and a query_id.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString
import com.vellazo.type.Verify_user_idcomply

object VerifyUserIDComplyMutationSelections {
  /**
   * Only verified is non-null; should_scan_id is a nullable Boolean, so a missing value has to be
   * told apart from false.
   */
  private val __verify_user_idcomply: List<CompiledSelection> = listOf(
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
   * The root field is nullable, so callers must handle a null result before reading verified.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "verify_user_idcomply",
      type = Verify_user_idcomply.type
    ).selections(__verify_user_idcomply).build()
  )
}
