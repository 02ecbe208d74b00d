/*
 * Column values for one notification message row to insert; every field defaults to Absent and is
 * then omitted, and user nests a related user insert.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * created_at, id, schedule_date_time, schedule_event_id and user_id are typed Any, so their values
 * are not checked at compile time.
 */
data class Notification_messages_insert_input(
  val all_users: Optional<Boolean?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val is_sent: Optional<Boolean?> = Optional.Absent,
  val schedule_date_time: Optional<Any?> = Optional.Absent,
  val schedule_event_id: Optional<Any?> = Optional.Absent,
  val sub_text: Optional<String?> = Optional.Absent,
  val text: Optional<String?> = Optional.Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
  val user_id: Optional<Any?> = Optional.Absent
)
