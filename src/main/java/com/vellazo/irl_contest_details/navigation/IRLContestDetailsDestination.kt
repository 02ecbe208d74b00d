/*
 * Defines the navigation route pattern for contest details and builds concrete routes that fill in
 * its two query arguments.
 */
package com.vellazo.irl_contest_details.navigation

import com.vellazo.LucraNavigationDestination

object IRLContestDetailsDestination : LucraNavigationDestination {
    const val irlContestId = "irlContestId"
    const val textShareTeamIdConst = "textShareTeamId"

    override val route: String = "irl_contest_details_route?$irlContestId={irlContestId}&$textShareTeamIdConst={textShareTeamId}"


    override val destination: String = "irl_contest_details_destination"

    override val requiredParentRoute: String?
        get() = super.requiredParentRoute

    /**
     * A null textShareTeamId becomes an empty string, the same as the argument's default. For
     * example, createRoute("42") yields
     * irl_contest_details_route?irlContestId=42&textShareTeamId=.
     */
    fun createRoute(contestId: String, textShareTeamId: String? = null): String {
        return "irl_contest_details_route?$irlContestId=$contestId&$textShareTeamIdConst=${textShareTeamId.orEmpty()}"
    }

}
