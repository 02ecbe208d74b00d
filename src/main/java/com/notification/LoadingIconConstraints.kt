/*
 * Pins the loading icon to the parent's top edge and centers it horizontally. The caller's
 * modifier adds the top padding afterwards.
 */
package com.notification

import androidx.constraintlayout.compose.ConstrainScope
import com.vellazo.core.designsystem.ext.parentCenterHorizontal

internal object LoadingIconConstraints : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.parentCenterHorizontal()
    }
}
