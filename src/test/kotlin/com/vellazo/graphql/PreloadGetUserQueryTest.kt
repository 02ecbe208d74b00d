/*
 * Checks PreloadGetUserQuery in both directions with Apollo: parsing a JSON response into its
 * nested data, and writing the request body with its operation name and variables. The response
 * helper holds the private part fixed and takes the public fields from each test, so one test can
 * leave a single field out and expect parsing to fail.
 */
package com.vellazo.graphql

import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import com.vellazo.PreloadGetUserQuery
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class PreloadGetUserQueryTest {
  /**
   * publicFields is spliced raw between "__typename" and "private", so it must be JSON members
   * separated by commas with no trailing comma.
   */
  private fun response(publicFields: String) = """
    {"data": {"users_by_pk": {"__typename": "users", $publicFields,
      "private": {"__typename": "users_private", "email": "ann@example.org", "balance": 12.5,
        "referral_bonus_eligible": true, "tos_accept_timestamp": null, "has_dob": true,
        "global_id": null, "last_name": "Lee", "address": null, "address_cont": null,
        "city": "Oslo", "state": null, "zip": null, "phone_number": null, "first_name": "Ann",
        "account_status": "VERIFIED", "kyc_failure_code": null, "tax_info_collected": false,
        "metadata": null}}}}
  """.trimIndent()

  @Test
  fun parsesFullUserAndWritesVariables() {
    val query = PreloadGetUserQuery(id = "u-1")
    val json = response(""""id": "u-1", "username": "ann", "avatar_url": null, "loyalty_points": 40""")

    // The flat users_by_pk object is read through nested types: public fields under
    // fullUser.publicUser, private ones under fullUser.private.privateUser.
    val user = query.parseJsonResponse(json).data!!.users_by_pk!!
    assertEquals("users", user.__typename)
    assertEquals("u-1", user.fullUser.publicUser.id)
    assertEquals("ann", user.fullUser.publicUser.username)
    assertEquals(40, user.fullUser.publicUser.loyalty_points)
    val private = user.fullUser.`private`!!.privateUser
    assertEquals("ann@example.org", private.email)
    assertEquals("Oslo", private.city)
    assertEquals("VERIFIED", private.account_status)

    val buffer = Buffer()
    // The body is written into an okio Buffer; readUtf8 drains it. Checking substrings keeps the
    // asserts independent of key order and of the query text in the body.
    query.composeJsonRequest(BufferedSinkJsonWriter(buffer))
    val request = buffer.readUtf8()
    assertTrue(request, request.contains("\"operationName\":\"PreloadGetUser\""))
    assertTrue(request, request.contains("\"variables\":{\"id\":\"u-1\"}"))
  }

  @Test
  fun failsWhenRequiredFieldIsMissing() {
    val query = PreloadGetUserQuery(id = "u-1")
    // loyalty_points is required by the PublicUser fragment.
    val json = response(""""id": "u-1", "username": "ann", "avatar_url": null""")
    // Leaving out a required field ends parsing with NullPointerException, not a null field in the
    // data.
    assertThrows(NullPointerException::class.java) { query.parseJsonResponse(json) }
  }
}
