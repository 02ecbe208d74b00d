/*
 * Maps Forge minigame DTOs to domain models: home games with their config rows, mode order,
 * default selection, achievement and tournament, and catalog items with their config rows. Only
 * the home mapping checks modes against MiniGameMode; the catalog passes the mode through as
 * given.
 */
package com.vellazo.data.repository.minigame

import com.vellazo.forge.api.minigame.dto.MinigameCatalogConfigDto
import com.vellazo.forge.api.minigame.dto.MinigameCatalogDto
import com.vellazo.forge.api.minigame.dto.MinigameConfigRowDto
import com.vellazo.forge.api.minigame.dto.MinigameHomeAchievementDto
import com.vellazo.forge.api.minigame.dto.MinigameHomeGameDto
import com.vellazo.forge.api.minigame.dto.MinigameHomeTournamentDto
import com.vellazo.minigame.MiniGameCatalogConfig
import com.vellazo.minigame.MiniGameCatalogItem
import com.vellazo.minigame.MiniGameMode
import com.vellazo.minigame.MinigameDefaultSelection
import com.vellazo.minigame.MinigameHome
import com.vellazo.minigame.MinigameHomeAchievement
import com.vellazo.minigame.MinigameHomeConfig
import com.vellazo.minigame.MinigameHomeTournament

/** Config rows and sort entries with a mode this version doesn't know are dropped. */
internal fun MinigameHomeGameDto.toDomain(): MinigameHome = MinigameHome(
    gameId = gameId,
    name = name,
    description = description,
    imageUrl = imageUrl,
    videoUrl = videoUrl,
    config = config.mapNotNull { it.toDomain() },
    modeSort = modeSort.mapNotNull(MiniGameMode::fromApiValue),
    defaultSelected = defaultSelected?.let {
        // Unlike config rows, the default selection is kept when its mode is not recognized, and
        // its mode is then whatever fromApiValue returns for that value.
        MinigameDefaultSelection(MiniGameMode.fromApiValue(it.mode), it.wager, it.groupSize)
    },
    achievement = achievement?.toDomain(),
    tournament = tournament?.toDomain(),
)

/**
 * Returns null for an unrecognized mode, so the row is dropped by the mapNotNull above.
 */
private fun MinigameConfigRowDto.toDomain(): MinigameHomeConfig? =
    MiniGameMode.fromApiValue(mode)?.let { MinigameHomeConfig(id, it, wagerAmount, groupSize) }

/**
 * The arguments are positional, so their order must match the MinigameHomeAchievement constructor.
 */
private fun MinigameHomeAchievementDto.toDomain() = MinigameHomeAchievement(
    id, title, description, iconUrl, currentValue, targetValue, currentProgress, isEarned,
)

/** The buy-in comes as text; text that is not a number gives null. */
private fun MinigameHomeTournamentDto.toDomain() = MinigameHomeTournament(
    id, title, description, imageUrl, gameId, buyIn?.toDoubleOrNull(), participantsCount,
)

/**
 * Every catalog config row is kept; there is no mode check on this path.
 */
internal fun MinigameCatalogDto.toDomain(): MiniGameCatalogItem = MiniGameCatalogItem(
    gameId = gameId,
    name = name,
    description = description,
    imageUrl = imageUrl,
    videoUrl = videoUrl,
    createdAt = createdAt,
    updatedAt = updatedAt,
    config = config.map(MinigameCatalogConfigDto::toDomain),
)

/**
 * The arguments are positional, so their order must match the MiniGameCatalogConfig constructor.
 */
private fun MinigameCatalogConfigDto.toDomain() =
    MiniGameCatalogConfig(id, gameId, mode, wagerAmount, groupSize, createdAt, updatedAt)
