/*
 * Builds a filter over users settings records as an Apollo input object, where each column takes
 * its own comparison expression and _and, _or and _not nest further filters of this same type.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Users_settings_bool_exp(
 val _and: Optional<List<Users_settings_bool_exp>?> = Optional.Absent,
 val _not: Optional<Users_settings_bool_exp?> = Optional.Absent,
 val _or: Optional<List<Users_settings_bool_exp>?> = Optional.Absent,
 val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
 val expiration_datetime: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
 val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
 val is_alert_only: Optional<Boolean_comparison_exp?> = Optional.Absent,
 val name: Optional<Users_settings_types_enum_comparison_exp?> = Optional.Absent,
 val owner_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
 val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
 val user: Optional<Users_bool_exp?> = Optional.Absent,
 val value: Optional<String_comparison_exp?> = Optional.Absent
)
