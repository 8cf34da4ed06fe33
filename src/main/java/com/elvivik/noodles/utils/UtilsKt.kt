/*
 * Adds extension forms of Utils' null-or-zero checks and price text; Int prices count hundredths,
 * while Double prices are already whole units.
 */
package com.elvivik.noodles.utils

fun Int?.isNullOrZero(): Boolean {
    return Utils.isNullOrZ(this)
}

fun Long?.isNullOrZero(): Boolean {
    return Utils.isNullOrZ(this)
}

fun Int?.toPrice():String {
    return Utils.toPriceI(this)
}

fun Double?.toPrice():String {
    return Utils.toPriceD(this)
}
