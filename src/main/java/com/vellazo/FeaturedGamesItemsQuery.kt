/*
 * Fetches the featured games page as a list of rows selected by a filter input. Each row carries
 * its __typename plus the fields of FeaturedGamesPageItemFragment, which nests game, tournament,
 * reward and leaderboard fragments. withAuth switches two @include directives, reminder cards and
 * the per-user tournament leaderboard. currentUserId is the user id that the leaderboard's where
 * clause compares against. The flow is the same as for other Apollo operations: serializeVariables
 * writes filter, withAuth and currentUserId, the server runs the document, and adapter() turns the
 * reply into Data following rootField().
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.FeaturedGamesItemsQuery_ResponseAdapter
import com.vellazo.adapter.FeaturedGamesItemsQuery_VariablesAdapter
import com.vellazo.fragment.FeaturedGamesPageItemFragment
import com.vellazo.selections.FeaturedGamesItemsQuerySelections
import com.vellazo.type.GetFeaturedGamesPageItemsInputFilters
import com.vellazo.type.Query_root

/**
 * currentUserId defaults to Optional.Absent, which Apollo uses to leave a variable out of the
 * request. Its type is Optional<Any?> because the document declares it as the custom scalar uuid
 * without a mapped Kotlin type.
 */
data class FeaturedGamesItemsQuery(
  val filter: GetFeaturedGamesPageItemsInputFilters,
  val withAuth: Boolean,
  val currentUserId: Optional<Any?> = Optional.Absent
) : Query<FeaturedGamesItemsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = FeaturedGamesItemsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      FeaturedGamesItemsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query_root.type)
      .selections(FeaturedGamesItemsQuerySelections.__root).build()

  /**
   * Both the list and each entry are nullable, so callers must handle a null list as well as null
   * rows inside it.
   */
  data class Data(
    val featured_games_page_items: List<Featured_games_page_item?>?
  ) : Query.Data

  data class Featured_games_page_item(
    val __typename: String,
    val featuredGamesPageItemFragment: FeaturedGamesPageItemFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "134e08b4fc7ac707f49361c6d7d82614813c9735ee7ea3c03fb11df0f2e548a7"

    val OPERATION_DOCUMENT: String
      get() =
          "query FeaturedGamesItemsQuery"+
          "(${'$'}filter: GetFeaturedGamesPageItemsInputFilters!, ${'$'}withAuth: Boolean!, ${'$'}currentUserId: uuid) "+
          "{ featured_games_page_items(params: ${'$'}filter) "+
          "{ __typename ...FeaturedGamesPageItemFragment } }"+
          """  fragment ReminderCardFragment on ReminderCards { description iconType matchupId title }  fragment GamesIRLHowToWinTypesFragment on games_irl_how_to_win_types { id description instructions name }  fragment FeaturedGamesIRLFragment on games_irl { icon_url image_bg_url image_url name description game_id how_to_win_labels { __typename ...GamesIRLHowToWinTypesFragment } minigame_enabled }  fragment FeaturedTournamentRewardsFragment on matchup_pool_payout_reward_structure { place_override place tournament_totals { reward_tier_net_amount pool_net_amount } }  fragment PublicUserFragment on users { id username avatar_url }  fragment FeaturedTournamentLeaderboardFragment on matchup_pool_tournament_leaderboard_view { place_override place is_tie_result user_score reward_value participant_group { participants { user { __typename ...PublicUserFragment } } } }  fragment FeaturedTournamentFragment on matchup { id expires_at starts_at reward_type status visibility_level type max_participants pool_tournament_details { buy_in_amount icon_url title game { image_bg_url minigame_enabled } } pool_tournament_rewards { __typename ...FeaturedTournamentRewardsFragment } user_leaderboard: pool_tournament_leaderboard(where: { participant_group: { participants: { user_id: { _eq: ${'$'}currentUserId }  }  }  } ) @include(if: ${'$'}withAuth) { __typename ...FeaturedTournamentLeaderboardFragment } participants_count: participant_groups_aggregate { aggregate { count } } }  fragment FeaturedGamesPageItemFragment on GetFeaturedGamesPageItemsResponseRow { canJoinTournament groupOrder itemOrder tournamentId isUserPresent type gameId tenantId reminderCards @include(if: ${'$'}withAuth) { __typename ...ReminderCardFragment } gameGroup { title description } game { __typename ...FeaturedGamesIRLFragment } tournament { __typename ...FeaturedTournamentFragment } }"""

    const val OPERATION_NAME: String = "FeaturedGamesItemsQuery"
  }
}
