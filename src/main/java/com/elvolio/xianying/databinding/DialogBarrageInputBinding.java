/*
 * Holds the barrage input dialog's views as fields. inflate builds the layout and passes its root
 * to bind. bind finds the emoji button, the text input and the androidx EmojiPickerView by id, in
 * that order. It throws naming the first id it cannot find, or wraps the three with the
 * LinearLayout root.
 */
package com.elvolio.xianying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.emojipicker.EmojiPickerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvolio.xianyingjisu.R;

/**
 * Binding for dialog_barrage_input: the input line, its emoji button and the emoji picker.
 */
public final class DialogBarrageInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * An ImageView found by the id image_input_emoji; the field name does not match that id.
   */
  @NonNull
  public final ImageView btnEmoji;

  @NonNull
  public final EditText editContent;

  /**
   * The androidx emoji2 picker, found by emoji_picker.
   */
  @NonNull
  public final EmojiPickerView emojiPicker;

  public DialogBarrageInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnEmoji,
      @NonNull EditText editContent, @NonNull EmojiPickerView emojiPicker) {
    this.rootView = rootView;
    this.btnEmoji = btnEmoji;
    this.editContent = editContent;
    this.emojiPicker = emojiPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBarrageInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBarrageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that this returns the layout's root instead of parent. Attaching
    // afterwards by hand requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_barrage_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBarrageInputBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The first missing view in the order image_input_emoji, edit_content, emoji_picker is the one
    // reported.
    missingId: {
      id = R.id.image_input_emoji;
      ImageView btnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.emoji_picker;
      EmojiPickerView emojiPicker = ViewBindings.findChildViewById(rootView, id);
      if (emojiPicker == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new DialogBarrageInputBinding((LinearLayout) rootView, btnEmoji, editContent,
          emojiPicker);
    }
    // Gives the package-qualified resource name rather than the int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
