/*
 * Converts generated GraphQL query results and fragments into the app's own models: players,
 * teams, sports, schedules, metrics, contests, transactions, notifications, shares and rewards.
 * Larger converters are built from smaller ones, so a change to a leaf mapper such as
 * SportFragment.toLucraSport affects every player, team and schedule built from that fragment. The
 * PublicContestsQuery types get their own copies of the player, schedule and metric mappers
 * instead of going through the fragments, and those copies fill absent teams with random ids and
 * blank fields. No state is shared between the functions, and none needs to be called before
 * another.
 */
package com.vellazo.apollo.api.extensions

import com.vellazo.ActiveSportsQuery
import com.vellazo.GetAllowedBetIntervalsQuery
import com.vellazo.GetRecommendedMatchupsQuery
import com.vellazo.LucraNotification
import com.vellazo.LucraShare
import com.vellazo.LucraTransaction
import com.vellazo.LucraUser
import com.vellazo.PlayerSearchByMetricQuery
import com.vellazo.PreloadRecommendedMatchupsQuery
import com.vellazo.PublicContestsQuery
import com.vellazo.RecommendedMatchup
import com.vellazo.Reward
import com.vellazo.common.constantCaseToSpacedUppercase
import com.vellazo.fragment.IRLGameFragment
import com.vellazo.fragment.MetricFragment
import com.vellazo.fragment.MinLeagueFragment
import com.vellazo.fragment.MinPlayerFragment
import com.vellazo.fragment.NotificationFragment
import com.vellazo.fragment.PlayerFragment
import com.vellazo.fragment.PlayerGameStatsFragment
import com.vellazo.fragment.PlayerStatsFragment
import com.vellazo.fragment.ScheduleFragment
import com.vellazo.fragment.ShareFragment
import com.vellazo.fragment.SportFragment
import com.vellazo.fragment.TeamFragment
import com.vellazo.fragment.TenantRewardFragment
import com.vellazo.fragment.TransactionFragment
import com.vellazo.matchup.GamesMoreInfoData
import com.vellazo.matchup.RecreationalGameDetails
import com.vellazo.matchup.TakeEmMatchup
import com.vellazo.matchup.sports_impl.SportsInterval
import com.vellazo.sports_contests.LucraContest
import com.vellazo.sports_contests.LucraLeague
import com.vellazo.sports_contests.LucraMetric
import com.vellazo.sports_contests.LucraPlayer
import com.vellazo.sports_contests.LucraPlayerStat
import com.vellazo.sports_contests.LucraSchedule
import com.vellazo.sports_contests.LucraSport
import com.vellazo.sports_contests.LucraTeam
import com.vellazo.sports_contests.LucraWager

import java.util.UUID

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Each result goes through the full PlayerFragment converter, so every player carries its stats,
 * metrics and schedule, in the order the query returned them.
 */
fun PlayerSearchByMetricQuery.Data.toLucraPlayers(): List<LucraPlayer> {
    return players.map {
        it.playerFragment.toLucraPlayer()
    }
}

/**
 * Returns an empty list when the payload or its intervals list is null, and drops null entries, so
 * callers never receive a null list.
 */
fun GetAllowedBetIntervalsQuery.Data.toLucraIntervals(): List<SportsInterval> {
    return get_allowed_contest_intervals?.intervals?.filterNotNull()?.map {
        SportsInterval(it.display_name, it.interval)
    }.orEmpty()
}

/**
 * Home and away teams stay null when the fragment has none, unlike the PublicContestsQuery
 * schedule mappers, which always build both teams. Casting date to String throws if the value is
 * not a String. A missing venue becomes an empty name, and the projected spread stays null when
 * the fragment has none.
 */
fun ScheduleFragment.toLucraSchedule(): LucraSchedule {
    return LucraSchedule(
        id,
        date as String,
        channel,
        LucraSchedule.Status.findByRawValue(status.rawValue),
        home_team?.teamFragment?.toLucraTeam(),
        home_score,
        away_team?.teamFragment?.toLucraTeam(),
        away_score,
        players.map { it.minPlayerFragment.toLucraPlayer() },
        venue?.name.orEmpty(),
        round_name,
        status_description,
        sport.sportFragment.toLucraSport(),
        projections_pending,
        projected_spread?.toApiDoubleOrNull(),
    )
}

/**
 * The override abbreviation wins only when it is non-null and non-blank. For example, override
 * "LAL" gives "LAL", while an override of " " is turned into null by ifBlank and the plain
 * abbreviation is used.
 */
fun TeamFragment.toLucraTeam(): LucraTeam {
    return LucraTeam(
        id,
        full_name,
        name,
        sport.sportFragment.toLucraSport(),
        abbreviation = abbreviation_override?.ifBlank { null } ?: abbreviation
    )
}

/**
 * A null outline icon or acronym becomes an empty string. The sport's intervals are copied in
 * order into SportsInterval values, with display name and number.
 */
fun SportFragment.toLucraSport(): LucraSport {
    return LucraSport(
        id,
        name,
        icon_url,
        icon_outline_url.orEmpty(),
        acronym.orEmpty(),
        priority,
        intervals = intervals.map { SportsInterval(it.display_name, it.interval) },
    )
}

/**
 * This is a property with a getter, so the model is rebuilt on every read.
 */
val NotificationFragment.toLucraNotification: LucraNotification
    get() {
        val fromUser = friend?.publicUser?.toUser(null)
        val fromGroup = group?.groupFragment?.toGroup()
        // Used only when title is null. For example, a type of FRIEND_REQUEST gives the title
        // "FRIEND REQUEST".
        val fromTypeLabel = type.replace("_", " ")
        return LucraNotification(
            id,
            created_at.toString(),
            title ?: fromTypeLabel,
            description ?: "",
            deeplink,
            when {
                // A friend takes precedence over a group, so a notification carrying both is
                // attributed to the user. It is a System notification only when neither is
                // present.
                fromUser != null -> LucraNotification.FromType.User(fromUser)
                fromGroup != null -> LucraNotification.FromType.Group(fromGroup)
                else -> LucraNotification.FromType.System
            }
        )
    }

/**
 * The lucraBucks amount defaults to 0.0 when it cannot be converted, but amount and fee may stay
 * null. The type has every case-insensitive "contest" replaced with "MATCHUP". For example,
 * CONTEST_WIN becomes MATCHUP_WIN and contest_refund becomes MATCHUP_refund. The rest of the text
 * keeps its case.
 */
fun TransactionFragment.toLucraTransaction(): LucraTransaction {
    return LucraTransaction(
        id = id.toString(),
        amount = amount.toApiDoubleOrNull(),
        lucraBucks = lucra_bucks.toApiDoubleOrNull() ?: 0.0,
        fee = fee.toApiDoubleOrNull(),
        ownerId = owner_id.toString(),
        type = type.rawValue.replace("contest".toRegex(RegexOption.IGNORE_CASE), "MATCHUP"),
        method = method?.rawValue,
        status = status.rawValue,
        createdAt = created_at.toString(),
        updatedAt = updated_at.toString()
    )
}

/**
 * Every category name goes into categoryIds, and only the first one becomes categoryName, which is
 * empty when there are no categories. Each "more info" block is built only when its label object
 * is present.
 */
fun IRLGameFragment.toIRLGame(): RecreationalGameDetails {
    return RecreationalGameDetails(
        id = game_id,
        name = name,
        description = description,
        iconUrl = icon_url,
        imageUrl = image_url,
        imageBgUrl = image_bg_url,
        categoryIds = categories.map { it.category_name },
        categoryName = categories.firstOrNull()?.category_name ?: "",
        howToWin = how_to_win?.constantCaseToSpacedUppercase(),
        moreInfoHowToWin = how_to_win_labels?.let { GamesMoreInfoData(name = it.name, description = it.description) },
        moreInfoTrackResults = track_results_labels?.let { GamesMoreInfoData(name = it.name, description = it.description) },
        scoringUnit = scoring_unit,
        minigameEnabled = minigame_enabled,
    )
}

/**
 * Looks up startInterval among the intervals of the owner schedule's sport, matching on the
 * interval number. For example, with intervals 1 and 2 and startInterval 2, the result carries
 * interval 2's display name. When startInterval is null or matches nothing (say 5), the result is
 * SportsInterval.beginning.
 */
fun sportInterval(owner_schedule: PublicContestsQuery.Owner_schedule, startInterval: Int?): SportsInterval {
    val intervals = owner_schedule.sport.intervals.map { SportsInterval(it.display_name, it.interval) }
    val interval = intervals.firstOrNull { startInterval != null && it.interval == startInterval } ?: SportsInterval.beginning

    // Returns a fresh SportsInterval built from the match, not the instance found in the list.
    return SportsInterval(interval.displayName, interval.interval)
}

/**
 * sentToUser is null when there is no social connection or it has no friend, and the connection id
 * is then unused. When present, the connection id must be a String or the cast throws.
 */
fun ShareFragment.toLucraShare(): LucraShare {
    val sharingUser = sharing_user.publicUser.toUser()
    val connectionUser = social_connection?.let { connection ->
        connection.friend?.publicUser?.toUser(connection.id as String)
    }
    // These safe casts yield null, rather than throwing, when the value is absent or not a String.
    val matchupTeamId = games_matchup_team_id as? String
    val receivingUserId = receiving_user_id as? String
    
    return LucraShare(
        id = id as String,
        sendingUser = sharingUser,
        sentToUser = connectionUser,
        teamId = matchupTeamId,
        receivingUserId = receivingUserId
    )
}

// Extension function to map TenantRewardFragment to Reward
fun TenantRewardFragment.toReward(): Reward {
    // Missing title, descriptor and icon become empty strings. The banner icon and disclaimer keep
    // their nulls.
    return Reward(
        rewardId = intent_id,
        title = title ?: "",
        descriptor = descriptor ?: "",
        iconUrl = icon_url ?: "",
        bannerIconUrl = banner_icon_url,
        disclaimer = disclaimer,
        // metadata arrives as a JSON string; anything unparsable becomes an empty map
        metadata = metadata?.let { metadataString ->
            try {
                // The nullable target type lets a JSON literal null decode to null, which then
                // becomes an empty map. Malformed JSON, or values that are not strings, are caught
                // below.
                Json.decodeFromString<Map<String, String>?>(metadataString) ?: emptyMap()
            } catch (e: Exception) {
                emptyMap()
            }
        } ?: emptyMap()
    )
}

// Extension function to map Contest_reward to Reward
fun PublicContestsQuery.Contest_reward.toReward(): Reward {
    // When the contest reward has no tenant reward DTO, every text field, including rewardId,
    // becomes an empty string, and banner icon and disclaimer are null.
    val tenantRewardDto = this.contestRewardFragment.matchup_tenant_reward?.tenantRewardDtoFragment
    return Reward(
        rewardId = tenantRewardDto?.intent_id ?: "",
        title = tenantRewardDto?.title ?: "",
        descriptor = tenantRewardDto?.descriptor ?: "",
        iconUrl = tenantRewardDto?.icon_url ?: "",
        bannerIconUrl = tenantRewardDto?.banner_icon_url,
        disclaimer = tenantRewardDto?.disclaimer,
        // metadata arrives as a JSON string; anything unparsable becomes an empty map
        metadata = tenantRewardDto?.metadata?.let { metadataString ->
            try {
                // Same decoding as TenantRewardFragment.toReward: a null literal or an unparsable
                // string both end as an empty map.
                Json.decodeFromString<Map<String, String>?>(metadataString) ?: emptyMap()
            } catch (e: Exception) {
                emptyMap()
            }
        } ?: emptyMap()
    )
}

/**
 * Builds a light player model: projected, season, live and position stats are all null, as are
 * league, schedule and ranking. A missing player position gives empty display name and position
 * strings.
 */
fun MinPlayerFragment.toLucraPlayer(): LucraPlayer = LucraPlayer(
    id,
    first_name,
    last_name,
    headshot_url,
    lucra_position,
    player_position?.display_name ?: "",
    player_position?.position ?: "",
    current_status,
    is_available,
    available_lucra,
    sport = sport.sportFragment.toLucraSport(),
    projectedStats = null,
    seasonAvgStats = null,
    liveGameStats = null,
    positionMetrics = null,
    team = team?.teamFragment?.toLucraTeam(),
    league = null,
    schedule = null,
    ranking = null,
)

/**
 * Builds the full player. Projected, season and live stats are converted as they come, and
 * position metrics keep only active metrics. The schedule is required, while team and league are
 * null when absent.
 */
fun PlayerFragment.toLucraPlayer(): LucraPlayer = LucraPlayer(
    id,
    first_name,
    last_name,
    headshot_url,
    lucra_position,
    player_position?.display_name ?: "",
    player_position?.position ?: "",
    current_status,
    is_available,
    sport = sport.sportFragment.toLucraSport(),
    availableLucra = available_lucra,
    projectedStats = player_projected_game_stats.map {
        // Projected stats are taken straight from metric id and value, not through a stats
        // fragment.
        LucraPlayerStat(it.metric_id, it.value)
    },
    seasonAvgStats = player_stats.map { it.playerStatsFragment.toLucraPlayerStat() },
    liveGameStats = player_game_stats.map { it.playerGameStatsFragment.toLucraPlayerStat() },
    positionMetrics = player_metrics.filter { it.metric.metricFragment.active }.map { playerMetric -> playerMetric.metric.metricFragment.toLucraMetric() },
    team = team?.teamFragment?.toLucraTeam(),
    league = league?.minLeagueFragment?.toLucraLeague(),
    schedule = schedule.scheduleFragment.toLucraSchedule(),
    ranking = ranking
)

/**
 * The final constructor argument is always null here.
 */
fun MinLeagueFragment.toLucraLeague(): LucraLeague = LucraLeague(id, name, logo_url, priority, null)

fun PlayerGameStatsFragment.toLucraPlayerStat(): LucraPlayerStat = LucraPlayerStat(metric_id, value)

/**
 * Throws when the stat has no metric. The PublicContestsQuery player mappers skip such stats
 * instead.
 */
fun PlayerStatsFragment.toLucraPlayerStat(): LucraPlayerStat = LucraPlayerStat(
    metric!!.minMetricFragment.id,
    value
)

/**
 * Maps the comparison type by its raw value.
 */
fun MetricFragment.toLucraMetric(): LucraMetric = LucraMetric(
    id,
    display_name,
    plural_name,
    short_name,
    max_value,
    active,
    LucraMetric.ComparisonType.findByRawValue(this.comparison_type.rawValue)
)

/**
 * Builds each side's wager from that side's own metric, player and schedule, then crosses the
 * stakes. For example, if the owner stakes 10 and the opponent 15, the owner's wager is atStake
 * 10, toWin 15, and the opponent's is atStake 15, toWin 10. An owner spread of 3.5 gives the
 * opponent -3.5. The id and timestamps must be Strings. The opponent user is null until one
 * exists. The reward is built only when contest_reward is present, and shares always start empty.
 */
fun PublicContestsQuery.Contest.toLucraContest(showDeclineButton: Boolean = false): LucraContest = LucraContest(
    id as String,
    created_at as String,
    updated_at as String,
    is_public,
    owner.toUser(),
    LucraWager(
        owner_metric.toLucraMetric(),
        owner_metric_value.toApiDoubleOrNull(),
        owner_player.toLucraPlayer(),
        owner_schedule.toLucraSchedule(),
        owner_spread.toApiDoubleOrNull(),
        atStake = owner_at_stake.toApiDoubleOrNull(),
        toWin = opponent_at_stake.toApiDoubleOrNull()
    ),
    opponent?.toUser(),
    LucraWager(
        opponent_metric.toLucraMetric(),
        opponent_metric_value.toApiDoubleOrNull(),
        opponent_player.toLucraPlayer(),
        opponent_schedule.toLucraSchedule(),
        owner_spread.toApiDoubleOrNull() * -1, // the opponent takes the inverse spread
        atStake = opponent_at_stake.toApiDoubleOrNull(),
        toWin = owner_at_stake.toApiDoubleOrNull()
    ),
    status = LucraContest.Status.findByRawValue(status.rawValue),
    null,
    false,
    startInterval = sportInterval(owner_schedule, start_interval),
    reward = contest_reward?.toReward(),
    showDeclineButton = showDeclineButton,
    shares = emptyList(),
)

/**
 * Mirrors Opponent.toUser field for field. The final constructor argument is always null.
 */
fun PublicContestsQuery.Owner.toUser(socialConnectionId: String? = null): LucraUser = LucraUser(
    id,
    username.toString(),
    socialConnectionId,
    avatar_url,
    loyalty_points,
    null
)

fun PublicContestsQuery.Opponent.toUser(socialConnectionId: String? = null): LucraUser = LucraUser(
    id,
    username.toString(),
    socialConnectionId,
    avatar_url,
    loyalty_points,
    null
)

/**
 * Same mapping as MetricFragment.toLucraMetric, applied to the query's owner metric type.
 */
fun PublicContestsQuery.Owner_metric.toLucraMetric(): LucraMetric = LucraMetric(
    id,
    display_name,
    plural_name,
    short_name,
    max_value,
    active,
    LucraMetric.ComparisonType.findByRawValue(this.comparison_type.rawValue)
)

/**
 * Same mapping as Owner_metric.toLucraMetric, for the opponent side.
 */
fun PublicContestsQuery.Opponent_metric.toLucraMetric(): LucraMetric = LucraMetric(
    id,
    display_name,
    plural_name,
    short_name,
    max_value,
    active,
    LucraMetric.ComparisonType.findByRawValue(this.comparison_type.rawValue)
)

/**
 * Mirrors Opponent_player.toLucraPlayer line for line, so a change to one should be made to both.
 */
fun PublicContestsQuery.Owner_player.toLucraPlayer(): LucraPlayer {

    // The sport gets empty outline and acronym strings. Position metrics keep only active ones and
    // pass GREATER_THAN as a second argument to findByRawValue. A missing team is still built: it
    // gets a freshly generated random id (and one for its sport), so repeated conversions of the
    // same data give different ids. The schedule carries only id, date, status and description,
    // with a blank placeholder sport. availableLucra is always true.
    return LucraPlayer(
        id,
        first_name,
        last_name,
        headshot_url,
        lucra_position,
        player_position?.display_name ?: "",
        player_position?.position ?: "",
        current_status,
        is_available,
        sport = LucraSport(
            sport.id,
            sport.name,
            sport.icon_url,
            "",
            "",
            priority = sport.priority,
            intervals = sport.intervals.map { SportsInterval(it.display_name, it.interval) }
        ),
        projectedStats = player_projected_game_stats.map {
            LucraPlayerStat(it.metric_id, it.value)
        },
        seasonAvgStats = player_stats.mapNotNull {
            // Season stats whose metric is null are dropped by mapNotNull instead of failing, so
            // the result may be shorter than player_stats.
            var stat: LucraPlayerStat? = null
            if (it.metric != null) {
                stat = LucraPlayerStat(it.metric!!.id, it.value)
            }
            stat
        },
        liveGameStats = player_game_stats.map {
            LucraPlayerStat(it.metric_id, it.value)
        },
        positionMetrics = player_metrics.filter { it.metric.active }
            .map { playerMetric ->
                LucraMetric(playerMetric.metric.id,
                    playerMetric.metric.display_name,
                    playerMetric.metric.plural_name,
                    playerMetric.metric.short_name,
                    playerMetric.metric.max_value,
                    playerMetric.metric.active,
                    LucraMetric.ComparisonType.findByRawValue(
                        playerMetric.metric.comparison_type.rawValue,
                        LucraMetric.ComparisonType.GREATER_THAN
                    ))
            },
        team = LucraTeam(
            team?.id ?: UUID.randomUUID().toString(),
            team?.full_name.orEmpty(),
            team?.name.orEmpty(),
            LucraSport(
                team?.sport?.id ?: UUID.randomUUID().toString(),
                team?.sport?.name.orEmpty(),
                team?.sport?.icon_url.orEmpty(),
                "",
                "",
                priority = team?.sport?.priority ?: 0,
                intervals = team?.sport?.intervals?.map {
                    SportsInterval(it.display_name, it.interval)
                }.orEmpty(),
            ),
            abbreviation = team?.abbreviation.orEmpty()
        ),
        league = null,
        schedule = LucraSchedule(
            schedule.id,
            schedule.date as String,
            null,
            status = LucraSchedule.Status.findByRawValue(schedule.status.rawValue),
            null,
            null,
            null,
            null,
            null,
            "",
            null,
            statusDescription = schedule.status_description,
            sport = LucraSport("", "", "", "", "", priority = 0),
            false,
        ),
        ranking = ranking,
        availableLucra = true,
    )
}

fun PublicContestsQuery.Opponent_player.toLucraPlayer(): LucraPlayer {

    // Same construction as Owner_player.toLucraPlayer: missing teams get random ids, the schedule
    // is minimal, and availableLucra is always true.
    return LucraPlayer(
        id,
        first_name,
        last_name,
        headshot_url,
        lucra_position,
        player_position?.display_name ?: "",
        player_position?.position ?: "",
        current_status,
        is_available,
        sport = LucraSport(
            sport.id,
            sport.name,
            sport.icon_url,
            "",
            "",
            priority = sport.priority,
            intervals = sport.intervals.map { SportsInterval(it.display_name, it.interval) }
        ),
        projectedStats = player_projected_game_stats.map {
            LucraPlayerStat(it.metric_id, it.value)
        },
        seasonAvgStats = player_stats.mapNotNull {
            // Stats without a metric are skipped, so the list can hold fewer entries than
            // player_stats.
            var stat: LucraPlayerStat? = null
            if (it.metric != null) {
                stat = LucraPlayerStat(it.metric!!.id, it.value)
            }
            stat
        },
        liveGameStats = player_game_stats.map {
            LucraPlayerStat(it.metric_id, it.value)
        },
        positionMetrics = player_metrics.filter { it.metric.active }
            .map { playerMetric ->
                LucraMetric(playerMetric.metric.id,
                    playerMetric.metric.display_name,
                    playerMetric.metric.plural_name,
                    playerMetric.metric.short_name,
                    playerMetric.metric.max_value,
                    playerMetric.metric.active,
                    LucraMetric.ComparisonType.findByRawValue(
                        playerMetric.metric.comparison_type.rawValue,
                        LucraMetric.ComparisonType.GREATER_THAN
                    ))
            },
        team = LucraTeam(
            team?.id ?: UUID.randomUUID().toString(),
            team?.full_name.orEmpty(),
            team?.name.orEmpty(),
            LucraSport(
                team?.sport?.id ?: UUID.randomUUID().toString(),
                team?.sport?.name.orEmpty(),
                team?.sport?.icon_url.orEmpty(),
                "",
                "",
                priority = team?.sport?.priority ?: 0,
                intervals = team?.sport?.intervals?.map {
                    SportsInterval(it.display_name, it.interval)
                }.orEmpty(),
            ),
            abbreviation = team?.abbreviation.orEmpty()
        ),
        league = null,
        schedule = LucraSchedule(
            schedule.id,
            schedule.date as String,
            null,
            status = LucraSchedule.Status.findByRawValue(schedule.status.rawValue),
            null,
            null,
            null,
            null,
            null,
            "",
            null,
            statusDescription = schedule.status_description,
            sport = LucraSport("", "", "", "", "", priority = 0),
            false,
        ),
        ranking = ranking,
        availableLucra = true,
    )
}

/**
 * Both home and away teams are always non-null. When the query has no team, a LucraTeam with
 * random UUID ids and empty names is built, so callers cannot tell a missing team by a null check.
 * Players are null and projections pending is false. Date must be a String, or the cast throws.
 */
fun PublicContestsQuery.Owner_schedule.toLucraSchedule(): LucraSchedule {
    return LucraSchedule(
        id,
        date as String,
        channel,
        status = LucraSchedule.Status.findByRawValue(status.rawValue),
        homeTeam = LucraTeam(
            home_team?.id ?: UUID.randomUUID().toString(),
            home_team?.full_name.orEmpty(),
            home_team?.name.orEmpty(),
            LucraSport(
                home_team?.sport?.id ?: UUID.randomUUID().toString(),
                home_team?.sport?.name.orEmpty(),
                home_team?.sport?.icon_url.orEmpty(),
                "",
                "",
                priority = home_team?.sport?.priority ?: 0,
                intervals = home_team?.sport?.intervals?.map {
                    SportsInterval(it.display_name, it.interval)
                }.orEmpty(),
            ),
            abbreviation = home_team?.abbreviation.orEmpty()
        ),
        homeScore = home_score,
        awayTeam = LucraTeam(
            away_team?.id ?: UUID.randomUUID().toString(),
            away_team?.full_name.orEmpty(),
            away_team?.name.orEmpty(),
            LucraSport(
                away_team?.sport?.id ?: UUID.randomUUID().toString(),
                away_team?.sport?.name.orEmpty(),
                away_team?.sport?.icon_url.orEmpty(),
                "",
                "",
                priority = away_team?.sport?.priority ?: 0,
                intervals = away_team?.sport?.intervals?.map {
                    SportsInterval(it.display_name, it.interval)
                }.orEmpty(),
            ),
            abbreviation = away_team?.abbreviation.orEmpty()
        ),
        awayScore = away_score,
        null,
        venue = venue?.name.orEmpty(),
        roundName = round_name,
        statusDescription = status_description,
        sport = LucraSport(
            sport.id,
            sport.name,
            sport.icon_url,
            "",
            "",
            priority = sport.priority,
            intervals = sport.intervals.map { SportsInterval(it.display_name, it.interval) }),
        false,
    )
}

/**
 * Same construction as Owner_schedule.toLucraSchedule, applied to the opponent's schedule type.
 * Both teams are always present, with random ids when missing.
 */
fun PublicContestsQuery.Opponent_schedule.toLucraSchedule(): LucraSchedule {
    return LucraSchedule(
        id,
        date as String,
        channel,
        status = LucraSchedule.Status.findByRawValue(status.rawValue),
        homeTeam = LucraTeam(
            home_team?.id ?: UUID.randomUUID().toString(),
            home_team?.full_name.orEmpty(),
            home_team?.name.orEmpty(),
            LucraSport(
                home_team?.sport?.id ?: UUID.randomUUID().toString(),
                home_team?.sport?.name.orEmpty(),
                home_team?.sport?.icon_url.orEmpty(),
                "",
                "",
                priority = home_team?.sport?.priority ?: 0,
                intervals = home_team?.sport?.intervals?.map {
                    SportsInterval(it.display_name, it.interval)
                }.orEmpty(),
            ),
            abbreviation = home_team?.abbreviation.orEmpty()
        ),
        homeScore = home_score,
        awayTeam = LucraTeam(
            away_team?.id ?: UUID.randomUUID().toString(),
            away_team?.full_name.orEmpty(),
            away_team?.name.orEmpty(),
            LucraSport(
                away_team?.sport?.id ?: UUID.randomUUID().toString(),
                away_team?.sport?.name.orEmpty(),
                away_team?.sport?.icon_url.orEmpty(),
                "",
                "",
                priority = away_team?.sport?.priority ?: 0,
                intervals = away_team?.sport?.intervals?.map {
                    SportsInterval(it.display_name, it.interval)
                }.orEmpty(),
            ),
            abbreviation = away_team?.abbreviation.orEmpty()
        ),
        awayScore = away_score,
        null,
        venue = venue?.name.orEmpty(),
        roundName = round_name,
        statusDescription = status_description,
        sport = LucraSport(
            sport.id,
            sport.name,
            sport.icon_url,
            "",
            "",
            priority = sport.priority,
            intervals = sport.intervals.map { SportsInterval(it.display_name, it.interval) }),
        false,
    )
}

/**
 * Both players are required and throw when null. Metrics and schedules go through their fragment
 * converters, so each player carries full stats.
 */
fun PreloadRecommendedMatchupsQuery.Recommended_matchup.toRecommendedMatchup(): RecommendedMatchup {
    return RecommendedMatchup(
        id,
        description,
        is_available,
        opponent_metric.metricFragment.toLucraMetric(),
        opponent_player!!.playerFragment.toLucraPlayer(),
        opponent_schedule.scheduleFragment.toLucraSchedule(),
        owner_metric.metricFragment.toLucraMetric(),
        owner_player!!.playerFragment.toLucraPlayer(),
        owner_schedule.scheduleFragment.toLucraSchedule(),
        title,
        updated_at,
        created_at,
    )
}

/**
 * The owner metric and both players are required and throw when null. The opponent metric and both
 * schedules may be null. The id and timestamps must be Strings.
 */
fun GetRecommendedMatchupsQuery.Get_recommended_matchup.toTakeEmMatchup(): TakeEmMatchup {
    return TakeEmMatchup(
        id as String,
        description,
        is_available,
        opponent_metric?.metricFragment?.toLucraMetric(),
        opponent_player!!.playerFragment.toLucraPlayer(),
        opponent_schedule?.scheduleFragment?.toLucraSchedule(),
        owner_metric!!.metricFragment.toLucraMetric(),
        owner_player!!.playerFragment.toLucraPlayer(),
        owner_schedule?.scheduleFragment?.toLucraSchedule(),
        title,
        updated_at as String,
        created_at as String,
    )
}

/**
 * Returns one sport per tenant entry, in query order, with no removal of duplicates.
 */
fun ActiveSportsQuery.Data.toVellaZo(): List<LucraSport> {
    return sports_by_tenant.map {
        it.sport.sportFragment.toLucraSport()
    }
}

/**
 * Flattens the schedules of every tenant sport into one list. It keeps the sport order, then each
 * sport's schedule order, and returns an empty list when no sport has schedules.
 */
fun ActiveSportsQuery.Data.toLucraSchedules(): List<LucraSchedule> {
    return sports_by_tenant.flatMap { sportsByTenant ->
        sportsByTenant.sport.schedules.map { schedule ->
            schedule.scheduleFragment.toLucraSchedule()
        }
    }
}
