/*
 * Closed set of five singleton modes, so a when over IndicatorMode needs no else branch.
 */
package com.elvivik.noodles.ui.components.indicator

sealed class IndicatorMode {
    object Normal : IndicatorMode()

    object Scale : IndicatorMode()

    object Smooth : IndicatorMode()

    object Color : IndicatorMode()

    object Worm : IndicatorMode()

}
