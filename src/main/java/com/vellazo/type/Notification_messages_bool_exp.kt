/*
 * Recursive filter on notification messages: _and and _or take lists of nested filters and _not
 * takes one, while the other fields compare Boolean, timestamp, UUID and string columns or nest a
 * Users_bool_exp.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * An instance with every field left Absent serializes as an empty filter object.
 */
data class Notification_messages_bool_exp(
  val _and: Optional<List<Notification_messages_bool_exp>?> = Optional.Absent,
  val _not: Optional<Notification_messages_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Notification_messages_bool_exp>?> = Optional.Absent,
  val all_users: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val is_sent: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val schedule_date_time: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val schedule_event_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val sub_text: Optional<String_comparison_exp?> = Optional.Absent,
  val text: Optional<String_comparison_exp?> = Optional.Absent,
  val user: Optional<Users_bool_exp?> = Optional.Absent,
  val user_id: Optional<Uuid_comparison_exp?> = Optional.Absent
)
