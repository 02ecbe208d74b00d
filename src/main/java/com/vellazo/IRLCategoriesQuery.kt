/*
 * Defines a GraphQL query with no variables that fetches IRL categories, each with its games. The
 * companion constants supply id(), document() and name(). adapter() parses the JSON response into
 * Data, and rootField() gives the runtime the root selection set. Each game's details are read as
 * a __typename plus the fields of IRLGameFragment.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.IRLCategoriesQuery_ResponseAdapter
import com.vellazo.fragment.IRLGameFragment
import com.vellazo.selections.IRLCategoriesQuerySelections
import com.vellazo.type.Query_root

public class IRLCategoriesQuery() : Query<IRLCategoriesQuery.Data> {
  public companion object {
    /**
     * Fixed operation identifier returned by id().
     */
    public const val OPERATION_ID: String =
        "e047dd08633299bd710f99e71f3b2f9424ba0f4d3f6014fb66067138f6b0d90e"

    /**
     * The fragment definition is appended to the query text so that the document defines every
     * fragment it spreads. The getter returns this same text on every call.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query IRLCategories { categories_irl { display_name games { game_details { __typename ...IRLGameFragment } } image_url name } }  fragment IRLGameFragment on games_irl { game_id name description image_url image_bg_url icon_url categories { category_name } how_to_win how_to_win_labels { id name description instructions } track_results_labels { name description } track_results scoring_unit minigame_enabled }"

    public const val OPERATION_NAME: String = "IRLCategories"
  }

  /**
   * Every instance is equal to every other because the query carries no variables, and hashCode
   * stays consistent by hashing the class alone.
   */
  public override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The operation declares no variables, so nothing is written.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ): Unit {
  }

  public override fun adapter(): Adapter<Data> = IRLCategoriesQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field as type Query_root, with the generated selections for the
   * whole query tree.
   */
  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = Query_root.type
    )
    .selections(IRLCategoriesQuerySelections.__root)
    .build()
  }

  public data class Data(
    public val categories_irl: List<Categories_irl>,
  ) : Query.Data

  public data class Categories_irl(
    public val display_name: String?,
    public val games: List<Game>,
    public val image_url: String?,
    public val name: String,
  )

  public data class Game(
    public val game_details: Game_details,
  )

  /**
   * __typename and the fragment fields are both read from the same JSON object.
   */
  public data class Game_details(
    public val __typename: String,
    public val iRLGameFragment: IRLGameFragment,
  )
}
