/*
 * Gives a Material TextInputEditText the same clear-icon behaviour as ClearEditText. The right
 * compound drawable appears only while the field is focused and holds text, and a tap on it
 * empties the field. An outside focus listener is kept for forwarding instead of replacing the
 * internal callback.
 */
package auto.text.repeater.free.MyView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public class ClearEditText02 extends TextInputEditText implements TextWatcher, View.OnFocusChangeListener {

    public boolean focused;
    public Drawable clearIcon;
    public OnFocusChangeListener focusListener;

    public ClearEditText02(Context context) {
        this(context, null);
    }

    public ClearEditText02(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    /**
     * Both shorter constructors delegate here, so initState runs once whichever constructor
     * inflation uses.
     */
    public ClearEditText02(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initState();
    }

    public final void initState() {
        focused = this.hasFocus();
        // Looks in the right slot first, then in the relative end slot, so drawableRight and
        // drawableEnd both work.
        clearIcon = this.getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = this.getCompoundDrawablesRelative()[2];
        }

        if (clearIcon != null) {
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        // Starts hidden; the focus and text callbacks decide when it appears.
        setClearIconVisible(false);
        // Text watchers, this one included, all go to the widget's own list. The focus override
        // below passes only this instance to super; another focus listener is stored for forwarding.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;
        // Checks the current text, so focusing a field that already holds text shows the icon at
        // once.
        setClearIconVisible(hasFocus && !TextUtils.isEmpty(this.getText()));
        if (focusListener != null) focusListener.onFocusChange(v, hasFocus);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // focused comes from onFocusChange, so a text change while the field is unfocused, such as
        // a setText call, keeps the icon hidden.
        setClearIconVisible(focused && text.length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area starts left of the icon by the drawable padding and ends at the view's
            // right edge; for width 400, total right padding 48 and drawable padding 6, it covers
            // x strictly between 346 and 400.
            int x = (getWidth() - getTotalPaddingRight()) - getCompoundDrawablePadding();
            if ((event.getX() > x) && (event.getX() < getWidth())) this.setText("");
        }
        return super.onTouchEvent(event);
    }

    public void setClearIconVisible(boolean visible) {
        if (clearIcon == null) return;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], visible ? clearIcon : null, getCompoundDrawables()[3]);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        if (onFocusChangeListener instanceof ClearEditText02) {
            super.setOnFocusChangeListener(onFocusChangeListener);
        } else {
            focusListener = onFocusChangeListener;
        }
    }

}
