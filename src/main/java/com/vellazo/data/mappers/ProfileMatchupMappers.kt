/*
 * Turns the two profile-matchup GraphQL query results into the profile screen's domain models: the
 * whole profile, grouped by matchup type and then by status section, or a single status section on
 * its own. Both entry points first build a map from matchup id to finishing place out of the
 * participant rankings. They then run every matchup through the same helpers, which derive the
 * displayed payout first and feed it into the highlight, the subtitle and the placement text.
 * Unknown enum values and status strings fall back to GAMES and RESULTS. Amounts are formatted as
 * US currency, with cents only when the amount is fractional.
 */
package com.vellazo.data.mappers

import com.vellazo.UserProfileMatchupsByTypeStatusQuery
import com.vellazo.UserProfileMatchupsQuery
import com.vellazo.apollo.api.extensions.toApiDoubleOrNull
import com.vellazo.apollo.api.extensions.toApiIntOrNull
import com.vellazo.common.formatTournamentTimeUntil
import com.vellazo.common.parseDate
import com.vellazo.common.toOrdinal
import com.vellazo.profile.matchups.ProfileMatchupEmptyState
import com.vellazo.profile.matchups.ProfileMatchupHighlight
import com.vellazo.profile.matchups.ProfileMatchupItem
import com.vellazo.profile.matchups.ProfileMatchupStatus
import com.vellazo.profile.matchups.ProfileMatchupStatusSection
import com.vellazo.profile.matchups.ProfileMatchupSubtype
import com.vellazo.profile.matchups.ProfileMatchupType
import com.vellazo.profile.matchups.ProfileMatchupTypeSection
import com.vellazo.profile.matchups.ProfileMatchups
import com.vellazo.type.MatchupOutcomeStatusEnum
import com.vellazo.type.MatchupSubtypeEnum
import com.vellazo.type.ProfileMatchupTypesEnum
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Groups the sections by their mapped type and emits types in the server's matchup_types order;
 * the totals are copied straight from the response in both return paths.
 */
internal fun UserProfileMatchupsQuery.Data.toProfileMatchups(): ProfileMatchups {
    // Built once and shared by every section, so each matchup can look up its place by its id
    // string.
    val finishingPlaces = finishingPlacesByMatchupId(
        participant_group_user_ranking.map { it.matchup_id to it.place },
    )
    val profileMatchups = user_profile_matchups
    // Unknown type values map to GAMES, so their sections are merged into the GAMES group here.
    val groupedMatchups =
        profileMatchups.user_matchups_by_type_status
            .filterNotNull()
            .groupBy { it.type.toMatchupType() }
    // When no non-null section remains, the result keeps the totals but has an empty type list,
    // and the ordering step is skipped.
    if (groupedMatchups.isEmpty()) {
        return ProfileMatchups(
            totalMatchesPlayed = profileMatchups.total_matchups_played,
            totalMatchesWon = profileMatchups.total_matchups_won,
            totalMoneyWon = profileMatchups.total_money_won.toApiDoubleOrNull(),
            types = emptyList(),
        )
    }

    // distinct collapses duplicates, including unknown types that became GAMES. If matchup_types
    // is empty, enum declaration order is used. A type in this list with no grouped sections is
    // dropped by mapNotNull, and a grouped type missing from the list is also dropped.
    val orderedTypes =
        profileMatchups.matchup_types
            .filterNotNull()
            .map { it.type.toMatchupType() }
            .distinct()
            .ifEmpty { ProfileMatchupType.entries.toList() }

    // Each type's label is the first section's non-blank type_label, otherwise the enum's own
    // label.
    return ProfileMatchups(
        totalMatchesPlayed = profileMatchups.total_matchups_played,
        totalMoneyWon = profileMatchups.total_money_won.toApiDoubleOrNull(),
        types = orderedTypes.mapNotNull { type ->
            groupedMatchups[type]?.let { sections ->
                ProfileMatchupTypeSection(
                    type = type,
                    label = sections.firstOrNull()?.type_label?.takeIf { it.isNotBlank() } ?: type.label,
                    statuses = sections.mapNotNull { it.toDomainStatusSection(type, finishingPlaces) },
                )
            }
        },
        totalMatchesWon = profileMatchups.total_matchups_won,
    )
}

internal fun UserProfileMatchupsByTypeStatusQuery.Data.toMatchupStatusSection(): ProfileMatchupStatusSection {
    val finishingPlaces = finishingPlacesByMatchupId(
        participant_group_user_ranking.map { it.matchup_id to it.place },
    )
    val request = user_profile_matchups_by_type_status
    val type = request.type.toMatchupType()
    val status = request.status.toMatchupStatus()
    return ProfileMatchupStatusSection(
        emptyState = request.toEmptyState(),
        limit = request.limit,
        matchups = request.matchups.filterNotNull().map { it.toMatchupItem(type, status, finishingPlaces) },
        offset = request.offset,
        sort = request.sort ?: 0,
        status = status,
        label = request.status_label?.takeIf { it.isNotBlank() } ?: status.label,
        totalMatchups = request.total_matchups,
    )
}

/**
 * The else branch catches values outside the three known ones and treats them as GAMES.
 */
private fun ProfileMatchupTypesEnum.toMatchupType(): ProfileMatchupType = when (this) {
    ProfileMatchupTypesEnum.GAMES -> ProfileMatchupType.GAMES
    ProfileMatchupTypesEnum.SPORTS -> ProfileMatchupType.SPORTS
    ProfileMatchupTypesEnum.TOURNAMENTS -> ProfileMatchupType.TOURNAMENTS
    else -> ProfileMatchupType.GAMES
}

/**
 * The type comes from the enclosing group, which was keyed by this section's own mapped type, so
 * the two agree.
 */
private fun UserProfileMatchupsQuery.User_matchups_by_type_status.toDomainStatusSection(
    type: ProfileMatchupType,
    rankingPlaces: Map<String, Int>,
): ProfileMatchupStatusSection {
    // From here on `status` is the parsed domain enum, which shadows the raw string, so the label
    // fallback below uses the enum's label.
    val status = status.toMatchupStatus()

    return ProfileMatchupStatusSection(
        emptyState = toEmptyState(),
        limit = limit,
        matchups = matchups.filterNotNull().map { it.toMatchupItem(type, status, rankingPlaces) },
        offset = offset,
        sort = sort ?: 0,
        status = status,
        label = status_label?.takeIf { it.isNotBlank() } ?: status.label,
        totalMatchups = total_matchups,
    )
}

/**
 * Builds one list item. The payout is computed before the highlight and the subtitle because both
 * use it, not the raw user_payout. The id is converted with toString both for the item and for the
 * ranking lookup, matching the string keys made by finishingPlacesByMatchupId.
 */
private fun UserProfileMatchupsQuery.Matchup.toMatchupItem(
    type: ProfileMatchupType,
    status: ProfileMatchupStatus,
    rankingPlaces: Map<String, Int>,
): ProfileMatchupItem {
    val userPayout = user_payout?.toApiDoubleOrNull()
    val buyInAmount = buy_in_amount?.toApiDoubleOrNull()
    // Only the presence of a reward counts; its contents are not read.
    val hasReward = reward != null
    val outcome = game_details?.outcome
    val payout = displayPayout(
        status = status,
        type = type,
        subtype = game_details?.subtype,
        userPayout = userPayout,
        buyInAmount = buyInAmount,
    )
    val buildHighLight = buildHighlight(
        status = status,
        type = type,
        outcome = outcome,
        payout = payout,
        buyInAmount = buyInAmount,
        isRewardAvailable = hasReward,
    )
    // A created_at that is not a String yields a null date and null createdAtMillis, not an error.
    val createdAtDate = (created_at as? String)?.parseDate()
    return ProfileMatchupItem(
        buyInAmount = buyInAmount,
        date = createdAtDate?.formatMatchupDate(),
        createdAtMillis = createdAtDate?.time,
        gameId = game_id,
        imageUrl = image_url,
        hasReward = hasReward,
        id = id.toString(),
        status = status,
        subtitle = buildSubtitle(
            type = type,
            status = status,
            subtypeLabel = game_details?.subtype_label,
            subtype = game_details?.subtype,
            payout = payout,
            position = tournament_details?.position,
            startsAt = tournament_details?.starts_at,
            isRewardAvailable = hasReward,
        ),
        subtype = game_details?.subtype?.toDomainSubtype(),
        subtypeLabel = game_details?.subtype_label ?: type.label,
        title = name,
        type = type,
        userPayout = userPayout,
        placement = profileMatchupPlacement(
            status = status,
            type = type,
            outcome = outcome,
            subtype = game_details?.subtype,
            tournamentPosition = tournament_details?.position,
            finishingPlace = rankingPlaces[id.toString()],
        ),
        highlightText = buildHighLight.first,
        highlightType = buildHighLight.second,
        outcome = outcome?.rawValue,
    )
}

/**
 * Mirrors the item mapping for the other query's Matchup type line for line, so a change to either
 * should be made to both to keep the two screens consistent.
 */
private fun UserProfileMatchupsByTypeStatusQuery.Matchup.toMatchupItem(
    type: ProfileMatchupType,
    status: ProfileMatchupStatus,
    rankingPlaces: Map<String, Int>,
): ProfileMatchupItem {
    val userPayout = user_payout?.toApiDoubleOrNull()
    val buyInAmount = buy_in_amount?.toApiDoubleOrNull()
    val hasReward = reward != null
    val outcome = game_details?.outcome
    val payout = displayPayout(
        status = status,
        type = type,
        subtype = game_details?.subtype,
        userPayout = userPayout,
        buyInAmount = buyInAmount,
    )
    val buildHighLight = buildHighlight(
        status = status,
        type = type,
        outcome = outcome,
        payout = payout,
        buyInAmount = buyInAmount,
        isRewardAvailable = hasReward,
    )
    val createdAtDate = (created_at as? String)?.parseDate()
    return ProfileMatchupItem(
        buyInAmount = buyInAmount,
        date = createdAtDate?.formatMatchupDate(),
        createdAtMillis = createdAtDate?.time,
        gameId = game_id,
        imageUrl = image_url,
        hasReward = hasReward,
        id = id.toString(),
        status = status,
        subtitle = buildSubtitle(
            type = type,
            status = status,
            subtypeLabel = game_details?.subtype_label,
            subtype = game_details?.subtype,
            payout = payout,
            position = tournament_details?.position,
            startsAt = tournament_details?.starts_at,
            isRewardAvailable = hasReward,
        ),
        subtype = game_details?.subtype?.toDomainSubtype(),
        subtypeLabel = game_details?.subtype_label ?: type.label,
        title = name,
        type = type,
        userPayout = userPayout,
        placement = profileMatchupPlacement(
            status = status,
            type = type,
            outcome = outcome,
            subtype = game_details?.subtype,
            tournamentPosition = tournament_details?.position,
            finishingPlace = rankingPlaces[id.toString()],
        ),
        highlightText = buildHighLight.first,
        highlightType = buildHighLight.second,
        outcome = outcome?.rawValue,
    )
}

/**
 * Only two subtypes have domain equivalents; any other value, including unknown ones, gives a null
 * subtype on the item.
 */
private fun MatchupSubtypeEnum.toDomainSubtype(): ProfileMatchupSubtype? =
    when (this) {
        MatchupSubtypeEnum.FREE_FOR_ALL -> ProfileMatchupSubtype.FREE_FOR_ALL
        MatchupSubtypeEnum.GROUP_VS_GROUP -> ProfileMatchupSubtype.GROUP_VS_GROUP
        else -> null
    }

/**
 * Chooses the subtitle by type. Tournaments show a start countdown or a rank. Games show reward or
 * payout text before the subtype label, falling back to a fixed subtype name. Sports show the
 * subtype label or the type label.
 */
private fun buildSubtitle(
    type: ProfileMatchupType,
    status: ProfileMatchupStatus,
    subtypeLabel: String?,
    subtype: MatchupSubtypeEnum?,
    payout: Double?,
    position: String?,
    startsAt: String?,
    isRewardAvailable: Boolean,
): String =
    when (type) {
        ProfileMatchupType.TOURNAMENTS -> buildTournamentSubtitle(
            status,
            position,
            startsAt,
        )

        // Falls back when buildGameSubtitle returns null. For example, a null label with subtype
        // GROUP_VS_GROUP gives "Versus".
        ProfileMatchupType.GAMES -> buildGameSubtitle(subtypeLabel, payout, isRewardAvailable)
            ?: subtypeFallbackLabel(type, subtype)

        ProfileMatchupType.SPORTS -> subtypeLabel ?: type.label
    }

private fun subtypeFallbackLabel(type: ProfileMatchupType, subtype: MatchupSubtypeEnum?): String =
    when (subtype) {
        MatchupSubtypeEnum.FREE_FOR_ALL -> "Free For All"
        MatchupSubtypeEnum.GROUP_VS_GROUP -> "Versus"
        else -> type.label
    }

/**
 * With a reward, the payout is ignored; for example, label "Duel" gives "Reward Duel". Without a
 * reward, payout 5.0 gives "$5 Duel", and a null payout gives null.
 */
private fun buildGameSubtitle(subtypeLabel: String?, payout: Double?, isRewardAvailable: Boolean): String? {
    if (subtypeLabel == null) {
        // subtypeLabel is null here, so this returns null and the caller's fallback label applies.
        return subtypeLabel
    }
    if (isRewardAvailable) {
        return "Reward $subtypeLabel"
    }
    return payout?.let { "${it.formatCurrency()} $subtypeLabel" }
}

/**
 * UPCOMING uses starts_at only when it parses and formats. Other statuses use a non-blank
 * position. Otherwise the result is a single space, never null.
 */
private fun buildTournamentSubtitle(status: ProfileMatchupStatus, position: String?, startsAt: String?): String =
    if (status == ProfileMatchupStatus.UPCOMING) {
        startsAt?.parseDate()?.formatTournamentTimeUntil()?.let { "Starts in $it" }
    } else {
        if (position.isNullOrBlank()) null else "Rank $position"
    } ?: " "

/**
 * For pending games that are not FREE_FOR_ALL, a null subtype included, the payout shown is the
 * potential win. If user_payout already exceeds the buy-in it is used as is, otherwise it is
 * doubled. For example, payout 25 with buy-in 10 stays 25, payout 10 with buy-in 10 becomes 20,
 * and payout 10 with no buy-in becomes 20.
 */
private fun displayPayout(
    status: ProfileMatchupStatus,
    type: ProfileMatchupType,
    subtype: MatchupSubtypeEnum?,
    userPayout: Double?,
    buyInAmount: Double?,
): Double? =
    if (
        status == ProfileMatchupStatus.PENDING &&
        type == ProfileMatchupType.GAMES &&
        subtype != MatchupSubtypeEnum.FREE_FOR_ALL
    ) {
        userPayout?.let { if (buyInAmount != null && it > buyInAmount) it else it * 2 }
    } else {
        userPayout
    }

/**
 * Returns the highlight text paired with its tone. Finished matchups report the outcome. All other
 * statuses show the payout at stake when it is positive, else "IN PROGRESS".
 */
private fun buildHighlight(
    status: ProfileMatchupStatus,
    type: ProfileMatchupType,
    outcome: MatchupOutcomeStatusEnum?,
    payout: Double?,
    buyInAmount: Double?,
    isRewardAvailable: Boolean,
): Pair<String, ProfileMatchupHighlight> =
    when (status) {
        // The reward check comes before the outcome, so a matchup with a reward shows CLAIM REWARD
        // whether it was won or lost.
        ProfileMatchupStatus.RESULTS -> if (isRewardAvailable) {
            "CLAIM REWARD" to ProfileMatchupHighlight.POSITIVE
        } else {
            when (outcome) {
                // A win shows the payout only when it is positive; for example, 12.5 gives "WON:
                // $12.50", while 0 or null gives plain "WON".
                MatchupOutcomeStatusEnum.WIN -> if (payout != null && payout > 0) {
                    "WON: ${payout.formatCurrency()}" to ProfileMatchupHighlight.POSITIVE
                } else {
                    "WON" to ProfileMatchupHighlight.POSITIVE
                }

                // A loss reports the buy-in as the amount lost, because losses carry no payout of
                // their own.
                MatchupOutcomeStatusEnum.LOSS -> if (buyInAmount != null && buyInAmount > 0) {
                    "LOST: ${buyInAmount.formatCurrency()}" to ProfileMatchupHighlight.NEGATIVE
                } else {
                    "LOST" to ProfileMatchupHighlight.NEGATIVE
                }

                MatchupOutcomeStatusEnum.TIE -> "TIED" to ProfileMatchupHighlight.NEUTRAL
                else -> "COMPLETED" to ProfileMatchupHighlight.NEUTRAL
            }
        }

        else -> if (payout != null && payout > 0) {
            // Pending games say "TO WIN"; for example, a payout of 20.0 gives "$20 TO WIN".
            // Everything else says "AT STAKE".
            val label =
                if (status == ProfileMatchupStatus.PENDING && type == ProfileMatchupType.GAMES) {
                    "TO WIN"
                } else {
                    "AT STAKE"
                }
            "${payout.formatCurrency()} $label" to ProfileMatchupHighlight.NEUTRAL
        } else {
            "IN PROGRESS" to ProfileMatchupHighlight.NEUTRAL
        }
    }

/**
 * For results, a non-blank tournament position takes priority over the outcome. Other statuses get
 * fixed progress text.
 */
internal fun profileMatchupPlacement(
    status: ProfileMatchupStatus,
    type: ProfileMatchupType,
    outcome: MatchupOutcomeStatusEnum?,
    subtype: MatchupSubtypeEnum?,
    tournamentPosition: String?,
    finishingPlace: Int?,
): String? =
    when (status) {
        ProfileMatchupStatus.RESULTS -> tournamentPosition?.takeIf { it.isNotBlank() }
            ?: when (outcome) {
                // A win is always shown as first place, whatever finishingPlace holds.
                MatchupOutcomeStatusEnum.WIN -> "1st"
                // A loss uses a positive finishing place through toOrdinal. With none,
                // group-versus-group matchups imply second place, since there are only two sides.
                MatchupOutcomeStatusEnum.LOSS ->
                    finishingPlace
                        ?.takeIf { it > 0 }
                        ?.toOrdinal()
                        ?: if (subtype == MatchupSubtypeEnum.GROUP_VS_GROUP) {
                            "2nd"
                        } else {
                            // Free-for-all and unknown-subtype losses with no ranking row get no
                            // placement; ties and other outcomes also give null.
                            null
                        }

                else -> null
            }

        else -> if (status == ProfileMatchupStatus.PENDING && type == ProfileMatchupType.GAMES) {
            "Waiting for Opponent"
        } else {
            "In Progress"
        }
    }

// Maps each (matchup id, place) row to a positive place, skipping blank ids and unusable places.
internal fun finishingPlacesByMatchupId(rows: Iterable<Pair<Any?, Any?>>): Map<String, Int> {
    // LinkedHashMap keeps rows in first-seen order; a repeated id overwrites the earlier place but
    // keeps its position.
    val places = LinkedHashMap<String, Int>()
    for ((rawMatchupId, rawPlace) in rows) {
        // Null or blank ids are skipped, because no item could be matched to them.
        val matchupId = rawMatchupId?.toString()?.takeIf { it.isNotBlank() } ?: continue
        // Places that cannot be read as an int, and zero or negative places, skip the row.
        val place = rawPlace.toApiIntOrNull()?.takeIf { it > 0 } ?: continue
        places[matchupId] = place
    }
    return places
}

/**
 * Whole amounts drop the cents; for example, 20.0 gives "$20" and 12.5 gives "$12.50". A new
 * formatter is made on each call, and the fraction-digit settings below change that instance only.
 */
private fun Double.formatCurrency(): String {
    val formatter = NumberFormat.getCurrencyInstance(Locale.US)
    // The remainder test also holds for negative whole values, since -3.0 % 1.0 is -0.0, which
    // equals 0.0.
    if (this % 1.0 == 0.0) {
        formatter.minimumFractionDigits = 0
        formatter.maximumFractionDigits = 0
    } else {
        formatter.minimumFractionDigits = 2
        formatter.maximumFractionDigits = 2
    }
    return formatter.format(this)
}

/**
 * Adapts the full query's section fields to buildEmptyState.
 */
private fun UserProfileMatchupsQuery.User_matchups_by_type_status.toEmptyState(): ProfileMatchupEmptyState? =
    buildEmptyState(
        title = empty_title,
        message = empty_message,
        ctaLabel = empty_cta_label,
        imageId = empty_image_id,
    )

/**
 * Same adaptation for the single-section query's fields.
 */
private fun UserProfileMatchupsByTypeStatusQuery.User_profile_matchups_by_type_status.toEmptyState(): ProfileMatchupEmptyState? =
    buildEmptyState(
        title = empty_title,
        message = empty_message,
        ctaLabel = empty_cta_label,
        imageId = empty_image_id,
    )

/**
 * Returns null only when all four fields are null or blank. Otherwise each blank field becomes
 * null on its own; for example, a title with everything else blank gives an empty state with only
 * a title.
 */
private fun buildEmptyState(
    title: String?,
    message: String?,
    ctaLabel: String?,
    imageId: String?,
): ProfileMatchupEmptyState? =
    if (title.isNullOrBlank() &&
        message.isNullOrBlank() &&
        ctaLabel.isNullOrBlank() &&
        imageId.isNullOrBlank()
    ) {
        null
    } else {
        ProfileMatchupEmptyState(
            ctaLabel = ctaLabel?.takeIf { it.isNotBlank() },
            imageId = imageId?.takeIf { it.isNotBlank() },
            message = message?.takeIf { it.isNotBlank() },
            title = title?.takeIf { it.isNotBlank() },
        )
    }

/**
 * Normalizes the raw status to an enum constant name; for example, " pending " becomes PENDING.
 * Uppercasing with Locale.US avoids locale-specific case rules. Any value that matches no constant
 * becomes RESULTS, so its item is then shown as a finished matchup.
 */
private fun String.toMatchupStatus(): ProfileMatchupStatus = runCatching {
    ProfileMatchupStatus.valueOf(trim().uppercase(Locale.US).replace(" ", "_").replace("-", "_"))
}.getOrDefault(ProfileMatchupStatus.RESULTS)

/**
 * Month/day/two-digit-year text, formatted in the device's default time zone.
 */
private fun Date.formatMatchupDate(): String =
    SimpleDateFormat("MM/dd/yy", Locale.US).format(this)
