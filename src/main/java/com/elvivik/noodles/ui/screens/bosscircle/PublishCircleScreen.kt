/*
 * Lays out a white screen for editing a RequestPublishCircleEntity draft: a top bar, a text field
 * showing the draft's content, and a three-column grid. One remembered MutableState holds the
 * draft and goes to the top bar builder, the text change handler and the grid builder; the
 * activity and upload view model go only to the grid.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.model.RequestPublishCircleEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.ui.theme.white
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.bosscircle.PublishBossCircleViewModel

@Composable
fun PublishCircleScreen(actions: MainActions,
                        viewModel: PublishBossCircleViewModel = hiltViewModel(),
                        uploadViewModel: UploadViewModel = hiltViewModel()
){
    // The host must be an AppCompatActivity, because any other context makes this cast throw.
    val context = LocalContext.current as AppCompatActivity
    // This call sits in the composable body, so it runs again on every recomposition.
    viewModel.init(actions)
    // The draft starts from the default constructor and is kept across recompositions, and the
    // same object reaches every builder below.
    val state = remember { mutableStateOf(RequestPublishCircleEntity()) }
    Scaffold(
        topBar = {
            TopAppBar(
                modifier = Modifier.height(54.dp),
                elevation=0.dp,
                backgroundColor = white,
            ) {
               // The builder returns a function that takes the bar's RowScope receiver, and this
               // line invokes it with this.
               PublishCircleScreenPublishCircleScreenClosure1x1(actions,viewModel,state)(this)
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(white),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
               EditText(
                   modifier = Modifier
                       .padding(vertical = 20.dp,horizontal = 28.dp),
                   value = state.value.content?:"",
                   placeholder = "这一刻的想法...",
                   onValueChange = remember(state) {
                       PublishCircleScreenPublishCircleScreenClosure2x1x1x1(state)
                   }
               )
               // The 28dp horizontal padding matches the text field's padding, which keeps the
               // grid edges in line with the text.
               LazyVerticalGrid(
                   modifier = Modifier
                       .fillMaxSize()
                       .padding(vertical = 0.dp, horizontal = 28.dp),
                   columns = GridCells.Fixed(3),
                   content = PublishCircleScreenPublishCircleScreenClosure2x1x2(state, context, uploadViewModel)
               )
           }
        },
    )
}
