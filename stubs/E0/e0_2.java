// Shim over RecyclerView.ViewHolder (obfuscated name E0.e0_2).
package E0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class e0_2 extends RecyclerView.ViewHolder {
    public e0_2(View itemView) {
        super(itemView);
    }
}
