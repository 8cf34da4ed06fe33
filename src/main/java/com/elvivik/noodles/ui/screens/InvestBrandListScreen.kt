/*
 * Lists franchise brands in a two-column paged grid on a light grey background, and tapping a
 * loaded brand's card calls actions.gotoInvestBrandDetail. The pager comes from the view model's
 * pagingList state, and the grid stays empty until that state holds a flow.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.InvestBrandListView
import com.elvivik.noodles.viewmodel.InvestBrandListViewModel

/**
 * 招商品牌（分页），点击进入品牌详情
 */
@Composable
fun InvestBrandListScreen(actions: MainActions, viewModel: InvestBrandListViewModel = hiltViewModel()) {
    viewModel.start()
    // A null pagingList gives a null paging object, and the grid then adds no items at all.
    val paging = viewModel.pagingList.value?.collectAsLazyPagingItems()
    Scaffold(topBar = { AppBar("招商品牌", onLeftClick = actions.upPress) }) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5)),
            contentPadding = PaddingValues(15.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            if (paging != null) {
                // Reading paging[index] tells the Paging library which position is in view, which
                // is what starts loading further pages as the user scrolls. A null entry, not yet
                // loaded, draws nothing in its cell.
                items(paging.itemCount) { index ->
                    paging[index]?.let { InvestBrandListView(it, actions.gotoInvestBrandDetail) }
                }
            }
        }
    }
}
