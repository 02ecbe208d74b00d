/*
 * Internal singleton object with no members, visible only inside this module.
 */
package com.caltenor.ai.mdisdk.sentry.core.util

internal object CollectionUtils {

}
