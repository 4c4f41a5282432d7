// Shim over Picasso 2.8 (obfuscated name V4.v_2): d() is Picasso.get(), e(url) load, b(view) into.
package V4;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class v_2 {
    public RequestCreator request;

    public static v_2 d() {
        return new v_2();
    }

    public v_2 e(String url) {
        request = Picasso.get().load(url);
        return this;
    }

    public void b(ImageView view) {
        request.into(view);
    }
}
