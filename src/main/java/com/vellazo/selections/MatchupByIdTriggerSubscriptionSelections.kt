/*
 * Describes the selection tree of a subscription on the one matchup chosen by $id. The tree
 * carries the matchup's status, reward type and update time, and for each participant group its
 * participants, its score and the schedules of its professional stats. __root holds the single
 * matchup_by_pk field, and each private list is the child set of one object field, declared above
 * its parent since initializers run in order. A $skipProfessionalStats variable decides whether
 * the two professional stat branches appear in the tree at all.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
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
import com.vellazo.type.Matchup_participant_group_score_details
import com.vellazo.type.Matchup_participant_group_user
import com.vellazo.type.Matchup_professional_player_stat_details
import com.vellazo.type.Matchup_professional_team_stat_details
import com.vellazo.type.Numeric
import com.vellazo.type.Players
import com.vellazo.type.Schedules
import com.vellazo.type.Timestamptz
import com.vellazo.type.Uuid
import com.vellazo.type.matchup_reward_type_enum
import com.vellazo.type.matchup_status_enum
import com.vellazo.type.schedule_status_types_enum

public object MatchupByIdTriggerSubscriptionSelections {
  /**
   * Participant fields come from the shared participants fragment, which applies only when
   * __typename is matchup_participant_group_user.
   */
  private val participants: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "matchup_participant_group_user",
          possibleTypes = listOf("matchup_participant_group_user")
      ).selections(ParticipantsFragmentSelections.__root).build()
  )

  /**
   * Both fields are nullable and group_score itself is nullable, so a group without score details
   * yields null rather than an empty object.
   */
  private val groupScore: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "score",
          type = Numeric.type
      ).build(),
      CompiledField.Builder(
          name = "user_finished_at",
          type = Timestamptz.type
      ).build()
  )

  /**
   * Schedule on the team stat path; status and updated_at are both non-null whenever this schedule
   * object is present.
   */
  private val schedule: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "status",
          type = schedule_status_types_enum.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "updated_at",
          type = Timestamptz.type.notNull()
      ).build()
  )

  private val professionalTeamStatDetails: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "schedule",
          type = Schedules.type.notNull()
      ).selections(schedule).build()
  )

  /**
   * Holds the same two fields as schedule but is a separate list because it belongs to the player
   * path, professional_player_stat_details.player.schedule, so editing one list leaves the other
   * untouched.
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

  private val player: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "schedule",
          type = Schedules.type.notNull()
      ).selections(playerSchedule).build()
  )

  private val professionalPlayerStatDetails: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "player",
          type = Players.type.notNull()
      ).selections(player).build()
  )

  private val participantGroups: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "participants",
          type = Matchup_participant_group_user.type.notNull().list().notNull()
      ).selections(participants).build(),
      CompiledField.Builder(
          name = "group_score",
          type = Matchup_participant_group_score_details.type
      ).selections(groupScore).build(),
      CompiledField.Builder(
          name = "professional_team_stat_details",
          type = Matchup_professional_team_stat_details.type
      ).condition(listOf(
          CompiledCondition("skipProfessionalStats", true)
      )).selections(professionalTeamStatDetails).build(),
      CompiledField.Builder(
          name = "professional_player_stat_details",
          type = Matchup_professional_player_stat_details.type
      ).condition(listOf(
          CompiledCondition("skipProfessionalStats", true)
      )).selections(professionalPlayerStatDetails).build()
  )

  /**
   * id and status are non-null, while updated_at and reward_type may be null; participant_groups
   * is a non-null list that may be empty.
   */
  private val matchupByPk: List<CompiledSelection> = listOf(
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
      ).selections(participantGroups).build(),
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
   * The field's type is nullable, so a pushed result may carry null in place of the matchup and
   * every field below it.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "matchup_by_pk",
          type = Matchup.type
      ).arguments(listOf(
          CompiledArgument.Builder("id", CompiledVariable("id")).build()
      )).selections(matchupByPk).build()
  )
}
