/*
 * Builds the Apollo compiled selection tree for a matchup fetched by id. Object fields do not list
 * their own leaves here. Each one requests __typename plus a single type-conditioned fragment
 * whose fields come from another selections object, such as PublicUserSelections or
 * MatchupByIdParticipantGroupFragmentSelections, so those shapes are defined once and shared.
 * __root also carries one variable-driven skip condition and one constant argument.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLInt
import com.vellazo.type.GraphQLString
import com.vellazo.type.Matchup_participant_group
import com.vellazo.type.Matchup_participant_group_aggregate
import com.vellazo.type.Matchup_participant_group_aggregate_fields
import com.vellazo.type.Matchup_recreational_game_extension
import com.vellazo.type.Numeric
import com.vellazo.type.Timestamptz
import com.vellazo.type.Users
import com.vellazo.type.Uuid
import com.vellazo.type.matchup_reward_type_enum
import com.vellazo.type.matchup_status_enum
import com.vellazo.type.matchup_subtype_enum
import com.vellazo.type.matchup_type_enum
import com.vellazo.type.matchup_visibility_level_enum_enum

object MatchupByIdFragmentSelections {
  /**
   * __typename is requested beside the fragment so the runtime can check the object's type against
   * possibleTypes. The only possible type here is users, so the PublicUserSelections fields apply
   * whenever creator is non-null.
   */
  private val __creator: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "users",
      possibleTypes = listOf("users")
    )
    .selections(PublicUserSelections.__root)
    .build()
  )

  private val __participant_groups: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "matchup_participant_group",
      possibleTypes = listOf("matchup_participant_group")
    )
    .selections(MatchupByIdParticipantGroupFragmentSelections.__root)
    .build()
  )

  /**
   * This list uses the same fragment as __participant_groups, so the winning group is read with
   * exactly the fields of each listed group. Editing MatchupByIdParticipantGroupFragmentSelections
   * changes both.
   */
  private val __winning_group: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "matchup_participant_group",
      possibleTypes = listOf("matchup_participant_group")
    )
    .selections(MatchupByIdParticipantGroupFragmentSelections.__root)
    .build()
  )

  /**
   * When the extension object is present, it is read through
   * RecreationalGameExtensionFragmentSelections after its __typename is checked.
   */
  private val __recreational_game_extension: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "matchup_recreational_game_extension",
      possibleTypes = listOf("matchup_recreational_game_extension")
    )
    .selections(RecreationalGameExtensionFragmentSelections.__root)
    .build()
  )

  /**
   * Aggregates nest one level deeper than plain fields: participant_groups_aggregate holds a
   * nullable aggregate object, and its count is a non-null Int.
   */
  private val __aggregate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  private val __participant_groups_aggregate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "aggregate",
      type = Matchup_participant_group_aggregate_fields.type
    )
    .selections(__aggregate)
    .build()
  )

  /**
   * participant_groups carries CompiledCondition("skipParticipantGroups", true), and the true flag
   * marks an inverted (skip) condition. The field is left out when that variable is true and kept
   * when it is false; with skipParticipantGroups = false, up to 100 groups are fetched. The limit
   * of 100 is a constant rather than a variable, and it forms part of the field's key in Apollo's
   * normalized cache. participant_groups_aggregate is non-null and has no condition, so the count
   * stays available even when the groups themselves are skipped.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "max_participants",
      type = Numeric.type
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "updated_at",
      type = Timestamptz.type
    )
    .build(),
    CompiledField.Builder(
      name = "created_at",
      type = Timestamptz.type
    )
    .build(),
    CompiledField.Builder(
      name = "creator_id",
      type = Uuid.type
    )
    .build(),
    CompiledField.Builder(
      name = "expires_at",
      type = Timestamptz.type
    )
    .build(),
    CompiledField.Builder(
      name = "starts_at",
      type = Timestamptz.type
    )
    .build(),
    CompiledField.Builder(
      name = "creator",
      type = Users.type
    )
    .selections(__creator)
    .build(),
    CompiledField.Builder(
      name = "participant_groups",
      type = Matchup_participant_group.type.notNull().list().notNull()
    )
    .condition(listOf(
      CompiledCondition("skipParticipantGroups", true)
    ))
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "limit",
        value = 100
      )
      .build())
    )
    .selections(__participant_groups)
    .build(),
    CompiledField.Builder(
      name = "winning_group",
      type = Matchup_participant_group.type
    )
    .selections(__winning_group)
    .build(),
    CompiledField.Builder(
      name = "recreational_game_extension",
      type = Matchup_recreational_game_extension.type
    )
    .selections(__recreational_game_extension)
    .build(),
    CompiledField.Builder(
      name = "participant_groups_aggregate",
      type = Matchup_participant_group_aggregate.type.notNull()
    )
    .selections(__participant_groups_aggregate)
    .build(),
    CompiledField.Builder(
      name = "visibility_level",
      type = matchup_visibility_level_enum_enum.type
    )
    .build(),
    CompiledField.Builder(
      name = "reward_type",
      type = matchup_reward_type_enum.type
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = matchup_status_enum.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "subtype",
      type = matchup_subtype_enum.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = matchup_type_enum.type.notNull()
    )
    .build()
  )
}
