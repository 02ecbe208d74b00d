/*
 * Holds an icon as either a Compose ImageVector or a drawable resource id, and the sealed type
 * lets a when expression cover both cases.
 */
package com.vellazo.core.designsystem.icon

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.vector.ImageVector

sealed class Icon {
    data class ImageVectorIcon(val imageVector: ImageVector) : Icon()

    data class DrawableResourceIcon(@param:DrawableRes val id: Int) : Icon()
}
