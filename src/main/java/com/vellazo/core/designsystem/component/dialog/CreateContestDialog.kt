/*
 * Shows a bottom sheet that offers two ways to start a matchup, with one callback per choice and a
 * cancel callback for dismissing the sheet. CreateContestOptionsDialog lays out a heading, a
 * tagline and two CreateMatchupButton calls, each with its own leading image and color pair. It
 * keeps no state of its own: whether the sheet shows comes from the caller's showOverlay flag, and
 * each button hands its click straight to the matching caller lambda.
 */
package com.vellazo.core.designsystem.component.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.bottom_sheet.BottomSheetModal
import com.vellazo.core.designsystem.component.button.LucraButtonDefaults
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h1Font
import com.vellazo.core.designsystem.theme.h12Font
import com.vellazo.core.designsystem.theme.h13Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.onSecondaryColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.core.designsystem.theme.secondaryColor

/**
 * The sports button calls createSportClicked and the games button calls createIRLClicked, so the
 * order of the callback parameters does not match the order of the buttons on screen.
 */
@Composable
fun CreateContestOptionsDialog(
    showOverlay: Boolean = true,
    createIRLClicked: () -> Unit,
    createSportClicked: () -> Unit,
    cancelClicked: () -> Unit,
) {
    // Dismissing the sheet goes through the same cancelClicked lambda that the caller supplies.
    // The title is empty because the heading is drawn as a Text inside the content instead.
    BottomSheetModal(
        onDismiss = cancelClicked,
        showBottomSheet = showOverlay,
        title = "",
        showCloseButton = true,
        isDismissible = true,
    ){
        Column(
            modifier = Modifier
                .background(backgroundColor())
                .padding(horizontal = 32.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                style = h1Font(),
                color = onBackgroundColor(),
                text = "CREATE A MATCHUP",
                modifier = Modifier.padding(bottom = 10.dp)
            )
            // The embedded line break splits the tagline into two centered lines. The 70dp bottom
            // padding sets the gap between the tagline and the first button.
            Text(
                style = h12Font().copy(lineHeight = 24.sp),
                textAlign = TextAlign.Center,
                color = onBackgroundColor(),
                text = "Get ready to challenge, compete, and\n claim bragging rights!",
                modifier = Modifier.padding(bottom = 70.dp)
            )
            // The button padding is applied to the Row inside the button, not to the button
            // itself, so it insets the icon and label within the pill and does not space the
            // buttons apart.
            CreateMatchupButton(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                mainImage = painterResource(id = LucraIcons.trophy),
                rightIcon = painterResource(id = LucraIcons.rightArrowNeck),
                colors = LucraButtonDefaults.textButtonColors(
                    containerColor = primaryColor(),
                    contentColor = onPrimaryColor()
                ),
                onClick = createSportClicked,
                text = "Sports You Watch"
            )
            Spacer(modifier = Modifier.height(16.dp))
            CreateMatchupButton(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                mainImage = painterResource(id = LucraIcons.gyp),
                rightIcon = painterResource(id = LucraIcons.rightArrowNeck),
                colors = LucraButtonDefaults.textButtonColors(
                    containerColor = secondaryColor(),
                    contentColor = onSecondaryColor()
                ),
                onClick = createIRLClicked,
                text = "Games You Play"
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * A pill-shaped button row with a leading image, a single-line label and a trailing icon.
 * lucraStyleGuide is declared before colors so that the default for colors can be built from it,
 * since a Kotlin default value may only refer to parameters declared earlier.
 */
@Composable
fun CreateMatchupButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    mainImage: Painter,
    rightIcon: Painter,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    colors: ButtonColors = LucraButtonDefaults.textButtonColors(
        lucraStyleGuide = lucraStyleGuide
    ),
    contentPadding: PaddingValues = LucraButtonDefaults.buttonContentPadding(),
    text: String,
    ) {
    // A 50 percent corner radius on each corner makes the ends fully round, whatever the button's
    // height.
    TextButton(
        onClick = onClick,
        shape = RoundedCornerShape(50), // = 50% percent
        colors = colors,
        contentPadding = contentPadding
    ) {
        // The caller's modifier lands here rather than on TextButton, and fillMaxWidth is added
        // after it, so the padding the caller passes is applied before the width is filled.
        Row(
            modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                mainImage,
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Spacer(
                Modifier
                    .width(8.dp)
            )
            // The weight takes up all the width the icons leave free, which pushes the trailing
            // icon to the far edge. Long labels stay on one line and end in an ellipsis.
            Text(
                style = h13Font(),
                text = text,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Both icons pass a null contentDescription, so screen readers treat them as
            // decorative and read only the label.
            Icon(
                rightIcon,
                contentDescription = null,
                modifier = Modifier.size(14.dp)
            )
        }
    }
}
