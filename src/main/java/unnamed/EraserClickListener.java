/*
 * Handles clicks on the background remover's eraser tools: action chooses the behaviour, and host
 * holds the BackgroundRemover activity. Actions 1 and 2 put the EraserView into mode 0 or mode 1,
 * tell the activity through onModeChanged, and swap which of the eraser and uneraser buttons shows
 * its bright or dim version. Action 0 performs only the eraser button swap and leaves the mode
 * unchanged. Actions 3 to 6 call resetOffsetButtons, set the erase offset to 40, 60, 80 or 100,
 * and mark and tint the matching offset button. Other actions throw NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.solmerel.photoeditor.activity.BackgroundRemover;
import com.nature.photo.changer.background.eraser.R;

import app.eraser.core.EraserView;

public final class EraserClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Must be a BackgroundRemover, because every case casts it.
     */
    public final Object host;

    public EraserClickListener(int i, Object obj) {
        this.action = i;
        this.host = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Case 0 shows the same button state as case 1 but never calls setMode or
                // onModeChanged, so the EraserView keeps whatever mode it had.
                LinearLayout linearLayout = BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).eraserRemoverID.eraserRemoverBtn;
                // 0 is View.VISIBLE and 4 is View.INVISIBLE: the bright eraser and dim uneraser
                // buttons show, and the other two are hidden.
                linearLayout.setVisibility(0);
                LinearLayout linearLayout2 = BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).eraserRemoverID.eraserRemoverBtnDim;
                linearLayout2.setVisibility(4);
                LinearLayout linearLayout3 = BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).eraserRemoverID.uneraserRemoverBtn;
                linearLayout3.setVisibility(4);
                LinearLayout linearLayout4 = BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).eraserRemoverID.uneraserRemoverBtnDim;
                linearLayout4.setVisibility(0);
                return;
            case 1:
                EraserView eraserView = BackgroundRemover.getEraserView((BackgroundRemover) this.host);
                int i = EraserView.mode;
                // Mode 0 goes with the eraser button; case 2 pairs mode 1 with the uneraser
                // button.
                eraserView.setMode(0);
                ((BackgroundRemover) this.host).onModeChanged();
                // onModeChanged has already run with the new mode when the buttons update.
                // setSelected only marks the eraser button, and the uneraser's selected flag is
                // not cleared here.
                BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).eraserRemoverID.eraserRemoverBtn.setSelected(true);
                LinearLayout linearLayout5 = BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).eraserRemoverID.eraserRemoverBtn;
                linearLayout5.setVisibility(0);
                BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).eraserRemoverID.eraserRemoverBtnDim.setVisibility(4);
                LinearLayout linearLayout6 = BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).eraserRemoverID.uneraserRemoverBtn;
                linearLayout6.setVisibility(4);
                LinearLayout linearLayout7 = BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).eraserRemoverID.uneraserRemoverBtnDim;
                linearLayout7.setVisibility(0);
                return;
            case 2:
                EraserView eraserView2 = BackgroundRemover.getEraserView((BackgroundRemover) this.host);
                int i2 = EraserView.mode;
                // Case 2 mirrors case 1, with mode 1 and the uneraser buttons taking the bright
                // side.
                eraserView2.setMode(1);
                ((BackgroundRemover) this.host).onModeChanged();
                BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).eraserRemoverID.uneraserRemoverBtn.setSelected(true);
                LinearLayout linearLayout8 = BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).eraserRemoverID.uneraserRemoverBtnDim;
                linearLayout8.setVisibility(4);
                LinearLayout linearLayout9 = BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).eraserRemoverID.uneraserRemoverBtn;
                linearLayout9.setVisibility(0);
                LinearLayout linearLayout10 = BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).eraserRemoverID.eraserRemoverBtn;
                linearLayout10.setVisibility(4);
                LinearLayout linearLayout11 = BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).eraserRemoverID.eraserRemoverBtnDim;
                linearLayout11.setVisibility(0);
                return;
            case 3:
                ((BackgroundRemover) this.host).resetOffsetButtons();
                // The activity's resetOffsetButtons runs before this button is selected and
                // tinted, so the new selection is applied last.
                BackgroundRemover.getEraserView((BackgroundRemover) this.host).setEraseOffset(40);
                BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).eraserRemoverID.offsetButton40.setSelected(true);
                ((BackgroundRemover) this.host).onOffsetChanged();
                // The tint is resolved from R.color.btn_selected_color against the activity, after
                // onOffsetChanged has already been called with the new offset.
                BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).eraserRemoverID.offsetButton40.setColorFilter(androidx.core.content.ContextCompat.getColor((BackgroundRemover) this.host, R.color.btn_selected_color));
                return;
            case 4:
                ((BackgroundRemover) this.host).resetOffsetButtons();
                // The offsets step by 20: cases 3, 4, 5 and 6 give 40, 60, 80 and 100.
                BackgroundRemover.getEraserView((BackgroundRemover) this.host).setEraseOffset(60);
                BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).eraserRemoverID.offsetButton60.setSelected(true);
                ((BackgroundRemover) this.host).onOffsetChanged();
                BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).eraserRemoverID.offsetButton60.setColorFilter(androidx.core.content.ContextCompat.getColor((BackgroundRemover) this.host, R.color.btn_selected_color));
                return;
            case 5:
                ((BackgroundRemover) this.host).resetOffsetButtons();
                BackgroundRemover.getEraserView((BackgroundRemover) this.host).setEraseOffset(80);
                BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).eraserRemoverID.offsetButton80.setSelected(true);
                ((BackgroundRemover) this.host).onOffsetChanged();
                BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).eraserRemoverID.offsetButton80.setColorFilter(androidx.core.content.ContextCompat.getColor((BackgroundRemover) this.host, R.color.btn_selected_color));
                return;
            case 6:
                ((BackgroundRemover) this.host).resetOffsetButtons();
                BackgroundRemover.getEraserView((BackgroundRemover) this.host).setEraseOffset(100);
                BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).eraserRemoverID.offsetButton100.setSelected(true);
                ((BackgroundRemover) this.host).onOffsetChanged();
                BackgroundRemover.getRemoverBinding((BackgroundRemover) this.host).eraserRemoverID.offsetButton100.setColorFilter(androidx.core.content.ContextCompat.getColor((BackgroundRemover) this.host, R.color.btn_selected_color));
                return;
            default:
                // Any action other than 0 to 6 throws NullPointerException.
                throw null;
        }
    }
}
