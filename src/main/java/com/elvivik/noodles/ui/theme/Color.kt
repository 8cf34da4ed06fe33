/*
 * Fixed ARGB colours used as the app's palette, read by the theme and screens. Each literal is
 * 0xAARRGGBB, so the first byte is opacity and most are fully opaque.
 */
package com.elvivik.noodles.ui.theme

import androidx.compose.ui.graphics.Color

val yellow_500 = Color(0xFFFFF7AF)

val yellow_700 = Color(0xFFF6DB52)

val yellow_900 = Color(0xFFF89706)

val yellow_1000 = Color(0xFFBD9249)

val yellow_1200 = Color(0xFFB05E22)

val black = Color(0xFF000000)

val white = Color(0xFFFFFFFF)

/**
 * Alpha 0x80 is 128 of 255, so white at about 50% opacity, letting the background show through.
 */
val white_half = Color(0x80FFFFFF)

val text_btn_color = Color(0xFF707070)

val text_color = Color(0xFF212020)

val disable_text_color = Color(0xFFA28E76)

/**
 * Also alpha 0x80: a dark grey drawn at about half opacity, so its visible shade depends on what
 * lies underneath.
 */
val title_color = Color(0x80313131)

val hint_color = Color(0xFFBBB6B6)

val border_color = Color(0xFF949494)

val badge_bg_color = Color(0xFFF11212)

val price_color = Color(0xFFF11111)

val option_color = Color(0xFFE85656)

val badge_text_color = Color(0xFFF2F2F2)

/**
 * Alpha 0x1a is 26 of 255, about 10% black, giving a faint divider line.
 */
val line_color = Color(0x1a000000)

val bg_color = Color(0xFFF8F8F8)

val success_color = Color(0xFF04BE02)

val app_color_f6 = Color(0xFFF6F6F6)

val grey = Color(0xFF393A3E)

val blue = Color(0xFF7D7DFF)

val nickname_color = Color(0xFF4D5473)

val comment_popup_bg = Color(0xFF292929)

val comment_popup_tx_bg = Color(0xFFC7C7C7)

val text_bg = Color(0xFFF3F3F3)

val num_color = Color(0xFF676767)

val radio_disable = Color(0xFFA8A8A8)

val add_cart_color = Color(0xFFF5AF2A)

val bg_dark = Color(0xFFF6C852)

val border_yellow = Color(0xFFFFC300)

val category_color = Color(0xFF7FC6B2)

val border_notice = Color(0xFFD5D5D5)

val dashed_line = Color(0xFF8A8A8A)

/**
 * Alpha 0xaa is 170 of 255, about 67% black, darker than line_color but still translucent.
 */
val dark_black = Color(0xaa000000)

val radio_checked = Color(0xFFFD8824)

val invoice_type_color = Color(0xFFF6C851)

val invoice_type_normal_color = Color(0xFFC1BEB6)

val sku_radio_checked = Color(0xFFFFE7C8)

val sku_radio = Color(0xFFF1F1F1)

val divider_color = Color(0xFFF5F5F5)

val photo_bg = Color(0xFFE8E8E8)

val type_color = Color(0xFFFFC900)

val star_color = Color(0xFFF58428)

val freight_color = Color(0xFF9B9B9B)

val menu_text_color = Color(0xFF272459)

val subsidy_color = Color(0xFFF7C953)

val date_color = Color(0xFF929292)
