/*
 * Describes one wallet menu row; the arrow is shown unless turned off.
 */
package com.vellazo.wallet.ui

internal data class WalletMenuItem(
  val label: String,
  val onClick: () -> Unit,
  val showArrow: Boolean = true,
)
