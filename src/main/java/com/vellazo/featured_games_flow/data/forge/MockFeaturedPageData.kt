/*
 * Holds fixed JSON for a home page and a tournaments rail, and turns each into typed values only
 * when first asked for. Reading homePage hands HOME_JSON to parseHome, and reading railItems hands
 * TOURNAMENTS_JSON to parseHomeTournaments. After that first read, each parsed result is reused. A
 * caller that reads only one property never pays for parsing the other. The raw JSON constants are
 * public too, so they can be passed to the parsers directly.
 */
package com.vellazo.featured_games_flow.data.forge

import com.vellazo.matchup.FeaturedGameItem

/**
 * Static mock data for the featured page.
 */
object MockFeaturedPageData {

    /**
     * Kotlin's default lazy delegate is synchronized, so concurrent first reads run parseHome
     * once. If the parse throws, no value is stored and the next read tries again. HOME_JSON is
     * declared further down, but it is a compile-time constant, so the order of declarations does
     * not matter here.
     */
    val homePage: MappedHomePage by lazy {
        parseHome(HOME_JSON)
    }

    val railItems: List<FeaturedGameItem> by lazy {
        // Only the items of the parsed page are kept, and any pagination the parser returns is
        // dropped. So a rail built from this property has no next page to ask for.
        parseHomeTournaments(TOURNAMENTS_JSON).items
    }

    /**
     * Holds two groups with sortOrder 2 and 3, each with one DEFAULT item whose tournament and
     * tournamentId are null and whose game is given in full. The tag ids tag-junior and tag-adult
     * under availableFilters are the ones the tournaments in TOURNAMENTS_JSON list in tagIds, so
     * filtering by skill level finds matches. tag-pro is not used by any tournament.
     */
    const val HOME_JSON = """
{
  "groups": [
    {
      "groupId": "3b10827d-f0a2-4d11-86a2-eb1088e1d138",
      "title": "Win More Tickets",
      "description": "Win More Tickets",
      "sortOrder": 2,
      "items": [
        {
          "type": "DEFAULT",
          "itemOrder": 0,
          "canJoinTournament": null,
          "isUserPresent": false,
          "tenantId": "SAMPLE",
          "gameId": "AIR-HOCKEY",
          "tournamentId": null,
          "tournament": null,
          "reminderCards": [],
          "game": {
            "gameId": "AIR-HOCKEY",
            "name": "Air Hockey",
            "description": "This is a game of Air Hockey",
            "iconUrl": "https://uploads.example/upload/irl_logos/air-hockey-icon.png",
            "imageUrl": "",
            "imageBgUrl": "https://uploads.example/upload/irl_logos/air-hockey.png",
            "minigameEnabled": false,
            "howToWin": {
              "id": "HIGHEST_SCORE",
              "name": "Highest Score",
              "description": "Player who scores the most points when the game ends is the winner."
            }
          }
        }
      ]
    },
    {
      "groupId": "417ebebd-dd01-447b-aeb4-e6d22a8e7d2d",
      "title": "Autocomplete",
      "description": "Autocomplete",
      "sortOrder": 3,
      "items": [
        {
          "type": "DEFAULT",
          "itemOrder": 0,
          "canJoinTournament": null,
          "isUserPresent": false,
          "tenantId": "SAMPLE",
          "gameId": "GOLF",
          "tournamentId": null,
          "tournament": null,
          "reminderCards": [],
          "game": {
            "gameId": "GOLF",
            "name": "Golf",
            "description": "",
            "iconUrl": "",
            "imageUrl": "",
            "imageBgUrl": "https://www.sportsapp.example/img/assets/5i_GamesHero.png",
            "minigameEnabled": false,
            "howToWin": {
              "id": "LOWEST_SCORE",
              "name": "Lowest Score",
              "description": "Player who scores the least points when the game ends is the winner."
            }
          }
        }
      ]
    }
  ],
  "availableFilters": {
    "games": [
      { "gameId": "AIR-HOCKEY", "name": "Air Hockey" },
      { "gameId": "GOLF", "name": "Golf" }
    ],
    "tagGroups": [
      {
        "label": "Skill Level",
        "fieldType": "SINGLE_SELECT",
        "tags": [
          { "id": "tag-junior", "value": "Junior" },
          { "id": "tag-adult", "value": "Adult" },
          { "id": "tag-pro", "value": "Pro" }
        ]
      }
    ]
  }
}
"""

    /**
     * A bare JSON array of two tournaments, both for AIR-HOCKEY, unlike the object-wrapped home
     * payload. Money values are strings. Each reward list pays 10.00 + 5.00 + 1.00 = 16.00, which
     * equals poolTotalNetAmount.
     */
    const val TOURNAMENTS_JSON = """
[
  {
    "id": "9fd8ee68-f726-412d-8557-d6a1bf8d4242",
    "title": "Jordan's BY METADTA 1",
    "status": "CONFIRMED",
    "format": "POOL_TOURNAMENT",
    "type": "POOL_TOURNAMENT_CASH_FIXED_REWARD",
    "visibility": "PUBLIC",
    "isUserPresent": false,
    "canJoinTournament": true,
    "buyIn": "0.00",
    "imageUrl": null,
    "gameId": "AIR-HOCKEY",
    "maxParticipants": 100,
    "participantsCount": 10,
    "startsAt": "2026-05-01T00:00:00Z",
    "expiresAt": "2026-07-05T00:00:00Z",
    "poolTotalNetAmount": "16.00",
    "tagIds": ["tag-junior"],
    "game": {
      "gameId": "AIR-HOCKEY",
      "name": "Air Hockey",
      "imageBgUrl": "https://uploads.example/upload/irl_logos/air-hockey.png",
      "minigameEnabled": false
    },
    "rewards": [
      { "position": 1, "netAmount": "10.00", "totalAmount": "10.00", "feeAmount": "0.00" },
      { "position": 2, "netAmount": "5.00", "totalAmount": "5.00", "feeAmount": "0.00" },
      { "position": 3, "netAmount": "1.00", "totalAmount": "1.00", "feeAmount": "0.00" }
    ],
    "userLeaderboard": []
  },
  {
    "id": "fcc326dc-5642-4d89-b02b-fa5a1d1d01ca",
    "title": "Jordan's BY METADTA 2",
    "status": "CONFIRMED",
    "format": "POOL_TOURNAMENT",
    "type": "POOL_TOURNAMENT_CASH_FIXED_REWARD",
    "visibility": "PUBLIC",
    "isUserPresent": false,
    "canJoinTournament": true,
    "buyIn": "0.00",
    "imageUrl": null,
    "gameId": "AIR-HOCKEY",
    "maxParticipants": 100,
    "participantsCount": 9,
    "startsAt": "2026-05-01T00:00:00Z",
    "expiresAt": "2026-07-05T00:00:00Z",
    "poolTotalNetAmount": "16.00",
    "tagIds": ["tag-adult"],
    "game": {
      "gameId": "AIR-HOCKEY",
      "name": "Air Hockey",
      "imageBgUrl": "https://uploads.example/upload/irl_logos/air-hockey.png",
      "minigameEnabled": false
    },
    "rewards": [
      { "position": 1, "netAmount": "10.00", "totalAmount": "10.00", "feeAmount": "0.00" },
      { "position": 2, "netAmount": "5.00", "totalAmount": "5.00", "feeAmount": "0.00" },
      { "position": 3, "netAmount": "1.00", "totalAmount": "1.00", "feeAmount": "0.00" }
    ],
    "userLeaderboard": []
  }
]
"""
}
