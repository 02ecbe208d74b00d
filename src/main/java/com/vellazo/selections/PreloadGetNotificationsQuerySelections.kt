/*
 * Builds the notifications preload query's response: a non-null list of non-null notification_feed
 * objects. Each object carries __typename and the NotificationFragmentSelections fields through a
 * fragment on notification_feed.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.NotificationFragmentSelections
import com.vellazo.type.GraphQLString
import com.vellazo.type.Notification_feed

object PreloadGetNotificationsQuerySelections {
  /**
   * The notification subscription selects only id and updated_at, whereas this query takes the
   * full fragment for each entry.
   */
  private val __notification_feed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "notification_feed",
      possibleTypes = listOf("notification_feed")
    ).selections(NotificationFragmentSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "notification_feed",
      type = Notification_feed.type.notNull().list().notNull()
    ).selections(__notification_feed).build()
  )
}
