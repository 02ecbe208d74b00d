/*
 * Pairs a response body string with its numeric status code.
 */
package mdi.sdk

class ResponseWrapper(@JvmField val body: String, @JvmField val code: Int)
