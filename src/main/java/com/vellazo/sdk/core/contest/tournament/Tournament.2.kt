/*
 * Converts API response types into the SDK's tournament models through stateless extension
 * functions that copy fields across, with a few renames. toTournament builds a full Tournament
 * from a matchup and, when given, its UI details. It hands the payout part to toPayoutStructure,
 * which maps each reward with toPayoutReward. toPayoutReward in turn maps any attached catalog
 * reward with toCatalogReward. toRecommendedTournamentLight converts the lighter recommended-pool
 * record into its own model tree, and since nothing is cached or shared between calls, the
 * functions can be called in any order.
 */
package com.vellazo.sdk.core.contest.tournament

import com.vellazo.apollo.api.extensions.toApiDoubleOrNull
import com.vellazo.common.parseDate
import com.vellazo.matchup.RecommendedPoolTournamentLight
import com.vellazo.matchup.TournamentMatchupType
import com.vellazo.matchup.UiTournamentCatalogReward
import com.vellazo.matchup.UiTournamentDetails
import com.vellazo.matchup.UiTournamentPayoutReward
import com.vellazo.matchup.UiTournamentPayoutStructure
import java.util.UUID

/**
 * Money fields go through toApiDoubleOrNull and the expiry through parseDate, while type, status
 * and reward type are stored as raw strings. Without uiDetails, rewardType and payoutStructure are
 * both null. A participant with no tournamentLeaderboard is still listed, with rewardValue, place,
 * placeOverride and score all null. totalParticipants takes aggregateParticipantCount, not the
 * size of the participants list, so the two can differ. winCriteria comes from the matchup's
 * howToWin rather than the game data, yet it is only built inside game, so it is dropped when game
 * is null.
 */
internal fun TournamentMatchupType.toTournament(uiDetails: UiTournamentDetails? = null): Tournament {
    // WinCriteria and TrackResults get a new id from UUID.randomUUID on every call. Mapping the
    // same matchup twice therefore yields nested WinCriteria and TrackResults values that are not
    // equal as data classes, because their ids differ.
    return Tournament(
        id = id,
        title = title,
        type = type.rawValue,
        iconUrl = iconUrl,
        fee = fee.toApiDoubleOrNull(),
        buyInAmount = buyInAmount.toApiDoubleOrNull(),
        potTotal = poolTotalAmount.toApiDoubleOrNull(),
        potNetAmount = poolNetAmount.toApiDoubleOrNull(),
        description = description,
        status = status.rawValue,
        expiresAt = expiresAt?.parseDate(),
        participants = participants.map { participant ->
            Participant(
                id = participant.user.id as String,
                username = participant.user.username,
                rewardValue = participant.tournamentLeaderboard?.rewardValue,
                place = participant.tournamentLeaderboard?.place,
                placeOverride = participant.tournamentLeaderboard?.placeOverride,
                score = participant.tournamentLeaderboard?.userScore,
                avatarUrl = participant.user.avatarUrl,
            )
        },
        metadata = metadata,
        rewardStructure = rewardStructures.map { reward ->
            RewardStructure(
                position = reward.position,
                value = reward.value,
                tierNetAmount = reward.tierNetAmount,
                tierFeeAmount = reward.tierFeeAmount,
                tierTotalAmount = reward.tierTotalAmount,
            )
        },
        game = game?.let { gameData ->
            Game(
                id = gameData.id,
                name = gameData.name,
                description = gameData.description,
                iconUrl = gameData.iconUrl,
                imageUrl = gameData.imageUrl,
                imageBgUrl = gameData.imageBgUrl,
                categoryIds = gameData.categoryIds,
                winCriteria = howToWin?.let { criteria ->
                    WinCriteria(
                        id = UUID.randomUUID().toString(),
                        name = criteria.name,
                        description = criteria.description,
                        instructions = criteria.instructions.map { instruction ->
                            Instructions(
                                step = instruction.step,
                                text = instruction.text,
                            )
                        },
                    )
                },
                trackResults = gameData.moreInfoTrackResults?.let { trackResults ->
                    TrackResults(
                        id = UUID.randomUUID().toString(),
                        name = trackResults.name,
                        description = trackResults.description,
                    )
                },
                minigameEnabled = gameData.minigameEnabled,
            )
        },
        // UNKNOWN is treated the same as no reward type.
        rewardType = uiDetails?.rewardType?.rawValue?.takeIf {
            // This compares raw strings: the details' reward type is matched against the raw value
            // of TournamentMatchupType.RewardType.UNKNOWN. Any other raw value passes through
            // unchanged, and a missing uiDetails or rewardType stays null.
            it != TournamentMatchupType.RewardType.UNKNOWN.rawValue
        },
        payoutStructure = uiDetails?.payoutStructure?.toPayoutStructure(),
        visibilityLevel = visibilityLevel.toVisibilityLevelString(),
        totalParticipants = aggregateParticipantCount,
    )
}

/**
 * Maps the backend-resolved payout structure into the SDK model.
 */
fun UiTournamentPayoutStructure.toPayoutStructure(): PayoutStructure = PayoutStructure(
    title = title,
    description = description,
    labelTitle = labelTitle,
    labelDescription = labelDescription,
    noPayout = noPayout,
    isPercentagePayout = isPercentagePayout,
    showAmount = showPayout,
    jackpotAmount = jackpotAmount,
    jackpotDescriptor = jackpotDescriptor,
    rewards = rewards.map { it.toPayoutReward() },
)

/**
 * toPayoutStructure applies this to each reward in list order, and that function also renames
 * showPayout to showAmount. Place, endPlace and the label strings are copied as they are. A null
 * catalogReward stays null; otherwise toCatalogReward converts it.
 */
fun UiTournamentPayoutReward.toPayoutReward(): PayoutReward = PayoutReward(
    place = place,
    endPlace = endPlace,
    placeLabel = placeLabel,
    positionLabel = positionLabel,
    rewardLabel = rewardLabel,
    amountLabel = amountLabel,
    value = value,
    catalogReward = catalogReward?.toCatalogReward(),
)

/**
 * The API's descriptor field becomes description, and every other field keeps its name and value.
 */
fun UiTournamentCatalogReward.toCatalogReward(): CatalogReward = CatalogReward(
    id = id,
    type = type,
    title = title,
    description = descriptor,
    iconUrl = iconUrl,
    bannerIconUrl = bannerIconUrl,
    disclaimer = disclaimer,
)

/**
 * Maps [RecommendedPoolTournamentLight] into the SDK model [RecommendedTournamentLight].
 */
internal fun RecommendedPoolTournamentLight.toRecommendedTournamentLight(): RecommendedTournamentLight =
    RecommendedTournamentLight(
        id = id,
        title = title,
        type = type,
        status = status,
        iconUrl = iconUrl,
        fee = fee,
        buyInAmount = buyInAmount,
        potTotal = potTotal,
        potNetAmount = potNetAmount,
        description = description,
        metadata = metadata,
        createdAt = createdAt,
        updatedAt = updatedAt,
        creatorId = creatorId,
        creator = creator?.let { user ->
            RecommendedTournamentUserLight(
                id = user.id,
                username = user.username,
                avatarUrl = user.avatarUrl,
            )
        },
        startsAt = startsAt,
        expiresAt = expiresAt,
        maxParticipants = maxParticipants,
        totalParticipants = totalParticipants,
        visibilityLevel = visibilityLevel,
        rewardType = rewardType,
        subtype = subtype,
        matchupType = matchupType,
        maxAttempts = maxAttempts,
        minPayoutAmount = minPayoutAmount,
        canJoinTournament = canJoinTournament,
        isUserPresent = isUserPresent,
        game = game?.let { gameLight ->
            RecommendedTournamentGameLight(
                id = gameLight.id,
                name = gameLight.name,
                description = gameLight.description,
                iconUrl = gameLight.iconUrl,
                imageUrl = gameLight.imageUrl,
                imageBgUrl = gameLight.imageBgUrl,
                categoryIds = gameLight.categoryIds,
                howToWin = gameLight.howToWin,
                winCriteria = gameLight.winCriteria?.let { criteria ->
                    RecommendedTournamentWinCriteriaLight(
                        id = criteria.id,
                        name = criteria.name,
                        description = criteria.description,
                        instructions = criteria.instructions.map { instruction ->
                            RecommendedTournamentInstructionLight(
                                step = instruction.step,
                                text = instruction.text,
                            )
                        },
                    )
                },
                trackResults = gameLight.trackResults?.let { results ->
                    RecommendedTournamentTrackResultsLight(
                        name = results.name,
                        description = results.description,
                    )
                },
                scoringUnit = gameLight.scoringUnit,
                minigameEnabled = gameLight.minigameEnabled,
            )
        },
        rewardStructure = rewardStructure.map { reward ->
            RecommendedTournamentRewardStructureLight(
                position = reward.position,
                value = reward.value,
                tierNetAmount = reward.tierNetAmount,
                tierFeeAmount = reward.tierFeeAmount,
                tierTotalAmount = reward.tierTotalAmount,
            )
        },
        terms = terms?.let { terms ->
            RecommendedTournamentTermsLight(
                name = terms.name,
                termsRows = terms.termsRows,
            )
        },
        leaderboard = leaderboard.map { row ->
            RecommendedTournamentLeaderboardRowLight(
                participantGroupId = row.participantGroupId,
                userId = row.userId,
                username = row.username,
                place = row.place,
                placeOverride = row.placeOverride,
                score = row.score,
                avatarUrl = row.avatarUrl,
            )
        },
    )
