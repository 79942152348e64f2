/*
 * Binds the dialog_add_vitals layout, giving typed access to its root RelativeLayout and thirteen
 * descendants. These are save and cancel buttons, eight edit texts, a close image, a top layout
 * and a scroll view. inflate produces the tree and passes its root to bind. bind looks up every
 * view once in a fixed order and either constructs the binding or throws, naming the first id it
 * could not find. Fields are final, so the references never change after bind returns. Nothing
 * here reads the edit text contents.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldButton;
import com.lanrebex.views.RegularEditText;

public final class DialogAddVitalsBinding implements ViewBinding {
  /**
   * Private; callers get it from getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldButton btnCancelVitals;

  @NonNull
  public final BoldButton btnSaveVitals;

  @NonNull
  public final LinearLayout cardTopLay;

  @NonNull
  public final RegularEditText etBloodPressure;

  @NonNull
  public final RegularEditText etBodyTemprature;

  @NonNull
  public final RegularEditText etBodyWeight;

  @NonNull
  public final RegularEditText etPulseRate;

  @NonNull
  public final RegularEditText etRespiration;

  @NonNull
  public final RegularEditText etSugarFasting;

  @NonNull
  public final RegularEditText etSugarPp;

  @NonNull
  public final RegularEditText etSugarRandom;

  @NonNull
  public final ImageView ivCancelDialog;

  /**
   * Bound like the other views, so the layout must contain scroll_main. Because findChildViewById
   * searches the root's descendants, it cannot be the root itself.
   */
  @NonNull
  public final ScrollView scrollMain;

  private DialogAddVitalsBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldButton btnCancelVitals, @NonNull BoldButton btnSaveVitals,
      @NonNull LinearLayout cardTopLay, @NonNull RegularEditText etBloodPressure,
      @NonNull RegularEditText etBodyTemprature, @NonNull RegularEditText etBodyWeight,
      @NonNull RegularEditText etPulseRate, @NonNull RegularEditText etRespiration,
      @NonNull RegularEditText etSugarFasting, @NonNull RegularEditText etSugarPp,
      @NonNull RegularEditText etSugarRandom, @NonNull ImageView ivCancelDialog,
      @NonNull ScrollView scrollMain) {
    this.rootView = rootView;
    this.btnCancelVitals = btnCancelVitals;
    this.btnSaveVitals = btnSaveVitals;
    this.cardTopLay = cardTopLay;
    this.etBloodPressure = etBloodPressure;
    this.etBodyTemprature = etBodyTemprature;
    this.etBodyWeight = etBodyWeight;
    this.etPulseRate = etPulseRate;
    this.etRespiration = etRespiration;
    this.etSugarFasting = etSugarFasting;
    this.etSugarPp = etSugarPp;
    this.etSugarRandom = etSugarRandom;
    this.ivCancelDialog = ivCancelDialog;
    this.scrollMain = scrollMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddVitalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddVitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. That keeps root equal to the layout's own top view,
    // which is what bind and the cast below expect.
    View root = inflater.inflate(R.layout.dialog_add_vitals, parent, false);
    // Attaching is done by hand only on request, and only after inflation has finished. Parent
    // must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddVitalsBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before looking it up, so after a break id identifies the first missing
    // view. The checks run from btn_cancel_vitals through scroll_main. With btn_save_vitals
    // missing, the message names btn_save_vitals, and none of the eleven later ids are searched.
    missingId: {
      id = R.id.btn_cancel_vitals;
      BoldButton btnCancelVitals = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelVitals == null) {
        break missingId;
      }

      id = R.id.btn_save_vitals;
      BoldButton btnSaveVitals = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveVitals == null) {
        break missingId;
      }

      // The layout containers are required just like the inputs; a missing card_top_lay fails the
      // whole bind.
      id = R.id.card_top_lay;
      LinearLayout cardTopLay = ViewBindings.findChildViewById(rootView, id);
      if (cardTopLay == null) {
        break missingId;
      }

      id = R.id.et_blood_pressure;
      RegularEditText etBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (etBloodPressure == null) {
        break missingId;
      }

      id = R.id.et_body_temprature;
      RegularEditText etBodyTemprature = ViewBindings.findChildViewById(rootView, id);
      if (etBodyTemprature == null) {
        break missingId;
      }

      id = R.id.et_body_weight;
      RegularEditText etBodyWeight = ViewBindings.findChildViewById(rootView, id);
      if (etBodyWeight == null) {
        break missingId;
      }

      id = R.id.et_pulse_rate;
      RegularEditText etPulseRate = ViewBindings.findChildViewById(rootView, id);
      if (etPulseRate == null) {
        break missingId;
      }

      id = R.id.et_respiration;
      RegularEditText etRespiration = ViewBindings.findChildViewById(rootView, id);
      if (etRespiration == null) {
        break missingId;
      }

      id = R.id.et_sugar_fasting;
      RegularEditText etSugarFasting = ViewBindings.findChildViewById(rootView, id);
      if (etSugarFasting == null) {
        break missingId;
      }

      id = R.id.et_sugar_pp;
      RegularEditText etSugarPp = ViewBindings.findChildViewById(rootView, id);
      if (etSugarPp == null) {
        break missingId;
      }

      id = R.id.et_sugar_random;
      RegularEditText etSugarRandom = ViewBindings.findChildViewById(rootView, id);
      if (etSugarRandom == null) {
        break missingId;
      }

      id = R.id.iv_cancel_dialog;
      ImageView ivCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelDialog == null) {
        break missingId;
      }

      // Last lookup in the chain. Passing it means all thirteen children are present and non-null.
      id = R.id.scroll_main;
      ScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new DialogAddVitalsBinding((RelativeLayout) rootView, btnCancelVitals, btnSaveVitals,
          cardTopLay, etBloodPressure, etBodyTemprature, etBodyWeight, etPulseRate, etRespiration,
          etSugarFasting, etSugarPp, etSugarRandom, ivCancelDialog, scrollMain);
    }
    // Only a break reaches here. The missing id is turned into its full resource name and reported
    // through a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
