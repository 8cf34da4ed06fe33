/*
 * Builds the search screen's top bar as a composable that takes a RowScope: a back button, a
 * rounded white field with a search icon and a text editor, and a tappable text label on the
 * right. The class stores the navigation actions, the text state, the view model and a nullable
 * keyboard controller, and passes each one only to the click or change handler that needs it. The
 * editor shows name.value, so when the change handler writes to that state, the field is redrawn
 * with the new text.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.viewmodel.SearchViewModel
import com.elvivik.noodles.ui.theme.text_color

/**
 * Implementing a composable function type lets an instance be passed wherever RowScope content is
 * expected, with the stored fields in place of captured variables.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal class SearchScreenSearchScreenClosure1x1(
    private val actions: MainActions,
    private val name: MutableState<String>,
    private val viewModel: SearchViewModel,
    private val keyboardController: SoftwareKeyboardController?,
) : @Composable (RowScope) -> Unit {
  /**
   * The given rowScope is not used here; the weight modifier below takes its scope from the inner
   * Row instead.
   */
  @Composable
  public override fun invoke(
    rowScope: RowScope,
  ) {
    // The Box fills the full width and centres the row.
    Box(
      modifier = Modifier.fillMaxWidth(),
      contentAlignment = Alignment.Center
    ) {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // The back handler gets only the navigation actions.
        IconButton(
          onClick = SearchScreenSearchScreenClosure1x1x1x1x1(actions),
          content = {
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
          }
        )
        // Only this child has a weight, so it takes all the width left over after the back button
        // and the label are measured. The clip comes before the background, so the white fill is
        // drawn inside the circle shape.
        Row(
          modifier = Modifier.weight(1F).clip(shape = CircleShape).background(color = Color.White),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {
          Image(
            painter = painterResource(id = R.drawable.ic_search),
            contentDescription = "",
            modifier = Modifier.padding(start = 10.dp,top = 5.dp,bottom = 5.dp)
            ,
          )
          EditText(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp,vertical = 4.dp),
            value = name.value,
            fontSize = 14.sp,
            placeholder = "\u5bbd\u9762",
            onValueChange = remember(name) {
              // remember(name) keeps the same handler for as long as the same state object is
              // passed, so EditText does not get a new lambda each time this recomposes.
              SearchScreenSearchScreenClosure1x1x1x1x2x1x1(name)
            }
          )
        }
        // This handler gets the view model and the keyboard controller, which may be null.
        Text(
          text = "\u641c\u7d22",
          modifier = Modifier.padding(12.dp).clickable(onClick = SearchScreenSearchScreenClosure1x1x1x1x3(
            viewModel,
            keyboardController
          )),
          color = text_color,
          fontSize = 15.sp
        )
      }
    }
  }
}
