/*
 * Describes the scan start verification mutation result: a nullable verify_user_scan_start object
 * that is read only for its mobileFormUrl.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLString
import com.vellazo.type.Verify_user_scan_start

object VerifyUserScanStartOutputMutationSelections {
  /**
   * mobileFormUrl is non-null, so a present parent always carries a URL string.
   */
  private val __verify_user_scan_start: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mobileFormUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "verify_user_scan_start",
      type = Verify_user_scan_start.type
    ).selections(__verify_user_scan_start).build()
  )
}
