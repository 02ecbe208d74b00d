/*
 * An Activity that calls finish as soon as it is created, shows nothing and does no other work.
 */
package com.vellazo.login_flow.verify_identity

import android.app.Activity
import android.os.Bundle

class IdComplyRedirectActivity: Activity() {
    override fun onCreate(savedInstanceBundle: Bundle?) {
        super.onCreate(savedInstanceBundle)

        finish()
    }
}
