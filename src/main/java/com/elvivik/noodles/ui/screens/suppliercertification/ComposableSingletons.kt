/*
 * Holds ready-made composable lambdas for the supplier certification screens, with one nested
 * object per screen. Each value is a plain val created once when its object is first loaded, so
 * every use passes the same instance. None of them reads parameters or state, so they always draw
 * the same content. The RowScope receivers let the button texts fill slots typed as row-scoped
 * content, as Material Button's content is.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.Black
import com.elvivik.noodles.ui.theme.White

// Not named `ComposableSingletons`: its nested XKt objects would be JVM classes `ComposableSingletons$XKt`,
// a name the Compose compiler generates itself for file X.kt (duplicate JVM class name).
object ComposableSingletonHolders {
    /**
     * The buyer and supplier entries are identical pairs. Each divider hides the tab row line by
     * drawing it transparent, and each button text is the same white 18sp label, so restyling one
     * tab means editing its own copy.
     */
    object CertificationSelectScreenKt {
        /**
         * 透明分隔线
         */
        internal val buyerTabRowDivider: @Composable () -> Unit = {
            Divider(color = Color.Transparent)
        }

        /**
         * "立即入驻"按钮文字
         */
        internal val buyerSettleInButtonText: @Composable RowScope.() -> Unit = {
            Text(
                text = "\u7acb\u5373\u5165\u9a7b",
                color = White,
                fontSize = 18.sp,
            )
        }

        /**
         * 透明分隔线
         */
        internal val supplierTabRowDivider: @Composable () -> Unit = {
            Divider(color = Color.Transparent)
        }

        /**
         * "立即入驻"按钮文字
         */
        internal val supplierSettleInButtonText: @Composable RowScope.() -> Unit = {
            Text(
                text = "\u7acb\u5373\u5165\u9a7b",
                color = White,
                fontSize = 18.sp,
            )
        }
    }

    /**
     * The three enterprise screens each get their own black 18sp save label with identical text;
     * editing one object does not change the others.
     */
    object EnterpriseBeneficiaryInfoScreenKt {
        /**
         * "确认保存"按钮文字
         */
        internal val confirmSaveButtonText: @Composable RowScope.() -> Unit = {
            Text(
                text = "\u786e\u8ba4\u4fdd\u5b58",
                color = Black,
                fontSize = 18.sp,
            )
        }
    }

    object EnterpriseBusinessLicenseScreenKt {
        /**
         * "确认保存"按钮文字
         */
        internal val confirmSaveButtonText: @Composable RowScope.() -> Unit = {
            Text(
                text = "\u786e\u8ba4\u4fdd\u5b58",
                color = Black,
                fontSize = 18.sp,
            )
        }
    }

    /**
     * Same label again, kept as a separate instance under this screen's object.
     */
    object EnterpriseFoodSanitationScreenKt {
        /**
         * "确认保存"按钮文字
         */
        internal val confirmSaveButtonText: @Composable RowScope.() -> Unit = {
            Text(
                text = "\u786e\u8ba4\u4fdd\u5b58",
                color = Black,
                fontSize = 18.sp,
            )
        }
    }
}
