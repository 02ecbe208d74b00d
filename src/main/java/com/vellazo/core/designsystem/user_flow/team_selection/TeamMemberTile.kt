/*
 * Renders one rounded, bordered tile that shows an optional drag handle, a user avatar and a
 * one-line name label, plus two previews of it outside and inside edit mode. The default colors
 * come from theme functions. The border and handle tint are made from the foreground color by
 * lowering its alpha. The text that is shown and the name passed to the avatar are separate
 * parameters.
 */
package com.vellazo.core.designsystem.user_flow.team_selection

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.contests.LucraUserAvatar
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceDimColor

/**
 * actualUsername defaults to userNameLabel, so callers only pass it when the visible label should
 * differ from the name given to the avatar.
 */
@Composable
fun TeamMemberTile(
    userNameLabel: String,
    actualUsername: String = userNameLabel,
    userAvatarUrl: String,
    modifier: Modifier = Modifier,
    inEditMode: Boolean = false,
    backgroundColor: Color = surfaceDimColor(),
    onBackgroundColor: Color = onSurfaceColor()
) {
    // The border and the clip use the same 24 dp corner radius, so the outline follows the clipped
    // corners. The outline color is onBackgroundColor at 20% alpha.
    Surface(
        modifier = modifier.then(
            Modifier
                .border(
                    width = 1.dp,
                    color = onBackgroundColor.copy(alpha = 0.2f),
                    shape = RoundedCornerShape(24.dp)
                )
        ).clip(RoundedCornerShape(24.dp)),
        color = backgroundColor
    ) {
        Row (
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ){
            // The handle icon appears only in edit mode, but the 16 dp spacer after it is always
            // placed. In edit mode the avatar therefore shifts right by the icon's 17 dp width.
            if(inEditMode) {
                // The 0.9 alpha modifier applies on top of the 0.7 tint alpha, so the handle draws
                // at about 0.63 of the foreground's opacity.
                Icon(
                    painter = painterResource(LucraIcons.editDrag),
                    contentDescription = "Drag to reorder",
                    modifier = Modifier
                        .alpha(0.9f)
                        .width(17.dp)
                        .height(10.dp),
                    tint = onBackgroundColor.copy(alpha = 0.7f)
                )
            }
            Spacer(Modifier.width(16.dp))
            LucraUserAvatar(
                userAvatarUrl = userAvatarUrl,
                userName = actualUsername,
                modifier = Modifier
                    .size(40.dp)
            )
            Spacer(Modifier.width(12.dp))
            // Weight 1 gives the label all the width left after the fixed items. In the 242 dp
            // preview that is 242 − 32 padding − 16 − 40 − 12 = 142 dp, or 125 dp in edit mode.
            // Longer names end in an ellipsis on one line.
            Text(
                text = userNameLabel,
                modifier = Modifier.weight(1f),
                color = onBackgroundColor,
                style = h5Font(),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
    }
}

/**
 * Previews the tile at 242 dp wide with an empty avatar URL and edit mode off.
 */
@Preview
@Composable
private fun PreviewTeamMemberTile(){
    LucraTheme {
        Row(modifier = Modifier.padding(10.dp)){
            TeamMemberTile(
                userNameLabel = "SampleUser22",
                userAvatarUrl = "",
                modifier = Modifier
                    .padding(10.dp)
                    .width(242.dp),
                inEditMode = false,
            )
        }
    }
}


/**
 * Same setup with edit mode on, so the drag handle is visible.
 */
@Preview
@Composable
private fun PreviewTeamMemberTileInEditMode(){
    LucraTheme {
        Row(modifier = Modifier.padding(10.dp)){
            TeamMemberTile(
                userNameLabel = "SampleUser22",
                userAvatarUrl = "",
                modifier = Modifier
                    .padding(10.dp)
                    .width(242.dp),
                inEditMode = true,
            )
        }
    }
}
