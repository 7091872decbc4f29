/*
 * When kind is 0, target must be a HowToImproveActivity because it is cast on every click. Any
 * other kind leaves the click ignored.
 */
package callbacks;

import android.view.View;

import com.tormeto.newfivegproject.activities.HowToImproveActivity;

/** Kind 0 closes the HowToImproveActivity given as target; it is the only kind used. */
public final class BackButtonClickListener implements View.OnClickListener {

	public final Object target;

	public final int kind;

	public BackButtonClickListener(Object obj, int i) {
		this.target = obj;
		this.kind = i;
	}

	@Override
	public final void onClick(View view) {
		if (kind == 0) {
			((HowToImproveActivity) target).finish();
		}
	}
}
