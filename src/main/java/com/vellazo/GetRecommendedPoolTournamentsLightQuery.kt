/*
 * Describes one GraphQL query that fetches recommended pool tournaments and maps the JSON reply
 * into nested Kotlin data classes. The query object holds the input variables and passes itself to
 * the generated variables adapter for writing. It also exposes the response adapter that builds
 * Data from the reply and the compiled selections used for the root field. The nested classes
 * mirror the selection set in OPERATION_DOCUMENT field for field, so changing a selected field
 * means changing the matching class, adapter and selections together. The companion constants are
 * what id(), document() and name() return.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.GetRecommendedPoolTournamentsLightQuery_ResponseAdapter
import com.vellazo.adapter.GetRecommendedPoolTournamentsLightQuery_VariablesAdapter
import com.vellazo.selections.GetRecommendedPoolTournamentsLightQuerySelections
import com.vellazo.type.GetRecommendedPoolTournamentsInput
import com.vellazo.type.Query_root
import com.vellazo.type.matchup_reward_type_enum
import com.vellazo.type.matchup_status_enum
import com.vellazo.type.matchup_subtype_enum
import com.vellazo.type.matchup_type_enum
import com.vellazo.type.matchup_visibility_level_enum_enum
import com.vellazo.type.pool_tournament_reward_type_enum_enum

/**
 * The constructor values are the query's variables. currentUserId defaults to Optional.Absent,
 * which is how the library marks a variable as not supplied, as distinct from
 * Optional.Present(null). The document declares $currentUserId as a nullable uuid, so leaving it
 * out is allowed.
 */
data class GetRecommendedPoolTournamentsLightQuery(
  val params: GetRecommendedPoolTournamentsInput,
  val currentUserId: Optional<Any?> = Optional.Absent,
) : Query<GetRecommendedPoolTournamentsLightQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    // Passes this so the adapter reads params and currentUserId straight from the instance.
    GetRecommendedPoolTournamentsLightQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object, from which it builds Data and every
   * nested class below it.
   */
  override fun adapter(): Adapter<Data> =
      GetRecommendedPoolTournamentsLightQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data, has type Query_root, and carries the compiled selections tree.
   * The library uses it to walk the response without parsing the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  ).selections(GetRecommendedPoolTournamentsLightQuerySelections.__root).build()

  /**
   * Both the list and its elements are nullable, so callers must handle a null list as well as
   * null entries; a null list and an empty list are different results.
   */
  data class Data(
    val get_recommended_pool_tournaments: List<Get_recommended_pool_tournament?>?,
  ) : Query.Data

  /**
   * matchupId is a non-null String while matchup is nullable, so an entry can carry an id without
   * the joined matchup object.
   */
  data class Get_recommended_pool_tournament(
    val canJoinTournament: Boolean?,
    val isUserPresent: Boolean,
    val matchupId: String,
    val matchup: Matchup?,
  )

  /**
   * Properties typed Any or Any? hold values whose Kotlin form depends on the CustomScalarAdapters
   * used when parsing. topLeaderboard and currentUserPlace are two aliases of
   * pool_tournament_leaderboard. The first holds at most five rows ordered by place ascending. The
   * second holds at most one row, whose group has a participant with id equal to currentUserId.
   */
  data class Matchup(
    val max_participants: Any?,
    val id: Any,
    val updated_at: Any?,
    val created_at: Any?,
    val creator_id: Any?,
    val expires_at: Any?,
    val starts_at: Any?,
    val creator: Creator?,
    val status: matchup_status_enum,
    val visibility_level: matchup_visibility_level_enum_enum?,
    val reward_type: matchup_reward_type_enum?,
    val subtype: matchup_subtype_enum,
    val type: matchup_type_enum,
    val pool_tournament_details: Pool_tournament_details?,
    val pool_tournament_rewards: List<Pool_tournament_reward>,
    val participant_groups_aggregate: Participant_groups_aggregate,
    val topLeaderboard: List<TopLeaderboard>,
    val currentUserPlace: List<CurrentUserPlace>,
  )

  data class Creator(
    val id: Any,
    val username: Any?,
    val avatar_url: String?,
  )

  /**
   * buy_in_amount, fee and title are non-null, while min_payout_amount, game and terms may be
   * null, so display code must guard those.
   */
  data class Pool_tournament_details(
    val buy_in_amount: Any,
    val description: String?,
    val title: String,
    val type: pool_tournament_reward_type_enum_enum,
    val metadata: Any?,
    val max_attempts: Int?,
    val icon_url: String?,
    val min_payout_amount: Any?,
    val how_to_win_instructions: Any?,
    val fee: Any,
    val game: Game?,
    val terms: Terms?,
  )

  data class Game(
    val game_id: String,
    val name: String,
    val description: String?,
    val image_url: String?,
    val image_bg_url: String?,
    val icon_url: String?,
    val minigame_enabled: Boolean,
    val categories: List<Category>,
    val how_to_win: String?,
    val how_to_win_labels: How_to_win_labels?,
    val track_results_labels: Track_results_labels?,
    val track_results: String?,
    val scoring_unit: String?,
  )

  data class Category(
    val category_name: String,
  )

  data class How_to_win_labels(
    val id: String,
    val name: String,
    val description: String,
    val instructions: Any?,
  )

  data class Track_results_labels(
    val name: String,
    val description: String,
  )

  data class Terms(
    val name: String,
    val terms_rows: Any,
  )

  /**
   * tournament_totals is nullable, so the per-tier fee, net and total amounts may be absent even
   * when the reward row exists.
   */
  data class Pool_tournament_reward(
    val place: Any,
    val value: Any?,
    val matchup_id: Any,
    val participant_group_id: Any?,
    val tournament_totals: Tournament_totals?,
  )

  data class Tournament_totals(
    val place_override: Any?,
    val place: Any?,
    val pool_fee_amount: Any?,
    val pool_net_amount: Any?,
    val pool_total_amount: Any?,
    val reward_tier_fee_amount: Any?,
    val reward_tier_net_amount: Any?,
    val reward_tier_total_amount: Any?,
  )

  /**
   * The participant count sits behind a nullable aggregate, so aggregate?.count gives null, not
   * zero, when the aggregate is missing.
   */
  data class Participant_groups_aggregate(
    val aggregate: Aggregate?,
  )

  data class Aggregate(
    val count: Int,
  )

  data class TopLeaderboard(
    val pool_total_amount: Any?,
    val pool_net_amount: Any?,
    val place: Any?,
    val place_override: Any?,
    val user_score: String?,
    val participant_group_id: Any?,
    val participant_group: Participant_group?,
  )

  /**
   * Participant_group, Participant and User are the shapes nested under each topLeaderboard row.
   */
  data class Participant_group(
    val id: Any,
    val participants: List<Participant>,
  )

  data class Participant(
    val user: User,
  )

  data class User(
    val id: Any,
    val username: Any?,
    val avatar_url: String?,
  )

  data class CurrentUserPlace(
    val pool_total_amount: Any?,
    val pool_net_amount: Any?,
    val place: Any?,
    val place_override: Any?,
    val user_score: String?,
    val participant_group_id: Any?,
    val participant_group: Participant_group1?,
  )

  /**
   * Same shape as Participant_group, but a separate class because it sits under currentUserPlace;
   * Participant1 and User1 follow the same pattern. A group from one leaderboard list therefore
   * cannot be passed where the other list's type is expected without copying it.
   */
  data class Participant_group1(
    val id: Any,
    val participants: List<Participant1>,
  )

  data class Participant1(
    val user: User1,
  )

  data class User1(
    val id: Any,
    val username: Any?,
    val avatar_url: String?,
  )

  companion object {
    // Returned by id() and treated here as an opaque string.
    const val OPERATION_ID: String =
        "0bb732fd23055643573aff4214455d0544fa94a7db0de1ac012048e225fe4230"

    // The backslash-dollar escapes stop Kotlin string templates from interpolating the GraphQL
    // variable names. The response adapter reads fields by the names and aliases written here,
    // such as topLeaderboard and currentUserPlace.
    val OPERATION_DOCUMENT: String =
        "query GetRecommendedPoolTournamentsLight(\$params: GetRecommendedPoolTournamentsInput!, \$currentUserId: uuid) { get_recommended_pool_tournaments(params: \$params) { canJoinTournament isUserPresent matchupId matchup { max_participants id updated_at created_at creator_id expires_at starts_at creator { id username avatar_url } status visibility_level reward_type subtype type pool_tournament_details { buy_in_amount description title type metadata max_attempts icon_url min_payout_amount how_to_win_instructions fee game { game_id name description image_url image_bg_url icon_url minigame_enabled categories { category_name } how_to_win how_to_win_labels { id name description instructions } track_results_labels { name description } track_results scoring_unit } terms { name terms_rows } } pool_tournament_rewards { place value matchup_id participant_group_id tournament_totals { place_override place pool_fee_amount pool_net_amount pool_total_amount reward_tier_fee_amount reward_tier_net_amount reward_tier_total_amount } } participant_groups_aggregate { aggregate { count } } topLeaderboard: pool_tournament_leaderboard(limit: 5, order_by: [{ place: asc } ]) { pool_total_amount pool_net_amount place place_override user_score participant_group_id participant_group { id participants { user { id username avatar_url } } } } currentUserPlace: pool_tournament_leaderboard(limit: 1, where: { participant_group: { participants: { user: { id: { _eq: \$currentUserId }  }  }  }  } ) { pool_total_amount pool_net_amount place place_override user_score participant_group_id participant_group { id participants { user { id username avatar_url } } } } } } }"

    // Returned by name(); it matches the operation name declared at the start of
    // OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "GetRecommendedPoolTournamentsLight"
  }
}
