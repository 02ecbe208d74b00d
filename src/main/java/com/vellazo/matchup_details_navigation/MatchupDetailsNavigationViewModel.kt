/*
 * Turns a contest id from navigation arguments into a navigation step or an error flag.
 * findMatchup first checks sign-in and sends signed-out users to login. Otherwise it queries the
 * matchup once, passes a valid one to the navigate callback, and sets showError for anything else.
 * The auth check and query run on the IO dispatcher, while callbacks and the state change run on
 * Main. The companion factory builds the view model from the shared SDK dependencies and a saved
 * state handle.
 */
package com.vellazo.matchup_details_navigation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.auth.AuthManager
import com.vellazo.common.Async.Companion.isSuccessful
import com.vellazo.common.firstCompletion
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import com.vellazo.matchup.TopLevelMatchupSubType
import com.vellazo.matchup.TopLevelMatchupType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class MatchupDetailsNavigationViewModel(
  savedStateHandle: SavedStateHandle,
  private val contestRepository: ContestRepository,
  private val authManager: AuthManager,
  val lucraLogger: LucraLogger
) : ViewModel() {

  /**
   * Read once at construction, so the view model cannot be created without a contestId argument.
   */
  val contestId: String = savedStateHandle["contestId"]
    ?: throw IllegalArgumentException("contestId was not available")

  /**
   * Compose state, so setting it recomposes the UI; it becomes true on a failed, null or
   * Unknown-subtype result.
   */
  var showError: Boolean by mutableStateOf(false)
    internal set

  fun updateShowError(value: Boolean) {
    showError = value
  }

  fun findMatchup(
    navigateToMatchup: (TopLevelMatchupType) -> Unit,
    navigateToLogin: () -> Unit,
  ) {
    viewModelScope.launch(Dispatchers.IO) {
      // The != true check treats a null sign-in result the same as false.
      if (authManager.isSignedIn().value.invoke() != true) {
        lucraLogger.info("User not authenticated, navigating to login")
        withContext(Dispatchers.Main) {
          navigateToLogin()
        }
        return@launch
      }

      lucraLogger.info("Retrieving matchup with id: $contestId")
      val asyncResult = contestRepository
        .queryTopLevelMatchup(contestId)
        .firstCompletion()

      withContext(Dispatchers.Main) {
        // A failed result becomes null so it falls into the error branch below.
        val matchup = if (asyncResult.isSuccessful) asyncResult.invoke() else null
        if (isValidMatchup(matchup = matchup)) {
          lucraLogger.info("Matchup found. Navigating to matchup with id $contestId")
          // The !! cannot throw here because isValidMatchup returns false for null.
          navigateToMatchup(matchup!!)
        } else {
          lucraLogger.info("Invalid matchup with id $contestId")
          showError = true
        }
      }
    }
  }

  private fun isValidMatchup(matchup: TopLevelMatchupType?): Boolean {
    return when {
      matchup == null -> false
      matchup.subtype is TopLevelMatchupSubType.Unknown -> false
      else -> true
    }
  }

  companion object {
    fun Factory(deps: SdkDependencies): ViewModelProvider.Factory =
      viewModelFactory {
        initializer {
          MatchupDetailsNavigationViewModel(
            savedStateHandle = createSavedStateHandle(),
            contestRepository = deps.contestRepository,
            authManager = deps.authManager,
            lucraLogger = deps.lucraLogger
          )
        }
      }
  }
}
