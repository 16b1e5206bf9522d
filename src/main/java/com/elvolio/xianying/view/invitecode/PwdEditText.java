package com.elvolio.xianying.view.invitecode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The hidden field that takes the typed or pasted code for VerificationCodeView.
 */
public class PwdEditText extends EditText {

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
