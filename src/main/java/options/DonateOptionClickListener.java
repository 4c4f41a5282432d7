/*
 * One listener per card, told which entry of REQUISITES to copy; the copying itself is done by
 * DonateFragment.copyText with the clicked view's context.
 */
package options;

import android.view.View;

import com.seldetec.florafilm.ui.fragments.donate.DonateFragment;

/** A donate card: copies the requisites of its bank (0 Сбер, 1 ВТБ, 2 Альфа-Банк, 3 Т-Банк) to the clipboard. */
public final class DonateOptionClickListener implements View.OnClickListener {
    public static final String[] REQUISITES = {
            "Реквизиты Сбербанка (заглушка)",
            "Реквизиты ВТБ (заглушка)",
            "Реквизиты Альфа-Банка (заглушка)",
            "Реквизиты Т-Банка (заглушка)"
    };

    public final DonateFragment fragment;
    public final int option;

    public DonateOptionClickListener(DonateFragment fragment, int option) {
        this.fragment = fragment;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        // option must be between 0 and 3; any other value throws ArrayIndexOutOfBoundsException on
        // click.
        fragment.copyText(view.getContext(), REQUISITES[option]);
    }
}
