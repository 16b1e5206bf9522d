/*
 * Shows a row of codeLength boxes that mirror characters typed into one edit text. CodeTextWatcher
 * moves each typed character into the first empty box through setText and then clears the edit
 * text. A delete key press empties the last filled box. initView reads the styled attributes,
 * supplies default drawables and calls setupViews, which builds the boxes, adds them to
 * codeContainer and attaches the watcher and key listener; setEtNumber repeats that build for a
 * new length. The listener is notified after every added or removed character, and getInputContent
 * joins the box texts.
 */
package com.elvolio.xianying.view.invitecode;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvolio.xianyingjisu.R;

public class VerificationCodeView extends RelativeLayout {

    /**
     * Number of boxes. initView reads it with a default of 1, and setEtNumber replaces it.
     */
    public int codeLength;
    public PwdTextView[] textViews;
    public PwdEditText pwdEditText;
    public LinearLayout codeContainer;
    /**
     * A single instance, so setEtNumber can remove exactly the watcher that bindKeyListener added
     * before adding it again.
     */
    public CodeTextWatcher textWatcher = new CodeTextWatcher();
    public Drawable dividerDrawable;
    public InputCompleteListener inputCompleteListener;
    public int boxSize;
    public float textSize;
    public int textColor;
    public Drawable focusBackground;
    public Drawable normalBackground;
    public boolean pwdMode;
    public float pwdRadius;

    /**
     * Puts one character into the first box whose trimmed text is empty, then gives that box and
     * the next one the focus background. If every box is full, the character is dropped. Example
     * with 4 boxes holding "1","2","","": "3" lands in box 2 and box 3 is highlighted. The
     * listener is called for every placed character, not only when the last box fills.
     */
    private void setText(String text) {
        for (int i = 0; i < textViews.length; i++) {
            PwdTextView textView = textViews[i];
            String s = textView.getText().toString().trim();

            if (s.equals("")) {
                if (pwdMode) {
                    textView.showPwd(pwdRadius);
                }
                textView.setText(text);
                if (inputCompleteListener != null) {
                    inputCompleteListener.onInputComplete();
                }
                textView.setBackgroundDrawable(focusBackground);
                // The bound check stops the last box from indexing past the array.
                if (i < codeLength - 1) {
                    textViews[i + 1].setBackgroundDrawable(focusBackground);
                }
                break;
            }
        }
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    public float dipToPx(float value, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    public float spToPx(float spValue, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                context.getResources().getDisplayMetrics());
    }

    public EditText getEditText() {
        return pwdEditText;
    }

    public int getEtNumber() {
        return codeLength;
    }

    public void setPwdMode(boolean pwdMode) {
        this.pwdMode = pwdMode;
    }

    /**
     * The watcher is removed first because setupViews ends in bindKeyListener, which adds it
     * again. Without the removal it would be registered twice and every character would be handled
     * twice. The old boxes leave the container and a new array of etNumber boxes replaces them, so
     * any text already shown is lost.
     */
    public void setEtNumber(final int etNumber) {
        codeLength = etNumber;
        pwdEditText.removeTextChangedListener(textWatcher);
        codeContainer.removeAllViews();
        setupViews();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * Defaults when attributes are absent are 1 box, 42px boxes, 16sp text converted to pixels,
     * black text, password mode off and radius 0. The TypedArray is recycled before null drawables
     * are replaced with resource defaults.
     */
    public final void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_identifying_code, this);
        codeContainer = findViewById(R.id.container_et);
        pwdEditText = findViewById(R.id.et);
        TypedArray ta = context.obtainStyledAttributes(attrs, com.elvolio.xianying.R.styleable.VerificationCodeView, defStyleAttr,
                0);
        codeLength = ta.getInteger(com.elvolio.xianying.R.styleable.VerificationCodeView_icv_et_number, 1);
        boxSize = ta
                .getDimensionPixelSize(com.elvolio.xianying.R.styleable.VerificationCodeView_icv_et_width, 42);
        dividerDrawable = ta.getDrawable(com.elvolio.xianying.R.styleable.VerificationCodeView_icv_et_divider_drawable);
        textSize = ta.getDimensionPixelSize(com.elvolio.xianying.R.styleable.VerificationCodeView_icv_et_text_size,
                (int) spToPx(16, context));
        textColor = ta.getColor(com.elvolio.xianying.R.styleable.VerificationCodeView_icv_et_text_color, Color.BLACK);
        focusBackground = ta.getDrawable(com.elvolio.xianying.R.styleable.VerificationCodeView_icv_et_bg_focus);
        normalBackground = ta.getDrawable(com.elvolio.xianying.R.styleable.VerificationCodeView_icv_et_bg_normal);
        pwdMode = ta.getBoolean(com.elvolio.xianying.R.styleable.VerificationCodeView_icv_et_pwd, false);
        pwdRadius = ta.getDimensionPixelSize(com.elvolio.xianying.R.styleable.VerificationCodeView_icv_et_pwd_radius, 0);
        ta.recycle();
        if (dividerDrawable == null) {
            dividerDrawable = context.getResources().getDrawable(R.drawable.shape_divider_identifying);
        }
        if (focusBackground == null) {
            focusBackground = context.getResources().getDrawable(R.mipmap.shape_focus_code_bg);
        }
        if (normalBackground == null) {
            normalBackground = context.getResources().getDrawable(R.mipmap.shape_code_bg);
        }
        setupViews();
    }

    /**
     * The order matters: createTextViews fills the textViews array that addViews iterates, and
     * bindKeyListener comes last, once boxes exist for the watcher to fill.
     */
    public final void setupViews() {
        createTextViews(getContext(), codeLength, boxSize, dividerDrawable, textSize, textColor);
        addViews(textViews);
        bindKeyListener();
    }

    public final void addViews(TextView[] textViews) {
        for (TextView textView : textViews) {
            codeContainer.addView(textView);
        }
    }

    public final void bindKeyListener() {
        pwdEditText.addTextChangedListener(textWatcher);
        pwdEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only a key-down of the delete key clears a box and is consumed. Key-up and all
                // other keys return false and go on to the edit text's default handling.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    handleDeleteKey();
                    return true;
                }
                return false;
            }
        });
    }

    public final void createTextViews(Context context, int number, int boxSize, Drawable divider, float
            textSize, int textColor) {
        pwdEditText.setCursorVisible(false);
        // The filter rejects any non-empty insertion that is not entirely ASCII letters and digits
        // by returning an empty replacement. Returning null keeps the input as typed, so
        // deletions, whose source is empty, pass through.
        pwdEditText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                if (source.length() > 0) {
                    if (!source.toString().matches("[0-9a-zA-Z]+")) {
                        return "";
                    }
                }
                return null;
            }
        }});
        // Bounds are set to the drawable's minimum size before it becomes the container's divider.
        if (divider != null) {
            divider.setBounds(0, 0, divider.getMinimumWidth(), divider.getMinimumHeight());
            codeContainer.setDividerDrawable(divider);
        }
        textViews = new PwdTextView[number];
        for (int i = 0; i < textViews.length; i++) {
            PwdTextView textView = new PwdTextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setTextColor(textColor);
            textView.setWidth(boxSize);
            textView.setHeight(boxSize);
            // Only the first box starts with the focus background, marking where the next
            // character goes.
            if (i == 0) {
                textView.setBackgroundDrawable(focusBackground);
            } else {
                textView.setBackgroundDrawable(normalBackground);
            }
            textView.setGravity(Gravity.CENTER);
            // Boxes cannot take focus, so key input stays with pwdEditText.
            textView.setFocusable(false);
            textViews[i] = textView;
        }
    }

    /**
     * The text goes through the edit text, so it passes the input filter and the watcher and fills
     * boxes as if typed.
     */
    public void setOutText(String text) {
        pwdEditText.setText(text);
    }

    /**
     * Empty boxes add nothing, so a partly filled code gives a string shorter than codeLength.
     */
    public String getInputContent() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < textViews.length; i++) {
            sb.append(textViews[i].getText().toString().trim());
        }
        return sb.toString();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpec = heightMeasureSpec;
        // An AT_MOST height is replaced by an exact 50dp height. EXACTLY and UNSPECIFIED specs
        // pass through unchanged.
        if (heightSpecMode == MeasureSpec.AT_MOST) {
            heightSpec = MeasureSpec.makeMeasureSpec((int) dipToPx(50, getContext()), MeasureSpec
                    .EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightSpec);
    }

    /**
     * Scans from the last box backwards and clears only the first non-empty one, so one key press
     * removes one character. It highlights the cleared box and resets every later box to the
     * normal background, which drops the highlight setText put on the following box. Nothing
     * changes when all boxes are empty.
     */
    public final void handleDeleteKey() {
        for (int i = textViews.length - 1; i >= 0; i--) {
            PwdTextView textView = textViews[i];
            String s = textView.getText().toString().trim();

            if (!s.equals("")) {
                if (pwdMode) {
                    textView.clearPwd();
                }
                textView.setText("");
                textView.setBackgroundDrawable(focusBackground);
                for (int j = i + 1; j < codeLength; j++) {
                    textViews[j].setBackgroundDrawable(normalBackground);
                }
                if (inputCompleteListener != null) {
                    inputCompleteListener.onInputComplete();
                }
                break;
            }
        }
    }

    public interface InputCompleteListener {
        public void onInputComplete();
    }

    public class CodeTextWatcher implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each element of the split text is passed to setText, and the edit text is cleared
            // after each one. That clear fires this method again with empty text, which the
            // isEmpty check ignores. The loop stops once i exceeds codeLength.
            String text = s.toString();
            if (!TextUtils.isEmpty(text)) {
                String[] strs = text.split("");
                for (int i = 0; i < strs.length; i++) {
                    if (i > codeLength) {
                        break;
                    }
                    setText(strs[i]);
                    pwdEditText.setText("");
                }
            }
        }


    }

}
