package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * input type for inserting data into table "transactions"
 */
data class Transactions_insert_input(
    val amount: Optional<Any?> = Optional.Absent,
    val c2c_transaction: Optional<C2c_transaction_arr_rel_insert_input?> = Optional.Absent,
    val contest: Optional<Contests_obj_rel_insert_input?> = Optional.Absent,
    val contest_id: Optional<Any?> = Optional.Absent,
    val contest_irl: Optional<Contests_irl_obj_rel_insert_input?> = Optional.Absent,
    val contest_irl_id: Optional<Any?> = Optional.Absent,
    val created_at: Optional<Any?> = Optional.Absent,
    val failure_reason: Optional<String?> = Optional.Absent,
    val fee: Optional<Any?> = Optional.Absent,
    val games_matchup: Optional<Games_matchup_obj_rel_insert_input?> = Optional.Absent,
    val games_matchup_id: Optional<Any?> = Optional.Absent,
    val id: Optional<Any?> = Optional.Absent,
    val idempotency_key: Optional<String?> = Optional.Absent,
    val ip_address: Optional<Any?> = Optional.Absent,
    val location: Optional<Any?> = Optional.Absent,
    val lucra_bucks: Optional<Any?> = Optional.Absent,
    val matchup: Optional<Matchup_obj_rel_insert_input?> = Optional.Absent,
    val matchup_id: Optional<Any?> = Optional.Absent,
    val method: Optional<transaction_method_types_enum?> = Optional.Absent,
    val owner_id: Optional<Any?> = Optional.Absent,
    val parent_id: Optional<Any?> = Optional.Absent,
    val payment_id: Optional<String?> = Optional.Absent,
    val referrals: Optional<Referrals_arr_rel_insert_input?> = Optional.Absent,
    val sports_matchup_id: Optional<Any?> = Optional.Absent,
    val status: Optional<transaction_status_types_enum?> = Optional.Absent,
    val type: Optional<transaction_types_enum?> = Optional.Absent,
    val updated_at: Optional<Any?> = Optional.Absent,
    val user: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
    val user_location: Optional<String?> = Optional.Absent,
    val winner_fee: Optional<Any?> = Optional.Absent
)
