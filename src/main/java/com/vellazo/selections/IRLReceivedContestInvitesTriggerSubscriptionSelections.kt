/*
 * Mirrors the received-invites query as an Apollo selection tree for a subscription, with the same
 * arguments and filter but a much smaller row shape. __root carries the root field and nests
 * gamesMatchup, which requests just id and updated_at and no fragment. It needs limit and user_id
 * as operation variables.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Games_matchup
import com.vellazo.type.Timestamptz
import com.vellazo.type.Uuid

public object IRLReceivedContestInvitesTriggerSubscriptionSelections {
  /**
   * Both fields are non-null, so each row must carry an id and an updated_at. With no fragment to
   * match, no __typename is requested.
   */
  private val gamesMatchup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updated_at",
      type = Timestamptz.type.notNull()
    ).build()
  )

  /**
   * The where argument matches IRLReceivedContestInvitesQuerySelections.__root exactly, so both
   * operations cover the same rows. Changing a status list or the share condition in only one of
   * them makes the two cover different sets. Ordering by updated_at desc puts the most recent
   * change at the head of each result.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "games_matchup",
      type = Games_matchup.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "limit",
        value = CompiledVariable("limit")
      ).build(),
      CompiledArgument.Builder(
        name = "order_by",
        value = mapOf<String, Any?>(
          "updated_at" to "desc"
        )
      ).build(),
      CompiledArgument.Builder(
        name = "where",
        value = mapOf<String, Any?>(
          "_or" to listOf<Any?>(
            mapOf<String, Any?>(
              "status" to mapOf<String, Any?>(
                "_eq" to "OPEN"
              )
            ),
            mapOf<String, Any?>(
              "status" to mapOf<String, Any?>(
                "_eq" to "CONFIRMED"
              )
            ),
            mapOf<String, Any?>(
              "status" to mapOf<String, Any?>(
                "_eq" to "PENDING_OUTCOMES"
              )
            )
          ),
          "_not" to mapOf<String, Any?>(
            "games_matchup_teams" to mapOf<String, Any?>(
              "games_matchup_team_users" to mapOf<String, Any?>(
                "user_id" to mapOf<String, Any?>(
                  "_eq" to CompiledVariable("user_id")
                )
              )
            )
          ),
          "shares" to mapOf<String, Any?>(
            "active" to mapOf<String, Any?>(
              "_eq" to true
            ),
            "receiving_user_id" to mapOf<String, Any?>(
              "_eq" to CompiledVariable("user_id")
            )
          )
        )
      ).build()
    )).selections(
      selections = gamesMatchup
    ).build()
  )
}
