/*
 * Draws an expandable supplier card in Jetpack Compose: a clickable header row and, while
 * supplierShow holds true, a two-tab panel with a button beneath it. All state comes in through
 * the constructor as MutableState holders owned by the caller. Content() reads supplierShow and
 * supplierSelectedTabIndex and hands them to the builders for the header click, the tab indicator
 * and the tabs. A remembered list of indicator widths is shared between the indicator and the
 * tabs. The selected tab index picks the body that is drawn: index 0 shows three numbered steps,
 * and any other index shows three requirement entries.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.white
import com.elvivik.noodles.ui.theme.yellow_700

/**
 * Holds the card's inputs. Both MutableState fields are read during composition, so a write to
 * either one, by the caller or by the handlers built from them, recomposes Content().
 * supplierMenus and actions are only forwarded: the first goes to the tab builder and the second
 * to the button's click handler.
 */
data class CertificationSelectScreenContent(
    private val supplierShow: MutableState<Boolean>,
    private val supplierSelectedTabIndex: MutableState<Int>,
    private val supplierMenus: List<String>,
    private val actions: MainActions,
) {

    /**
     * Rebuilds the whole card on each recomposition. The expanded section, its tab row and its
     * remembered widths exist in composition only while supplierShow.value is true.
     */
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            // The whole header row is the click target. Its handler is created from supplierShow
            // alone, which is the same state that rotates the arrow and gates the section below.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = CertificationSelectScreenCertificationSelectScreenClosure2x1x2x1x1x1(supplierShow)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(10.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_supplier_icon),
                    contentDescription = ""
                )
                Spacer(modifier = Modifier.width(8.dp))
                // weight(1f) gives this text column all the width left over after the fixed
                // spacers and the two images, which pins the arrow to the trailing edge. The 20.dp
                // vertical padding sets the header's height around the two lines of text.
                Column(
                    modifier = Modifier
                        .padding(vertical = 20.dp)
                        .weight(1f)
                ) {
                    Text(
                        text = "我是供应商",
                        color = text_color,
                        fontSize = 18.sp,
                    )
                    Spacer(modifier = Modifier.height(3.dp))
                    // The explicit \n splits the subtitle into two lines at a fixed point, and
                    // narrow widths can still wrap either line further.
                    Text(
                        text = "我有工厂或者店铺可以为采购\n鲜面、半干面的用户提供产品",
                        color = text_color,
                        fontSize = 14.sp,
                    )
                }
                Spacer(modifier = Modifier.width(10.dp))
                // The arrow turns 90 degrees while expanded and sits at 0 when collapsed. It
                // follows supplierShow.value on each recomposition and jumps between the two
                // angles with no animation.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_button),
                    contentDescription = "",
                    modifier = Modifier.rotate(
                        if (supplierShow.value) 90f else 0f
                    )
                )
                Spacer(modifier = Modifier.width(10.dp))
            }
            // Everything below exists only while expanded. When supplierShow.value turns false,
            // this block leaves composition and any state remembered inside it is discarded.
            if (supplierShow.value) Column(modifier = Modifier.fillMaxWidth()) {
                // The horizontal padding insets the divider by 20.dp on each side instead of
                // letting it span the full card width.
                Divider(
                    color = Color(0xFFEBEBEB),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                )
                // The current density is passed to the tab builder together with tabWidths, whose
                // entries are stored in Dp.
                val density = LocalDensity.current

                // Indicator width per tab, starting at 30.dp
                val tabWidths = remember {
                    // This remember sits inside the expanded branch, so collapsing the card
                    // forgets the list and the next expansion rebuilds it with fresh 30.dp
                    // entries. Because it is a snapshot state list, a write to any entry
                    // recomposes readers such as the indicator.
                    val widthState = mutableStateListOf<Dp>()
                    // Creates exactly two entries, one for index 0 and one for index 1.
                    repeat(2) { widthState.add(30.dp) }
                    widthState
                }
                // selectedTabIndex reads supplierSelectedTabIndex, so the row's selection follows
                // the same state that picks the body below. The indicator lambda forwards the
                // row's tab positions to its builder, along with the selected index and tabWidths.
                // The tab builder receives the menu labels, the selection state, the current scope
                // receiver, tabWidths and density, and it is invoked at once.
                TabRow(
                    selectedTabIndex = supplierSelectedTabIndex.value,
                    modifier = Modifier.fillMaxWidth(),
                    backgroundColor = white,
                    contentColor = yellow_700,
                    indicator = {
                        CertificationSelectScreenCertificationSelectScreenClosure2x1x2x1x3x1(supplierSelectedTabIndex, tabWidths)(it)
                    },
                    divider = {
                        ComposableSingletonHolders.CertificationSelectScreenKt.supplierTabRowDivider()
                    },
                    tabs = {
                        CertificationSelectScreenCertificationSelectScreenClosure2x1x2x1x3x2(
                            supplierMenus,
                            supplierSelectedTabIndex,
                            this,
                            tabWidths,
                            density
                        )()
                    }
                )
                // The 30.dp padding on every side frames both tab bodies and the button, which all
                // share this column.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(30.dp)
                ) {
                    // Index 0 shows the three-step process. Any other value, for example 1, falls
                    // to the else branch and shows the requirement list.
                    if (supplierSelectedTabIndex.value == 0) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // clip comes before background, so the fill is painted inside the
                            // circle. Reversing the two would paint a square that the clip no
                            // longer bounds. The 25.dp size with centred content keeps the step
                            // number in the middle of the disc.
                            Box(
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .size(25.dp)
                                    .background(Color(0xFFF6C851)),
                                contentAlignment = androidx.compose.ui.Alignment.Center
                            ) {
                                Text(
                                    text = "1",
                                    color = white,
                                    fontSize = 15.sp,
                                )
                            }
                            // The same 18.dp start inset is used for every step title and for the
                            // text beside each arrow.
                            Text(
                                text = "提交资料",
                                color = text_color,
                                fontSize = 16.sp,
                                modifier = Modifier.padding(start = 18.dp)
                            )
                        }
                        // 23.dp after a step title and 20.dp after its arrow row set the vertical
                        // spacing, and the same pattern repeats for steps 2 and 3.
                        Spacer(modifier = Modifier.height(23.dp))
                        Row(
                            verticalAlignment = Alignment.Top
                        ) {
                            // The arrow's 4.5.dp horizontal padding adds 9.dp to its width, which
                            // shifts the arrow and its text to the right of the row's start.
                            Image(
                                painter = painterResource(id = R.drawable.ic_arrow_down_yellow),
                                contentDescription = "",
                                modifier = Modifier.padding(horizontal = 4.5.dp)
                            )
                            Text(
                                text = "填写店铺信息及经营资质信息",
                                color = text_color,
                                fontSize = 14.sp,
                                modifier = Modifier.padding(start = 18.dp)
                            )
                        }
                        Spacer(modifier = Modifier.height(20.dp))
                        // Step 2 repeats step 1's marker layout with only the number and the
                        // labels changed. A layout change must be made in all three copies.
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .size(25.dp)
                                    .background(Color(0xFFF6C851)),
                                contentAlignment = androidx.compose.ui.Alignment.Center
                            ) {
                                Text(
                                    text = "2",
                                    color = white,
                                    fontSize = 15.sp,
                                )
                            }
                            Text(
                                text = "资料审核",
                                color = text_color,
                                fontSize = 16.sp,
                                modifier = Modifier.padding(start = 18.dp)
                            )
                        }
                        Spacer(modifier = Modifier.height(23.dp))
                        Row(
                            verticalAlignment = Alignment.Top
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_arrow_down_yellow),
                                contentDescription = "",
                                modifier = Modifier.padding(horizontal = 4.5.dp)
                            )
                            Text(
                                text = "等待资料审核（1~3个工作日）",
                                color = text_color,
                                fontSize = 14.sp,
                                modifier = Modifier.padding(start = 18.dp)
                            )
                        }
                        Spacer(modifier = Modifier.height(20.dp))
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .size(25.dp)
                                    .background(Color(0xFFF6C851)),
                                contentAlignment = androidx.compose.ui.Alignment.Center
                            ) {
                                Text(
                                    text = "3",
                                    color = white,
                                    fontSize = 15.sp,
                                )
                            }
                            Text(
                                text = "开门营业",
                                color = text_color,
                                fontSize = 16.sp,
                                modifier = Modifier.padding(start = 18.dp)
                            )
                        }
                        Spacer(modifier = Modifier.height(23.dp))
                        Row(
                            verticalAlignment = Alignment.Top
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_arrow_down_yellow),
                                contentDescription = "",
                                modifier = Modifier.padding(horizontal = 4.5.dp)
                            )
                            // The last arrow row has no trailing spacer in this branch. The gap
                            // before the button comes from the shared 15.dp spacer after the
                            // if/else.
                            Text(
                                text = "完成店铺商品上架后即可开业",
                                color = text_color,
                                fontSize = 14.sp,
                                modifier = Modifier.padding(start = 18.dp)
                            )
                        }
                    } else {
                        // Each requirement is an icon-and-title row followed by an indented
                        // description. All three entries share this structure, so the layout is
                        // duplicated three times.
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_shop),
                                contentDescription = "",
                            )
                            Text(
                                text = "有实体门店",
                                color = text_color,
                                fontSize = 16.sp,
                                modifier = Modifier.padding(start = 18.dp),
                            )
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        // Descriptions use a fixed 42.dp start inset rather than measuring the
                        // icon, so changing an icon or the title padding does not move them.
                        Text(
                            text = "入驻中面供应商前，需要有线下门店",
                            color = text_color,
                            fontSize = 14.sp,
                            modifier = Modifier
                                .padding(start = 42.dp),
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_qualification_info),
                                contentDescription = "",
                            )
                            Text(
                                text = "有经营资质",
                                color = text_color,
                                fontSize = 16.sp,
                                modifier = Modifier.padding(start = 18.dp),
                            )
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        // This description has no explicit line break and wraps to whatever width
                        // the column allows.
                        Text(
                            text = "申请开店过程中需要您提供符合国家法律 规定的经营许可证，包括但不限于营业执 照、各类许证、特许证件等",
                            color = text_color,
                            fontSize = 14.sp,
                            modifier = Modifier
                                .padding(start = 42.dp),
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_type_scope),
                                contentDescription = "",
                            )
                            Text(
                                text = "品类范围",
                                color = text_color,
                                fontSize = 16.sp,
                                modifier = Modifier.padding(start = 18.dp),
                            )
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        // The \n puts the two listed categories on their own line below the
                        // heading sentence.
                        Text(
                            text = "中面供应商支持以下类目\n①面粉制品 ②粮油干货",
                            color = text_color,
                            fontSize = 14.sp,
                            modifier = Modifier
                                .padding(start = 42.dp),
                        )
                    }
                    // This spacer sits outside the if/else, so it and the button below appear
                    // under both tab bodies.
                    Spacer(modifier = Modifier.height(15.dp))
                    // The click handler is built from actions alone, so it does not depend on
                    // which tab is selected. Zero default elevation removes the resting shadow,
                    // and CircleShape gives the wide button fully rounded ends. The label comes
                    // from a separately held composable.
                    Button(
                        onClick = CertificationSelectScreenCertificationSelectScreenClosure2x1x2x1x3x3x10(actions),
                        modifier = Modifier.fillMaxWidth(),
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp,
                        ),
                        shape = CircleShape,
                        content = ComposableSingletonHolders.CertificationSelectScreenKt.supplierSettleInButtonText,
                    )
                }
            }
        }
    }
}
