package com.elvolio.xianying.view.invitecode;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;

import com.elvolio.xianyingjisu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VerificationCodeViewTest {
    /**
     * The application context, used for both the view and the clipboard.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /** What each completion event saw, as the invite-code dialog checks it: full (6) or not. */
    private final List<Boolean> confirmEnabled = new ArrayList<>();

    private VerificationCodeView codeView() {
        // The attribute sets the number of boxes to six.
        final VerificationCodeView view = new VerificationCodeView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.icv_et_number, "6").build());
        // Records, at each completion event, whether six characters are in.
        view.setInputCompleteListener(() -> confirmEnabled.add(view.getInputContent().length() == 6));
        return view;
    }

    @Test
    public void typedCodeEnablesConfirmOnlyAtFullLengthAndDeleteDisablesIt() {
        VerificationCodeView view = codeView();
        EditText input = view.getEditText();
        // Seven characters are typed one by one; the seventh is dropped because all six boxes are
        // full.
        for (char c : "1234567".toCharArray()) {
            input.getText().append(c);
        }
        assertEquals("123456", view.getInputContent());
        // One event for each character kept: the first five see fewer than six, the sixth sees a
        // full code, and the dropped seventh fires no event.
        assertEquals(List.of(false, false, false, false, false, true), confirmEnabled);
        // Each typed character moves into a box and leaves the edit text empty.
        assertEquals("", input.getText().toString());

        // Delete removes the last box's character, and its event sees five, so confirm turns off.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("12345", view.getInputContent());
        assertEquals(false, confirmEnabled.get(confirmEnabled.size() - 1));
    }

    @Test
    public void pastedCodeFillsTheBoxesUnlessItHoldsOtherCharacters() {
        VerificationCodeView view = codeView();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // A paste with a character other than digits is refused whole, and the boxes stay empty.
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "12-34"));
        view.getEditText().onTextContextMenuItem(android.R.id.paste);
        assertEquals("", view.getInputContent());

        // A six-digit paste fills every box at once and fires a full event.
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "654321"));
        view.getEditText().onTextContextMenuItem(android.R.id.paste);
        assertEquals("654321", view.getInputContent());
        assertEquals(true, confirmEnabled.get(confirmEnabled.size() - 1));
    }
}
