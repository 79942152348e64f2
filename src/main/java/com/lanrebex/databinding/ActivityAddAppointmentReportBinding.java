/*
 * Binds the views of the activity_add_appointment_report layout, whose root is a RelativeLayout,
 * to typed final fields. Callers either inflate the layout, which then passes the new tree to
 * bind, or call bind on a view that is already inflated. bind looks up back_lay, header_lay,
 * recycler_view and tv_upload_report in that order and only then calls the private constructor, so
 * a binding that is returned never holds a null view. If any lookup comes back null, bind throws a
 * NullPointerException that names that view's resource.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldTextView;

public final class ActivityAddAppointmentReportBinding implements ViewBinding {
    @NonNull
    public final ImageView backLay;

    @NonNull
    public final LinearLayout headerLay;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BoldTextView tvUploadReport;

    private ActivityAddAppointmentReportBinding(@NonNull RelativeLayout rootView,
                                                @NonNull ImageView backLay, @NonNull LinearLayout headerLay,
                                                @NonNull RecyclerView recyclerView, @NonNull BoldTextView tvUploadReport) {
        this.rootView = rootView;
        this.backLay = backLay;
        this.headerLay = headerLay;
        this.recyclerView = recyclerView;
        this.tvUploadReport = tvUploadReport;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * This is the view that was passed to bind, cast to RelativeLayout, so a root of another type
     * fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public static ActivityAddAppointmentReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
     * view by hand when attachToParent is true; in that case parent must be non-null or addView
     * throws.
     */
    @NonNull
    public static ActivityAddAppointmentReportBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_appointment_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddAppointmentReportBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id still set to the view that was
        // missing, and the code after the block turns that id into the resource name used in the
        // exception message.
        missingId:
        {
            id = R.id.back_lay;
            ImageView backLay = ViewBindings.findChildViewById(rootView, id);
            if (backLay == null) {
                break missingId;
            }

            id = R.id.header_lay;
            LinearLayout headerLay = ViewBindings.findChildViewById(rootView, id);
            if (headerLay == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_upload_report;
            BoldTextView tvUploadReport = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadReport == null) {
                break missingId;
            }

            return new ActivityAddAppointmentReportBinding((RelativeLayout) rootView, backLay,
                    headerLay, recyclerView, tvUploadReport);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
