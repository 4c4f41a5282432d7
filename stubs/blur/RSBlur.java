// Plain stand-in for the blur library's RenderScript blur (not served), over android.renderscript's
// ScriptIntrinsicBlur; where RenderScript cannot run it throws RSRuntimeException so callers fall back.
package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class RSBlur {
    /** Blurs bitmap in place with the given radius. */
    public static void blur(Context context, Bitmap bitmap, int radius) {
        RenderScript rs = null;
        try {
            rs = RenderScript.create(context);
            Allocation input = Allocation.createFromBitmap(rs, bitmap);
            Allocation output = Allocation.createTyped(rs, input.getType());
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setInput(input);
            script.setRadius(radius);
            script.forEach(output);
            output.copyTo(bitmap);
        } catch (RSRuntimeException e) {
            throw e;
        } catch (Throwable e) {
            throw new RSRuntimeException(String.valueOf(e));
        } finally {
            if (rs != null) rs.destroy();
        }
    }
}
