/*
 * Describes the mark_achievement_claimed mutation, which takes a userAchievementId variable and
 * reads back a single non-null success flag.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.MarkAchievementClaimedResponse

public object MarkAchievementClaimedMutationSelections {
  /**
   * success is a non-null Boolean, but it sits inside a nullable response, so it may be
   * unreachable.
   */
  private val __mark_achievement_claimed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The response type has no notNull, so the whole field can be null. The argument binds to the
   * operation variable named exactly userAchievementId.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mark_achievement_claimed",
      type = MarkAchievementClaimedResponse.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "userAchievementId",
          value = CompiledVariable("userAchievementId")
        ).build()))
    .selections(__mark_achievement_claimed)
    .build()
  )
}
