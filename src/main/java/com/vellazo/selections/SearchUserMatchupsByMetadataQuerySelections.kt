/*
 * Describes a metadata search whose root field receives the whole params variable as its single
 * argument and returns an output object exposing only data, a list of UUIDs.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.vellazo.type.SearchUserMatchupsByMetadataOutput
import com.vellazo.type.Uuid

public object SearchUserMatchupsByMetadataQuerySelections {
  /**
   * Neither the data list nor its UUID elements are marked non-null, so callers must handle a
   * missing list and null entries.
   */
  private val __search_user_matchups_by_metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "data",
      type = Uuid.type.list()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "search_user_matchups_by_metadata",
      type = SearchUserMatchupsByMetadataOutput.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "params",
        value = CompiledVariable("params")
      ).build()
    )).selections(__search_user_matchups_by_metadata).build()
  )
}
