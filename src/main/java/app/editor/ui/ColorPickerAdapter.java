/*
 * Shows a fixed palette of colors in a RecyclerView, one swatch per row, and reports the tapped
 * color to a listener. The constructor turns twelve color resources into ARGB ints in a set order.
 * onCreateViewHolder inflates each row with the cached inflater, and onBindViewHolder paints the
 * swatch at that position. The click handler in ColorHolder reads the same list by adapter
 * position, so the list order is both the display order and the reported value. The public
 * listener can be set after construction.
 */
package app.editor.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nature.photo.changer.background.eraser.R;

import java.util.ArrayList;
import java.util.List;


public final class ColorPickerAdapter extends RecyclerView.Adapter {

    /**
     * Public and may be set at any time; while it is null, taps on swatches do nothing.
     */
    public OnColorSelectedListener listener;
    public Context context;
    /**
     * Holds resolved ARGB ints, not resource ids; both binding and click handling index it by row
     * position.
     */
    public final List<Integer> colors;
    public LayoutInflater inflater;

    public static abstract interface OnColorSelectedListener {

        /**
         * Receives the packed ARGB int of the tapped swatch, as resolved by
         * ContextCompat.getColor.
         */
        public abstract void onColorSelected(int colorCode);
    }

    /**
     * Kept non-static so the click handler can reach the enclosing adapter's listener and colors
     * through getOuter.
     */
    public final class ColorHolder extends RecyclerView.ViewHolder {

        public View colorView;

        public ColorHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.color_picker_view);
            this.colorView = findViewById;
            // The listener is attached once when the holder is created, not on each bind, so it
            // reads the position at tap time. A holder recycled from row 0 to row 5 then reports
            // colors.get(5).
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    {
                        OnColorSelectedListener localListener = getOuter().listener;
                        if (localListener != null) {
                            localListener.onColorSelected(((Number) getOuter().colors.get(getAdapterPosition())).intValue());
                        }
                    }
                }

            });
        }

        final ColorPickerAdapter getOuter() {
            return ColorPickerAdapter.this;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorHolder holder1 = (ColorHolder)holder;
        // Set on every bind because holders are reused and would otherwise keep the previous row's
        // color.
        holder1.colorView.setBackgroundColor(colors.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params are applied, and attachToRoot is false
        // because RecyclerView adds the view itself.
        View inflate = inflater.inflate(R.layout.color_picker_item_list, parent, false);
        return new ColorHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public ColorPickerAdapter(Context context) {
        super();
        // Adds run in display order: index 0 is blue, 5 is black, 9 is white and 11 is
        // yellow-green. Colors are resolved once here, so a later theme or configuration change is
        // not reflected in this adapter.
        ArrayList<Integer> colorPickerColors = new ArrayList<>();
        colorPickerColors.add(Integer.valueOf(ContextCompat.getColor(context, R.color.blue_color_picker)));
        colorPickerColors.add(Integer.valueOf(ContextCompat.getColor(context, R.color.brown_color_picker)));
        colorPickerColors.add(Integer.valueOf(ContextCompat.getColor(context, R.color.green_color_picker)));
        colorPickerColors.add(Integer.valueOf(ContextCompat.getColor(context, R.color.orange_color_picker)));
        colorPickerColors.add(Integer.valueOf(ContextCompat.getColor(context, R.color.red_color_picker)));
        colorPickerColors.add(Integer.valueOf(ContextCompat.getColor(context, R.color.black)));
        colorPickerColors.add(Integer.valueOf(ContextCompat.getColor(context, R.color.red_orange_color_picker)));
        colorPickerColors.add(Integer.valueOf(ContextCompat.getColor(context, R.color.sky_blue_color_picker)));
        colorPickerColors.add(Integer.valueOf(ContextCompat.getColor(context, R.color.violet_color_picker)));
        colorPickerColors.add(Integer.valueOf(ContextCompat.getColor(context, R.color.white)));
        colorPickerColors.add(Integer.valueOf(ContextCompat.getColor(context, R.color.yellow_color_picker)));
        colorPickerColors.add(Integer.valueOf(ContextCompat.getColor(context, R.color.yellow_green_color_picker)));
        this.context = context;
        // The inflater is taken from the constructor's context and reused for every row created.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        this.inflater = layoutInflater;
        this.colors = colorPickerColors;
        this.context = context;
        LayoutInflater layoutInflater2 = LayoutInflater.from(context);
        this.inflater = layoutInflater2;
    }
}
