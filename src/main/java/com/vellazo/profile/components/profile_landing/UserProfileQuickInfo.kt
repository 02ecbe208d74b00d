/*
 * Renders a horizontal profile header for a LucraUser: an 80 dp avatar on the left, then a column
 * with the username above the user's full name. It reads only the passed user and keeps no state
 * of its own.
 */
package com.vellazo.profile.components.profile_landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.vellazo.LucraUser
import com.vellazo.core.designsystem.component.contests.LucraUserAvatar
import com.vellazo.core.designsystem.component.fakes.fakeLucraUser
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.onSurfaceColor

@Composable
fun UserProfileQuickInfo(
    user: LucraUser,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied only to the outer Row, while the children start from a
    // fresh Modifier so caller sizing does not reach them.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            LucraUserAvatar(
                modifier = Modifier.size(80.dp),
                user = user
            )
        }
        // The 16 dp start padding separates the text from the avatar, and the 24 dp end padding
        // keeps it off the row's trailing edge.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 24.dp),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = user.username,
                color = onSurfaceColor(),
                style = h2Font()
            )
            // When privateInfo or fullName is null, an empty string is shown, so this line still
            // keeps its slot under the username.
            Text(
                text = user.privateInfo?.fullName ?: "",
                color = onSurfaceColor(),
                modifier = Modifier.padding(top = 6.dp),
                style = h5Font()
            )
        }
    }
}

@Composable
private fun UserProfileQuickInfoPreview() {
    // Draws the header with fakeLucraUser.
    UserProfileQuickInfo(fakeLucraUser)
}
