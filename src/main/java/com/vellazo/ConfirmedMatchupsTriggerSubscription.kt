/*
 * Describes a GraphQL subscription that streams the owner's confirmed matchups, newest update
 * first, as an Apollo Kotlin operation. The constructor values become the operation variables, and
 * serializeVariables writes them out. The response adapter parses each payload into the nested
 * Data classes, which mirror the selection set in OPERATION_DOCUMENT. rootField exposes the same
 * selections as compiled metadata rooted at the subscription type.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.ConfirmedMatchupsTriggerSubscription_ResponseAdapter
import com.vellazo.adapter.ConfirmedMatchupsTriggerSubscription_VariablesAdapter
import com.vellazo.fragment.ParticipantsFragment
import com.vellazo.selections.ConfirmedMatchupsTriggerSubscriptionSelections
import com.vellazo.type.Subscription_root
import com.vellazo.type.matchup_reward_type_enum
import com.vellazo.type.matchup_status_enum
import com.vellazo.type.schedule_status_types_enum

/**
 * owner_id fills $owner_id, a non-null uuid in the document. Leaving limit Absent sends no $limit,
 * so the server uses the declared default of 100.
 */
data class ConfirmedMatchupsTriggerSubscription(
  val owner_id: Any,
  val limit: Optional<Int> = Optional.Absent,
) : Subscription<ConfirmedMatchupsTriggerSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing is delegated to the generated variables adapter, which reads both constructor
   * properties from this instance.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ConfirmedMatchupsTriggerSubscription_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * obj() wraps the adapter so it reads and writes a whole JSON object for Data.
   */
  override fun adapter(): Adapter<Data> =
      ConfirmedMatchupsTriggerSubscription_ResponseAdapter.Data.obj()

  /**
   * The field is named "data" with the subscription root as its type, and it carries the generated
   * selection tree that matches the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Subscription_root.type
  )
    .selections(ConfirmedMatchupsTriggerSubscriptionSelections.__root)
    .build()

  /**
   * Matches are limited to CONFIRMED status with a participant whose user_id equals owner_id,
   * ordered by updated_at descending.
   */
  data class Data(
    val matchup: List<Matchup>,
  ) : Subscription.Data

  data class Matchup(
    val id: Any,
    val updated_at: Any?,
    val participant_groups: List<Participant_group>,
    val reward_type: matchup_reward_type_enum?,
    val status: matchup_status_enum,
  )

  data class Participant_group(
    val participants: List<Participant>,
    val professional_player_stat_details: Professional_player_stat_details?,
    val professional_team_stat_details: Professional_team_stat_details?,
  )

  /**
   * __typename is kept next to the fragment data so the fragment can be matched against the
   * concrete type.
   */
  data class Participant(
    val __typename: String,
    val participantsFragment: ParticipantsFragment,
  )

  data class Professional_player_stat_details(
    val player: Player,
  )

  data class Player(
    val schedule: Schedule,
  )

  data class Schedule(
    val status: schedule_status_types_enum,
    val updated_at: Any,
  )

  data class Professional_team_stat_details(
    val schedule: Schedule1,
  )

  /**
   * Same shape as Schedule, but kept as a separate type because it is selected under team stats
   * rather than player stats.
   */
  data class Schedule1(
    val status: schedule_status_types_enum,
    val updated_at: Any,
  )

  companion object {
    const val OPERATION_ID: String =
        "42bd6840e81597fa43cc11843c58206af289ed6531f60e7a2ebe9029231a5c7f"

    /**
     * The string is built as a getter on each access. It appends every fragment the subscription
     * needs, including the ones nested in ParticipantsFragment.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "subscription ConfirmedMatchupsTrigger(${'$'}owner_id: uuid!, ${'$'}limit: Int = 100 ) { matchup(where: { _and: [{ status: { _eq: CONFIRMED }  } ,{ participant_groups: { participants: { user_id: { _eq: ${'$'}owner_id }  }  }  } ] } , limit: ${'$'}limit, order_by: { updated_at: desc } ) { id updated_at participant_groups { participants { __typename ...ParticipantsFragment } professional_player_stat_details { player { schedule { status updated_at } } } professional_team_stat_details { schedule { status updated_at } } } reward_type status } }  fragment TenantRewardFragment on matchup_tenant_reward { intent_id metadata title icon_url banner_icon_url disclaimer descriptor }  fragment PublicUser on users { id username avatar_url loyalty_points }  fragment CashWagerFragment on matchup_user_reward_view { amount_to_reward }  fragment ParticipantsFragment on matchup_participant_group_user { tenant_reward { __typename ...TenantRewardFragment } user { __typename ...PublicUser } cash_wager { __typename ...CashWagerFragment } group_id user_score { created_at group_user_id score score_metadata updated_at user_finished_at } }"

    const val OPERATION_NAME: String = "ConfirmedMatchupsTrigger"
  }
}
