/*
 * Screen for choosing between the buyer and supplier certification paths, each shown in its own
 * card with two tab titles. A show flag and a tab index are remembered separately for each card,
 * so the two cards never share that state and both keep it across recompositions.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar

/**
 * 商家认证：选择我是采购商（认证流程/采购流程）或我是供应商（入驻流程/入驻条件）
 */
@Composable
fun CertificationSelectScreen(actions: MainActions) {
    // Both show flags start false and both tab indices start at 0.
    val buyerShow = remember { mutableStateOf(false) }
    val buyerSelectedTabIndex = remember { mutableStateOf(0) }
    val supplierShow = remember { mutableStateOf(false) }
    val supplierSelectedTabIndex = remember { mutableStateOf(0) }
    Scaffold(topBar = { AppBar("选择认证类型", onLeftClick = actions.upPress) }) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5))
                .verticalScroll(rememberScrollState())
                .padding(15.dp)
        ) {
            Card(shape = RoundedCornerShape(10.dp)) {
                // The buyer card goes through CertificationSelectContent with its flag and tab
                // index passed as a Pair. The supplier card below uses
                // CertificationSelectScreenContent instead. Both receive their tab titles and
                // actions.
                CertificationSelectContent(buyerShow to buyerSelectedTabIndex, listOf("认证流程", "采购流程"), actions)
            }
            Spacer(Modifier.height(15.dp))
            Card(shape = RoundedCornerShape(10.dp)) {
                CertificationSelectScreenContent(supplierShow, supplierSelectedTabIndex, listOf("入驻流程", "入驻条件"), actions).Content()
            }
        }
    }
}
