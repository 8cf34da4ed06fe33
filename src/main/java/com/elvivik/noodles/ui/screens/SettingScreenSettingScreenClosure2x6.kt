/*
 * Composable content that draws a TextButton labelled with the confirm string, and its click calls
 * viewModel.logOff.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvivik.noodles.R
import com.elvivik.noodles.viewmodel.MainViewModel

internal class SettingScreenSettingScreenClosure2x6(private val viewModel: MainViewModel) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only logOff runs on click, and showLogOffDialog is not touched here, unlike the 2x5x1
        // and 2x7x1x1 closures that clear it.
        TextButton(onClick = { viewModel.logOff() }) {
            Text(stringResource(R.string.confirm))
        }
    }
}
