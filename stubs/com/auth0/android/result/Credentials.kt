// Stand-in for the Auth0 Android client (com.auth0.android:auth0): the credentials a sign-in hands out, and the profile decoded from their id token.
package com.auth0.android.result

import com.auth0.android.jwt.JWT
import java.util.Date

open class Credentials(
    val idToken: String,
    val accessToken: String,
    val type: String,
    val refreshToken: String?,
    val expiresAt: Date,
    val scope: String?,
) {
    /** The user the id token names. */
    val user: UserProfile
        get() = JWT(idToken).let { jwt ->
            UserProfile(
                id = jwt.subject,
                name = jwt.getClaim("name").asString(),
                email = jwt.getClaim("email").asString(),
            )
        }
}

class UserProfile(val id: String?, val name: String?, val email: String?)
