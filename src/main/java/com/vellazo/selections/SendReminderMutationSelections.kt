/*
 * Describes the send reminder mutation result: a nullable send_reminder object whose only selected
 * field is a nullable success flag, so callers must handle null at both levels.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.Send_reminder

object SendReminderMutationSelections {
  private val __send_reminder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "send_reminder",
      type = Send_reminder.type
    ).selections(__send_reminder).build()
  )
}
