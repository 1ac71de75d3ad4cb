/*
 * Shows a full-width text editor dialog: onViewCreated fills the field and colorCode from the
 * required arguments, a horizontal ColorPickerAdapter updates colorCode and the text colour on
 * each pick, and Done closes the dialog and sends the text with the latest colorCode to
 * textEditorListener.
 */
package app.brush;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nature.photo.changer.background.eraser.R;

import app.editor.ui.ColorPickerAdapter;

/**
 * Asks for a text and its colour (arguments extra_input_text and extra_color_code give the start values). Done closes
 * the dialog and, when some text was typed, hands text and colour to textEditorListener.
 */
public final class TextEditorDialogFragment extends DialogFragment {
    public static final String TAG = "TextEditorDialogFragment";

    public interface TextEditorListener {
        void onTextDone(String inputText, int colorCode);
    }

    public TextEditorListener textEditorListener;
    /**
     * Colour sent with the text; it starts from the arguments and follows each pick.
     */
    private int colorCode;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_text_editor_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window is only available once the dialog exists, so its size and
        // transparent background are set here in onStart, guarded against a null dialog or window.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        final EditText input = view.findViewById(R.id.etTextEditorInput);
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        Bundle args = requireArguments();
        input.setText(args.getString("extra_input_text"));
        // A missing extra_color_code reads as 0.
        colorCode = args.getInt("extra_color_code");
        input.setTextColor(colorCode);

        RecyclerView colors = view.findViewById(R.id.rvTextEditorColors);
        colors.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ColorPickerAdapter adapter = new ColorPickerAdapter(requireContext());
        // Writes the field, not a local, so the Done click reads the last colour picked.
        adapter.listener = new ColorPickerAdapter.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                colorCode = color;
                input.setTextColor(color);
            }
        };
        colors.setAdapter(adapter);

        view.findViewById(R.id.tvTextEditorDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // input is still referenced after dismiss, so its text can be read while the
                // dialog is closing.
                dismiss();
                String text = input.getText().toString();
                // An empty field sends nothing, and neither does a missing listener.
                if (!TextUtils.isEmpty(text) && textEditorListener != null) {
                    textEditorListener.onTextDone(text, colorCode);
                }
            }
        });
    }
}
