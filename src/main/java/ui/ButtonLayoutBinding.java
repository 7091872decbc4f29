/*
 * Binds the premium screen's root ConstraintLayout with its close button, action button and
 * message text. It can inflate the layout or look the views up in an existing root. bind checks
 * the views one at a time and fails on the first one missing.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

/** View binding for layout/activity_premium.xml (PremiumActivity's screen). */
public final class ButtonLayoutBinding {

  /**
   * Private and reachable only through getRoot, unlike the child views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;
  @NonNull
  public final MaterialButton actionButton;
  @NonNull
  public final TextView messageText;

  /**
   * The binding keeps the root and the three child views, in parameter order.
   */
  public ButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull MaterialButton actionButton,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must add getRoot to a view
    // hierarchy.
    return bind(inflater.inflate(R.layout.activity_premium, null, false));
  }

  @NonNull
  public static ButtonLayoutBinding bind(@NonNull View rootView) {
    // id always holds the lookup just tried, so the error names the missing view. For example, if
    // action_button is absent, the message carries that id's resource name.
    int id = R.id.close_button;
    ImageButton closeButton = rootView.findViewById(id);
    if (closeButton != null) {
      id = R.id.action_button;
      MaterialButton actionButton = rootView.findViewById(id);
      if (actionButton != null) {
        id = R.id.message_text;
        TextView messageText = rootView.findViewById(id);
        if (messageText != null) {
          // The root must be a ConstraintLayout; any other type throws ClassCastException even
          // after all three views were found.
          return new ButtonLayoutBinding((ConstraintLayout) rootView, closeButton, actionButton,
              messageText);
        }
      }
    }
    // Reached only when a lookup returned null. The full resource name of the missing id goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
