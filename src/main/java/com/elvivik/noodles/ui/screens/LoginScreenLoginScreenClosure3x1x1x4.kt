/*
 * Login button handler that checks consent, then the phone number, then the password, and stops at
 * the first failed check with a toast. Only when all checks pass does it call login. The login
 * callback then loads the managed account list, and that callback opens the account picker dialog.
 */
package com.elvivik.noodles.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.App
import com.elvivik.noodles.viewmodel.LoginViewModel
import com.luck.picture.lib.utils.ToastUtils
import com.vanpra.composematerialdialogs.MaterialDialogState

internal class LoginScreenLoginScreenClosure3x1x1x4(
    private val agree: MutableState<Boolean>,
    private val mobile: MutableState<String>,
    private val password: MutableState<String>,
    private val viewModel: LoginViewModel,
    private val context: Context,
    private val dialogState: MaterialDialogState
    ) : () -> Unit{

    override fun invoke() {

        // Consent is checked first, so no other message appears until the agreement box is ticked.
        if (!agree.value) {

            Toast.makeText(context, "请阅读并同意《用户协议》和《隐私政策》", Toast.LENGTH_SHORT).show()

            return

        }


        if (mobile.value.isEmpty()) {

            ToastUtils.showToast(App.CONTEXT, "请输入手机号")

            return

        }

        // Only the length is tested: a 10-character entry fails here, while any 11-character
        // string passes, digits or not.
        if (mobile.value.length != 11) {

            ToastUtils.showToast(App.CONTEXT, "手机号格式错误")

            return

        }

        if (password.value.isEmpty()) {

            ToastUtils.showToast(App.CONTEXT, "密码")

            return

        }

        // The nested callbacks fix the order: login runs first, then the account list is fetched,
        // and the dialog opens last.
        viewModel.login(phone = mobile.value, password = password.value) {

            viewModel.getUserManagerList {

                dialogState.show()

            }

        }

    }

}
