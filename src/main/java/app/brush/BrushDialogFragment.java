/*
 * Shows a bottom sheet with a horizontal color list and two seek bars, and forwards each choice to
 * the BrushProperties receiver held in properties. onCreate sets the sheet theme, onCreateView
 * inflates the layout, and onViewCreated wires both seek bars to this fragment and attaches a
 * ColorPickerAdapter whose listener closes the sheet before passing the color on.
 * onProgressChanged tells the two bars apart by view id. The caller must assign properties before
 * the user touches a control, since every path that finds it null throws.
 */
package app.brush;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.ui.ColorPickerAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serves as the listener for both of its own seek bars, so one onProgressChanged handles opacity
 * and size alike.
 */
public final class BrushDialogFragment extends BottomSheetDialogFragment implements SeekBar.OnSeekBarChangeListener {
    /**
     * Receiver of color, opacity and size, assigned by the caller after construction and checked
     * only when a change arrives.
     */
    public BrushProperties properties;

    /**
     * Each method receives the raw value: a color int from the adapter, or a seek bar's progress
     * unchanged.
     */
    public interface BrushProperties {
        void setColor(int i);

        void setOpacity(int i);

        void setSize(int i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Normal dialog style with the custom bottom sheet theme
        setStyle(STYLE_NORMAL, com.nature.photo.changer.background.eraser.R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(com.nature.photo.changer.background.eraser.R.layout.fragment_bottom_brush_dialog, container, false);
        return inflate;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        View findViewById = view.findViewById(com.nature.photo.changer.background.eraser.R.id.rvColors);
        final RecyclerView recyclerView = (RecyclerView) findViewById;

        SeekBar seekBar = (SeekBar) view.findViewById(com.nature.photo.changer.background.eraser.R.id.sbOpacity);
        SeekBar sbSize = (SeekBar) view.findViewById(com.nature.photo.changer.background.eraser.R.id.sbSize);
        seekBar.setOnSeekBarChangeListener(this);
        sbSize.setOnSeekBarChangeListener(this);
        // Horizontal and not reversed, so the colors run left to right in a single row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Tells the list that adapter changes do not alter its own size, so it can skip
        // re-measuring when items change.
        recyclerView.setHasFixedSize(true);
        androidx.fragment.app.FragmentActivity requireContext = getActivity();
        // When getActivity() returns null, no adapter is attached and the method ends by throwing.
        if (requireContext != null) {
            ColorPickerAdapter colorPickerAdapter = new ColorPickerAdapter(requireContext);
            colorPickerAdapter.listener = new ColorPickerAdapter.OnColorSelectedListener() {

                @Override
                public void onColorSelected(int i) {
                    // Close the sheet, then pass the picked color on
                    dismiss();
                    // Read when the color is picked, not when the listener is built, so a receiver
                    // assigned after onViewCreated still gets the color.
                    BrushProperties brushProperties = properties;
                    if (brushProperties != null) {
                        brushProperties.setColor(i);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mProperties");
                    throw null;
                }
            };
            recyclerView.setAdapter(colorPickerAdapter);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Touch start and stop need no action; only progress changes are forwarded.
     */
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // A null bar goes to the else branch and throws rather than being ignored.
        if (seekBar != null) {
            int id = seekBar.getId();
            // Progress passes through with no scaling: progress 40 on sbOpacity becomes
            // setOpacity(40). A bar with any other id changes nothing.
            if (id == com.nature.photo.changer.background.eraser.R.id.sbOpacity) {
                BrushProperties brushProperties = this.properties;
                if (brushProperties != null) {
                    brushProperties.setOpacity(i);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mProperties");
                    throw null;
                }
            } else if (id == com.nature.photo.changer.background.eraser.R.id.sbSize) {
                BrushProperties brushProperties2 = this.properties;
                if (brushProperties2 != null) {
                    brushProperties2.setSize(i);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mProperties");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
