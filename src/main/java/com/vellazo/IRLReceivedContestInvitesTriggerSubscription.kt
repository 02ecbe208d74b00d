/*
 * Opens a GraphQL subscription over the same matchup filter as IRLReceivedContestInvitesQuery, but
 * selects only id and updated_at. Each pushed result is therefore a small list of keys rather than
 * full matchup data. Variables and responses take the same adapter path as the query, with
 * Subscription_root as the root type.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.IRLReceivedContestInvitesTriggerSubscription_ResponseAdapter
import com.vellazo.adapter.IRLReceivedContestInvitesTriggerSubscription_VariablesAdapter
import com.vellazo.selections.IRLReceivedContestInvitesTriggerSubscriptionSelections
import com.vellazo.type.Subscription_root

/**
 * The variables match the query's: a limit left as Optional.Absent falls back to 1000 on the
 * server, and user_id drives both the team exclusion and the share check.
 */
data class IRLReceivedContestInvitesTriggerSubscription(
  val user_id: Any,
  val limit: Optional<Int?> = Optional.Absent,
) : Subscription<IRLReceivedContestInvitesTriggerSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    IRLReceivedContestInvitesTriggerSubscription_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      IRLReceivedContestInvitesTriggerSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Subscription_root.type
  )
    .selections(IRLReceivedContestInvitesTriggerSubscriptionSelections.__root)
    .build()

  data class Data(
    val games_matchup: List<IRLReceivedContestInvitesTriggerSubscription.Games_matchup>
  ) : Subscription.Data

  /**
   * Since nothing else is selected, two emissions differ only when an id or its updated_at
   * differs.
   */
  data class Games_matchup(
    val id: Any,
    val updated_at: Any
  )

  companion object {
    const val OPERATION_ID: String =
        "67fd96313204782fee4f3f26ec1811f53bcee6d939c02eda29bca77a3bf5f7b7"

    const val OPERATION_NAME: String = "IRLReceivedContestInvitesTrigger"

    /**
     * The where clause, limit and order_by match the query's text exactly. Editing one without the
     * other lets the subscription watch different rows than the query returns.
     */
    val OPERATION_DOCUMENT: String =
        "subscription IRLReceivedContestInvitesTrigger(${'$'}user_id: uuid!, ${'$'}limit: Int = 1000 ) { games_matchup(where: { _or: [{ status: { _eq: OPEN }  } ,{ status: { _eq: CONFIRMED }  } ,{ status: { _eq: PENDING_OUTCOMES }  } ] _not: { games_matchup_teams: { games_matchup_team_users: { user_id: { _eq: ${'$'}user_id }  }  }  }  shares: { active: { _eq: true }  receiving_user_id: { _eq: ${'$'}user_id }  }  } , limit: ${'$'}limit, order_by: { updated_at: desc } ) { id updated_at } }"
  }
}
