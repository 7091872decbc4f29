/*
 * Holds a card view, its content frame and its label text exactly as passed to the constructor,
 * with no lookup or null check.
 */
package ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class CardLayoutBinding {

  @NonNull
  public final MaterialCardView cardView;
  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final TextView labelText;

  public CardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull FrameLayout contentFrame,
      @NonNull TextView labelText) {
    // Callers must pass views already found, because nothing here checks them.
    this.cardView = cardView;
    this.contentFrame = contentFrame;
    this.labelText = labelText;
  }
}
