/*
 * Nested insert of one required kyc verification type row with an optional conflict rule.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Kyc_verification_types_obj_rel_insert_input(
  val `data`: Kyc_verification_types_insert_input,
  val on_conflict: Optional<Kyc_verification_types_on_conflict?> = Optional.Absent
)
