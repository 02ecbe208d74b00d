/*
 * Comparison input for a card type enum column; operators left Absent are omitted from the
 * request.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Card_types_enum_comparison_exp(
  val _eq: Optional<card_types_enum?> = Optional.Absent,
  val _in: Optional<List<card_types_enum>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
  val _neq: Optional<card_types_enum?> = Optional.Absent,
  val _nin: Optional<List<card_types_enum>?> = Optional.Absent
)
