/*
 * Describes the response shape of the update_user__free_to_play mutation: a root field that takes
 * a single params variable and returns a non-null success flag and a non-null message. The field
 * list is declared before __root because object properties initialize in declaration order.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString
import com.vellazo.type.UpdateUserFreeToPlayOutput

public object UpdateUserFreeToPlayMutationSelections {
  private val __update_user__free_to_play: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The root type is wrapped with notNull, so a null update_user__free_to_play value does not fit
   * this shape.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "update_user__free_to_play",
      type = UpdateUserFreeToPlayOutput.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "params",
        value = CompiledVariable("params")
      ).build()
    )).selections(__update_user__free_to_play).build()
  )
}
