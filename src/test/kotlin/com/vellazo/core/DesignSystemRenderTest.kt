/*
 * Renders design-system components under Robolectric's native graphics and checks them in two
 * ways: through Compose semantics, and by reading pixels off the activity window after it is drawn
 * into a bitmap. The first test composes a themed column with a heading, an icon and a text
 * button, and clicks the button. It then draws the decor view and writes it as a PNG to the
 * directory named by the shots.dir system property, or to target/screens. The second test draws a
 * button that has only a style guide and samples one pixel of its fill. The third calls
 * resolveColor directly, with no composition.
 */
package com.vellazo.core

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import com.vellazo.common.style_guide.LucraColorStyle
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.R
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.theme.ColorType
import com.vellazo.core.designsystem.theme.Electric_Green
import com.vellazo.core.designsystem.theme.Light_Electric_Green
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.resolveColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * NATIVE mode makes view.draw paint real pixels into a Bitmap; the screenshot and the pixel
 * comparison below both depend on it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DesignSystemRenderTest {

    /**
     * The rule launches one ComponentActivity per test, and setContent may be called only once on
     * it in each test.
     */
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun rendersButtonIconAndNamedFontAndSavesScreenshot() {
        // The onClick lambda increments this counter, and it is read inside runOnIdle so that the
        // click has been handled first.
        var clicks = 0
        compose.setContent {
            LucraTheme {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(backgroundColor())
                        .padding(16.dp)
                ) {
                    Text(
                        text = "Barlow heading",
                        style = LucraFont.H1.textStyle,
                        color = onBackgroundColor(),
                    )
                    // With a tint of Color.Unspecified no colour filter is applied, so the
                    // drawable keeps its own colours.
                    Icon(
                        painter = painterResource(id = R.drawable.crown_gold),
                        contentDescription = "crown",
                        tint = Color.Unspecified,
                        modifier = Modifier
                            .size(48.dp)
                            .testTag("crown"),
                    )
                    LucraTextButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = "Join contest",
                        onClick = { clicks++ },
                    )
                }
            }
        }

        // The button shows its text in capitals and answers a click.
        compose.onNodeWithText("JOIN CONTEST").assertIsDisplayed().performClick()
        compose.onNodeWithText("Barlow heading").assertIsDisplayed()
        compose.onNodeWithTag("crown").assertIsDisplayed()
        // runOnIdle waits until Compose has settled; exactly one click must have reached the
        // lambda.
        compose.runOnIdle { assertEquals(1, clicks) }

        // mkdirs creates the directory when it is missing, so outputStream can create the file on
        // a fresh checkout.
        val dir = File(System.getProperty("shots.dir") ?: "target/screens").apply { mkdirs() }
        val file = File(dir, "core-design-system.png")
        // The view hierarchy belongs to the UI thread, so it must be drawn there; decorView covers
        // the whole window, including everything composed into it.
        compose.runOnUiThread {
            val view = compose.activity.window.decorView
            // The bitmap takes the decor view's laid-out size; createBitmap throws if either
            // dimension is zero.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // PNG is lossless, so the quality argument of 100 has no effect.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // A non-empty file shows only that something was written, not what it looks like.
        assertTrue(file.length() > 0)
    }

    @Test
    fun textButtonGivenOnlyAStyleGuideIsFilledWithItsPrimaryColor() {
        // No theme wraps the button in this test, so the fill checked below comes through the
        // guide parameter alone. 0xFFCC2211 is a Long literal, and toInt keeps the same 32 bits as
        // the negative Int that Bitmap.getPixel returns.
        val guide = LucraStyleGuide(lightColorStyle = LucraColorStyle(primary = 0xFFCC2211.toInt()))
        compose.setContent {
            LucraTextButton(modifier = Modifier.testTag("button"), lucraStyleGuide = guide, text = "Share")
        }

        // Above the text, inside the content padding: the button's fill.
        val bounds = compose.onNodeWithTag("button").fetchSemanticsNode().boundsInWindow
        // runOnUiThread blocks until its block returns, so fill is set by the time the assertion
        // reads it.
        var fill = 0
        compose.runOnUiThread {
            val view = compose.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // boundsInWindow is measured in window pixels, the same space that indexes the
            // decor-view bitmap; an exact match needs an unblended solid fill at that point.
            fill = bitmap.getPixel(bounds.center.x.toInt(), bounds.top.toInt() + 4)
        }
        // The match is exact, alpha included, so any anti-aliasing or transparency at the sampled
        // pixel would fail it.
        assertEquals(0xFFCC2211.toInt(), fill)
    }

    @Test
    fun styleGuideColorWinsOverThePaletteAndThemeModePicksThePalette() {
        val guide = LucraStyleGuide(lightColorStyle = LucraColorStyle(primary = 0xFF112233.toInt()))

        // Color(Long) reads 0xFF112233 as ARGB, the same colour as the guide's Int, so the guide's
        // primary is used as given.
        assertEquals(Color(0xFF112233), guide.resolveColor(ColorType.PRIMARY, inDarkTheme = false))
        // A default style guide falls back to the palette: dark mode gives Electric_Green and
        // light mode gives Light_Electric_Green.
        assertEquals(Electric_Green, LucraStyleGuide().resolveColor(ColorType.PRIMARY, inDarkTheme = true))
        assertEquals(Light_Electric_Green, LucraStyleGuide().resolveColor(ColorType.PRIMARY, inDarkTheme = false))
    }
}
