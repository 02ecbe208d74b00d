/*
 * Shows a full-width, centered two-sided toggle with Team on the left and Player on the right. The
 * caller owns the state: selectedState picks the side, and each flip is reported back through
 * onStateChanged.
 */
package com.vellazo.base_contest_list_components.team_and_player_selection.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.vellazo.base_contest_list_components.team_and_player_selection.model.TeamOrPlayerSelectionState
import com.vellazo.core.designsystem.component.ToggleButton

@Composable
fun SelectionToggle(
  modifier: Modifier = Modifier,
  toggleWidth: Dp,
  selectedState: TeamOrPlayerSelectionState,
  onStateChanged: (TeamOrPlayerSelectionState) -> Unit
) {
  Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
    // Height is fixed at 35 dp while the caller sets the width. Player is the default only when
    // selectedState is Player. The handler is rebuilt only when onStateChanged changes.
    ToggleButton(
      rightText = TeamOrPlayerSelectionState.Player.selectionTitle,
      leftText = TeamOrPlayerSelectionState.Team.selectionTitle,
      toggleWidth = toggleWidth,
      toggleHeight = 35.dp,
      rightSelectedByDefault = selectedState == TeamOrPlayerSelectionState.Player,
      onRightSelected = remember(onStateChanged) {
        { isOn: Boolean ->
          val newState = if (isOn) TeamOrPlayerSelectionState.Player else TeamOrPlayerSelectionState.Team
          // A true isOn means the right side, so it becomes Player; false becomes Team.
          onStateChanged.invoke(newState)
        }
      }
    )
  }
}

@Composable
@Preview
private fun SelectionTogglePreview() {
  var selectedState by remember { mutableStateOf<TeamOrPlayerSelectionState>(TeamOrPlayerSelectionState.Team) }
  // Renders the toggle at 300 dp with Team passed as the selected state.
  SelectionToggle(
    toggleWidth = 300.dp,
    selectedState = TeamOrPlayerSelectionState.Team,
    onStateChanged = {
      selectedState = it
    }
  )
}
