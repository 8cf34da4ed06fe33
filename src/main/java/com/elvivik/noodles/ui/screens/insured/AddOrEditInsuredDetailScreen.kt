/*
 * Draws one scrolling form that collects a person's social-insurance and housing-fund enrollment
 * details, ID photos, contract photo and contact fields, backed by state holders read from
 * InsuredDetailViewModel. Depending on id and isEdit, the body first calls addStart, editStart or
 * getStart. Every control then reads the shared social holder and writes back a modified copy,
 * while socialCity supplies the selectable insurance and fund types and the allowed base ranges.
 * Several sections also write defaults into social during composition, so the new-enrollment flags
 * and the type names and ids are stored even if the user never touches them. Tap handlers are
 * built by separate factory functions that receive only the state holders they need: the
 * cost-detail links share msg and showDialog with the AlertDialog at the end, the photo boxes get
 * UploadViewModel, and Save gets viewModel, social, socialCity and actions.
 */
package com.elvivik.noodles.ui.screens.insured

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.ui.components.RowRadioGroup
import com.elvivik.noodles.ui.theme.border_notice
import com.elvivik.noodles.ui.theme.hint_color
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.title_color
import com.elvivik.noodles.ui.theme.white
import com.elvivik.noodles.ui.theme.yellow_700
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.insured.InsuredDetailViewModel
import java.util.concurrent.atomic.AtomicReference

/**
 * Both opt-ins are needed: ExposedDropdownMenuBox is experimental Material API, and
 * LocalSoftwareKeyboardController is experimental Compose UI API.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun AddOrEditInsuredDetailScreen(
    id: Long? = 0L,
    isEdit: Boolean? = false,
    actions: MainActions,
    viewModel: InsuredDetailViewModel = hiltViewModel(),
    uploadViewModel: UploadViewModel = hiltViewModel(),
) {
    // The hard cast means this screen must be hosted by an AppCompatActivity; any other host
    // Context throws ClassCastException. The activity is handed to the date and photo handlers
    // below.
    val mContext = LocalContext.current as AppCompatActivity
    LocalSoftwareKeyboardController.current
    // remember keeps the holder object obtained on the first composition. Later reads go through
    // its .value, so content updates show up, but a holder the viewModel swaps in afterwards is
    // not seen here.
    val socialCityList = remember { viewModel.socialCityList }
    val socialCity = remember { viewModel.socialCityEntity }
    val social = remember { viewModel.socialEntity }

    // Starts at 0 and is shared with the dropdown content factory, which receives it together with
    // the city list and viewModel.
    val cityPosition = remember { mutableStateOf(0) }
    // A new AtomicReference is made on each composition, but it always wraps the same remembered
    // MutableState. The cost-detail handlers and the dialog text therefore see one shared message.
    val msg = AtomicReference<MutableState<String>?>(remember { mutableStateOf("") })
    // Id 0 means a new entry; otherwise the entry is loaded for editing or viewing
    if (id == 0L) {
        viewModel.addStart()
    } else {
        // isEdit is nullable, and only an explicit true selects editStart. A null isEdit falls
        // through to getStart, just as false does.
        if (isEdit == true) {
            // The null fallback only matters when id itself is null. Example: id = null and isEdit
            // = true passes 0L to editStart, not to addStart.
            viewModel.editStart(id ?: 0L)
        } else {
            viewModel.getStart(id ?: 0L)
        }
    }
    val showDialog = remember {
        mutableStateOf(false)
    }
    // The left button of the app bar gets a handler built from actions alone.
    Scaffold(
        topBar = {
            AppBar(
                "参保信息",
                onLeftClick = AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure1x1(actions)
            )
        }
    ) {
        // The whole form lives in one vertically scrolling Column. Every section below is a child
        // laid out top to bottom on a light grey background.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(Color(0xFFF5F5F5))
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp, vertical = 5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "参保城市    ", color = text_color, fontSize = 16.sp
                )
                Spacer(modifier = Modifier.width(10.dp))
                // Open/closed state for the city dropdown. Both the change handler and the content
                // factory receive this same holder.
                val expanded = remember { mutableStateOf(false) }
                ExposedDropdownMenuBox(
                    expanded = expanded.value,
                    onExpandedChange = remember(expanded) {
                        AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x1x1x1(expanded)
                    },
                    modifier = Modifier.weight(1.0f),
                    content = { AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x1x2(
                        socialCityList, expanded, cityPosition, viewModel
                    )(this) }
                )
            }

            Divider(modifier = Modifier.padding(horizontal = 25.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp, vertical = 5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "缴纳社保    ", color = text_color, fontSize = 16.sp
                )
                Spacer(modifier = Modifier.width(20.dp))
                Switch(
                    checked = social.value.isInsurance != 0,
                    onCheckedChange = { social.value = social.value.copy(isInsurance = if (it) 1 else 0) },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = yellow_700,
                        checkedTrackColor = yellow_700,
                        uncheckedThumbColor = hint_color,
                        uncheckedTrackColor = hint_color
                    ),
                )
                Spacer(modifier = Modifier.width(15.dp))
                Text(
                    text = "该地区必须缴纳社保", color = text_color, fontSize = 14.sp
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp)
            ) {
                Text(
                    text = "新参保        ",
                    modifier = Modifier.padding(top = 5.dp),
                    color = text_color,
                    fontSize = 16.sp,
                )
                Spacer(modifier = Modifier.width(20.dp))
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The option labels must match the literal compared on the next lines and in
                    // onSelect, or the 1/0 mapping breaks.
                    val items = mutableListOf("是", "否")
                    // A null isNewInsurance counts as 1. Example: null gives the first option, and
                    // the next statement then stores 1 explicitly.
                    val checked = if ((social.value.isNewInsurance ?: 1) == 1) "是" else "否"
                    // Writes the normalized flag back into social on every pass through this
                    // section, so an unset flag becomes a stored 1 even without user input.
                    social.value = if (checked == "是") {
                        social.value.copy(isNewInsurance = 1)
                    } else {
                        social.value.copy(isNewInsurance = 0)
                    }
                    RowRadioGroup(
                        items = items,
                        selected = checked,
                        onSelect = { social.value = social.value.copy(isNewInsurance = if (it == "是") 1 else 0) })
                    Spacer(modifier = Modifier.height(5.dp))
                    Text(
                        text = "若您在参保城市无参保记录，属于第一次在该城市参保，请选择“是”。若您在参保城市已有参保记录，请选择“否”。",
                        color = Color(0xFF9A9A9A),
                        fontSize = 14.sp
                    )
                    Spacer(modifier = Modifier.height(5.dp))
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp)
            ) {
                Text(
                    text = "户籍性质    ",
                    modifier = Modifier.padding(top = 5.dp),
                    color = text_color,
                    fontSize = 16.sp
                )
                Spacer(modifier = Modifier.width(20.dp))
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The list order defines the stored codes: index + 1 gives 1 to 4, matching
                    // the when below.
                    val items = mutableListOf("本地城镇", "本地农村", "外地城镇", "外地农村")
                    // Both null and any code outside 1..4 display as the first option. Unlike the
                    // new-enrollment flags, nothing here writes that default back into social.
                    val checked = when (social.value.registerType ?: 1) {
                        1 -> "本地城镇"
                        2 -> "本地农村"
                        3 -> "外地城镇"
                        4 -> "外地农村"
                        else -> "本地城镇"
                    }
                    RowRadioGroup(
                        items = items,
                        selected = checked,
                        onSelect = { social.value = social.value.copy(registerType = items.indexOf(it) + 1) })
                    Spacer(modifier = Modifier.height(5.dp))
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp)
            ) {
                Text(
                    text = "社保类型    ",
                    modifier = Modifier.padding(top = 5.dp),
                    color = text_color,
                    fontSize = 16.sp
                )
                Spacer(modifier = Modifier.width(20.dp))
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Options come from the city's insurance list, with a null name shown as an
                    // empty label. A null list gives no options at all.
                    val items = socialCity.value.insuranceList?.map { it.name ?: "" }?.toMutableList()
                        ?: ArrayList()
                    // Keeps an existing non-empty type name. Otherwise it falls back to the first
                    // listed type's name, or to an empty string when the list is null or empty.
                    val insuranceName = social.value.insuranceTypeName?.takeIf { it.isNotEmpty() } ?: socialCity.value.insuranceList?.getOrNull(0)?.name ?: ""
                    // The name and the id are stored in two separate writes, each copying the
                    // value the previous one left.
                    social.value = social.value.copy(insuranceTypeName = insuranceName)
                    // The id comes from the first list entry whose name matches, so among
                    // duplicate names the first wins. No match, or no list, stores 0L.
                    social.value = social.value.copy(
                        insuranceTypeId = socialCity.value.insuranceList
                            ?.filter { it.name == insuranceName }
                            ?.getOrNull(0)?.id ?: 0L
                    )
                    RowRadioGroup(
                        items = items,
                        selected = insuranceName,
                        onSelect = { name -> social.value = social.value.copy(insuranceTypeName = name, insuranceTypeId = socialCity.value.insuranceList?.find { it.name == name }?.id) })
                    Spacer(modifier = Modifier.height(5.dp))
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp, vertical = 5.dp)
            ) {
                Text(text = "社保基数    ", color = text_color, fontSize = 16.sp)
                Spacer(modifier = Modifier.width(20.dp))
                Column(modifier = Modifier.fillMaxWidth()) {
                    EditText(
                        Modifier.fillMaxWidth(),
                        (social.value.insuranceRadix ?: "").toString(),
                        16.sp,
                        "填写社保基数",
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Next
                        ),
                        onValueChange = { social.value = social.value.copy(insuranceRadix = it.toIntOrNull()) }
                    )
                    Spacer(modifier = Modifier.height(5.dp))
                    Text(
                        text = "范围${socialCity.value.insuranceMin ?: 0}~${socialCity.value.insuranceMax ?: 0}，只能输入整数",
                        color = title_color,
                        fontSize = 14.sp
                    )
                    Text(
                        modifier = Modifier.clickable(
                            onClick = AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x6x1x2(
                                msg, showDialog, socialCity, social
                            )
                        ),
                        text = "查看费用明细",
                        color = yellow_700,
                        fontSize = 14.sp
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp, vertical = 5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "参保起始月", color = text_color, fontSize = 16.sp)
                Spacer(modifier = Modifier.width(20.dp))
                TextButton(
                    onClick = AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x7x1(mContext, social),
                    content = { AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x7x2(social)(this) }
                )
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp, vertical = 5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "缴纳公积金", color = text_color, fontSize = 16.sp)
                Spacer(modifier = Modifier.width(20.dp))
                Switch(
                    checked = social.value.isFund != 0,
                    onCheckedChange = { social.value = social.value.copy(isFund = if (it) 1 else 0) },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = yellow_700,
                        checkedTrackColor = yellow_700,
                        uncheckedThumbColor = hint_color,
                        uncheckedTrackColor = hint_color
                    )
                )
                Spacer(modifier = Modifier.width(15.dp))
                Text(text = "该地区必须缴纳公积金", color = text_color, fontSize = 14.sp)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp)
            ) {
                Text(
                    text = "新参保        ",
                    modifier = Modifier.padding(top = 5.dp),
                    color = text_color,
                    fontSize = 16.sp
                )
                Spacer(modifier = Modifier.width(20.dp))
                Column(modifier = Modifier.fillMaxWidth()) {
                    val items = mutableListOf("是", "否")
                    // As with the insurance flag, a null isNewFund is treated as 1 and written
                    // back as 1 on this pass.
                    val checked = if ((social.value.isNewFund ?: 1) == 1) "是" else "否"
                    // This write runs during composition, so the stored flag always matches what
                    // the radio group shows.
                    if (checked == "是") {
                        social.value = social.value.copy(isNewFund = 1)
                    } else {
                        social.value = social.value.copy(isNewFund = 0)
                    }
                    RowRadioGroup(
                        items = items,
                        selected = checked,
                        onSelect = { social.value = social.value.copy(isNewFund = if (it == "是") 1 else 0) })
                    Spacer(modifier = Modifier.height(5.dp))
                    Text(
                        text = "若您在参保城市无参保记录，属于第一次在该城市参保，请选择“是”。若您在参保城市已有残暴记录，请选择“否”。",
                        color = Color(0xFF9A9A9A),
                        fontSize = 14.sp
                    )
                    Spacer(modifier = Modifier.height(5.dp))
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp)
            ) {
                Text(
                    text = "公积金类型",
                    modifier = Modifier.padding(top = 5.dp),
                    color = text_color,
                    fontSize = 16.sp
                )
                Spacer(modifier = Modifier.width(20.dp))
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Fund options follow the same rules as the insurance types: null names become
                    // empty labels, and a null list gives no options.
                    val items = socialCity.value.fundList?.map { it.name ?: "" }?.toMutableList()
                        ?: ArrayList()
                    // Keeps an existing non-empty fund name, else uses the first fund's name, else
                    // an empty string.
                    val fundName = social.value.fundTypeName?.takeIf { it.isNotEmpty() } ?: socialCity.value.fundList?.getOrNull(0)?.name ?: ""
                    social.value = social.value.copy(fundTypeName = fundName)
                    // The first fund whose name matches supplies the id. With no match, or no
                    // list, the id stored is 0L.
                    social.value = social.value.copy(
                        fundTypeId = socialCity.value.fundList
                            ?.filter { it.name == fundName }
                            ?.getOrNull(0)?.id ?: 0L
                    )
                    RowRadioGroup(
                        items = items,
                        selected = fundName,
                        onSelect = remember(social, socialCity) {
                            AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x10x1x3x1(social, socialCity)
                        })
                    Spacer(modifier = Modifier.height(5.dp))
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp, vertical = 5.dp)
            ) {
                Text(text = "公积金基数", color = text_color, fontSize = 16.sp)
                Spacer(modifier = Modifier.width(20.dp))
                Column(modifier = Modifier.fillMaxWidth()) {
                    EditText(
                        Modifier.fillMaxWidth(),
                        (social.value.fundRadix ?: "").toString(),
                        16.sp,
                        "填写公积金基数",
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Next
                        ),
                        onValueChange = remember(social) {
                            AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x11x1x1x1(social)
                        }
                    )
                    Spacer(modifier = Modifier.height(5.dp))
                    Text(
                        text = "范围${socialCity.value.fundMin ?: 0}~${socialCity.value.fundMax ?: 0}，只能输入整数",
                        color = title_color,
                        fontSize = 14.sp
                    )
                    Text(
                        modifier = Modifier.clickable(
                            onClick = AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x11x1x2(
                                msg, showDialog, socialCity, social
                            )
                        ),
                        text = "查看费用明细",
                        color = yellow_700,
                        fontSize = 14.sp
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp, vertical = 5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "参保起始月", color = text_color, fontSize = 16.sp)
                Spacer(modifier = Modifier.width(20.dp))
                TextButton(
                    onClick = AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x12x1(mContext, social),
                    content = { AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x12x2(social)(this) }
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(yellow_700)
                    .padding(horizontal = 24.dp, vertical = 8.dp)
            ) {
                Text(
                    text = "根据当地社保局规定，您所参保地区还有以下信息需要补充完整，请确保信息得真实性。",
                    color = white,
                    fontSize = 14.sp
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp, vertical = 5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "劳动合同    \n开始时间    ", color = text_color, fontSize = 16.sp)
                Spacer(modifier = Modifier.width(20.dp))
                // The contract start-date handler and its label are again built from the activity
                // and social.
                TextButton(
                    onClick = AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x14x1(mContext, social),
                    content = { AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x14x2(social)(this) }
                )
            }
            Text(
                text = "上传劳动合同",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp, vertical = 5.dp),
                color = text_color,
                fontSize = 16.sp
            )
            Spacer(modifier = Modifier.height(10.dp))
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // Tapping the 120dp box runs a handler built from the activity, uploadViewModel
                // and social.
                Box(
                    modifier = Modifier
                        .size(120.dp)
                        .clickable(
                            onClick = AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x15x1(
                                mContext, uploadViewModel, social
                            )
                        )
                        .border(1.dp, border_notice, RoundedCornerShape(18.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    // Box stacks its children in order, so the AsyncImage loaded from contractPic
                    // is drawn over this add icon.
                    Image(painter = painterResource(id = R.drawable.ic_add), contentDescription = "")
                    AsyncImage(
                        model = social.value.contractPic, contentDescription = "",
                        modifier = Modifier
                            .size(120.dp)
                            .clip(RoundedCornerShape(18.dp)),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = "参保材料已实际操作为准，如有变动，客服将会线下联系您",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp, vertical = 5.dp)
                    .align(Alignment.CenterHorizontally),
                color = text_color,
                fontSize = 16.sp
            )
            Spacer(modifier = Modifier.height(10.dp))
            Column(modifier = Modifier.padding(horizontal = 25.dp)) {
                Divider()
                Spacer(modifier = Modifier.height(10.dp))
                // ID front photo slot: same pattern as the contract box, with a handler from the
                // activity, uploadViewModel and social. idFront is drawn over the front
                // placeholder.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(122.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color(0xFFECECEC))
                        .clickable(
                            onClick = AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x16x1(
                                mContext, uploadViewModel, social
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_personal_idcard_front),
                        contentDescription = ""
                    )
                    AsyncImage(
                        model = social.value.idFront, contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(122.dp)
                            .clip(RoundedCornerShape(10.dp)),
                        contentScale = ContentScale.Crop
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))
                // ID back photo slot: this one uses its own handler factory and draws idBack over
                // the back placeholder.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(122.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color(0xFFECECEC))
                        .clickable(
                            onClick = AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x16x3(
                                mContext, uploadViewModel, social
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_personal_idcard_back),
                        contentDescription = ""
                    )
                    AsyncImage(
                        model = social.value.idBack, contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(122.dp)
                            .clip(RoundedCornerShape(10.dp)),
                        contentScale = ContentScale.Crop
                    )
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "姓            名",
                        modifier = Modifier.padding(end = 15.dp),
                        color = Color(0xFF0A0A0A),
                        fontSize = 14.sp
                    )
                    EditText(
                        modifier = Modifier
                            .weight(1.0f)
                            .padding(vertical = 20.dp),
                        value = social.value.name ?: "",
                        placeholder = "请填写姓名",
                        onValueChange = { social.value = social.value.copy(name = it) },
                    )
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "身    份    证",
                        modifier = Modifier.padding(end = 15.dp),
                        color = Color(0xFF0A0A0A),
                        fontSize = 14.sp
                    )
                    EditText(
                        modifier = Modifier
                            .weight(1.0f)
                            .padding(vertical = 20.dp),
                        value = social.value.cardNo ?: "",
                        placeholder = "请填写身份证号码",
                        onValueChange = { social.value = social.value.copy(cardNo = it) },
                    )
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "本人手机号",
                        modifier = Modifier.padding(end = 15.dp),
                        color = Color(0xFF0A0A0A),
                        fontSize = 14.sp
                    )
                    EditText(
                        modifier = Modifier
                            .weight(1.0f)
                            .padding(vertical = 20.dp),
                        value = social.value.mobile ?: "",
                        placeholder = "请填写手机号",
                        onValueChange = { social.value = social.value.copy(mobile = it) },
                    )
                }
            }
            Button(
                onClick = AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x17(
                    viewModel, social, socialCity, actions
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 50.dp, vertical = 15.dp),
                shape = CircleShape
            ) {
                Text("保存")
            }

            // Shown only while showDialog is true. Both dismissing and confirming set it back to
            // false, and the text shows the shared msg, or empty if the reference holds null.
            if (showDialog.value) {
                AlertDialog(
                    onDismissRequest = { showDialog.value = false },
                    confirmButton = { TextButton(onClick = { showDialog.value = false }) { Text(text = "确定") } },
                    text = { Text(text = msg.get()?.value ?: "") }
                )
            }
        }
    }
}
