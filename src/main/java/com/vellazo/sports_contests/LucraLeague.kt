package com.vellazo.sports_contests

/** A league within a sport (e.g. a conference or tour); sport is set only where it is known. */
data class LucraLeague(
    val id: Any,
    val name: String?,
    val logoUrl: String?,
    val priority: Int?,
    val sport: LucraSport?,
)
