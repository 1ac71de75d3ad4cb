package com.solmerel.photoeditor.activity;

import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nature.photo.changer.background.eraser.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.editor.listeners.LastModifiedComparator;
import app.editor.ui.GalleryAdapter;

/**
 * Lists the images the editor saved (public Pictures/Background_Remover), newest first. The list
 * is read again each time the screen is shown, so deletions made elsewhere are reflected.
 */
public final class SavedImagesFolder extends AppCompatActivity {

    /** Set by the gallery delete path once a saved image has been deleted. */
    public static boolean imageDeleted;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_images_folder);
        recyclerView = findViewById(R.id.rvSavedImages);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    public void onResume() {
        super.onResume();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Background_Remover");
        File[] files = dir.listFiles(File::isFile);
        List<File> list = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        Collections.sort(list, new LastModifiedComparator<>());
        ArrayList<String> paths = new ArrayList<>();
        for (File file : list) {
            paths.add(file.getAbsolutePath());
        }
        recyclerView.setAdapter(new GalleryAdapter(paths, this));
    }
}
