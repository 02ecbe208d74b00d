/*
 * Supplies a sample LucraUser and a copy with PrivateInfo filled in; each is also reachable
 * through a getter function that returns the same instance.
 */
package com.vellazo.core.designsystem.component.fakes

import com.vellazo.LucraUser
import com.vellazo.PrivateInfo
import com.vellazo.VerificationStatus

/**
 * Renames the JVM getter, which would otherwise be getFakeLucraUser and clash with the function of
 * that name.
 */
@get:JvmName("fakeLucraUser")
val fakeLucraUser = LucraUser(
    "1234",
    "Leola Clark",
    null,
    null,
    12,
    null,
)

/**
 * copy keeps every other field of fakeLucraUser and replaces only privateInfo; JvmName avoids the
 * same getter clash.
 */
@get:JvmName("fakeLucraUserWithPrivateInfo")
val fakeLucraUserWithPrivateInfo = fakeLucraUser.copy(
    privateInfo = PrivateInfo(
        "888 Hogwarts Dr",
        "Addr COnt",
        "City",
        "an@example.com",
        4.5,
        "Penelope Wynn",
        "Minnie Howard",
        "15555550123",
        "VA",
        "22102",
        "abc123",
        VerificationStatus.Verified,
        null,
        false,
        false,
        "",
    ),
)

fun getFakeLucraUser(): LucraUser {
    return fakeLucraUser
}

fun getFakeLucraUserWithPrivateInfo(): LucraUser {
    return fakeLucraUserWithPrivateInfo
}
