/*
 * Resolves theme colors and text styles for composables from a LucraStyleGuide, which by default
 * is the one provideStyleGuide() returns at the call site. Each color function looks up one
 * ColorType in the guide. If that lookup gives null, it returns a fixed palette constant instead.
 * Each font function turns one LucraFont entry into a text style using the guide. The lowercase
 * h-numbered font functions are deprecated, and each one points to the named style closest to it.
 * The functions keep no state of their own, so each result depends only on the guide and default
 * arguments the call receives.
 */
package com.vellazo.core.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.vellazo.common.style_guide.LucraStyleGuide

/**
 * The Elvis operator covers the whole safe-call chain. So nullColor is used both when the caller
 * passes null for lucraStyleGuide and when getColor yields null for PRIMARY. The font functions
 * below take this same provideStyleGuide() default as a non-null parameter. So when the defaults
 * are used, the fallback can only be reached through a null lookup result.
 */
@Composable
fun primaryColor(
    nullColor: Color = Electric_Green,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide()
) =
    lucraStyleGuide?.getColor(
        ColorType.PRIMARY
    ) ?: nullColor

/**
 * With no guide color, this and backgroundColor both resolve to Dark_Blue. A screen that draws
 * this color over the background will not show it unless the guide supplies one of the two.
 */
@Composable
fun onPrimaryColor(
    nullColor: Color = Dark_Blue,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide()
) =
    lucraStyleGuide?.getColor(
        ColorType.ON_PRIMARY
    ) ?: nullColor

/**
 * An explicitly passed nullColor replaces Dark_Blue only for this call. The guide's BACKGROUND
 * value, when non-null, still takes precedence over it.
 */
@Composable
fun backgroundColor(
    nullColor: Color = Dark_Blue,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide()
) =
    lucraStyleGuide?.getColor(
        ColorType.BACKGROUND
    ) ?: nullColor

@Composable
fun surfaceColor(
    nullColor: Color = Medium_Blue,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide()
) =
    lucraStyleGuide?.getColor(
        ColorType.SURFACE
    ) ?: nullColor

/**
 * Shares its White fallback with onSecondaryColor. Changing one default does not change the other.
 */
@Composable
fun onSurfaceColor(
    nullColor: Color = White,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide()
) =
    lucraStyleGuide?.getColor(
        ColorType.ON_SURFACE
    ) ?: nullColor

/**
 * Follows the same lookup-then-fallback shape as primaryColor, with Medium_Purple as the constant
 * used when SECONDARY resolves to null.
 */
@Composable
fun secondaryColor(
    nullColor: Color = Medium_Purple,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide()
) =
    lucraStyleGuide?.getColor(
        ColorType.SECONDARY
    ) ?: nullColor

@Composable
fun onSecondaryColor(
    nullColor: Color = White,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide()
) =
    lucraStyleGuide?.getColor(
        ColorType.ON_SECONDARY
    ) ?: nullColor

/**
 * This is the only fallback in the file that depends on the theme. The default expression runs
 * inDarkTheme() on each call that omits nullColor and picks Tertiary or Light_Tertiary. When a
 * caller passes nullColor, the default expression is not evaluated and inDarkTheme() is not
 * called.
 */
@Composable
fun tertiaryColor(
    nullColor: Color = if (inDarkTheme()) Tertiary else Light_Tertiary,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide()
) =
    lucraStyleGuide?.getColor(
        ColorType.TERTIARY
    ) ?: nullColor

@Composable
fun onTertiaryColor(
    nullColor: Color = On_Tertiary,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide()
) =
    lucraStyleGuide?.getColor(
        ColorType.ON_TERTIARY
    ) ?: nullColor

/**
 * The fallback Light_Gray comes from the base palette, unlike the On_Background_* constants the
 * following functions use for their variants.
 */
@Composable
fun onBackgroundColor(
    nullColor: Color = Light_Gray,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide()
) =
    lucraStyleGuide?.getColor(
        ColorType.ON_BACKGROUND
    ) ?: nullColor

/**
 * Each of the background-family variants below maps one ColorType to a palette constant of the
 * same name. Adding a ColorType means adding a function in this shape with its own fallback.
 */
@Composable
fun onBackgroundVariantColor(
    nullColor: Color = On_Background_Variant,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide()
) =
    lucraStyleGuide?.getColor(
        ColorType.ON_BACKGROUND_VARIANT
    ) ?: nullColor

@Composable
fun onBackgroundOutlineColor(
    nullColor: Color = On_Background_Outline,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide()
) =
    lucraStyleGuide?.getColor(
        ColorType.ON_BACKGROUND_OUTLINE
    ) ?: nullColor

@Composable
fun onBackgroundInverseColor(
    nullColor: Color = On_Background_Inverse,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide()
) =
    lucraStyleGuide?.getColor(
        ColorType.ON_BACKGROUND_INVERSE
    ) ?: nullColor

/**
 * Paired with onBackgroundInverseColor. Each has its own ColorType and constant, so a guide may
 * override one without the other.
 */
@Composable
fun backgroundInverseColor(
    nullColor: Color = Background_Inverse,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide()
) =
    lucraStyleGuide?.getColor(
        ColorType.BACKGROUND_INVERSE
    ) ?: nullColor

@Composable
fun backgroundDimColor(
    nullColor: Color = Background_Dim,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide()
) =
    lucraStyleGuide?.getColor(
        ColorType.BACKGROUND_DIM
    ) ?: nullColor

@Composable
fun surfaceDimColor(
    nullColor: Color = Surface_Dim,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide()
) =
    lucraStyleGuide?.getColor(
        ColorType.SURFACE_DIM
    ) ?: nullColor

/**
 * onSurfaceCardColor reads the same SURFACE_BRIGHT token with the same Surface_Bright fallback, so
 * the two functions always return the same color. Changing the token or default in one but not the
 * other makes them diverge.
 */
@Composable
fun surfaceBrightColor(
    nullColor: Color = Surface_Bright,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide()
) =
    lucraStyleGuide?.getColor(
        ColorType.SURFACE_BRIGHT
    ) ?: nullColor

/**
 * onSurfaceCardVariantColor mirrors this function exactly, using the same ON_SURFACE_VARIANT token
 * and On_Surface_Variant fallback.
 */
@Composable
fun onSurfaceVariantColor(
    nullColor: Color = On_Surface_Variant,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide()
) =
    lucraStyleGuide?.getColor(
        ColorType.ON_SURFACE_VARIANT
    ) ?: nullColor

@Composable
fun onSurfaceOutlineColor(
    nullColor: Color = On_Surface_Outline,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide()
) =
    lucraStyleGuide?.getColor(
        ColorType.ON_SURFACE_OUTLINE
    ) ?: nullColor

/**
 * This is the last plain token lookup. The remaining color functions further down reuse tokens
 * already read here.
 */
@Composable
fun onSurfaceBorderColor(
    nullColor: Color = On_Surface_Border,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide()
) =
    lucraStyleGuide?.getColor(
        ColorType.ON_SURFACE_BORDER
    ) ?: nullColor

/**
 * Unlike the color functions, the font functions take a non-null guide and have no fallback value.
 * The result is whatever LucraFont.H1.textStyle builds from that guide.
 */
@Composable
fun H1Font(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.H1.textStyle(lucraStyleGuide)

@Composable
fun H2Font(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.H2.textStyle(lucraStyleGuide)

@Composable
fun H3Font(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.H3.textStyle(lucraStyleGuide)

@Composable
fun H4Font(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.H4.textStyle(lucraStyleGuide)

@Composable
fun H5Font(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.H5.textStyle(lucraStyleGuide)

@Composable
fun H6Font(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.H6.textStyle(lucraStyleGuide)

/**
 * Body and BodySmall are the targets that most deprecated h-fonts below migrate to, so changes to
 * them reach those migrated call sites too.
 */
@Composable
fun BodyFont(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.Body.textStyle(lucraStyleGuide)

@Composable
fun BodySmallFont(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.BodySmall.textStyle(lucraStyleGuide)

@Composable
fun CaptionFont(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.Caption.textStyle(lucraStyleGuide)

@Composable
fun ButtonTextFont(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.ButtonText.textStyle(lucraStyleGuide)

@Composable
fun LargeTitleFont(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.LargeTitle.textStyle(lucraStyleGuide)

@Composable
fun HeadlineFont(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.Headline.textStyle(lucraStyleGuide)

@Composable
fun SectionHeaderFont(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.SectionHeader.textStyle(lucraStyleGuide)

/**
 * This is the last of the current named styles. Everything after it is either a deprecated alias
 * or a derived variant.
 */
@Composable
fun PageTitleFont(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.PageTitle.textStyle(lucraStyleGuide)

/**
 * ReplaceWith names no parameters, so the IDE quick fix rewrites a call to plain H3Font() and
 * drops any lucraStyleGuide argument passed explicitly. Restore that argument by hand when
 * migrating such calls.
 */
@Deprecated(
    "Migrate to most similar value style H3 and fix any UI regressions around it",
    ReplaceWith("H3Font()")
)
/**
 * Still reads LucraFont.h1, not H1, so callers keep the legacy style until they migrate.
 */
@Composable
fun h1Font(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.h1.textStyle(lucraStyleGuide)

@Deprecated(
    "Migrate to most similar value style H5 and fix any UI regressions around it",
    ReplaceWith("H5Font()")
)
@Composable
fun h2Font(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.h2.textStyle(lucraStyleGuide)

@Deprecated(
    "Migrate to most similar value style H6 and fix any UI regressions around it",
    ReplaceWith("H6Font()")
)
@Composable
fun h3Font(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.h3.textStyle(lucraStyleGuide)

/**
 * h4, h5, h6 and h12 all point to BodySmall. Migrating them merges four legacy styles into one, so
 * any differences between them disappear.
 */
@Deprecated(
    "Migrate to most similar value style BodySmall and fix any UI regressions around it",
    ReplaceWith("BodySmallFont()")
)
@Composable
fun h4Font(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.h4.textStyle(lucraStyleGuide)

@Deprecated(
    "Migrate to most similar value style BodySmall and fix any UI regressions around it",
    ReplaceWith("BodySmallFont()")
)
@Composable
fun h5Font(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.h5.textStyle(lucraStyleGuide)

@Deprecated(
    "Migrate to most similar value style BodySmall and fix any UI regressions around it",
    ReplaceWith("BodySmallFont()")
)
@Composable
fun h6Font(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.h6.textStyle(lucraStyleGuide)

/**
 * h7, h8, h13, h14 and h15 all migrate to Caption. That is the largest group of legacy styles
 * folded into one named style.
 */
@Deprecated(
    "Migrate to most similar value style Caption and fix any UI regressions around it",
    ReplaceWith("CaptionFont()")
)
@Composable
fun h7Font(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.h7.textStyle(lucraStyleGuide)

@Deprecated(
    "Migrate to most similar value style Caption and fix any UI regressions around it",
    ReplaceWith("CaptionFont()")
)
@Composable
fun h8Font(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.h8.textStyle(lucraStyleGuide)

/**
 * h9 is the only legacy style whose suggested replacement is LargeTitle.
 */
@Deprecated(
    "Migrate to most similar value style LargeTitle and fix any UI regressions around it",
    ReplaceWith("LargeTitleFont()")
)
@Composable
fun h9Font(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.h9.textStyle(lucraStyleGuide)

/**
 * h1, h10 and h17 all migrate to H3, even though they come from separate LucraFont entries.
 */
@Deprecated(
    "Migrate to most similar value style H3 and fix any UI regressions around it",
    ReplaceWith("H3Font()")
)
@Composable
fun h10Font(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.h10.textStyle(lucraStyleGuide)

/**
 * h11 is the only legacy style that maps to Body rather than BodySmall.
 */
@Deprecated(
    "Migrate to most similar value style Body and fix any UI regressions around it",
    ReplaceWith("BodyFont()")
)
@Composable
fun h11Font(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.h11.textStyle(lucraStyleGuide)

@Deprecated(
    "Migrate to most similar value style BodySmall and fix any UI regressions around it",
    ReplaceWith("BodySmallFont()")
)
@Composable
fun h12Font(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.h12.textStyle(lucraStyleGuide)

@Deprecated(
    "Migrate to most similar value style Caption and fix any UI regressions around it",
    ReplaceWith("CaptionFont()")
)
@Composable
fun h13Font(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.h13.textStyle(lucraStyleGuide)

@Deprecated(
    "Migrate to most similar value style Caption and fix any UI regressions around it",
    ReplaceWith("CaptionFont()")
)
@Composable
fun h14Font(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.h14.textStyle(lucraStyleGuide)

@Deprecated(
    "Migrate to most similar value style Caption and fix any UI regressions around it",
    ReplaceWith("CaptionFont()")
)
@Composable
fun h15Font(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.h15.textStyle(lucraStyleGuide)

/**
 * h3 and h16 both migrate to H6.
 */
@Deprecated(
    "Migrate to most similar value style H6 and fix any UI regressions around it",
    ReplaceWith("H6Font()")
)
@Composable
fun h16Font(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.h16.textStyle(lucraStyleGuide)

@Deprecated(
    "Migrate to most similar value style H3 and fix any UI regressions around it",
    ReplaceWith("H3Font()")
)
/**
 * This is the last deprecated alias.
 */
@Composable
fun h17Font(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.h17.textStyle(lucraStyleGuide)

/**
 * Cards laid on a surface use the bright surface color, their secondary text the surface variant.
 */
@Composable
fun onSurfaceCardColor(
    nullColor: Color = Surface_Bright,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide()
) =
    lucraStyleGuide?.getColor(
        ColorType.SURFACE_BRIGHT
    ) ?: nullColor

/**
 * Gives the same result as onSurfaceVariantColor for any given arguments. It exists under a
 * card-specific name, as the KDoc above onSurfaceCardColor describes.
 */
@Composable
fun onSurfaceCardVariantColor(
    nullColor: Color = On_Surface_Variant,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide()
) =
    lucraStyleGuide?.getColor(
        ColorType.ON_SURFACE_VARIANT
    ) ?: nullColor

/**
 * Builds on LucraFont.h13, the same entry the deprecated h13Font reads, and then applies bold().
 * So a change to the h13 entry also changes this style. Moving it to CaptionFont, as h13Font's
 * deprecation suggests, would change its base style.
 */
@Composable
fun statsCategoryText(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.h13.textStyle(lucraStyleGuide).bold()

/**
 * TextStyle.copy overrides only fontWeight. Size, line height and every other property still come
 * from the guide's Caption style, so it follows any change made to Caption.
 */
@Composable
fun captionSemiText(lucraStyleGuide: LucraStyleGuide = provideStyleGuide()) =
    LucraFont.Caption.textStyle(lucraStyleGuide).copy(fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
