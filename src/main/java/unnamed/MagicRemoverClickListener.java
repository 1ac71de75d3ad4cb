/*
 * Switches the background remover's magic tool between remove and restore. Each mode clears the
 * current magic selection and marks the chosen button selected. It then sets the eraser view's
 * magic mode, 2 with the remove button and 3 with the restore button, and applies it through the
 * remover. Finally it shows the chosen button and the other button's dim copy, and hides the
 * chosen button's dim copy and the other bright button. Modes 0 and 1 end in the same state and
 * differ only in the order of the visibility calls.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import app.eraser.core.EraserView;

import com.solmerel.photoeditor.activity.BackgroundRemover;

public final class MagicRemoverClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;


    public MagicRemoverClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        BackgroundRemover remover;
        LinearLayout llRestoreButton;
        EraserView eraserView;
        switch (mode) {
            case 0:
                // Every button is reached through the static getRemoverBinding accessor and read
                // again for each call, so all four come from the same magicRemoverID include.
                remover = (BackgroundRemover) this.target;
                remover.clearMagicSelection();
                llRestoreButton = BackgroundRemover.getRemoverBinding(remover).magicRemoverID.magicRemoveButton;
                llRestoreButton.setSelected(true);
                eraserView = BackgroundRemover.getEraserView(remover);
                eraserView.setCurrentMagicMode(2);
                remover.applyMagicMode();
                llRestoreButton = BackgroundRemover.getRemoverBinding(remover).magicRemoverID.magicRemoveButton;
                // Visibility values are the View constants: 0 is VISIBLE and 4 is INVISIBLE, so
                // hidden buttons keep their layout space and the bright and dim copies can occupy
                // the same place.
                llRestoreButton.setVisibility(0);
                llRestoreButton = BackgroundRemover.getRemoverBinding(remover).magicRemoverID.magicRemoveButtonDim;
                llRestoreButton.setVisibility(4);
                llRestoreButton = BackgroundRemover.getRemoverBinding(remover).magicRemoverID.magicRestoreButton;
                llRestoreButton.setVisibility(4);
                llRestoreButton = BackgroundRemover.getRemoverBinding(remover).magicRemoverID.magicRestoreButtonDim;
                llRestoreButton.setVisibility(0);
                break;
            case 1:
                remover = (BackgroundRemover) this.target;
                remover.clearMagicSelection();
                llRestoreButton = BackgroundRemover.getRemoverBinding(remover).magicRemoverID.magicRemoveButton;
                llRestoreButton.setSelected(true);
                eraserView = BackgroundRemover.getEraserView(remover);
                eraserView.setCurrentMagicMode(2);
                remover.applyMagicMode();
                llRestoreButton = BackgroundRemover.getRemoverBinding(remover).magicRemoverID.magicRemoveButtonDim;
                llRestoreButton.setVisibility(4);
                llRestoreButton = BackgroundRemover.getRemoverBinding(remover).magicRemoverID.magicRemoveButton;
                llRestoreButton.setVisibility(0);
                llRestoreButton = BackgroundRemover.getRemoverBinding(remover).magicRemoverID.magicRestoreButton;
                llRestoreButton.setVisibility(4);
                llRestoreButton = BackgroundRemover.getRemoverBinding(remover).magicRemoverID.magicRestoreButtonDim;
                llRestoreButton.setVisibility(0);
                break;
            case 2:
                remover = (BackgroundRemover) this.target;
                remover.clearMagicSelection();
                llRestoreButton = BackgroundRemover.getRemoverBinding(remover).magicRemoverID.magicRestoreButton;
                // Restore mirrors remove: mode 3 is set and the visible pair is swapped, leaving
                // the restore button bright and the remove button dim.
                llRestoreButton.setSelected(true);
                eraserView = BackgroundRemover.getEraserView(remover);
                eraserView.setCurrentMagicMode(3);
                remover.applyMagicMode();
                llRestoreButton = BackgroundRemover.getRemoverBinding(remover).magicRemoverID.magicRestoreButton;
                llRestoreButton.setVisibility(0);
                llRestoreButton = BackgroundRemover.getRemoverBinding(remover).magicRemoverID.magicRestoreButtonDim;
                llRestoreButton.setVisibility(4);
                llRestoreButton = BackgroundRemover.getRemoverBinding(remover).magicRemoverID.magicRemoveButtonDim;
                llRestoreButton.setVisibility(0);
                llRestoreButton = BackgroundRemover.getRemoverBinding(remover).magicRemoverID.magicRemoveButton;
                llRestoreButton.setVisibility(4);
                break;
            default:
                throw null;
        }
    }
}
