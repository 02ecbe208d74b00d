/*
 * Converts tournament-details and user-rewards query results into the matchup UI models, mostly by
 * copying fields one-to-one and filling defaults for nullable ones. The details mapper hands
 * attempt data, timer state and visibility to private helpers, and builds catalog rewards, payout
 * tiers and leaderboard rows inline. Catalog reward config arrives as an untyped value, so both
 * the details mapper and the user-rewards path read it through the same two map-based config
 * readers. Every function is a pure transformation with no shared state, so none depends on call
 * order.
 */
package com.vellazo.apollo.api.extensions

import com.vellazo.UITournamentDetailsQuery
import com.vellazo.UserRewardsQuery
import com.vellazo.fragment.UserTournamentRewardItemFields
import com.vellazo.matchup.AttemptDetails
import com.vellazo.matchup.AttemptScore
import com.vellazo.matchup.MatchupVisibilityLevel
import com.vellazo.matchup.TermRow
import com.vellazo.matchup.TournamentAttemptData
import com.vellazo.matchup.TournamentMatchupType
import com.vellazo.matchup.UiTournamentCatalogReward
import com.vellazo.matchup.UiTournamentDetails
import com.vellazo.matchup.UiTournamentDiscountCodeConfig
import com.vellazo.matchup.UiTournamentEarnedReward
import com.vellazo.matchup.UiTournamentFreeItemConfig
import com.vellazo.matchup.UiTournamentHowToPlayStep
import com.vellazo.matchup.UiTournamentLeaderboard
import com.vellazo.matchup.UiTournamentLeaderboardColumn
import com.vellazo.matchup.UiTournamentLeaderboardPagination
import com.vellazo.matchup.UiTournamentLeaderboardRow
import com.vellazo.matchup.UiTournamentPayoutReward
import com.vellazo.matchup.UiTournamentPayoutStructure
import com.vellazo.matchup.UiTournamentTimer
import com.vellazo.matchup.UserReward
import com.vellazo.matchup.discountCodeConfigOf
import com.vellazo.matchup.freeItemConfigOf

/**
 * The id comes from the caller, not from the payload. A missing max_participants becomes
 * Int.MAX_VALUE and a missing total_participants becomes 0. Reward ids are hard-cast with as
 * String, so a null or non-string id throws ClassCastException and fails the whole mapping. The
 * expires_at and starts_at values use as?, so a non-string value there becomes null instead.
 */
fun UITournamentDetailsQuery.Ui_tournament_details.toUiTournamentDetails(tournamentId: String): UiTournamentDetails {
    // Computed before the constructor call because it reads the tournament flags alongside
    // timer?.state; the result is used only when a timer object is present.
    val timerState = parseTimerState(timer?.state, is_not_started, is_completed, is_expired)

    // Earned rewards read discount and free-item config from the catalog fragment's config; payout
    // tiers below build their catalog reward without passing either config.
    return UiTournamentDetails(
        id = tournamentId,
        title = title,
        description = description,
        imageUrl = image_url,
        isPrivate = is_private,
        isCompleted = is_completed,
        isNotStarted = is_not_started,
        isExpired = is_expired,
        freeBuyIn = free_buy_in,
        buyInAmount = buy_in_amount_numeric.toApiDoubleOrNull(),
        status = status,
        visibilityLevel = parseVisibilityLevel(visibility_level),
        maxParticipants = max_participants ?: Int.MAX_VALUE,
        totalParticipants = total_participants ?: 0,
        howToPlay = how_to_play?.map { howToPlay ->
            UiTournamentHowToPlayStep(
                step = howToPlay.step,
                text = howToPlay.text,
            )
        }.orEmpty(),
        earnedRewards = earned_rewards.map { earnedReward ->
            UiTournamentEarnedReward(
                id = earnedReward.id as String,
                place = earnedReward.place,
                reward = UiTournamentCatalogReward(
                    id = earnedReward.reward.catalogRewardFragment.id as String,
                    type = earnedReward.reward.catalogRewardFragment.type,
                    title = earnedReward.reward.catalogRewardFragment.title,
                    descriptor = earnedReward.reward.catalogRewardFragment.descriptor,
                    iconUrl = earnedReward.reward.catalogRewardFragment.icon_url,
                    bannerIconUrl = earnedReward.reward.catalogRewardFragment.banner_icon_url,
                    disclaimer = earnedReward.reward.catalogRewardFragment.disclaimer,
                    discountCodeConfig = earnedReward.reward.catalogRewardFragment.config.toDiscountCodeConfig(),
                    freeItemConfig = earnedReward.reward.catalogRewardFragment.config.toFreeItemConfig(),
                ),
            )
        },
        timer = timer?.let { UiTournamentTimer(caption = it.caption, state = timerState) },
        attemptData = attempt_data?.toTournamentAttemptData(),
        payoutStructure = payout_structure?.let { payoutStructure ->
            UiTournamentPayoutStructure(
                title = payoutStructure.title,
                description = payoutStructure.description,
                labelTitle = payoutStructure.label_title,
                labelDescription = payoutStructure.label_description,
                noPayout = payoutStructure.no_payout,
                showPayout = payoutStructure.show_amount,
                isPercentagePayout = payoutStructure.is_percentage_payout,
                jackpotDescriptor = payoutStructure.jackpot_descriptor,
                jackpotAmount = payoutStructure.jackpot_amount,
                rewards = payoutStructure.rewards.map { reward ->
                    val catalogRewardFragment = reward.catalog_reward?.catalogRewardFragment
                    // value_numeric goes through toApiDoubleOrNull, so the value can be null. The
                    // catalog reward is built only when the tier carries a catalog_reward
                    // fragment.
                    UiTournamentPayoutReward(
                        place = reward.place,
                        placeLabel = reward.place_label,
                        rewardLabel = reward.reward_label,
                        amountLabel = reward.amount_label,
                        value = reward.value_numeric.toApiDoubleOrNull(),
                        endPlace = reward.end_place,
                        positionLabel = reward.position_label,
                        catalogReward = catalogRewardFragment?.let { fragment ->
                            UiTournamentCatalogReward(
                                id = fragment.id as String,
                                type = fragment.type,
                                title = fragment.title,
                                descriptor = fragment.descriptor,
                                iconUrl = fragment.icon_url,
                                bannerIconUrl = fragment.banner_icon_url,
                                disclaimer = fragment.disclaimer,
                            )
                        },
                    )
                },
            )
        },
        leaderboard = leaderboard?.let { leaderboard ->
            UiTournamentLeaderboard(
                columns = leaderboard.columns.map { column ->
                    UiTournamentLeaderboardColumn(
                        name = column.name,
                        label = column.label,
                    )
                },
                rows = leaderboard.rows.map { row ->
                    UiTournamentLeaderboardRow(
                        name = row.name,
                        payout = row.payout.orEmpty(),
                        points = row.points,
                        rank = row.rank,
                        userId = row.userId,
                    )
                },
                pagination = UiTournamentLeaderboardPagination(
                    totalCount = leaderboard.pagination.total_count,
                    offset = leaderboard.pagination.offset,
                    limit = leaderboard.pagination.limit,
                ),
            )
        },
        userLeaderboardRow = user_leaderboard_row?.let {
            // The current user's own row is mapped the same way as leaderboard rows, with a
            // missing payout turned into an empty value.
            UiTournamentLeaderboardRow(
                name = it.name,
                payout = it.payout.orEmpty(),
                points = it.points,
                rank = it.rank,
                userId = it.userId,
            )
        },
        terms = terms.map { term ->
            TermRow(
                title = term.title,
                description = term.description,
            )
        },
        rewardType = TournamentMatchupType.RewardType.from(reward_type),
        gameId = game?.game_id,
        gameMinigameEnabled = game?.minigame_enabled ?: false,
        expiresAt = expires_at as? String,
        startsAt = starts_at as? String,
    )
}

/**
 * Fills gaps with display defaults: null attempts_remaining becomes 0, a null score becomes "-",
 * and a null is_best becomes false. A null icon_type is passed to IconType.from as an empty raw
 * value. Missing modal and recommendation texts become empty strings.
 */
private fun UITournamentDetailsQuery.Attempt_data.toTournamentAttemptData(): TournamentAttemptData =
    TournamentAttemptData(
        canJoinTournament = can_join_tournament,
        isReplayable = is_replayable,
        isUserPresent = user_present,
        presentToUser = present_to_user,
        attemptDetails = AttemptDetails(
            attemptsRemaining = attempts_remaining ?: 0,
            attemptScores = scores.map { score ->
                AttemptScore(
                    attempt = score.attempt,
                    null,
                    score = score.score?.toString() ?: "-",
                    isBest = score.is_best ?: false,
                )
            },
            modalTitleText = modal_title_text.orEmpty(),
            playAgainRecommendationText = play_again_recommendation_text.orEmpty(),
            playAgainRecommendationTitle = play_again_recommendation_title.orEmpty(),
            rankVariation = rank_variation,
            iconType = AttemptDetails.IconType.from(icon_type?.rawValue.orEmpty()),
        ),
    )

/**
 * Derives the timer state from keywords in the server's state text, falling back to the tournament flags.
 */
private fun parseTimerState(
    timerState: String?,
    isNotStarted: Boolean,
    isCompleted: Boolean,
    isExpired: Boolean,
): TournamentMatchupType.TimerState =
    when {
        // "NOT" must be tested before "START" because "NOT_STARTED" contains both words. For
        // example, "not_started" uppercases to "NOT_STARTED", which matches here and gives
        // NotStarted, while "STARTED" falls to the next branch.
        timerState?.uppercase().orEmpty().contains("NOT") -> TournamentMatchupType.TimerState.NotStarted
        // Keyword matches take priority over the flags. A state of "STARTED" gives Started even
        // when isCompleted or isExpired is true.
        timerState?.uppercase().orEmpty().contains("START") -> TournamentMatchupType.TimerState.Started
        // The flags apply only when the text matches none of the three keywords, which includes a
        // null state. For example, state "ENDED" gives Ended, as does a null state with isExpired
        // true.
        timerState?.uppercase().orEmpty().contains("END") ||
            isCompleted ||
            isExpired
            -> TournamentMatchupType.TimerState.Ended
        // Reached only when nothing has ended, so isNotStarted cannot override a completed or
        // expired tournament.
        isNotStarted -> TournamentMatchupType.TimerState.NotStarted
        else -> TournamentMatchupType.TimerState.Started
    }

/**
 * Matching ignores case, so "private_hidden" gives PrivateHidden. Null or unrecognised values fall
 * back to Public.
 */
private fun parseVisibilityLevel(visibilityLevel: String?): MatchupVisibilityLevel =
    when (visibilityLevel?.uppercase()) {
        "PUBLIC" -> MatchupVisibilityLevel.Public
        "PRIVATE_VIEWABLE" -> MatchupVisibilityLevel.PrivateViewable
        "PRIVATE_HIDDEN" -> MatchupVisibilityLevel.PrivateHidden
        else -> MatchupVisibilityLevel.Public
    }

/**
 * Reads the catalog config, typed as Any?, as an untyped map. Any non-map value, including null,
 * yields null without calling the factory.
 */
internal fun Any?.toDiscountCodeConfig(): UiTournamentDiscountCodeConfig? {
    // Keys are looked up with Any? keys, so the map's key and value types need not match for the
    // lookup.
    val configMap = this as? Map<*, *> ?: return null
    // Values are stringified with toString, so a numeric code 123 reaches the factory as "123". An
    // absent key passes null.
    return discountCodeConfigOf(
        code = configMap["code"]?.toString(),
        claimUrl = configMap["claimUrl"]?.toString(),
    )
}

/**
 * Same map-based reading as toDiscountCodeConfig: a non-map config yields null.
 */
internal fun Any?.toFreeItemConfig(): UiTournamentFreeItemConfig? {
    // Uses the same safe cast as the discount reader, so a config holding either shape can be
    // passed to both readers.
    val configMap = this as? Map<*, *> ?: return null
    // Only the "itemId" key is read; a non-string id is converted with toString.
    return freeItemConfigOf(
        itemId = configMap["itemId"]?.toString(),
    )
}

/**
 * rewardId and matchupId are hard-cast, so a non-string value throws. claimedAt and viewedAt use
 * as?, so anything other than a string becomes null.
 */
internal fun UserRewardsQuery.Get_user_tournament_rewards.toUserRewards(): List<UserReward> =
    rewards.map { reward ->
        UserReward(
            rewardId = reward.rewardId as String,
            matchupId = reward.matchupId as String,
            place = reward.place,
            matchupTitle = reward.matchupTitle,
            claimedAt = reward.claimedAt as? String,
            viewedAt = reward.viewedAt as? String,
            reward = reward.reward.userTournamentRewardItemFields.toUiTournamentCatalogReward(),
        )
    }

/**
 * Shared by toUserRewards. Unlike the payout-tier catalog rewards, it fills both configs from the
 * same config value, and each reader returns null if that value is not a map.
 */
fun UserTournamentRewardItemFields.toUiTournamentCatalogReward(): UiTournamentCatalogReward =
    UiTournamentCatalogReward(
        id = id as String,
        type = type,
        title = title,
        descriptor = descriptor,
        iconUrl = iconUrl,
        bannerIconUrl = bannerIconUrl,
        disclaimer = disclaimer,
        discountCodeConfig = config.toDiscountCodeConfig(),
        freeItemConfig = config.toFreeItemConfig(),
    )
