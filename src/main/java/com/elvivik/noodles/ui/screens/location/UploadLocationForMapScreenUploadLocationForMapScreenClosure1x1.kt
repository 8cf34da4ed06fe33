/*
 * Function object that, when invoked, calls upPress on the MainActions supplied at construction.
 */
package com.elvivik.noodles.ui.screens.location

import com.elvivik.noodles.navigation.MainActions

class UploadLocationForMapScreenUploadLocationForMapScreenClosure1x1(private val actions: MainActions) : () -> Unit {
    override fun invoke() = actions.upPress()
}
