/*
 * Defines a GraphQL subscription that streams open matchups linked to one owner: non-recreational
 * ones the owner created, plus recreational ones where the owner is a participant. Results are
 * sorted by updated_at descending and capped by limit. The data class carries the query variables,
 * and serializeVariables writes them out through the variables adapter. The request is identified
 * by OPERATION_ID, OPERATION_DOCUMENT and OPERATION_NAME. Each pushed payload is decoded by the
 * response adapter into the nested tree that runs from Data to Matchup to Participant_group.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.SentMatchupInvitesTriggerSubscription_ResponseAdapter
import com.vellazo.adapter.SentMatchupInvitesTriggerSubscription_VariablesAdapter
import com.vellazo.fragment.ParticipantsFragment
import com.vellazo.selections.SentMatchupInvitesTriggerSubscriptionSelections
import com.vellazo.type.Subscription_root
import com.vellazo.type.matchup_reward_type_enum
import com.vellazo.type.matchup_status_enum
import com.vellazo.type.schedule_status_types_enum

/**
 * owner_id fills the document's uuid! variable. The document also gives limit a default of 100,
 * which the server applies whenever no limit value is sent.
 */
data class SentMatchupInvitesTriggerSubscription(
  val owner_id: Any,
  val limit: Optional<Int> = Optional.Absent
) : Subscription<SentMatchupInvitesTriggerSubscription.Data> {
  /**
   * The identifier must correspond to OPERATION_DOCUMENT, so editing the document text without
   * updating this value makes the two disagree.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    SentMatchupInvitesTriggerSubscription_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * The false argument is the adapter's buffered flag, so fields are read in stream order.
   */
  override fun adapter(): Adapter<Data> = SentMatchupInvitesTriggerSubscription_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    // These precompiled selections have to mirror the fields in OPERATION_DOCUMENT, or the
    // compiled field tree will describe a different shape than the server returns.
    val cellsList = SentMatchupInvitesTriggerSubscriptionSelections.__root
    return CompiledField.Builder(
      name = "data",
      type = Subscription_root.type
    ).selections(cellsList).build()
  }

  /**
   * The list is empty when no matchup matches either branch of the _or filter.
   */
  data class Data(
    val matchup: List<Matchup>
  ) : Subscription.Data

  data class Matchup(
    val id: Any,
    val updated_at: Any?,
    val participant_groups: List<Participant_group>,
    val reward_type: matchup_reward_type_enum?,
    val status: matchup_status_enum
  )

  /**
   * Either stat detail may be null. The player branch reaches its schedule through player, while
   * the team branch holds schedule directly.
   */
  data class Participant_group(
    val participants: List<Participant>,
    val professional_player_stat_details: Professional_player_stat_details?,
    val professional_team_stat_details: Professional_team_stat_details?
  )

  /**
   * __typename is kept next to the fragment, and the ParticipantsFragment fields are parsed from
   * the same participant object.
   */
  data class Participant(
    val __typename: String,
    val participantsFragment: ParticipantsFragment
  )

  data class Professional_player_stat_details(
    val player: Player
  )

  data class Professional_team_stat_details(
    val schedule: Schedule1
  )

  data class Player(
    val schedule: Schedule
  )

  data class Schedule(
    val status: schedule_status_types_enum,
    val updated_at: Any
  )

  /**
   * This class has the same fields as Schedule but is kept separate because it belongs to the team
   * path, not the player path.
   */
  data class Schedule1(
    val status: schedule_status_types_enum,
    val updated_at: Any
  )

  companion object {
    const val OPERATION_ID: String =
        "e771c19a83312ebdc07438330825456fc9ef03acd69c1e0c24f9940ddfbdc3df"

    /**
     * Each ${'$'} produces a literal dollar sign, so variables such as $owner_id reach the server
     * unchanged rather than being treated as Kotlin templates.
     */
    val OPERATION_DOCUMENT: String =
        "subscription SentMatchupInvitesTrigger(${'$'}owner_id: uuid!, ${'$'}limit: Int = 100 ) { matchup(where: { _or: [{ creator: { id: { _eq: ${'$'}owner_id }  }  status: { _eq: OPEN }  type: { _neq: RECREATIONAL_GAME }  } ,{ participant_groups: { participants: { user_id: { _eq: ${'$'}owner_id }  }  }  status: { _eq: OPEN }  type: { _eq: RECREATIONAL_GAME }  } ] } , limit: ${'$'}limit, order_by: { updated_at: desc } ) { id updated_at participant_groups { participants { __typename ...ParticipantsFragment } professional_player_stat_details { player { schedule { status updated_at } } } professional_team_stat_details { schedule { status updated_at } } } reward_type status } }  fragment TenantRewardFragment on matchup_tenant_reward { intent_id metadata title icon_url banner_icon_url disclaimer descriptor }  fragment PublicUser on users { id username avatar_url loyalty_points }  fragment CashWagerFragment on matchup_user_reward_view { amount_to_reward }  fragment ParticipantsFragment on matchup_participant_group_user { tenant_reward { __typename ...TenantRewardFragment } user { __typename ...PublicUser } cash_wager { __typename ...CashWagerFragment } group_id user_score { created_at group_user_id score score_metadata updated_at user_finished_at } }"
        .trimIndent()

    const val OPERATION_NAME: String = "SentMatchupInvitesTrigger"
  }
}
