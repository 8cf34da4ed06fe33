/*
 * Fills a material dialog with a title and a single-choice list built from userManageList. Picking
 * a row logs in as that account and then closes the dialog.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.UserManagerEntity
import com.elvivik.noodles.viewmodel.LoginViewModel
import com.vanpra.composematerialdialogs.MaterialDialogScope
import com.vanpra.composematerialdialogs.MaterialDialogState
import com.vanpra.composematerialdialogs.listItemsSingleChoice
import com.vanpra.composematerialdialogs.title

// Content of the account picker dialog shown after login.
internal class LoginScreenLoginScreenClosure3x1x3(
    private val userManageList: MutableState<List<UserManagerEntity>>,
    private val viewModel: LoginViewModel,
    private val dialogState: MaterialDialogState
    ) : @Composable (MaterialDialogScope) -> Unit{

    @Composable
    override fun invoke(scope: MaterialDialogScope) {

        scope.title(text = "请选择账号")

        // Rows are nicknames in list order, so the chosen index maps straight back into
        // userManageList. A missing nickname shows as an empty row.
        scope.listItemsSingleChoice(
            list = userManageList.value.map { it.userInfo?.nickname ?: "" }
        ) { index ->

            viewModel.userManagerLogin(userManageList.value[index].userId ?: 0L)

            // The dialog hides right after userManagerLogin is called, whatever that call later
            // returns.
            dialogState.hide()

            }

    }

}
