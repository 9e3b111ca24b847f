/*
 * Compound view that inflates a layout holding an icon, a name label and a suffix label into this
 * LinearLayout. It exposes a setter for each of these views, plus one for the name label's text
 * size.
 */
package com.dorraria.woordee.iol8.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorraria.woordee.iol8.R;

public class ImageTextButton extends LinearLayout {

    private Context mContext;
    private ImageView mImgView = null;
    private TextView tvAttachmentName = null;
    private TextView tvSuffix = null;
    public ImageTextButton(Context context) {
        super(context);
        // Only this constructor inflates the layout and binds the three child views that every
        // setter uses, so the view should be created through it.
        LayoutInflater.from(context).inflate(R.layout.image_text_button, this, true);
        mContext = context;
        mImgView = findViewById(R.id.attachment_icon);
        tvAttachmentName =  findViewById(R.id.tv_attachment_name);
        tvSuffix =  findViewById(R.id.tv_suffix_name);
    }
    public ImageTextButton(Context context, AttributeSet attrs){
        super(context, attrs);
    }
    public ImageTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public void setImageResource(int resId){
        mImgView.setImageResource(resId);
    }

    public void setText(String strTitle){
        tvAttachmentName.setText(strTitle);
    }
    public void setSuffix(String strSuffix){
        tvSuffix.setText(strSuffix);
    }
    /**
     * Changes only the name label; the float overload of TextView.setTextSize takes scaled pixels.
     */
    public void setTextSize(float size){
        tvAttachmentName.setTextSize(size);
    }
}
