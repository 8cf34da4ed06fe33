/*
 * Draws a header as row content: a 54dp title bar with a back arrow, a centred one-line title and
 * an add icon, then a search row with a rounded text field and a tappable search label. The text
 * field shows the shared `name` state, and its change handler is built from that same state. The
 * click handler for the search label is built from `viewModel` and `keyboardController`. Each
 * button handler is a separate object built from `actions`, so this class only lays things out and
 * passes its constructor values on.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.viewmodel.bd.BDCustomerManagerViewModel

/**
 * Implements the composable function type taking a `RowScope`, so an instance can be passed
 * wherever row content of that shape is expected.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal class BDCustomerManagerScreenBDCustomerManagerScreenClosure1x1(
    private val actions: MainActions,
    private val name: MutableState<String>,
    private val viewModel: BDCustomerManagerViewModel,
    private val keyboardController: SoftwareKeyboardController?
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Title bar: back button on the left, title centered, action button on the right
            Box(
                modifier = Modifier.fillMaxWidth().height(54.dp),
                contentAlignment = Alignment.Center
            ) {
                // With one child, `SpaceBetween` places the back button at the start edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    IconButton(
                        onClick = BDCustomerManagerScreenBDCustomerManagerScreenClosure1x1x1x1x1x1(actions)
                    ) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
                // Centred by the Box's `contentAlignment`. The 50dp side padding keeps the title
                // clear of the 48dp-wide icon buttons on both edges, and `maxLines = 1` keeps a
                // long title from growing the fixed 54dp bar.
                Text(
                    text = "客户管理",
                    modifier = Modifier.padding(horizontal = 50.dp),
                    color = Color.Black,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                // `align` comes from the enclosing BoxScope and pins this row to the right edge,
                // independent of the full-width row above.
                Row(
                    modifier = Modifier.align(Alignment.CenterEnd)
                ) {
                    IconButton(
                        onClick = BDCustomerManagerScreenBDCustomerManagerScreenClosure1x1x1x1x2x1(actions)
                    ) {
                        Icon(Icons.Filled.Add, contentDescription = "新增")
                    }
                }
            }
            // Search bar: shop-name input and search button
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 10dp gap on the left edge has no matching spacer on the right, where the
                // search label's 12dp padding provides the margin instead.
                Spacer(Modifier.width(10.dp))
                // `weight(1f)` gives the input whatever width is left after the spacer and the
                // search label. `clip` must come before `background`, otherwise the white fill
                // would be drawn as a rectangle instead of a pill.
                Row(
                    modifier = Modifier
                        .weight(1.0f)
                        .clip(CircleShape)
                        .background(Color.White),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painterResource(R.drawable.ic_search),
                        contentDescription = "",
                        modifier = Modifier.padding(
                            start = 10.dp,
                            top = 5.dp,
                            bottom = 5.dp
                        )
                    )
                    // Reading `name.value` here makes this content recompose whenever the state
                    // changes, so the field always shows the current text.
                    EditText(
                        Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 4.dp),
                        name.value,
                        14.sp,
                        "店名",
                        onValueChange = remember(name) {
                            // Keyed on the `name` state object, so the same handler instance is
                            // reused across recompositions and only rebuilt if a different state
                            // object is passed in.
                            BDCustomerManagerScreenBDCustomerManagerScreenClosure1x1x1x2x1x1x1(name)
                        }
                    )
                }
                // `padding` sits before `clickable`, so the 12dp margin lies outside the tappable
                // area and only the text bounds respond to taps.
                Text(
                    text = "搜索",
                    modifier = Modifier
                        .padding(12.dp)
                        .clickable(
                            onClick = BDCustomerManagerScreenBDCustomerManagerScreenClosure1x1x1x2x2(
                                viewModel,
                                keyboardController
                            )
                        ),
                    color = text_color,
                    fontSize = 15.sp
                )
            }
        }
    }
}
