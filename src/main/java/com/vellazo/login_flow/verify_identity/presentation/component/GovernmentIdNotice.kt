/*
 * Draws a full-width bordered notice row with a warning icon beside caption text in the primary
 * color, plus a design-time preview of it.
 */
package com.vellazo.login_flow.verify_identity.presentation.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.primaryColor

/**
 * The caller's modifier comes first in the chain, so any padding it passes becomes space outside
 * the border, while the inner 12/8 dp padding stays inside it.
 */
@Composable
fun GovernmentIdNotice(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The minimum height of 50 dp lets the row grow when long text wraps, rather than fixing its
    // height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 50.dp)
            .border(
                width = 1.dp,
                color = primaryColor(),
                shape = RoundedCornerShape(13.dp),
            )
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null content description makes the icon decorative, so screen readers announce only
        // the text.
        Icon(
            painter = painterResource(LucraIcons.warningIcon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = primaryColor(),
        )
        // copy keeps the caption style's other attributes and overrides only the size, weight and
        // line height.
        Text(
            text = text,
            style = CaptionFont().copy(
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 14.sp,
            ),
            color = onBackgroundColor(),
        )
    }
}

@Preview(name = "GovernmentIdNotice")
@Composable
private fun GovernmentIdNoticePreview() {
    LucraTheme {
        // The 16 dp modifier padding sits outside the border, so the preview shows the whole
        // outline with space around it.
        GovernmentIdNotice(
            text = "INFORMATION MUST MATCH YOUR GOVERNMENT ID",
            modifier = Modifier.padding(16.dp),
        )
    }
}
