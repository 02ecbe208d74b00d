/*
 * Describes a GraphQL subscription that streams the matchups a given user takes part in,
 * restricted to status LOCKED or PENDING_OUTCOMES and sorted by most recently updated. The
 * operation object supplies its fixed id, document text and name. Variables are written through
 * the variables adapter. Incoming payloads are parsed by the response adapter into the nested Data
 * classes below, and rootField ties the selection set to the Subscription_root type.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.InProgressMatchupsTriggerSubscription_ResponseAdapter
import com.vellazo.adapter.InProgressMatchupsTriggerSubscription_VariablesAdapter
import com.vellazo.fragment.ParticipantsFragment
import com.vellazo.selections.InProgressMatchupsTriggerSubscriptionSelections
import com.vellazo.type.Subscription_root
import com.vellazo.type.matchup_reward_type_enum
import com.vellazo.type.matchup_status_enum
import com.vellazo.type.schedule_status_types_enum

/**
 * owner_id is sent as the uuid! variable. limit uses Apollo's Optional, where Absent marks a value
 * not supplied, and the document declares a default of 100 for $limit.
 */
data class InProgressMatchupsTriggerSubscription(
  val owner_id: Any,
  val limit: Optional<Int?> = Optional.Absent
) : Subscription<InProgressMatchupsTriggerSubscription.Data> {
  /**
   * Returns a fixed identifier constant rather than deriving one from the document at call time.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Passes this instance so the adapter can read owner_id and limit directly.
    InProgressMatchupsTriggerSubscription_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): Adapter<Data> =
      InProgressMatchupsTriggerSubscription_ResponseAdapter.Data.obj()

  /**
   * Names the root field "data", types it as Subscription_root and attaches the generated
   * selection tree describing every requested field.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(name = "data", type = Subscription_root.type)
        .selections(InProgressMatchupsTriggerSubscriptionSelections.__root)
        .build()
  }

  /**
   * Entries arrive ordered by updated_at descending and number at most the limit value.
   */
  data class Data(
    val matchup: List<Matchup>
  ) : Subscription.Data

  /**
   * The where clause only matches LOCKED or PENDING_OUTCOMES rows, so status holds one of those
   * two values.
   */
  data class Matchup(
    val id: Any,
    val updated_at: Any?,
    val participant_groups: List<Participant_group>,
    val reward_type: matchup_reward_type_enum?,
    val status: matchup_status_enum
  )

  data class Participant_group(
    val participants: List<Participant>,
    val professional_player_stat_details: Professional_player_stat_details?,
    val professional_team_stat_details: Professional_team_stat_details?
  )

  /**
   * The __typename is kept alongside the fragment data so the fragment's fields can be read as
   * ParticipantsFragment.
   */
  data class Participant(
    val __typename: String,
    val participantsFragment: ParticipantsFragment
  )

  data class Professional_player_stat_details(
    val player: Player
  )

  data class Player(
    val schedule: Schedule
  )

  data class Schedule(
    val status: schedule_status_types_enum,
    val updated_at: Any
  )

  data class Professional_team_stat_details(
    val schedule: Schedule1
  )

  /**
   * Has the same shape as Schedule but is a separate type because it is reached through
   * professional_team_stat_details instead of player.
   */
  data class Schedule1(
    val status: schedule_status_types_enum,
    val updated_at: Any
  )

  companion object {
    const val OPERATION_ID: String =
        "ab1ec355642679319526fe6475ff0657a574c11affe7e368364a256ae8eca60f"

    /**
     * Appends TenantRewardFragment, PublicUser and CashWagerFragment because ParticipantsFragment
     * spreads them, so the text must define every fragment it uses.
     */
    val OPERATION_DOCUMENT: String = "subscription InProgressMatchupsTrigger(\$owner_id: uuid!, \$limit: Int = 100 ) { matchup(where: { _and: [{ _or: [{ status: { _eq: LOCKED }  } ,{ status: { _eq: PENDING_OUTCOMES }  } ] } ,{ participant_groups: { participants: { user_id: { _eq: \$owner_id }  }  }  } ] } , limit: \$limit, order_by: { updated_at: desc } ) { id updated_at participant_groups { participants { __typename ...ParticipantsFragment } professional_player_stat_details { player { schedule { status updated_at } } } professional_team_stat_details { schedule { status updated_at } } } reward_type status } }  fragment TenantRewardFragment on matchup_tenant_reward { intent_id metadata title icon_url banner_icon_url disclaimer descriptor }  fragment PublicUser on users { id username avatar_url loyalty_points }  fragment CashWagerFragment on matchup_user_reward_view { amount_to_reward }  fragment ParticipantsFragment on matchup_participant_group_user { tenant_reward { __typename ...TenantRewardFragment } user { __typename ...PublicUser } cash_wager { __typename ...CashWagerFragment } group_id user_score { created_at group_user_id score score_metadata updated_at user_finished_at } }"

    const val OPERATION_NAME: String = "InProgressMatchupsTrigger"
  }
}
