/*
 * A modal bottom sheet whose visibility follows the caller's showBottomSheet flag through an
 * internal flag, so the hide animation can finish before the sheet leaves composition.
 * HandleBottomSheetState turns changes in the caller's flag into that internal flag, animating the
 * sheet shut before clearing it. Dismiss requests from the sheet and from the close icon go
 * through handleDismiss, which hides the sheet and then calls onDismiss. The sheet removes itself
 * only after the caller answers onDismiss by setting showBottomSheet to false. Inside, a
 * scrollable column stacks the header (hero image or gradient, close icon, uppercase title), the
 * caller's content and a navigation-bar spacer.
 */
package com.vellazo.core.designsystem.component.bottom_sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.logging.LocalLucraLogger
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.PageTitleFont
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.gamesGradientBackground
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.core.designsystem.theme.white
import com.vellazo.logger.LucraLogger

import java.util.concurrent.CancellationException

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Prefix that marks log lines coming from this file.
 */
private const val TAG = "BottomSheetModal"

@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun BottomSheetModal(
  lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
  onDismiss: () -> Unit,
  showBottomSheet: Boolean,
  title: String,
  titleTextStyle: TextStyle = LucraFont.PageTitle.textStyle,
  showCloseButton: Boolean = false,
  addBorder: Boolean = false,
  useGradientOnNullHero: Boolean = false,
  isDismissible: Boolean = true,
  heroImageUrl: String? = null,
  heroPlaceholder: Int? = null,
  contentColor: Color = onBackgroundColor(white),
  containerColor: Color = backgroundColor(),
  content: @Composable () -> Unit,
) {
  val scope = rememberCoroutineScope()
  val cornerRadius = 25.dp
  // With skipPartiallyExpanded the sheet opens straight to full height. confirmValueChange rejects
  // only a move to Hidden, and only when isDismissible is false, so a drag down on such a sheet is
  // refused while other targets are still accepted.
  val modalSheetState = rememberModalBottomSheetState(
    skipPartiallyExpanded = true,
    confirmValueChange = { newState ->
      isDismissible || newState != SheetValue.Hidden
    },
  )
  // This flag, not showBottomSheet, decides whether ModalBottomSheet is composed. It starts false,
  // so a sheet requested on the first frame appears only after the effect in
  // HandleBottomSheetState sets it.
  val internalShowBottomSheet = remember { mutableStateOf(false) }

  val lucraLogger = LocalLucraLogger.current

  // The effect inside is keyed on showBottomSheet alone, so recompositions that change nothing
  // else do not restart it.
  HandleBottomSheetState(
    showBottomSheet = showBottomSheet,
    internalShowBottomSheet = internalShowBottomSheet.value,
    modalSheetState = modalSheetState,
    onInternalStateChange = { updateState -> internalShowBottomSheet.value = updateState },
  )

  if (internalShowBottomSheet.value) {
    // onDismissRequest launches a coroutine in scope because hide() suspends. The caller's
    // onDismiss runs only after that animation finishes or fails.
    ModalBottomSheet(
      onDismissRequest = { scope.launch { handleDismiss(modalSheetState, onDismiss, lucraLogger) } },
      sheetState = modalSheetState,
      shape = RoundedCornerShape(cornerRadius, cornerRadius),
      containerColor = containerColor,
      contentColor = contentColor,
      dragHandle = null,
      properties = if (isDismissible) {
        // The default properties let the back button dismiss the sheet. The else branch turns that
        // off, which together with confirmValueChange keeps a non-dismissible sheet open.
        ModalBottomSheetDefaults.properties
      } else {
        ModalBottomSheetProperties(shouldDismissOnBackPress = false)
      },
    ) {
      Column(
        modifier = columnModifier(addBorder, cornerRadius),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        Spacer(Modifier.height(24.dp))
        BottomSheetHeader(
          showCloseButton = showCloseButton,
          useGradientOnNullHero = useGradientOnNullHero,
          lucraStyleGuide = lucraStyleGuide,
          heroImageUrl = heroImageUrl,
          onDismiss = { scope.launch { handleDismiss(modalSheetState, onDismiss, lucraLogger) } },
          heroPlaceholder = heroPlaceholder,
          title = title,
          contentColor = contentColor,
          titleTextStyle = titleTextStyle,
        )
        Spacer(Modifier.height(16.dp))
        content()
        // Inset spacer sized to the navigation bar even while the bar is hidden, so the last
        // content stays clear of where it would appear.
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBarsIgnoringVisibility))
      }
    }
  }
}

// Scrollable column, optionally outlined with a fading border that follows the sheet's top corners.
@Composable
private fun columnModifier(addBorder: Boolean, cornerRadius: Dp): Modifier =
  Modifier
    .verticalScroll(rememberScrollState())
    .then(
      if (addBorder) {
        // The 2.dp outline fades from primaryColor at the top to transparent at the bottom, with
        // top corners that match the sheet's shape.
        Modifier.border(
          width = 2.dp,
          brush = Brush.verticalGradient(
            colors = listOf(primaryColor(), Color.Transparent),
          ),
          shape = RoundedCornerShape(cornerRadius, cornerRadius),
        )
      } else {
        Modifier
      },
    )

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HandleBottomSheetState(
  showBottomSheet: Boolean,
  internalShowBottomSheet: Boolean,
  modalSheetState: SheetState,
  onInternalStateChange: (Boolean) -> Unit,
) {
  val lucraLogger = LocalLucraLogger.current

  // internalShowBottomSheet is read as it was when the effect started. For example,
  // showBottomSheet going true while the flag is false only sets it. Going false while it is true
  // first animates the hide and then clears it. If the flag already matches, nothing happens.
  LaunchedEffect(showBottomSheet) {
    when {
      showBottomSheet && !internalShowBottomSheet -> onInternalStateChange(true)
      !showBottomSheet && internalShowBottomSheet -> {
        // An interrupted hide is logged. If this effect itself was cancelled (the caller wants the
        // sheet again) the internal flag is left set; otherwise it is cleared.
        try {
          // The caught type is java.util.concurrent.CancellationException. On the JVM,
          // kotlinx.coroutines.CancellationException is an alias of it, so coroutine cancellation
          // of hide() lands here.
          modalSheetState.hide()
        } catch (e: CancellationException) {
          lucraLogger.debug("[$TAG] Bottom sheet dismiss animation interrupted at HandleBottomSheetState: ${e.message}")
          ensureActive()
        }
        // Clearing the flag removes ModalBottomSheet from composition. This happens only after the
        // hide animation has ended.
        onInternalStateChange(false)
      }
    }
  }
}

/**
 * Hides the sheet and then calls onDismiss. If hide() throws any Exception, including
 * cancellation, the message is logged and onDismiss is called anyway. Only onDismiss tells the
 * caller to set showBottomSheet to false, which then clears the internal flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
private suspend fun handleDismiss(
  modalSheetState: SheetState,
  onDismiss: () -> Unit,
  lucraLogger: LucraLogger,
) {
  try {
    modalSheetState.hide()
    onDismiss()
  } catch (e: Exception) {
    lucraLogger.debug("[$TAG] Bottom sheet dismiss animation interrupted at handleDismiss: ${e.message}")
    onDismiss()
  }
}

/**
 * Draws a full-width box whose height depends on whether heroImageUrl is null. Inside it, a hero
 * image or gradient is drawn first, then the optional close icon, then the title, so later
 * elements paint over earlier ones.
 */
@Composable
private fun BottomSheetHeader(
  showCloseButton: Boolean = true,
  useGradientOnNullHero: Boolean = false,
  lucraStyleGuide: LucraStyleGuide? = null,
  heroImageUrl: String? = null,
  onDismiss: () -> Unit = {},
  heroPlaceholder: Int? = null,
  contentColor: Color = onBackgroundColor(white),
  title: String = "Bottom sheet title",
  titleTextStyle: TextStyle = PageTitleFont(),
) {
  // For example, "" is not null, so the box is 200.dp tall. The image check below treats "" as
  // blank, so the gradient branch or nothing fills those 200.dp.
  val headerHeight = if (heroImageUrl != null) 200.dp else 36.dp
  Box(
    modifier = Modifier.fillMaxWidth().height(headerHeight),
    contentAlignment = Alignment.TopStart,
  ) {
    if (!heroImageUrl.isNullOrBlank()) {
      // Coil loads the URL with a crossfade and crops it to the rounded 200.dp frame.
      // heroPlaceholder is passed only as the error painter, so it shows after a failed load, not
      // while loading.
      AsyncImage(
        modifier = Modifier
          .padding(horizontal = 16.dp)
          .fillMaxWidth()
          .height(200.dp)
          .clip(RoundedCornerShape(16.dp))
          .align(Alignment.TopCenter),
        model = ImageRequest.Builder(LocalContext.current)
          .data(heroImageUrl)
          .crossfade(true)
          .build(),
        error = heroPlaceholder?.let { painterResource(it) },
        contentDescription = null,
        contentScale = ContentScale.Crop,
      )
    } else if (useGradientOnNullHero) {
      // The gradient block takes the header's height and the same 16.dp side padding and rounded
      // corners as the image, so it fills the space the image would have used.
      Spacer(
        modifier = Modifier
          .padding(horizontal = 16.dp)
          .fillMaxWidth()
          .height(headerHeight)
          .clip(RoundedCornerShape(16.dp))
          .gamesGradientBackground(),
      )
    }

    if (showCloseButton) {
      // With a hero image, the icon moves from 20/8.dp to 32/16.dp so it sits inside the image's
      // padded, rounded frame. It is tinted white there and contentColor otherwise. Tapping it
      // runs the same handleDismiss path as the sheet's own dismiss request.
      Image(
        modifier = Modifier
          .padding(
            start = if (heroImageUrl == null) 20.dp else 32.dp,
            top = if (heroImageUrl == null) 8.dp else 16.dp,
          )
          .align(Alignment.TopStart)
          .size(18.dp)
          .clickable { onDismiss() },
        painter = painterResource(LucraIcons.closeIcon),
        colorFilter = ColorFilter.tint(
          if (heroImageUrl == null) {
            contentColor
          } else {
            white
          },
        ),
        contentDescription = null,
      )
    }
    // The title is vertically centred in the box, so over a 200.dp hero it sits across the middle
    // of the image. It is uppercased before display and centred within the full width less 8.dp on
    // each side.
    Text(
      modifier = Modifier.fillMaxWidth().align(Alignment.CenterStart).padding(horizontal = 8.dp),
      text = title.uppercase(),
      color = contentColor,
      textAlign = TextAlign.Center,
      style = titleTextStyle,
    )
  }
}
