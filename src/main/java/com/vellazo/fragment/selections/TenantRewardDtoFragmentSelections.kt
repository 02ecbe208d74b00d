/*
 * Lists the reward fields of the DTO variant: seven strings, each nullable, with no nesting.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.vellazo.type.GraphQLString

object TenantRewardDtoFragmentSelections {
  /**
   * Same field names as TenantRewardFragmentSelections; the only difference is that intent_id may
   * be null here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "intent_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "metadata",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "icon_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "banner_icon_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "disclaimer",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "descriptor",
      type = GraphQLString.type
    ).build()
  )
}
