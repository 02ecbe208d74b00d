/*
 * Describes the mark_reward_viewed mutation, which takes a rewardId variable and returns one
 * non-null success Boolean.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.MarkRewardViewedResponse

public object MarkRewardViewedMutationSelections {
  /**
   * The only field is success, which is non-null inside its response.
   */
  private val __mark_reward_viewed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * MarkRewardViewedResponse has no notNull, so the field may be null as a whole. The argument
   * comes from the rewardId operation variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mark_reward_viewed",
      type = MarkRewardViewedResponse.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "rewardId",
          value = CompiledVariable("rewardId")
        ).build()))
    .selections(__mark_reward_viewed)
    .build()
  )
}
