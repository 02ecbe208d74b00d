/*
 * Spells out, for the Apollo runtime, the response tree of the clear-notifications mutation: a
 * nullable update_notification_feed field whose only child is a non-null integer, affected_rows.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLInt
import com.vellazo.type.Update_notification_feed

object ClearNotificationsMutationSelections {
  /**
   * Declared before __root, which nests it, because object properties initialize top to bottom.
   */
  private val __update_notification_feed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "affected_rows",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "update_notification_feed",
      type = Update_notification_feed.type
    ).selections(__update_notification_feed).build()
  )
}
