/*
 * Defines a GraphQL subscription that watches one matchup by its key and turns each pushed result
 * into nested immutable data classes. The Apollo runtime takes the id, document and name from the
 * companion constants. A generated variables adapter writes the variables, and a generated
 * response adapter parses incoming JSON into Data. rootField supplies the compiled selection tree
 * for the same shape. When skipProfessionalStats is true, both professional stat blocks are
 * excluded by @skip in the document.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.MatchupByIdTriggerSubscription_ResponseAdapter
import com.vellazo.adapter.MatchupByIdTriggerSubscription_VariablesAdapter
import com.vellazo.fragment.ParticipantsFragment
import com.vellazo.selections.MatchupByIdTriggerSubscriptionSelections
import com.vellazo.type.Subscription_root
import com.vellazo.type.matchup_reward_type_enum
import com.vellazo.type.matchup_status_enum
import com.vellazo.type.schedule_status_types_enum

/**
 * id is typed Any because the document declares it as the uuid custom scalar.
 * skipProfessionalStats defaults to Absent, and the document gives the variable a default of
 * false.
 */
data class MatchupByIdTriggerSubscription(
  val id: Any,
  val skipProfessionalStats: Optional<Boolean?> = Optional.Absent
) : Subscription<MatchupByIdTriggerSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit = MatchupByIdTriggerSubscription_VariablesAdapter.toJson(writer
      , customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = MatchupByIdTriggerSubscription_ResponseAdapter.Data.obj()

  /**
   * The tree is rooted at a field named data of the subscription root type. Its selections mirror
   * the document, so the two must change together.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Subscription_root.type
  ).selections(MatchupByIdTriggerSubscriptionSelections.__root).build()

  /**
   * matchup_by_pk is nullable, so every consumer must handle a result with no matchup.
   */
  data class Data(
    val matchup_by_pk: Matchup_by_pk?
  ) : Subscription.Data

  data class Matchup_by_pk(
    val id: Any,
    val updated_at: Any?,
    val participant_groups: List<Participant_group>,
    val reward_type: matchup_reward_type_enum?,
    val status: matchup_status_enum
  )

  data class Participant_group(
    val participants: List<Participant>,
    val group_score: Group_score?,
    val professional_team_stat_details: Professional_team_stat_details?,
    val professional_player_stat_details: Professional_player_stat_details?
  )

  /**
   * Each participant keeps its __typename next to the fields read through the ParticipantsFragment
   * spread.
   */
  data class Participant(
    val __typename: String,
    val participantsFragment: ParticipantsFragment
  )

  data class Group_score(
    val score: Any?,
    val user_finished_at: Any?
  )

  data class Professional_team_stat_details(
    val schedule: Schedule
  )

  data class Schedule(
    val status: schedule_status_types_enum,
    val updated_at: Any
  )

  data class Professional_player_stat_details(
    val player: Player
  )

  data class Player(
    val schedule: Schedule1
  )

  /**
   * Schedule1 has the same fields as Schedule but is a separate type because it sits under player
   * rather than team stat details.
   */
  data class Schedule1(
    val status: schedule_status_types_enum,
    val updated_at: Any
  )

  companion object {
    /**
     * Opaque identifier returned by id(), tied to the exact document text below.
     */
    const val OPERATION_ID: String =
        "0fee92f20b0aea969e484be17ed66cac8ea32404dd4f4967479ebd6ecede0d89"

    /**
     * The text inlines every fragment that ParticipantsFragment reaches, so the document is
     * self-contained when sent.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "subscription MatchupByIdTrigger(\$id: uuid!, \$skipProfessionalStats: Boolean! = false ) { matchup_by_pk(id: \$id) { id updated_at participant_groups { participants { __typename ...ParticipantsFragment } group_score { score user_finished_at } professional_team_stat_details @skip(if: \$skipProfessionalStats) { schedule { status updated_at } } professional_player_stat_details @skip(if: \$skipProfessionalStats) { player { schedule { status updated_at } } } } reward_type status } }  fragment TenantRewardFragment on matchup_tenant_reward { intent_id metadata title icon_url banner_icon_url disclaimer descriptor }  fragment PublicUser on users { id username avatar_url loyalty_points }  fragment CashWagerFragment on matchup_user_reward_view { amount_to_reward }  fragment ParticipantsFragment on matchup_participant_group_user { tenant_reward { __typename ...TenantRewardFragment } user { __typename ...PublicUser } cash_wager { __typename ...CashWagerFragment } group_id user_score { created_at group_user_id score score_metadata updated_at user_finished_at } }"

    /**
     * Must equal the operation name declared inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "MatchupByIdTrigger"
  }
}
