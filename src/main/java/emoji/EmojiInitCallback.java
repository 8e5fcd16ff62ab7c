package emoji;

import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import app.ui.widget.EditTextWatcher;

import java.lang.ref.WeakReference;

/**
 * Registered by an emoji-mode EditTextWatcher while EmojiCompat is still loading: once it has
 * loaded, the EditText's text is processed for emoji and its selection restored.
 */
public final class EmojiInitCallback extends EmojiCompat.InitCallback {
    public final WeakReference<EditText> editTextRef;

    public EmojiInitCallback(EditText editText) {
        this.editTextRef = new WeakReference<>(editText);
    }

    @Override
    public void onInitialized() {
        EditTextWatcher.restoreSelection(editTextRef.get(), 1);
    }
}
