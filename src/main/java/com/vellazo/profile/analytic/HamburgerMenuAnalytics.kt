/*
 * Declares an empty singleton object in the profile analytics package; it has no members.
 */
package com.vellazo.profile.analytic

object HamburgerMenuAnalytics
