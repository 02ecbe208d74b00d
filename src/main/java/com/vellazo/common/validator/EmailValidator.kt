/*
 * Matches the whole string against Android's built-in email address pattern.
 */
package com.vellazo.common.validator

import android.util.Patterns

fun isEmailValid(email: String): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
