/*
 * Paint subclass whose constructors can preset a Porter-Duff transfer mode and which discards any
 * text locale change.
 */
package paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public class XferPaint extends Paint {

    public XferPaint() {
        super();
    }

    public XferPaint(PorterDuff.Mode filterMode) {
        super();
        // Installs a PorterDuffXfermode for the given mode; the constructors without a mode leave
        // the xfermode unset.
        setXfermode(new PorterDuffXfermode(filterMode));
    }

    public XferPaint(int flags) {
        super(flags);
    }

    public XferPaint(int flags, PorterDuff.Mode filterMode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(filterMode));
    }

    // Text locales are intentionally ignored.
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {

    }
}
