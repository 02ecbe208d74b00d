/*
 * Models the GraphQL query "UserRewards", which fetches a user's tournament rewards and can narrow
 * them by matchup id and a filter input. The Apollo runtime reads id(), document() and name() to
 * build the request. It writes the two optional variables through serializeVariables and reads the
 * response JSON with adapter() into nested data classes: Data, then Get_user_tournament_rewards,
 * then a list of Reward, each holding a Reward1. rootField() gives the compiled selection tree
 * under the root field "data".
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.UserRewardsQuery_ResponseAdapter
import com.vellazo.adapter.UserRewardsQuery_VariablesAdapter
import com.vellazo.fragment.UserTournamentRewardItemFields
import com.vellazo.selections.UserRewardsQuerySelections
import com.vellazo.type.Query_root
import com.vellazo.type.UserRewardFilterInput
import java.io.IOException

public data class UserRewardsQuery(
    public val matchupId: Optional<Any?> = Optional.Absent,
    public val filter: Optional<UserRewardFilterInput> = Optional.Absent,
) : Query<UserRewardsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    UserRewardsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UserRewardsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = Query_root.type
    )
      .selections(UserRewardsQuerySelections.__root)
      .build()
  }

  public data class Data(
    public val get_user_tournament_rewards: Get_user_tournament_rewards?,
  ) : Query.Data

  public data class Get_user_tournament_rewards(
    public val rewards: List<Reward>,
  )

  public data class Reward(
    public val claimedAt: Any?,
    public val viewedAt: Any?,
    public val matchupId: Any,
    public val matchupTitle: String,
    public val place: Int,
    public val rewardId: Any,
    public val reward: Reward1,
  )

  /**
   * Matches the selection "reward { __typename ...UserTournamentRewardItemFields }". The
   * fragment's fields are parsed into their own class instead of being copied inline.
   */
  public data class Reward1(
    public val __typename: String,
    public val userTournamentRewardItemFields: UserTournamentRewardItemFields,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "6c27bea0543e521e83b5967274ef54a837ee3fa4023c8bc7bb46169cf8c4b88e"

    /**
     * The fragment definition follows the query in the same string, so the server gets both at
     * once. ${'$'} writes a literal dollar sign before each variable name.
     */
    public val OPERATION_DOCUMENT: String =
        "query UserRewards(${'$'}matchupId: uuid, ${'$'}filter: UserRewardFilterInput) { get_user_tournament_rewards(matchupId: ${'$'}matchupId, filter: ${'$'}filter) { rewards { claimedAt viewedAt matchupId matchupTitle place rewardId reward { __typename ...UserTournamentRewardItemFields } } } }  fragment UserTournamentRewardItemFields on UserTournamentRewardItem { bannerIconUrl config descriptor disclaimer iconUrl id title type }"

    public const val OPERATION_NAME: String = "UserRewards"
  }
}
