/*
 * Returns the user Async's complete flag without reading the user value itself.
 */
package com.vellazo.minigames_home.state

import com.vellazo.LucraUser
import com.vellazo.common.Async

suspend fun onScreenShownUser(lucraUser: Async<LucraUser>): Boolean = lucraUser.complete
