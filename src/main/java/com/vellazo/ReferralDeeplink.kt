/*
 * Builds and parses app deeplink URLs for referral invites and contest detail pages. A
 * ReferralDeeplink value feeds queryParameters, which toUrl writes into an https URL's query. The
 * companion's fromUri goes the other way: it reads query parameters back into a value and derives
 * a title and description from them. The predicates let callers test a Uri before calling fromUri,
 * which throws IllegalArgumentException for paths or referral parameters it does not accept.
 */
package com.vellazo

import android.net.Uri

/**
 * Data class that represents a Referral Deeplink
 */
data class ReferralDeeplink(
    val code: String? = null,
    val referredByDisplayName: String? = null,
    val contestId: String? = null,
    val gamesMatchupId: String? = null,
    val teamId: String? = null,
    val groupId: String? = null,
    val isInfluencer: Boolean = false,
    val title: String = "",
    val description: String = "",
    val imageUrl: String = DEFAULT_REFERRAL_IMAGE_URL
) : DeepLinkType {

    /**
     * Key-value pairs of the referral deeplink as query parameters
     */
    val queryParameters: Map<String, String?> get() = mapOf(
        CODE to code,
        REFERRED_BY_DISPLAY_NAME to referredByDisplayName,
        CONTEST_ID to contestId,
        GAMES_MATCHUP_ID to gamesMatchupId,
        TEAM_ID to teamId,
        GROUP_ID to groupId,
        IS_INFLUENCER to isInfluencer.toString()
    )

    /**
     * Generate a deeplink URL using the current [ReferralDeeplink]
     */
    fun toUrl(packageName: String = ""): String =
        Uri.Builder().run {
            scheme(HTTPS_SCHEME)
            authority(AUTHORITY)
            path(REFERRAL_PATH)
            if (packageName.isNotBlank()) {
                path("$packageName/")
            }
            // Entries with a null value are left out, so a link with only code "A1" gives
            // code=A1&isInfluencer=false; isInfluencer is never null, so it is always written.
            queryParameters.forEach { (key, value) -> value?.let { appendQueryParameter(key, value) } }
            build()
        }.toString()

    companion object {
        const val AUTHORITY = "www.sportsapp.example"
        const val REFERRAL_PATH = "/referral"
        const val SPORT_CONTEST_DETAILS_PATH = "/ContestDetailsSports"
        const val GAMES_CONTEST_DETAILS_PATH = "/ContestDetailsGames"

        /**
         * Generate [ReferralDeeplink] from [Uri]
         */
        fun fromUri(uri: Uri): ReferralDeeplink {
            if (isReferralDeeplink(uri)) {
                val code = uri.getQueryParameter(CODE)
                val referredByDisplayName = uri.getQueryParameter(REFERRED_BY_DISPLAY_NAME)

                // Both parameters are required only for the referral path; an empty value still
                // passes, since only null is rejected.
                if (code == null || referredByDisplayName == null) {
                    throw IllegalArgumentException("Invalid URL parameters")
                } else {
                    // isInfluencer is true only when the parameter reads "true" in any letter
                    // case; a missing or different value yields false.
                    return ReferralDeeplink(
                        code = code,
                        referredByDisplayName = referredByDisplayName,
                        contestId = uri.getQueryParameter(CONTEST_ID),
                        gamesMatchupId = uri.getQueryParameter(GAMES_MATCHUP_ID),
                        teamId = uri.getQueryParameter(TEAM_ID),
                        groupId = uri.getQueryParameter(GROUP_ID),
                        isInfluencer = uri.getQueryParameter(IS_INFLUENCER)?.toBoolean() ?: false,
                        title = when {
                            // Contest takes precedence over group: contestId=5&groupId=9 gives
                            // "Contest Invite", groupId alone gives "Group Invite", and neither
                            // gives "Friend Invite".
                            uri.getQueryParameter(CONTEST_ID) != null || uri.getQueryParameter(GAMES_MATCHUP_ID) != null -> "Contest Invite"
                            uri.getQueryParameter(GROUP_ID) != null -> "Group Invite"
                            else -> "Friend Invite"
                        },
                        description = when {
                            // The description follows the same order of checks as the title, so
                            // both describe the same kind of invite.
                            uri.getQueryParameter(CONTEST_ID) != null || uri.getQueryParameter(GAMES_MATCHUP_ID) != null -> "You've been invited to a contest on Sportsapp!"
                            uri.getQueryParameter(GROUP_ID) != null -> "You've been invited to a group on Sportsapp!"
                            else -> "You've been invited to Sportsapp!"
                        }
                    )
                }
            } else if (uri.path == GAMES_CONTEST_DETAILS_PATH) {
                // The contest detail paths are matched on path alone, with any authority; the
                // result carries only the id, and a missing id leaves it null rather than
                // throwing.
                return ReferralDeeplink(
                    gamesMatchupId = uri.getQueryParameter(GAMES_MATCHUP_ID)
                )
            } else if (uri.path == SPORT_CONTEST_DETAILS_PATH) {
                return ReferralDeeplink(
                    contestId = uri.getQueryParameter(CONTEST_ID)
                )
            } else {
                // Throw exception if the URL is not expected
                throw IllegalArgumentException("Invalid URL path")
            }
        }

        /**
         * Checks if the [Uri] is a Referral Deeplink or not
         */
        fun isReferralDeeplink(uri: Uri): Boolean = uri.authority == AUTHORITY && uri.path == REFERRAL_PATH

        /**
         * Checks if the [Uri] is one of the deeplinks that can be parsed by [ReferralDeeplink]
         */
        fun isParsableDeeplink(uri: Uri): Boolean =
            uri.authority == AUTHORITY && (uri.path == REFERRAL_PATH || uri.path == SPORT_CONTEST_DETAILS_PATH || uri.path == GAMES_CONTEST_DETAILS_PATH)

        fun isAchievementRewardsDeeplink(uri: Uri): Boolean =
            uri.isLucraOrRelativeUri() && uri.lastPathSegment.equals(REWARDS_PATH_SEGMENT, ignoreCase = true) && !uri.getQueryParameter(ACHIEVEMENT_ID).isNullOrBlank()

        // A Uri with neither scheme nor authority counts as relative and passes; otherwise scheme
        // and authority are compared ignoring case, unlike the exact authority checks above.
        private fun Uri.isLucraOrRelativeUri(): Boolean =
            (scheme == null && authority == null) ||
            (scheme.equals(HTTPS_SCHEME, ignoreCase = true) && authority.equals(AUTHORITY, ignoreCase = true))
    }
}

/**
 * The query parameter keys are shared by queryParameters, toUrl and fromUri, so built and parsed
 * links use the same names.
 */
private const val CONTEST_ID = "contestId"

private const val GAMES_MATCHUP_ID = "gamesMatchupId"

private const val TEAM_ID = "teamId"

private const val GROUP_ID = "groupId"

private const val CODE = "code"

private const val REFERRED_BY_DISPLAY_NAME = "referredByDisplayName"

private const val IS_INFLUENCER = "isInfluencer"

private const val DEFAULT_REFERRAL_IMAGE_URL = "https://sportsapp.example/images/referral_deeplink.png"

private const val HTTPS_SCHEME = "https"

private const val ACHIEVEMENT_ID = "achievementId"

private const val REWARDS_PATH_SEGMENT = "Rewards"
