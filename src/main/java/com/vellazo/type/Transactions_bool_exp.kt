/*
 * Describes a filter on transaction records as one immutable value that a GraphQL operation built
 * with Apollo Kotlin can carry. Each field is either a comparison on one column of a transaction
 * or a nested filter on a related record. The `_and`, `_or` and `_not` fields hold further
 * instances of the same class, so filters nest to any depth. Callers set only the fields they need
 * through named arguments and leave the rest at their defaults.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to `Optional.Absent`, which Apollo leaves out of the serialized input;
 * `Optional.Present(null)` sends an explicit null instead. For example, `Transactions_bool_exp(_or
 * = Optional.Present(listOf(a, b)))` carries only the `_or` key, holding the two nested filters.
 * As a data class, two filters with equal fields are equal, and `copy` can change one condition
 * while keeping the others.
 */
data class Transactions_bool_exp(
        val _and: Optional<List<Transactions_bool_exp>?> = Optional.Absent,
        val _not: Optional<Transactions_bool_exp?> = Optional.Absent,
        val _or: Optional<List<Transactions_bool_exp>?> = Optional.Absent,
        val amount: Optional<Numeric_comparison_exp?> = Optional.Absent,
        val c2c_transaction: Optional<C2c_transaction_bool_exp?> = Optional.Absent,
        val c2c_transaction_aggregate: Optional<C2c_transaction_aggregate_bool_exp?> = Optional.Absent,
        val contest: Optional<Contests_bool_exp?> = Optional.Absent,
        val contest_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
        val contest_irl: Optional<Contests_irl_bool_exp?> = Optional.Absent,
        val contest_irl_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
        val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
        val failure_reason: Optional<String_comparison_exp?> = Optional.Absent,
        val fee: Optional<Numeric_comparison_exp?> = Optional.Absent,
        val games_matchup: Optional<Games_matchup_bool_exp?> = Optional.Absent,
        val games_matchup_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
        val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
        val idempotency_key: Optional<String_comparison_exp?> = Optional.Absent,
        val ip_address: Optional<Inet_comparison_exp?> = Optional.Absent,
        val location: Optional<Geography_comparison_exp?> = Optional.Absent,
        val lucra_bucks: Optional<Numeric_comparison_exp?> = Optional.Absent,
        val matchup: Optional<Matchup_bool_exp?> = Optional.Absent,
        val matchup_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
        val method: Optional<Transaction_method_types_enum_comparison_exp?> = Optional.Absent,
        val owner_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
        val parent_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
        val payment_id: Optional<String_comparison_exp?> = Optional.Absent,
        val referrals: Optional<Referrals_bool_exp?> = Optional.Absent,
        val referrals_aggregate: Optional<Referrals_aggregate_bool_exp?> = Optional.Absent,
        val sports_matchup_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
        val status: Optional<Transaction_status_types_enum_comparison_exp?> = Optional.Absent,
        val type: Optional<Transaction_types_enum_comparison_exp?> = Optional.Absent,
        val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
        val user: Optional<Users_bool_exp?> = Optional.Absent,
        val user_location: Optional<String_comparison_exp?> = Optional.Absent,
        val winner_fee: Optional<Numeric_comparison_exp?> = Optional.Absent
)
