/*
 * Input for creating a ticket: subject and description are required, while tags default to Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class SupportCreateTicketInput(
  val description: String,
  val subject: String,
  val tags: Optional<List<String>?> = Optional.Absent
)
