/*
 * Shows a screen where a food safety license image is uploaded and saved. The screen keeps one
 * enterprise-info holder from the view model, and all three pieces use it. The upload box's click
 * handler gets it along with the activity and the upload view model. The preview image reads its
 * license field. The save button's handler gets it along with the view model.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel

/**
 * 企业食品卫生许可证申请
 */
@Composable
fun  EnterpriseFoodSanitationScreen(
    actions: MainActions,
    viewModel: SupplierEnterpriseApplyViewModel = hiltViewModel(),
    uploadViewModel: UploadViewModel = hiltViewModel()
) {
    // This sits directly in the composable body, so init runs with the actions on every
    // recomposition, not just the first.
    viewModel.init(actions)
    // The cast requires the host context to be an AppCompatActivity; any other context throws
    // ClassCastException here. The activity is passed only to the upload box's click handler.
    val activity = LocalContext.current as AppCompatActivity

    // remember keeps the reference taken in the first composition, so later recompositions and
    // both click handlers share that same holder.
    val myShopEnterpriseInfo  = remember { viewModel.myShopEnterpriseInfo }
    Scaffold(
        topBar = { AppBar("食品卫生许可证",
            onLeftClick = EnterpriseFoodSanitationScreenEnterpriseFoodSanitationScreenClosure1x1(actions)) },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 25.dp, end = 25.dp, top = 18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = "食品卫生许可证",
                color = Color(0xFF0A0A0A),
                fontSize = 16.sp,
            )

            // This spacer is the only gap between the title and the upload box.
            Spacer(modifier = Modifier.height(14.dp))

            // 上传区域
        Box(
           modifier = Modifier
               .fillMaxWidth()
               .height(166.dp)
               .clip(RoundedCornerShape(24.dp))
               .background(Color(0xFFECECEC))
               .clickable(
                   onClick = EnterpriseFoodSanitationScreenEnterpriseFoodSanitationScreenClosure2x1x1(activity, uploadViewModel, myShopEnterpriseInfo)
               ),
           contentAlignment = Alignment.Center
       ) {
            // Box draws its children in order, stacked and centered.
            Image(painter = painterResource(R.drawable.ic_upload), contentDescription = "")
            // The top padding of 60dp pushes this prompt below the centered upload icon, so the
            // two do not overlap.
            Text(
                text = "点击上传食品卫生许可证",
                color = Color(0xFF707070),
                fontSize = 14.sp,
                modifier = Modifier.padding(top = 60.dp)
            )
            // This image is drawn last, so a loaded license covers the icon and prompt. Its height
            // and corner clip match the box, so it fills the box exactly. Crop scales the image to
            // fill and trims what overflows.
            AsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(166.dp)
                    .clip(RoundedCornerShape(24.dp)),
                model = myShopEnterpriseInfo.value.foodSafetyLicense,
                contentDescription = "",
                contentScale = ContentScale.Crop
            )
        }

            // Save hands the view model the same info holder that the upload handler received.
            Button(
                onClick = EnterpriseFoodSanitationScreenEnterpriseFoodSanitationScreenClosure2x1x3(viewModel, myShopEnterpriseInfo),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp),
                shape = CircleShape
            ) {

                Text(text = "保存", color = Color(0xFFFFFFFF), fontSize = 16.sp)
            }
        }
    }
}
