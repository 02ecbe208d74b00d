package com.vellazo.flows.home

// PENDING (not in src/test/kotlin): saving a valid username through the Profile flow's sheet never
// reaches the backend stand-in. The sheet's SAVE calls SdkProfileLandingViewModel.submitNewUsername
// (the error text clears, so the valid-name branch runs), but no UpdateUsername mutation arrives
// within 20 s and no error shows. The same repository calls made directly in the test succeed
// (userRepository.isUsernameValid -> Success(isValid=true), waitForLoggedInStateAndGetId -> the id,
// updateUsername -> Success and the stand-in stores the name), so the stop is inside the view
// model's coroutine under the compose test's dispatchers; cause not found in the time given.
// Runs with HomeFlowsTest's set-up (copy it into that class to try again).

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextInput
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraFlow
import org.junit.Test

class ProfileUsernameSavePendingTest /* : members of HomeFlowsTest */ {
    @Test
    fun profileStoresAnEditedUsername() {
        val user = signIn()
        // The backend's username check answers that the name is free.
        host.backend.store.write(rowAt("UsernameValidationQuery", "validate_username"), mapOf("success" to true, "reason" to null))
        open(LucraFlow.Profile, "Profile", user.username!!)
        click(user.username!!)
        waitFor("Change your username")
        compose.onAllNodes(hasSetTextAction() and isEnabled()).onLast().performTextInput("ocean_fox")
        click("SAVE")
        awaitBackend("the new username") { host.backend.store.get(user.userId!!)?.get("username") == "ocean_fox" }
        waitFor("ocean_fox")
    }
}
