package com.elvivik.noodles.ui.theme

import androidx.compose.ui.graphics.Color

// Capitalised names the screens import; kept out of Color.kt, whose lowercase twins compile to the same getters

val Black = black

val White = white

val Yellow_700 = yellow_700

val Text_color = text_color

val Title_color = title_color

val Price_color = price_color

val Divider_color = divider_color

val Menu_text_color = menu_text_color

val Comment_popup_bg = comment_popup_bg

val Black_50 = Color(0x80000000)

val white_100 = white

val subsidy_remain_color = Color(0xFFF89706)
