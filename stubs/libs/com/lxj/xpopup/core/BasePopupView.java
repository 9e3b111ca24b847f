/* Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only what this app calls. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A popup shown as a full-screen overlay view added to the host activity's
 * {@code android.R.id.content}, so its views live in the activity's own window.
 *
 * Lifecycle: on the first show the impl layout is inflated into the container and
 * {@link #onCreate()} runs; {@link #beforeShow()} runs before every show, {@link #onShow()}
 * once it is attached, {@link #onDismiss()} once it is removed. {@link #onDestroy()} runs on
 * dismiss when isDestroyOnDismiss is set, otherwise when the host activity is destroyed. A
 * destroyed popup that is shown again is inflated and created anew.
 */
public abstract class BasePopupView extends FrameLayout {

    private static final String TAG = "XPopup";
    private static final int SHADOW_COLOR = 0x7F000000;

    /** Options from the builder; defaults apply when the popup is shown without one. */
    public PopupInfo popupInfo;

    /** The container the impl layout goes into; set by the concrete popup types. */
    ViewGroup xpContainer;

    private boolean xpShowing;
    private boolean xpCreated;
    private OnBackPressedCallback xpBackCallback;
    private LifecycleOwner xpLifecycleOwner;
    private LifecycleEventObserver xpLifecycleObserver;
    private boolean xpDownOutside;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS);
        setOutlineProvider(null);
        setElevation(context.getResources().getDisplayMetrics().density * 48);
    }

    /** The layout inflated into the popup's container; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, on the first show, after the impl layout has been inflated. */
    protected void onCreate() {
    }

    /** Runs before every show. */
    protected void beforeShow() {
    }

    /** Runs after the popup has appeared. */
    protected void onShow() {
    }

    /** Runs after the popup is gone. */
    protected void onDismiss() {
    }

    /** Runs when the popup is destroyed. */
    public void onDestroy() {
    }

    /** Called with the freshly inflated impl view (null when it is dropped on destroy). */
    void xpOnImplInflated(View implView) {
    }

    public boolean isShow() {
        return xpShowing;
    }

    public BasePopupView show() {
        if (xpShowing) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            activity = findActivity(popupInfo.context);
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Log.w(TAG, "show(): no live activity to show " + getClass().getName() + " in");
            return this;
        }
        View content = activity.findViewById(android.R.id.content);
        ViewGroup host = content instanceof ViewGroup
                ? (ViewGroup) content : (ViewGroup) activity.getWindow().getDecorView();

        if (!xpCreated) {
            xpCreated = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0 && xpContainer != null) {
                View implView = LayoutInflater.from(getContext()).inflate(layoutId, xpContainer, false);
                xpContainer.addView(implView);
                xpOnImplInflated(implView);
            }
            onCreate();
        }
        observeLifecycle(activity);
        beforeShow();

        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        ViewParent oldParent = getParent();
        if (oldParent instanceof ViewGroup) {
            ((ViewGroup) oldParent).removeView(this);
        }
        // The overlay appears at once here with no entry animation, unlike XPopup, which animates
        // in and calls onShow once that ends.
        host.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        xpShowing = true;

        if (activity instanceof ComponentActivity) {
            xpBackCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    xpBackPressed();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(xpBackCallback);
        }
        focusOnShow();
        onShow();
        return this;
    }

    public void dismiss() {
        if (!xpShowing) {
            return;
        }
        xpShowing = false;
        if (xpBackCallback != null) {
            xpBackCallback.remove();
            xpBackCallback = null;
        }
        if (getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager)
                    getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
        clearFocus();
        // The view is removed at once here with no exit animation, unlike XPopup, which animates
        // out and calls onDismiss once that ends.
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        onDismiss();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            xpDestroy();
        }
    }

    private void xpDestroy() {
        stopObserving();
        if (xpCreated) {
            xpCreated = false;
            onDestroy();
            if (xpContainer != null) {
                xpContainer.removeAllViews();
            }
            xpOnImplInflated(null);
        }
    }

    private void xpBackPressed() {
        if (popupInfo == null || popupInfo.dismissOnBackPressed) {
            dismiss();
        }
    }

    private void focusOnShow() {
        if (popupInfo.autoFocusEditText) {
            EditText editText = findFirstEditText(xpContainer);
            if (editText != null) {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager)
                        getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            }
        }
        // The overlay takes focus itself so nothing inside grabs it.
        requestFocus();
    }

    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText && view.getVisibility() == VISIBLE) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void observeLifecycle(Activity activity) {
        if (xpLifecycleObserver != null || !(activity instanceof LifecycleOwner)) {
            return;
        }
        LifecycleOwner owner = (LifecycleOwner) activity;
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        xpLifecycleOwner = owner;
        xpLifecycleObserver = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dismiss();
                    xpDestroy();
                }
            }
        };
        owner.getLifecycle().addObserver(xpLifecycleObserver);
    }

    private void stopObserving() {
        if (xpLifecycleOwner != null && xpLifecycleObserver != null) {
            xpLifecycleOwner.getLifecycle().removeObserver(xpLifecycleObserver);
        }
        xpLifecycleOwner = null;
        xpLifecycleObserver = null;
    }

    static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                return null;
            }
            context = base;
        }
        return null;
    }

    /** Touches reaching the overlay are consumed; a tap outside the container dismisses. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                xpDownOutside = isOutsideContainer(event);
                break;
            case MotionEvent.ACTION_UP:
                if (xpDownOutside && isOutsideContainer(event)
                        && (popupInfo == null || popupInfo.dismissOnTouchOutside)) {
                    xpDownOutside = false;
                    dismiss();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                xpDownOutside = false;
                break;
            default:
                break;
        }
        return true;
    }

    private boolean isOutsideContainer(MotionEvent event) {
        if (xpContainer == null || xpContainer.getParent() != this) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        return x < xpContainer.getLeft() || x >= xpContainer.getRight()
                || y < xpContainer.getTop() || y >= xpContainer.getBottom();
    }
}
