/*
 * Click listener whose three shared instances, for modes 0 to 2, do nothing on click; any other
 * mode given to the public constructor makes onClick throw a NullPointerException.
 */
package unnamed;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public final int mode;
    public static final EmptyClickListener first;
    public static final EmptyClickListener second;
    public static final EmptyClickListener third;

    static {
        first = new EmptyClickListener(0);
        second = new EmptyClickListener(1);
        third = new EmptyClickListener(2);
    }

    public EmptyClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
            case 1:
                break;
            case 2:
                break;
            default:
                throw null;
        }
    }
}
