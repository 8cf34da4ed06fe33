/*
 * Fills a lazy grid with one card per print-set entry from a paging source. The class is a
 * function value applied to a LazyGridScope. Each cell reads its item by index and shows a square,
 * cropped image. The image gets a selection mark when the item's id matches the printSetId in the
 * shared shop MutableState, and the item's name appears below it. Clicks go to a separate callable
 * object built from the view model and the item.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import coil.compose.AsyncImage
import com.elvivik.noodles.R
import com.elvivik.noodles.model.PrintSetEntity
import com.elvivik.noodles.model.ShopDetailEntity
import com.elvivik.noodles.ui.theme.bg_color
import com.elvivik.noodles.ui.theme.black
import com.elvivik.noodles.viewmodel.PrintSetViewModel

/**
 * Holds the paging list, view model and shop state that the grid content uses. The paging list may
 * be null, and then no cells are emitted.
 */
internal class PrintSetScreenPrintSetScreenClosure2x1x1(
    private val pagingList: LazyPagingItems<PrintSetEntity>?,
    private val viewModel: PrintSetViewModel,
    private val shopDetailState: MutableState<ShopDetailEntity>,
) : (LazyGridScope) -> Unit {
    override fun invoke(lazyGridScope: LazyGridScope) {
        if (pagingList != null) {
            // Indexing LazyPagingItems lets the paging library know which position is shown so it
            // can load more pages. It returns null for placeholders, and those cells stay empty
            // because count already includes them.
            lazyGridScope.items(count = pagingList.itemCount) { index ->
                pagingList[index]?.let { item ->
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 5.dp, vertical = 8.dp)
                            .clickable(onClick = PrintSetScreenPrintSetScreenClosure2x1x1x1x1x1(viewModel, item)),
                        elevation = 0.dp,
                        shape = RoundedCornerShape(size = 10.dp),
                        backgroundColor = bg_color
                    ) {
                        Column(modifier = Modifier.fillMaxWidth()) {

                            //打印套餐图
                            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomEnd) {
                                // An empty description marks the image as decorative for
                                // accessibility. aspectRatio(1f) makes it square at the card's
                                // width, and Crop fills that square without letterboxing.
                                AsyncImage(
                                    model = item.image,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .aspectRatio(1f)
                                        .clip(RoundedCornerShape(10.dp)),
                                    contentScale = ContentScale.Crop
                                )
                                // Mark the print set currently chosen for the shop
                                if (item.id == shopDetailState.value.printSetId) {
                                    // Reading shopDetailState.value here makes the mark recompose
                                    // when the shop's chosen print set changes. BottomEnd
                                    // alignment puts it at the image's lower-right corner.
                                    Image(
                                        painter = painterResource(id = R.drawable.ic_selected),
                                        contentDescription = ""
                                    )
                                }
                            }
                            // A null name shows as empty text, which still takes a line.
                            Text(
                                modifier = Modifier.padding(horizontal = 5.dp, vertical = 10.dp),
                                text = item.name ?: "",
                                color = black,
                                fontSize = 14.sp
                            )

                            //打印套餐名称
                        }
                    }
                }
            }
        }
    }
}
