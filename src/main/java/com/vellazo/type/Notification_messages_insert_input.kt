package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Notification_messages_insert_input(
  val value: Optional<String?> = Optional.Absent
)
