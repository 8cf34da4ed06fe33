/*
 * Renders a store-opening progress screen from the list held by OpenStoreViewModel, showing one
 * tab per store entry. Under the tabs is a scrollable white card with the selected entry's
 * progress, grouped by date, each step drawn as a timeline marker beside a status-coloured bubble
 * with tappable attachment thumbnails. The model's list state feeds both the tab row and the card.
 * The selectedTab index is shared by the tab indicator, the tab contents and the card, so changing
 * it switches everything together. Loading is started from composition whenever the list is still
 * empty.
 */
package com.elvivik.noodles.ui.screens

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.theme.black
import com.elvivik.noodles.ui.theme.white
import com.elvivik.noodles.ui.theme.yellow_700
import com.elvivik.noodles.viewmodel.OpenStoreViewModel

@Composable
fun OpenStoreProgressScreen(actions: MainActions,model: OpenStoreViewModel= hiltViewModel() ) {
    // Requires the screen to be hosted in an AppCompatActivity, because the cast fails for any
    // other context. The activity is passed on to each thumbnail's click closure.
    val context = LocalContext.current as AppCompatActivity
    // Keeps the same state holder from the model across recompositions, so reading .value below
    // subscribes this screen to list updates.
    val openStoreList=remember { model.openStoreList }
    // Runs during composition, so the load is requested only while the list is empty. Once a
    // non-empty value arrives, the recomposition skips this call.
    if(openStoreList.value.isEmpty())
        model.getOpenStoreList()

   val selectedTab = remember { mutableStateOf(0) }
    Scaffold(
        topBar = {
            AppBar("开店进度", onLeftClick = OpenStoreProgressScreenOpenStoreProgressScreenClosure1x1(actions)) },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5)),
        ){

            if(openStoreList.value.isNotEmpty()){
                // Density is passed into the tabs closure together with the per-tab width list
                // that the indicator also reads.
                val density = LocalDensity.current
                // Initial indicator width of each tab
                val tabWidthStateList = remember(openStoreList.value.size) { mutableStateListOf<Dp>().apply { repeat(openStoreList.value.size) { add(30.dp) }
                } }
                // The indicator and tabs closures share selectedTab and tabWidthStateList. That
                // width list is keyed on the entry count, so it is rebuilt with a 30.dp default
                // for every tab whenever the number of entries changes.
                TabRow(
                    selectedTabIndex = selectedTab.value,
                    modifier = Modifier.fillMaxWidth(),
                    backgroundColor = white,
                    contentColor = yellow_700,
                    indicator = { OpenStoreProgressScreenOpenStoreProgressScreenClosure2x1x1(selectedTab, tabWidthStateList)(it) },
                    divider = {
                        TabRowDefaults.Divider(
                            thickness = 1.dp,
                            color = Color(0xFFF5F5F5)
                        )
                    },
                    tabs = { OpenStoreProgressScreenOpenStoreProgressScreenClosure2x1x2(openStoreList, selectedTab, this, tabWidthStateList, density)() }
                )

                // Screen content
                Column(modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(15.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        white
                    )){
                    // Only the selected entry's progressList is shown. Each progress item produces
                    // a date heading followed by one row per detail, in list order.
                    openStoreList.value[selectedTab.value].progressList.forEach {entity->
                        Text(
                            text = entity.dateStr,
                            modifier = Modifier.padding(start = 20.dp,top = 20.dp),
                            color = Color(0xFF0A0A0A),
                            fontSize = 14.sp
                        )
                        // Each detail row has a 35dp left gap, a 10dp-wide timeline column and the
                        // text column. The index decides which timeline pieces are drawn.
                        entity.detailList.forEachIndexed { index,entity0 ->

                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Spacer(Modifier.width(35.dp))
                                // The marker is chosen by position. With several details, the
                                // first gets a dot plus a connector running down, the last gets
                                // only a dot, and middle ones get only a connector. For 3 details,
                                // index 0 draws a dot and a line, index 1 a line, and index 2 a
                                // dot.
                                Column(modifier = Modifier.width(10.dp), horizontalAlignment = Alignment.CenterHorizontally){
                                    if(entity.detailList.size>1){
                                        if(index==0){
                                            // The 28dp top offset is repeated in every dot branch,
                                            // so dots sit at the same height in each row.
                                            Spacer(Modifier.height(28.dp))
                                            // A status of 2 colours the dot green and any other
                                            // status light grey. The bubble background and text
                                            // colour below follow the same status test.
                                            Box(modifier = Modifier
                                                .size(10.dp)
                                                .background(
                                                    if (entity0.status == 2) Color(0xFF2DBF17) else Color(0xFFF1F1F1),
                                                    CircleShape
                                                ))
                                            Spacer(Modifier.height(10.dp))
                                            // fillMaxHeight stretches the connector over the rest
                                            // of the row's height beneath the dot, visually
                                            // linking it to the next row.
                                            Box(modifier = Modifier
                                                .fillMaxHeight()
                                                .width(2.dp)
                                                .background(Color(0xFFD6D6D6)))

                                        }else if(entity.detailList.size==index+1){
                                            // Last detail of a multi-detail group: the dot is
                                            // drawn with no trailing connector, so the line ends
                                            // here.
                                            Spacer(Modifier.height(28.dp))
                                            Box(modifier = Modifier
                                                .size(10.dp)
                                                .background(
                                                    if (entity0.status == 2) Color(0xFF2DBF17) else Color(0xFFF1F1F1),
                                                    CircleShape
                                                ))
                                        }else{
                                            // Middle details draw only the full-height connector
                                            // and no dot, so the line runs through them unbroken.
                                            Box(modifier = Modifier
                                                .fillMaxHeight()
                                                .width(2.dp)
                                                .background(Color(0xFFD6D6D6)))
                                        }
                                    }else{
                                        // A group with a single detail shows just a dot, at the
                                        // same 28dp offset as the other branches.
                                        Spacer(Modifier.height(28.dp))
                                        Box(modifier = Modifier
                                            .size(10.dp)
                                            .background(
                                                if (entity0.status == 2) Color(0xFF2DBF17) else Color(0xFFF1F1F1),
                                                CircleShape
                                            ))
                                    }
                                }
                                // The text column fills the remaining width, 18dp from the
                                // timeline and 20dp from the card's right edge.
                                Column(modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 18.dp, end = 20.dp)) {
                                    // The 10dp gap puts the bubble's top above the dots' 28dp
                                    // offset, so each dot lands beside the bubble rather than at
                                    // its top edge.
                                    Spacer(Modifier.height(10.dp))
                                    // The bubble text is timeStr and remark joined by two spaces.
                                    // Status 2 gives white text on green, and other statuses give
                                    // black text on light grey.
                                    Text(
                                        text = entity0.timeStr+"  "+entity0.remark,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clip(RoundedCornerShape(8.dp))
                                            .background(
                                                if (entity0.status == 2) Color(0xFF2DBF17) else Color(0xFFF1F1F1)
                                            )
                                            .padding(horizontal = 20.dp, vertical = 12.dp),
                                        color = if (entity0.status == 2) white else black,
                                        fontSize = 14.sp
                                    )
                                    // Separates the bubble from the attachment thumbnails.
                                    Spacer(Modifier.height(7.dp))
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top
                                    ) {
                                        // A null annexFileList draws no thumbnails. Each entry is
                                        // handed straight to AsyncImage as its model and shown as
                                        // an 80dp cropped square. The click closure receives the
                                        // detail, the activity and that image's position.
                                        entity0.annexFileList?.forEachIndexed{position,entity00->
                                            AsyncImage(
                                                model = entity00,
                                                contentDescription = "",
                                                modifier = Modifier
                                                    .width(80.dp)
                                                    .aspectRatio(1f)
                                                    .clip(RoundedCornerShape(5.dp))
                                                    .clickable(onClick = OpenStoreProgressScreenOpenStoreProgressScreenClosure2x1x3x1x1x1x2x1x1x1(entity0, context, position)),
                                                contentScale = ContentScale.Crop
                                            )
                                            // The spacing is added only between thumbnails, never
                                            // after the last one. With 3 images, positions 0 and 1
                                            // get a 5dp spacer and position 2 does not.
                                            if(position + 1!=entity0.annexFileList?.size)
                                                Spacer(Modifier.width(5.dp))
                                        }
                                    }
                                    // Bottom gap under the thumbnails, which also applies when
                                    // there are none, keeping rows evenly spaced.
                                    Spacer(Modifier.height(7.dp))
                                }
                            }
                        }
                    }
                }
            }

        }

    }

}
