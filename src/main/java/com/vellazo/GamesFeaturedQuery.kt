/*
 * Apollo query for the featured IRL game groups, each with its games. It takes no variables;
 * Apollo sends the document with its two fragments and parses each group's fields into
 * GamesIRLFeaturedGroupFragment through the response adapter.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.GamesFeaturedQuery_ResponseAdapter
import com.vellazo.fragment.GamesIRLFeaturedGroupFragment
import com.vellazo.selections.GamesFeaturedQuerySelections
import com.vellazo.type.Query_root

class GamesFeaturedQuery() : Query<GamesFeaturedQuery.Data> {
  /**
   * With no variables every instance asks for the same data, so equality and hash code depend on
   * the class alone and any two instances compare equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query takes no variables.
  }

  override fun adapter(): Adapter<Data> = GamesFeaturedQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
    .selections(selections = GamesFeaturedQuerySelections.__root)
    .build()

  /**
   * The list is non-null and arrives in the order the document requests, ascending sort_order.
   */
  data class Data(
    val games_irl_featured_group: List<Games_irl_featured_group>
  ) : Query.Data

  /**
   * __typename is read alongside the fragment, which holds the group's own fields.
   */
  data class Games_irl_featured_group(
    val __typename: String,
    val gamesIRLFeaturedGroupFragment: GamesIRLFeaturedGroupFragment
  )

  companion object {
    const val OPERATION_ID: String = "fb22bc074d90883e93ce1f87c6d4602396d182a017e65acf59f2cd3a22942dc3"

    /**
     * The group fragment spreads IRLGameFragment for each item's game, so both fragment
     * definitions must stay in the document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GamesFeatured { games_irl_featured_group(order_by: { sort_order: asc } ) { __typename ...GamesIRLFeaturedGroupFragment } }  fragment IRLGameFragment on games_irl { game_id name description image_url image_bg_url icon_url categories { category_name } how_to_win how_to_win_labels { id name description instructions } track_results_labels { name description } track_results scoring_unit minigame_enabled }  fragment GamesIRLFeaturedGroupFragment on games_irl_featured_group { id title type description sort_order items { game_id group_id players_description sort_order game { __typename ...IRLGameFragment } } }"

    const val OPERATION_NAME: String = "GamesFeatured"
  }
}
