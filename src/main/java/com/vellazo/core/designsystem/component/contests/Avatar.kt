/*
 * Draws circular avatars: a fixed logo image, user avatars loaded from a URL that fall back to
 * initials on a gradient, and group avatars that fall back to an icon. The user-object overload
 * only unpacks the URL and username into the URL-based LucraUserAvatar, which picks between an
 * AsyncImage and UserNameAvatar. UserNameAvatar builds the initials and a two-colour gradient from
 * the name. The gradient colours come from computeJsHash via generateVibrantGradientColors, so the
 * same name always gets the same colours.
 */
package com.vellazo.core.designsystem.component.contests

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.ColorUtils
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.vellazo.LucraUser
import com.vellazo.core.designsystem.component.dropShadow
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.White
import java.util.Locale
import kotlin.math.abs

/**
 * Both branches clip to a circle; border only adds a 1 dp white ring drawn on the same
 * CircleShape.
 */
@Composable
fun LucraLogoAvatarBlue(
    modifier: Modifier = Modifier,
    border: Boolean = false,
) {
    Image(
        painter = painterResource(LucraIcons.publicFeedIconBlue),
        contentDescription = "public feed",
        modifier = modifier
            .then(other =
                if (border) Modifier
                    .clip(CircleShape)
                    .border(1.dp, White, CircleShape)
                else
                    Modifier.clip(CircleShape)
            ),
        contentScale = ContentScale.Fit,
    )
}

/**
 * A null user passes null for both URL and name, so the delegate skips the initials branch and
 * goes to AsyncImage with null data.
 */
@Composable
fun LucraUserAvatar(
    modifier: Modifier = Modifier,
    user: LucraUser?,
    avatarOpacity: Float = 1f,
) {
    LucraUserAvatar(
        modifier = modifier,
        avatarOpacity = avatarOpacity,
        userAvatarUrl = user?.avatarUrl,
        userName = user?.username,
    )
}

@Composable
fun LucraUserAvatar(
    modifier: Modifier = Modifier,
    avatarOpacity: Float = 1f,
    userAvatarUrl: String? = null,
    userName: String? = null,
    userNameTextStyle: TextStyle? = null,
    dropShadow: Boolean = false,
) {
    // The remembered flag has no key, so it survives recompositions and is cleared only by
    // onSuccess.
    val failedToLoad = remember { mutableStateOf(false) }

    // With no URL there is nothing to load, so initials show straight away. onError sets
    // failedToLoad, and the next recomposition swaps the placeholder icon for initials too; with a
    // blank name, the error icon stays. A null style falls back to the default in UserNameAvatar.
    if ((userAvatarUrl.isNullOrBlank() || failedToLoad.value) && !userName.isNullOrBlank()) {
        // Both calls differ only in whether a style is passed, so a null style keeps
        // UserNameAvatar's own default rather than forcing null.
        userNameTextStyle
            ?.let { UserNameAvatar(
                userName = userName,
                modifier = modifier,
                avatarOpacity = avatarOpacity,
                dropShadow = dropShadow,
                userNameTextStyle = it,
            ) }
            ?: UserNameAvatar(
                userName = userName,
                modifier = modifier,
                avatarOpacity = avatarOpacity,
                dropShadow = dropShadow,
            )
        return
    }

    // dropShadow sits before clip in the chain, because clip only cuts what is drawn after it, so
    // the shadow can extend outside the circle.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(userAvatarUrl)
            .crossfade(300)
            .build(),
        contentDescription = "avatar",
        modifier = modifier
            .then(other = if(dropShadow) Modifier.dropShadow(CircleShape) else Modifier)
            .clip(CircleShape)
            .alpha(avatarOpacity),
        placeholder = painterResource(LucraIcons.avatarIcon),
        error = painterResource(LucraIcons.avatarIcon),
        onSuccess = { failedToLoad.value = false },
        onError = { failedToLoad.value = true },
        contentScale = ContentScale.Fit,
    )
}

@Composable
fun UserNameAvatar(
    userName: String,
    modifier: Modifier = Modifier,
    avatarOpacity: Float = 1f,
    dropShadow: Boolean = false,
    userNameTextStyle: TextStyle =
        BodyFont().copy(
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Italic,
            lineHeight = 18.sp,
        ),
) {
    // Keeps the first character, every uppercase character and every character after a space, then
    // the first two of those. For example "QuietFalcon" gives "QF", "Brave otter" gives "BO",
    // "JAXX" gives "JA" and "tinyfox" gives only "T".
    val initials =
        remember(userName) {
            userName
                .filterIndexed { index, c -> index == 0 || c.isUpperCase() || userName[index - 1] == ' ' }
                .take(2)
                .uppercase(Locale.ROOT)
        }

    val gradientColors = remember(userName) {
        generateVibrantGradientColors(userName)
    }

    // The background comes after clip so the gradient fills a circle. The alpha layer wraps the
    // background and the Box content, so the initials fade with it.
    val backgroundModifier = modifier
        .then(
            if (dropShadow) Modifier.dropShadow(CircleShape)
            else Modifier
        )
        .clip(CircleShape)
        .alpha(avatarOpacity)
        .background(Brush.linearGradient(gradientColors))

    Box(
        modifier = backgroundModifier,
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = initials,
            color = Color.White,
            maxLines = 1,
            style = userNameTextStyle
        )
    }
}

/**
 * Wraps the truncated value into signed 32-bit range modulo 2^32, as JavaScript's ToInt32 does.
 * For example 2147483648.0 becomes -2147483648, and -1.5 truncates to -1 and stays -1.
 */
private fun Double.toInt32(): Int = (this.toLong() % (1L shl 32)).let { if (it < 0) it + (1L shl 32) else it }.let { if (it >= (1L shl 31)) (it - (1L shl 32)).toInt() else it.toInt() }

/**
 * Only the shifted term is cut to 32 bits, and the subtraction and addition run in Double, so the
 * hash may grow past Int range or turn negative. For example "ab" gives 0 - 0 + 97 = 97, then 3104
 * - 97 + 98 = 3105.
 */
private fun computeJsHash(username: String): Double {
    var hash = 0.0
    for (char in username) {
        hash = (hash.toInt32() shl 5).toDouble() - hash + char.code
    }
    return hash
}

/**
 * Returns [numColors] vibrant [Color] values derived from the user name hash.
 * Colours use HSL: hue from full 0-360 range, saturation 85-100 %, lightness 60-75 %.
 */
private fun generateVibrantGradientColors(username: String, numColors: Int = 2): List<Color> {
    val hash = computeJsHash(username)

    // Each colour scales the hash by a different multiplier before taking remainders. With hash
    // 3105, colour 0 has hue 3105 % 360 = 225, s = 0.85 (6210 % 15 = 0) and l = 0.60 (9315 % 15 =
    // 0). Colour 1 has hue 6210 % 360 = 90, with s 0.85 and l 0.60 again.
    return List(numColors) { i ->
        val h = (abs((i + 1.0) * hash) % 360).toFloat()
        val s = (85 + abs((i + 2.0) * hash) % 15).toFloat() / 100f
        val l = (60 + abs((i + 3.0) * hash) % 15).toFloat() / 100f

        val hslArray = floatArrayOf(h, s, l)
        // ColorUtils expects hue in degrees and saturation and lightness as fractions from 0 to 1,
        // which is why s and l are divided by 100.
        val colorInt = ColorUtils.HSLToColor(hslArray)
        Color(colorInt)
    }
}

/**
 * The URL is passed straight as the Coil model. A failed load shows the avatar icon with no
 * initials fallback, and a null contentDescription leaves the image without a spoken label.
 */
@Composable
fun LucraGroupAvatar(
    modifier: Modifier = Modifier,
    avatarUrl: String?,
) {
    AsyncImage(
        model = avatarUrl,
        contentDescription = null,
        modifier =
            modifier
                .clip(CircleShape),
        placeholder = painterResource(LucraIcons.avatarIcon),
        error = painterResource(LucraIcons.avatarIcon),
        contentScale = ContentScale.Fit,
    )
}

/**
 * The five names cover all-caps, camel case, a space-separated name, a lowercase start and a
 * single-initial case.
 */
@Composable
private fun LucraUserAvatarPreview() {
    Row (horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
        UserNameAvatar(userName = "JAXX", Modifier.size(60.dp))
        UserNameAvatar(userName = "QuietFalcon", Modifier.size(60.dp))
        UserNameAvatar(userName = "Brave otter", Modifier.size(60.dp))
        UserNameAvatar(userName = "sampleUser", Modifier.size(60.dp))
        UserNameAvatar(userName = "tinyfox", Modifier.size(60.dp))
    }
}
