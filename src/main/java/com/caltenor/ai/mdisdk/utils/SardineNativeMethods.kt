package com.caltenor.ai.mdisdk.utils

import java.lang.reflect.Method

internal object SardineNativeMethods {

    /**
     * Attempt to load the native library.  This value will be FALSE if an error occurred and the
     * library is not available.
     */
    val libraryLoaded: Boolean =
        try {
            // Evaluated once on first access of this object; only UnsatisfiedLinkError is caught,
            // so other errors still propagate.
            System.loadLibrary("sardine-native-methods")
            true
        } catch (e: UnsatisfiedLinkError) {
            false
        }

    /**
     * @param pathArray array of paths to check
     */
    external fun checkForRoot(pathArray: Array<String>): Int

    /**
     * The external functions need libraryLoaded to be true; otherwise calls throw
     * UnsatisfiedLinkError.
     */
    external fun checkMethodIntegrity(method: Method, allowedModuleSubstrings: Array<String>): Boolean

    external fun getSystemProperty(propertyName: String): String

    external fun setLogDebugMessages(logDebugMessages: Boolean)

    external fun detectFrida(): ProcessMatch

}
