/*
 * Holds six required string fields, including id, status, created_at and updated_at, as one
 * fragment value.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class SupportTicketFields(
  val created_at: String,
  val description: String,
  val id: String,
  val status: String,
  val subject: String,
  val updated_at: String
) : Fragment.Data
