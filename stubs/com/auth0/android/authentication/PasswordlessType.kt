// Stand-in for the Auth0 Android client (com.auth0.android:auth0): how a passwordless sign-in is completed.
package com.auth0.android.authentication

enum class PasswordlessType { CODE, WEB_LINK, ANDROID_LINK }
