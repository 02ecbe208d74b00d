/*
 * Shows a share sheet for a contest invite and reports which sharing actions the user picked. The
 * composable keeps a remembered set of ShareItem values and a remembered public-feed flag, and
 * only the sheet's buttons and checkbox change them. Each button adds its items to the set and
 * then passes a list copy to onDone, and dismissing the sheet passes the set unchanged. A preview
 * wraps the sheet in the theme with a sample URL.
 */
package com.vellazo.core.designsystem.component.contests

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.LucraLabeledCheckBox
import com.vellazo.core.designsystem.component.QRCode
import com.vellazo.core.designsystem.component.bottom_sheet.BottomSheetModal
import com.vellazo.core.designsystem.component.button.LucraButtonDefaults
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.h4Font
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSecondaryColor
import com.vellazo.core.designsystem.theme.secondaryColor
import com.vellazo.core.designsystem.theme.white
import com.vellazo.sports_contests.ShareItem

/**
 * Reusable implementation of a [BottomSheetModal] with a default title of "Invite your opponent!"
 * and a contents of an optional QR code, a text invite button, a checkbox and a "done" button.
 * The [onDone] callback will be called with a list of [ShareItem] that may contain the following:
 * 1) [ShareItem.Text] if the user chose to send a text invite
 * 2) [ShareItem.PublicFeed] if the user elected to publish a notification to the
 * public feed.
 */
@Composable
fun ShareContestBottomSheet(
  show: Boolean,
  qrCodeUrl: String?,
  onDone: (List<ShareItem>) -> Unit,
  title: String? = null
) {
  // A plain remembered set, not Compose state, so adding items causes no recomposition; being a
  // set, repeated taps cannot add the same item twice, and its insertion order sets the list
  // order.
  val currentShareItems = remember { mutableSetOf<ShareItem>() }
  // Starts checked; the button handlers read it when clicked, so they see the checkbox's latest
  // value.
  var postToPublicFeed by remember { mutableStateOf(true) }
  // Dismissal reports only what the buttons already added, so dismissing before any tap yields an
  // empty list whatever the checkbox shows.
  BottomSheetModal(
    showBottomSheet = show,
    title = title ?: "Invite your opponent!",
    titleTextStyle = h2Font(),
    onDismiss = { onDone(currentShareItems.toList()) }
  ){
    // Size is applied before the vertical padding, so the QR code gets 200dp of width but only
    // 168dp of height (200 − 2 × 16).
    val qrCodeSize = 200.dp
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // The QR code, its caption and the "OR" divider row appear only when a URL is given.
      qrCodeUrl?.let {
        QRCode(
          data = it,
          modifier = Modifier.size(qrCodeSize).padding(vertical = 16.dp),
          qrColor = onBackgroundColor(white),
          backgroundColor = backgroundColor()
        )
        Text(
          text = "Scan the QR code to join the matchup",
          color = onBackgroundColor(white),
          style = h5Font().copy(fontWeight = FontWeight.Bold),
          modifier = Modifier.padding(bottom = 20.dp)
        )
        Row(
          modifier = Modifier.fillMaxWidth().padding(bottom = 20.dp),
          horizontalArrangement = Arrangement.Center,
          verticalAlignment = Alignment.CenterVertically
        ) {
          // Both dividers have weight 1f, so they split the width left after "OR" equally and keep
          // it centred.
          HorizontalDivider(modifier = Modifier.weight(1f), thickness = 1.dp, color = secondaryColor())
          Text(text = "OR", style = h4Font(), color = onBackgroundColor(white), modifier = Modifier.padding(horizontal = 16.dp))
          HorizontalDivider(modifier = Modifier.weight(1f), thickness = 1.dp, color = secondaryColor())
        }
      }
      // With the box checked this reports [Text, PublicFeed]; unchecked, it reports [Text], plus
      // anything added by earlier taps.
      LucraTextButton(
        text = "SEND TEXT INVITE",
        onClick = {
          currentShareItems.add(ShareItem.Text)
          if (postToPublicFeed) {
            currentShareItems.add(ShareItem.PublicFeed)
          }
          onDone(currentShareItems.toList())
        },
        modifier = Modifier
          .fillMaxWidth()
          .padding(bottom = 20.dp),
        colors = LucraButtonDefaults.textButtonColors(
          containerColor = secondaryColor(),
          contentColor = onSecondaryColor(white)
        ),
        leftIcon = painterResource(id = LucraIcons.invite)
      )
      // Only changes the flag; nothing is added to the set until a button is pressed.
      LucraLabeledCheckBox(
        value = postToPublicFeed,
        onCheckedChange = { postToPublicFeed = it },
        labelText = "Share to Public Feed",
        labelColor = onBackgroundColor(white),
        modifier = Modifier.padding(bottom = 20.dp),
        textStyle = h4Font().copy(fontWeight = FontWeight.Bold)
      )
      // Checked with no earlier taps gives [PublicFeed], unchecked gives []; items added earlier
      // stay, so unchecking after a checked text invite still reports PublicFeed.
      LucraTextButton(
        text = "DONE",
        onClick = {
          if (postToPublicFeed) {
            currentShareItems.add(ShareItem.PublicFeed)
          }
          onDone(currentShareItems.toList())
        },
        modifier = Modifier
          .fillMaxWidth()
          .padding(bottom = 40.dp)
      )
    }
  }
}

/**
 * Passes show = true and a URL so the preview renders the open sheet with its QR section.
 */
@Preview
@Composable
private fun ShareContestBottomSheetPreview() {
  LucraTheme {
    ShareContestBottomSheet(
      show = true,
      qrCodeUrl = "https://contests.example/invite",
      onDone = {}
    )
  }
}
