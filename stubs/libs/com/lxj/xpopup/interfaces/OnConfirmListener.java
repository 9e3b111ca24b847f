/* Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only what this app calls. */
package com.lxj.xpopup.interfaces;

/** Called when the confirm button of a confirm popup is pressed. */
public interface OnConfirmListener {
    void onConfirm();
}
