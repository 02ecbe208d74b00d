/*
 * Describes, as nested lists of CompiledSelection, the fields a subscription asks for on open
 * matchups tied to one owner, with the most recently updated matchups first. The public __root
 * list is the entry point. Each field built with .selections points at a private list declared
 * above it, so the properties form a tree: matchup, then participant_groups, then participants or
 * stat details, then player or schedule. Kotlin initializes object properties in declaration
 * order, so each child list must stay above the list that reads it, or that reference sees null.
 * Only limit and owner_id are variables; every other filter value is a literal.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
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

public object SentMatchupInvitesTriggerSubscriptionSelections {
  /**
   * Asks for __typename beside a fragment whose type condition and possible types are both
   * matchup_participant_group_user. The participant fields therefore come from
   * ParticipantsFragmentSelections.__root and are not listed here. Changing that fragment changes
   * what this subscription receives.
   */
  private val __participants: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "matchup_participant_group_user", 
      possibleTypes = listOf("matchup_participant_group_user")
    ).selections(
      selections = ParticipantsFragmentSelections.__root
    ).build()
  )
  
  /**
   * Both fields are non-null, so a schedule reached through player must always carry a status and
   * an updated_at.
   */
  private val __schedule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status", 
      type = CompiledNotNullType(schedule_status_types_enum.type)
    ).build(), 
    CompiledField.Builder(
      name = "updated_at", 
      type = CompiledNotNullType(Timestamptz.type)
    ).build()
  )
  
  /**
   * The player node asks only for its non-null schedule, which uses __schedule above.
   */
  private val __player: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "schedule", 
      type = CompiledNotNullType(Schedules.type)
    ).selections(
      selections = SentMatchupInvitesTriggerSubscriptionSelections.__schedule
    ).build()
  )
  
  /**
   * Player stat details reach a schedule through player. Team stat details instead select schedule
   * directly.
   */
  private val __professional_player_stat_details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "player", 
      type = CompiledNotNullType(Players.type)
    ).selections(
      selections = SentMatchupInvitesTriggerSubscriptionSelections.__player
    ).build()
  )
  
  /**
   * Holds the same two fields as __schedule but is a separate list used only under team stat
   * details. Editing one of the two does not change the other.
   */
  private val __schedule1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status", 
      type = CompiledNotNullType(schedule_status_types_enum.type)
    ).build(), 
    CompiledField.Builder(
      name = "updated_at", 
      type = CompiledNotNullType(Timestamptz.type)
    ).build()
  )
  
  /**
   * The schedule is selected directly here, one level shallower than the player path, and it uses
   * __schedule1.
   */
  private val __professional_team_stat_details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "schedule", 
      type = CompiledNotNullType(Schedules.type)
    ).selections(
      selections = SentMatchupInvitesTriggerSubscriptionSelections.__schedule1
    ).build()
  )
  
  /**
   * participants is a non-null list of non-null entries. Both stat detail fields have nullable
   * types, so a group may come back with null for either one.
   */
  private val __participant_groups: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "participants", 
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Matchup_participant_group_user.type)))
    ).selections(
      selections = SentMatchupInvitesTriggerSubscriptionSelections.__participants
    ).build(), 
    CompiledField.Builder(
      name = "professional_player_stat_details", 
      type = Matchup_professional_player_stat_details.type
    ).selections(
      selections = SentMatchupInvitesTriggerSubscriptionSelections.__professional_player_stat_details
    ).build(), 
    CompiledField.Builder(
      name = "professional_team_stat_details", 
      type = Matchup_professional_team_stat_details.type
    ).selections(
      selections = SentMatchupInvitesTriggerSubscriptionSelections.__professional_team_stat_details
    ).build()
  )
  
  /**
   * id and status are non-null, while updated_at and reward_type may be null. updated_at is also
   * the sort key that __root applies.
   */
  private val __matchup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = CompiledNotNullType(Uuid.type)
    ).build(), 
    CompiledField.Builder(
      name = "updated_at", 
      type = Timestamptz.type
    ).build(), 
    CompiledField.Builder(
      name = "participant_groups", 
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Matchup_participant_group.type)))
    ).selections(
      selections = SentMatchupInvitesTriggerSubscriptionSelections.__participant_groups
    ).build(), 
    CompiledField.Builder(
      name = "reward_type", 
      type = matchup_reward_type_enum.type
    ).build(), 
    CompiledField.Builder(
      name = "status", 
      type = CompiledNotNullType(matchup_status_enum.type)
    ).build()
  )

  /**
   * The where argument matches either of two branches, and both branches require status OPEN. In
   * the first, creator.id equals owner_id and type is not RECREATIONAL_GAME. In the second,
   * participant_groups.participants.user_id equals owner_id and type is RECREATIONAL_GAME. For
   * example, an OPEN RECREATIONAL_GAME whose creator is owner_id matches only if owner_id is also
   * among its participants. Rows are sorted by updated_at descending and capped by the limit
   * variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchup", 
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Matchup.type)))
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "limit", 
          value = CompiledVariable("limit")
        ).build(), 
        CompiledArgument.Builder(
          name = "order_by", 
          value = mapOf<String, String>(
            "updated_at" to "desc"
          )
        ).build(), 
        CompiledArgument.Builder(
          name = "where", 
          value = mapOf<String, Any?>(
            "_or" to listOf<Any?>(
              mapOf<String, Any>(
                "creator" to mapOf<String, Any>(
                  "id" to mapOf<String, Any>(
                    "_eq" to CompiledVariable("owner_id")
                  )
                ), 
                "status" to mapOf<String, String>(
                  "_eq" to "OPEN"
                ), 
                "type" to mapOf<String, String>(
                  "_neq" to "RECREATIONAL_GAME"
                )
              ), 
              mapOf<String, Any>(
                "participant_groups" to mapOf<String, Any>(
                  "participants" to mapOf<String, Any>(
                    "user_id" to mapOf<String, Any>(
                      "_eq" to CompiledVariable("owner_id")
                    )
                  )
                ), 
                "status" to mapOf<String, String>(
                  "_eq" to "OPEN"
                ), 
                "type" to mapOf<String, String>(
                  "_eq" to "RECREATIONAL_GAME"
                )
              )
            )
          )
        ).build()
      )
    ).selections(
      selections = SentMatchupInvitesTriggerSubscriptionSelections.__matchup
    ).build()
  )
}
