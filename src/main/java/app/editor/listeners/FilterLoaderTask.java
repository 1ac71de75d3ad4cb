/*
 * Builds the filter previews for the editor: it picks a source bitmap, defines a fixed set of
 * named filters and wraps each with the source and its label. It then turns each item's bitmap
 * into a thumbnail and appends the results to the editor's thumbnail list. The static lists
 * l.g.a.d.b.a and l.g.a.d.b.b are replaced with fresh lists on every run. The only view work, the
 * adapter notification, is posted to the UI thread at the end.
 */
package app.editor.listeners;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.solmerel.photoeditor.activity.ImageEditor;
import com.nature.photo.changer.background.eraser.R;

import java.util.ArrayList;

/**
 * Builds the filter thumbnails and refreshes the filter list on the UI thread.
 */
public final class FilterLoaderTask implements Runnable {

    /**
     * Supplies the strings, resources, current bitmap, thumbnail list and filter adapter used in
     * run().
     */
    public final ImageEditor editor;
    /**
     * Optional image to preview; null makes run() fall back to the editor's current bitmap.
     */
    public final Bitmap bitmap;

    public FilterLoaderTask(ImageEditor editor, Bitmap bitmap) {

        this.editor = editor;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {

        final Bitmap bmFilterBitmap;
        // A supplied bitmap is squashed to 100 by 100 pixels whatever its aspect ratio, with
        // filtering off, while the editor's current bitmap is used at its own size.
        if (bitmap == null) {
            Bitmap scaledBitmap = ImageEditor.getCurrentBitmap(editor);
            bmFilterBitmap = scaledBitmap;
        } else {
            Bitmap bitmap = this.bitmap;
            bmFilterBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
        }

        // With no source at all the task stops here, before any list is replaced or cleared, so
        // the previous thumbnails stay in place.
        if (bmFilterBitmap == null) {
            return;
        }

        // Fresh lists on each run, so running twice still gives 17 items rather than 34.
        l.g.a.d.b.a = new ArrayList<>();
        l.g.a.d.b.b = new ArrayList<>();

        //store generated final data
        ((ArrayList) editor.thumbnailList.getValue()).clear();

        //default normal filter
        l.g.a.d.a normalFilterItem = new l.g.a.d.a();
        // The normal item takes the source bitmap and the normal label and is added first, so it
        // heads the list.
        normalFilterItem.b = bmFilterBitmap;
        normalFilterItem.a = editor.getString(R.string.filter_normal);
        l.g.a.d.b.a.add(normalFilterItem);

        // Sixteen filters follow, added in the order they appear here: Struck, Clarendon, Oldman,
        // Mars, Rise, April, Amazon, Starlit, Whisper, Lime, Haan, Bluemess, Adele, Cruz,
        // Metropolis and Audrey.
        ArrayList<l.g.a.c.a> myFilterList = new ArrayList<l.g.a.c.a>();

        // Struck
        l.g.a.c.a struckFilter = new l.g.a.c.a();
        // Struck is built with the no-argument constructor and its label assigned to b directly,
        // as are Starlit, Whisper, Lime and Bluemess; the others pass the label string to the
        // constructor.
        struckFilter.b = editor.getString(R.string.struck);
        // Struck fills all four array slots of l.g.a.c.c.e; each array starts at (0, 0) and ends
        // at (255, 255), as every such array in this method does.
        struckFilter.a.add(new l.g.a.c.c.e(new l.g.a.b.a[]{
                new l.g.a.b.a(0, 0),
                new l.g.a.b.a(80, 43),
                new l.g.a.b.a(149, 102),
                new l.g.a.b.a(201, 173),
                new l.g.a.b.a(255, 255)
        }, new l.g.a.b.a[]{
                new l.g.a.b.a(0, 0),
                new l.g.a.b.a(125, 147),
                new l.g.a.b.a(177, 199),
                new l.g.a.b.a(213, 228),
                new l.g.a.b.a(255, 255)
        }, new l.g.a.b.a[]{
                new l.g.a.b.a(0, 0),
                new l.g.a.b.a(57, 76),
                new l.g.a.b.a(103, 130),
                new l.g.a.b.a(167, 192),
                new l.g.a.b.a(211, 229),
                new l.g.a.b.a(255, 255)
        }, new l.g.a.b.a[]{
                new l.g.a.b.a(0, 0),
                new l.g.a.b.a(38, 62),
                new l.g.a.b.a(75, 112),
                new l.g.a.b.a(116, 158),
                new l.g.a.b.a(171, 204),
                new l.g.a.b.a(212, 233),
                new l.g.a.b.a(255, 255)
        }));
        myFilterList.add(struckFilter);

        // Clarendon
        l.g.a.c.a clarendonFilter = new l.g.a.c.a(editor.getString(R.string.clarendon));
        clarendonFilter.a.add(new l.g.a.c.c.c(1.5f));
        clarendonFilter.a.add(new l.g.a.c.c.a(-10));
        // Clarendon passes null for the first slot and arrays for the other three.
        clarendonFilter.a.add(new l.g.a.c.c.e(null, new l.g.a.b.a[]{
                new l.g.a.b.a(0, 0),
                new l.g.a.b.a(56, 68),
                new l.g.a.b.a(196, 206),
                new l.g.a.b.a(255, 255)
        }, new l.g.a.b.a[]{
                new l.g.a.b.a(0, 0),
                new l.g.a.b.a(46, 77),
                new l.g.a.b.a(160, 200),
                new l.g.a.b.a(255, 255)
        }, new l.g.a.b.a[]{
                new l.g.a.b.a(0, 0),
                new l.g.a.b.a(33, 86),
                new l.g.a.b.a(126, 220),
                new l.g.a.b.a(255, 255)
        }));
        myFilterList.add(clarendonFilter);

        // OLDMAN
        l.g.a.c.a oldmanFilter = new l.g.a.c.a(editor.getString(R.string.oldman));
        oldmanFilter.a.add(new l.g.a.c.c.a(30));
        oldmanFilter.a.add(new l.g.a.c.c.d(0.8f));
        oldmanFilter.a.add(new l.g.a.c.c.c(1.3f));
        // l.g.a.c.c.f is the only step that takes the editor, here and in Rise, April and Haan.
        oldmanFilter.a.add(new l.g.a.c.c.f(editor, 100));
        oldmanFilter.a.add(new l.g.a.c.c.b(100, 0.2f, 0.2f, 0.1f));
        myFilterList.add(oldmanFilter);

        // mars
        l.g.a.c.a marsFilter = new l.g.a.c.a(editor.getString(R.string.mars));
        marsFilter.a.add(new l.g.a.c.c.c(1.5f));
        marsFilter.a.add(new l.g.a.c.c.a(10));
        myFilterList.add(marsFilter);

        // rise
        l.g.a.c.a riseFilter = new l.g.a.c.a(editor.getString(R.string.rise));
        riseFilter.a.add(new l.g.a.c.c.c(1.9f));
        riseFilter.a.add(new l.g.a.c.c.a(60));
        riseFilter.a.add(new l.g.a.c.c.f(editor, 200));
        // Rise and April pass identical arrays in slots two and four with nulls in slots one and
        // three. They differ only in the numbers given to c, a and f (1.9, 60, 200 against 1.5, 5,
        // 150).
        riseFilter.a.add(new l.g.a.c.c.e(null, new l.g.a.b.a[]{
                new l.g.a.b.a(0, 0),
                new l.g.a.b.a(45, 64),
                new l.g.a.b.a(170, 190),
                new l.g.a.b.a(255, 255)
        }, null, new l.g.a.b.a[]{
                new l.g.a.b.a(0, 0),
                new l.g.a.b.a(39, 70),
                new l.g.a.b.a(150, 200),
                new l.g.a.b.a(255, 255)
        }));
        myFilterList.add(riseFilter);

        // april
        l.g.a.c.a aprilFilter = new l.g.a.c.a(editor.getString(R.string.april));
        aprilFilter.a.add(new l.g.a.c.c.c(1.5f));
        aprilFilter.a.add(new l.g.a.c.c.a(5));
        aprilFilter.a.add(new l.g.a.c.c.f(editor, 150));
        aprilFilter.a.add(new l.g.a.c.c.e(null, new l.g.a.b.a[]{
                new l.g.a.b.a(0, 0),
                new l.g.a.b.a(45, 64),
                new l.g.a.b.a(170, 190),
                new l.g.a.b.a(255, 255)
        }, null, new l.g.a.b.a[]{
                new l.g.a.b.a(0, 0),
                new l.g.a.b.a(39, 70),
                new l.g.a.b.a(150, 200),
                new l.g.a.b.a(255, 255)
        }));
        myFilterList.add(aprilFilter);

        // amazon
        l.g.a.c.a amazonFilter = new l.g.a.c.a(editor.getString(R.string.amazon));
        amazonFilter.a.add(new l.g.a.c.c.c(1.2f));
        // Amazon and Lime fill only the fourth slot, Starlit only the first, Haan only the third,
        // and Bluemess and Audrey only the second.
        amazonFilter.a.add(new l.g.a.c.c.e(null, null, null, new l.g.a.b.a[]{
                new l.g.a.b.a(0, 0),
                new l.g.a.b.a(11, 40),
                new l.g.a.b.a(36, 99),
                new l.g.a.b.a(86, 151),
                new l.g.a.b.a(167, 209),
                new l.g.a.b.a(255, 255)
        }));
        myFilterList.add(amazonFilter);

        // starlit
        l.g.a.c.a starlitFilter = new l.g.a.c.a();
        starlitFilter.b = editor.getString(R.string.starlit);
        starlitFilter.a.add(new l.g.a.c.c.e(new l.g.a.b.a[]{
                new l.g.a.b.a(0, 0),
                new l.g.a.b.a(34, 6),
                new l.g.a.b.a(69, 23),
                new l.g.a.b.a(100, 58),
                new l.g.a.b.a(150, 154),
                new l.g.a.b.a(176, 196),
                new l.g.a.b.a(207, 233),
                new l.g.a.b.a(255, 255)
        }, null, null, null));
        myFilterList.add(starlitFilter);

        // whisper
        l.g.a.c.a whisperFilter = new l.g.a.c.a();
        whisperFilter.b = editor.getString(R.string.whisper);
        whisperFilter.a.add(new l.g.a.c.c.c(1.5f));
        whisperFilter.a.add(new l.g.a.c.c.e(new l.g.a.b.a[]{
                new l.g.a.b.a(0, 0),
                new l.g.a.b.a(174, 109),
                new l.g.a.b.a(255, 255)
        }, new l.g.a.b.a[]{
                new l.g.a.b.a(0, 0),
                new l.g.a.b.a(70, 114),
                new l.g.a.b.a(157, 145),
                new l.g.a.b.a(255, 255)
        }, new l.g.a.b.a[]{
                new l.g.a.b.a(0, 0),
                new l.g.a.b.a(109, 138),
                new l.g.a.b.a(255, 255)
        }, new l.g.a.b.a[]{
                new l.g.a.b.a(0, 0),
                new l.g.a.b.a(113, 152),
                new l.g.a.b.a(255, 255)
        }));
        myFilterList.add(whisperFilter);

        // lime
        l.g.a.c.a limeFilter = new l.g.a.c.a();
        limeFilter.b = editor.getString(R.string.lime);
        limeFilter.a.add(new l.g.a.c.c.e(null, null, null, new l.g.a.b.a[]{
                new l.g.a.b.a(0, 0),
                new l.g.a.b.a(165, 114),
                new l.g.a.b.a(255, 255)
        }));
        myFilterList.add(limeFilter);

        // Haan
        l.g.a.c.a haanFilter = new l.g.a.c.a(editor.getString(R.string.haan));
        haanFilter.a.add(new l.g.a.c.c.c(1.3f));
        haanFilter.a.add(new l.g.a.c.c.a(60));
        haanFilter.a.add(new l.g.a.c.c.f(editor, 200));
        haanFilter.a.add(new l.g.a.c.c.e(null, null, new l.g.a.b.a[]{
                new l.g.a.b.a(0, 0),
                new l.g.a.b.a(113, 142),
                new l.g.a.b.a(255, 255)
        }, null));
        myFilterList.add(haanFilter);

        // Bluemess
        l.g.a.c.a bluemessFilter = new l.g.a.c.a();
        bluemessFilter.b = editor.getString(R.string.bluemess);
        bluemessFilter.a.add(new l.g.a.c.c.e(null, new l.g.a.b.a[]{
                new l.g.a.b.a(0, 0),
                new l.g.a.b.a(86, 34),
                new l.g.a.b.a(117, 41),
                new l.g.a.b.a(146, 80),
                new l.g.a.b.a(170, 151),
                new l.g.a.b.a(200, 214),
                new l.g.a.b.a(225, 242),
                new l.g.a.b.a(255, 255)
        }, null, null));
        bluemessFilter.a.add(new l.g.a.c.c.a(30));
        bluemessFilter.a.add(new l.g.a.c.c.c(1.0f));
        myFilterList.add(bluemessFilter);

        // Adele
        l.g.a.c.a adeleFilter = new l.g.a.c.a(editor.getString(R.string.adele));
        // Adele has a single step, Cruz adds c(1.3f) and a(20) to the same d(-100), and Audrey
        // adds one array step on top of Cruz's three.
        adeleFilter.a.add(new l.g.a.c.c.d(-100));
        myFilterList.add(adeleFilter);

        // Cruz
        l.g.a.c.a cruzFilter = new l.g.a.c.a(editor.getString(R.string.cruz));
        cruzFilter.a.add(new l.g.a.c.c.d(-100));
        cruzFilter.a.add(new l.g.a.c.c.c(1.3f));
        cruzFilter.a.add(new l.g.a.c.c.a(20));
        myFilterList.add(cruzFilter);

        // Metropolis
        l.g.a.c.a metropolisFilter = new l.g.a.c.a(editor.getString(R.string.metropolis));
        // Metropolis passes -1 to d where Adele, Cruz and Audrey pass -100.
        metropolisFilter.a.add(new l.g.a.c.c.d(-1));
        metropolisFilter.a.add(new l.g.a.c.c.c(1.7f));
        metropolisFilter.a.add(new l.g.a.c.c.a(70));
        myFilterList.add(metropolisFilter);

        // Audrey
        l.g.a.c.a audreyFilter = new l.g.a.c.a(editor.getString(R.string.audrey));
        audreyFilter.a.add(new l.g.a.c.c.d(-100));
        audreyFilter.a.add(new l.g.a.c.c.c(1.3f));
        audreyFilter.a.add(new l.g.a.c.c.a(20));
        audreyFilter.a.add(new l.g.a.c.c.e(null, new l.g.a.b.a[]{
                new l.g.a.b.a(0, 0),
                new l.g.a.b.a(124, 138),
                new l.g.a.b.a(255, 255),
        }, null, null));
        myFilterList.add(audreyFilter);

        // Each item pairs the shared source bitmap with its filter in c and takes its label from
        // the filter's b field.
        for (l.g.a.c.a filter : myFilterList) {
            l.g.a.d.a filterItem = new l.g.a.d.a();
            filterItem.b = bmFilterBitmap;
            filterItem.c = filter;
            filterItem.a = filter.b;
            l.g.a.d.b.a.add(filterItem);
        }
        // Held here so the items can be appended once the loop below has finished.
        ArrayList arrayList = (ArrayList) editor.thumbnailList.getValue();
        ImageEditor fragmentFilter = editor;
        // Walks all 17 items in list order, the normal one included.
        for (l.g.a.d.a filterItem1 : l.g.a.d.b.a) {
            // getDimension returns pixels as a float and the cast truncates, so a size of 72.75 px
            // gives a 72 by 72 thumbnail.
            float floatValue = fragmentFilter.getResources().getDimension(R.dimen.thumbnail_size);
            // Every item is stretched to a square of that size from the 100 by 100 or full-size
            // source.
            filterItem1.b = Bitmap.createScaledBitmap(filterItem1.b, (int) floatValue, (int) floatValue, false);
            filterItem1.b = filterItem1.c.a(filterItem1.b);
            // l.g.a.d.b.b collects the items in the same order as l.g.a.d.b.a.
            l.g.a.d.b.b.add(filterItem1);
        }
        // Appended after the clear earlier in run(), so the list ends up with this run's items in
        // order.
        arrayList.addAll(l.g.a.d.b.b);

        // RecyclerView adapters must be notified on the main thread, so the refresh is posted
        // there rather than called from run() directly.
        editor.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                RecyclerView.Adapter adapter = editor.filterAdapter;
                adapter.notifyDataSetChanged();
            }
        });
    }
}
