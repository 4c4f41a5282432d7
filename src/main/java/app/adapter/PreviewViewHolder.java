package app.adapter;

import E0.e0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldetec.florafilm.R;

/**
 * Uses the same view ids as ItemViewHolder; R.id.preview holds the poster.
 */
public final class PreviewViewHolder extends e0_2 {
	public final TextView titleView;
	public final ImageView posterView;
	public PreviewViewHolder(View itemView) {
		super(itemView);
		posterView = itemView.findViewById(R.id.preview);
		titleView = itemView.findViewById(R.id.title);
		
	}
	
}
