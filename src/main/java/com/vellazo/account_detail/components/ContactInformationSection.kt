/*
 * Shows a contact block with a heading, the account email in a rounded purple box, and a row
 * pairing a fixed country-code field with an editable phone-number field. The caller owns the
 * phone number through the MutableState it passes in, judges validity itself, and hands the result
 * back as phoneNumberIsValid. A local showPopup flag is set by tapping the country-code field.
 * That flag drives a dialog composed after the column, and both of the dialog's callbacks clear
 * the flag.
 */
package com.vellazo.account_detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.dialog.SimpleTextDialog
import com.vellazo.core.designsystem.component.text.LucraTextField
import com.vellazo.core.designsystem.sessionreplay.maskForSessionReplay
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.light_Purple
import com.vellazo.core.designsystem.theme.purple
import com.vellazo.core.designsystem.theme.white

@Composable
fun ContactInformationSection(emailAddress: String, localNumber:MutableState<String>, phoneNumberIsValid: Boolean, modifier: Modifier = Modifier){
    // remember keeps the flag across recompositions; it starts false so the dialog stays hidden
    // until the country-code field is tapped.
    val showPopup = remember { mutableStateOf(false) }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        Text(
            text = "Contact Information",
            style = h7Font(),
            color = light_Purple,
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .background(color = purple, shape = RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // The email text is masked so the address is hidden from session replay recordings.
            Text(
                modifier = Modifier
                    .align(Alignment.Center)
                    .maskForSessionReplay()
                    .padding(14.dp),
                text = emailAddress,
                style = h7Font(),
                color = white,
            )
        }



        // The weights 0.26, 0.02 and 0.72 sum to 1, so on a 360dp row the country field, gap and
        // phone field get about 93.6, 7.2 and 259.2 dp. Each field also adds its own 16dp top
        // padding below the row's 16dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top

        ) {

            // Fixed country code; tapping it explains that only US numbers are supported
            LucraTextField(
                modifier = Modifier
                    .weight(0.26F)
                    .padding(top = 16.dp)
                    .clickable(onClick = { showPopup.value = true }),
                value = "\uD83C\uDDFA\uD83C\uDDF8 + 1",
                hint = "",
                enabled = false,
                onValueChange = { }
            )

            Spacer(modifier = Modifier.weight(0.02F))

            // Error styling shows whenever the caller reports the number invalid. Each edit writes
            // the full field text into localNumber, which recomposes every reader of that state.
            LucraTextField(
                modifier = Modifier
                    .weight(0.72F)
                    .padding(top = 16.dp),
                error = !phoneNumberIsValid,
                hasClearButton = true,
                value = localNumber.value,
                hint = "Phone Number",
                onValueChange = { localNumber.value = it }
            )
        }
    }

    // Always composed, with visibility taken from showPopup; resetting the flag on dismiss and on
    // OK lets the dialog be reopened by another tap.
    SimpleTextDialog(
        subtitle = "Sorry, Lucra only supports US 🇺🇸(+1) phone numbers at this time.",
        buttonText = "OK",
        onDismissRequest = { showPopup.value = false },
        onPrimaryButtonClicked = { showPopup.value = false },
        showDialog = showPopup.value
    )
    
}

/**
 * phoneNumberIsValid is true here, so the preview renders the phone field without error styling.
 */
@Preview
@Composable
private fun ContactInformationSectionPreview(){
    ContactInformationSection(
        emailAddress  = "alex.sample@example.com",
        localNumber   = mutableStateOf("5555550123"),
        phoneNumberIsValid = true,
    )
}
