// ViewClickListener: a click listener that drops repeated clicks and calls onViewClick.
package lib.common.core.util;

import app.countdown.ClickListenerBase;

public abstract class ViewClickListener extends ClickListenerBase {
}
