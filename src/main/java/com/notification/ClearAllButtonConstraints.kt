/*
 * Constraint block for the clear-all button: it centers the button horizontally and pins its
 * bottom to the parent's bottom edge.
 */
package com.notification

import androidx.constraintlayout.compose.ConstrainScope
import com.vellazo.core.designsystem.ext.parentCenterHorizontal

internal object ClearAllButtonConstraints : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.parentCenterHorizontal()
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
