/*
 * Zero-argument callback that calls exit on the given MainViewModel each time it runs.
 */
package com.elvivik.noodles.ui.screens.bd

import com.elvivik.noodles.viewmodel.MainViewModel

internal class BDMineFragmentBDMineFragmentClosure3x1(private val viewModel: MainViewModel): () -> Unit {
    override fun invoke() {
        viewModel.exit()
    }
}
