/*
 * Defines a GraphQL subscription that streams the matchups a given user took part in once they
 * reach a closed or canceled status, newest first, along with the Kotlin types each event decodes
 * into. The Apollo runtime reads id, document and name to identify the operation. It calls
 * serializeVariables to write owner_id and limit through the generated variables adapter, then
 * uses adapter and rootField to parse each pushed payload into Data. The nested data classes
 * mirror the selection tree: matchup, then participant groups, then participants and the player or
 * team schedule details.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.CompletedMatchupsTriggerSubscription_ResponseAdapter
import com.vellazo.adapter.CompletedMatchupsTriggerSubscription_VariablesAdapter
import com.vellazo.fragment.ParticipantsFragment
import com.vellazo.selections.CompletedMatchupsTriggerSubscriptionSelections
import com.vellazo.type.Subscription_root
import com.vellazo.type.matchup_reward_type_enum
import com.vellazo.type.matchup_status_enum
import com.vellazo.type.schedule_status_types_enum

/**
 * owner_id fills the document's non-null $owner_id uuid variable, which keeps only matchups with a
 * participant whose user_id equals it.
 */
data class CompletedMatchupsTriggerSubscription(
  val owner_id: Any,
  val limit: Optional<Int?> = com.apollographql.apollo3.api.Optional.Absent,
) : Subscription<CompletedMatchupsTriggerSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's owner_id and limit as the request's variables JSON.
    CompletedMatchupsTriggerSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      CompletedMatchupsTriggerSubscription_ResponseAdapter.Data.obj()

  /**
   * Describes the response shape, starting from a "data" field of the subscription root type,
   * using the generated selection set.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name="data", type=Subscription_root.type)
    .selections(CompletedMatchupsTriggerSubscriptionSelections.__root)
    .build()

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
   * __typename is selected next to the ParticipantsFragment spread, and participantsFragment holds
   * the fragment's fields for that participant.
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
   * Same fields as Schedule, but it is a separate class because it comes from the team stat
   * details path rather than the player path.
   */
  data class Schedule1(
    val status: schedule_status_types_enum,
    val updated_at: Any,
  )

  companion object {
    const val OPERATION_ID: String =
        "b215e532395eaf2bc2d8fbeb11a002ca8c5a836201b2b9f700b3f178b7c780da"

    /**
     * The \$ escapes keep Kotlin from treating $owner_id and $limit as string templates, so the
     * GraphQL variables reach the server literally.
     */
    val OPERATION_DOCUMENT: String =
        "subscription CompletedMatchupsTrigger(\$owner_id: uuid!, \$limit: Int = 1000 ) { matchup(where: { _and: [{ status: { _in: [CLOSED,CLOSED_TIE,CANCELED_PLAYER_INACTIVE,CANCELED_GAME_CANCELED,CANCELED_NOT_ACCEPTED,CANCELED_BY_OWNER,CANCELED_THROUGH_API] }  } ,{ participant_groups: { participants: { user_id: { _eq: \$owner_id }  }  }  } ] } , limit: \$limit, order_by: { updated_at: desc } ) { id updated_at participant_groups { participants { __typename ...ParticipantsFragment } professional_player_stat_details { player { schedule { status updated_at } } } professional_team_stat_details { schedule { status updated_at } } } reward_type status } }  fragment TenantRewardFragment on matchup_tenant_reward { intent_id metadata title icon_url banner_icon_url disclaimer descriptor }  fragment PublicUser on users { id username avatar_url loyalty_points }  fragment CashWagerFragment on matchup_user_reward_view { amount_to_reward }  fragment ParticipantsFragment on matchup_participant_group_user { tenant_reward { __typename ...TenantRewardFragment } user { __typename ...PublicUser } cash_wager { __typename ...CashWagerFragment } group_id user_score { created_at group_user_id score score_metadata updated_at user_finished_at } }"

    /**
     * Must match the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "CompletedMatchupsTrigger"
  }
}
