/*
 * Screen states for self-exclusion: loading, an unexpired preset date, no date set, a save
 * awaiting confirmation or carrying an error, and a successful save.
 */
package com.vellazo.sdk.ui.feature.responsible_gaming

import java.util.Date

sealed interface ResponsibleGamingUiState {
    class Loading(val message: String? = null) : ResponsibleGamingUiState
    class PresetTimespan(val exclusionDate: Date) : ResponsibleGamingUiState
    data object UnsetTimespan : ResponsibleGamingUiState
    class TimeSpanSubmitted(val error: String? = null) : ResponsibleGamingUiState
    data object TimeSpanSubmittedSuccess : ResponsibleGamingUiState
}
