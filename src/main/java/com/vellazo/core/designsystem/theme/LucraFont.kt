/*
 * Defines the design system's named text styles and turns each one into a Compose TextStyle, with
 * an optional style guide supplying the typeface. toFontWeight links the weight enum to Compose
 * weights for both the style builder and its callers. The TextStyle extensions reweight any style.
 * LucraTypography fills Material3's Typography slots from the styles built without a guide.
 */
package com.vellazo.core.designsystem.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.vellazo.common.style_guide.LucraFontWeight
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.R

/**
 * The design system's text styles. Each entry has a size and a weight; the typeface comes from the
 * style guide's font family for that weight, or else from the bundled Barlow Condensed (condensed
 * entries) or the platform default.
 */
enum class LucraFont(
    val size: TextUnit,
    val weight: LucraFontWeight,
    val condensed: Boolean = false,
) {
    /**
     * Upper-case and lower-case names are separate entries with unrelated sizes, for example H1 is
     * 40sp and h1 is 28sp, so a change of case picks a different style.
     */
    H1(40.sp, LucraFontWeight.Bold, condensed = true),
    H2(32.sp, LucraFontWeight.Bold, condensed = true),
    H3(28.sp, LucraFontWeight.SemiBold, condensed = true),
    H4(24.sp, LucraFontWeight.SemiBold, condensed = true),
    H5(20.sp, LucraFontWeight.SemiBold),
    H6(18.sp, LucraFontWeight.SemiBold),
    Body(16.sp, LucraFontWeight.Normal),
    BodySmall(14.sp, LucraFontWeight.Normal),
    Caption(12.sp, LucraFontWeight.Normal),
    ButtonText(16.sp, LucraFontWeight.SemiBold),
    LargeTitle(34.sp, LucraFontWeight.Bold, condensed = true),
    Headline(22.sp, LucraFontWeight.SemiBold, condensed = true),
    SectionHeader(18.sp, LucraFontWeight.Bold),
    PageTitle(20.sp, LucraFontWeight.Bold),
    h1(28.sp, LucraFontWeight.Bold, condensed = true),
    h2(22.sp, LucraFontWeight.SemiBold),
    h3(18.sp, LucraFontWeight.SemiBold),
    h4(16.sp, LucraFontWeight.Medium),
    h5(14.sp, LucraFontWeight.SemiBold),
    h6(14.sp, LucraFontWeight.Medium),
    h7(13.sp, LucraFontWeight.Medium),
    h8(12.sp, LucraFontWeight.SemiBold),
    h9(36.sp, LucraFontWeight.Bold, condensed = true),
    h10(26.sp, LucraFontWeight.Bold, condensed = true),
    h11(16.sp, LucraFontWeight.Normal),
    h12(14.sp, LucraFontWeight.Normal),
    h13(12.sp, LucraFontWeight.Medium),
    h14(11.sp, LucraFontWeight.Medium),
    h15(10.sp, LucraFontWeight.Medium),
    h16(18.sp, LucraFontWeight.Medium),
    h17(30.sp, LucraFontWeight.SemiBold, condensed = true);

    /** The style with the bundled fonts, for use where no style guide is at hand. */
    val textStyle: TextStyle
        get() = textStyle(null)

    /**
     * guideFont is null when there is no guide or the guide has no font family, and the style then
     * falls back to the bundled fonts.
     */
    fun textStyle(lucraStyleGuide: LucraStyleGuide?): TextStyle {
        val guideFont = lucraStyleGuide?.fontFamily?.let { family ->
            when (weight) {
                LucraFontWeight.Medium -> family.mediumFont
                LucraFontWeight.SemiBold -> family.semiBoldFont
                LucraFontWeight.Bold -> family.boldFont
                LucraFontWeight.Normal -> family.normalFont
            }
        }
        // Line height is always 1.25 times the size; for example Body at 16sp gets a 20sp line
        // height and H1 at 40sp gets 50sp.
        return TextStyle(
            fontFamily = when {
                // A guide font wins even for condensed entries. The weight below is still applied
                // on top of that single typeface.
                guideFont != null -> FontFamily(guideFont.typeface)
                // Bold condensed entries such as H1 ask this one-face SemiBold family for Bold, so
                // what is drawn depends on Compose's font matching and synthesis.
                condensed -> BarlowCondensed
                else -> FontFamily.Default
            },
            fontWeight = weight.toFontWeight(),
            fontSize = size,
            lineHeight = size * 1.25f,
        )
    }
}

val BarlowCondensed = FontFamily(Font(R.font.barlow_condensed_semibold, FontWeight.SemiBold))

/**
 * This when has no else branch. A new LucraFontWeight entry therefore fails to compile here and in
 * the when inside textStyle until both are updated.
 */
fun LucraFontWeight.toFontWeight(): FontWeight = when (this) {
    LucraFontWeight.Medium -> FontWeight.Medium
    LucraFontWeight.SemiBold -> FontWeight.SemiBold
    LucraFontWeight.Bold -> FontWeight.Bold
    LucraFontWeight.Normal -> FontWeight.Normal
}

/** Font-weight helpers: the same style at another weight. */
fun TextStyle.medium(): TextStyle = copy(fontWeight = FontWeight.Medium)
/**
 * Each extension copies the style and replaces only fontWeight; size, family and line height are
 * kept.
 */
fun TextStyle.bold(): TextStyle = copy(fontWeight = FontWeight.Bold)
fun TextStyle.normal(): TextStyle = copy(fontWeight = FontWeight.Normal)
/**
 * The extension medium() and a top-level medium(style) would compile to the same JVM signature,
 * and the JvmName gives each of these a distinct name.
 */
@JvmName("mediumOf") fun medium(style: TextStyle): TextStyle = style.medium()
@JvmName("boldOf") fun bold(style: TextStyle): TextStyle = style.bold()
@JvmName("normalOf") fun normal(style: TextStyle): TextStyle = style.normal()

/**
 * Built once from the guide-less styles. Slots that are not named here keep Material3's default
 * styles.
 */
val LucraTypography = Typography(
    displayLarge = LucraFont.H1.textStyle,
    displayMedium = LucraFont.H2.textStyle,
    displaySmall = LucraFont.H3.textStyle,
    headlineLarge = LucraFont.LargeTitle.textStyle,
    headlineMedium = LucraFont.H4.textStyle,
    headlineSmall = LucraFont.Headline.textStyle,
    titleLarge = LucraFont.PageTitle.textStyle,
    titleMedium = LucraFont.H5.textStyle,
    titleSmall = LucraFont.H6.textStyle,
    bodyLarge = LucraFont.Body.textStyle,
    bodyMedium = LucraFont.BodySmall.textStyle,
    bodySmall = LucraFont.Caption.textStyle,
    labelLarge = LucraFont.ButtonText.textStyle,
    labelMedium = LucraFont.h13.textStyle,
    labelSmall = LucraFont.h15.textStyle,
)
