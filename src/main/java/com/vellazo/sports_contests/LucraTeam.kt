/*
 * Holds a team tied to its sport, plus an "ALL" sentinel team whose sport is the "ALL" sentinel
 * sport, keeping both aggregate entries paired.
 */
package com.vellazo.sports_contests

data class LucraTeam(
    val id: String,
    val fullName: String,
    val name: String,
    val sport: LucraSport,
    val abbreviation: String
) {

    companion object {
        val allTeams = LucraTeam(
            id = "ALL",
            fullName = "ALL TEAMS",
            name = "ALL TEAMS",
            sport = LucraSport.allSports,
            abbreviation = ""
        )
    }
}
