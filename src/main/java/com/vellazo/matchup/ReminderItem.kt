/*
 * Describes a matchup reminder and implements java.io.Serializable for Java object serialization.
 */
package com.vellazo.matchup

import java.io.Serializable

data class ReminderItem(val matchupId: String, val title: String, val description: String, val iconType: String):
    Serializable
