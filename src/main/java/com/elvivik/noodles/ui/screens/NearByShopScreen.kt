/*
 * Builds the nearby-shop screen as a Compose Scaffold: an app bar, a yellow header row holding a
 * search pill and a city selector, and a LazyColumn of shops below. The search text lives in the
 * local word state, and each composition passes its current value to
 * NearByShopViewModel.getNearShopList. The list content is built from viewModel.shopList. The city
 * label starts from a value read through DataStoreUtils under the key "city_name" and can be
 * changed by the selector's click handler, which gets the activity, the GeoLocationViewModel and
 * the cityName state.
 */
package com.elvivik.noodles.ui.screens

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.yellow_700
import com.elvivik.noodles.utils.DataStoreUtils
import com.elvivik.noodles.viewmodel.GeoLocationViewModel
import com.elvivik.noodles.viewmodel.NearByShopViewModel

@Composable
fun NearByShopScreen(
    actions: MainActions,
    viewModel: NearByShopViewModel = hiltViewModel(),
    geoLocationViewModel: GeoLocationViewModel= hiltViewModel()
){
    // The cast throws ClassCastException unless the hosting context is an AppCompatActivity, so
    // this screen must be shown from one; the activity is only handed on to the city selector's
    // click handler.
    val activity = LocalContext.current as AppCompatActivity
    val word = remember {
        mutableStateOf("")
    }
    // remember keeps this state across recompositions, so the stored value is read only when the
    // screen first enters composition; the literal second argument is shown when nothing is stored
    // under "city_name".
    val cityName = remember { mutableStateOf(DataStoreUtils.getSyncData("city_name","定位")) }

    // remember holds the same shopList reference across recompositions, so the LazyColumn closure
    // is always given that one object.
    val shopList = remember{
        viewModel.shopList
    }
    // This call runs on every recomposition, and because it reads word.value, a change to the
    // search text recomposes the screen and requests the list again with the new text.
    viewModel.getNearShopList(word.value)

    Scaffold(
        topBar = {
            AppBar("附近店铺", onLeftClick = NearByShopScreenNearByShopScreenClosure1x1(actions))
        },
        content = {
            Column(
                modifier= Modifier
                    .fillMaxSize()
                    .background(color = Color(0xFFF5F5F5)),
                verticalArrangement= Arrangement.Top ,
                horizontalAlignment = Alignment.Start
            ){
                Row(
                    modifier= Modifier
                        .fillMaxWidth()
                        .background(color = yellow_700)
                        .padding(horizontal = 24.dp, vertical = 20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the search pill take all width left after the 12.dp spacer
                    // and the city selector, which keep their natural size.
                    Row(
                        modifier= Modifier
                            .weight(1f)
                            .clip(CircleShape)
                            .background(color = Color.White)
                            .clickable(onClick = NearByShopScreenNearByShopScreenClosure2x1x1x1(actions)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_search),
                            contentDescription = "",
                            modifier= Modifier.padding(
                                start = 10.dp,
                                top = 5.dp,
                                bottom = 5.dp)
                        )
                        Spacer(modifier= Modifier.padding(start = 10.dp))
                        // weight(1f) inside the pill gives the text field the space left after the
                        // search icon and its 10.dp spacer.
                        EditText(
                            modifier = Modifier
                                .weight(1f),
                            value = word.value,
                            fontSize = 16.sp,
                            placeholder = "中面为生鲜面而生",
                            onValueChange = remember(word) { NearByShopScreenNearByShopScreenClosure2x1x1x2x1x1(word) }
                        )
                    }
                    Spacer(modifier= Modifier.width(12.dp))
                    // The click handler receives cityName so it can replace the label text, which
                    // the Text below reads and redraws.
                    Row(
                        modifier = Modifier
                            .clickable(onClick = NearByShopScreenNearByShopScreenClosure2x1x1x3(activity,geoLocationViewModel,cityName)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_location_black),
                            contentDescription = ""
                        )
                        Spacer(modifier= Modifier.width(5.dp))
                        Text(text = cityName.value,
                            color = text_color,
                            fontSize = 14.sp)
                        Spacer(modifier= Modifier.width(5.dp))
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_down_black),
                            contentDescription = ""
                        )
                    }
                }
                // fillMaxSize takes the space left in the Column below the header row.
                LazyColumn(
                    modifier= Modifier
                        .fillMaxSize(),
                    content = NearByShopScreenNearByShopScreenClosure2x1x2(shopList,actions)
                )
            }
        }
    )
}
