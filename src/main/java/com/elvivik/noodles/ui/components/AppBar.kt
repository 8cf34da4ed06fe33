/*
 * Draws a 54dp-high top bar in the theme's primary colour, with a single-line title centred across
 * its full width and an optional back-arrow button at the leading edge. Both children sit in one
 * centred Box, so the title stays centred whether or not the button is shown.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Every parameter has a default, so a bare call yields an empty bar whose back button does
 * nothing.
 */
@Composable
fun AppBar(
    title:String = "",
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    leftClickVisibility: Boolean = true,
    onLeftClick: () -> Unit = {},
) {
    TopAppBar(
        modifier = Modifier.height(54.dp),
        backgroundColor = MaterialTheme.colors.primary,
        elevation = elevation,
        content = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // When false, the Row is not composed at all, so there is no icon and no click
                // target; the title's position does not change.
                if (leftClickVisibility) {
                    // With only one child, SpaceBetween places the button at the start edge.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        IconButton(onClick = { onLeftClick() }) {
                            // The empty content description leaves the button without a spoken
                            // label.
                            Icon(Icons.Filled.ArrowBack, "", tint = Color.Black)
                        }
                    }
                }
                // The title is drawn after the Row, so it sits on top of it. Its 50dp padding on
                // each side keeps the text clear of the button, and maxLines = 1 cuts long titles
                // to one line.
                Text(
                    text = title,
                    modifier = Modifier.padding(horizontal = 50.dp),
                    color = Color.Black,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
        }
    )
}
