// Shim over RecyclerView.Adapter (obfuscated name E0.C_2): g creates, f binds, a() counts, d() notifies.
package E0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class C_2 extends RecyclerView.Adapter<e0_2> {
    public abstract e0_2 g(ViewGroup parent, int viewType);

    public abstract void f(e0_2 holder, int position);

    public abstract int a();

    public final void d() {
        notifyDataSetChanged();
    }

    @Override
    public final e0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return g(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(e0_2 holder, int position) {
        f(holder, position);
    }

    @Override
    public final int getItemCount() {
        return a();
    }
}
