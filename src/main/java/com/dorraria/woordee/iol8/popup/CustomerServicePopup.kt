/*
 * A bottom sheet listing three phone contacts plus two fixed time ranges. Tapping any contact row
 * requests CALL_PHONE and, only if it is granted, dials the number shown in that row's text view
 * with every non-digit removed. The binding is made from the container's first child in onCreate
 * and cleared in onDestroy.
 */
package com.dorraria.woordee.iol8.popup

import android.Manifest
import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.PhoneUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.databinding.DialogCustomerServiceBinding

class CustomerServicePopup(
    context: Context
) : BottomPopupView(context) {

    private var binding: DialogCustomerServiceBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = DialogCustomerServiceBinding.bind(bottomPopupContainer.getChildAt(0))
        binding?.apply {
            ClickUtils.applySingleDebouncing(clCompany, {

                // The permission is requested on each tap; if it is denied, the callback does
                // nothing and no call is placed.
                PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                    .callback { isAllGranted, granted, deniedForever, denied ->
                        if (isAllGranted) {
                            // Example: "12-34 56" becomes "123456"; a leading plus sign would also
                            // be dropped.
                            PhoneUtils.call(
                                tvServicePhone.text.toString()
                                    .filter { it.isDigit() })
                        }
                    }
                    .request()
            })

            // Same flow as the row above, dialing the number in tvBusinessCooperation.
            ClickUtils.applySingleDebouncing(clBusinessCooperation, {
                PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                    .callback { isAllGranted, granted, deniedForever, denied ->
                        if (isAllGranted) {
                            PhoneUtils.call(
                                tvBusinessCooperation.text.toString()
                                    .filter { it.isDigit() })
                        }
                    }
                    .request()

            })

            // Same flow again, using the number in tvBusinessProcess.
            ClickUtils.applySingleDebouncing(clBusinessProcess, {
                PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                    .callback { isAllGranted, granted, deniedForever, denied ->
                        if (isAllGranted) {
                            PhoneUtils.call(
                                tvBusinessProcess.text.toString()
                                    .filter { it.isDigit() })
                        }
                    }
                    .request()
            })

            // These fixed strings replace whatever text the layout gives the two time views.
            tvWorkTime.text = "9:00~20:00"
            tvResetTime.text = "9:30~17:00"


        }

    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_customer_service
    }
}
