package com.vellazo.apollo.api.extensions

import com.vellazo.GamesFeaturedQuery
import com.vellazo.IRLCategoriesQuery
import com.vellazo.common.constantCaseToSpacedUppercase
import com.vellazo.fragment.GamesIRLFeaturedGroupFragment
import com.vellazo.matchup.FeatureType
import com.vellazo.matchup.FeaturedGame
import com.vellazo.matchup.FeaturedGameGroup
import com.vellazo.matchup.GamesMoreInfoData
import com.vellazo.matchup.RecreationalGameCategory
import com.vellazo.matchup.RecreationalGameDetails

/**
 * Maps [IRLCategoriesQuery.Data] to a list of [RecreationalGameCategory].
 *
 * Each category's display name falls back to its name when absent. Nested game details
 * are mapped via [IRLCategoriesQuery.Game_details.toIRLGame].
 */
fun IRLCategoriesQuery.Data.toIRLCategories(): List<RecreationalGameCategory> =
	categories_irl.map { category ->
		RecreationalGameCategory(
			id = category.name,
			name = category.display_name ?: category.name,
			games = category.games.map { it.game_details.toIRLGame() },
		)
	}

/**
 * Maps a [IRLCategoriesQuery.Game_details] into a [RecreationalGameDetails].
 */
fun IRLCategoriesQuery.Game_details.toIRLGame() =
	RecreationalGameDetails(
		id = iRLGameFragment.game_id,
		name = iRLGameFragment.name,
		description = iRLGameFragment.description,
		iconUrl = iRLGameFragment.icon_url,
		imageUrl = iRLGameFragment.image_url,
		categoryIds = iRLGameFragment.categories.map { it.category_name },
		categoryName = iRLGameFragment.categories.firstOrNull()?.category_name ?: "",
		imageBgUrl = iRLGameFragment.image_bg_url,
		howToWin = iRLGameFragment.how_to_win?.constantCaseToSpacedUppercase(),
		moreInfoHowToWin = iRLGameFragment.how_to_win_labels?.let {
			// Only name and description are kept, and instructions are not set here. The
			// categoryDisplayName above uses the first category's raw name, or an empty string
			// when the game has no categories.
			GamesMoreInfoData(
				name = it.name,
				description = it.description,
			)
		},
		moreInfoTrackResults = iRLGameFragment.track_results_labels?.let {
			// A null track_results_labels leaves trackResultsLabels null rather than producing an
			// empty info block.
			GamesMoreInfoData(
				name = it.name,
				description = it.description,
			)
		},
		minigameEnabled = iRLGameFragment.minigame_enabled,
	)

/**
 * Maps [GamesFeaturedQuery.Data] to a list of [FeaturedGameGroup], one per featured group.
 */
fun GamesFeaturedQuery.Data.toFeaturedGameGroup(): List<FeaturedGameGroup> =
	games_irl_featured_group.map { group ->
		group.gamesIRLFeaturedGroupFragment.toFeaturedGameGroup()
	}

/**
 * Maps a [GamesIRLFeaturedGroupFragment] to [FeaturedGameGroup], mapping each nested item
 * to a [FeaturedGame].
 */
fun GamesIRLFeaturedGroupFragment.toFeaturedGameGroup() =
	FeaturedGameGroup(
		id = this.id as String,
		title = title,
		type = FeatureType.findByRawValue(type.rawValue),
		description = description,
		sortOrder = sort_order,
		featuredGames = items.map { item ->
			FeaturedGame(
				groupId = item.group_id as String,
				gameId = item.game_id,
				playersDescription = item.players_description,
				sortOrder = item.sort_order,
				game = item.game.iRLGameFragment.toIRLGame(),
			)
		},
	)
