/*
 * Fieldless class; its companion only carries a GraphQL ObjectType built from the score row's
 * name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * ScoreRows
 */
class PoolTournamentAttemptCompletedDataDetailsScoreRow(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PoolTournamentAttemptCompletedDataDetailsScoreRow").build()
  }
}
