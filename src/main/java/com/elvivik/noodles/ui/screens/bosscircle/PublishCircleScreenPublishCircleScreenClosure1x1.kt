/*
 * Draws the publish screen's top bar as a composable function object that takes a RowScope.
 * SpaceBetween pushes the back icon and the publish button to opposite ends. The icon's handler
 * holds only the navigation actions. The publish handler holds the view model and the state of the
 * request being edited: it gets the state object itself, not a snapshot of its value, so it sees
 * edits made after this bar was composed.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.elvivik.noodles.model.RequestPublishCircleEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.viewmodel.bosscircle.PublishBossCircleViewModel

// Top bar of the publish screen: back on the left, publish on the right
internal class PublishCircleScreenPublishCircleScreenClosure1x1(
    private val actions: MainActions,
    private val viewModel: PublishBossCircleViewModel,
    private val state: MutableState<RequestPublishCircleEntity>
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon content comes from a shared composable object rather than being declared
            // here.
            IconButton(onClick = PublishCircleScreenPublishCircleScreenClosure1x1x1x1x1(actions)) {
                ComposableSingletonsPublishCircleScreenKtClosure()
            }
            // The 15 dp end padding keeps the publish button off the bar's right edge, while the
            // icon button sits flush at the start.
            Button(
                onClick = PublishCircleScreenPublishCircleScreenClosure1x1x1x2x1(viewModel, state),
                modifier = Modifier.padding(end = 15.dp),
                shape = CircleShape
            ) {
                Text(text = "发表", color = Color.White)
            }
        }
    }
}
