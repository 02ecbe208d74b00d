/*
 * Predicate that reports whether a value is not null.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

internal object NonNullPredicate : (Any?) -> Boolean {
  override fun invoke(it: Any?): Boolean = it != null
}
