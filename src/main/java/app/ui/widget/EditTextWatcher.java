/*
 * Text watcher whose behaviour is chosen by its constructor. Built on an HPEditText, it logs each
 * callback and regroups the text into blocks of four separated by spaces, then repositions the
 * cursor. Built on a plain EditText, it runs EmojiCompat over newly inserted text, or registers a
 * callback tied to the field if emoji data is not ready. The holder and target fields change type
 * with the mode, so every cast depends on which constructor ran.
 */
package app.ui.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.util.Log;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import com.dorravik.iatv.ui.view.HPEditText;

import emoji.EmojiInitCallback;

public final class EditTextWatcher  implements android.text.TextWatcher {
    /*==========  HPEditText 内嵌逻辑  ==========*/
    public Object holder;
    // 格式化中标记；表情模式下为启用标记
    public boolean formatting ;
    /**
     * Holds the last formatted String in mode 0, and the watched EditText in mode 1.
     */
    public Object target;
    public final int mode;
    /**
     * Mode 0: formatting starts false, so the first change is formatted.
     */
    public EditTextWatcher(HPEditText textView) {
        this.formatting = false;
        this.target = "";
        this.holder = textView;
        this.mode=0;
    }
    /**
     * Mode 1: formatting set to true enables emoji processing; holder stays null until an init
     * callback is needed.
     */
    public EditTextWatcher(EditText et){
        this.mode=1;
        this.target = et;
        formatting=true;
    }

    private EditText getTarget() {
        return (EditText) target;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (mode){
            case 0:
                Log.e("HPEditText","afterTextChanged:"+editable);
                break;
            case 1:
            default:
        }
    }
    private void onEditableChanged(Editable s) {
    }


    /** 对编辑内容重新处理表情，并恢复原有选区 */
    public static void restoreSelection(EditText holder, int mode) {
        // The selection is read before the whole text is processed and written back afterwards, so
        // the cursor and any selected range survive the pass.
        if(mode!=1) return;
        if (holder == null || !holder.isAttachedToWindow()) return;

        Editable editable = holder.getEditableText();
        int start = Selection.getSelectionStart(editable);
        int end = Selection.getSelectionEnd(editable);

        EmojiCompat emoji = EmojiCompat.get();
        emoji.process(editable, 0, editable == null ? 0 : editable.length());

        // Negative offsets mean no selection; if only one end exists the cursor goes there, and if
        // neither exists nothing is restored.
        if (start >= 0 && end >= 0) {
            Selection.setSelection(editable, start, end);
        } else if (start >= 0) {
            Selection.setSelection(editable, start);
        } else if (end >= 0) {
            Selection.setSelection(editable, end);
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (mode){
            case 0:
                Log.e("HPEditText","beforeTextChanged:"+s);
                break;
            case 1:
            default:
        }
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
                Log.e("HPEditText", "onTextChanged:" + s);
                // setText below fires this watcher again; setting the flag first makes that nested
                // call only clear it, so the formatted text is not formatted twice.
                if (!formatting) {
                    formatting = true;

                    target = "";
                    String accountStr = s.toString().replace(" ", "");

                    int i = 0;
                    // Full blocks get a trailing space only while more than four characters
                    // remain: "123456789" becomes "1234 5678 9" and "12345678" becomes "1234
                    // 5678".
                    for (i = 0; i + 4 < accountStr.length(); ) {
                        target = (String) target + accountStr.substring(i, i + 4) + " ";
                        i = i + 4;
                    }

                    target = (String) target + accountStr.substring(i, accountStr.length());

                    // The cursor is read before setText replaces the text. After typing "12345" it
                    // is at 5; since 5 % 5 is 0 and nothing was deleted, it moves to 6, past the
                    // space in "1234 5".
                    int selectionEnd = ((HPEditText) holder).getSelectionStart();

                    ((HPEditText) holder).setText((String) target);

                    // 重新设置文本后的光标处理
                    try {
                        // 正常在后面输入、不删除的情况
                        if (selectionEnd % 5 == 0 && (before == 0)) {
                            // 光标跳过插入的空格
                            if (selectionEnd + 1 <= ((String) target).length()) {
                                ((HPEditText) holder).setSelection(selectionEnd + 1);
                                // 超出长度时移到末尾
                            } else {
                                ((HPEditText) holder).setSelection(((String) target).length());
                            }
                        } else if (before == 1 && selectionEnd < ((String) target).length()) {
                            // 删除字符时保持光标位置
                            ((HPEditText) holder).setSelection(selectionEnd);
                        } else if (before == 0 && selectionEnd < ((String) target).length()) {
                            // 在字符中间修改
                            ((HPEditText) holder).setSelection(selectionEnd);
                        } else {
                            // 其余情况光标移到末尾
                            ((HPEditText) holder).setSelection(((String) target).length());
                        }
                    } catch (Exception e) {
                        // IndexOutOfBoundsException
                    }
                } else {
                    formatting = false;
                }
                break;
            case 1:
            default:
                onSequenceChanged(start, before, count, s);
        }

    }
    private void onSequenceChanged(int start, int before, int count,
                                   CharSequence s) {
        // Early exit
        EditText et = getTarget();
        if (et.isInEditMode()) return;
        // else slow path
        if (formatting) {
            // Returns early when EmojiCompat is not configured, when the change removed more
            // characters than it added, or when the text cannot carry spans.
            if (!EmojiCompat.isConfigured() || before > count || !(s instanceof Spannable)) {
                return;
            }

            final int loadState = EmojiCompat.get().getLoadState();

            // 已加载时直接处理，加载中或未开始时注册初始化回调
            if (loadState == 1) {
                // Only the inserted range, start to start + count, is processed.
                EmojiCompat.get().process((Spannable) s, start, start + count);
            } else if (loadState == 0 || loadState == 3) {
                final EmojiCompat emojiCompat = EmojiCompat.get();
                // The callback is created once and kept in holder, so later changes register the
                // same object again; any other load state leaves the text as it is.
                if (holder == null) {
                    holder = new EmojiInitCallback(et);
                }
                emojiCompat.registerInitCallback((EmojiInitCallback) holder);
            }
        }
    }
}
