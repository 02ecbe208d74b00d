/*
 * Recursive filter over idcomply verification requests that combines nested _and, _or and _not
 * with per-column comparisons, including Jsonb comparisons on the request and response bodies and
 * a nested users filter.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Comparisons go by column type: created_at uses Timestamptz_comparison_exp, id and user_id use
 * Uuid_comparison_exp, and the kyc fields and result use String_comparison_exp.
 */
data class Idcomply_verification_requests_bool_exp(
  val _and: Optional<List<Idcomply_verification_requests_bool_exp>?> = Optional.Absent,
  val _not: Optional<Idcomply_verification_requests_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Idcomply_verification_requests_bool_exp>?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val kyc_id: Optional<String_comparison_exp?> = Optional.Absent,
  val kyc_id_scan_token: Optional<String_comparison_exp?> = Optional.Absent,
  val request_body: Optional<Jsonb_comparison_exp?> = Optional.Absent,
  val response_body: Optional<Jsonb_comparison_exp?> = Optional.Absent,
  val result: Optional<String_comparison_exp?> = Optional.Absent,
  val user: Optional<Users_bool_exp?> = Optional.Absent,
  val user_id: Optional<Uuid_comparison_exp?> = Optional.Absent
)
