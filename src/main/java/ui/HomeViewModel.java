/*
 * Holds the home screen's list data as twelve independent LiveData fields that live as long as the
 * ViewModel, plus an initialized flag. Each field has no value until something posts to it.
 */
package ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {

    /**
     * Starts false and is never set in this class; callers can use it to load data only once per
     * ViewModel.
     */
    public boolean initialized;

    /**
     * Untyped MutableLiveData. Readers such as CollectionItemClickListener cast the value to
     * Collection, so whatever is posted must match that type.
     */
    public final MutableLiveData topFilms;
    public final MutableLiveData newFilms;
    public final MutableLiveData popularSeries;
    public final MutableLiveData cartoons;
    public final MutableLiveData dramas;
    public final MutableLiveData animeFilms;
    public final MutableLiveData comedies;
    public final MutableLiveData detectives;
    public final MutableLiveData documentaries;
    public final MutableLiveData thrillers;
    public final MutableLiveData kidsMovies;
    public final MutableLiveData topSeries;

    public HomeViewModel() {
        initialized = false;

        topFilms = new MutableLiveData();
        newFilms = new MutableLiveData();
        popularSeries = new MutableLiveData();
        cartoons = new MutableLiveData();
        dramas = new MutableLiveData();
        animeFilms = new MutableLiveData();
        comedies = new MutableLiveData();
        detectives = new MutableLiveData();
        documentaries = new MutableLiveData();
        thrillers = new MutableLiveData();
        kidsMovies = new MutableLiveData();
        topSeries = new MutableLiveData();
    }
}
