/*
 * Defines a GraphQL query that lists the matchups a given user belongs to while they are CONFIRMED
 * or PENDING_OUTCOMES, newest update first. The Apollo Kotlin runtime takes the text, name and id
 * from the accessors, writes user_id and limit through the variables adapter, and decodes the
 * reply through the response adapter into Data. Each list element carries __typename plus the
 * shared GamesMatchupFragment fields, the same shape the single-record subscription returns.
 * rootField gives the compiled selections for the query root, which must describe the same fields
 * as the document.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.IRLInProgressContestsQuery_ResponseAdapter
import com.vellazo.adapter.IRLInProgressContestsQuery_VariablesAdapter
import com.vellazo.fragment.GamesMatchupFragment
import com.vellazo.selections.IRLInProgressContestsQuerySelections
import com.vellazo.type.Query_root

/**
 * user_id is the uuid custom scalar, hence Any. With limit left as Optional.Absent the variable is
 * not sent and the server applies the document default of 1000. Optional.Present(null) sends an
 * explicit null, which under GraphQL rules replaces that default instead of falling back to it.
 */
public data class IRLInProgressContestsQuery(
  public val user_id: Any,
  public val limit: Optional<Int?> = Optional.Absent,
) : Query<IRLInProgressContestsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    IRLInProgressContestsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated adapter so it decodes the whole response object into Data.
   */
  public override fun adapter(): Adapter<Data> = IRLInProgressContestsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  ).selections(IRLInProgressContestsQuerySelections.__root).build()

  /**
   * The list itself is non-null; a user with no matching matchups gets an empty list.
   */
  public data class Data(
    public val games_matchup: List<Games_matchup>,
  ) : Query.Data

  public data class Games_matchup(
    public val __typename: String,
    public val gamesMatchupFragment: GamesMatchupFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "d5d08dc595550986d563bd710c9cbaf98bb1cca6dcdc4704353119485c2a7b6b"

    /**
     * The where clause keeps a matchup only if its status is one of the two values and some team
     * user has the given user_id. The results are ordered by updated_at descending and cut at
     * limit. For example, with limit Present(5) and twelve matching rows, only the five most
     * recently updated come back, and element 0 is the newest.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query IRLInProgressContests(${'$'}user_id: uuid!, ${'$'}limit: Int = 1000 ) { games_matchup(where: { _or: [{ status: { _eq: CONFIRMED }  } ,{ status: { _eq: PENDING_OUTCOMES }  } ] games_matchup_teams: { games_matchup_team_users: { user_id: { _eq: ${'$'}user_id }  }  }  } , limit: ${'$'}limit, order_by: { updated_at: desc } ) { __typename ...GamesMatchupFragment } }  fragment IRLGameFragment on games_irl { game_id name description image_url image_bg_url icon_url categories { category_name } how_to_win how_to_win_labels { id name description instructions } track_results_labels { name description } track_results scoring_unit minigame_enabled }  fragment PublicUser on users { id username avatar_url loyalty_points }  fragment ShareFragment on social_shares { id games_matchup_team_id sharing_user { __typename ...PublicUser } social_connection { id friend { __typename ...PublicUser } } receiving_user_id }  fragment GamesMatchupFragment on games_matchup { id created_by_user_id wager_amount status is_archive closed_at created_at updated_at game { __typename ...IRLGameFragment } games_matchup_teams { id outcome games_matchup_team_users { percent_wager_covered user { __typename ...PublicUser } } } shares { __typename ...ShareFragment } }"

    public const val OPERATION_NAME: String = "IRLInProgressContests"
  }
}
