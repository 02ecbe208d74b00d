/*
 * Closed set of four font weights, so a when over it needs no else branch.
 */
package com.vellazo.common.style_guide

sealed interface LucraFontWeight {
    data object Medium : LucraFontWeight
    data object SemiBold : LucraFontWeight
    data object Bold : LucraFontWeight
    data object Normal : LucraFontWeight
}
