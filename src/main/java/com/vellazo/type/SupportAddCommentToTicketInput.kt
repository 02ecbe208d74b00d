/*
 * Holds a comment's text and the Int id of its target ticket.
 */
package com.vellazo.type

data class SupportAddCommentToTicketInput(
  val comment: String,
  val ticket_id: Int
)
