/*
 * Pairs two string lists: entries queued and entries already joined.
 */
package com.vellazo.data.repository.tournament_repository

data class AutoJoinTournamentsResponse(
    val queued: List<String>,
    val alreadyJoined: List<String>,
)
