/*
 * Groups a matchup's participants with their outcome, stats and score, and derives a membership
 * check and a display label from the participant list and the recreational team name.
 */
package com.vellazo.matchup

import com.vellazo.LucraUser

data class ParticipantGroup(
    val id: String,
    val outcome: ParticipantGroupOutcome?,
    val createdAt: String,
    val participants: List<Participant>,
    val professionalTeamStatDetails: ProfessionalTeamStatDetails?,
    val professionalPlayerStatDetails: ProfessionalPlayerStatDetails?,
    val recreationalGameStatDetails: RecreationalGameStatDetails?,
    val groupScore: ParticipantGroupScoreDetails? = null,
    val name: String? = null
) {
    /**
     * Matches by id, so a null lucraUser compares each participant's id against null.
     */
    fun containParticipant(lucraUser: LucraUser?): Boolean {
        return participants.any { it.user.id == lucraUser?.id }
    }

    fun displayName(
        is1v1: Boolean,
        currentUser: LucraUser? = null,
        fallback: String = "Team 1"
    ): String {
        if (is1v1) {
            // Only the first participant counts, and the current user is matched by idString
            // rather than id.
            participants.firstOrNull()?.user?.let { user ->
                val name = if (currentUser != null && user.idString == currentUser.idString) {
                    "${user.username} (You)"
                } else {
                    user.username
                }
                if (name != null) {
                    return name
                }
            }
        } else {
            recreationalGameStatDetails?.teamName
                ?.let { return it }
        }
        // Reached when the list is empty, the username is null or there is no team name, so the
        // default "Team 1" is returned.
        return fallback
    }
}
