/*
 * Builds the content of a lazy column for a monthly day-count view. It adds one header item, where
 * 上月 and 下月 controls sit around the current yearMonth text. After the header it adds one row for
 * each entry in listDayCount4MonthEntity's dayCountList. Both inputs are MutableState objects
 * shared with the caller. The header controls hand them to updateWorkCount4Month, so the shown
 * month and rows follow whatever that function writes back. Instances go where a LazyListScope.()
 * -> Unit is expected, and invoke runs inside that scope.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.elvivik.noodles.model.ListDayCount4MonthEntity

/**
 * Holds the two states it reads and passes on; this class never assigns them itself.
 */
private class BusinessFlowLazyColumnContent(
    private val listDayCount4MonthEntity: MutableState<ListDayCount4MonthEntity>,
    private val yearMonth: MutableState<String>
) : Function1<LazyListScope, Unit> {
  /**
   * Adds exactly one header item and then dayCountList.size day items, so an empty list yields
   * only the header.
   */
  override operator fun invoke(lazyColumn: LazyListScope) {
    lazyColumn.`item`(contentType = null) {
      // The border is blue when the theme is light and green otherwise; the day rows below use the
      // same rule.
      Surface(
              modifier = Modifier.padding(top = 32.dp, start = 45.dp, end = 45.dp),
              border = BorderStroke(
                      width = 1.dp,
                      color = if (MaterialTheme.colors.isLight) Color.Blue else Color.Green
              )
      ) {
        Row(
                modifier =
                        Modifier.fillMaxWidth()
                                .wrapContentHeight()
                                .padding(horizontal = 60.dp, vertical = 45.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceEvenly
        ) {
          // remember keeps one interaction source per box across recompositions, so the bounded 15
          // dp ripple follows the same press state. The 上月 box passes true to
          // updateWorkCount4Month, and the 下月 box passes false. That flag is the only thing
          // telling the two directions apart.
          Box(
                  Modifier.width(50.dp)
                          .wrapContentHeight()
                          .clickable(
                                  indication = ripple(bounded = true, radius = 15.dp),
                                  interactionSource =
                                          remember { MutableInteractionSource() }
                                ) {
                                  updateWorkCount4Month(
                                          listDayCount4MonthEntity,
                                          yearMonth,
                                          true
                                  )
                                }
          ) {
            Text(text = "上月", modifier = Modifier.paddingFromBaseline(bottom = 5.dp))
          }

          // Reads yearMonth.value during composition, so a write to that state recomposes this
          // label.
          Text(text = yearMonth.value)

          Box(
                  Modifier.width(50.dp)
                          .wrapContentHeight()
                          .clickable(
                                  indication = ripple(bounded = true, radius = 15.dp),
                                  interactionSource =
                                          remember { MutableInteractionSource() }
                                ) {
                                  updateWorkCount4Month(
                                          listDayCount4MonthEntity,
                                          yearMonth,
                                          false
                                  )
                                }
          ) {
            Text(
                    text = "下月",
                    modifier = Modifier.paddingFromBaseline(bottom = 5.dp).wrapContentSize(),
                    textAlign = TextAlign.Center
            )
          }

        }
      }
    }
    // The list is read once per invoke. Both the count and the index lookup below use this same
    // snapshot, so each index stays within bounds for that pass.
    val listDayCountList = listDayCount4MonthEntity.value.dayCountList
    lazyColumn.items(
            count = listDayCountList.size,
            key = null,
            contentType = { null }
    ) {
      // Entries may be null. The safe calls below turn a null entry into an empty date label with
      // no edit button.
      val dayCountEntity = listDayCountList[it]
      // fillParentMaxWidth comes from the item scope and sizes the box to the lazy column's width
      // rather than to the item's own content.
      Box(modifier = Modifier.fillParentMaxWidth()) {
        Surface(
                modifier = Modifier.fillMaxWidth().padding(top = 45.dp, start = 45.dp, end = 45.dp),
                border = BorderStroke(
                        width = 1.dp,
                        color = if (MaterialTheme.colors.isLight) Color.Blue
                        else Color.Green
                )
        ) {
          Row(
                  modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                  horizontalArrangement = Arrangement.SpaceEvenly,
                  verticalAlignment = Alignment.CenterVertically
          ) {
            Text(
                    modifier = Modifier.paddingFromBaseline(bottom = 5.dp),
                    text = dayCountEntity?.dateStr.orEmpty()
            )

            Box(modifier = Modifier.paddingFromBaseline(bottom = 5.dp))
            {
              // Only entries whose isUpdateable() returns true get the 编辑 button; the others show
              // the date alone.
              if (dayCountEntity?.isUpdateable() == true) {
                Button(
                        enabled = dayCountEntity?.isUpdateable() == true,
                        modifier = Modifier.fillParentMaxWidth(),
                        onClick = {
                        }
                ) {
                  Spacer(Modifier.width(ButtonDefaults.IconSpacing))
                  Text("编辑")
                }
              }

            }

          }

        }

      }
    }

  }
}
