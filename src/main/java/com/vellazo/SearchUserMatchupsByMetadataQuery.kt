/*
 * Describes one GraphQL query for the Apollo runtime. The instance carries the input object, and
 * id(), document() and name() return the companion constants. serializeVariables passes this
 * instance to the variables adapter to write params, and adapter() decodes the response into Data.
 * rootField() pairs the Query_root type with the generated selection set so the runtime can walk
 * the response, or cache it, against that shape.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.SearchUserMatchupsByMetadataQuery_ResponseAdapter
import com.vellazo.adapter.SearchUserMatchupsByMetadataQuery_VariablesAdapter
import com.vellazo.selections.SearchUserMatchupsByMetadataQuerySelections
import com.vellazo.type.Query_root
import com.vellazo.type.SearchUserMatchupsByMetadataInputParams

data class SearchUserMatchupsByMetadataQuery(
  val params: SearchUserMatchupsByMetadataInputParams
) : Query<SearchUserMatchupsByMetadataQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchUserMatchupsByMetadataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads a whole JSON object; the single result
   * field in Data is nullable, so Data can hold null for it.
   */
  override fun adapter(): Adapter<Data> = SearchUserMatchupsByMetadataQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = Query_root.type
      ).selections(
        selections = SearchUserMatchupsByMetadataQuerySelections.__root
      ).build()

  data class Data(
    val search_user_matchups_by_metadata: Search_user_matchups_by_metadata?
  ) : Query.Data

  /**
   * data is a nullable list of untyped elements, and each element may itself be null, so callers
   * must check and cast every entry themselves.
   */
  data class Search_user_matchups_by_metadata(
    val data: List<Any?>?
  )

  companion object {
    const val OPERATION_ID: String = "a026d6473fb5fee9997a939053212729d25cfb56f22bf8510f02693e7ed2be32"

    val OPERATION_DOCUMENT: String
      get() = "query SearchUserMatchupsByMetadata(\$params: SearchUserMatchupsByMetadataInputParams!) { search_user_matchups_by_metadata(params: \$params) { data } }"

    const val OPERATION_NAME: String = "SearchUserMatchupsByMetadata"
  }
}
