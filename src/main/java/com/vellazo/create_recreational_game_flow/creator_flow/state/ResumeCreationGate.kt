/*
 * Names the check, demographics or ID verification, that paused game creation.
 */
package com.vellazo.create_recreational_game_flow.creator_flow.state

internal enum class ResumeCreationGate {
    Demographics,
    IdVerification,
}
