/*
 * Starts adding text to the photo. A tap logs the event and opens the text editor dialog with
 * empty text and white as the starting colour. It then switches the screen to text mode: the title
 * changes, the tools panel collapses, the banner hides, and undo and redo appear. When the dialog
 * reports its result, the listener builds a text view from the photo editor's text layout, styles
 * it, makes it draggable and adds it centred on the canvas.
 */
package app.editor.listeners;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmerel.photoeditor.activity.ImageEditor;
import com.nature.photo.changer.background.eraser.R;

import java.util.HashMap;
import java.util.Map;

import app.brush.TextEditorDialogFragment;
import ja.burhanrashid52.photoeditor.GestureControl;
import ja.burhanrashid52.photoeditor.MultiTouchListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.TextStyle;
import ja.burhanrashid52.photoeditor.ViewType;

public final class TextToolClickListener implements View.OnClickListener {
    public final ImageEditor editor;

    public TextToolClickListener(ImageEditor mainActivity) {
        this.editor = mainActivity;

    }

    @Override
    public final void onClick(View view) {
        editor.logEvent("text_button_click");

        androidx.fragment.app.FragmentActivity activity = editor;
        String tag = TextEditorDialogFragment.TAG;
        int K0 = androidx.core.content.ContextCompat.getColor(activity, R.color.white);
        Bundle extras = new Bundle();
        // The starting text is empty and the colour is the white resource, and both travel to the
        // dialog as fragment arguments under these keys.
        extras.putString("extra_input_text", "");
        extras.putInt("extra_color_code", K0);

        TextEditorDialogFragment dialog = new TextEditorDialogFragment();
        dialog.setArguments(extras);
        dialog.show(activity.getSupportFragmentManager(), TextEditorDialogFragment.TAG);
        // The listener is assigned after show, but it is a plain field on the same dialog
        // instance, so it is in place before the user can confirm any text.
        dialog.textEditorListener = new TextEditorDialogFragment.TextEditorListener() {
            @Override
            public void onTextDone(String inputText, int colorCode) {
                Map<TextStyle, Object> styleBuilder = new HashMap<>();
                styleBuilder.put(TextStyle.COLOR, colorCode);

                PhotoEditor addText = ImageEditor.getPhotoEditor(editor);
                addText.brushDrawingView.setBrushDrawingMode(false);

                // Builds a fresh text layout from the photo editor, and the text view, close icon
                // and border frame are looked up inside it by id.
                View textRootView = addText.getLayout(ViewType.TEXT);

                TextView textInputTv = textRootView.findViewById(R.id.tvPhotoEditorText);
                ImageView imgClose = textRootView.findViewById(R.id.imgPhotoEditorClose);
                FrameLayout frmBorder = textRootView.findViewById(R.id.frmBorder);

                textInputTv.setText(inputText);

                // style keys are matched by their position in the style enum
                for (Map.Entry<TextStyle, Object> entry : styleBuilder.entrySet()) {
                    // styleBuilder holds only the COLOR entry, so the loop runs once, and which
                    // case applies depends on COLOR's ordinal in TextStyle. The other cases cast
                    // the value to a size, gravity, typeface, background or text appearance.
                    switch (entry.getKey().ordinal()) {
                        case 0:
                            textInputTv.setTextSize((float) entry.getValue());
                            break;
                        case 1:
                            textInputTv.setTextColor((int) entry.getValue());
                            break;
                        case 2:
                            textInputTv.setGravity((int) entry.getValue());
                            break;
                        case 3:
                            textInputTv.setTypeface((Typeface) entry.getValue());
                            break;
                        case 4:
                            // A background may be a Drawable or a colour int, and any other type
                            // leaves the background unchanged.
                            if (entry.getValue() instanceof Drawable) {
                                textInputTv.setBackground((Drawable) entry.getValue());
                            } else if (entry.getValue() instanceof Integer) {
                                textInputTv.setBackgroundColor((int) entry.getValue());
                            }
                            break;
                        case 5:
                            if (entry.getValue() instanceof Integer) {
                                int textAppearance = ((Integer) entry.getValue());
                                // setTextAppearance(int) exists only from API 23, so older devices
                                // use the form that also takes a Context.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    textInputTv.setTextAppearance(textAppearance);
                                } else {
                                    textInputTv.setTextAppearance(textInputTv.getContext(), textAppearance);
                                }
                            }
                            break;
                    }
                }

                // The touch listener gets the parent and image views and the editor's pinch-zoom
                // setting for text, and its other two arguments are null.
                MultiTouchListener multiTouchListener = new MultiTouchListener(
                    null,
                    addText.parentView,
                    addText.imageView,
                    addText.isTextPinchZoomable,
                    null);
                // GestureControl receives the editor, border frame, close icon, text view and root
                // view, and it is set on the listener before the listener is attached to the root
                // view.
                multiTouchListener.onGestureControl = new GestureControl(addText, frmBorder, imgClose, textInputTv, textRootView);
                textRootView.setOnTouchListener(multiTouchListener);
                // New text starts centered.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                // The view is added to the canvas with the centring rule and is also recorded in
                // addedViews.
                addText.parentView.addView(textRootView, lp);
                addText.addedViews.add(textRootView);
            }
        };

        // Switches the title to the text label while text is being added.
        ImageEditor.getBinding().tvTitle.setText(editor.getResources().getText(R.string.text));
        ImageEditor.getBinding().ivToolsHide.setVisibility(View.INVISIBLE);
        ImageEditor.getBinding().RlToolsInclude.setVisibility(View.INVISIBLE);
        ImageEditor.getBinding().ivToolsShow.setVisibility(View.VISIBLE);

        // While editing text, the banner is hidden and undo/redo is shown, the reverse of what
        // ShowToolsPanelClickListener sets.
        ImageEditor.getAdView(editor).setVisibility(View.INVISIBLE);
        ImageEditor.getBinding().llUndoRedo.setVisibility(View.VISIBLE);

    }
}
