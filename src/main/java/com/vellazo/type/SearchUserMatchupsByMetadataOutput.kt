/*
 * Exposes only the schema type descriptor for the search result object.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class SearchUserMatchupsByMetadataOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SearchUserMatchupsByMetadataOutput").build()
  }
}
