/*
 * Enumerates the three states an operation reports: success, error, and still loading.
 */
package com.app.blink.utils;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
