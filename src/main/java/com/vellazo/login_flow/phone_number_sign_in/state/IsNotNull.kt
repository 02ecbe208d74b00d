/*
 * Function object returning true exactly when its argument is non-null.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

internal object IsNotNull : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value != null
}
