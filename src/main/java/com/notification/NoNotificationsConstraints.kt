/*
 * Places the "No notifications" text the same way as the loading icon: top edge to the parent's
 * top, centered horizontally.
 */
package com.notification

import androidx.constraintlayout.compose.ConstrainScope
import com.vellazo.core.designsystem.ext.parentCenterHorizontal

internal object NoNotificationsConstraints : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.parentCenterHorizontal()
    }
}
