/*
 * Filter on orphaned account recovery types that only combines nested filters through _and, _or
 * and _not.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Orphaned_account_recovery_type_bool_exp(
  val _and: Optional<List<Orphaned_account_recovery_type_bool_exp>?> = Optional.Absent,
  val _not: Optional<Orphaned_account_recovery_type_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Orphaned_account_recovery_type_bool_exp>?> = Optional.Absent
)
