/*
 * Text field whose right-hand clear icon shows only while the field is focused and not empty, and
 * whose text empties when that icon is tapped. initState captures the icon, the text watcher and
 * focus callback toggle its visibility, and onTouchEvent catches taps on it. An outside focus
 * listener is stored and forwarded rather than replacing the internal one.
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

import androidx.appcompat.widget.AppCompatEditText;

public class ClearEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {

    public boolean focused;
    public Drawable clearIcon;
    public OnFocusChangeListener focusListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initState();
    }

    public final void initState() {
        focused = this.hasFocus();
        // Index 2 is the right drawable; index 2 of the relative array (the end slot) is the
        // fallback for an icon declared as drawableEnd.
        clearIcon = this.getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = this.getCompoundDrawablesRelative()[2];
        }

        if (clearIcon != null) {
            // setCompoundDrawables uses the drawable's existing bounds, so they are set once here
            // to the icon's intrinsic size.
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        // The view registers itself as its own listeners. Text watchers all go to the widget's own
        // list; the focus override below passes only this instance to super and keeps any other
        // focus listener for forwarding.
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
        setClearIconVisible(hasFocus && !TextUtils.isEmpty(this.getText()));
        if (focusListener != null) focusListener.onFocusChange(v, hasFocus);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        setClearIconVisible(focused && text.length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The right slot is non-null only while the icon is shown, so taps clear the text only
        // when the icon is visible.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // Example: width 500, total right padding 60 and drawable padding 8 give x = 432, so a
            // release at 450 clears the text and a release at 400 does not.
            int x = (getWidth() - getTotalPaddingRight()) - getCompoundDrawablePadding();
            if ((event.getX() > x) && (event.getX() < getWidth())) this.setText("");
        }
        return super.onTouchEvent(event);
    }

    public void setClearIconVisible(boolean visible) {
        if (clearIcon == null) return;
        // Keeps the left, top and bottom drawables and swaps only the right one; does nothing when
        // initState found no icon.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], visible ? clearIcon : null, getCompoundDrawables()[3]);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        // A new outside listener replaces the previous one, and passing null stops the forwarding.
        if (onFocusChangeListener instanceof ClearEditText) {
            super.setOnFocusChangeListener(onFocusChangeListener);
        } else {
            focusListener = onFocusChangeListener;
        }
    }

}
