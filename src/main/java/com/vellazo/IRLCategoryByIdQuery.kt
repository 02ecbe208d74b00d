/*
 * Sends a GraphQL query for the games_irl rows whose game_id matches a given name and describes
 * how the reply is parsed. The document, operation name and id come from constants in the
 * companion object. Serialising the single variable is left to
 * IRLCategoryByIdQuery_VariablesAdapter. Reading the response is left to
 * IRLCategoryByIdQuery_ResponseAdapter, starting from the Data shape declared here.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.IRLCategoryByIdQuery_ResponseAdapter
import com.vellazo.adapter.IRLCategoryByIdQuery_VariablesAdapter
import com.vellazo.fragment.IRLGameFragment
import com.vellazo.selections.IRLCategoryByIdQuerySelections
import com.vellazo.type.Query_root

/**
 * The name property is bound to $name, which the document compares against game_id with _eq rather
 * than against the name column. A value that matches no game_id therefore gives an empty games_irl
 * list.
 */
data class IRLCategoryByIdQuery(
  val name: String,
) : Query<IRLCategoryByIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = IRLCategoryByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      IRLCategoryByIdQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the response tree from a root field called data typed as Query_root. Its child
   * selections come from IRLCategoryByIdQuerySelections.__root, so they must stay in step with
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = Query_root.type,
    )
    .selections(IRLCategoryByIdQuerySelections.__root)
    .build()

  data class Data(
    val games_irl: List<Games_irl>,
  ) : Query.Data

  /**
   * Each element pairs the __typename the server reports with the IRLGameFragment fields selected
   * for that row.
   */
  data class Games_irl(
    val __typename: String,
    val iRLGameFragment: IRLGameFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "196ee484bee742dc3c7967173230bdf2522d424b466a2d7f073d1a4c9a57cae3"

    val OPERATION_DOCUMENT: String
      get() =
          "query IRLCategoryById(${'$'}name: String!) { games_irl(where: { game_id: { _eq: ${'$'}name }  } ) { __typename ...IRLGameFragment } }  fragment IRLGameFragment on games_irl { game_id name description image_url image_bg_url icon_url categories { category_name } how_to_win how_to_win_labels { id name description instructions } track_results_labels { name description } track_results scoring_unit minigame_enabled }"

    const val OPERATION_NAME: String = "IRLCategoryById"
  }
}
