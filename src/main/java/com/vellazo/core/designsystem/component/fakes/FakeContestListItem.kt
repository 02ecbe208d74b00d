/*
 * Builds sample sports data as top-level read-only values. fakeSchedule is a pending LucraSchedule
 * between two LucraTeam entries. fakePlayer is a LucraPlayer whose team, sport and own schedule
 * are all built inline. Each value is initialized once, and every read returns that same instance.
 */
package com.vellazo.core.designsystem.component.fakes

import com.vellazo.sports_contests.LucraPlayer
import com.vellazo.sports_contests.LucraSchedule
import com.vellazo.sports_contests.LucraSport
import com.vellazo.sports_contests.LucraTeam

/**
 * Built positionally, so each slot's meaning follows the LucraSchedule constructor order. The two
 * LucraTeam values sit in the fifth and seventh slots. The sport is LucraSport.allSports copied
 * with only iconUrl replaced, so its other fields stay as they are. Fifteen arguments are passed,
 * ending with false and -5.5.
 */
val fakeSchedule = LucraSchedule(
    "123",
    "2024-11-15T17:05:00+0000",
    null,
    LucraSchedule.Status.PENDING,
    LucraTeam(
        "234",
        "Minnesota Vikings",
        "Home Team",
        LucraSport(
            id = "234",
            name = "NFL",
            iconOutlineUrl = "https://sports.example/img/sports/icon_outline_basketball.png",
            iconUrl = "https://sports.example/img/sports/icon_outline_basketball.png",
            acronym = "NFL",
            priority = 0,
        ),
        "MIN",
    ),
    null,
    LucraTeam(
        "234",
        "Indianapolis Colts",
        "Away Team",
        LucraSport(
            id = "234",
            name = "NFL",
            iconOutlineUrl = "https://sports.example/img/sports/icon_outline_basketball.png",
            iconUrl = "https://sports.example/img/sports/icon_outline_basketball.png",
            acronym = "NFL",
            priority = 0,
        ),
        "IND",
    ),
    null,
    null,
    "Testman's Backyard",
    null,
    null,
    LucraSport.allSports.copy(
        iconUrl = "https://sports.example/img/sports/icon_outline_football.png",
    ),
    false,
    -5.5,
)

/**
 * Named arguments, so order does not matter here. All stat and metric lists are empty, and ranking
 * and league are null. The nested schedule passes fourteen arguments, one fewer than fakeSchedule,
 * with null in both team slots and allSports unchanged.
 */
val fakePlayer = LucraPlayer(
    id = "another_id",
    firstName = "Alex",
    lastName = "Testman",
    headshotUrl = "https://uploads.example/upload/player_headshots/23241.png",
    position = "QB",
    lucraPosition = "Quarterback",
    positionAbbreviation = "QB",
    status = "aenean",
    isAvailable = true,
    availableLucra = true,
    sport = LucraSport(
        id = "invidunt",
        name = "FOOTBALL",
        iconOutlineUrl = "https://search.yahoo.com/search?p=ante",
        iconUrl = "https://sports.example/img/sports/icon_outline_basketball.png",
        acronym = "",
        priority = 7713,
        leagues = emptyList(),
        intervals = emptyList(),
    ),
    projectedStats = emptyList(),
    seasonAvgStats = emptyList(),
    liveGameStats = emptyList(),
    positionMetrics = emptyList(),
    team = LucraTeam(
        "234",
        "PACERS",
        "PACERS",
        LucraSport(
            id = "234",
            name = "NBA",
            iconOutlineUrl = "https://sports.example/img/sports/icon_outline_basketball.png",
            iconUrl = "https://sports.example/img/sports/icon_outline_basketball.png",
            acronym = "NBA",
            priority = 0,
        ),
        "PAC",
    ),
    ranking = null,
    schedule = LucraSchedule(
        "123",
        "2024-11-15T17:00:00+0000",
        null,
        LucraSchedule.Status.PENDING,
        null,
        null,
        null,
        null,
        null,
        "Testman's Backyard",
        null,
        null,
        LucraSport.allSports,
        false,
    ),
    league = null,
)
