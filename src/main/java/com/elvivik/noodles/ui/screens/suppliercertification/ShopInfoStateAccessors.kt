/*
 * Thin generic helpers that read or replace the value held in a Compose MutableState, so the
 * shop-info screens can get and set their remembered form state through named functions. Each
 * writer only assigns state.value, which makes any reader of that state recompose; nothing is
 * checked or transformed in between.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState

// Getter/setter pairs of the screens' remembered form state (the decompiled `XScreen$lambda$N` accessors).
internal fun <T> readMyShopPrivateInfo(state: MutableState<T>): T = state.value
internal fun <T> writeMyShopPrivateInfo(state: MutableState<T>, value: T) { state.value = value }
internal fun <T> readShopPrivateInfo(state: MutableState<T>): T = state.value
internal fun <T> writeShopPrivateInfo(state: MutableState<T>, value: T) { state.value = value }
internal fun <T> readMyShopInfo(state: MutableState<T>): T = state.value
internal fun <T> writeMyShopInfo(state: MutableState<T>, myShopInfoEntity: T) { state.value = myShopInfoEntity }
internal fun <T> enterpriseShopInfoState(state: MutableState<T>): T = state.value
internal fun <T> setEnterpriseShopInfoState(state: MutableState<T>, value: T) { state.value = value }
