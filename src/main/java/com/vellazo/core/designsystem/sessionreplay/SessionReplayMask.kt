package com.vellazo.core.designsystem.sessionreplay

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/**
 * Marks a node whose content a session replay must not record (personal data, payment pages).
 */
val SessionReplayMasked = SemanticsPropertyKey<Boolean>("SessionReplayMasked")
var SemanticsPropertyReceiver.sessionReplayMasked by SessionReplayMasked

fun Modifier.maskForSessionReplay(mask: Boolean = true): Modifier =
    if (mask) semantics { sessionReplayMasked = true } else this
