/*
 * Builds, as an Apollo selection tree, a subscription over the same matchups as
 * InProgressMatchupsQuerySelections, selecting mainly status and timestamp fields. The private
 * lists form a tree from the leaves up. Schedule fields feed player, player feeds the player stat
 * details, and the team schedule feeds the team stat details. Together with participants these
 * build participantGroups, which matchup nests and __root wraps with the filter. Each list is
 * declared above the list that uses it, because object properties are initialized in order and a
 * list read before its declaration would not yet be set.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.ParticipantsFragmentSelections
import com.vellazo.type.GraphQLString
import com.vellazo.type.Matchup
import com.vellazo.type.Matchup_participant_group
import com.vellazo.type.Matchup_participant_group_user
import com.vellazo.type.Matchup_professional_player_stat_details
import com.vellazo.type.Matchup_professional_team_stat_details
import com.vellazo.type.Players
import com.vellazo.type.Schedules
import com.vellazo.type.Timestamptz
import com.vellazo.type.Uuid
import com.vellazo.type.matchup_reward_type_enum
import com.vellazo.type.matchup_status_enum
import com.vellazo.type.schedule_status_types_enum

public object InProgressMatchupsTriggerSubscriptionSelections {
  /**
   * Participants are the only part here read through a shared fragment,
   * ParticipantsFragmentSelections, so __typename is requested to check the
   * matchup_participant_group_user type condition.
   */
  private val participants: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "matchup_participant_group_user",
      possibleTypes = listOf(
        "matchup_participant_group_user"
      )
    ).selections(
      selections = ParticipantsFragmentSelections.__root
    ).build()
  )

  /**
   * Only a schedule's status and updated_at are read, and both are non-null.
   */
  private val playerSchedule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = schedule_status_types_enum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updated_at",
      type = Timestamptz.type.notNull()
    ).build()
  )

  /**
   * The schedule is declared non-null, so a player in the response has to include it.
   */
  private val player: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "schedule",
      type = Schedules.type.notNull()
    ).selections(
      selections = playerSchedule
    ).build()
  )

  /**
   * This is reached only through the nullable professional_player_stat_details field, so a group
   * without player stats has no player or schedule here.
   */
  private val professionalPlayerStatDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "player",
      type = Players.type.notNull()
    ).selections(
      selections = player
    ).build()
  )

  /**
   * It holds the same two fields as playerSchedule but is a separate list, so the team path can
   * change without touching the player path.
   */
  private val teamSchedule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = schedule_status_types_enum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updated_at",
      type = Timestamptz.type.notNull()
    ).build()
  )

  /**
   * A team's stat details lead straight to a schedule, with no player level in between.
   */
  private val professionalTeamStatDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "schedule",
      type = Schedules.type.notNull()
    ).selections(
      selections = teamSchedule
    ).build()
  )

  /**
   * Participants is a non-null list of non-null items. Both stat detail fields are nullable, so a
   * group may carry player details, team details or neither.
   */
  private val participantGroups: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "participants",
      type = Matchup_participant_group_user.type.notNull().list().notNull()
    ).selections(
      selections = participants
    ).build(),
    CompiledField.Builder(
      name = "professional_player_stat_details",
      type = Matchup_professional_player_stat_details.type
    ).selections(
      selections = professionalPlayerStatDetails
    ).build(),
    CompiledField.Builder(
      name = "professional_team_stat_details",
      type = Matchup_professional_team_stat_details.type
    ).selections(
      selections = professionalTeamStatDetails
    ).build()
  )

  /**
   * Unlike the invites subscription, updated_at here is nullable, as is reward_type, while id and
   * status are non-null.
   */
  private val matchup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updated_at",
      type = Timestamptz.type
    ).build(),
    CompiledField.Builder(
      name = "participant_groups",
      type = Matchup_participant_group.type.notNull().list().notNull()
    ).selections(
      selections = participantGroups
    ).build(),
    CompiledField.Builder(
      name = "reward_type",
      type = matchup_reward_type_enum.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = matchup_status_enum.type.notNull()
    ).build()
  )

  /**
   * The filter matches InProgressMatchupsQuerySelections.__root, LOCKED or PENDING_OUTCOMES with a
   * matching participant. Its user placeholder is named owner_id rather than currentUserId, so
   * callers must supply the variable under that name. With limit 5 and updated_at descending, the
   * five most recently updated matchups come back.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchup",
      type = Matchup.type.notNull().list().notNull()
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
          "_and" to listOf<Any?>(
            mapOf<String, Any?>(
              "_or" to listOf<Any?>(
                mapOf<String, Any?>(
                  "status" to mapOf<String, Any?>(
                    "_eq" to "LOCKED"
                  )
                ),
                mapOf<String, Any?>(
                  "status" to mapOf<String, Any?>(
                    "_eq" to "PENDING_OUTCOMES"
                  )
                )
              )
            ),
            mapOf<String, Any?>(
              "participant_groups" to mapOf<String, Any?>(
                "participants" to mapOf<String, Any?>(
                  "user_id" to mapOf<String, Any?>(
                    "_eq" to CompiledVariable("owner_id")
                  )
                )
              )
            )
          )
        )
      ).build()
    )).selections(
      selections = matchup
    ).build()
  )
}
