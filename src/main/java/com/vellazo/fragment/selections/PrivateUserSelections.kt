/*
 * Lists the account fields read for a user record: contact and address details, balance,
 * verification and tax flags, account status and a Jsonb metadata blob. It is a single flat list
 * with no nested objects or fragments. No field uses notNull, so every value, including email and
 * global_id, may be null in the response.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.vellazo.type.Citext
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString
import com.vellazo.type.Jsonb
import com.vellazo.type.Numeric
import com.vellazo.type.Timestamptz
import com.vellazo.type.Uuid

object PrivateUserSelections {
  /**
   * email is typed Citext and balance is Numeric rather than built-in GraphQL scalars. As custom
   * scalars, their Kotlin representation depends on the adapters configured for them. has_dob and
   * tax_info_collected are boolean flags only; this selection reads no birth date or tax value
   * itself.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = Citext.type
    ).build(),
    CompiledField.Builder(
      name = "balance",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "referral_bonus_eligible",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "tos_accept_timestamp",
      type = Timestamptz.type
    ).build(),
    CompiledField.Builder(
      name = "has_dob",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "global_id",
      type = Uuid.type
    ).build(),
    CompiledField.Builder(
      name = "last_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "address_cont",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone_number",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "first_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "account_status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "kyc_failure_code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tax_info_collected",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "metadata",
      type = Jsonb.type
    ).build()
  )
}
