/*
 * Holds a process-wide switch that tests set and reset between cases.
 */
package com.renbera.tuozi

object SerialConfig {
    /** 1: every entry first asks AdUtil for a reward ad and runs from its callback. */
    var adFlag: Int = 0
}
