/*
 * Declares private disposition status strings for use within this file.
 */
package com.vellazo.data.repository.tournament_repository

private const val DISPOSITION_QUEUED = "queued"
private const val DISPOSITION_ALREADY_JOINED = "alreadyJoined"
