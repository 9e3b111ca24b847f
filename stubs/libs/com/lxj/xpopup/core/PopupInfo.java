/* Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only what this app calls. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

/** The options a {@link com.lxj.xpopup.XPopup.Builder} hands to a popup. */
public class PopupInfo {
    public Context context;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean isDestroyOnDismiss = false;
    public boolean autoFocusEditText = true;
    public boolean hasShadowBg = true;
    public View atView;
}
