/*
 * Declares an Apollo GraphQL query that loads one games_matchup row by primary key with its game,
 * teams, users and shares. The id passed to the constructor is written as the $id variable by the
 * variables adapter. The response adapter turns the reply into Data, whose single nullable field
 * wraps GamesMatchupFragment. rootField gives Apollo the same selection tree for working with its
 * normalized cache.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.PreloadIRLContestByIdQuery_ResponseAdapter
import com.vellazo.adapter.PreloadIRLContestByIdQuery_VariablesAdapter
import com.vellazo.fragment.GamesMatchupFragment
import com.vellazo.selections.PreloadIRLContestByIdQuerySelections
import com.vellazo.type.Query_root

/**
 * id fills the non-null uuid variable; its JSON form is decided by the custom scalar adapters
 * handed to serializeVariables.
 */
class PreloadIRLContestByIdQuery(
      val id: Any
) : Query<PreloadIRLContestByIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PreloadIRLContestByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PreloadIRLContestByIdQuery_ResponseAdapter.Data.obj()

  /**
   * The root is typed Query_root, matching the type the selections object was built against.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
    .selections(PreloadIRLContestByIdQuerySelections.__root)
    .build()

  /**
   * games_matchup_by_pk is nullable, so an absent matchup arrives as null rather than an error.
   */
  data class Data(
    val games_matchup_by_pk: Games_matchup_by_pk?
  ) : Query.Data

  /**
   * gamesMatchupFragment is parsed from the same object that carries __typename.
   */
  data class Games_matchup_by_pk(
    val __typename: String,
    val gamesMatchupFragment: GamesMatchupFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "462bb6c09bb4f1aa505f4eb416f049975563ee8f58a4784a3f8e66f521b44ee9"

    /**
     * Rebuilt on each access; GamesMatchupFragment spreads IRLGameFragment, PublicUser and
     * ShareFragment, and ShareFragment spreads PublicUser again, yet each fragment is defined only
     * once as GraphQL requires.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PreloadIRLContestById(${'$'}id: uuid!) { games_matchup_by_pk(id: ${'$'}id) { __typename ...GamesMatchupFragment } }  fragment IRLGameFragment on games_irl { game_id name description image_url image_bg_url icon_url categories { category_name } how_to_win how_to_win_labels { id name description instructions } track_results_labels { name description } track_results scoring_unit minigame_enabled }  fragment PublicUser on users { id username avatar_url loyalty_points }  fragment ShareFragment on social_shares { id games_matchup_team_id sharing_user { __typename ...PublicUser } social_connection { id friend { __typename ...PublicUser } } receiving_user_id }  fragment GamesMatchupFragment on games_matchup { id created_by_user_id wager_amount status is_archive closed_at created_at updated_at game { __typename ...IRLGameFragment } games_matchup_teams { id outcome games_matchup_team_users { percent_wager_covered user { __typename ...PublicUser } } } shares { __typename ...ShareFragment } }"

    /**
     * Must stay equal to the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "PreloadIRLContestById"
  }
}
