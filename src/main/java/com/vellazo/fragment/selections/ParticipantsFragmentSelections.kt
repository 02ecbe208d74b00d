/*
 * Builds the fixed selection tree that Apollo Kotlin's runtime walks for a participant object:
 * five fields, three of which carry nested selections. The private lists are built first and
 * referenced by __root. Kotlin runs an object's property initializers in declaration order, so a
 * nested list must be declared above __root, or __root would capture null in its place. Three
 * nested lists hand off to other selection objects through a __typename field plus a
 * type-conditioned fragment, while user_score lists its scalar fields inline.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLString
import com.vellazo.type.Jsonb
import com.vellazo.type.Matchup_participant_group_user_score_details
import com.vellazo.type.Matchup_tenant_reward
import com.vellazo.type.Matchup_user_reward_view
import com.vellazo.type.Numeric
import com.vellazo.type.Timestamptz
import com.vellazo.type.Users
import com.vellazo.type.Uuid

object ParticipantsFragmentSelections {
  /**
   * The __typename selection lets the runtime compare the returned type with possibleTypes; the
   * fields of TenantRewardFragmentSelections apply only when that type is matchup_tenant_reward.
   */
  private val __tenant_reward: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "matchup_tenant_reward",
      possibleTypes = listOf("matchup_tenant_reward")
    ).selections(TenantRewardFragmentSelections.__root)
    .build()
  )

  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "users",
      possibleTypes = listOf("users")
    ).selections(PublicUserSelections.__root)
    .build()
  )

  private val __cash_wager: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "matchup_user_reward_view",
      possibleTypes = listOf("matchup_user_reward_view")
    ).selections(CashWagerFragmentSelections.__root)
    .build()
  )

  /**
   * Unlike the other nested lists, the score details are spelled out here. score, score_metadata
   * and user_finished_at lack notNull, so they may arrive as null; created_at, group_user_id and
   * updated_at may not.
   */
  private val __user_score: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "created_at",
      type = Timestamptz.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "group_user_id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "score",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "score_metadata",
      type = Jsonb.type
    ).build(),
    CompiledField.Builder(
      name = "updated_at",
      type = Timestamptz.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user_finished_at",
      type = Timestamptz.type
    ).build()
  )

  /**
   * tenant_reward, cash_wager and user_score are nullable objects, so their nested selections have
   * nothing to read when the server returns null for them; user and group_id are required.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tenant_reward",
      type = Matchup_tenant_reward.type
    ).selections(__tenant_reward)
    .build(),
    CompiledField.Builder(
      name = "user",
      type = Users.type.notNull()
    ).selections(__user)
    .build(),
    CompiledField.Builder(
      name = "cash_wager",
      type = Matchup_user_reward_view.type
    ).selections(__cash_wager)
    .build(),
    CompiledField.Builder(
      name = "group_id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user_score",
      type = Matchup_participant_group_user_score_details.type
    ).selections(__user_score)
    .build()
  )
}
