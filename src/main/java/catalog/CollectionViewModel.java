package catalog;

import androidx.lifecycle.ViewModel;

/** The collection screen's view model; the screen keeps its page and items itself. */
public class CollectionViewModel extends ViewModel {
}
