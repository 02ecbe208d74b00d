/*
 * Defines the app's palette as top-level Compose colors, plus a modifier that paints a shaded
 * rounded fill and composable helpers that pick theme colors for a contest outcome. Because of the
 * file-level JvmName, every top-level member compiles into one JVM class named ColorKt. The
 * outcome helpers and flatSurfaceGradientList call theme functions such as primaryColor() and
 * surfaceColor(), so they only work during composition. The lower-case block at the end copies
 * palette values that are already set higher up.
 */
@file:JvmName("ColorKt")

package com.vellazo.core.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.vellazo.sports_contests.WinState

/**
 * Fills the rounded bounds with [color] and shades it with a translucent dark vertical gradient.
 */
@Composable
fun Modifier.userOutcomeGradient(
    color: Color,
    cornerRadius: Dp = 0.dp,
) = drawWithCache(
    remember<CacheDrawScope.() -> DrawResult>(cornerRadius, color) {
        {
            // This block runs when the draw cache is built. drawWithCache rebuilds it on the first
            // draw, on a size change, or when it receives a new lambda. The remember keys keep one
            // lambda across recompositions until cornerRadius or color changes, so the radius and
            // brush are not rebuilt on every recomposition.
            val cornerRadiusPx = cornerRadius.toPx()
            // The gradient runs from startY 0 to the node's full height, so it always spans the
            // bounds. It goes from about 8% alpha (0x14 = 20/255) at the top to about 35% (0x59 =
            // 89/255) at the bottom, darkening the lower part more.
            val brush = Brush.verticalGradient(
                colors = listOf(
                    Color(0x140A0A0A),
                    Color(0x590A0A0A),
                ),
                startY = 0f,
                endY = size.height,
            )
            // onDrawBehind paints under the modified node's own content, so children stay on top
            // of the fill and the shade.
            onDrawBehind {
                // The solid fill must come first. The translucent gradient drawn after it darkens
                // it, while the reverse order would cover the shade with the opaque fill.
                drawRoundRect(
                    color = color,
                    cornerRadius = CornerRadius(cornerRadiusPx),
                )
                // This uses the same corner radius as the fill so the shade never spills past the
                // rounded corners. With the default 0.dp, both shapes are plain rectangles.
                drawRoundRect(
                    brush = brush,
                    cornerRadius = CornerRadius(cornerRadiusPx),
                )
            }
        }
    }
)

/**
 * Each hex below is read as 0xAARRGGBB: the first byte is alpha, so FF means fully opaque.
 */
val White = Color(0xFFFFFFFF)
val Black = Color(0xFF000000)
val Dark_Background = Color(0xFF001035)
/**
 * This is the same value as White, so changing White changes this too.
 */
val Dark_On_Background = White

/**
 * The unprefixed Background and Surface groups use the same role names as the Light_-prefixed
 * groups further down.
 */
val Background = Color(0xFF151515)
val Background_Dim = Color(0xFF0A0A0A)
val Background_Inverse = Color(0xFFF0F0F0)
val On_Background = Color(0xFFFDFDFD)
val On_Background_Variant = Color(0xFF979797)
/**
 * This holds the same hex as On_Background; the two are separate names for one color.
 */
val On_Background_Outline = Color(0xFFFDFDFD)
val On_Background_Inverse = Color(0xFF181818)

val Surface_Dim = Color(0xFF1C1C1C)
val Surface = Color(0xFF262626)
val Surface_Bright = Color(0xFF464646)
val On_Surface = Color(0xFFFDFDFD)
val On_Surface_Variant = Color(0xFF9D9191)
val On_Surface_Outline = Color(0xFFFDFDFD)
/**
 * An alpha of 0x26 (38/255, about 15%) lets the border tint blend with whatever lies beneath it.
 */
val On_Surface_Border = Color(0x26FDFDFD)

val Light_Background = Color(0xFFF7F7F7)
val Light_Background_Dim = Color(0xFFF7F9FB)
val Light_Background_Inverse = Color(0xFF151A24)
val Light_On_Background = Color(0xFF11151E)
val Light_On_Background_Variant = Color(0xFF93969C)
val Light_On_Background_Outline = Color(0xFFFDFEFF)
val Light_On_Background_Inverse = Color(0xFFEDF0F8)

val Light_Surface_Dim = Color(0xFFFDFDFD)
val Light_Surface = Color(0xFFE6E7ED)
val Light_Surface_Bright = Color(0xFFDEE2F8)
val Light_On_Surface = Color(0xFF161A2D)
val Light_On_Surface_Variant = Color(0xFF2B2C2E)
val Light_On_Surface_Outline = Color(0xFFFDFEFF)
val Light_On_Surface_Border = Color(0x266D7174)

val Light_Electric_Green = Color(0xFF026F35)
val Light_On_Electric_Green = Color(0xFFFFFFFF)

val Tertiary = Color(0xFFFFB364)
val Light_Tertiary = Color(0xFF9E5100)
val On_Tertiary = Color(0xFFFDFDFD)

val Dark_Background_Gradient_Primary = Color(0xFF42409D)
/**
 * This refers to On_Background rather than a literal, so it follows any change to that value.
 */
val Dark_Background_Gradient_Secondary = On_Background
val Winning = Color(0xFF00A944)

/**
 * An alpha of 0x80 (128/255, about 50%) is half-transparent black, which dims whatever it is drawn
 * over.
 */
val Pending_Card_Overlay = Color(0x80000000)

val Live_Game_Green = Color(0xFF0EF169)
val Bright_Orange = Color(0xFFFF7020)
val Bright_Purple = Color(0xFF4946B4)
val Brighter_Purple = Color(0xFF9C99FC)
val Dark_Blue = Color(0xFF001B60)
val Dark_Purple = Color(0xFF273184)
val Light_Blue = Color(0xFFB1C7FF)
val Light_Gray = Color(0xFFF0F0F0)
val Medium_Light_Gray = Color(0xFFB8B8B8)
val Medium_Gray = Color(0xFF868686)
val Light_Purple = Color(0xFF9C99FB)
val Medium_Purple = Color(0xFF575CC0)
val Medium_Blue = Color(0xFF1C2575)
val Disabled_Purple = Color(0xFF94A8E5)
val Pale_Orange = Color(0xFFDB5C44)
/**
 * This is the same value as Dark_Background_Gradient_Primary.
 */
val Purple = Color(0xFF42409D)

val Electric_Green = Color(0xFF09E35F)

/**
 * This is the same value as Live_Game_Green. The next entry keeps that RGB at 0x33 alpha (about
 * 20%).
 */
val Checkbox_Green = Color(0xFF0EF169)
val Background_Checkbox_Green = Color(0x330EF169)

/**
 * Success, Warning and Error each come as Light, Main and Dark variants.
 */
val Success_Light = Color(0xFF4CAF50)
val Success_Main = Color(0xFF2E7D32)
val Success_Dark = Color(0xFF1B5E20)
val Warning_Light = Color(0xFFFF9800)
val Warning_Main = Color(0xFFED6C02)
val Warning_Dark = Color(0xFFE65100)
val Error_Light = Color(0xFFEF5350)
val Error_Main = Color(0xFFD32F2F)
val Error_Dark = Color(0xFFC62828)

val tournamentFirstPlaceColor = Color(0xFFCD8216)
val tournamentSecondPlaceColor = Color(0xFFBBBBBB)
val tournamentThirdPlaceColor = Color(0xFFCD5016)

val GOAT_Orange = Color(0xFFFF6433)
val Nemesis_Red = Color(0xFFFF0000)

/**
 * Each outcome has a flat background here and a matching list of stops below.
 */
val Winner_BG = Color(0xFF2E88EF)
val Loser_BG = Color(0xFFFD920F)
val Tie_BG = Color(0xFF966DB3)

/**
 * The entries are ordered stops, listed in the order they would be applied.
 */
val Loser_Color_Gradient_List = listOf(
    Color(0xFFEABA54),
    Color(0xFFD58C0E),
    Color(0xFFAD5110),
)
val Winner_Color_Gradient_List = listOf(
    Color(0xFF356BE9),
    Color(0xFF0E81D5),
    Color(0xFF106BAD),
)

/**
 * The first stop equals Tie_BG. The second is the same color with alpha set to 0.65.
 */
val Tie_Color_Gradient_List = listOf(
    Color(0xFF966DB3),
    Color(0xFF966DB3).copy(alpha = 0.65f),
)

/**
 * Color(Int) reads the Int as packed 0xAARRGGBB. An Int with a zero alpha byte, such as 0x00A944,
 * therefore gives a fully transparent color.
 */
fun Int.toComposeColor(): Color {
    return Color(this)
}

/**
 * This returns two identical stops, so any gradient built from it draws as a flat surface color.
 * Two entries meet the two-color minimum that Compose gradient brushes require.
 */
@Composable
fun flatSurfaceGradientList() = listOf(surfaceColor(), surfaceColor())

/**
 * The when has no else branch, so it compiles only while these three cases cover every WinState.
 * Adding a subtype forces this function to be updated.
 */
@Composable
fun contestResultColor(winState: WinState) = when (winState) {
    is WinState.Win -> primaryColor()
    is WinState.Loss -> secondaryColor()
    is WinState.Tie -> tertiaryColor()
}

/**
 * Each branch mirrors contestResultColor and returns the matching on- color, to be drawn on top of
 * that result's background.
 */
@Composable
fun onContestResultColor(winState: WinState) = when (winState) {
    is WinState.Win -> onPrimaryColor()
    is WinState.Loss -> onSecondaryColor()
    is WinState.Tie -> onTertiaryColor()
}

/**
 * Lower-case names the callers use for the palette above; each is the same value (JVM getters named after
 * the lower-case name, apart from the upper-case ones).
 */
@get:JvmName("white") val white = White
/**
 * These copies must stay below the values they read, because top-level properties of one file
 * initialize in text order.
 */
@get:JvmName("black") val black = Black
@get:JvmName("background") val background = Background
@get:JvmName("background_Dim") val background_Dim = Background_Dim
@get:JvmName("background_Inverse") val background_Inverse = Background_Inverse
@get:JvmName("on_Background") val on_Background = On_Background
@get:JvmName("on_Background_Variant") val on_Background_Variant = On_Background_Variant
@get:JvmName("on_Background_Outline") val on_Background_Outline = On_Background_Outline
@get:JvmName("on_Background_Inverse") val on_Background_Inverse = On_Background_Inverse
@get:JvmName("surface_Dim") val surface_Dim = Surface_Dim
@get:JvmName("surface") val surface = Surface
@get:JvmName("surface_Bright") val surface_Bright = Surface_Bright
@get:JvmName("on_Surface") val on_Surface = On_Surface
@get:JvmName("on_Surface_Variant") val on_Surface_Variant = On_Surface_Variant
@get:JvmName("on_Surface_Outline") val on_Surface_Outline = On_Surface_Outline
@get:JvmName("on_Surface_Border") val on_Surface_Border = On_Surface_Border
@get:JvmName("light_Background") val light_Background = Light_Background
@get:JvmName("light_Background_Dim") val light_Background_Dim = Light_Background_Dim
@get:JvmName("light_Background_Inverse") val light_Background_Inverse = Light_Background_Inverse
@get:JvmName("light_On_Background") val light_On_Background = Light_On_Background
@get:JvmName("light_On_Background_Variant") val light_On_Background_Variant = Light_On_Background_Variant
@get:JvmName("light_On_Background_Outline") val light_On_Background_Outline = Light_On_Background_Outline
@get:JvmName("light_On_Background_Inverse") val light_On_Background_Inverse = Light_On_Background_Inverse
@get:JvmName("light_Surface_Dim") val light_Surface_Dim = Light_Surface_Dim
@get:JvmName("light_Surface") val light_Surface = Light_Surface
@get:JvmName("light_Surface_Bright") val light_Surface_Bright = Light_Surface_Bright
@get:JvmName("light_On_Surface") val light_On_Surface = Light_On_Surface
@get:JvmName("light_On_Surface_Variant") val light_On_Surface_Variant = Light_On_Surface_Variant
@get:JvmName("light_On_Surface_Outline") val light_On_Surface_Outline = Light_On_Surface_Outline
@get:JvmName("light_On_Surface_Border") val light_On_Surface_Border = Light_On_Surface_Border
@get:JvmName("light_Electric_Green") val light_Electric_Green = Light_Electric_Green
@get:JvmName("light_On_Electric_Green") val light_On_Electric_Green = Light_On_Electric_Green
@get:JvmName("tertiary") val tertiary = Tertiary
@get:JvmName("light_Tertiary") val light_Tertiary = Light_Tertiary
@get:JvmName("on_Tertiary") val on_Tertiary = On_Tertiary
@get:JvmName("dark_Background_Gradient_Primary") val dark_Background_Gradient_Primary = Dark_Background_Gradient_Primary
@get:JvmName("winning") val winning = Winning
@get:JvmName("live_Game_Green") val live_Game_Green = Live_Game_Green
@get:JvmName("bright_Orange") val bright_Orange = Bright_Orange
@get:JvmName("bright_Purple") val bright_Purple = Bright_Purple
@get:JvmName("brighter_Purple") val brighter_Purple = Brighter_Purple
@get:JvmName("dark_Blue") val dark_Blue = Dark_Blue
@get:JvmName("dark_Purple") val dark_Purple = Dark_Purple
@get:JvmName("light_Blue") val light_Blue = Light_Blue
@get:JvmName("medium_Gray") val medium_Gray = Medium_Gray
@get:JvmName("light_Purple") val light_Purple = Light_Purple
@get:JvmName("medium_Purple") val medium_Purple = Medium_Purple
@get:JvmName("pale_Orange") val pale_Orange = Pale_Orange
@get:JvmName("purple") val purple = Purple
@get:JvmName("electric_Green") val electric_Green = Electric_Green
@get:JvmName("checkbox_Green") val checkbox_Green = Checkbox_Green
@get:JvmName("success_Light") val success_Light = Success_Light
@get:JvmName("warning_Light") val warning_Light = Warning_Light
@get:JvmName("error_Light") val error_Light = Error_Light
@get:JvmName("error_Main") val error_Main = Error_Main
@get:JvmName("error_Dark") val error_Dark = Error_Dark
@get:JvmName("nemesis_Red") val nemesis_Red = Nemesis_Red
@get:JvmName("winner_BG") val winner_BG = Winner_BG
@get:JvmName("loser_BG") val loser_BG = Loser_BG
@get:JvmName("tie_BG") val tie_BG = Tie_BG
/**
 * Assigning a list copies the reference, so each alias is the same List instance as the value it
 * names.
 */
@get:JvmName("loser_Color_Gradient_List") val loser_Color_Gradient_List = Loser_Color_Gradient_List
@get:JvmName("winner_Color_Gradient_List") val winner_Color_Gradient_List = Winner_Color_Gradient_List
@get:JvmName("tie_Color_Gradient_List") val tie_Color_Gradient_List = Tie_Color_Gradient_List
