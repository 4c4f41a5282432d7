package app.banlist;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetec.florafilm.R;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.ItemFilmInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

import app.api.ApiRequest;
import app.api.FilmInfoCallback;
import app.delegate.DelegateHolder;
import app.ui.tasks.MessageHandler;
import androidx.fragment.app.Fragment;
import torrent.TorrentEntry;

/** Torrents of the film: loads its details, then the torrents found by its name; lists them, sorted two ways. */
public final class FilmDetailFragment extends Fragment implements FilmInfoCallback {
    public int filmId;
    public final FilmStore filmStore = new FilmStore();
    public ArrayList torrents = new ArrayList();
    public ArrayList items;
    public ArrayList filteredItems;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public boolean listEmpty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_torrents, container, false);
        recyclerView = view.findViewById(R.id.torrent_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        emptyView = view.findViewById(R.id.torrent_empty);
        view.findViewById(R.id.torrent_sort_seeds).setOnClickListener(v -> new Thread(new ListSortRunnable(this, 0)).start());
        view.findViewById(R.id.torrent_sort_size).setOnClickListener(v -> new Thread(new ListSortRunnable(this, 1)).start());
        filmId = getArguments().getInt("kinopoisk_id");
        new ApiRequest(getString(R.string.api_key)).loadFilmInfo(filmId, this);
        return view;
    }

    @Override
    public void onFilmInfo(ItemFilmInfo info) {
        FilmStore.films.put(filmId, info);
    }

    /** Searches the torrents by the film's name on a worker thread; MessageHandler 2 lists them. */
    @Override
    public void onFinished() {
        ItemFilmInfo film = filmStore.getFilm(getContext(), filmId);
        Handler handler = new Handler(Looper.getMainLooper(), new MessageHandler(new DelegateHolder(this, 2), 2));
        new Thread(() -> {
            Bundle data = new Bundle();
            try (InputStream in = new URL("https://torrents.example/api/torrents?search="
                    + URLEncoder.encode(film == null ? "" : film.getName(), "UTF-8")).openStream()) {
                JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                ArrayList list = new ArrayList();
                for (int i = 0; i < array.length(); i++) {
                    list.add(parse(array.getJSONObject(i)));
                }
                torrents = list;
                data.putSerializable("data", list);
            } catch (Exception e) {
                data.putString("error", String.valueOf(e.getMessage()));
            }
            Message message = handler.obtainMessage();
            message.setData(data);
            handler.sendMessage(message);
        }).start();
    }

    static TorrentEntry parse(JSONObject o) {
        TorrentEntry entry = new TorrentEntry();
        entry.title = o.optString("title");
        entry.quality = o.optInt("quality");
        entry.sourceName = o.optString("sourceName");
        entry.size = o.optLong("size");
        entry.details = o.optString("details");
        entry.seeds = o.optInt("seeds");
        entry.peers = o.optInt("peers");
        entry.magnet = o.optString("magnet");
        JSONArray tags = o.optJSONArray("tags");
        for (int i = 0; tags != null && i < tags.length(); i++) entry.tags.add(tags.optString(i));
        JSONArray seasons = o.optJSONArray("seasons");
        for (int i = 0; seasons != null && i < seasons.length(); i++) entry.seasons.add(seasons.optInt(i));
        return entry;
    }

    public void updateState() {
        emptyView.setVisibility(listEmpty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(listEmpty ? View.GONE : View.VISIBLE);
    }

    /** A size in bytes in binary units, e.g. 1610612736 gives "1.5 ГБ". */
    public static String formatSize(long bytes) {
        String[] units = {"Б", "КБ", "МБ", "ГБ", "ТБ"};
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? bytes + " Б" : String.format(Locale.US, "%.1f %s", value, units[unit]);
    }
}
