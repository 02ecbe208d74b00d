/*
 * Fetches the matchups a user took part in that have reached a closed or canceled status, together
 * with their game, teams, users and shares. The three constructor properties become the query's
 * variables, written by IRLCompletedContestsQuery_VariablesAdapter. The reply is decoded by
 * IRLCompletedContestsQuery_ResponseAdapter into Data, a list of Games_matchup rows. Each row
 * wraps GamesMatchupFragment. The document embeds that fragment and the IRLGameFragment,
 * PublicUser and ShareFragment fragments it pulls in.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.IRLCompletedContestsQuery_ResponseAdapter
import com.vellazo.adapter.IRLCompletedContestsQuery_VariablesAdapter
import com.vellazo.fragment.GamesMatchupFragment
import com.vellazo.selections.IRLCompletedContestsQuerySelections
import com.vellazo.type.Query_root

/**
 * user_id is typed Any because the document declares it as the uuid scalar. It matches a matchup
 * when any of its team users has that user_id.
 */
data class IRLCompletedContestsQuery(
  val user_id: Any,
  val include_archived: Boolean,
  val limit: Optional<Int?> = Optional.Absent,
) : Query<IRLCompletedContestsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = IRLCompletedContestsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      IRLCompletedContestsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = Query_root.type,
    )
    .selections(IRLCompletedContestsQuerySelections.__root)
    .build()

  /**
   * Rows arrive ordered by updated_at, most recent first, as the document requests.
   */
  data class Data(
    val games_matchup: List<Games_matchup>,
  ) : Query.Data

  data class Games_matchup(
    val __typename: String,
    val gamesMatchupFragment: GamesMatchupFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "c41a537af50925b90831ca26c3773860c54a349b96f039daea862e8714802f0d"

    /**
     * The _or clause keeps non-archived matchups in all cases. It adds archived ones only when
     * include_archived is true. For example, include_archived = false makes both branches require
     * is_archive = false, while true admits either value.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query IRLCompletedContests(${'$'}user_id: uuid!, ${'$'}include_archived: Boolean!, ${'$'}limit: Int = 1000 ) { games_matchup(where: { _and: [{ status: { _in: [CANCELED_THROUGH_API,CLOSED,CLOSED_TIE,CANCELED_TIMEOUT,CANCELED_BY_OWNER,CANCELED_DISPUTE,CANCELED_THROUGH_API] }  } ,{ games_matchup_teams: { games_matchup_team_users: { user_id: { _eq: ${'$'}user_id }  }  }  } ,{ _or: [{ is_archive: { _eq: false }  } ,{ is_archive: { _eq: ${'$'}include_archived }  } ] } ] } , limit: ${'$'}limit, order_by: { updated_at: desc } ) { __typename ...GamesMatchupFragment } }  fragment IRLGameFragment on games_irl { game_id name description image_url image_bg_url icon_url categories { category_name } how_to_win how_to_win_labels { id name description instructions } track_results_labels { name description } track_results scoring_unit minigame_enabled }  fragment PublicUser on users { id username avatar_url loyalty_points }  fragment ShareFragment on social_shares { id games_matchup_team_id sharing_user { __typename ...PublicUser } social_connection { id friend { __typename ...PublicUser } } receiving_user_id }  fragment GamesMatchupFragment on games_matchup { id created_by_user_id wager_amount status is_archive closed_at created_at updated_at game { __typename ...IRLGameFragment } games_matchup_teams { id outcome games_matchup_team_users { percent_wager_covered user { __typename ...PublicUser } } } shares { __typename ...ShareFragment } }"

    const val OPERATION_NAME: String = "IRLCompletedContests"
  }
}
