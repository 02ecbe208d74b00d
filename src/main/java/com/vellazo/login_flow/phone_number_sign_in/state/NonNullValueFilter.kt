/*
 * A predicate that accepts every non-null value and rejects only null.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

object NonNullValueFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value != null
}
