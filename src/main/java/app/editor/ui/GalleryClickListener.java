/*
 * Opens the full-image screen for one gallery entry: on tap it starts GalleryFullImage with the
 * path stored at the captured position, passed as the "path" extra, using the adapter's context.
 */
package app.editor.ui;

import android.content.Intent;
import android.view.View;

import com.solmerel.photoeditor.activity.GalleryFullImage;

public final class GalleryClickListener implements View.OnClickListener {

    public final GalleryAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, GalleryFullImage.class);
        intent.putExtra("path", adapter.photoPaths.get(position));
        adapter.context.startActivity(intent);
    }

    public GalleryClickListener(GalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
