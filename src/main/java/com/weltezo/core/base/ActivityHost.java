// ActivityHost: The activity type launchers and woven closures hand around (BaseActivity extends it).
package com.weltezo.core.base;

public abstract class ActivityHost extends ABaseActivity {
}
