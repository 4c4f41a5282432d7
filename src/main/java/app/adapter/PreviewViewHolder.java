/*
 * Caches the preview image and the title text of one filmography row, which PersonAdapter creates
 * for viewType 1 and fills when binding.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldetec.florafilm.R;

public final class PreviewViewHolder extends RecyclerView.ViewHolder {
	public final TextView titleView;
	public final ImageView posterView;
	public PreviewViewHolder(View itemView) {
		super(itemView);
		posterView = itemView.findViewById(R.id.preview);
		titleView = itemView.findViewById(R.id.title);
		
	}
	
}
