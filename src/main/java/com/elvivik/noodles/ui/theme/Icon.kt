/*
 * Short names for three filled Material icons, so screens use icon_add, icon_cloud and icon_edit.
 */
package com.elvivik.noodles.ui.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Cloud
import androidx.compose.material.icons.filled.Edit

val icon_add = Icons.Filled.Add

val icon_cloud = Icons.Filled.Cloud

val icon_edit = Icons.Filled.Edit
