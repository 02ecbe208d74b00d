/*
 * Describes a filter on users_tags rows for GraphQL requests. Fields left as Optional.Absent are
 * omitted, and _and, _or and _not nest more filters of the same type.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Users_tags_bool_exp(
  val _and: Optional<List<Users_tags_bool_exp>?> = Optional.Absent,
  val _not: Optional<Users_tags_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Users_tags_bool_exp>?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val user_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val user_tag: Optional<User_tag_types_enum_comparison_exp?> = Optional.Absent
)
