package com.vellazo.tournament_details.state

/** A join waiting to be performed, identified only by its private code. */
internal data class PendingJoin(val privateCode: String?)
