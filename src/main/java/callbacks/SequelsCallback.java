/*
 * Parses a JSON array of related films into FilmRelation objects, appends them to the fragment's
 * adapter and refreshes it. An empty array, bad JSON or a network failure shows the empty message
 * instead, with the error text where there is one.
 */
package callbacks;

import app.api.StringResponseCallback;

import com.seldetec.florafilm.ui.fragments.sequels.SequelsPrequelsFragment;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.FilmRelation;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;

/** Fills the sequels grid from the API's answer, or shows the fragment's empty message. */
public final class SequelsCallback implements StringResponseCallback {
    public final SequelsPrequelsFragment fragment;

    public SequelsCallback(SequelsPrequelsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String responseBody) {
        try {
            JSONArray array = new JSONArray(responseBody);
            for (int i = 0; i < array.length(); i++) {
                // Items are appended, not replaced; if parsing fails partway, the ones already
                // added stay in the list.
                fragment.adapter.items.add(new FilmRelation(array.getJSONObject(i)));
            }
            fragment.adapter.notifyDataSetChanged();
            if (array.length() == 0) SequelsPrequelsFragment.showEmptyMessage(fragment, "");
        } catch (JSONException e) {
            SequelsPrequelsFragment.showEmptyMessage(fragment, e.getMessage());
        }
    }

    @Override
    public void onFailure(IOException exception) {
        SequelsPrequelsFragment.showEmptyMessage(fragment, exception.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
