/*
 * Describes the scan finish verification mutation result: a nullable verify_user_scan_finish
 * object with one selected field, submitted.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.Verify_user_scan_finish

object VerifyUserScanFinishOutputMutationSelections {
  /**
   * submitted is non-null, so a present parent always says whether the scan was submitted.
   */
  private val __verify_user_scan_finish: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submitted",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "verify_user_scan_finish",
      type = Verify_user_scan_finish.type
    ).selections(__verify_user_scan_finish).build()
  )
}
