package ui;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonLayoutBinding {

  @NonNull
  public final ImageButton closeButton;
  @NonNull
  public final MaterialButton actionButton;
  @NonNull
  public final TextView messageText;

  /**
   * rootView is not stored. The binding keeps only the three child views, in parameter order.
   */
  public ButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull MaterialButton actionButton,
      @NonNull TextView messageText) {
    this.closeButton = closeButton;
    this.actionButton = actionButton;
    this.messageText = messageText;
  }
}
