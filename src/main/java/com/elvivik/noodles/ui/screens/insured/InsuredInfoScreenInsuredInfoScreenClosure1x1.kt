/*
 * Draws a full-width top bar with a back button at the start, an add button at the end, and a
 * single-line centered title drawn over both. It is a composable function object that takes a
 * RowScope but never uses it: the inner Box and Row fill the width on their own. Both buttons get
 * their click handlers from separate function objects built from the same MainActions, so what
 * each click does is decided there.
 */
package com.elvivik.noodles.ui.screens.insured

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.navigation.MainActions

internal class InsuredInfoScreenInsuredInfoScreenClosure1x1(private val actions: MainActions) :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Title is centered over a row holding the two action buttons
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // SpaceBetween with exactly two children pushes the back button to the start edge and
            // the add button to the end edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A new handler object is built on every recomposition, with the same MainActions
                // each time.
                IconButton(onClick = InsuredInfoScreenInsuredInfoScreenClosure1x1x1x1x1(actions)) {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = "Back",
                        tint = Color.Black
                    )
                }
                IconButton(
                    onClick = InsuredInfoScreenInsuredInfoScreenClosure1x1x1x1x2(actions),
                    modifier = Modifier
                ) {
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = "Add",
                        tint = Color.Black
                    )
                }
            }
            // The Text comes after the Row inside the Box, so it is drawn on top of the buttons.
            // The 50dp horizontal padding keeps the title out of the space the buttons use. With
            // maxLines = 1, a title that is too long is cut off rather than wrapped.
            Text(
                text = "参保人员",
                modifier = Modifier.padding(horizontal = 50.dp),
                textAlign = TextAlign.Center,
                fontSize = 18.sp,
                color = Color.Black,
                maxLines = 1,
            )
        }
    }
}
