/*
 * Thin wrappers that send errors, info and debug messages to the Android log under one shared tag.
 */
package com.app.blink.utils

import android.util.Log

private const val TAG = "Blink"

fun logException(e: Throwable) {
    Log.e(TAG, e.message, e)
}

fun logInfo(msg: String) {
    Log.i(TAG, msg)
}

fun logMessage(msg: String) {
    Log.d(TAG, msg)
}

fun String.logD() {
    Log.d(TAG, this)
}
