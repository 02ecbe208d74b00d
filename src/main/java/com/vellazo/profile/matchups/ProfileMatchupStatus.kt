/*
 * Four states, each with a display label used as ProfileMatchupStatusSection's default label.
 */
package com.vellazo.profile.matchups

enum class ProfileMatchupStatus(val label: String) {
        RESULTS("Results"),
        IN_PROGRESS("In Progress"),
        UPCOMING("Upcoming"),
        PENDING("Pending")
    }
