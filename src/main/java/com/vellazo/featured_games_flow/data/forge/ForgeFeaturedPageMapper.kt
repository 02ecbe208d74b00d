/*
 * Turns the backend featured-page response into the view-layer home page, along with smaller
 * helpers for reminder cards, a standalone rail tournament and the user's leaderboard entry. The
 * page mapping sets aside at most one group as the featured rail group and builds sorted shelf
 * rows from the remaining groups. Each row item is converted through private helpers that map the
 * game and tournament details. Loose backend strings for status, reward type, visibility and field
 * type are compared case-insensitively, and numeric strings are parsed, falling back to defaults
 * when they cannot be read.
 */
package com.vellazo.featured_games_flow.data.forge

import com.vellazo.featured_games_flow.state.mvi.FeaturedGameRow
import com.vellazo.featured_games_flow.state.mvi.GameFilterOption
import com.vellazo.featured_games_flow.state.mvi.TagFieldType
import com.vellazo.featured_games_flow.state.mvi.TenantCustomField
import com.vellazo.featured_games_flow.state.mvi.TenantTagOption
import com.vellazo.matchup.FeatureType
import com.vellazo.matchup.FeaturedGameItem
import com.vellazo.matchup.FeaturedRecreationalGameDetails
import com.vellazo.matchup.FeaturedTournament
import com.vellazo.matchup.GamesMoreInfoData
import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.MatchupVisibilityLevel
import com.vellazo.matchup.ReminderItem
import com.vellazo.matchup.TournamentMatchupType

/**
 * Maps the Forge [FeaturedPageResponseDto] to the view-layer [MappedHomePage].
 */
internal fun FeaturedPageResponseDto.toMappedHomePage(): MappedHomePage {
    // First group that has at least one item with a tournament; it is kept out of the rows.
    val featuredGroup = groups
        .firstOrNull { group ->
            group.items.isNotEmpty() && group.items.any { it.tournament != null || it.tournamentId != null }
        }
    // The rail group is excluded by reference identity, not equality, so only that exact instance
    // is skipped. Rows are ordered by group sortOrder and items within a row by itemOrder, so
    // groups with sortOrder 3, 1, 2 become rows 1, 2, 3.
    val rowsFromBackend = groups
        .filter { it !== featuredGroup }
        .sortedBy { it.sortOrder }
        .map { group ->
            FeaturedGameRow(
                order = group.sortOrder,
                title = group.title,
                description = group.description ?: "",
                items = group.items
                    .sortedBy { it.itemOrder }
                    .map { item -> item.toFeaturedGameItem(group) },
            )
        }

    // When no group qualifies as the rail group, the rail title and description are null and every
    // group becomes a shelf row.
    val gameTypeGroupTitle = featuredGroup?.title
    val gameTypeGroupDescription = featuredGroup?.description
    // A missing filters block or games list yields an empty list rather than null.
    val availableGameFilters = availableFilters?.games?.map {
        GameFilterOption(gameId = it.gameId, name = it.name)
    }.orEmpty()
    // Each tag group is converted by toTenantCustomField; a missing filters block or tag list
    // yields an empty list.
    val availableTenantCustomFields = availableFilters?.tagGroups?.map { it.toTenantCustomField() }.orEmpty()

    return MappedHomePage(
        shelfRows = rowsFromBackend,
        railTitle = gameTypeGroupTitle,
        railDescription = gameTypeGroupDescription,
        availableGames = availableGameFilters,
        tenantCustomFields = availableTenantCustomFields,
    )
}

/**
 * Only a fieldType equal to "MULTI_SELECT" in any letter case selects multi-select. Null or any
 * other value, such as "checkbox", falls back to single-select.
 */
private fun ForgeTagGroupDto.toTenantCustomField(): TenantCustomField =
    TenantCustomField(
        label = label,
        fieldType = if (fieldType?.uppercase() == "MULTI_SELECT") TagFieldType.MULTI_SELECT else TagFieldType.SINGLE_SELECT,
        options = tags.map { tag -> TenantTagOption(id = tag.id, value = tag.value) },
    )

/** Maps Forge [ForgeReminderCardDto] list to domain [ReminderItem] list for the reminder cards. */
fun List<ForgeReminderCardDto>.toReminderItems(): List<ReminderItem> =
    map { ReminderItem(it.matchupId, it.title, it.description, it.iconType ?: "") }

/**
 * Every item repeats its parent group's title, description and sortOrder. Reminder cards use the
 * same mapping as toReminderItems, so a null iconType becomes an empty string.
 */
private fun FeaturedItemDto.toFeaturedGameItem(group: FeaturedGroupDto): FeaturedGameItem =
    FeaturedGameItem(
        title = group.title,
        description = group.description,
        groupOrder = group.sortOrder,
        itemOrder = itemOrder,
        tournamentId = tournamentId,
        isUserPresent = isUserPresent,
        type = type,
        gameId = gameId,
        tenantId = tenantId,
        game = game?.toDomain(),
        tournament = tournament?.toDomain(isUserPresent),
        canJoinTournament = canJoinTournament ?: false,
        reminderItems = reminderCards.map { ReminderItem(it.matchupId, it.title, it.description, it.iconType ?: "") },
    )

/**
 * A null howToWin leaves moreInfoHowToWin null. When howToWin is present, its null name is
 * replaced with an empty string.
 */
private fun ForgeRecreationalGameDto.toDomain(): FeaturedRecreationalGameDetails =
    FeaturedRecreationalGameDetails(
        id = gameId,
        name = name,
        description = description,
        iconUrl = iconUrl,
        imageUrl = imageUrl,
        imageBgUrl = imageBgUrl,
        moreInfoHowToWin = howToWin?.let {
            GamesMoreInfoData(
                name = it.name ?: "",
                description = it.description,
                instructions = it.instructions,
            )
        },
        minigameEnabled = minigameEnabled,
    )

/**
 * Unparseable buyIn or pool amounts become 0.0, so "12.5" gives 12.5 and "abc" gives 0.0. A null
 * maxParticipants becomes Integer.MAX_VALUE. Only the first leaderboard entry is used as the
 * user's participant, and its place prefers positionOverride over position.
 */
private fun ForgeTournamentDto.toDomain(isUserPresent: Boolean): FeaturedTournament =
    FeaturedTournament(
        id = id,
        title = title,
        buyInAmount = buyIn.toDoubleOrNull() ?: 0.0,
        participantsCount = participantsCount,
        maxParticipants = maxParticipants ?: Integer.MAX_VALUE,
        userAsParticipant = userLeaderboard.firstOrNull()?.let { entry ->
            FeaturedTournament.FeaturedTournamentParticipant(
                id = entry.userId,
                username = entry.userName ?: "",
                place = entry.positionOverride ?: entry.position,
                avatarUrl = entry.userAvatarUrl,
                score = entry.score,
                isUserTied = entry.isTie,
                rewardValue = entry.rewardValue?.toDoubleOrNull(),
            )
        },
        status = parseForgeStatus(status),
        iconUrl = imageUrl,
        expiresAt = expiresAt,
        startsAt = startsAt,
        game = game?.let {
            // The nested game takes its own gameId first, then the tournament's gameId, then an
            // empty string. Description and image URLs are left null.
            FeaturedRecreationalGameDetails(
                id = it.gameId ?: gameId ?: "",
                name = it.name ?: "",
                description = null,
                iconUrl = null,
                imageUrl = null,
                imageBgUrl = it.imageBgUrl,
                minigameEnabled = it.minigameEnabled,
            )
        },
        rewards = rewards.map {
            // A reward tier whose netAmount cannot be parsed keeps a null amount instead of
            // defaulting to zero.
            FeaturedTournament.FeaturedTournamentRewardStructure(
                place = it.position,
                placeOverride = it.positionOverride,
                rewardTierNetAmount = it.netAmount.toDoubleOrNull(),
            )
        },
        rewardType = parseForgeRewardType(type),
        visibilityLevel = parseVisibility(visibility),
        isUserPresent = isUserPresent,
        poolNetAmount = poolTotalNetAmount.toDoubleOrNull() ?: 0.0,
    )

/**
 * "active" in any case maps to CONFIRMED. Every other value is passed to MatchupType.Status.from
 * in its original casing, not uppercased.
 */
private fun parseForgeStatus(forge: String): MatchupType.Status =
    when (forge.uppercase()) {
        "ACTIVE" -> MatchupType.Status.CONFIRMED
        else -> MatchupType.Status.from(forge)
    }

/**
 * The three known values match case-insensitively; any other value goes to RewardType.from
 * unchanged.
 */
private fun parseForgeRewardType(forge: String): TournamentMatchupType.RewardType =
    when (forge.uppercase()) {
        "CASH_FIXED" -> TournamentMatchupType.RewardType.POOL_TOURNAMENT_CASH_FIXED_REWARD
        "CASH_PERCENTAGE" -> TournamentMatchupType.RewardType.POOL_TOURNAMENT_CASH_PERCENTAGE_REWARD
        "NO_REWARD" -> TournamentMatchupType.RewardType.POOL_TOURNAMENT_NO_REWARD
        else -> TournamentMatchupType.RewardType.from(forge)
    }

/**
 * Any value other than the two known ones, including an empty string, maps to PrivateHidden. For
 * example, "private" gives PrivateHidden.
 */
private fun parseVisibility(forge: String): MatchupVisibilityLevel =
    when (forge.uppercase()) {
        "PUBLIC" -> MatchupVisibilityLevel.Public
        "PRIVATE_VIEWABLE" -> MatchupVisibilityLevel.PrivateViewable
        else -> MatchupVisibilityLevel.PrivateHidden
    }

/** Maps a Forge tournament DTO to a FeaturedGameItem for the featured rail. */
fun ForgeTournamentDto.toRailFeaturedGameItem(): FeaturedGameItem =
    FeaturedGameItem(
        title = "",
        description = null,
        groupOrder = 0,
        itemOrder = 0,
        tournamentId = id,
        isUserPresent = isUserPresent,
        type = FeatureType.BIG.rawValue,
        gameId = gameId,
        tenantId = null,
        game = null,
        tournament = toDomain(isUserPresent),
        canJoinTournament = canJoinTournament ?: false,
    )

/** Maps Forge [ForgeMyLeaderboardDto] to [HomeMyLeaderboard]; uses positionOverride ?: position. */
fun ForgeMyLeaderboardDto.toHomeMyLeaderboard(): HomeMyLeaderboard =
    HomeMyLeaderboard(
        place = positionOverride ?: position,
        score = score,
        rewardValue = rewardValue?.toDoubleOrNull(),
    )
