/*
 * A no-argument Kotlin function that opens the saved images screen from the editor when invoked.
 * super(0) gives Lambda an arity of zero, and invoke returns Unit.INSTANCE as Function0<Unit>
 * requires.
 */
package app.editor.listeners;

import android.content.Intent;

import com.solmerel.photoeditor.activity.ImageEditor;
import com.solmerel.photoeditor.activity.SavedImagesFolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenSavedImagesFolder extends Lambda<Unit> implements Function0<Unit> {
    public final ImageEditor editor;

    public OpenSavedImagesFolder(ImageEditor editor) {
        super(0);
        this.editor = editor;
    }

    @Override
    public Unit invoke() {
        Intent intent = new Intent(editor, SavedImagesFolder.class);
        editor.startActivity(intent);
        return Unit.INSTANCE;
    }
}
