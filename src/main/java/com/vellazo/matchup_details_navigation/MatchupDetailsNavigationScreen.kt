/*
 * Shows a centered loading screen while the view model looks up a matchup, then sends the user to
 * a details screen chosen by the matchup's subtype. The lookup starts when the screen enters
 * composition. The view model gets two callbacks: one that picks the route from the found matchup,
 * and one for login. If the subtype has no route, the screen sets the view model's error flag,
 * which shows a dialog whose only button leaves the SDK flow.
 */
package com.vellazo.matchup_details_navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel

import com.vellazo.NavigationBackStrategy
import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.core.designsystem.component.dialog.SimpleTextDialog
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.matchup.RecreationalGame
import com.vellazo.matchup.TopLevelMatchupSubType

@Composable
internal fun MatchupDetailsNavigationScreen(
  onBackClick: (NavigationBackStrategy) -> Unit,
  model: MatchupDetailsNavigationViewModel =
    viewModel(factory = MatchupDetailsNavigationViewModel.Factory(LocalSdkDependencies.current)),
  navigateToTournamentDetails: (matchupId: String) -> Unit,
  navigateToGamesDetails: (matchupId: String) -> Unit,
  navigateToMinigameMatchupDetails: (matchupId: String) -> Unit,
  navigateToSportsDetails: (matchupId: String) -> Unit,
  navigateToLogin: () -> Unit
) {
  // Keyed on Unit, so the lookup starts once when the screen enters composition and does not
  // restart on recomposition.
  LaunchedEffect(Unit) {
    model.findMatchup(
      navigateToMatchup = { topLevelMatchupType ->
        when(val subtype = topLevelMatchupType.subtype){
          is TopLevelMatchupSubType.PoolTournament->{
            navigateToTournamentDetails(topLevelMatchupType.id)
          }
          is RecreationalGame->{
            // A null game and a false minigame flag both go to the regular games route.
            if(subtype.game?.minigameEnabled == true){
              navigateToMinigameMatchupDetails(topLevelMatchupType.id)
            } else {
              navigateToGamesDetails(topLevelMatchupType.id)
            }
          }
          is TopLevelMatchupSubType.ProfessionalSportsPlayerStat,
          TopLevelMatchupSubType.ProfessionalSportsTeamStat -> {
            // Both sports subtypes share one route; the team-stat branch is an equality check
            // rather than a type check.
            navigateToSportsDetails(topLevelMatchupType.id)
          }
          else -> {
            // Any other subtype shows the error dialog instead of navigating, and the loading
            // content stays underneath it.
            model.updateShowError(true)
          }
        }

      }, navigateToLogin = navigateToLogin)
  }
  Column(
    modifier = Modifier
      .background(backgroundColor())
      .fillMaxSize(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    LoadingIcon(Modifier.padding(bottom = 16.dp))
    Text(text = "Loading...", color = onSurfaceColor(), style = H5Font())
  }

  // The dialog ignores back presses, outside taps and dismiss requests, so its button is the only
  // way out, and that button exits the whole SDK flow rather than going back one screen.
  if(model.showError){
    SimpleTextDialog(title = "Error finding matchup", buttonText = "Go Back", subtitle = "We were unable to load the provided matchup.", onPrimaryButtonClicked = {
      onBackClick(NavigationBackStrategy.EXIT_SDK_FLOW)
    }, onDismissRequest = {}, showDialog = true, dialogProperties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false))
  }

}
