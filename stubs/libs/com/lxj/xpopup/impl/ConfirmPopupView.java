/* Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only what this app calls. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * A title / content / cancel / confirm dialog built on the caller's layout, whose views are
 * found by the names tv_title, tv_content, tv_cancel and tv_confirm.
 */
public class ConfirmPopupView extends CenterPopupView {

    private final int bindLayoutId;
    private CharSequence title;
    private CharSequence content;
    private CharSequence cancelText;
    private CharSequence confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private boolean hideCancel;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public void setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
    }

    public void setButtonTexts(CharSequence cancelText, CharSequence confirmText) {
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    public void setHideCancel(boolean hideCancel) {
        this.hideCancel = hideCancel;
    }

    @Override
    protected int getImplLayoutId() {
        // Returns the layout id as given, so a 0 inflates nothing and onCreate then finds none of
        // the four views, whereas the library falls back to its own confirm layout when the id is
        // 0.
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findText("tv_title");
        TextView tvContent = findText("tv_content");
        TextView tvCancel = findText("tv_cancel");
        TextView tvConfirm = findText("tv_confirm");

        if (tvTitle != null) {
            if (TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setText(title);
            }
        }
        if (tvContent != null) {
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            if (TextUtils.isEmpty(content)) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setText(content);
            }
        }
        if (tvCancel != null) {
            if (!TextUtils.isEmpty(cancelText)) {
                tvCancel.setText(cancelText);
            }
            tvCancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                    dismiss();
                }
            });
            if (hideCancel) {
                tvCancel.setVisibility(View.GONE);
            }
        }
        if (tvConfirm != null) {
            if (!TextUtils.isEmpty(confirmText)) {
                tvConfirm.setText(confirmText);
            }
            tvConfirm.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                    // Dismisses on every confirm tap, whereas the library leaves the popup open
                    // when the builder's autoDismiss option is off.
                    dismiss();
                }
            });
        }
    }

    private View findByName(String name) {
        if (contentView == null) {
            return null;
        }
        Context context = getContext();
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id == 0 ? null : contentView.findViewById(id);
    }

    private TextView findText(String name) {
        View view = findByName(name);
        return view instanceof TextView ? (TextView) view : null;
    }
}
