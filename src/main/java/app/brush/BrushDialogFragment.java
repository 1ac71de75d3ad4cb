package app.brush;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.ui.ColorPickerAdapter;

import l.e.b.c.g.e;

import y.m.b.d;

/**
 * Bottom sheet that forwards brush color, opacity and size choices to properties. It is its own
 * listener for both seek bars.
 */
public final class BrushDialogFragment extends e implements SeekBar.OnSeekBarChangeListener {
    /**
     * Must be assigned before the user picks a color or moves a bar. Every callback that finds it
     * null ends in a throw.
     */
    public BrushProperties properties;

    public interface BrushProperties {
        void setColor(int i);

        void setOpacity(int i);

        void setSize(int i);
    }

    @Override
    public void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        // Normal dialog style with the custom bottom sheet theme
        this.Z = 0;
        this.a0 = com.nature.photo.changer.background.eraser.R.style.CustomBottomSheetDialogTheme;
    }

    @Override
    public View B(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        d.f(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(com.nature.photo.changer.background.eraser.R.layout.fragment_bottom_brush_dialog, container, false);
        return inflate;
    }

    @Override
    public void J(final View view, Bundle savedInstanceState) {
        d.f(view, "view");
        View findViewById = view.findViewById(com.nature.photo.changer.background.eraser.R.id.rvColors);
        d.b(findViewById, "view.findViewById(R.id.rvColors)");
        final RecyclerView recyclerView = (RecyclerView) findViewById;

        SeekBar seekBar = (SeekBar) view.findViewById(com.nature.photo.changer.background.eraser.R.id.sbOpacity);
        SeekBar sbSize = (SeekBar) view.findViewById(com.nature.photo.changer.background.eraser.R.id.sbSize);
        // Both bars share this listener, so onProgressChanged tells them apart by view id.
        seekBar.setOnSeekBarChangeListener(this);
        sbSize.setOnSeekBarChangeListener(this);
        // Orientation 0 is horizontal, so the color swatches scroll sideways and are not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(e(), 0, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        v.l.a.e requireContext = e();
        // When e() returns null, no adapter is attached and the method ends by throwing.
        if (requireContext != null) {
            d.b(requireContext, "activity!!");
            ColorPickerAdapter colorPickerAdapter = new ColorPickerAdapter(requireContext);
            colorPickerAdapter.onColorPickerClickListener = new ColorPickerAdapter.OnColorSelectedListener() {

                @Override
                public void onColorSelected(int i) {
                    // Close the sheet, then pass the picked color on
                    a0();
                    BrushProperties brushProperties = properties;
                    if (brushProperties != null) {
                        brushProperties.setColor(i);
                        return;
                    }
                    d.j("mProperties");
                    throw null;
                }
            };
            recyclerView.setAdapter(colorPickerAdapter);
            return;
        }
        d.i();
        throw null;
    }

    /**
     * Start and end of a drag need no action, because each progress change is already forwarded.
     */
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // A null seek bar is not ignored; it ends in a throw.
        if (seekBar != null) {
            int id = seekBar.getId();
            // Progress is passed through unscaled, so each bar's max sets the range the receiver
            // sees. Changes made from code (z false) are forwarded too.
            if (id == com.nature.photo.changer.background.eraser.R.id.sbOpacity) {
                BrushProperties brushProperties = this.properties;
                if (brushProperties != null) {
                    brushProperties.setOpacity(i);
                } else {
                    d.j("mProperties");
                    throw null;
                }
            } else if (id == com.nature.photo.changer.background.eraser.R.id.sbSize) {
                BrushProperties brushProperties2 = this.properties;
                if (brushProperties2 != null) {
                    brushProperties2.setSize(i);
                } else {
                    d.j("mProperties");
                    throw null;
                }
            }
        } else {
            d.i();
            throw null;
        }
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
