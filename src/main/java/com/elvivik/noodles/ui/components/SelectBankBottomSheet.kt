/*
 * Bank picker. The list is parsed with Moshi from bank.json in the app assets and shown as
 * tappable rows in a list capped at 400 dp high. Tapping a row reports that BankEntity.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.model.BankEntity
import com.elvivik.noodles.ui.theme.text_color
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * 选择开户银行，银行列表来自 assets/bank.json
 */
@Composable
fun SelectBankBottomSheet(
    onSelect: (BankEntity) -> Unit
) {
    val context = LocalContext.current
    // remember has no keys, so the asset is read and parsed during the first composition only.
    val banks = remember {
        val json = context.assets.open("bank.json").bufferedReader().use { it.readText() }
        val type = Types.newParameterizedType(List::class.java, BankEntity::class.java)
        // KotlinJsonAdapterFactory maps JSON fields to BankEntity by reflection. The !! throws if
        // the file holds JSON null, and a missing file or malformed JSON throws as well.
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            .adapter<List<BankEntity>>(type).fromJson(json)!!
    }
    LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 400.dp)) {
        // Each bank row is followed by a divider.
        items(banks) { bank ->
            Text(
                text = bank.name,
                color = text_color,
                fontSize = 14.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(bank) }
                    .padding(horizontal = 20.dp, vertical = 12.dp)
            )
            Divider()
        }
    }
}
