package app.banlist;

import android.content.Context;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import app.film.feature.FilmComponentHolder;

import java.util.HashMap;
import java.util.Map;

/** Keeps the ban list (film ids under "banlist" in the realtime database) saved where BanCheckFragment reads it. */
public final class BanListListener implements ValueEventListener {
    public final Context context;

    public BanListListener(Context context) {
        this.context = context;
    }

    public static void listen(Context context) {
        FirebaseDatabase.getInstance().getReference("banlist").addValueEventListener(new BanListListener(context));
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Object value = ((node.IndexedNode) snapshot.node).node.getValue();
        HashMap map = new HashMap();
        if (value instanceof Map) {
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                map.put(Integer.valueOf(String.valueOf(entry.getKey())), entry.getValue());
            }
        }
        new FilmComponentHolder(context).saveBanList(map);
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
