/*
 * Vertical list that builds one ImageTextButton row per OriginFile, with the name split into base
 * name and extension, and forwards taps to a single OnItemClickListener along with the row index.
 * setList only stores the list; nothing appears until one of the notifyDataSetChanged overloads
 * clears the children and rebuilds them. The plain overload caps the display at three file rows
 * plus a tappable ellipsis, while the boolean one shows either the first three files or all of
 * them.
 */
package com.dorraria.woordee.iol8.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorraria.woordee.iol8.data.OriginFile;

import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TranslationAttachmentView extends LinearLayout {


    private Context mContext;
    /**
     * Kept by reference and read only when a notify method rebuilds the rows.
     */
    private List<OriginFile> mDatas;
    public TranslationAttachmentView(Context context) {
        this(context, null);
    }

    public TranslationAttachmentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TranslationAttachmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mContext = context;
    }

    public void setList(List<OriginFile> list) {
        mDatas = list;
    }

    public void notifyDataSetChanged() {
        removeAllViews();

        if(mDatas!=null&&mDatas.size()>0){
            LinearLayout.LayoutParams params = new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            LinearLayout.LayoutParams marginParams = new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            int topMargin = AutoSizeUtils.dp2px(mContext, 12);
            marginParams.setMargins(0, topMargin, 0, 0);
            int count = 0;
            // Show at most three files, followed by an ellipsis entry
            for (int i = 0; i < mDatas.size() && count<=3; i += 1, ++count) {
                View view = i<=2? getView(i):getEllipsisView(i);
                Objects.requireNonNull(view, "listview item layout is null, please check getView()...");
                // addView refuses a child that already has a parent, so any existing parent is
                // detached first.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }

                // The first row gets no top margin and each later row gets a 12 dp gap; both
                // layout parameter objects are shared across rows.
                if(i==0){
                    addView(view, i, params);
                }else{
                    addView(view, i, marginParams);
                }

            }
        }

    }


    public void notifyDataSetChanged(boolean isShowAllData) {
        removeAllViews();

        if(mDatas!=null&&mDatas.size()>0){
            LinearLayout.LayoutParams params = new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            LinearLayout.LayoutParams marginParams = new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            int topMargin = AutoSizeUtils.dp2px(mContext, 12);
            marginParams.setMargins(0, topMargin, 0, 0);

            // With isShowAllData false the cap is three rows and no ellipsis is added, so five
            // files show only the first three.
            for (int i = 0; i < mDatas.size() && (isShowAllData||i<3); i ++) {
                View view = getView(i);
                Objects.requireNonNull(view, "listview item layout is null, please check getView()...");
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }

                if(i==0){
                    addView(view, i, params);
                }else{
                    addView(view, i, marginParams);
                }

            }
        }

    }

    private View getEllipsisView(int index){
        TextView ellipsisView = new TextView(mContext);
        ellipsisView.setText("...");
        ellipsisView.setTextColor(Color.parseColor("#0C82FF"));
        ellipsisView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The ellipsis reports index 3 with a null item, so a listener must check for
                    // null to tell it apart from a file tap.
                    listener.onItemClick(index, null);
                }
            }
        });
        return ellipsisView;
    }
    private View getView(int index) {
        final OriginFile item = mDatas.get(index);
        String fileName = item.getName();
        // Built with the one-argument constructor, the only one that binds the child views these
        // setters use.
        ImageTextButton childView = new ImageTextButton(mContext);
        childView.setTextSize(14f);
        childView.setText(getFileNameNoEx(fileName));
        childView.setSuffix(getExtensionName(fileName));
        childView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(index, item);
                }
            }
        });
        return childView;
    }

    /**
     * Null until set, and while it is null taps are ignored.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int index, OriginFile item);
    }

    /**
     * Cuts at the last dot: report.final.docx gives report.final and .bashrc gives an empty
     * string, while a name without a dot, or a null or empty name, comes back unchanged.
     */
    public static String getFileNameNoEx(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot >-1) && (dot < (filename.length()))) {
                return filename.substring(0, dot);
            }
        }
        return filename;
    }

    public static String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            // A trailing dot or no dot means no extension, so "a." and "readme" give "".
            if ((dot >-1) && (dot < (filename.length() - 1))) {
                // Takes the text after the last dot, so report.final.docx gives docx.
                return filename.substring(dot + 1);
            }
        }
        // Null or empty input also gives an empty string.
        return "";
    }
}
