/*
 * Builds the configuration subscription's response: a non-null list of non-null configuration
 * objects. Each object carries __typename plus the ConfigurationDataFragmentSelections fields,
 * applied through a fragment on type configuration.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.ConfigurationDataFragmentSelections
import com.vellazo.type.Configuration
import com.vellazo.type.GraphQLString

object GetConfigurationDataSubscriptionSelections {
  private val __configuration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "configuration",
      possibleTypes = listOf("configuration")
    ).selections(ConfigurationDataFragmentSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "configuration",
      type = Configuration.type.notNull().list().notNull()
    ).selections(__configuration).build()
  )
}
