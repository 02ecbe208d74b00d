/*
 * Describes, as Apollo compiled selections, the recommended matchups subscription result: a
 * non-null list of non-null recommended_matchups objects, each read for its id and updated_at.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Recommended_matchups
import com.vellazo.type.Timestamptz
import com.vellazo.type.Uuid

object RecommendedMatchupsSubscriptionSelections {
  /**
   * Both fields are non-null, so every matchup element must carry an id and an update timestamp.
   */
  private val __recommended_matchups: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updated_at",
      type = Timestamptz.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recommended_matchups",
      type = Recommended_matchups.type.notNull().list().notNull()
    ).selections(__recommended_matchups).build()
  )
}
