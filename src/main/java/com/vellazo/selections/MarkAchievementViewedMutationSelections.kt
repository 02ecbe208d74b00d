/*
 * Describes the mark_achievement_viewed mutation, which sends a userAchievementId variable and
 * reads back one non-null success Boolean.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.MarkAchievementViewedResponse

public object MarkAchievementViewedMutationSelections {
  /**
   * The only field read is success. It is non-null whenever the enclosing response object is
   * present.
   */
  private val __mark_achievement_viewed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * MarkAchievementViewedResponse is nullable here, so callers must allow a null result. The
   * argument value is taken from the userAchievementId operation variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mark_achievement_viewed",
      type = MarkAchievementViewedResponse.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "userAchievementId",
          value = CompiledVariable("userAchievementId")
        ).build()))
    .selections(__mark_achievement_viewed)
    .build()
  )
}
