/*
 * Builds a one-sentence English description of a head-to-head sports wager between two players,
 * worded from a chosen user's point of view. create() picks a wording family from the two metrics:
 * darts, greater-than, less-than, or less-than-against-itself, which has its own nascar and golf
 * wording. Each family joins a "You win if" or "<Username> wins if" prefix, a metric phrase chosen
 * by the exact spread, the opponent's name and a closing part. The spread always applies to
 * player1, and exact values such as -1.0, -0.5, 0.0, 0.5 and 1.0 get their own wording. The
 * companion's statementText overloads build an instance and call create() at once.
 */
package com.vellazo.sports_contests

import com.vellazo.LucraUser
import com.vellazo.common.capitalizeFirstLetter
import com.vellazo.common.isWholeNumber
import com.vellazo.common.toSpread
import com.vellazo.matchup.sports_impl.SportsInterval
import com.vellazo.sports_contests.LucraMetric.ComparisonType.GREATER_THAN
import com.vellazo.sports_contests.LucraMetric.ComparisonType.LESS_THAN
import com.vellazo.sports_contests.LucraMetric.ComparisonType.LESS_THAN_SAME_STAT_AND_SCHEDULE
import kotlin.math.abs
import kotlin.math.floor

/**
 * Immutable input for one statement. spread is added to player1's side only, and perspective
 * decides whose win the sentence describes.
 */
data class TheStatementWithSpread(
    val currentUser: LucraUser,
    val perspective: LucraUser,
    val player1: LucraPlayer,
    val player1Metric: LucraMetric,
    val player2: LucraPlayer,
    val player2Metric: LucraMetric,
    val spread: Double,
    val interval: SportsInterval,
) {


    /**
     * Both metrics must fall in the same family, or the result is "". Darts is checked first, so
     * darts metrics never reach the comparison-type branches. Inside the against-itself family,
     * the nascar check on the "FINISH_POSITION" ids runs before the golf check.
     */
    fun create(): String {
        return when {
            player1Metric.isDarts && player2Metric.isDarts -> dartsStatement()
            player1Metric.comparisonType == GREATER_THAN && player2Metric.comparisonType == GREATER_THAN -> greaterThanStatement()
            player1Metric.comparisonType == LESS_THAN && player2Metric.comparisonType == LESS_THAN -> lessThanStatement()
            player1Metric.comparisonType == LESS_THAN_SAME_STAT_AND_SCHEDULE && player2Metric.comparisonType == LESS_THAN_SAME_STAT_AND_SCHEDULE -> {
                when {
                    // special verbiage for nascar
                    player1Metric.id == "FINISH_POSITION" && player2Metric.id == "FINISH_POSITION" ->
                        nascarLessThanAgainstItselfStatement()
                    // Special verbiage for golf
                    player1Metric.isGolf && player2Metric.isGolf -> golfStrokesStatement()
                    // Generic "less than against itself" verbiage
                    else -> lessThanAgainstItselfStatement()
                }
            }
            else -> ""
        }
    }

    /**
     * The trailing "'s" is added only for spread >= 1, because those phrasings compare totals
     * ("... plus 2 are more than B's"). Smaller spreads read "A has a higher ... than B".
     * matchInterval supplies the final period.
     */
    private fun dartsStatement() = "${dartsWinIfPerspective()}${dartsMetrics()}${opponentName()}${"'s".takeIf { spread >= 1 } ?: ""}${matchInterval()}"

    private fun dartsWinIfPerspective(): String {

        // The id is upper-cased before comparing, so the id's case does not matter. is180 switches
        // the verbs to plural agreement ("scores", "are").
        val is180 = player1Metric.id.uppercase() == "SCORES_180S"

        val genericWinIfPerspectivePrefix = genericWinIfPerspectivePrefix()

        // Spreads 0.0 and 0.5 continue with a verb ("A scores more ..."). Every other spread uses
        // the possessive "A's", which the metric phrase follows with "plus"/"minus" or "over ...
        // higher".
        val currentUserTail = "$genericWinIfPerspectivePrefix ${player1.firstInitialPlusLastName}${
            if(is180) {
                when(spread) {
                    0.0, 0.5 -> " scores "
                    else -> "'s "
                }
            }
            else {
                when(spread) {
                    0.0, 0.5 -> " has "
                    else -> "'s "
                }
            }
        }"

        return currentUserTail
    }

    private fun dartsMetrics(): String {

        val is180 = player1Metric.id.uppercase() == "SCORES_180S"

        val metricPlural = player1Metric.pluralDisplayName?.lowercase() ?: player1Metric.displayName.lowercase()
        val metric = player1Metric.displayName.lowercase()

        return when {
            // For example, -2.5 gives "<plural> is over 2.5 higher", or "are" for 180s. Spreads
            // strictly between -1 and 1 other than -0.5, 0.0 and 0.5, such as 0.7, fall through to
            // "".
            spread < -1 -> "$metricPlural ${"is".takeIf { !is180 } ?: "are"} over ${abs(spread)} higher"
            spread == -1.0 -> "$metric minus 1 ${"is higher".takeIf { !is180 } ?: "are more"}"
            spread == -0.5 -> "$metricPlural ${"is".takeIf { !is180 } ?: "are"} over 0.5 higher"
            spread == 0.0 -> "${"more".takeIf { is180 } ?: "a higher"} $metricPlural"
            spread == 0.5 -> "${"as many or more".takeIf { is180 } ?: "the same or higher"} $metricPlural"
            // A whole spread is printed as an Int, so 3.0 gives "plus 3", while 2.5 gives "plus
            // 2.5".
            spread >= 1 -> "$metricPlural plus ${if (spread % 1.0 == 0.0) spread.toInt() else abs(spread)} ${"is higher".takeIf { !is180 } ?: "are more"}"
            else -> ""
        }
    }



    /**
     * Used only by the darts wording. A matching id between perspective and currentUser selects
     * the second-person form.
     */
    private fun genericWinIfPerspectivePrefix(): String {
        return if (currentUser.id == perspective.id) {
            "You win if"
        } else {
            "${perspective.username.capitalizeFirstLetter()} wins if"
        }
    }

    private fun lessThanAgainstItselfStatement(): String {
        // For example, spread 0.0 gives "You win if A has a better <metric> than B." This family
        // never calls matchInterval, so the interval is not mentioned.
        return lessThanAgainstItselfPerspectivePrefix() + lessThanAgainstItselfMetrics() + opponentName() +"."
    }

    private fun lessThanAgainstItselfMetrics(): String {
        val metric = player1Metric.displayName.lowercase()
        // The spread is added to player1's value, as in the nascar and golf wordings: a positive
        // spread asks for a wider win, so 2.5 gives "more than 2.5 positions better", and a
        // negative one allows a worse result, so -2.0 gives "less than 2 positions worse".
        // Constants are checked before the ranges, so 0.0, -0.5 and -1.0 never reach the negative
        // range; any other spread between 0 and 1 gives "".
        return when (spread) {
            0.0, 0.5 -> "a better $metric"
            -0.5, -1.0 -> "the same or a better $metric"
            // Only 1.0 reaches this branch, so the count is always 1 and the noun stays singular.
            1.0 -> "a $metric more than ${abs(spread).toInt()} position better"
            in -1000000.0..0.0 -> "a $metric less than ${abs(spread).toSpread()} positions worse"
            in 1.0..Double.MAX_VALUE -> "a $metric more than ${spread.toSpread()} positions better"
            else -> ""
        }
    }

    private fun lessThanAgainstItselfPerspectivePrefix(): String {
       val prefix = when(perspective.id) {
            currentUser.id -> "You win if"
            else ->
            "${perspective.username?.capitalizeFirstLetter() ?: ""} wins if"
        }
        // The trailing " has " is followed by a metric phrase that starts with "a" or "the same".
        return "$prefix ${player1.firstInitialPlusLastName} has "
    }

    /**
     * Appended after the opponent's name, so different metrics read "... than B has <player2
     * plural>". Matching ids add nothing.
     */
    private fun metricSuffix() =
        if (player1Metric.id != player2Metric.id) {
            // Eg YTD points vs yards
            " has ${player2Metric.pluralDisplayName?.lowercase() ?: player2Metric.displayName.lowercase()}"
        } else {
            // Eg points vs points
            ""
        }

    /**
     * Unlike the less-than family, this wording ends with matchInterval, so intervals above 1 are
     * named.
     */
    private fun greaterThanStatement() = "${greaterThanPerspectivePrefix()}${greaterThanMetrics()}${opponentName()}${metricSuffix()}${matchInterval()}"

    private fun greaterThanPerspectivePrefix(): String {
      val prefix =  when(perspective.id) {
            currentUser.id -> "You win if"
            else ->
            "${perspective.username?.capitalizeFirstLetter() ?: ""} wins if"
        }
        // spread < 1 includes negatives, giving "A has over 2 more ...". A spread of 1 and above
        // switches to "A's <plural> plus 1 are more".
        return "$prefix${" ${player1.firstInitialPlusLastName} has ".takeIf { spread < 1 } ?: " ${player1.firstInitialPlusLastName}'s "}"
    }

    private fun greaterThanMetrics(): String {
        val metricPlural = player1Metric.pluralDisplayName?.lowercase() ?: player1Metric.displayName.lowercase()
        val metric = player1Metric.displayName.lowercase()

        return when {
            // fewerOrMore(1) yields "more" here, because this family runs only when player1's type
            // is GREATER_THAN. For example, -2.0 gives "over 2 more <plural>" and -2.5 gives "over
            // 2.5 more <plural>".
            spread < -1 -> if (spread % 1 == 0.0) "over ${abs(spread).toInt()} ${fewerOrMore(1)} $metricPlural" else "over ${abs(spread)} more $metricPlural"
            // At exactly -1 the singular display name is used ("over 1 more <metric>").
            spread == -1.0 -> "over 1 ${fewerOrMore(1)} $metric"
            spread == -0.5 -> "over 0.5 more $metricPlural"
            spread == 0.0 -> "${fewerOrMore(1)} $metricPlural"
            spread == 0.5 -> "as many or ${fewerOrMore(1)} $metricPlural"
            spread == 1.0 -> "$metricPlural plus 1 are more"
            // The Double prints as is, so 2.0 gives "plus 2.0", unlike the darts wording. Spreads
            // such as 0.3 reach neither branch and give "".
            spread >= 1 -> "$metricPlural plus ${abs(spread)} are more"
            else -> ""
        }
    }

    private fun lessThanStatement(): String {
        // None of the three less-than variants calls matchInterval, so the interval never appears
        // in these sentences.
        return when (spread) {
            0.0 -> lessThanStatementWithoutSpread()
            0.5 -> lessThanStatementZeroPointFiveSpread()
            else -> lessThanStatementWithSpread()
        }
    }

    private fun lessThanStatementZeroPointFiveSpread(): String {
        val firstPart =
            "${lessThanPerspectivePrefix()}has as many or fewer ${lessThanMetrics()}${opponentName()}".let {
                if (player1Metric.id != player2Metric.id) {
                    "$it has ${player2Metric.pluralDisplayName?.lowercase() ?: player2Metric.displayName.lowercase()}"
                } else {
                    it
                }
            }
        return "$firstPart."
    }

    private fun lessThanStatementWithoutSpread(): String {
        val firstPart =
            "${lessThanPerspectivePrefix()}has fewer ${lessThanMetrics()}${opponentName()}".let {
                if (player1Metric.id != player2Metric.id) {
                    "$it has ${player2Metric.pluralDisplayName?.lowercase() ?: player2Metric.displayName.lowercase()}"
                } else {
                    it
                }
            }
        return "$firstPart."
    }

    private fun lessThanStatementWithSpread(): String {
        val firstPart =
            "${lessThanPerspectivePrefix()}${lessThanMetrics()} are less${opponentName()}'s".let {
                if (player1Metric.id != player2Metric.id) {
                    "$it ${player2Metric.pluralDisplayName?.lowercase() ?: player2Metric.displayName.lowercase()}"
                } else {
                    it
                }
            }
        return "$firstPart."
    }

    private fun lessThanPerspectivePrefix(): String {
        var str = ""
        when (perspective.id) {
            currentUser.id -> "You win if".also { str += it }
            else -> "${perspective.username?.capitalizeFirstLetter() ?: ""} wins if".also { str += it }
        }
        // Spreads 0.0 and 0.5 keep the bare name, because their sentences continue with "has".
        // Every other spread makes it possessive.
        str += " ${player1.firstInitialPlusLastName}".let {
            when (spread) {
                0.0, 0.5 -> it
                else -> "$it's"
            }
        }
        return "$str "
    }


    private fun lessThanMetrics(): String {
        val metricPlural = player1Metric.pluralDisplayName?.lowercase() ?: player1Metric.displayName.lowercase()

        return when {
            // Any spread that is not negative, 0.0 or 0.5 takes the last branch. So 0.3 gives
            // "plus 0.3" and 2.0 gives "plus 2.0", and this family never produces "".
            spread < 0.0 -> "$metricPlural minus ${abs(spread)}"
            spread == 0.0 -> "$metricPlural"
            spread == 0.5 -> "$metricPlural"
            else -> "$metricPlural plus $spread"
        }
    }

    /**
     * An interval value above 1 adds " in the <display name>" before the period. For example, 2
     * gives " in the <name>.", while 1 or less gives just ".".
     */
    private fun matchInterval() = (if (interval.interval > 1) " in the ${interval.displayName.lowercase()}" else "") + "."

    private fun opponentName() = " than ${player2.firstInitialPlusLastName}"

    /**
     * Position 1 gives the word that matches player1's comparison direction ("fewer" for
     * LESS_THAN). Any other position gives the opposite word.
     */
    private fun fewerOrMore(position: Int) = if (position == 1) {
        if (player1Metric.comparisonType == LESS_THAN) {
            "fewer"
        } else {
            "more"
        }
    } else {
        if (player1Metric.comparisonType == LESS_THAN) {
            "more"
        } else {
            "fewer"
        }
    }

    /**
     * Only 1 is singular; 0 and every other count read "positions".
     */
    private fun positionOrPositions(position: Int) = if(position == 1) "position" else "positions"

    private fun nascarLessThanAgainstItselfStatement(): String {
        // The sentence ends in "'s.", for example "You win if A's <metric> is better than B's."
        return "${nascarLessThanAgainstItselfPerspectivePrefix()}${nascarLessThanAgainstItselfMetrics()}${nascarOpponentName()}'s."
    }

    /**
     * "than" is dropped for -1.0 and -0.5, because those metric phrases already end in "better
     * than or equal to", which gives "... equal to B's."
     */
    private fun nascarOpponentName() = if (spread == -1.0 || spread == -0.5) " ${player2.firstInitialPlusLastName}" else " than ${player2.firstInitialPlusLastName}"

    private fun nascarLessThanAgainstItselfMetrics(): String {
        val metric = player1Metric.displayName.lowercase()
        // The constants -1.0 and -0.5 are matched before the negative range, so that range only
        // handles spreads below -1.
        return when (spread) {
            -1.0, -0.5 -> "$metric is better than or equal to"
            in -1000000.0..-0.5 -> {
                // The whole-number branch subtracts one and the other floors the value. So -3.0
                // gives 2, -2.5 gives 2, and -1.5 gives "within 1 position worse". Spreads between
                // -0.5 and 0, or between 0 and 1 other than 0.5, give "".
                if (spread.isWholeNumber()) {
                    val number = abs(spread).toInt().minus(1)
                    "$metric is better or within $number ${positionOrPositions(number)} worse"
                } else {
                    val number = floor(abs(spread)).toInt()
                    "$metric is better or within $number ${positionOrPositions(number)} worse"
                }
            }
            0.0, 0.5 -> "$metric is better"
            1.0 -> "$metric is more than 1 position better"
            in 1.0..Double.MAX_VALUE -> {
                // For example, 3.0 gives "more than 3 positions better", and 1.5 floors to "more
                // than 1 position better". The return inside the when exits with that same string.
                if (spread.isWholeNumber()) { "$metric is more than ${spread.toInt()} positions better" } else {
                    val position = floor(abs(spread)).toInt()
                    return "$metric is more than $position ${positionOrPositions(position)} better"
                }
            }

            else -> ""
        }
    }
    private fun nascarLessThanAgainstItselfPerspectivePrefix(): String {
        var str = ""
        when (perspective.id) {
            currentUser.id -> "You win if".also { str += it }
            else -> perspective.username.capitalizeFirstLetter().also { str += "$it wins if" }
        }
        // The name is always possessive here, because every nascar metric phrase starts with the
        // metric ("A's <metric> is ...").
        str += " ${player1.firstInitialPlusLastName}'s"
        return "$str "
    }

    private fun golfStrokesStatement(): String {
        // Same shape as the nascar statement, but the metric is the fixed text "round score"
        // rather than the metric's display name.
        return "${golfLessThanAgainstItselfPerspectivePrefix()}${golfLessThanAgainstItselfMetrics()}${golfOpponentName()}'s."
    }

    /**
     * Drops "than" for -1.0 and -0.5 for the same reason as the nascar wording, since the phrase
     * ends in "equal to".
     */
    private fun golfOpponentName() = if (spread == -1.0 || spread == -0.5) " ${player2.firstInitialPlusLastName}" else " than ${player2.firstInitialPlusLastName}"

    private fun golfLessThanAgainstItselfMetrics(): String {
        // Follows the nascar spread rules with strokes in place of positions. For example, -3.0
        // and -2.5 both give "within 2 strokes worse", and 2.5 gives "more than 2 strokes better".
        return when (spread) {
            -1.0, -0.5 -> "round score is better than or equal to"
            in -1000000.0..-0.5 -> {
                if (spread.isWholeNumber()) {
                    val number = abs(spread).toInt().minus(1)
                    "round score is better or within $number ${strokeOrStrokes(number)} worse"
                } else {
                    val number = floor(abs(spread)).toInt()
                    "round score is better or within $number ${strokeOrStrokes(number)} worse"
                }
            }
            0.0, 0.5 -> "round score is better"
            1.0 -> "round score is more than 1 stroke better"
            in 1.0..Double.MAX_VALUE -> {
                // 1.0 is matched earlier, so a whole spread here is at least 2 and the noun is
                // plural.
                if (spread.isWholeNumber()) { "round score is more than ${spread.toInt()} ${strokeOrStrokes(spread.toInt())} better" } else {
                    val position = floor(abs(spread)).toInt()
                    return "round score is more than $position ${strokeOrStrokes(position)} better"
                }
            }

            else -> ""
        }
    }

    private fun golfLessThanAgainstItselfPerspectivePrefix(): String {
        var str = ""
        when (perspective.id) {
            currentUser.id -> "You win if".also { str += it }
            else -> perspective.username.capitalizeFirstLetter().also { str += "$it wins if" }
        }
        // The name is always possessive, as the golf phrase starts with "round score".
        str += " ${player1.firstInitialPlusLastName}'s"
        return "$str "
    }

    private fun strokeOrStrokes(stroke: Int) = if(stroke == 1) "stroke" else "strokes"

    companion object {
        /**
         * Player1 and the spread both come from firstWager. secondWager supplies only the opponent
         * and the opponent's metric.
         */
        fun statementText(
            currentUser: LucraUser,
            perspective: LucraUser,
            firstWager: LucraWager,
            secondWager: LucraWager,
            interval: SportsInterval,
        ) =
            statementText(
                currentUser = currentUser,
                perspective = perspective,
                player1 = firstWager.player,
                player1Metric = firstWager.metric,
                player2 = secondWager.player,
                player2Metric = secondWager.metric,
                spread = firstWager.spread,
                interval = interval,
            )

        /**
         * perspective is set to currentUser, so these statements always start with "You win if".
         */
        fun statementText(
            currentUser: LucraUser,
            ownerMetric: LucraMetric,
            ownerPlayer: LucraPlayer,
            opponentPlayer: LucraPlayer,
            opponentMetric: LucraMetric,
            ownerSpread: Double,
            interval: SportsInterval,
        ) = statementText(
            currentUser = currentUser,
            perspective = currentUser,
            player1 = ownerPlayer,
            player1Metric = ownerMetric,
            player2 = opponentPlayer,
            player2Metric = opponentMetric,
            spread = ownerSpread,
            interval = interval,
        )

        /**
         * Builds a throwaway instance and returns its create() result, which is "" when the
         * metrics match no wording family.
         */
        private fun statementText(
            currentUser: LucraUser,
            perspective: LucraUser,
            player1: LucraPlayer,
            player1Metric: LucraMetric,
            player2: LucraPlayer,
            player2Metric: LucraMetric,
            spread: Double,
            interval: SportsInterval,
        ) = TheStatementWithSpread(
            currentUser,
            perspective,
            player1,
            player1Metric,
            player2,
            player2Metric,
            spread,
            interval,
        ).create()
    }
}
