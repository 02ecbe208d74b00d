/*
 * Maps KYC failure code strings to enum entries; from returns null for any unrecognized string.
 */
package com.vellazo

enum class KycFailureCode(val value: String) {
    DocumentExpired(value = "ID_SCAN_DOCUMENT_EXPIRED"),
    CaseFailure(value = "ID_SCAN_FAIL");

    companion object {
        fun from(value: String): KycFailureCode?  =
            KycFailureCode.entries.find { it.value == value }
    }
}
