/*
 * Describes the set user tax information mutation result: a nullable set_user_tax_information
 * object with a single selected field, success.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.Set_user_tax_information

object SetUserTaxInformationMutationSelections {
  /**
   * success is non-null, so whenever the parent object is present it must carry true or false.
   */
  private val __set_user_tax_information: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "set_user_tax_information",
      type = Set_user_tax_information.type
    ).selections(__set_user_tax_information).build()
  )
}
