/*
 * Shows filter thumbnails with their names in a RecyclerView and highlights the selected one. Each
 * bind copies the item's bitmap into a new bitmap with rounded corners, sets the title from the
 * item, and installs a FilterClickListener for that row. selectedPosition and analytics are shared
 * with FilterClickListener. On a tap, that listener updates selectedPosition and calls
 * notifyDataSetChanged, so every row is rebound with the new title colors.
 */
package app.editor.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.nature.photo.changer.background.eraser.R;

import java.util.List;

import kotlin.jvm.internal.Ref;

public final class FilterAdapter extends RecyclerView.Adapter {

    /**
     * <p>
     A listener for callbacks when a filter is selected.
     </p>
     */
    public static abstract interface FilterListener {

        public abstract void onFilterSelected(l.g.a.c.a filter);
    }

    public final Context context;
    public final List<l.g.a.d.a> filters;
    public final FilterListener listener;
    /**
     * Stays null until the first tap, when FilterClickListener assigns it just before logging.
     */
    public FirebaseAnalytics analytics;
    /**
     * Never set in the constructor, so it starts at 0 and the first row is drawn as selected
     * before any tap.
     */
    public int selectedPosition;

    /**
     * Static holder for the current Filter item; subviews include an image
     * and a title.
     */
    public static final class FilterHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView titleView;

        public FilterHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView)itemView.findViewById(R.id.ivFilterImgShow);
            this.titleView = (TextView)itemView.findViewById(R.id.tvFilterName);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterHolder holder1 = (FilterHolder)holder;
        // The item is wrapped in a Ref.ObjectRef so the click listener reads the same object
        // through its element field.
        Ref.ObjectRef thumnailItems = new Ref.ObjectRef<>();
        l.g.a.d.a object = filters.get(position);
        thumnailItems.element = object;
        Bitmap image = object.b;
        // A new bitmap of the same size and config is allocated on every bind, one per row that
        // scrolls into view.
        Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), image.getConfig());
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        paint.setShader(new BitmapShader(image, tileMode, tileMode));
        // The rect matches the source bounds and the shader starts at 0,0, so the image is copied
        // one to one. Only the corners outside the 10-pixel radii in x and y are left undrawn.
        canvas.drawRoundRect(new RectF(0.0F, 0.0F, (float)image.getWidth(), (float)image.getHeight()), 10.0F, 10.0F, paint);
        holder1.imageView.setImageBitmap(bitmap);
        TextView textView = holder1.titleView;
        textView.setText(((l.g.a.d.a)thumnailItems.element).a);
        // A new listener is made on each bind with this bind's position. Because a tap rebinds
        // every row, each listener always carries its row's current index.
        holder1.imageView.setOnClickListener(new FilterClickListener(this, thumnailItems, position));

        // Both branches set a color because a recycled holder may still carry the selected color
        // from another row.
        if (selectedPosition == position) {
            TextView textView2 = holder1.titleView;
            Context context = this.context;
            int id = R.color.selected_filter;
            textView2.setTextColor(ContextCompat.getColor(context, id));
        } else {
            TextView textView3 = holder1.titleView;
            Context context = this.context;
            int id = R.color.text;
            textView3.setTextColor(ContextCompat.getColor(context, id));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_filter_adapter, parent, false);
        return new FilterHolder(view);
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    /**
     * The list is kept by reference and only read, through get and size, so the unchecked cast
     * from the wildcard type is used only for reads.
     */
    public FilterAdapter(Context context, List<? extends l.g.a.d.a> list, FilterListener adapterListiner) {
        super();
        this.context = context;
        this.filters = (List<l.g.a.d.a>) list;
        // FilterClickListener calls this without a null check, so a non-null listener is required.
        this.listener = adapterListiner;
    }
}
