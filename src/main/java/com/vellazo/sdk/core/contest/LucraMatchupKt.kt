/*
 * Converts top-level matchup API types into this package's matchup models through read-only
 * extension properties. toLucraMatchupDetails calls toLucraMatchup for the matchup itself. It then
 * maps each participant group through toMatchupGroupDetails, which maps that group's participants
 * in turn, and maps each score on its own. Every getter builds a new object on each access and
 * keeps no state, so the properties can be read in any order. The JVM name fixes the class Java
 * callers use to reach these properties.
 */
@file:JvmName("LucraMatchupKt")

package com.vellazo.sdk.core.contest

import com.vellazo.matchup.MatchupVisibilityLevel
import com.vellazo.matchup.Participant
import com.vellazo.matchup.ParticipantGroup
import com.vellazo.matchup.RecreationalGame
import com.vellazo.matchup.TopLevelMatchupDetails
import com.vellazo.matchup.TopLevelMatchupParticipantScore
import com.vellazo.matchup.TopLevelMatchupType

public val TopLevelMatchupType.toLucraMatchup: LucraMatchup
    get() {
        // The recreational check is made once and reused by both the subtype and extension
        // branches, each of which then casts.
        val isRecreational = this.subtype is RecreationalGame
        return LucraMatchup(
            id = this.id,
            updatedAt = this.updatedAt,
            createdAt = this.createdAt,
            creatorId = this.creatorId,
            creator = this.creator,
            participantGroups = this.participantGroups,
            winningGroup = this.winningParticipantGroup,
            isPublic = this.visibilityLevel is MatchupVisibilityLevel.Public,
            status = this.status,
            subtype = if (isRecreational) {
                val recreationalGame = this.subtype as RecreationalGame
                when (recreationalGame.teamStructure) {
                    RecreationalGame.TeamStructure.TeamVTeam -> MatchupSubtype.GroupVsGroup
                    RecreationalGame.TeamStructure.FreeForAll -> MatchupSubtype.FreeForAll
                }
            } else {
                // Any subtype other than a recreational game is reported as GroupVsGroup.
                MatchupSubtype.GroupVsGroup
            },
            type = this.subtype,
            recreationGameExtension = if (isRecreational) {
                val recreationalGame = this.subtype as RecreationalGame
                // The buy-in is 0.0 when the stake is not cash or its amount is null.
                LucraMatchupRecreationalGameExtension(
                    gameId = recreationalGame.gameId,
                    buyInAmount = (recreationalGame.atStake as? RecreationalGame.AtStake.Cash)?.buyInAmount
                        ?: 0.0,
                    game = recreationalGame.game
                )
            } else {
                null
            }
        )
    }

/**
 * Groups are taken from the matchup's own participant groups and keep that list's order.
 */
public val TopLevelMatchupDetails.toLucraMatchupDetails: LucraMatchupDetails
    get() = LucraMatchupDetails(
        matchup = this.matchup.toLucraMatchup,
        groups = this.matchup.participantGroups.map { it.toMatchupGroupDetails },
        participantScores = this.participantScores.map { it.toMatchupParticipantScore }
    )

/**
 * The name falls back to the recreational team name and is null when neither is set; the score is
 * null without a group score.
 */
private val ParticipantGroup.toMatchupGroupDetails: MatchupGroupDetails
    get() = MatchupGroupDetails(
        id = this.id,
        name = this.name ?: this.recreationalGameStatDetails?.teamName,
        outcome = this.outcome,
        score = this.groupScore?.score,
        participants = this.participants.map { it.toMatchupParticipantDetails }
    )

/**
 * The user id is turned into a string, and the payout is the participant's wager.
 */
private val Participant.toMatchupParticipantDetails: MatchupParticipantDetails
    get() = MatchupParticipantDetails(
        userId = this.user.id.toString(),
        username = this.user.username,
        avatarUrl = this.user.avatarUrl,
        individualPayout = this.wager
    )

private val TopLevelMatchupParticipantScore.toMatchupParticipantScore: MatchupParticipantScore
    get() = MatchupParticipantScore(
        userId = this.userId,
        username = this.username,
        avatarUrl = this.avatarUrl,
        place = this.place,
        score = this.score,
        finishedAt = this.finishedAt,
        groupId = this.groupId
    )
