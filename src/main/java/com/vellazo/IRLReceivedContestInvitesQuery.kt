/*
 * Sends a GraphQL query for contest matchups a user has received an active share for but does not
 * play in. It only returns matchups whose status is OPEN, CONFIRMED or PENDING_OUTCOMES, newest
 * updated_at first. Apollo writes the variables through serializeVariables, posts
 * OPERATION_DOCUMENT, and decodes the reply with the response adapter into Data.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.IRLReceivedContestInvitesQuery_ResponseAdapter
import com.vellazo.adapter.IRLReceivedContestInvitesQuery_VariablesAdapter
import com.vellazo.fragment.GamesMatchupFragment
import com.vellazo.selections.IRLReceivedContestInvitesQuerySelections
import com.vellazo.type.Query_root

/**
 * user_id fills the uuid! variable and is used twice in the filter: once to exclude matchups where
 * the user is already on a team, and once to require a share received by that user. If limit stays
 * Optional.Absent, it is left out and the server uses the default of 1000.
 */
data class IRLReceivedContestInvitesQuery(
  val user_id: Any,
  val limit: Optional<Int?> = Optional.Absent,
) : Query<IRLReceivedContestInvitesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    IRLReceivedContestInvitesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = IRLReceivedContestInvitesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
    .selections(IRLReceivedContestInvitesQuerySelections.__root)
    .build()

  data class Data(
    val games_matchup: List<IRLReceivedContestInvitesQuery.Games_matchup>
  ) : Query.Data

  /**
   * Only __typename is read here, and every matchup field comes through the fragment. Adding a
   * field means changing the fragment text in OPERATION_DOCUMENT and the GamesMatchupFragment
   * class together.
   */
  data class Games_matchup(
    val __typename: String,
    val gamesMatchupFragment: GamesMatchupFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "8dfc0f6efc88949080af04709c5c2b7c3caa3dd394d4cdc7c67ef8763d8b6833"

    const val OPERATION_NAME: String = "IRLReceivedContestInvites"

    /**
     * Dollar signs are written as ${'$'} so Kotlin does not read $user_id as a template.
     * IRLGameFragment, PublicUser and ShareFragment must stay in this string, because
     * GamesMatchupFragment spreads them.
     */
    val OPERATION_DOCUMENT: String =
        "query IRLReceivedContestInvites(${'$'}user_id: uuid!, ${'$'}limit: Int = 1000 ) { games_matchup(where: { _or: [{ status: { _eq: OPEN }  } ,{ status: { _eq: CONFIRMED }  } ,{ status: { _eq: PENDING_OUTCOMES }  } ] _not: { games_matchup_teams: { games_matchup_team_users: { user_id: { _eq: ${'$'}user_id }  }  }  }  shares: { active: { _eq: true }  receiving_user_id: { _eq: ${'$'}user_id }  }  } , limit: ${'$'}limit, order_by: { updated_at: desc } ) { __typename ...GamesMatchupFragment } }  fragment IRLGameFragment on games_irl { game_id name description image_url image_bg_url icon_url categories { category_name } how_to_win how_to_win_labels { id name description instructions } track_results_labels { name description } track_results scoring_unit minigame_enabled }  fragment PublicUser on users { id username avatar_url loyalty_points }  fragment ShareFragment on social_shares { id games_matchup_team_id sharing_user { __typename ...PublicUser } social_connection { id friend { __typename ...PublicUser } } receiving_user_id }  fragment GamesMatchupFragment on games_matchup { id created_by_user_id wager_amount status is_archive closed_at created_at updated_at game { __typename ...IRLGameFragment } games_matchup_teams { id outcome games_matchup_team_users { percent_wager_covered user { __typename ...PublicUser } } } shares { __typename ...ShareFragment } }"
  }
}
