/*
 * Decodes raw JSON strings into home-screen models: each public function reads one payload shape
 * with the shared lenient Json instance, then maps the DTOs to app models through their conversion
 * functions. Tournaments accept either an object envelope carrying pagination or a bare array
 * without it. Decoding errors are not caught here, so they reach the caller.
 */
package com.vellazo.featured_games_flow.data.forge

import com.vellazo.matchup.ReminderItem
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * Unknown keys are skipped, missing nullable fields decode as null, and lenient mode accepts
 * relaxed JSON syntax such as unquoted strings.
 */
private val featuredPageJson = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
    isLenient = true
}

fun parseHome(rawJson: String): MappedHomePage =
    featuredPageJson.decodeFromString(FeaturedPageResponseDto.serializer(), rawJson)
        .toMappedHomePage()

fun parseHomeTournaments(rawJson: String): ParsedTournamentsPage {
    val root = featuredPageJson.parseToJsonElement(rawJson)
    // An object root is read as an envelope with items and optional pagination; if pagination is
    // absent, the page gets null pagination.
    if (root is JsonObject) {
        val envelope =
            featuredPageJson.decodeFromJsonElement(
                ForgeTournamentsEnvelopeDto.serializer(),
                root,
            )
        return ParsedTournamentsPage(
            items = envelope.items.map(ForgeTournamentDto::toRailFeaturedGameItem),
            pagination =
                envelope.pagination?.let {
                    RailPagination(
                        limit = it.limit,
                        offset = it.offset,
                        total = it.total,
                    )
                },
        )
    }
    // Bare JSON array without an envelope; no pagination available.
    val items =
        featuredPageJson
            .decodeFromJsonElement(
                ListSerializer(ForgeTournamentDto.serializer()),
                root,
            )
            .map(ForgeTournamentDto::toRailFeaturedGameItem)
    return ParsedTournamentsPage(items = items)
}

/**
 * Only the total field of the count payload is returned.
 */
fun parseTournamentsCount(rawJson: String): Int =
    featuredPageJson
        .decodeFromString(ForgeTournamentsCountDto.serializer(), rawJson)
        .total

fun parseReminders(rawJson: String): List<ReminderItem> =
    featuredPageJson.decodeFromString(
        ListSerializer(ForgeReminderCardDto.serializer()),
        rawJson,
    ).toReminderItems()

fun parseMyLeaderboard(rawJson: String): HomeMyLeaderboard =
    featuredPageJson.decodeFromString(ForgeMyLeaderboardDto.serializer(), rawJson)
        .toHomeMyLeaderboard()
