/*
 * Names the JVM facade class and holds a file-private log tag.
 */
@file:JvmName("AddFundsViewModelKt")

package com.vellazo.add_funds_flow.view_models

private const val TAG = "AddFundsViewModel"
