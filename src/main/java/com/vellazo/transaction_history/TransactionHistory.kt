/*
 * Holds one transaction row, with every field stored as a plain string.
 */
package com.vellazo.transaction_history

data class TransactionHistory(
    val date : String,
    val time : String,
    val type : String,
    val method : String,
    val amount : String,
    val status : String
)
