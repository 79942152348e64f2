/*
 * Stand-in for in.aabhasjindal.otptextview.OtpTextView, not the real library.
 * A small OTP entry view: a LinearLayout holding one numeric EditText limited to the OTP length.
 * The length comes from the layout's app:length attribute when given, else 4.
 */
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

public class OtpTextView extends LinearLayout {
    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";
    private static final int DEFAULT_LENGTH = 4;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int length = attrs == null ? DEFAULT_LENGTH
                : attrs.getAttributeIntValue(APP_NAMESPACE, "length", DEFAULT_LENGTH);
        setGravity(Gravity.CENTER);
        EditText editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        editText.setGravity(Gravity.CENTER);
        editText.setEms(length);
        addView(editText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
