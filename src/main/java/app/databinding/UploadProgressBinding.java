/*
 * Holds the views of the uploadProgress layout with plain view binding: a CardView root containing
 * a seek bar and a label text view. inflateViewWithParent inflates the layout and hands its root
 * to bindView. bindView looks up both children by id and either builds the holder or throws naming
 * the first one that is missing. The fields are final, so a holder always refers to the views
 * found at bind time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;

public final class UploadProgressBinding implements ViewBinding {

	@NonNull
	public final CardView root;

	@NonNull
	public final AppCompatSeekBar dataUploadingProgressBar;

	@NonNull
	public final AppCompatTextView tvUploadLabel;

	public UploadProgressBinding(@NonNull CardView root, @NonNull AppCompatSeekBar dataUploadingProgressBar,
			@NonNull AppCompatTextView tvUploadLabel) {
		this.root = root;
		this.dataUploadingProgressBar = dataUploadingProgressBar;
		this.tvUploadLabel = tvUploadLabel;
	}

	@Override
	@NonNull
	public CardView getRoot() {
		return root;
	}

	@NonNull
	public static UploadProgressBinding bindView(@NonNull View root) {
		// id is updated before each lookup, so the exception names the view that failed. The seek
		// bar is checked first, so if both views are absent the message names
		// dataUploadingProgressBar.
		int id;
		missingId:
		{
			id = AppResources.ViewIds.dataUploadingProgressBar;
			// findChildViewById returns null when no descendant of root carries the id. root's own
			// id is not considered.
			AppCompatSeekBar dataUploadingProgressBar = ViewBindings.findChildViewById(root, id);
			if(dataUploadingProgressBar == null) {
				break missingId;
			}
			id = AppResources.ViewIds.tvUploadLabel;
			AppCompatTextView tvUploadLabel = ViewBindings.findChildViewById(root, id);
			if(tvUploadLabel == null) {
				break missingId;
			}
			// The cast throws ClassCastException if root is not a CardView, for example when
			// bindView is handed a child instead of the layout root.
			return new UploadProgressBinding((CardView)root, dataUploadingProgressBar, tvUploadLabel);
		}
		String resourceName = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@NonNull
	public static UploadProgressBinding inflateView(@NonNull LayoutInflater inflater) {
		return inflateViewWithParent(inflater, null, false);
	}

	@NonNull
	public static UploadProgressBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The method inflates with attach false and adds the view by hand, so it returns the
		// inflated view even when attaching. attachToParent true requires a non-null parent, since
		// addView is called on it.
		View root = inflater.inflate(AppResources.LayoutIds.uploadProgress, parent, false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bindView(root);
	}
}
