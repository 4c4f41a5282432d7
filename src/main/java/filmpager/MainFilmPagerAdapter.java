/*
 * Builds the five film-page fragments for a ViewPager2 as they are needed, one per title in
 * TITLES, and gives each a Bundle with the current film's id. The id comes from the activity's
 * MovieViewModel. getItemCount ties the page count to TITLES, and TabConfigStrategy labels the
 * tabs from the same array, so pages and tab names stay matched by index.
 */
package filmpager;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.banlist.BanCheckFragment;
import app.banlist.FilmDetailFragment;

import com.seldetec.florafilm.ui.fragments.actors.ActorsFragment;
import com.seldetec.florafilm.ui.fragments.film.vp_fragments.DescriptionFragment;
import com.seldetec.florafilm.ui.fragments.sequels.SequelsPrequelsFragment;

import movie.MovieViewModel;

/** The film page's pages: description, sources, torrents, cast, sequels; each gets the film's "kinopoisk_id". */
public final class MainFilmPagerAdapter extends FragmentStateAdapter {
    public static final String[] TITLES = {"Описание", "Смотреть", "Торренты", "Актёры", "Сиквелы и приквелы"};
    public final Context context;

    public MainFilmPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, Context context) {
        super(fragmentManager, lifecycle);
        this.context = context;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment page;
        // Positions follow the order of TITLES. Any position from 4 up builds the sequels page,
        // although ViewPager2 only asks for positions below getItemCount.
        switch (position) {
            case 0:
                page = new DescriptionFragment();
                break;
            case 1:
                page = new BanCheckFragment();
                break;
            case 2:
                page = new FilmDetailFragment();
                break;
            case 3:
                page = new ActorsFragment();
                break;
            default:
                page = new SequelsPrequelsFragment();
                break;
        }
        Bundle args = new Bundle();
        // The id is read when the page is created, so filmData's id must already be set by then.
        // The context must be the FragmentActivity that owns the MovieViewModel, or the cast
        // throws.
        args.putInt("kinopoisk_id", new ViewModelProvider((FragmentActivity) context).get(MovieViewModel.class).filmData.getKinopoiskId());
        page.setArguments(args);
        return page;
    }

    @Override
    public int getItemCount() {
        return TITLES.length;
    }
}
