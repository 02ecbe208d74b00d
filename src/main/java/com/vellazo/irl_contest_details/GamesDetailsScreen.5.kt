/*
 * Renders a game invite's confirmation view and a small icon-and-text banner. ConfirmationLayout
 * stacks a rounded banner image, an invitation headline, the stake amount and an info stack. Data
 * flows in only as parameters. Clicks flow out only through the supplied lambdas, with no state
 * held here.
 */
package com.vellazo.irl_contest_details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.vellazo.core.designsystem.component.contests.InviteStakeAmount
import com.vellazo.core.designsystem.component.contests.MatchupInviteInfoStack
import com.vellazo.core.designsystem.theme.h1Font
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceBrightColor
import com.vellazo.matchup.GamesMoreInfoData
import com.vellazo.matchup.RecreationalGameDetails

/**
 * The image and the info stack read from game, while the headline reads names from
 * gamesMatchupHolder.
 */
@Composable
fun ConfirmationLayout(
    stakeAmount: Double,
    game: RecreationalGameDetails,
    moreInfoClicked: (GamesMoreInfoData) -> Unit,
    gamesMatchupHolder: GamesMatchupHolder,
    payoutDetailsClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // ImageRequest.Builder needs a Context, which can only be read from the composition here.
        val context = LocalContext.current
        // Crop fills the fixed 175dp height and cuts off the overflow, and clip then rounds the
        // corners. A null contentDescription leaves the image out of accessibility.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(game.imageBgUrl)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(175.dp)
                .clip(RoundedCornerShape(16.dp)),
            contentScale = ContentScale.Crop
        )

        Spacer(Modifier.height(24.dp))

        // If teamUpContest or its game is null, the safe-call chain yields null, and the string
        // template prints it as the word null.
        Text(
            "${gamesMatchupHolder.ownerUsername} invites you to play ${gamesMatchupHolder.teamUpContest?.game?.name}",
            Modifier,
            style = h1Font(),
            color = onBackgroundColor()
        )

        Spacer(Modifier.height(24.dp))
        // The second argument is an empty lambda, so that action does nothing on this screen.
        InviteStakeAmount(stakeAmount, {}, payoutDetailsClicked, false)
        Spacer(Modifier.height(24.dp))
        // The first callback always sends the game's name and description. The other two send
        // their data only when it is non-null, and otherwise the click does nothing.
        MatchupInviteInfoStack(
            game,
            { moreInfoClicked(GamesMoreInfoData(game.name, game.description)) },
            { game.moreInfoHowToWin?.let { moreInfoClicked(it) } },
            { game.moreInfoTrackResults?.let { moreInfoClicked(it) } }
        )
    }
}

/**
 * icon is a drawable resource id. Color.Unspecified draws it in its own colors, with no tint.
 */
@Composable
fun ExtraInfoBanner(description: String, icon: Int) {
    // Modifier order matters here. The 24dp padding before background leaves a margin outside the
    // rounded fill, and the later 12dp by 8dp padding insets the content inside it.
    Row(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .background(surfaceBrightColor(), RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = "money state",
            modifier = Modifier.size(25.dp),
            tint = Color.Unspecified,
        )
        Spacer(Modifier.width(16.dp))
        Text(
            description,
            color = onSurfaceColor(),
            textAlign = TextAlign.Center,
            style = h5Font()
        )
    }
    // This spacer is emitted after the Row into the caller's layout, so each banner brings its own
    // 24dp gap.
    Spacer(Modifier.height(24.dp))
}
