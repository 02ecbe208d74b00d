/*
 * Builds the device-token mutation's response: a non-null insert_device_token object whose only
 * field is a non-null boolean, success.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.Insert_device_token

object InsertDeviceTokenMutationSelections {
  private val __insert_device_token: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Unlike the other mutation roots listed alongside it, this parent is non-null, so a null here
   * does not satisfy the type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "insert_device_token",
      type = Insert_device_token.type.notNull()
    ).selections(__insert_device_token).build()
  )
}
