/*
 * Maps generated query and fragment results into the app's matchup models: top-level matchups,
 * pool tournaments, light recommended-tournament summaries, participant groups, leaderboards,
 * attempt results, locations and join info. The mappers are layered. Matchup mappers call
 * toParticipantGroup, which calls toParticipant. Tournament mappers first merge the current user's
 * leaderboard entry into the top leaderboard, then attach that leaderboard row to each
 * participant. Missing or unparseable numbers mostly become 0.0, 0, null or empty strings. Untyped
 * JSON fields such as terms and how-to-win instructions are read as plain maps and lists, and
 * malformed entries are dropped. Fields cast with a plain `as String` throw when the value is null
 * or not a String.
 */
package com.vellazo.apollo.api.extensions

import com.vellazo.GetRecommendedPoolTournamentsLightQuery
import com.vellazo.GetTournamentAttemptCompletedDataQuery
import com.vellazo.LocationsQuery
import com.vellazo.MatchupByIdQuery
import com.vellazo.MatchupJoinInfoQuery
import com.vellazo.common.constantCaseToSpacedUppercase
import com.vellazo.common.parseDate
import com.vellazo.fragment.MatchupByIdFragment
import com.vellazo.fragment.MatchupByIdParticipantGroupFragment
import com.vellazo.fragment.MatchupFragment
import com.vellazo.fragment.MatchupParticipantGroupFragment
import com.vellazo.fragment.ParticipantsFragment
import com.vellazo.fragment.PoolTournamentLeaderboardFragment
import com.vellazo.fragment.RecreationalGameExtensionFragment
import com.vellazo.matchup.AttemptDetails
import com.vellazo.matchup.AttemptScore
import com.vellazo.matchup.HowToWin
import com.vellazo.matchup.MatchupJoinInfo
import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.Participant
import com.vellazo.matchup.ParticipantGroup
import com.vellazo.matchup.ParticipantGroupOutcome
import com.vellazo.matchup.ParticipantGroupScoreDetails
import com.vellazo.matchup.ParticipantScoreDetails
import com.vellazo.matchup.ProfessionalPlayerStatDetails
import com.vellazo.matchup.ProfessionalTeamStatDetails
import com.vellazo.matchup.RecommendedPoolTournamentGameLight
import com.vellazo.matchup.RecommendedPoolTournamentInstructionLight
import com.vellazo.matchup.RecommendedPoolTournamentLeaderboardRowLight
import com.vellazo.matchup.RecommendedPoolTournamentLight
import com.vellazo.matchup.RecommendedPoolTournamentRewardStructureLight
import com.vellazo.matchup.RecommendedPoolTournamentTermsLight
import com.vellazo.matchup.RecommendedPoolTournamentTrackResultsLight
import com.vellazo.matchup.RecommendedPoolTournamentUserLight
import com.vellazo.matchup.RecommendedPoolTournamentWinCriteriaLight
import com.vellazo.matchup.RecreationalGame
import com.vellazo.matchup.RecreationalGameStatDetails
import com.vellazo.matchup.RewardStructure
import com.vellazo.matchup.TermRow
import com.vellazo.matchup.TopLevelMatchupDetails
import com.vellazo.matchup.TopLevelMatchupParticipantScore
import com.vellazo.matchup.TopLevelMatchupSubType
import com.vellazo.matchup.TopLevelMatchupType
import com.vellazo.matchup.TournamentAttemptData
import com.vellazo.matchup.TournamentInstructions
import com.vellazo.matchup.TournamentLeaderboard
import com.vellazo.matchup.TournamentLocation
import com.vellazo.matchup.TournamentMatchupType
import com.vellazo.matchup.TournamentTerms
import com.vellazo.type.matchup_subtype_enum

/**
 * Builds a TopLevelMatchupType whose owner participant is the creator's own entry. It finds the
 * first group that holds a participant with the creator's user id, then that participant inside
 * it. The owner participant also decides how a recreational game's stake is set in
 * deserializeSubType.
 */
internal fun MatchupFragment.toTopLevelMatchupType(): TopLevelMatchupType {
    // When there is no public user, creator is null, and the lookups below compare each
    // participant's user id against null.
    val creator = creator?.publicUser?.toUser()
    // A null participant_groups becomes an empty list, so the group and owner lookups yield null
    // instead of failing.
    val participantGroups =
        participant_groups?.map { it.matchupParticipantGroupFragment.toParticipantGroup() }
            ?: emptyList()

    // If the creator appears in more than one group, the first group in list order wins.
    val currentUserGroup =
        participantGroups.firstOrNull { group -> group.participants.any { it.user.id == creator?.id } }
    // Null when the creator is not a participant. The subtype then falls back to a cash stake, and
    // ownerAsParticipant stays null.
    val currentUserParticipant =
        currentUserGroup?.participants?.firstOrNull { it.user.id == creator?.id }

    // createdAt and updatedAt use a plain cast, so a null or non-String timestamp throws here.
    return TopLevelMatchupType(
        id = id.toString(),
        creatorId = creator?.idString ?: "",
        createdAt = created_at as String,
        updatedAt = updated_at as String,
        status = MatchupType.Status.from(status.rawValue),
        subtype = deserializeSubType(
            type.rawValue,
            recreational_game_extension?.recreationalGameExtensionFragment,
            subtype,
            currentUserParticipant
        ),
        creator = creator,
        visibilityLevel = visibility_level.parse(),
        participantGroups = participantGroups,
        winningParticipantGroup = winning_group?.matchupParticipantGroupFragment?.toParticipantGroup(),
        ownerAsParticipant = currentUserParticipant
    )
}

/**
 * Same steps as the MatchupFragment version, but reading MatchupByIdParticipantGroupFragment
 * groups. A change to either version has to be made in both.
 */
internal fun MatchupByIdFragment.toTopLevelMatchupType(): TopLevelMatchupType {
    val creator = creator?.publicUser?.toUser()
    val participantGroups =
        participant_groups?.map { it.matchupByIdParticipantGroupFragment.toParticipantGroup() }
            ?: emptyList()

    val currentUserGroup =
        participantGroups.firstOrNull { group -> group.participants.any { it.user.id == creator?.id } }
    val currentUserParticipant =
        currentUserGroup?.participants?.firstOrNull { it.user.id == creator?.id }

    return TopLevelMatchupType(
        id = id.toString(),
        creatorId = creator?.idString ?: "",
        createdAt = created_at as String,
        updatedAt = updated_at as String,
        status = MatchupType.Status.from(status.rawValue),
        subtype = deserializeSubType(
            type.rawValue,
            recreational_game_extension?.recreationalGameExtensionFragment,
            subtype,
            currentUserParticipant
        ),
        creator = creator,
        visibilityLevel = visibility_level.parse(),
        participantGroups = participantGroups,
        winningParticipantGroup = winning_group?.matchupByIdParticipantGroupFragment?.toParticipantGroup(),
        ownerAsParticipant = currentUserParticipant
    )
}

/**
 * Turns the raw type string into a concrete subtype. Only RecreationalGame is filled in further;
 * every other known subtype is returned exactly as TopLevelMatchupSubType.from produced it.
 */
private fun deserializeSubType(
    value: String,
    recreationalGameExtensionFragment: RecreationalGameExtensionFragment?,
    teamStructure: matchup_subtype_enum,
    creatorAsParticipant: Participant?,
): TopLevelMatchupSubType {
    // The when is exhaustive over the sealed result of from. A new subtype therefore needs a
    // branch here before this compiles.
    return when (val type = TopLevelMatchupSubType.from(value)) {
        is RecreationalGame -> recreationalGameExtensionFragment?.let {
            // A tenant reward on the owner participant takes precedence. For example, if the owner
            // has a reward, atStake is TenantReward. Otherwise it is Cash, holding the parsed
            // buy_in_amount, which may be null when that amount cannot be parsed.
            val tenantReward = creatorAsParticipant?.tenantReward
            type.copy(
                gameId = it.game_id,
                atStake = tenantReward?.let { reward -> RecreationalGame.AtStake.TenantReward(reward) }
                    ?: RecreationalGame.AtStake.Cash(it.buy_in_amount.toApiDoubleOrNull()),
                game = it.game?.iRLGameFragment?.toIRLGame(),
                teamStructure = RecreationalGame.TeamStructure.from(teamStructure.rawValue),
                settlementType = RecreationalGame.SettlementType.from(it.game?.iRLGameFragment?.track_results)
            )
        } ?: type

        is TopLevelMatchupSubType.ProfessionalSportsPlayerStat -> type
        is TopLevelMatchupSubType.ProfessionalSportsTeamStat -> type
        // PoolTournament and Unknown are matched by equality, not by `is`, so they are single
        // instances.
        TopLevelMatchupSubType.PoolTournament -> type
        // An unknown type string throws. The exception passes out through both
        // toTopLevelMatchupType versions and toTopLevelMatchupDetails.
        TopLevelMatchupSubType.Unknown -> throw IllegalArgumentException("Unsupported type: $value")
    }
}

/**
 * Builds a TournamentMatchupType. Participants come from two sources: the merged leaderboard
 * entries' groups, and the matchup's participant_groups. They are de-duplicated by user id. Pool
 * amounts come from the first merged leaderboard entry, and tournament details supply fees, title,
 * game and terms.
 */
internal fun MatchupFragment.toTournamentMatchupType(): TournamentMatchupType {
    // The top leaderboard rows, in the order the server returns them.
    val leaderboardEntries = pool_tournament_leaderboard.map { it.poolTournamentLeaderboardFragment }
    // Only the first current-user placement is used. Any others are ignored.
    val currentUserEntry = currentUserPlace?.firstOrNull()?.poolTournamentLeaderboardFragment
    // The current user's entry is appended only when its group is not already among the top rows,
    // so each group appears once.
    val mergedEntries = mergeLeaderboardEntries(leaderboardEntries, currentUserEntry)

    // Each leaderboard entry gives one participant per member of its group, and each member
    // carries that group's leaderboard row. An entry with no group gives no participants.
    val poolTournamentParticipants = mergedEntries.flatMap { leaderboardEntry ->
        val participantGroup = leaderboardEntry.participant_group?.matchupParticipantGroupFragment
        participantGroup?.participants?.map { pgUserRel ->
            val currentLeaderboard =
                mergedEntries
                    .find { it.participant_group_id == participantGroup.id }

            pgUserRel.participantsFragment.toParticipant(currentLeaderboard?.toTournamentLeaderboard())
        } ?: emptyList()
    }

    val details = pool_tournament_details?.poolTournamentDetailsFragment
    // Pool total, fee and net all come from this single entry. With no leaderboard entries at all,
    // each is 0.0.
    val firstLeaderboardEntry = mergedEntries.firstOrNull()

    return TournamentMatchupType(
        id = id.toString(),
        creatorId = creator?.publicUser?.id?.toString() ?: "",
        createdAt = created_at as String,
        updatedAt = updated_at as String,
        status = MatchupType.Status.from(status.rawValue),
        buyInAmount = details?.buy_in_amount?.toApiDoubleOrNull() ?: 0.0,
        poolTotalAmount = firstLeaderboardEntry?.pool_total_amount?.toApiDoubleOrNull() ?: 0.0,
        poolFeeAmount = firstLeaderboardEntry?.pool_fee_amount?.toApiDoubleOrNull() ?: 0.0,
        poolNetAmount = firstLeaderboardEntry?.pool_net_amount?.toApiDoubleOrNull() ?: 0.0,
        description = details?.description,
        fee = details?.fee?.toApiDoubleOrNull() ?: 0.0,
        title = details?.title ?: "",
        iconUrl = details?.icon_url,
        maxParticipants = max_participants as? Int ?: Int.MAX_VALUE,
        aggregateParticipantCount = participant_groups_aggregate.aggregate?.count ?: 0,
        metadata = details?.metadata as? String,
        type = TournamentMatchupType.RewardType.from(
            reward_type?.rawValue ?: "UNKNOWN"
        ),
        participants = (poolTournamentParticipants + (participant_groups?.flatMap { participantGroup ->
            val currentLeaderboard =
                pool_tournament_leaderboard.find { it.poolTournamentLeaderboardFragment.participant_group_id == participantGroup.matchupParticipantGroupFragment.id }

            // Participants from the leaderboard come first in the concatenation, and distinctBy
            // keeps the first occurrence per user id, so a user on the leaderboard keeps that
            // version. Users found only through participant_groups get their row from
            // pool_tournament_leaderboard alone. The current user's separate placement never
            // reaches them this way.
            participantGroup.matchupParticipantGroupFragment.participants.map { pgUserRel ->
                pgUserRel.participantsFragment.toParticipant(
                    currentLeaderboard?.poolTournamentLeaderboardFragment?.toTournamentLeaderboard()
                )
            }
        } ?: emptyList())).distinctBy { it.user.id },
        expiresAt = expires_at as? String,
        game = details?.game?.iRLGameFragment?.toIRLGame(),
        howToWin = details?.let {
            // Instructions stored on the tournament. If they are empty or malformed, the game's
            // labels supply the instructions instead.
            val parsedInstructions = it.how_to_win_instructions.instructionsJsonToInstructions()
            // howToWin is null whenever the game has no how-to-win labels, even if the tournament
            // has its own instructions.
            it.game?.iRLGameFragment?.how_to_win_labels?.let { labels ->
                HowToWin(
                    id = labels.id,
                    name = labels.name,
                    description = labels.description,
                    // Tournament-specific instructions take precedence over the game's labels
                    instructions = parsedInstructions.ifEmpty {
                        // Used only when the tournament's own instruction list parses to empty.
                        labels.instructions.instructionsJsonToInstructions()
                    }
                )
            }
        },
        startedAt = (starts_at as? String)?.parseDate(),
        (expires_at as? String)?.parseDate(),
        rewardStructures = pool_tournament_rewards.map { rewardData ->
            val place = rewardData.poolTournamentRewardsFragment.tournament_totals?.place_override as? Int ?: 0
            // The arguments are positional, in this order: place, reward value, reward type, tier
            // net, tier fee, pool net, tier total, and the flag. The flag is computed over all
            // rewards, so every RewardStructure in the list carries the same value.
            RewardStructure(
                place,
                rewardData.poolTournamentRewardsFragment.value.toApiDoubleOrNull()
                    ?: 0.0,
                TournamentMatchupType.RewardType.from(reward_type?.rawValue ?: "UNKNOWN"),
                rewardData.poolTournamentRewardsFragment.tournament_totals?.reward_tier_net_amount.toApiDoubleOrNull()
                    ?: 0.0,
                rewardData.poolTournamentRewardsFragment.tournament_totals?.reward_tier_fee_amount.toApiDoubleOrNull()
                    ?: 0.0,
                rewardData.poolTournamentRewardsFragment.tournament_totals?.pool_net_amount.toApiDoubleOrNull()
                    ?: 0.0,
                rewardData.poolTournamentRewardsFragment.tournament_totals?.reward_tier_total_amount.toApiDoubleOrNull()
                    ?: 0.0,
                // True when first place pays out a net amount of at least 100
                pool_tournament_rewards.any {
                    (it.poolTournamentRewardsFragment.tournament_totals?.place_override as? Int
                        ?: it.poolTournamentRewardsFragment.tournament_totals?.place as? Int
                        ?: 0) == 1 && (it.poolTournamentRewardsFragment.tournament_totals?.reward_tier_net_amount
                        .toApiDoubleOrNull() ?: 0.0) >= 100.0
                }
            )
        },
        visibility_level.parse(),
        details?.terms?.let { TournamentTerms(it.name, it.terms_rows.toTermRows()) },
        maxAttempts = details?.max_attempts ?: 1,
        currentUserEntry?.toTournamentLeaderboard()?.placeWithFallback ?: 0
    )
}

/**
 * Builds a light summary of a recommended pool tournament, or returns null when no matchup is
 * attached. Each reward's position tries place_override from the totals, then the totals' place,
 * then the reward's own place, then 0. For example, a reward with no totals and place 3 gets
 * position 3.
 */
fun GetRecommendedPoolTournamentsLightQuery.Get_recommended_pool_tournament.toRecommendedPoolTournamentLight():
    RecommendedPoolTournamentLight? {
    // Returning here means no light summary is built for an entry that lacks a matchup.
    val matchup = matchup ?: return null
    val details = matchup.pool_tournament_details
    // Top leaderboard rows come first, then the current user's rows. distinctBy keeps a user's
    // top-board version, and rows are then sorted by place, with null places last. For example,
    // top rows at places 1 and 2 plus the current user at place 57 give three rows in that order.
    // If the current user is already at place 2, their duplicate row is dropped.
    val leaderboard = (matchup.topLeaderboard
        .flatMap { it.toLeaderboardRows() } +
        matchup.currentUserPlace.flatMap { it.toLeaderboardRows() })
        .distinctBy { it.userId }
        .sortedBy { it.place ?: Int.MAX_VALUE }
    // potTotal and potNetAmount each try, in order, the first top leaderboard row, the first
    // current-user row, and the first reward's totals, then fall back to 0.0. A source whose
    // amount is missing or unparseable passes on to the next one.
    return RecommendedPoolTournamentLight(
        id = matchup.id.toString(),
        title = details?.title ?: "",
        type = details?.type?.rawValue ?: "",
        status = matchup.status.rawValue,
        iconUrl = details?.icon_url,
        fee = details?.fee.toApiDoubleOrNull() ?: 0.0,
        buyInAmount = details?.buy_in_amount.toApiDoubleOrNull() ?: 0.0,
        potTotal =
            matchup.topLeaderboard
                .firstOrNull()
                ?.pool_total_amount
                .toApiDoubleOrNull()
                ?: matchup.currentUserPlace
                    .firstOrNull()
                    ?.pool_total_amount
                    .toApiDoubleOrNull()
                ?: matchup.pool_tournament_rewards
                    .firstOrNull()
                    ?.tournament_totals
                    ?.pool_total_amount
                    .toApiDoubleOrNull()
                ?: 0.0,
        potNetAmount =
            matchup.topLeaderboard
                .firstOrNull()
                ?.pool_net_amount
                .toApiDoubleOrNull()
                ?: matchup.currentUserPlace
                    .firstOrNull()
                    ?.pool_net_amount
                    .toApiDoubleOrNull()
                ?: matchup.pool_tournament_rewards
                    .firstOrNull()
                    ?.tournament_totals
                    ?.pool_net_amount
                    .toApiDoubleOrNull()
                ?: 0.0,
        description = details?.description,
        metadata = details?.metadata as? String,
        createdAt = matchup.created_at as? String,
        updatedAt = matchup.updated_at as? String,
        creatorId = matchup.creator_id as? String,
        creator = matchup.creator?.let {
            // The username is turned into text with toString, so a non-String value is rendered
            // rather than dropped.
            RecommendedPoolTournamentUserLight(
                id = it.id.toString(),
                username = it.username?.toString(),
                avatarUrl = it.avatar_url
            )
        },
        startsAt = matchup.starts_at as? String,
        expiresAt = matchup.expires_at as? String,
        maxParticipants = matchup.max_participants.toApiIntOrNull(),
        totalParticipants = matchup.participant_groups_aggregate.aggregate?.count ?: 0,
        visibilityLevel = matchup.visibility_level?.rawValue,
        rewardType = matchup.reward_type?.rawValue,
        subtype = matchup.subtype.rawValue,
        matchupType = matchup.type.rawValue,
        game = if (details != null && details.game != null) {
            // Both the details and the game were checked for null in the condition, so the game's
            // fields are read directly in this branch.
            RecommendedPoolTournamentGameLight(
                id = details.game.game_id,
                name = details.game.name,
                description = details.game.description,
                iconUrl = details.game.icon_url,
                imageUrl = details.game.image_url,
                imageBgUrl = details.game.image_bg_url,
                categoryIds = details.game.categories.map { it.category_name },
                howToWin = details.game.how_to_win?.constantCaseToSpacedUppercase(),
                winCriteria = details.game.how_to_win_labels?.let { howToWinLabels ->
                    val parsed = details.how_to_win_instructions.instructionsJsonToInstructions()
                        .toRecommendedPoolTournamentInstructionLight()
                    // winCriteria exists only when the game has how-to-win labels. The
                    // tournament's own instructions take precedence over those of the labels.
                    RecommendedPoolTournamentWinCriteriaLight(
                        id = howToWinLabels.id,
                        name = howToWinLabels.name,
                        description = howToWinLabels.description,
                        instructions = parsed.ifEmpty {
                            // Falls back to the labels' instructions when the tournament's list
                            // parses to empty.
                            howToWinLabels.instructions.instructionsJsonToInstructions()
                                .toRecommendedPoolTournamentInstructionLight()
                        }
                    )
                },
                trackResults = details.game.track_results_labels?.let { trackResultsLabels ->
                    RecommendedPoolTournamentTrackResultsLight(
                        name = trackResultsLabels.name,
                        description = trackResultsLabels.description
                    )
                },
                scoringUnit = details.game.scoring_unit,
                minigameEnabled = details.game.minigame_enabled
            )
        } else {
            // A tournament without details or without a game has no game summary.
            null
        },
        rewardStructure = matchup.pool_tournament_rewards.map { reward ->
            RecommendedPoolTournamentRewardStructureLight(
                position = reward.tournament_totals?.place_override.toApiIntOrNull()
                    ?: reward.tournament_totals?.place.toApiIntOrNull()
                    ?: reward.place.toApiIntOrNull()
                    ?: 0,
                value = reward.value.toApiDoubleOrNull() ?: 0.0,
                tierNetAmount =
                    reward.tournament_totals?.reward_tier_net_amount.toApiDoubleOrNull()
                        ?: 0.0,
                tierFeeAmount = reward.tournament_totals?.reward_tier_fee_amount
                    .toApiDoubleOrNull()
                    ?: 0.0,
                tierTotalAmount =
                    reward.tournament_totals?.reward_tier_total_amount
                        .toApiDoubleOrNull()
                        ?: 0.0
            )
        },
        terms = details?.terms?.let {
            // terms_rows is passed through unparsed here, unlike the tournament mapping, which
            // turns it into TermRow values.
            RecommendedPoolTournamentTermsLight(
                name = it.name,
                termsRows = it.terms_rows
            )
        },
        canJoinTournament = canJoinTournament,
        isUserPresent = isUserPresent,
        maxAttempts = details?.max_attempts,
        minPayoutAmount = details?.min_payout_amount.toApiDoubleOrNull(),
        leaderboard = leaderboard
    )
}

/**
 * Turns one top leaderboard entry into one row per member of its participant group, each with the
 * entry's place, override and score. An entry with no group gives no rows. If participant_group_id
 * is not a String, the group's own id is used instead.
 */
private fun GetRecommendedPoolTournamentsLightQuery.TopLeaderboard.toLeaderboardRows():
    List<RecommendedPoolTournamentLeaderboardRowLight> =
    participant_group?.participants?.map { participant ->
        RecommendedPoolTournamentLeaderboardRowLight(
            participantGroupId = participant_group_id as? String
                ?: participant_group.id.toString(),
            userId = participant.user.id.toString(),
            username = participant.user.username?.toString() ?: "",
            place = place.toApiIntOrNull(),
            placeOverride = place_override.toApiIntOrNull(),
            score = user_score,
            avatarUrl = participant.user.avatar_url
        )
    } ?: emptyList()

/**
 * Same mapping as TopLeaderboard.toLeaderboardRows, applied to the current user's placement type.
 * The two have to stay in step, because the merged leaderboard de-duplicates their rows by user
 * id.
 */
private fun GetRecommendedPoolTournamentsLightQuery.CurrentUserPlace.toLeaderboardRows():
    List<RecommendedPoolTournamentLeaderboardRowLight> =
    participant_group?.participants?.map { participant ->
        RecommendedPoolTournamentLeaderboardRowLight(
            participantGroupId = participant_group_id as? String
                ?: participant_group.id.toString(),
            userId = participant.user.id.toString(),
            username = participant.user.username?.toString() ?: "",
            place = place.toApiIntOrNull(),
            placeOverride = place_override.toApiIntOrNull(),
            score = user_score,
            avatarUrl = participant.user.avatar_url
        )
    } ?: emptyList()

/**
 * Copies step and text unchanged, keeping the list order.
 */
private fun List<TournamentInstructions>.toRecommendedPoolTournamentInstructionLight():
    List<RecommendedPoolTournamentInstructionLight> =
    map {
        RecommendedPoolTournamentInstructionLight(
            step = it.step,
            text = it.text
        )
    }

/**
 * Reads an untyped list of maps into TermRow values. Anything that is not a list gives an empty
 * result. Any row that is not a map, or lacks a title or description, is dropped. Values are
 * converted with toString. For example, a list holding one map with both title and description,
 * plus one map with only a title, gives a single row.
 */
fun Any?.toTermRows(): List<TermRow> {
    val termRows = this as? List<*> ?: return emptyList()
    return termRows.mapNotNull { row ->
        val map = row as? Map<*, *>
        val title = map?.get("title")?.toString()
        val description = map?.get("description")?.toString()
        if (title == null || description == null) null else TermRow(title = title, description = description)
    }
}

/** Parses a Map of the form {"steps": [{"step": "1", "text": "..."}, ...]} into instruction rows, skipping malformed steps. */
fun Any?.instructionsJsonToInstructions(): List<TournamentInstructions> {
    // Anything other than a map at the root, or a map without a list under "steps", gives an empty
    // list. Callers treat that empty list as a signal to use fallback instructions.
    val root = this as? Map<*, *> ?: return emptyList()
    val steps = root["steps"] as? List<*> ?: return emptyList()
    return steps.mapNotNull { stepObj ->
        val step = stepObj as? Map<*, *>
        // The step is converted with toString and then parsed as an Int. The string "1" and the
        // integer 1 both give 1, but 1.0 becomes "1.0", which does not parse, so that step is
        // dropped.
        val stepNum = step?.get("step")?.toString()?.toIntOrNull()
        val text = step?.get("text")?.toString()
        if (stepNum != null && text != null) TournamentInstructions(step = stepNum, text = text) else null
    }
}

/**
 * Maps a participant group, including its members and any professional or recreational stat
 * details. The team and player stat details are built only when a metric fragment is present.
 * Otherwise they are null, even if team or player data exists.
 */
internal fun MatchupParticipantGroupFragment.toParticipantGroup(): ParticipantGroup {
    return ParticipantGroup(
        id = id.toString(),
        outcome = outcome?.rawValue?.let { ParticipantGroupOutcome.from(it) },
        createdAt = created_at as String,
        participants = participants.map { it.participantsFragment.toParticipant() },
        professionalTeamStatDetails = professional_team_stat_details?.let { team_details ->
            team_details.metric?.metricFragment?.toLucraMetric()
                ?.let { metricDetails ->
                    ProfessionalTeamStatDetails(
                        schedule = team_details.schedule.scheduleFragment.toLucraSchedule(),
                        spread = team_details.spread.toApiDoubleOrNull() ?: 0.0,
                        team = team_details.team.teamFragment.toLucraTeam(),
                        metric = metricDetails,
                        metricValue = team_details.sports_team_stats?.value?.toApiDoubleOrNull() ?: 0.0
                    )
                }
        },
        professionalPlayerStatDetails = professional_player_stat_details?.let { it ->
            it.metric?.metricFragment?.toLucraMetric()
                ?.let { metricDetails ->
                    ProfessionalPlayerStatDetails(
                        metric = metricDetails,
                        metricValue = it.sports_player_stats?.value?.toApiDoubleOrNull()
                            ?: 0.0,
                        spread = it.spread.toApiDoubleOrNull() ?: 0.0,
                        player = it.player.playerFragment.toLucraPlayer(),
                        schedule = it.player.playerFragment.schedule.scheduleFragment.toLucraSchedule(),
                    )
                }
        },
        recreationalGameStatDetails = recreational_game_details?.let {
            // The team name falls back to "Team" when the group has no name. The group's name
            // field itself stays null.
            RecreationalGameStatDetails(
                score = it.score,
                handicap = it.handicap as? Int,
                teamName = name ?: "Team"
            )
        },
        groupScore = group_score?.let {
            // The score becomes null when it cannot be parsed, so a group score may exist without
            // a numeric score.
            ParticipantGroupScoreDetails(
                score = it.score.toApiDoubleOrNull(),
                userFinishedAt = it.user_finished_at as? String
            )
        },
        name = name
    )
}

/**
 * Same mapping as the MatchupParticipantGroupFragment version, applied to the by-id fragment. Both
 * versions have to change together.
 */
internal fun MatchupByIdParticipantGroupFragment.toParticipantGroup(): ParticipantGroup {
    return ParticipantGroup(
        id = id.toString(),
        outcome = outcome?.rawValue?.let { ParticipantGroupOutcome.from(it) },
        createdAt = created_at as String,
        participants = participants.map { it.participantsFragment.toParticipant() },
        professionalTeamStatDetails = professional_team_stat_details?.let { team_details ->
            team_details.metric?.metricFragment?.toLucraMetric()
                ?.let { metricDetails ->
                    ProfessionalTeamStatDetails(
                        schedule = team_details.schedule.scheduleFragment.toLucraSchedule(),
                        spread = team_details.spread.toApiDoubleOrNull() ?: 0.0,
                        team = team_details.team.teamFragment.toLucraTeam(),
                        metric = metricDetails,
                        metricValue = team_details.sports_team_stats?.value?.toApiDoubleOrNull() ?: 0.0
                    )
                }
        },
        professionalPlayerStatDetails = professional_player_stat_details?.let { it ->
            it.metric?.metricFragment?.toLucraMetric()
                ?.let { metricDetails ->
                    ProfessionalPlayerStatDetails(
                        metric = metricDetails,
                        metricValue = it.sports_player_stats?.value?.toApiDoubleOrNull()
                            ?: 0.0,
                        spread = it.spread.toApiDoubleOrNull() ?: 0.0,
                        player = it.player.playerFragment.toLucraPlayer(),
                        schedule = it.player.playerFragment.schedule.scheduleFragment.toLucraSchedule(),
                    )
                }
        },
        recreationalGameStatDetails = recreational_game_details?.let {
            RecreationalGameStatDetails(
                score = it.score,
                handicap = it.handicap as? Int,
                teamName = name ?: "Team"
            )
        },
        groupScore = group_score?.let {
            ParticipantGroupScoreDetails(
                score = it.score.toApiDoubleOrNull(),
                userFinishedAt = it.user_finished_at as? String
            )
        },
        name = name
    )
}

/**
 * Maps one group member. The tournament leaderboard is only given by toTournamentMatchupType; the
 * group mappers leave it null.
 */
internal fun ParticipantsFragment.toParticipant(tournamentLeaderboard: TournamentLeaderboard? = null): Participant {
    return Participant(
        tenantReward = tenant_reward?.tenantRewardFragment?.toReward(),
        user = user.publicUser.toUser(),
        tournamentLeaderboard = tournamentLeaderboard,
        wager = cash_wager?.cashWagerFragment?.amount_to_reward.toDouble(),
        userScore = user_score?.let {
            // createdAt uses a plain cast and throws when the value is not a String. updatedAt and
            // userFinishedAt become null instead.
            ParticipantScoreDetails(
                createdAt = it.created_at as String,
                groupUserId = it.group_user_id.toString(),
                score = it.score.toApiDoubleOrNull(),
                scoreMetadata = it.score_metadata,
                updatedAt = it.updated_at as? String,
                userFinishedAt = it.user_finished_at as? String,
            )
        }
    )
}

/**
 * The id uses a plain cast, so a value that is not a String throws. When the private-tournament
 * flag is missing, it is false.
 */
internal fun LocationsQuery.Location.toTournamentLocation(): TournamentLocation {
    return TournamentLocation(
        id = id as String,
        name = name,
        displayName = display_name,
        city = city,
        state = state,
        hasPrivateTournaments = has_active_private_tournaments ?: false
    )
}

/**
 * The username is taken only from the group's first participant, and is null when that value is
 * not a String. The place and its override are null unless they are Ints.
 */
internal fun PoolTournamentLeaderboardFragment.toTournamentLeaderboard(): TournamentLeaderboard {
    return TournamentLeaderboard(
        title = title,
        rewardValue = reward_value.toApiDoubleOrNull() ?: 0.0,
        rewardTierValue = reward_tier_value.toApiDoubleOrNull() ?: 0.0,
        place = place as? Int,
        participantGroupId = participant_group_id as? String,
        username = participant_group?.matchupParticipantGroupFragment?.participants?.firstOrNull()?.participantsFragment?.user?.publicUser?.username as? String,
        userScore = user_score,
        isTieResult = is_tie_result ?: false,
        placeOverride = place_override as? Int
    )
}

/**
 * Maps the result shown after a tournament attempt. A tournament is replayable only when
 * attempts_remaining is above 0. For example, missing details give 0 remaining, so isReplayable is
 * false.
 */
internal fun GetTournamentAttemptCompletedDataQuery.Get_tournament_attempt_completed_data.toTournamentAttemptData(): TournamentAttemptData {
    val attemptDetails = details
    return TournamentAttemptData(
        canJoinTournament = can_join_tournament ?: false,
        isReplayable = (details?.attempts_remaining ?: 0) > 0,
        isUserPresent = is_user_present ?: false,
        presentToUser = present_to_user ?: false,
        attemptDetails = AttemptDetails(
            attemptsRemaining = attemptDetails?.attempts_remaining ?: 0,
            attemptScores = attemptDetails?.score_attempts?.map {
                // A missing score is shown as "-".
                AttemptScore(
                    attempt = it.attempt,
                    closedAt = it.closed_at,
                    score = it.score ?: "-",
                    isBest = it.is_best
                )
            } ?: emptyList(),
            modalTitleText = attemptDetails?.modal_title_text ?: "",
            playAgainRecommendationText = attemptDetails?.play_again_recommendation_text ?: "",
            playAgainRecommendationTitle = attemptDetails?.play_again_recommendation_title ?: "",
            rankVariation = details?.rank_variation,
            iconType =
                AttemptDetails.IconType.from(
                    attemptDetails?.icon_type?.rawValue ?: ""
                ),
            position = details?.position ?: 0
        )
    )
}

/** Appends the current user's entry to the top leaderboard unless its group is already listed. */
private fun mergeLeaderboardEntries(
    topLeaderboard: List<PoolTournamentLeaderboardFragment>,
    currentUserLeaderboardEntry: PoolTournamentLeaderboardFragment?
): List<PoolTournamentLeaderboardFragment> =
    currentUserLeaderboardEntry?.let { currentUserLeaderboard ->
        if (topLeaderboard.any { it.participant_group_id == currentUserLeaderboard.participant_group_id }) {
            topLeaderboard // Already in list
        } else {
            // The current user's entry is appended last, after all top rows. For example, top rows
            // for groups A and B plus the user's group C give A, B, C. If the user's group is B,
            // the list stays A, B.
            topLeaderboard + currentUserLeaderboard
        }
    } ?: topLeaderboard

/**
 * Returns null when the matchup is not found. A matchup whose type is unknown throws from
 * deserializeSubType instead.
 */
fun MatchupByIdQuery.Data.toTopLevelMatchupDetails(): TopLevelMatchupDetails? {
    return matchup_by_pk?.matchupByIdFragment?.toTopLevelMatchupType()?.let { topLevelMatchupType ->
        TopLevelMatchupDetails(
            matchup = topLevelMatchupType,
            participantScores = participant_group_user_ranking.map {
                // Rankings keep the server's order. Nothing here sorts them by place.
                it.toTopLevelMatchupParticipantScore()
            }
        )
    }
}

/**
 * Each id prefers the ranking's own column, then falls back to the nested participant. An id that
 * is not a String becomes null, as does a place or score that cannot be parsed.
 */
fun MatchupByIdQuery.Participant_group_user_ranking.toTopLevelMatchupParticipantScore(): TopLevelMatchupParticipantScore {
    return TopLevelMatchupParticipantScore(
        userId =
            (participant?.user_id as? String)
                ?: (participant?.user?.id as? String),
        username = participant?.user?.username?.toString(),
        avatarUrl = participant?.user?.avatar_url,
        place = place.toApiIntOrNull(),
        score = score.toApiDoubleOrNull(),
        finishedAt = finished_at as? String,
        groupId =
            (matchup_participant_group_id as? String)
                ?: (participant?.group_id as? String),
        groupUserId =
            (matchup_participant_group_user_id as? String)
                ?: (participant?.id as? String)
    )
}

/**
 * Returns null when there is no matchup, no tournament details, or no parseable buy-in amount.
 * When the game or its minigame flag is missing, minigameEnabled is false.
 */
fun MatchupJoinInfoQuery.Data.toMatchupJoinInfo(): MatchupJoinInfo? =
    matchup_by_pk?.pool_tournament_details?.let { details ->
        // An unparseable buy-in amount yields no join info
        runCatching { details.buy_in_amount.toApiDoubleOrNull() }.getOrNull()?.let { buyInAmount ->
            MatchupJoinInfo(
                buyInAmount = buyInAmount,
                minigameEnabled = details.game?.minigame_enabled ?: false
            )
        }
    }
