/*
 * Names which check parked a pending join until the player returns.
 */
package com.vellazo.create_recreational_game_flow.invitee_flow.state

enum class ResumeJoinGate {
    Demographics,
    IdVerification
}
