// Stand-in for the math keyboard (com.tianshaokai.mathkeyboard.KeyboardFragment): a dialog fragment
// with one input line in place of the formula keys. OK hands the typed text back to the
// OnTextReturnListener (as both the shown text and the original text) and closes.
package com.tianshaokai.mathkeyboard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public class KeyboardFragment extends DialogFragment {
    public static final String TAG = "KeyboardFragment";

    private OnTextReturnListener listener;

    /** The view outside the keyboard; the stand-in's dialog closes on outside taps by itself. */
    public void setOutSide(TextView outSide) {
    }

    public void setOnTextReturnListener(OnTextReturnListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText input = new EditText(requireContext());
        return new AlertDialog.Builder(requireContext())
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        String text = input.getText().toString();
                        listener.onTextReturn(text, text);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public interface OnTextReturnListener {
        void onTextReturn(String text, String orgintext);
    }
}
