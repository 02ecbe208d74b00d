/*
 * Lists the fields of a tenant reward: a required intent_id and six optional strings.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLString

object TenantRewardFragmentSelections {
  /**
   * intent_id is the only non-null field and the one difference from the DTO selections, so a
   * response with a null intent_id does not satisfy this selection.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "intent_id",
      type = GraphQLString.type.notNull()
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
