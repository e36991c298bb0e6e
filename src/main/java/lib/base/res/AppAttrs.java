/*
 * Exposes three styleable attribute arrays of the generated R class under one name, so custom
 * views read their XML attributes through AppAttrs.Styleable.
 */
package lib.base.res;

import com.weltezo.app.R;

/** The app's attribute table: the styleable arrays of res/values/attrs.xml. */
public final class AppAttrs {

    private AppAttrs() {
    }

    public static final class Styleable {

        public static final int[] AccountItemView = R.styleable.AccountItemView;
        public static final int[] DataCardView = R.styleable.DataCardView;
        public static final int[] LongClickProgressView = R.styleable.LongClickProgressView;

        private Styleable() {
        }
    }
}
