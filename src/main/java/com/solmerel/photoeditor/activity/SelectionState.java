package com.solmerel.photoeditor.activity;

import com.solmerel.photoeditor.Utiliz.CropView;

import java.util.ArrayList;

/**
 * The free-hand outline state kept in statics: the drawn points and the "touched" flag.
 */
public final class SelectionState {

    private SelectionState() {
    }

    /** Forgets the drawn outline, so the cut screen starts over. */
    public static void reset() {
        CropView.points = new ArrayList<>();
        CutImageSelectTool.touched = false;
    }
}
