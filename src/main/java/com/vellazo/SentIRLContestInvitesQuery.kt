/*
 * Describes a GraphQL query that lists open matchups where a given user is on one of the teams,
 * with the most recently updated first. The instance holds owner_id and an optional limit, and
 * serializeVariables passes it to the variables adapter. adapter() decodes the list into Data,
 * where each row keeps its __typename and a GamesMatchupFragment built from the shared fragment
 * fields.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.SentIRLContestInvitesQuery_ResponseAdapter
import com.vellazo.adapter.SentIRLContestInvitesQuery_VariablesAdapter
import com.vellazo.fragment.GamesMatchupFragment
import com.vellazo.selections.SentIRLContestInvitesQuerySelections
import com.vellazo.type.Query_root

/**
 * Optional.Absent leaves limit out of the variables, so the document's default of 1000 applies;
 * Optional.Present(null) sends an explicit null instead.
 */
data class SentIRLContestInvitesQuery(
  val owner_id: Any,
  val limit: Optional<Int?> = Optional.Absent
) : Query<SentIRLContestInvitesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SentIRLContestInvitesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SentIRLContestInvitesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = Query_root.type
      ).selections(
        selections = SentIRLContestInvitesQuerySelections.__root
      ).build()

  /**
   * The list is non-null, so when no matchups match, the result is an empty list.
   */
  data class Data(
    val games_matchup: List<Games_matchup>
  ) : Query.Data

  /**
   * __typename is read alongside the spread fragment, and the fragment's fields land in
   * gamesMatchupFragment.
   */
  data class Games_matchup(
    val __typename: String,
    val gamesMatchupFragment: GamesMatchupFragment
  )

  companion object {
    const val OPERATION_ID: String = "0f7c74dc9de9a5846a01107ae0f81135cfd53abd5f341f3dc482c882153aa3c8"

    /**
     * GamesMatchupFragment uses IRLGameFragment, PublicUser and ShareFragment, and all of them
     * follow the operation in the same string because a GraphQL document must define every
     * fragment it spreads.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query SentIRLContestInvites(\$owner_id: uuid!, \$limit: Int = 1000 ) { games_matchup(where: { status: { _eq: OPEN }  games_matchup_teams: { games_matchup_team_users: { user_id: { _eq: \$owner_id }  }  }  } , limit: \$limit, order_by: { updated_at: desc } ) { __typename ...GamesMatchupFragment } }  fragment IRLGameFragment on games_irl { game_id name description image_url image_bg_url icon_url categories { category_name } how_to_win how_to_win_labels { id name description instructions } track_results_labels { name description } track_results scoring_unit minigame_enabled }  fragment PublicUser on users { id username avatar_url loyalty_points }  fragment ShareFragment on social_shares { id games_matchup_team_id sharing_user { __typename ...PublicUser } social_connection { id friend { __typename ...PublicUser } } receiving_user_id }  fragment GamesMatchupFragment on games_matchup { id created_by_user_id wager_amount status is_archive closed_at created_at updated_at game { __typename ...IRLGameFragment } games_matchup_teams { id outcome games_matchup_team_users { percent_wager_covered user { __typename ...PublicUser } } } shares { __typename ...ShareFragment } }"

    const val OPERATION_NAME: String = "SentIRLContestInvites"
  }
}
