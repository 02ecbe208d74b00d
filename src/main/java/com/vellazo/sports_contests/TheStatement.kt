/*
 * Builds a one-sentence, human-readable win condition for a head-to-head matchup between two
 * players' metrics. create picks a sentence shape from the pair of metrics: darts, greater-than,
 * less-than, or less-than on the same stat and schedule (finish position, golf, or a catchall).
 * Each shape is assembled from small string helpers that share the "You win if" / "<name> wins if"
 * prefix, the " than <opponent>" phrase, an optional second-metric suffix and an interval tail.
 * The companion statementText overloads map wagers or owner/opponent arguments onto the
 * constructor and call create.
 */
package com.vellazo.sports_contests

import com.vellazo.LucraUser
import com.vellazo.common.capitalizeFirstLetter
import com.vellazo.matchup.sports_impl.SportsInterval

data class TheStatement(
    val currentUser: LucraUser,
    val perspective: LucraUser,
    val player1: LucraPlayer,
    val player1Metric: LucraMetric,
    val player2: LucraPlayer,
    val player2Metric: LucraMetric,
    val interval: SportsInterval,
) {
    /**
     * Every branch requires both metrics to match. A mixed pair, such as one GREATER_THAN and one
     * LESS_THAN, falls through to the empty string. Darts is tested first, so a darts pair gets
     * the darts wording whatever its comparison types are.
     */
    fun create(): String {
        if (player1Metric.isDarts && player2Metric.isDarts) {
            return dartsStatement()
        } else if (player1Metric.comparisonType == LucraMetric.ComparisonType.GREATER_THAN && player2Metric.comparisonType == LucraMetric.ComparisonType.GREATER_THAN) {
            return greaterThanStatement()
        } else if (player1Metric.comparisonType == LucraMetric.ComparisonType.LESS_THAN && player2Metric.comparisonType == LucraMetric.ComparisonType.LESS_THAN) {
            return lessThanStatementWithoutSpread()
        } else if (player1Metric.comparisonType == LucraMetric.ComparisonType.LESS_THAN_SAME_STAT_AND_SCHEDULE && player2Metric.comparisonType == LucraMetric.ComparisonType.LESS_THAN_SAME_STAT_AND_SCHEDULE) {
            // The finish-position wording needs both ids to equal FINISH_POSITION's rawValue. Only
            // after that is golf tried, then the catchall.
            if (player1Metric.id == LucraMetric.ComparisonType.FINISH_POSITION.rawValue && player2Metric.id == LucraMetric.ComparisonType.FINISH_POSITION.rawValue) {
                return nascarLessThanAgainstItselfStatement()
            }
            if (player1Metric.isGolf && player2Metric.isGolf) {
                return golfStrokesStatement()
            }
            // This is the catchall metric
            return lessThanAgainstItselfStatement()
        }
        return ""
    }

    /**
     * With P1 and P2 as the players' firstInitialPlusLastName, this gives "You win if P1 has a
     * better <metric> than P2."
     */
    private fun lessThanAgainstItselfStatement(): String {
        val metric = player1Metric.displayName.lowercase()
        // The perspective prefix includes a `has`
        return lessThanAgainstItselfPerspectivePrefix() + "a better $metric" + opponentName() + "."
    }

    private fun genericWinIfPerspectivePrefix(): String {
        // Viewer and perspective are compared by id only. A match gives second-person wording;
        // otherwise the perspective user's username is capitalized with capitalizeFirstLetter.
        return if (currentUser.id == perspective.id) {
            "You win if"
        } else {
            val capitalizedUserName = perspective.username.capitalizeFirstLetter()
            "$capitalizedUserName wins if"
        }
    }

    private fun metricSuffix(): String {
        // The second metric is named only when the ids differ, preferring its plural name. The
        // result starts with a space and carries no period, so callers add the ending.
        if (player1Metric.id != player2Metric.id) {
            val second = (player2Metric.pluralDisplayName?.lowercase() ?: player2Metric.displayName.lowercase())
            return " has $second"
        } else {
            return ""
        }
    }

    private fun lessThanAgainstItselfPerspectivePrefix(): String {
        // The base prefix does not include a `has` because that is not valid in the golf case
        return genericWinIfPerspectivePrefix() + " " + player1.firstInitialPlusLastName + " has "
    }

    /**
     * Unlike the greater-than prefix, this one has no "has", because
     * lessThanStatementWithoutSpread adds "has fewer" itself.
     */
    private fun lessThanPerspectivePrefix(): String {
        return genericWinIfPerspectivePrefix() + " " + player1.firstInitialPlusLastName + " "
    }

    private fun lessThanStatementWithoutSpread(): String {
        val player1MetricName = lessThanMetrics()
        // With different metrics this gives "You win if P1 has fewer <metric1> than P2 has
        // <metric2>."
        val base = lessThanPerspectivePrefix() + "has fewer $player1MetricName" + opponentName()
        val suffix = metricSuffix()
        return "$base$suffix."
    }

    private fun lessThanMetrics(): String {
        return player1Metric.pluralDisplayName?.lowercase() ?: player1Metric.displayName.lowercase()
    }

    /**
     * Only the greater-than and darts statements use this tail. An interval of 1 or less yields
     * just ".", and above 1 yields " in the <interval name>.", so the period is always supplied
     * here.
     */
    private fun matchInterval(): String {
        if (interval.interval > 1) {
            val intervalString = interval.displayName.lowercase()
            return " in the $intervalString."
        }
        return "."
    }

    private fun opponentName(): String {
        return " than " + player2.firstInitialPlusLastName
    }

    /**
     * A LESS_THAN type for player1 gives "fewer"; any other type gives "more".
     */
    private fun fewerOrMore(): String {
        return if (player1Metric.comparisonType == LucraMetric.ComparisonType.LESS_THAN) {
            "fewer"
        } else {
            "more"
        }
    }

    /**
     * This gives "You win if P1's <metric> is better than P2's."
     */
    private fun nascarLessThanAgainstItselfStatement(): String {
        return nascarLessThanAgainstItselfPerspectivePrefix() + nascarLessThanAgainstItselfMetrics() + " than " + player2.firstInitialPlusLastName + "'s."
    }

    private fun nascarLessThanAgainstItselfPerspectivePrefix(): String {
        return genericWinIfPerspectivePrefix() + " " + player1.firstInitialPlusLastName + "'s "
    }

    private fun nascarLessThanAgainstItselfMetrics(): String {
        val metric = player1Metric.displayName.lowercase()
        return "$metric is better"
    }

    /**
     * The wording "round score" is fixed regardless of the metric's display name, and no suffix or
     * interval is added.
     */
    private fun golfStrokesStatement(): String {
        return golfLessThanAgainstItselfPerspectivePrefix() + "round score is better than " + player2.firstInitialPlusLastName + "'s."
    }

    private fun golfLessThanAgainstItselfPerspectivePrefix(): String {
        return genericWinIfPerspectivePrefix() + " " + player1.firstInitialPlusLastName + "'s "
    }

    /**
     * With one shared metric this gives "You win if P1 has more <metrics> than P2 in the
     * <interval>." The interval part is dropped when the interval is 1 or less.
     */
    private fun greaterThanStatement(): String {
        return greaterThanPerspectivePrefix() + greaterThanMetrics() + opponentName() + metricSuffix() + matchInterval()
    }

    private fun greaterThanPerspectivePrefix(): String {
        return genericWinIfPerspectivePrefix() + " " + player1.firstInitialPlusLastName + " has "
    }

    private fun greaterThanMetrics(): String {
        val metrics = player1Metric.pluralDisplayName?.lowercase() ?: player1Metric.displayName.lowercase()
        return "${fewerOrMore()} $metrics"
    }

    private fun dartsStatement(): String {
        return dartsWinIfPerspective() + dartsMetrics() + opponentName() + matchInterval()
    }

    private fun dartsWinIfPerspective(): String {
        // The 180s id is matched ignoring case. It selects the verb "scores"; every other darts
        // metric gets the possessive "'s ". dartsMetrics makes the same test, so verb and
        // adjective stay paired.
        val addSpace = if (player1Metric.id.equals("SCORES_180S", ignoreCase = true)) {
            " scores "
        } else {
            "'s "
        }
        return genericWinIfPerspectivePrefix() + " " + player1.firstInitialPlusLastName + addSpace
    }

    private fun dartsMetrics(): String {
        // Uppercasing before comparing gives the same case-insensitive match as
        // dartsWinIfPerspective.
        val greaterThan = player1Metric.id.uppercase() == "SCORES_180S"
        val adjective = if (greaterThan) {
            "more"
        } else {
            "a higher"
        }
        val metric = player1Metric.pluralDisplayName?.lowercase() ?: player1Metric.displayName.lowercase()
        return "$adjective $metric"
    }

    companion object {
        /**
         * Player and metric are taken from each wager, with the first wager becoming player1.
         */
        fun statementText(currentUser: LucraUser, perspective: LucraUser, firstWager: LucraWager, secondWager: LucraWager, interval: SportsInterval): String {
            return statementText(currentUser, perspective, firstWager.player, firstWager.metric, secondWager.player, secondWager.metric, interval)
        }

        /**
         * Owner arguments come metric before player. The current user is also the perspective, so
         * the sentence is always second person.
         */
        fun statementText(currentUser: LucraUser, ownerMetric: LucraMetric, ownerPlayer: LucraPlayer, opponentPlayer: LucraPlayer, opponentMetric: LucraMetric, interval: SportsInterval): String {
            return statementText(currentUser, currentUser, ownerPlayer, ownerMetric, opponentPlayer, opponentMetric, interval)
        }

        private fun statementText(currentUser: LucraUser, perspective: LucraUser, player1: LucraPlayer, playerMetric1: LucraMetric, player2: LucraPlayer, playerMetric2: LucraMetric, interval: SportsInterval): String {
            return TheStatement(
                currentUser = currentUser,
                perspective = perspective,
                player1 = player1,
                player1Metric = playerMetric1,
                player2 = player2,
                player2Metric = playerMetric2,
                interval = interval
            ).create()
        }
    }
}
