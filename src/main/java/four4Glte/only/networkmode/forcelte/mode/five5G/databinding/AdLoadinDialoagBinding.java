/*
 * Binds the loading dialog's layout, a LinearLayout that holds one image. inflate builds the tree
 * with no parent and bind finds the image, so the caller gets both the root to use as the dialog's
 * content and the image view.
 */
package four4Glte.only.networkmode.forcelte.mode.five5G.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

public final class AdLoadinDialoagBinding {

  @NonNull
  public final LinearLayout root;
  @NonNull
  public final ImageView loadingImage;

  private AdLoadinDialoagBinding(@NonNull LinearLayout root, @NonNull ImageView loadingImage) {
    this.root = root;
    this.loadingImage = loadingImage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdLoadinDialoagBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes are not applied, so whatever hosts this
    // view decides its size.
    return bind(inflater.inflate(R.layout.ad_loadin_dialoag, null, false));
  }

  @NonNull
  public static AdLoadinDialoagBinding bind(@NonNull View rootView) {
    int id = R.id.loadingImage;
    ImageView loadingImage = rootView.findViewById(id);
    if (loadingImage != null) {
      return new AdLoadinDialoagBinding((LinearLayout) rootView, loadingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
