/*
 * Compose screen for enterprise certification. It gathers a business-licence image, registration
 * details, a validity range, contact data and a corporate bank account into MutableState holders
 * that survive recomposition. Typed fields write back through per-field change handlers. The
 * upload, date, city, bank and branch rows pass their states to click handlers, along with the
 * activity, keyboard controller, view model or a dialog state. Bank and branch lists travel
 * through AtomicReference holders that are shared by each row's click handler and its
 * MaterialDialog content. The submit button hands every field state and the view model to one
 * handler.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.elvivik.noodles.R
import com.elvivik.noodles.model.BankOptionEntity
import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.CheckBox
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.ui.theme.border_color
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.buyercertification.BuyerApplyViewModel
import com.vanpra.composematerialdialogs.MaterialDialog
import com.vanpra.composematerialdialogs.rememberMaterialDialogState
import java.util.concurrent.atomic.AtomicReference

/**
 * 企业认证
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterialApi::class)
@Composable
fun BuyerCertificationEnterpriseScreen(
    actions: MainActions,
    viewModel: BuyerApplyViewModel = hiltViewModel(),
    uploadViewModel: UploadViewModel = hiltViewModel()
) {
    // Runs on every recomposition, so the view model is handed the same MainActions again each
    // time the screen redraws.
    viewModel.setActions(actions)
    // The cast throws ClassCastException if the screen is hosted by anything other than an
    // AppCompatActivity, because the upload, date and city handlers all need that activity.
    val activity = LocalContext.current as AppCompatActivity
    // Nullable by type; it is passed into the city, bank and branch click handlers as is, without
    // a null check here.
    val keyboardController = LocalSoftwareKeyboardController.current

    // 营业执照
    val cpBusinessLicense = remember { mutableStateOf("") }
    // 统一社会信用代码
    val cpCode = remember { mutableStateOf("") }
    // 企业名称
    val cpName = remember { mutableStateOf("") }
    // 法定代表人/经营者
    val cpLegal = remember { mutableStateOf("") }
    // 经营场所
    val cpAddress = remember { mutableStateOf("") }
    // 证件有效期 开始日期
    val cpCertificatesStartDate = remember { mutableStateOf("") }
    // 证件有效期 结束日期
    val cpCertificatesEndDate = remember { mutableStateOf("9999-12-31") }
    // 是否长期有效
    val cpIsCertificatesLongValid = remember { mutableStateOf(true) }

    // 联系人姓名
    val cpContactName = remember { mutableStateOf("") }
    // 联系人电话
    val cpContactPhone = remember { mutableStateOf("") }

    // 对公账户信息
    // 银行账号
    val cpBankAccount = remember { mutableStateOf("") }
    // 开户城市
    val city = remember { mutableStateOf("") }
    // 开户城市 代码
    val cpSubBankCityCode = remember { mutableStateOf("") }
    // 开户银行
    val cpBank = remember { mutableStateOf("") }
    // 开户银行 code
    val cpBankCode = remember { mutableStateOf("") }
    // 开户支行
    val cpSubBank = remember { mutableStateOf("") }

    // Bank options live in a plain holder, not in Compose state, so changing its content does not
    // trigger recomposition. It is not wrapped in remember, so each recomposition makes a fresh
    // holder that starts as an empty list. The bank row's click handler and the bank dialog
    // content receive the same instance from one composition pass.
    val banks = AtomicReference<List<BankOptionEntity>?>(mutableListOf())
    // Holder for branch options, built the same way as banks and shared by the branch row's click
    // handler and the branch dialog content.
    val subBanks = AtomicReference<List<ValueEntity>?>(mutableListOf())

    // The top bar's back handler gets only the navigation actions. The scrollable column holds
    // three sections: company identity, contact, then corporate account.
    Scaffold(
        topBar = {
            AppBar(
                "企业认证",
                onLeftClick = BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure1x1(actions)
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF5F5F5))
                    .verticalScroll(rememberScrollState())
                    .padding(start = 25.dp, end = 25.dp, top = 18.dp, bottom = 15.dp)
            ) {
                // Section headings are bold 16sp in text_color. The field labels below use a fixed
                // near-black at 14sp.
                Text("企业主体信息", color = text_color, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                // Only spacing; it separates the heading from the licence upload box.
                Spacer(Modifier.height(15.dp))
                // The tappable upload area is 153dp tall with 24dp corners. Its click handler gets
                // the activity, the upload view model and the licence state, and the state's value
                // is what the AsyncImage below displays.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(153.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .background(Color(0xFFECECEC))
                        .clickable(
                            onClick = BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x1(
                                activity,
                                uploadViewModel,
                                cpBusinessLicense
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The empty content description marks the icon as decorative for accessibility
                    // services.
                    Image(painterResource(R.drawable.ic_upload), "")
                    // The hint is pushed 60dp down so that it sits below the centred upload icon
                    // instead of on top of it.
                    Text(
                        "点击上传营业执照", modifier = Modifier.padding(top = 60.dp),
                        color = Color(0xFF707070), fontSize = 14.sp
                    )
                    // Box draws children in order, so this image is drawn last at full box size
                    // and covers the icon and hint once it renders a picture. Crop fills the box
                    // and trims the overflow, and the clip repeats the box's 24dp corners.
                    AsyncImage(
                        model = cpBusinessLicense.value,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(153.dp)
                            .clip(RoundedCornerShape(24.dp)),
                        contentScale = ContentScale.Crop
                    )
                }
                // Each text field follows the same pattern: a label, an EditText bound to one
                // state, then a Divider.
                Text(
                    "统一社会信用代码", modifier = Modifier.padding(top = 15.dp, bottom = 5.dp),
                    color = Color(0xFF0A0A0A), fontSize = 14.sp
                )
                // The field shows cpCode.value, and edits reach the state only through
                // onValueChange, so the field does not show a change until that handler writes it.
                EditText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp),
                    value = cpCode.value,
                    onValueChange = remember(cpCode) {
                        // remember keyed on the state object keeps one handler instance across
                        // recompositions. The state itself is remembered, so the key does not
                        // change and the handler is built once.
                        BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x3x1(cpCode)
                    },
                    placeholder = "请填写注册号或者社会信用代码"
                )
                // Separates the credit-code field from the company-name field.
                Divider()
                Text(
                    "企业名称", modifier = Modifier.padding(top = 15.dp, bottom = 5.dp),
                    color = Color(0xFF0A0A0A), fontSize = 14.sp
                )
                // Company-name field, wired like the credit-code field with its own remembered
                // handler.
                EditText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp),
                    value = cpName.value,
                    onValueChange = remember(cpName) {
                        // Same keyed-remember pattern, bound to cpName.
                        BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x4x1(cpName)
                    },
                    placeholder = "请填写营业执照上的名称"
                )
                Divider()
                // Label for the legal representative or operator name.
                Text(
                    "法定代表人/经营者", modifier = Modifier.padding(top = 15.dp, bottom = 5.dp),
                    color = Color(0xFF0A0A0A), fontSize = 14.sp
                )
                // Legal-representative field, bound to cpLegal.
                EditText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp),
                    value = cpLegal.value,
                    onValueChange = remember(cpLegal) {
                        // Handler remembered against cpLegal, so it survives recomposition.
                        BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x5x1(cpLegal)
                    },
                    placeholder = "请填写经营者或法定代表人姓名"
                )
                // Separates the legal-representative field from the address field.
                Divider()
                // Label for the business premises address.
                Text(
                    "经营场所", modifier = Modifier.padding(top = 15.dp, bottom = 5.dp),
                    color = Color(0xFF0A0A0A), fontSize = 14.sp
                )
                // Address field bound to cpAddress, with a placeholder asking for the address as
                // it appears on the licence.
                EditText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp),
                    value = cpAddress.value,
                    onValueChange = remember(cpAddress) {
                        // Handler remembered against cpAddress.
                        BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x6x1(cpAddress)
                    },
                    placeholder = "请按照营业执照上显示地址填写"
                )
                // Separates the address field from the validity-period row.
                Divider()
                // Label for the licence validity period.
                Text(
                    "证件有效期", modifier = Modifier.padding(top = 15.dp, bottom = 5.dp),
                    color = Color(0xFF0A0A0A), fontSize = 14.sp
                )

                // SpaceBetween puts the start–end date pair on the left and the long-term checkbox
                // on the right of one line.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Groups start date, the connector and end date so that they stay together on
                    // the left.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // An empty start date shows the placeholder instead. Tapping it calls a
                        // handler that gets the activity and the start-date state.
                        Text(
                            cpCertificatesStartDate.value.ifEmpty { "开始日期" },
                            modifier = Modifier
                                .clickable(
                                    onClick = BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x7x1x2(
                                        activity,
                                        cpCertificatesStartDate
                                    )
                                )
                                .padding(top = 10.dp, end = 10.dp, bottom = 10.dp),
                            color = border_color, fontSize = 14.sp
                        )
                        // Connector word between the two dates, with no padding of its own.
                        Text("至", color = border_color, fontSize = 14.sp)
                        // The end date starts as 9999-12-31 with the long-term flag set, so this
                        // label shows that date rather than its placeholder until the state
                        // changes. Its handler gets the activity and the end-date state.
                        Text(
                            cpCertificatesEndDate.value.ifEmpty { "结束日期" },
                            modifier = Modifier
                                .clickable(
                                    onClick = BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x7x1x4(
                                        activity,
                                        cpCertificatesEndDate
                                    )
                                )
                                .padding(10.dp),
                            color = border_color, fontSize = 14.sp
                        )
                    }

                    // Right-hand group with the long-term checkbox and its label.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The checkbox shows the long-term flag. Its handler is remembered against
                        // both the flag and the end-date state, and it receives both, so a toggle
                        // can reach the end date as well.
                        CheckBox(
                            cpIsCertificatesLongValid.value,
                            onCheckedChange = remember(cpIsCertificatesLongValid, cpCertificatesEndDate) {
                                BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x7x2x1x1(
                                    cpIsCertificatesLongValid,
                                    cpCertificatesEndDate
                                )
                            }
                        )
                        // Label for the checkbox. It has no click modifier, so tapping the text
                        // does not toggle the box.
                        Text("长期", color = border_color, fontSize = 14.sp)
                    }
                }
                // Closes the identity section under the validity row.
                Divider()
                // The 30dp gap marks the start of the contact section.
                Spacer(Modifier.height(30.dp))
                // Heading for the company contact section.
                Text("企业联系人信息", color = text_color, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                // Label for the contact name.
                Text(
                    "联系人姓名", modifier = Modifier.padding(top = 15.dp, bottom = 5.dp),
                    color = Color(0xFF0A0A0A), fontSize = 14.sp
                )
                // Contact-name field bound to cpContactName.
                EditText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp),
                    value = cpContactName.value,
                    onValueChange = remember(cpContactName) {
                        // Handler remembered against cpContactName.
                        BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x8x1(cpContactName)
                    },
                    placeholder = "请填写联系人姓名"
                )
                // Separates the contact name from the contact phone.
                Divider()
                // Label for the contact phone number.
                Text(
                    "联系人电话", modifier = Modifier.padding(top = 15.dp, bottom = 5.dp),
                    color = Color(0xFF0A0A0A), fontSize = 14.sp
                )
                // Phone field bound to cpContactPhone. It uses the same EditText as the other
                // fields, with no input type set here.
                EditText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp),
                    value = cpContactPhone.value,
                    onValueChange = remember(cpContactPhone) {
                        // Handler remembered against cpContactPhone.
                        BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x9x1(cpContactPhone)
                    },
                    placeholder = "请填写联系人手机号"
                )
                // Closes the contact section.
                Divider()
                // The 30dp gap marks the start of the corporate account section.
                Spacer(Modifier.height(30.dp))
                // Heading for the corporate bank account section.
                Text("对公账户信息", color = text_color, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                // Label for the account number.
                Text(
                    "银行卡号", modifier = Modifier.padding(top = 15.dp, bottom = 5.dp),
                    color = Color(0xFF0A0A0A), fontSize = 14.sp
                )
                // Account-number field bound to cpBankAccount.
                EditText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp),
                    value = cpBankAccount.value,
                    onValueChange = remember(cpBankAccount) {
                        // Handler remembered against cpBankAccount.
                        BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x10x1(cpBankAccount)
                    },
                    placeholder = "请输入银行账号"
                )

                // Separates the account number from the picker rows below.
                Divider()

                // The city, bank and branch rows are read-only Text pickers, not EditText fields.
                Text(
                    "开户城市", modifier = Modifier.padding(top = 15.dp, bottom = 5.dp),
                    color = Color(0xFF0A0A0A), fontSize = 14.sp
                )
                // The placeholder appears while no city is set and is tinted with the disabled
                // alpha. The click handler gets the keyboard controller, the activity, the
                // city-code state and the city-name state, so a single pick can fill both.
                Text(
                    city.value.ifEmpty { "请选择开户城市" },
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x12(
                                keyboardController,
                                activity,
                                cpSubBankCityCode,
                                city
                            )
                        )
                        .padding(vertical = 18.dp),
                    color = if (city.value.isEmpty()) MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled) else text_color,
                    fontSize = 14.sp
                )
                // Separates the city picker from the bank picker.
                Divider()
                // Label for the opening bank.
                Text(
                    "开户银行", modifier = Modifier.padding(top = 15.dp, bottom = 5.dp),
                    color = Color(0xFF0A0A0A), fontSize = 14.sp
                )
                // Remembered dialog state, shared by this row's click handler and the bank
                // MaterialDialog below, so the dialog's open state lasts across recompositions.
                val bankDialogState = rememberMaterialDialogState()
                // The handler gets the keyboard controller, the view model, the banks holder and
                // the dialog state. The tint comes from the city state, as in the city row, so
                // this row stays grey until a city is chosen.
                Text(
                    cpBank.value.ifEmpty { "请选择开户银行" },
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x14(
                                keyboardController,
                                viewModel,
                                banks,
                                bankDialogState
                            )
                        )
                        .padding(vertical = 18.dp),
                    color = if (city.value.isEmpty()) MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled) else text_color,
                    fontSize = 14.sp
                )

                // Bound to bankDialogState and offering a single confirm button. The content
                // helper is built from the banks holder and the bank name and code states, and it
                // returns a function that is called at once with the dialog scope as this.
                MaterialDialog(
                    dialogState = bankDialogState,
                    buttons = {
                        positiveButton("确定")
                    },
                    content = {
                        BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x15(
                            banks,
                            cpBank,
                            cpBankCode
                        )(this)
                    }
                )

                // Separates the bank picker from the branch picker.
                Divider()

                // Separate dialog state for the branch list, so that the bank and branch dialogs
                // open independently.
                val subBankDialogState = rememberMaterialDialogState()
                // Label for the opening branch.
                Text(
                    "开户支行", modifier = Modifier.padding(top = 15.dp, bottom = 5.dp),
                    color = Color(0xFF0A0A0A), fontSize = 14.sp
                )
                // The handler gets the city-code and bank-code states from the two earlier picks,
                // plus the view model, the subBanks holder and the branch dialog state. The tint
                // again follows the city state.
                Text(
                    cpSubBank.value.ifEmpty { "请选择开户支行" },
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x17(
                                keyboardController,
                                cpSubBankCityCode,
                                cpBankCode,
                                viewModel,
                                subBanks,
                                subBankDialogState
                            )
                        )
                        .padding(vertical = 18.dp),
                    color = if (city.value.isEmpty()) MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled) else text_color,
                    fontSize = 14.sp
                )
                // The branch dialog content is built from the subBanks holder and the branch-name
                // state, then called with the dialog scope like the bank dialog.
                MaterialDialog(
                    dialogState = subBankDialogState,
                    buttons = {
                        positiveButton("确定")
                    },
                    content = {
                        BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x18(
                            subBanks,
                            cpSubBank
                        )(this)
                    }
                )
                // The MutableState objects themselves are handed to the submit handler, not their
                // values, so it reads whatever the fields hold at the moment of the tap, along
                // with the view model.
                Button(
                    onClick = BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x19(
                        cpBusinessLicense,
                        cpCode,
                        cpName,
                        cpLegal,
                        cpAddress,
                        cpCertificatesStartDate,
                        cpCertificatesEndDate,
                        cpContactName,
                        cpContactPhone,
                        cpBankAccount,
                        city,
                        cpBank,
                        cpSubBank,
                        cpIsCertificatesLongValid,
                        cpSubBankCityCode,
                        viewModel
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp),
                    shape = CircleShape
                ) {
                    // The button text is the only content of the full-width pill-shaped submit
                    // button.
                    Text("提交认证")
                }
            }
        }
    )
}
