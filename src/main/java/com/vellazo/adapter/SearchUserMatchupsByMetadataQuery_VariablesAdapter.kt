/*
 * Writes the single params variable of SearchUserMatchupsByMetadataQuery as a nested JSON object;
 * decoding variables throws IllegalStateException instead.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.SearchUserMatchupsByMetadataQuery
import com.vellazo.type.adapter.SearchUserMatchupsByMetadataInputParams_InputAdapter

object SearchUserMatchupsByMetadataQuery_VariablesAdapter : Adapter<SearchUserMatchupsByMetadataQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUserMatchupsByMetadataQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SearchUserMatchupsByMetadataQuery
  ) {
    writer.name("params")
    // obj() opens and closes the nested object around the fields that the input adapter writes.
    // The name call above needs the outer variables object to be open already.
    SearchUserMatchupsByMetadataInputParams_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
