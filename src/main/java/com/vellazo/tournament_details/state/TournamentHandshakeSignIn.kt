/*
 * Signs in through the Handshake gate, labelling the attempt with the intention name prefixed by
 * "tournament ".
 */
package com.vellazo.tournament_details.state

import com.vellazo.data.auth.HandshakeSignIn

internal suspend fun TournamentDetailsViewModel.signInForTournament(intentionName: String): HandshakeSignIn =
    handshakeAuthGate.signIn("tournament $intentionName")
