/*
 * Renders a circular orange floating action button that starts contest creation, routing the user
 * by sign-in state and by the contest types the view model allows. A local showDialog flag is the
 * only state shared between the button and CreateContestOptionsDialog. The button's click handler
 * sets it when both types are allowed, and each of the dialog's three callbacks clears it.
 * Navigation itself is delegated to the lambdas passed in, so the caller owns the actual routes.
 */
package com.vellazo.base_contest_list_components.floatingactionbutton

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.dialog.CreateContestOptionsDialog
import com.vellazo.core.designsystem.theme.Bright_Orange
import com.vellazo.core.designsystem.theme.ColorType
import com.vellazo.core.designsystem.theme.White
import com.vellazo.core.designsystem.theme.getColor
import com.vellazo.core.designsystem.theme.h1Font
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.data.repository.AllowedContestTypeConfiguration
import com.vellazo.di.LocalSdkDependencies

@Composable
fun FloatingActionButtonComponent(
    model: FloatingActionButtonViewModel = viewModel(factory = FloatingActionButtonViewModel.Factory(LocalSdkDependencies.current)),
    guide: LucraStyleGuide? = provideStyleGuide(),
    navigateToCreateSportsContest: () -> Unit,
    navigateToGYPContest: () -> Unit,
    navigateToSignIn: () -> Unit,
) {
    // Held with remember rather than in the view model, so it survives recomposition but starts
    // hidden again whenever this composable re-enters composition.
    var showDialog: Boolean by remember { mutableStateOf(false) }

    CreateContestOptionsDialog(
        showOverlay = showDialog,
        createIRLClicked =
        remember(navigateToGYPContest) {
            {
                navigateToGYPContest()
                // Hiding after the navigation call closes the overlay whichever option was picked;
                // without it the dialog would stay open over the next step.
                showDialog = false
            }
        },
        createSportClicked =
        remember(navigateToCreateSportsContest) {
            {
                navigateToCreateSportsContest()
                showDialog = false
            }
        },
        cancelClicked =
        remember {
            {
                showDialog = false
            }
        },
    )

    // The handler is keyed on the model and all three navigation lambdas, so a new lambda from the
    // caller rebuilds the cached handler instead of leaving it calling a stale one.
    FloatingActionButton(
        onClick =
            remember(
                navigateToGYPContest,
                model,
                navigateToCreateSportsContest,
                navigateToSignIn,
            ) {
                {
                    // Both values are read when the button is tapped, not when it is composed. For
                    // example, a signed-in user whose configuration is GYP goes straight to
                    // navigateToGYPContest and never sees the dialog.
                    if (model.isSignedIn) {
                        // Show the chooser only when both contest types are allowed
                        when (model.allowedContestTypeConfiguration) {
                            is AllowedContestTypeConfiguration.Both -> showDialog = true
                            is AllowedContestTypeConfiguration.GYP -> navigateToGYPContest()
                            is AllowedContestTypeConfiguration.SYW -> navigateToCreateSportsContest()
                        }
                    } else {
                        navigateToSignIn()
                    }
                }
            },
        shape = CircleShape,
        containerColor = primaryColor(Bright_Orange),
        elevation = FloatingActionButtonDefaults.elevation(16.dp),
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Falls back to White when no style guide is supplied or the guide yields no
                // ON_PRIMARY color.
                val textColor = guide?.getColor(ColorType.ON_PRIMARY) ?: White
                Text(
                    text = "+",
                    modifier = Modifier,
                    color = textColor,
                    style = h1Font(),
                )
            }
        },
    )
}
