/*
 * Handles a tap on one filter thumbnail. It logs an analytics event, passes the tapped item's c
 * value to the adapter's listener, and records this row as selected. It then redraws the list and
 * changes the visibility of the filter panel views on the editor activity's binding. The order
 * matters: analytics is assigned before it is read, and selectedPosition is set before
 * notifyDataSetChanged so the rebind uses the new value.
 */
package app.editor.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.common.view.binding.ViewBindingHelper;

import com.solmerel.photoeditor.activity.ImageEditor;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FilterClickListener implements View.OnClickListener {

    public final FilterAdapter adapter;
    public final Ref.ObjectRef thumbnailItem;
    public final int position;

    @Override
    public final void onClick(View view) {
        FilterAdapter adapter = this.adapter;
        // A fresh instance is fetched on every tap and stored on the adapter, which the null check
        // below then reads.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.adapter.context);
        adapter.analytics = firebaseAnalytics;
        FilterAdapter filterAdapter = this.adapter;
        Bundle bundle = new Bundle();
        bundle.putString("filter_select_done", "filter_select_done");
        FirebaseAnalytics firebaseAnalytics2 = filterAdapter.analytics;
        if (firebaseAnalytics2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myFirebaseAnalytics");
            throw null;
        }
        firebaseAnalytics2.logEvent("filter_select_done", bundle);
        FilterAdapter.FilterListener filterListener = this.adapter.listener;
        // The item is read from the shared reference at tap time, so it is the object bound for
        // this row.
        l.g.a.c.a filter = ((l.g.a.d.a)this.thumbnailItem.element).c;
        filterListener.onFilterSelected(filter);
        FilterAdapter filterAdapter2 = this.adapter;
        // The position is the one captured at bind time. Every rebind makes new listeners, so it
        // matches the row shown.
        filterAdapter2.selectedPosition = this.position;
        // notify the adapter's observers so the new selection is redrawn
        filterAdapter2.notifyDataSetChanged();
        // Each helper call receives a binding view, a descriptive label and 4, and its result
        // gives the next field. The chain ends at RlFiltersShow, which is then made visible.
        ImageView imageView = ViewBindingHelper.setImageVisibility(ViewBindingHelper.setLayoutVisibility(ImageEditor.getActivity().binding.RlFiltersInclude, "activity.binding.RlFiltersInclude", 4).RlFiltersHide, "activity.binding.RlFiltersHide", 4).RlFiltersShow;
        imageView.setVisibility(View.VISIBLE);
    }

    public FilterClickListener(FilterAdapter adapter, Ref.ObjectRef thumbnailItem, int position) {
        this.adapter = adapter;
        this.thumbnailItem = thumbnailItem;
        this.position = position;
    }
}
