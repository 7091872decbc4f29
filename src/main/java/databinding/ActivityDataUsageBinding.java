/*
 * Holds typed references to the data usage screen's views, found once by id under the given root,
 * so the activity reads fields instead of repeating lookups. bind is the only way in: it looks up
 * all fourteen children and fails on the first missing one, so a built binding always has every
 * field set. The root is cast to LinearLayout, so the layout's top view must be one.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.github.mikephil.charting.charts.LineChart;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

public final class ActivityDataUsageBinding {

  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final Button backBtn;
  @NonNull
  public final Button premiumBtn;
  @NonNull
  public final FrameLayout nativeadContainerTop;
  @NonNull
  public final Spinner spinnerSection;
  @NonNull
  public final CircularProgressIndicator progressCircular;
  @NonNull
  public final TextView firstTotalText;
  @NonNull
  public final TextView secondTotalText;
  @NonNull
  public final TextView downloadText;
  @NonNull
  public final TextView uploadText;
  @NonNull
  public final TextView txtDownloadingSpeed;
  @NonNull
  public final TextView txtUploadingSpeed;
  @NonNull
  public final LineChart lineChart;
  @NonNull
  public final FrameLayout nativeadContainerBottom;
  @NonNull
  public final FrameLayout framelayoutCollapsibleBanner;

  /**
   * Private, because bind is the only caller. The argument order must match the order in which
   * bind passes the views.
   */
  private ActivityDataUsageBinding(@NonNull LinearLayout rootView, @NonNull Button backBtn,
      @NonNull Button premiumBtn, @NonNull FrameLayout nativeadContainerTop,
      @NonNull Spinner spinnerSection, @NonNull CircularProgressIndicator progressCircular,
      @NonNull TextView firstTotalText, @NonNull TextView secondTotalText,
      @NonNull TextView downloadText, @NonNull TextView uploadText,
      @NonNull TextView txtDownloadingSpeed, @NonNull TextView txtUploadingSpeed,
      @NonNull LineChart lineChart, @NonNull FrameLayout nativeadContainerBottom,
      @NonNull FrameLayout framelayoutCollapsibleBanner) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.premiumBtn = premiumBtn;
    this.nativeadContainerTop = nativeadContainerTop;
    this.spinnerSection = spinnerSection;
    this.progressCircular = progressCircular;
    this.firstTotalText = firstTotalText;
    this.secondTotalText = secondTotalText;
    this.downloadText = downloadText;
    this.uploadText = uploadText;
    this.txtDownloadingSpeed = txtDownloadingSpeed;
    this.txtUploadingSpeed = txtUploadingSpeed;
    this.lineChart = lineChart;
    this.nativeadContainerBottom = nativeadContainerBottom;
    this.framelayoutCollapsibleBanner = framelayoutCollapsibleBanner;
  }

  /**
   * Returns the view that was passed to bind, ready to be set as the activity's content.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Finds each view by its id; a missing one throws with the id's name. */
  @NonNull
  public static ActivityDataUsageBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right. The root cast therefore throws ClassCastException
    // before any lookup when the top view is no LinearLayout, and the first missing id in this
    // order is the one reported.
    return new ActivityDataUsageBinding((LinearLayout) rootView,
        find(rootView, R.id.back_btn), find(rootView, R.id.premium_btn),
        find(rootView, R.id.nativead_container_top), find(rootView, R.id.spinner_section),
        find(rootView, R.id.progress_circular), find(rootView, R.id.first_total_text),
        find(rootView, R.id.second_total_text), find(rootView, R.id.download_text),
        find(rootView, R.id.upload_text), find(rootView, R.id.txt_downloading_speed),
        find(rootView, R.id.txt_uploading_speed), find(rootView, R.id.line_chart),
        find(rootView, R.id.nativead_container_bottom),
        find(rootView, R.id.framelayout_collapsible_banner));
  }

  /**
   * T is inferred from the constructor parameter. An id that exists but names a view of another
   * type fails with ClassCastException at the call, not here.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      // getResourceName turns the int id into a package:id/entry name, so the message points at
      // the layout entry.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
