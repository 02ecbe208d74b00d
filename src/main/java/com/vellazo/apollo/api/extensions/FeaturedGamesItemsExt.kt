package com.vellazo.apollo.api.extensions

import com.vellazo.fragment.FeaturedGamesIRLFragment
import com.vellazo.fragment.FeaturedGamesPageItemFragment
import com.vellazo.fragment.FeaturedTournamentFragment
import com.vellazo.fragment.FeaturedTournamentRewardsFragment
import com.vellazo.fragment.ReminderCardFragment
import com.vellazo.matchup.FeaturedGameItem
import com.vellazo.matchup.FeaturedRecreationalGameDetails
import com.vellazo.matchup.FeaturedTournament
import com.vellazo.matchup.GamesMoreInfoData
import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.ReminderItem
import com.vellazo.matchup.TournamentMatchupType

/**
 * Maps a GraphQL fragment for a featured games item to the domain model [FeaturedGameItem].
 *
 * Converts all nested fragment data (game details, tournament info, reminder cards) into their
 * corresponding domain models. Optional fields fall back to sensible defaults.
 */
fun FeaturedGamesPageItemFragment.toFeaturedGamePageItem(): FeaturedGameItem {
	// Computed once so the item and its tournament receive the same recreational game details
	// rather than two separately mapped copies.
	val recGame = game?.featuredGamesIRLFragment?.toRecreationalGame()
	// Absent optional data never becomes null: a missing group gives empty title and description,
	// null flags become false, and missing reminder cards become an empty list.
	return FeaturedGameItem(
		title = gameGroup?.title.orEmpty(),
		description = gameGroup?.description.orEmpty(),
		groupOrder = groupOrder,
		itemOrder = itemOrder,
		tournamentId = tournamentId,
		isUserPresent = isUserPresent ?: false,
		type = type,
		gameId = gameId,
		tenantId = tenantId,
		game = recGame,
		tournament = tournament?.featuredTournamentFragment?.toFeaturedTournament(isUserPresent = isUserPresent ?: false, recreationalGame = recGame),
		canJoinTournament = canJoinTournament ?: false,
		reminderItems = reminderCards?.map { it.reminderCardFragment.toReminderCard() } ?: emptyList(),
	)
}

/**
 * Maps a [FeaturedGamesIRLFragment] (a featured IRL recreational game) to [FeaturedRecreationalGameDetails].
 */
private fun FeaturedGamesIRLFragment.toRecreationalGame(): FeaturedRecreationalGameDetails =
	FeaturedRecreationalGameDetails(
		id = game_id,
		name = name,
		description = description,
		iconUrl = icon_url,
		imageUrl = image_url,
		imageBgUrl = image_bg_url,
		moreInfoHowToWin = how_to_win_labels?.gamesIRLHowToWinTypesFragment?.let { htw ->
			GamesMoreInfoData(name = htw.name, description = htw.description, instructions = htw.instructions as? String)
		},
		minigameEnabled = minigame_enabled,
	)

/**
 * Maps a [FeaturedTournamentFragment] to [FeaturedTournament].
 *
 * Extracts pool tournament details, leaderboard standings, reward structures, and game association.
 * The leaderboard entries are resolved to a [FeaturedTournament.FeaturedTournamentParticipant].
 *
 * @param isUserPresent Presence flag passed through to the resulting tournament.
 * @param recreationalGame The associated IRL game details, if this tournament is game-linked.
 */
private fun FeaturedTournamentFragment.toFeaturedTournament(isUserPresent: Boolean, recreationalGame: FeaturedRecreationalGameDetails?): FeaturedTournament {
	// When pool details are absent, the title is empty, the buy-in is 0.0 and the icon path is
	// null.
	val poolDetails = pool_tournament_details
	// A missing or non-Int max_participants becomes Int.MAX_VALUE, which means no limit. Reward
	// rows without a rewards fragment are dropped. The pool net amount is read only from the first
	// reward row and is 0.0 when there are none.
	return FeaturedTournament(
		id = id.toString(),
		title = poolDetails?.title.orEmpty(),
		buyInAmount = poolDetails?.buy_in_amount?.toApiDoubleOrNull() ?: 0.0,
		participantsCount = participants_count.aggregate?.count ?: 0,
		maxParticipants = (max_participants as? Int) ?: Int.MAX_VALUE,
		userAsParticipant = user_leaderboard?.toParticipant(),
		status = MatchupType.Status.from(status.rawValue),
		iconUrl = poolDetails?.icon_url,
		expiresAt = expires_at as? String,
		startsAt = starts_at as? String,
		game = recreationalGame,
		rewards = pool_tournament_rewards.mapNotNull { it.featuredTournamentRewardsFragment?.toRewardStructure() },
		rewardType = TournamentMatchupType.RewardType.from(reward_type?.rawValue ?: "UNKNOWN"),
		visibilityLevel = visibility_level.parse(),
		isUserPresent = isUserPresent,
		poolNetAmount = pool_tournament_rewards.firstOrNull()
			?.featuredTournamentRewardsFragment?.tournament_totals?.pool_net_amount?.toApiDoubleOrNull() ?: 0.0,
	)
}

/**
 * Extracts a [FeaturedTournament.FeaturedTournamentParticipant] from the
 * user leaderboard rows embedded in [FeaturedTournamentFragment].
 *
 * Walks every participant of every leaderboard row and keeps replacing the result whenever the
 * participant's user ID differs from the one currently held, so the last distinct participant wins.
 * Returns null if no participant exists.
 */
private fun List<FeaturedTournamentFragment.User_leaderboard>.toParticipant(): FeaturedTournament.FeaturedTournamentParticipant? {
	// Stays null when the list is empty or no row has participants.
	var owner: FeaturedTournament.FeaturedTournamentParticipant? = null
	forEach { row ->
		val leaderboardRow = row.featuredTournamentLeaderboardFragment
		leaderboardRow.participant_group?.participants?.forEach { p ->
			val publicUser = p.user.publicUserFragment
			// The public user id must be a String; any other runtime type throws
			// ClassCastException here.
			val userId = publicUser.id as String
			// This compares only against the participant currently held, not against all
			// participants seen so far. For ids A, A the first row's A is kept. For ids A, B, A
			// the result is rebuilt from the third entry's row.
			if (owner?.id != userId) {
				// The place override takes precedence over the place, and a non-Int value yields a
				// null place. A missing or non-String username becomes an empty name.
				owner = FeaturedTournament.FeaturedTournamentParticipant(
					id = userId,
					username = publicUser.username as? String ?: "",
					place = (leaderboardRow.place_override ?: leaderboardRow.place) as? Int,
					avatarUrl = publicUser.avatar_url,
					score = leaderboardRow.user_score,
					isUserTied = leaderboardRow.is_tie_result ?: false,
					rewardValue = leaderboardRow.reward_value?.toApiDoubleOrNull(),
				)
			}
		}
	}
	return owner
}

/**
 * Maps a [ReminderCardFragment] to [ReminderItem]. Null fields fall back to empty strings.
 */
private fun ReminderCardFragment.toReminderCard(): ReminderItem =
	ReminderItem(
		matchupId = matchupId ?: "",
		title = title ?: "",
		description = description ?: "",
		iconType = iconType?.name ?: "",
	)

/**
 * Maps a [FeaturedTournamentRewardsFragment] to [FeaturedTournament.FeaturedTournamentRewardStructure].
 */
private fun FeaturedTournamentRewardsFragment.toRewardStructure(): FeaturedTournament.FeaturedTournamentRewardStructure =
	FeaturedTournament.FeaturedTournamentRewardStructure(
		place = place as Int,
		placeOverride = place_override as? Int,
		rewardTierNetAmount = tournament_totals?.reward_tier_net_amount?.toApiDoubleOrNull(),
	)
