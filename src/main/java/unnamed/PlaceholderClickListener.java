/*
 * Click listener with six shared instances for modes 0 to 5, none of which does anything when
 * clicked, so they can be attached wherever a listener is required but no action is wanted.
 */
package unnamed;

import android.view.View;

public final class PlaceholderClickListener implements View.OnClickListener {
    public final int mode;


    public static final PlaceholderClickListener first;
    public static final PlaceholderClickListener second;
    public static final PlaceholderClickListener third;
    public static final PlaceholderClickListener fourth;
    public static final PlaceholderClickListener fifth;
    public static final PlaceholderClickListener sixth;

    static {
        first = new PlaceholderClickListener(0);
        second = new PlaceholderClickListener(1);
        third = new PlaceholderClickListener(2);
        fourth = new PlaceholderClickListener(3);
        fifth = new PlaceholderClickListener(4);
        sixth = new PlaceholderClickListener(5);
    }

    /**
     * The mode is not checked here; a value outside 0 to 5 fails only when onClick runs, by
     * throwing a NullPointerException.
     */
    public PlaceholderClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            case 5:
                break;
            default:
                throw null;
        }
    }
}
