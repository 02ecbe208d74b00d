/*
 * Carries column values for a users settings insert as an Apollo input object, with the timestamp
 * and id columns typed only as Any?.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Users_settings_insert_input(
 val created_at: Optional<Any?> = Optional.Absent,
 val expiration_datetime: Optional<Any?> = Optional.Absent,
 val id: Optional<Any?> = Optional.Absent,
 val is_alert_only: Optional<Boolean?> = Optional.Absent,
 val name: Optional<users_settings_types_enum?> = Optional.Absent,
 val owner_id: Optional<Any?> = Optional.Absent,
 val updated_at: Optional<Any?> = Optional.Absent,
 val user: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
 val value: Optional<String?> = Optional.Absent
)
